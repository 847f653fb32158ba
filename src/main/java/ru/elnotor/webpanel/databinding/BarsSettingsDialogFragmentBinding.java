/*
 * Declares the abstract binding class for the bars settings dialog layout. It holds final
 * references to two parallel groups of views, each with a checkbox, a label, a time field, an
 * error text and a layout, plus title, separator, cancel and save views. It also holds a bindable
 * BarsSettingsDialogViewModel field. Static factories inflate or attach
 * R.layout.bars_settings_dialog_fragment, and the overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). Pushing a model's values into the views is left to setVm
 * in a subclass.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.BarsSettingsDialogViewModel;

/**
 * Callers use the public fields for direct view access and setVm to connect a model; this class
 * observes nothing on its own.
 */
public abstract class BarsSettingsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox hideDownBarCheck;

  @NonNull
  public final TextView hideDownBarLabel;

  @NonNull
  public final EditText hideDownBarTime;

  @NonNull
  public final TextView hideDownBarTimeError;

  @NonNull
  public final TextView hideDownBarTimeLabel;

  @NonNull
  public final LinearLayout hideDownBarTimeLayout;

  @NonNull
  public final CheckBox hideUpBarCheck;

  @NonNull
  public final TextView hideUpBarLabel;

  @NonNull
  public final EditText hideUpBarTime;

  @NonNull
  public final TextView hideUpBarTimeError;

  @NonNull
  public final TextView hideUpBarTimeLabel;

  @NonNull
  public final LinearLayout hideUpBarTimeLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View separate;

  @NonNull
  public final TextView title;

  /**
   * Null until setVm stores a model, and getVm hands it back as is, so callers must handle null.
   */
  @Bindable
  protected BarsSettingsDialogViewModel mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding to size the observed-value slots. Each view
   * argument is kept unchanged in the field of the same name.
   */
  protected BarsSettingsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, CheckBox hideDownBarCheck,
      TextView hideDownBarLabel, EditText hideDownBarTime, TextView hideDownBarTimeError,
      TextView hideDownBarTimeLabel, LinearLayout hideDownBarTimeLayout, CheckBox hideUpBarCheck,
      TextView hideUpBarLabel, EditText hideUpBarTime, TextView hideUpBarTimeError,
      TextView hideUpBarTimeLabel, LinearLayout hideUpBarTimeLayout, TextView saveButton,
      View separate, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.hideDownBarCheck = hideDownBarCheck;
    this.hideDownBarLabel = hideDownBarLabel;
    this.hideDownBarTime = hideDownBarTime;
    this.hideDownBarTimeError = hideDownBarTimeError;
    this.hideDownBarTimeLabel = hideDownBarTimeLabel;
    this.hideDownBarTimeLayout = hideDownBarTimeLayout;
    this.hideUpBarCheck = hideUpBarCheck;
    this.hideUpBarLabel = hideUpBarLabel;
    this.hideUpBarTime = hideUpBarTime;
    this.hideUpBarTimeError = hideUpBarTimeError;
    this.hideUpBarTimeLabel = hideUpBarTimeLabel;
    this.hideUpBarTimeLayout = hideUpBarTimeLayout;
    this.saveButton = saveButton;
    this.separate = separate;
    this.title = title;
  }

  /**
   * An implementation must store the model in mVm and trigger a rebind, or the views keep the
   * previous model's values.
   */
  public abstract void setVm(@Nullable BarsSettingsDialogViewModel vm);

  @Nullable
  public BarsSettingsDialogViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static BarsSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarsSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarsSettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.bars_settings_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned root view is detached and must be added by the caller.
   */
  @NonNull
  public static BarsSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarsSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BarsSettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.bars_settings_dialog_fragment, null, false, component);
  }

  /**
   * view must be the root of this layout, since the result of ViewDataBinding.bind is cast to this
   * class.
   */
  public static BarsSettingsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarsSettingsDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BarsSettingsDialogFragmentBinding)bind(component, view, R.layout.bars_settings_dialog_fragment);
  }
}

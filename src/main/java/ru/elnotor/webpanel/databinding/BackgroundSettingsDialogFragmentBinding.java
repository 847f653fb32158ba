/*
 * Declares the abstract binding class for the background settings dialog layout. It holds final
 * references to the layout's views, a bindable view-model field, and static factories that inflate
 * or attach R.layout.background_settings_dialog_fragment. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. How
 * a new view model reaches the views is left to the subclass through setVm.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.BackgroundSettingsDialogViewModel;

/**
 * Callers reach the dialog's views through the public fields and attach the view model through
 * setVm; nothing here observes the model itself.
 */
public abstract class BackgroundSettingsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView color;

  @NonNull
  public final EditText colorCode;

  @NonNull
  public final TextView colorCodeError;

  @NonNull
  public final TextView colorCodeLabel;

  @NonNull
  public final LinearLayout colorCodeLayout;

  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final TextView colorResetButton;

  @NonNull
  public final SeekBar colorSlider;

  @NonNull
  public final ImageView colorSliderBg;

  @NonNull
  public final CheckBox logoAddCheck;

  @NonNull
  public final TextView logoAddCheckLabel;

  @NonNull
  public final TextView logoResetButton;

  @NonNull
  public final TextView logoSelectButton;

  @NonNull
  public final TextView logoSelectTextLabel;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View separate;

  @NonNull
  public final TextView title;

  /**
   * Starts null and stays null until a subclass's setVm stores a model; getVm returns it
   * unchanged, so callers must handle null.
   */
  @Bindable
  protected BackgroundSettingsDialogViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable values a subclass can
   * watch; each view argument is stored unchanged in its matching final field.
   */
  protected BackgroundSettingsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView color, EditText colorCode,
      TextView colorCodeError, TextView colorCodeLabel, LinearLayout colorCodeLayout,
      TextView colorLabel, TextView colorResetButton, SeekBar colorSlider, ImageView colorSliderBg,
      CheckBox logoAddCheck, TextView logoAddCheckLabel, TextView logoResetButton,
      TextView logoSelectButton, TextView logoSelectTextLabel, TextView saveButton, View separate,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.color = color;
    this.colorCode = colorCode;
    this.colorCodeError = colorCodeError;
    this.colorCodeLabel = colorCodeLabel;
    this.colorCodeLayout = colorCodeLayout;
    this.colorLabel = colorLabel;
    this.colorResetButton = colorResetButton;
    this.colorSlider = colorSlider;
    this.colorSliderBg = colorSliderBg;
    this.logoAddCheck = logoAddCheck;
    this.logoAddCheckLabel = logoAddCheckLabel;
    this.logoResetButton = logoResetButton;
    this.logoSelectButton = logoSelectButton;
    this.logoSelectTextLabel = logoSelectTextLabel;
    this.saveButton = saveButton;
    this.separate = separate;
    this.title = title;
  }

  /**
   * Implementations must store the model in mVm and schedule a rebind, otherwise the views keep
   * showing the previous model's values.
   */
  public abstract void setVm(@Nullable BackgroundSettingsDialogViewModel vm);

  @Nullable
  public BackgroundSettingsDialogViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static BackgroundSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackgroundSettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.background_settings_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned binding's root is detached and the caller must add it
   * to a view tree.
   */
  @NonNull
  public static BackgroundSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackgroundSettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.background_settings_dialog_fragment, null, false, component);
  }

  /**
   * view must be the root of a view inflated from this layout; the cast assumes
   * ViewDataBinding.bind returns a binding of this class for that layout id.
   */
  public static BackgroundSettingsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackgroundSettingsDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BackgroundSettingsDialogFragmentBinding)bind(component, view, R.layout.background_settings_dialog_fragment);
  }
}

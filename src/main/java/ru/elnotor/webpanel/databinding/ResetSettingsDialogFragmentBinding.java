/*
 * Holds typed references to the views of the reset settings dialog layout and to its
 * ResetSettingsDialogViewModel, and offers static factories that inflate that layout or attach to
 * a view already inflated from it. Each factory delegates to ViewDataBinding.inflateInternal or
 * bind with reset_settings_dialog_fragment. The subclass returned implements setVm, which fills
 * mVm, and getVm reads it back.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.ResetSettingsDialogViewModel;

/**
 * Abstract so that a subclass supplies how the view model reaches the views. This class fixes only
 * the view fields and the factories.
 */
public abstract class ResetSettingsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeError;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView resetTextLabel;

  @NonNull
  public final View separate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yesButton;

  @Bindable
  protected ResetSettingsDialogViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass tracks. Each view is kept as-is in its final field.
   */
  protected ResetSettingsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, EditText code, TextView codeError,
      TextView codeLabel, LinearLayout codeLayout, TextView resetText, TextView resetTextLabel,
      View separate, TextView title, TextView yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.code = code;
    this.codeError = codeError;
    this.codeLabel = codeLabel;
    this.codeLayout = codeLayout;
    this.resetText = resetText;
    this.resetTextLabel = resetTextLabel;
    this.separate = separate;
    this.title = title;
    this.yesButton = yesButton;
  }

  public abstract void setVm(@Nullable ResetSettingsDialogViewModel vm);

  /**
   * Returns null before setVm has run or after setVm(null).
   */
  @Nullable
  public ResetSettingsDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ResetSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetSettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.reset_settings_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  @NonNull
  public static ResetSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResetSettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.reset_settings_dialog_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from reset_settings_dialog_fragment, because the overload
   * below casts the result of bind for that layout.
   */
  public static ResetSettingsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view matching this layout id.
   */
  @Deprecated
  public static ResetSettingsDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ResetSettingsDialogFragmentBinding)bind(component, view, R.layout.reset_settings_dialog_fragment);
  }
}

/*
 * Holds typed references to the views of the reset password dialog layout and to the bound
 * ResetPasswordDialogViewModel, and offers static factories that inflate that layout or attach to
 * a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id. The object returned is therefore the concrete subclass that the data
 * binding library picks for this layout. Callers pass a view model to setVm, which the subclass
 * implements by storing it in mVm and scheduling a rebind, and getVm reads that field back.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.ResetPasswordDialogViewModel;

/**
 * Abstract so that a subclass supplies the wiring between the view model and the views in setVm.
 * This class fixes only the view fields and the factory methods.
 */
public abstract class ResetPasswordDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView changePasswordButton;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeError;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final ImageView grayEye;

  @NonNull
  public final ImageView grayEye2;

  @NonNull
  public final ImageView greenEye;

  @NonNull
  public final ImageView greenEye2;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextView newPasswordError;

  @NonNull
  public final TextView newPasswordLabel;

  @NonNull
  public final LinearLayout newPasswordLayout;

  @NonNull
  public final EditText repeatPassword;

  @NonNull
  public final TextView repeatPasswordError;

  @NonNull
  public final TextView repeatPasswordLabel;

  @NonNull
  public final LinearLayout repeatPasswordLayout;

  @NonNull
  public final View separate;

  @NonNull
  public final TextView title;

  @Bindable
  protected ResetPasswordDialogViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it goes straight
   * to ViewDataBinding. Each view argument is kept as-is in its final field.
   */
  protected ResetPasswordDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView changePasswordButton, EditText code,
      TextView codeError, TextView codeLabel, LinearLayout codeLayout, ImageView grayEye,
      ImageView grayEye2, ImageView greenEye, ImageView greenEye2, EditText newPassword,
      TextView newPasswordError, TextView newPasswordLabel, LinearLayout newPasswordLayout,
      EditText repeatPassword, TextView repeatPasswordError, TextView repeatPasswordLabel,
      LinearLayout repeatPasswordLayout, View separate, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.changePasswordButton = changePasswordButton;
    this.code = code;
    this.codeError = codeError;
    this.codeLabel = codeLabel;
    this.codeLayout = codeLayout;
    this.grayEye = grayEye;
    this.grayEye2 = grayEye2;
    this.greenEye = greenEye;
    this.greenEye2 = greenEye2;
    this.newPassword = newPassword;
    this.newPasswordError = newPasswordError;
    this.newPasswordLabel = newPasswordLabel;
    this.newPasswordLayout = newPasswordLayout;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordError = repeatPasswordError;
    this.repeatPasswordLabel = repeatPasswordLabel;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.separate = separate;
    this.title = title;
  }

  public abstract void setVm(@Nullable ResetPasswordDialogViewModel vm);

  /**
   * Returns null until setVm has been called, or after setVm(null).
   */
  @Nullable
  public ResetPasswordDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ResetPasswordDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordDialogFragmentBinding>inflateInternal(inflater, R.layout.reset_password_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is not attached to any
   * container.
   */
  @NonNull
  public static ResetPasswordDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordDialogFragmentBinding>inflateInternal(inflater, R.layout.reset_password_dialog_fragment, null, false, component);
  }

  /**
   * The view must come from reset_password_dialog_fragment, because the overload below casts the
   * result of bind for that layout id.
   */
  public static ResetPasswordDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from this layout id.
   */
  @Deprecated
  public static ResetPasswordDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ResetPasswordDialogFragmentBinding)bind(component, view, R.layout.reset_password_dialog_fragment);
  }
}

/*
 * Holds the views of the auth_dialog_fragment layout, including the user and password EditText
 * fields and the ok and cancel buttons, together with the AuthDialogViewModel bound to them. The
 * static inflate and bind methods create instances through ViewDataBinding for that layout id.
 * AuthDialogFragmentBindingImpl extends this class, implements setVm, keeps the two fields in step
 * with the view model's LiveData, and forwards button taps to it.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.AuthDialogViewModel;

public abstract class AuthDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final View separate;

  @NonNull
  public final EditText user;

  @NonNull
  public final TextView userLabel;

  /**
   * Null until setVm stores a view model. AuthDialogFragmentBindingImpl reads it when it binds
   * text, copies edits back and handles clicks.
   */
  @Bindable
  protected AuthDialogViewModel mVm;

  /**
   * The views arrive already located. AuthDialogFragmentBindingImpl passes 2 as _localFieldCount,
   * one slot each for vm.user and vm.password.
   */
  protected AuthDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView message, TextView okButton, EditText password,
      TextView passwordLabel, View separate, EditText user, TextView userLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.message = message;
    this.okButton = okButton;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.separate = separate;
    this.user = user;
    this.userLabel = userLabel;
  }

  /**
   * AuthDialogFragmentBindingImpl implements this: it stores the view model, marks it dirty and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable AuthDialogViewModel vm);

  @Nullable
  public AuthDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AuthDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component from DataBindingUtil. With attachToParent true, the root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.auth_dialog_fragment and creates its binding with the
    // given component.
    return ViewDataBinding.<AuthDialogFragmentBinding>inflateInternal(inflater, R.layout.auth_dialog_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static AuthDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created with no parent and is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<AuthDialogFragmentBinding>inflateInternal(inflater, R.layout.auth_dialog_fragment, null, false, component);
  }

  public static AuthDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding returned for this layout id is cast to this type.
    return (AuthDialogFragmentBinding)bind(component, view, R.layout.auth_dialog_fragment);
  }
}

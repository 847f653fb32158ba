/*
 * Declares the binding for the change-user dialog layout, with public fields that give direct
 * access to its views and mVm holding the ChangeUserDialogViewModel. The static inflate methods
 * create an instance by inflating R.layout.change_user_dialog_fragment, and bind attaches one to a
 * view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.ChangeUserDialogViewModel;

public abstract class ChangeUserDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView grayEye;

  @NonNull
  public final ImageView greenEye;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final View separate;

  @NonNull
  public final TextView title;

  @NonNull
  public final Spinner users;

  @Bindable
  protected ChangeUserDialogViewModel mVm;

  /**
   * _localFieldCount is handed to the base class as the number of observable registration slots
   * that a concrete subclass uses.
   */
  protected ChangeUserDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, ImageView grayEye, ImageView greenEye, TextView loginButton,
      EditText password, TextView passwordError, LinearLayout passwordLayout, View separate,
      TextView title, Spinner users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.grayEye = grayEye;
    this.greenEye = greenEye;
    this.loginButton = loginButton;
    this.password = password;
    this.passwordError = passwordError;
    this.passwordLayout = passwordLayout;
    this.separate = separate;
    this.title = title;
    this.users = users;
  }

  /**
   * Left to concrete subclasses. getVm returns mVm, which is null until something assigns it.
   */
  public abstract void setVm(@Nullable ChangeUserDialogViewModel vm);

  @Nullable
  public ChangeUserDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChangeUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // parent only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ChangeUserDialogFragmentBinding>inflateInternal(inflater, R.layout.change_user_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is created without layout parameters from a parent.
    return ViewDataBinding.<ChangeUserDialogFragmentBinding>inflateInternal(inflater, R.layout.change_user_dialog_fragment, null, false, component);
  }

  public static ChangeUserDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeUserDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast expects that view to come from this
    // layout.
    return (ChangeUserDialogFragmentBinding)bind(component, view, R.layout.change_user_dialog_fragment);
  }
}

/*
 * Gives typed access to the views of the reset_admin_password_dialog_fragment layout and to the
 * ResetAdminPasswordDialogViewModel behind it. The static inflate and bind methods hand the layout
 * id to ViewDataBinding. The constructor stores the located views, and setVm or getVm work on the
 * shared mVm. The concrete subclass ResetAdminPasswordDialogFragmentBindingImpl maps the views,
 * stores the model through setVm, and keeps the code field and codeError in step with the model's
 * LiveData.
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
import ru.elnotor.webpanel.ui.viewmodel.ResetAdminPasswordDialogViewModel;

public abstract class ResetAdminPasswordDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  /**
   * code is the only input field; ResetAdminPasswordDialogFragmentBindingImpl mirrors its text
   * both ways with the model's code LiveData.
   */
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

  /**
   * Written by setVm in the Impl; its click callbacks and text listener read it at event time, so
   * with no model set they do nothing.
   */
  @Bindable
  protected ResetAdminPasswordDialogViewModel mVm;

  /**
   * The Impl passes 2 as _localFieldCount, one slot for each LiveData it observes.
   */
  protected ResetAdminPasswordDialogFragmentBinding(Object _bindingComponent, View _root,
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

  /**
   * The Impl stores the model, flags it changed and schedules a rebind.
   */
  public abstract void setVm(@Nullable ResetAdminPasswordDialogViewModel vm);

  @Nullable
  public ResetAdminPasswordDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ResetAdminPasswordDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetAdminPasswordDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reset_admin_password_dialog_fragment through ViewDataBinding; root only supplies
    // layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ResetAdminPasswordDialogFragmentBinding>inflateInternal(inflater, R.layout.reset_admin_password_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ResetAdminPasswordDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetAdminPasswordDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ResetAdminPasswordDialogFragmentBinding>inflateInternal(inflater, R.layout.reset_admin_password_dialog_fragment, null, false, component);
  }

  public static ResetAdminPasswordDialogFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetAdminPasswordDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen by layout id, and the cast narrows the result to this type.
    return (ResetAdminPasswordDialogFragmentBinding)bind(component, view, R.layout.reset_admin_password_dialog_fragment);
  }
}

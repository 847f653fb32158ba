/*
 * Exposes the views of the user_adding_portrait_fragment layout as public final fields, the same
 * set as the other user adding binding: login, password and repeat-password inputs with labels and
 * error texts, four settings check boxes and labels, eye images, layouts, and save, cancel and
 * remove buttons. It also holds a bindable UserAddingViewModel. All static inflate and bind
 * overloads reach ViewDataBinding with R.layout.user_adding_portrait_fragment. A subclass finds
 * the views, calls the protected constructor and implements setVm. getVm returns mVm, which is
 * null until the subclass assigns it.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel;

public abstract class UserAddingPortraitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bottomSettingsBg;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView grayEye;

  @NonNull
  public final ImageView grayEye2;

  @NonNull
  public final ImageView greenEye;

  @NonNull
  public final ImageView greenEye2;

  @NonNull
  public final EditText login;

  @NonNull
  public final TextView loginError;

  @NonNull
  public final ImageView logoBg;

  @NonNull
  public final CheckBox netSettingsCheck;

  @NonNull
  public final TextView netSettingsLabel;

  @NonNull
  public final CheckBox pageSettingsCheck;

  @NonNull
  public final TextView pageSettingsLabel;

  @NonNull
  public final CheckBox panelSettingsCheck;

  @NonNull
  public final TextView panelSettingsLabel;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final EditText repeatPassword;

  @NonNull
  public final TextView repeatPasswordError;

  @NonNull
  public final TextView repeatPasswordLabel;

  @NonNull
  public final LinearLayout repeatPasswordLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView userLabel;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final CheckBox userSettingsCheck;

  @NonNull
  public final TextView userSettingsLabel;

  @Bindable
  protected UserAddingViewModel mVm;

  /**
   * Only stores the given views; _localFieldCount is the number of observable fields the subclass
   * tracks, and it is passed on to the base class.
   */
  protected UserAddingPortraitFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView bg, ImageView bottomSettingsBg,
      TextView cancelButton, ImageView grayEye, ImageView grayEye2, ImageView greenEye,
      ImageView greenEye2, EditText login, TextView loginError, ImageView logoBg,
      CheckBox netSettingsCheck, TextView netSettingsLabel, CheckBox pageSettingsCheck,
      TextView pageSettingsLabel, CheckBox panelSettingsCheck, TextView panelSettingsLabel,
      EditText password, TextView passwordError, TextView passwordLabel,
      LinearLayout passwordLayout, TextView removeButton, EditText repeatPassword,
      TextView repeatPasswordError, TextView repeatPasswordLabel,
      LinearLayout repeatPasswordLayout, TextView saveButton, TextView userLabel,
      LinearLayout userLayout, CheckBox userSettingsCheck, TextView userSettingsLabel) {
    // Java demands this call before any field assignment, so the base class is set up with the
    // component and root first.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bg = bg;
    this.bottomSettingsBg = bottomSettingsBg;
    this.cancelButton = cancelButton;
    this.grayEye = grayEye;
    this.grayEye2 = grayEye2;
    this.greenEye = greenEye;
    this.greenEye2 = greenEye2;
    this.login = login;
    this.loginError = loginError;
    this.logoBg = logoBg;
    this.netSettingsCheck = netSettingsCheck;
    this.netSettingsLabel = netSettingsLabel;
    this.pageSettingsCheck = pageSettingsCheck;
    this.pageSettingsLabel = pageSettingsLabel;
    this.panelSettingsCheck = panelSettingsCheck;
    this.panelSettingsLabel = panelSettingsLabel;
    this.password = password;
    this.passwordError = passwordError;
    this.passwordLabel = passwordLabel;
    this.passwordLayout = passwordLayout;
    this.removeButton = removeButton;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordError = repeatPasswordError;
    this.repeatPasswordLabel = repeatPasswordLabel;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.saveButton = saveButton;
    this.userLabel = userLabel;
    this.userLayout = userLayout;
    this.userSettingsCheck = userSettingsCheck;
    this.userSettingsLabel = userSettingsLabel;
  }

  /**
   * The subclass supplies the body; the annotation allows a null model.
   */
  public abstract void setVm(@Nullable UserAddingViewModel vm);

  @Nullable
  public UserAddingViewModel getVm() {
    return mVm;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static UserAddingPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAddingPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the portrait layout under root, attaching it only when attachToRoot is true, and
    // returns the binding built for that layout.
    return ViewDataBinding.<UserAddingPortraitFragmentBinding>inflateInternal(inflater, R.layout.user_adding_portrait_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserAddingPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all: the root gets no container layout parameters and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAddingPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserAddingPortraitFragmentBinding>inflateInternal(inflater, R.layout.user_adding_portrait_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static UserAddingPortraitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAddingPortraitFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the layout id chooses which binding
    // class the view gets.
    return (UserAddingPortraitFragmentBinding)bind(component, view, R.layout.user_adding_portrait_fragment);
  }
}

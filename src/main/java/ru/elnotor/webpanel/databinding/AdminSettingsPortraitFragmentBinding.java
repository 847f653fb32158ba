/*
 * Holds typed references to the views of the admin_settings_portrait_fragment layout, together
 * with the UserAddingViewModel bound to it. The view fields match those of the admin settings
 * binding one for one, so code can treat the two layouts alike. Instances come either from
 * inflate, which inflates R.layout.admin_settings_portrait_fragment through ViewDataBinding, or
 * from bind, which wraps a view already inflated from it. The views are fixed at construction, and
 * the view model is attached later through setVm and read back through getVm.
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

/**
 * Abstract because setVm is left to a concrete subclass, which also holds the binding logic. This
 * class stores only the views and the bound view model.
 */
public abstract class AdminSettingsPortraitFragmentBinding extends ViewDataBinding {
  /**
   * The constructor assigns every view field exactly once, and being final, none can be replaced
   * afterwards.
   */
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

  /**
   * The field stays null until a setVm implementation stores a view model, so getVm may return
   * null.
   */
  @Bindable
  protected UserAddingViewModel mVm;

  protected AdminSettingsPortraitFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView bg, ImageView bottomSettingsBg,
      TextView cancelButton, ImageView grayEye, ImageView grayEye2, ImageView greenEye,
      ImageView greenEye2, EditText login, TextView loginError, ImageView logoBg,
      CheckBox netSettingsCheck, TextView netSettingsLabel, CheckBox pageSettingsCheck,
      TextView pageSettingsLabel, CheckBox panelSettingsCheck, TextView panelSettingsLabel,
      EditText password, TextView passwordError, TextView passwordLabel,
      LinearLayout passwordLayout, EditText repeatPassword, TextView repeatPasswordError,
      TextView repeatPasswordLabel, LinearLayout repeatPasswordLayout, TextView saveButton,
      TextView userLabel, LinearLayout userLayout, CheckBox userSettingsCheck,
      TextView userSettingsLabel) {
    // _localFieldCount sets how many observable sources ViewDataBinding keeps observer slots for
    // on behalf of the subclass.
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

  public abstract void setVm(@Nullable UserAddingViewModel vm);

  @Nullable
  public UserAddingViewModel getVm() {
    return mVm;
  }

  /**
   * Fills in DataBindingUtil's default component. With attachToParent true, the inflated root is
   * added to parent.
   */
  @NonNull
  public static AdminSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdminSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the portrait layout and builds the binding for it with the supplied
    // component, and the type argument types the result as this class.
    return ViewDataBinding.<AdminSettingsPortraitFragmentBinding>inflateInternal(inflater, R.layout.admin_settings_portrait_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static AdminSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, so the root is created without a parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdminSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no container layout parameters and must
    // be placed by the caller.
    return ViewDataBinding.<AdminSettingsPortraitFragmentBinding>inflateInternal(inflater, R.layout.admin_settings_portrait_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component instead of inflating
   * a new one.
   */
  public static AdminSettingsPortraitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdminSettingsPortraitFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // the portrait binding type.
    return (AdminSettingsPortraitFragmentBinding)bind(component, view, R.layout.admin_settings_portrait_fragment);
  }
}

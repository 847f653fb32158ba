/*
 * Holds the typed views of login_fragment and the LoginViewModel slot, and offers the static
 * inflate and bind entry points. Each overload without a component fetches DataBindingUtil's
 * default one and forwards to its deprecated twin, which has the library build the concrete
 * subclass for this layout. The constructor takes nine views in a fixed order and stores each in a
 * final field, so they stay the same for the life of the binding.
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
import ru.elnotor.webpanel.ui.viewmodel.LoginViewModel;

/**
 * Data binding base for login_fragment: the user spinner, the password field with its error text and
 * eye icons, and the login button. setVm is left to LoginFragmentBindingImpl.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView grayEye;

  @NonNull
  public final ImageView greenEye;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageView logoBg;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final Spinner users;

  /**
   * Null until the subclass's setVm stores a model; getVm returns it as is.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * The views come in alphabetical order by field name, bg through users, and the subclass must
   * pass its slots in that order. A swapped pair of same-typed views, such as grayEye and
   * greenEye, would still compile.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView grayEye, ImageView greenEye, TextView loginButton, ImageView logoBg,
      EditText password, TextView passwordError, LinearLayout passwordLayout, Spinner users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.grayEye = grayEye;
    this.greenEye = greenEye;
    this.loginButton = loginButton;
    this.logoBg = logoBg;
    this.password = password;
    this.passwordError = passwordError;
    this.passwordLayout = passwordLayout;
    this.users = users;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no default component was set, null is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns a LoginFragmentBinding for R.layout.login_fragment, so
    // view should be that layout's root.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}

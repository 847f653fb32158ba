/*
 * Gives typed access to the user_settings_fragment views: the add button, back image, background
 * and logo images, screen title, a titles row and the user RecyclerView, plus a bindable
 * UserSettingsViewModel. The static inflate and bind factories all reach ViewDataBinding with
 * R.layout.user_settings_fragment. UserSettingsFragmentBindingImpl locates the views, passes them
 * to the protected constructor and implements setVm, which stores the model in mVm and requests a
 * rebind.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.UserSettingsViewModel;

public abstract class UserSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bottomSettingsBg;

  @NonNull
  public final ImageView logoBg;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final LinearLayout titles;

  /**
   * Only the RecyclerView itself is held; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView userList;

  /**
   * The subclass reads this field on every bind pass and on every click; when it is null, clicks
   * do nothing and bound values fall back to 0.
   */
  @Bindable
  protected UserSettingsViewModel mVm;

  /**
   * Stores views found by the subclass; the subclass passes 2 as _localFieldCount for the two
   * LiveData values it observes.
   */
  protected UserSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton, ImageView back, ImageView bg, ImageView bottomSettingsBg,
      ImageView logoBg, TextView screenTitle, LinearLayout titles, RecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.back = back;
    this.bg = bg;
    this.bottomSettingsBg = bottomSettingsBg;
    this.logoBg = logoBg;
    this.screenTitle = screenTitle;
    this.titles = titles;
    this.userList = userList;
  }

  public abstract void setVm(@Nullable UserSettingsViewModel vm);

  @Nullable
  public UserSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserSettingsFragmentBinding>inflateInternal(inflater, R.layout.user_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserSettingsFragmentBinding>inflateInternal(inflater, R.layout.user_settings_fragment, null, false, component);
  }

  /**
   * Wraps an existing view that holds this layout rather than inflating a new one.
   */
  public static UserSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base bind result; the layout id picks the binding class.
    return (UserSettingsFragmentBinding)bind(component, view, R.layout.user_settings_fragment);
  }
}

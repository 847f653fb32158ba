/*
 * Abstract base for the data-bound portrait web settings screen. It keeps typed references to
 * fourteen views of web_settings_portrait_fragment and the WebSettingsViewModel in mVm, and leaves
 * setVm abstract. The inflate and bind overloads all resolve through ViewDataBinding for that
 * layout id, using DataBindingUtil's default component when none is passed.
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
import ru.elnotor.webpanel.ui.viewmodel.WebSettingsViewModel;

public abstract class WebSettingsPortraitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView addressHeader;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bottomSettingsBg;

  @NonNull
  public final ImageView logoBg;

  @NonNull
  public final TextView nameHeader;

  @NonNull
  public final TextView navHeader;

  @NonNull
  public final TextView numberHeader;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView settingsHeader;

  @NonNull
  public final LinearLayout titles;

  @NonNull
  public final TextView visibleHeader;

  @NonNull
  public final RecyclerView webPageList;

  @Bindable
  protected WebSettingsViewModel mVm;

  protected WebSettingsPortraitFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addButton, TextView addressHeader, ImageView back, ImageView bg,
      ImageView bottomSettingsBg, ImageView logoBg, TextView nameHeader, TextView navHeader,
      TextView numberHeader, TextView screenTitle, TextView settingsHeader, LinearLayout titles,
      TextView visibleHeader, RecyclerView webPageList) {
    // _localFieldCount is the number of observable fields the concrete binding tracks, passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addressHeader = addressHeader;
    this.back = back;
    this.bg = bg;
    this.bottomSettingsBg = bottomSettingsBg;
    this.logoBg = logoBg;
    this.nameHeader = nameHeader;
    this.navHeader = navHeader;
    this.numberHeader = numberHeader;
    this.screenTitle = screenTitle;
    this.settingsHeader = settingsHeader;
    this.titles = titles;
    this.visibleHeader = visibleHeader;
    this.webPageList = webPageList;
  }

  public abstract void setVm(@Nullable WebSettingsViewModel vm);

  @Nullable
  public WebSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WebSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default on DataBindingUtil, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true the
    // inflated tree is added to root.
    return ViewDataBinding.<WebSettingsPortraitFragmentBinding>inflateInternal(inflater, R.layout.web_settings_portrait_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, matching the single-argument inflate.
    return ViewDataBinding.<WebSettingsPortraitFragmentBinding>inflateInternal(inflater, R.layout.web_settings_portrait_fragment, null, false, component);
  }

  public static WebSettingsPortraitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebSettingsPortraitFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root inflated from web_settings_portrait_fragment. The binding
    // found for it is cast to this type.
    return (WebSettingsPortraitFragmentBinding)bind(component, view, R.layout.web_settings_portrait_fragment);
  }
}

/*
 * Exposes each id-bearing view of the web_settings_fragment layout, from its header TextViews to
 * the webPageList RecyclerView, as public final fields, and holds the WebSettingsViewModel its
 * binding expressions read. The class is abstract with a protected constructor, so callers obtain
 * it through the static inflate and bind factories, which delegate to ViewDataBinding and
 * DataBindingUtil with R.layout.web_settings_fragment. The view references never change after
 * construction, and only mVm is reassigned, through setVm.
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

public abstract class WebSettingsFragmentBinding extends ViewDataBinding {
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

  /**
   * The fourteen views arrive in alphabetical order of their field names. Same-typed neighbours
   * such as the ImageViews back, bg, bottomSettingsBg and logoBg would still compile if swapped
   * but would end up in the wrong fields. _localFieldCount is handed to ViewDataBinding to size
   * its tracking of observed local fields.
   */
  protected WebSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton, TextView addressHeader, ImageView back, ImageView bg,
      ImageView bottomSettingsBg, ImageView logoBg, TextView nameHeader, TextView navHeader,
      TextView numberHeader, TextView screenTitle, TextView settingsHeader, LinearLayout titles,
      TextView visibleHeader, RecyclerView webPageList) {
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

  /**
   * Abstract, so the concrete subclass produced by the factories decides how a new model is
   * applied; null is permitted by the annotation.
   */
  public abstract void setVm(@Nullable WebSettingsViewModel vm);

  @Nullable
  public WebSettingsViewModel getVm() {
    // Returns the field directly, so the result is null before any setVm call.
    return mVm;
  }

  @NonNull
  public static WebSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflated root take layout params from it even when attachToRoot is
    // false, and the component is forwarded to binding adapters that require one.
    return ViewDataBinding.<WebSettingsFragmentBinding>inflateInternal(inflater, R.layout.web_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated root-less overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and unattached layout
    // attributes stay unresolved until the caller adds it to a parent.
    return ViewDataBinding.<WebSettingsFragmentBinding>inflateInternal(inflater, R.layout.web_settings_fragment, null, false, component);
  }

  @NonNull
  public static WebSettingsFragmentBinding bind(@NonNull View view) {
    // Uses the default component, matching bind(view, DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind; the view is expected to be
    // the root of a web_settings_fragment layout.
    return (WebSettingsFragmentBinding)bind(component, view, R.layout.web_settings_fragment);
  }
}

/*
 * Declares the views and the view-model slot of the portrait network-settings layout, and offers
 * static inflate and bind entry points that return a binding for
 * R.layout.net_settings_portrait_fragment. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take one. A concrete subclass
 * must supply setVm.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel;

public abstract class NetSettingsPortraitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bottomSettingsBg;

  @NonNull
  public final TextView dns;

  @NonNull
  public final TextView dnsLabel;

  @NonNull
  public final TextView gateway;

  @NonNull
  public final TextView gatewayLabel;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final TextView ipAddressLabel;

  @NonNull
  public final ImageView logoBg;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView macAddressLabel;

  @NonNull
  public final TextView mask;

  @NonNull
  public final TextView maskLabel;

  @NonNull
  public final TextView openSettings;

  @Bindable
  protected NetSettingsViewModel mVm;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected NetSettingsPortraitFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView bg, ImageView bottomSettingsBg,
      TextView dns, TextView dnsLabel, TextView gateway, TextView gatewayLabel,
      TextView ipAddress, TextView ipAddressLabel, ImageView logoBg, TextView macAddress,
      TextView macAddressLabel, TextView mask, TextView maskLabel, TextView openSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bg = bg;
    this.bottomSettingsBg = bottomSettingsBg;
    this.dns = dns;
    this.dnsLabel = dnsLabel;
    this.gateway = gateway;
    this.gatewayLabel = gatewayLabel;
    this.ipAddress = ipAddress;
    this.ipAddressLabel = ipAddressLabel;
    this.logoBg = logoBg;
    this.macAddress = macAddress;
    this.macAddressLabel = macAddressLabel;
    this.mask = mask;
    this.maskLabel = maskLabel;
    this.openSettings = openSettings;
  }

  public abstract void setVm(@Nullable NetSettingsViewModel vm);

  @Nullable
  public NetSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NetSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetSettingsPortraitFragmentBinding>inflateInternal(inflater, R.layout.net_settings_portrait_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NetSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the XML root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<NetSettingsPortraitFragmentBinding>inflateInternal(inflater, R.layout.net_settings_portrait_fragment, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; it uses the default component.
   */
  public static NetSettingsPortraitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetSettingsPortraitFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NetSettingsPortraitFragmentBinding)bind(component, view, R.layout.net_settings_portrait_fragment);
  }
}

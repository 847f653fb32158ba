/*
 * Abstract data binding for the network settings fragment layout, holding its image and text views
 * as final fields and the bindable view model in mVm. A concrete subclass supplies setVm and the
 * binding logic. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.net_settings_fragment, while the bind overloads wrap a view already inflated from that
 * layout. The overloads that take no component use DataBindingUtil's default component.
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

public abstract class NetSettingsFragmentBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView title;

  @Bindable
  protected NetSettingsViewModel mVm;

  /**
   * _localFieldCount is passed to the base class, which sizes its table of observed fields by it.
   * The views arrive already located and are only stored here.
   */
  protected NetSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView bg, ImageView bottomSettingsBg, TextView dns, TextView dnsLabel,
      TextView gateway, TextView gatewayLabel, TextView ipAddress, TextView ipAddressLabel,
      ImageView logoBg, TextView macAddress, TextView macAddressLabel, TextView mask,
      TextView maskLabel, TextView openSettings, TextView title) {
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
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the value in mVm so that getVm
   * returns it.
   */
  public abstract void setVm(@Nullable NetSettingsViewModel vm);

  @Nullable
  public NetSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NetSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which may be null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<NetSettingsFragmentBinding>inflateInternal(inflater, R.layout.net_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NetSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the layout root comes
    // back unattached.
    return ViewDataBinding.<NetSettingsFragmentBinding>inflateInternal(inflater, R.layout.net_settings_fragment, null, false, component);
  }

  public static NetSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind creates the binding for the given layout id from an existing view, so
    // the view should be the root inflated from net_settings_fragment.
    return (NetSettingsFragmentBinding)bind(component, view, R.layout.net_settings_fragment);
  }
}

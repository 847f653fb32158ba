/*
 * Gives typed access to the views of the panel_settings_portrait_fragment layout and to the
 * PanelSettingsViewModel attached to it. It matches PanelSettingsFragmentBinding field for field,
 * so both layouts share one model type. Creation goes through the static inflate or bind methods,
 * which pass the portrait layout id to ViewDataBinding and return a concrete subclass. The
 * protected constructor stores the located widgets, and the model is set through the abstract
 * setVm and read back through getVm, both backed by mVm.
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
import ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel;

/**
 * Code that handles either orientation must treat this class and PanelSettingsFragmentBinding as
 * separate types, because they share no common parent other than ViewDataBinding.
 */
public abstract class PanelSettingsPortraitFragmentBinding extends ViewDataBinding {
  /**
   * All widget fields are final and non-null: the constructor assigns each one once, and callers
   * may use them directly.
   */
  @NonNull
  public final CheckBox autoShutdownCheck;

  @NonNull
  public final TextView autoShutdownLabel;

  /**
   * The only EditText here, so typed auto-shutdown input is read from this field and not from the
   * TextViews around it.
   */
  @NonNull
  public final EditText autoShutdownTime;

  @NonNull
  public final TextView autoShutdownTimeError;

  @NonNull
  public final TextView autoShutdownTimeLabel;

  @NonNull
  public final LinearLayout autoShutdownTimeLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backgroundButton;

  @NonNull
  public final TextView backgroundLabel;

  @NonNull
  public final TextView bars;

  @NonNull
  public final TextView barsLabel;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bottomSettingsBg;

  @NonNull
  public final TextView buildLabel;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView datetimeLabel;

  @NonNull
  public final TextView exportButton;

  @NonNull
  public final TextView importButton;

  @NonNull
  public final ImageView language;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final ImageView logoBg;

  @NonNull
  public final TextView orientation;

  @NonNull
  public final TextView orientationLabel;

  @NonNull
  public final TextView panelDescriptionLabel;

  @NonNull
  public final TextView panelName;

  @NonNull
  public final TextView panelNameLabel;

  @NonNull
  public final TextView panelNameText;

  @NonNull
  public final TextView resetSettings;

  @NonNull
  public final TextView screen;

  @NonNull
  public final TextView screenLabel;

  /**
   * Declared as a bare View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View separate;

  @NonNull
  public final TextView serialLabel;

  @NonNull
  public final TextView versionLabel;

  @Bindable
  protected PanelSettingsViewModel mVm;

  /**
   * The views arrive already resolved and are assigned without any type or null check;
   * _localFieldCount is forwarded to ViewDataBinding to size its observed-field slots.
   */
  protected PanelSettingsPortraitFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox autoShutdownCheck, TextView autoShutdownLabel,
      EditText autoShutdownTime, TextView autoShutdownTimeError, TextView autoShutdownTimeLabel,
      LinearLayout autoShutdownTimeLayout, ImageView back, TextView backgroundButton,
      TextView backgroundLabel, TextView bars, TextView barsLabel, ImageView bg,
      ImageView bottomSettingsBg, TextView buildLabel, TextView datetime, TextView datetimeLabel,
      TextView exportButton, TextView importButton, ImageView language, TextView languageLabel,
      ImageView logoBg, TextView orientation, TextView orientationLabel,
      TextView panelDescriptionLabel, TextView panelName, TextView panelNameLabel,
      TextView panelNameText, TextView resetSettings, TextView screen, TextView screenLabel,
      View separate, TextView serialLabel, TextView versionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoShutdownCheck = autoShutdownCheck;
    this.autoShutdownLabel = autoShutdownLabel;
    this.autoShutdownTime = autoShutdownTime;
    this.autoShutdownTimeError = autoShutdownTimeError;
    this.autoShutdownTimeLabel = autoShutdownTimeLabel;
    this.autoShutdownTimeLayout = autoShutdownTimeLayout;
    this.back = back;
    this.backgroundButton = backgroundButton;
    this.backgroundLabel = backgroundLabel;
    this.bars = bars;
    this.barsLabel = barsLabel;
    this.bg = bg;
    this.bottomSettingsBg = bottomSettingsBg;
    this.buildLabel = buildLabel;
    this.datetime = datetime;
    this.datetimeLabel = datetimeLabel;
    this.exportButton = exportButton;
    this.importButton = importButton;
    this.language = language;
    this.languageLabel = languageLabel;
    this.logoBg = logoBg;
    this.orientation = orientation;
    this.orientationLabel = orientationLabel;
    this.panelDescriptionLabel = panelDescriptionLabel;
    this.panelName = panelName;
    this.panelNameLabel = panelNameLabel;
    this.panelNameText = panelNameText;
    this.resetSettings = resetSettings;
    this.screen = screen;
    this.screenLabel = screenLabel;
    this.separate = separate;
    this.serialLabel = serialLabel;
    this.versionLabel = versionLabel;
  }

  /**
   * Abstract so the concrete binding controls how a model, or null, is stored and applied to the
   * widgets.
   */
  public abstract void setVm(@Nullable PanelSettingsViewModel vm);

  @Nullable
  public PanelSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PanelSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the portrait layout id to ViewDataBinding; root only gives layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.<PanelSettingsPortraitFragmentBinding>inflateInternal(inflater, R.layout.panel_settings_portrait_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PanelSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelSettingsPortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<PanelSettingsPortraitFragmentBinding>inflateInternal(inflater, R.layout.panel_settings_portrait_fragment, null, false, component);
  }

  public static PanelSettingsPortraitFragmentBinding bind(@NonNull View view) {
    // Builds the binding over an existing view tree instead of inflating; the view is expected to
    // come from panel_settings_portrait_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelSettingsPortraitFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is chosen by the portrait layout id, and the cast narrows the general
    // ViewDataBinding to this class.
    return (PanelSettingsPortraitFragmentBinding)bind(component, view, R.layout.panel_settings_portrait_fragment);
  }
}

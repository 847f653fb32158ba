/*
 * Holds typed references to the views of the panel_settings_fragment layout and to the
 * PanelSettingsViewModel bound to it, so callers reach each widget as a field instead of looking
 * it up. The static inflate and bind factories hand the layout id to ViewDataBinding and get back
 * a concrete subclass. The protected constructor only copies views that have already been located
 * into final fields. The model goes in through the abstract setVm and comes back out through
 * getVm, and both work on the shared mVm field.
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
 * Abstract because setVm has no body here; callers hold this type and receive a concrete subclass
 * from the factory methods.
 */
public abstract class PanelSettingsFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so it is assigned exactly once in the
   * constructor and callers can use it without null checks.
   */
  @NonNull
  public final CheckBox autoShutdownCheck;

  @NonNull
  public final TextView autoShutdownLabel;

  /**
   * autoShutdownTime is the one EditText among these fields, so it is the view to read when taking
   * typed input.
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
   * separate is declared as a plain View, so only generic View methods are reachable on it without
   * a cast.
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
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the views must already be found and of the declared types, since they are stored
   * without checks.
   */
  protected PanelSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox autoShutdownCheck, TextView autoShutdownLabel, EditText autoShutdownTime,
      TextView autoShutdownTimeError, TextView autoShutdownTimeLabel,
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
   * Left abstract so the concrete binding decides how a new model, null included, is stored and
   * shown in the views.
   */
  public abstract void setVm(@Nullable PanelSettingsViewModel vm);

  @Nullable
  public PanelSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PanelSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null if none
    // has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to ViewDataBinding with the panel_settings_fragment layout id; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<PanelSettingsFragmentBinding>inflateInternal(inflater, R.layout.panel_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PanelSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // someone adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attachment.
    return ViewDataBinding.<PanelSettingsFragmentBinding>inflateInternal(inflater, R.layout.panel_settings_fragment, null, false, component);
  }

  public static PanelSettingsFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree; the view is expected
    // to come from panel_settings_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id, and the cast narrows its ViewDataBinding
    // result to this type.
    return (PanelSettingsFragmentBinding)bind(component, view, R.layout.panel_settings_fragment);
  }
}

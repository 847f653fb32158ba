/*
 * Abstract binding for the screen settings dialog layout. It holds a final typed reference to each
 * view in the layout, supplied by a subclass constructor, plus the bindable view model field mVm,
 * which only subclasses assign through setVm. The static inflate methods create the binding by
 * inflating R.layout.screen_settings_dialog_fragment, and the bind methods attach it to a view
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component. Callers obtain an instance from these factories, then call setVm to connect the views
 * to a ScreenSettingsDialogViewModel.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.ScreenSettingsDialogViewModel;

/**
 * The public final fields give callers typed access to each view without looking views up by id.
 * They are set once in the constructor.
 */
public abstract class ScreenSettingsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView brightnessLabel;

  @NonNull
  public final TextView brightnessOffLabel;

  @NonNull
  public final CheckBox brightnessOffModeCheck;

  @NonNull
  public final TextView brightnessOffModeLabel;

  @NonNull
  public final EditText brightnessOffModeTime;

  @NonNull
  public final TextView brightnessOffModeTimeError;

  @NonNull
  public final TextView brightnessOffModeTimeLabel;

  @NonNull
  public final LinearLayout brightnessOffModeTimeLayout;

  @NonNull
  public final SeekBar brightnessOffSlider;

  @NonNull
  public final ImageView brightnessOffSliderBg;

  @NonNull
  public final SeekBar brightnessSlider;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView pritushinoBrightnessLabel;

  @NonNull
  public final SeekBar pritushinoBrightnessSlider;

  @NonNull
  public final CheckBox pritushinoModeCheck;

  @NonNull
  public final TextView pritushinoModeLabel;

  @NonNull
  public final EditText pritushinoModeTime;

  @NonNull
  public final TextView pritushinoModeTimeError;

  @NonNull
  public final TextView pritushinoModeTimeLabel;

  @NonNull
  public final LinearLayout pritushinoModeTimeLayout;

  @NonNull
  public final ImageView pritushinoSliderBg;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View separate;

  @NonNull
  public final ImageView sliderBg;

  @NonNull
  public final TextView title;

  /**
   * Protected so the concrete binding can assign it in setVm. It stays null until then, and getVm
   * returns it as is.
   */
  @Bindable
  protected ScreenSettingsDialogViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. Each view argument is stored exactly as passed, with no null check.
   */
  protected ScreenSettingsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brightnessLabel, TextView brightnessOffLabel,
      CheckBox brightnessOffModeCheck, TextView brightnessOffModeLabel,
      EditText brightnessOffModeTime, TextView brightnessOffModeTimeError,
      TextView brightnessOffModeTimeLabel, LinearLayout brightnessOffModeTimeLayout,
      SeekBar brightnessOffSlider, ImageView brightnessOffSliderBg, SeekBar brightnessSlider,
      TextView cancelButton, TextView pritushinoBrightnessLabel,
      SeekBar pritushinoBrightnessSlider, CheckBox pritushinoModeCheck, TextView pritushinoModeLabel,
      EditText pritushinoModeTime, TextView pritushinoModeTimeError,
      TextView pritushinoModeTimeLabel, LinearLayout pritushinoModeTimeLayout,
      ImageView pritushinoSliderBg, TextView saveButton, View separate, ImageView sliderBg,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessLabel = brightnessLabel;
    this.brightnessOffLabel = brightnessOffLabel;
    this.brightnessOffModeCheck = brightnessOffModeCheck;
    this.brightnessOffModeLabel = brightnessOffModeLabel;
    this.brightnessOffModeTime = brightnessOffModeTime;
    this.brightnessOffModeTimeError = brightnessOffModeTimeError;
    this.brightnessOffModeTimeLabel = brightnessOffModeTimeLabel;
    this.brightnessOffModeTimeLayout = brightnessOffModeTimeLayout;
    this.brightnessOffSlider = brightnessOffSlider;
    this.brightnessOffSliderBg = brightnessOffSliderBg;
    this.brightnessSlider = brightnessSlider;
    this.cancelButton = cancelButton;
    this.pritushinoBrightnessLabel = pritushinoBrightnessLabel;
    this.pritushinoBrightnessSlider = pritushinoBrightnessSlider;
    this.pritushinoModeCheck = pritushinoModeCheck;
    this.pritushinoModeLabel = pritushinoModeLabel;
    this.pritushinoModeTime = pritushinoModeTime;
    this.pritushinoModeTimeError = pritushinoModeTimeError;
    this.pritushinoModeTimeLabel = pritushinoModeTimeLabel;
    this.pritushinoModeTimeLayout = pritushinoModeTimeLayout;
    this.pritushinoSliderBg = pritushinoSliderBg;
    this.saveButton = saveButton;
    this.separate = separate;
    this.sliderBg = sliderBg;
    this.title = title;
  }

  /**
   * getVm reads mVm, which this class never assigns itself, so it reflects whatever the
   * implementation stores here.
   */
  public abstract void setVm(@Nullable ScreenSettingsDialogViewModel Vm);

  @Nullable
  public ScreenSettingsDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ScreenSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it, using the
    // given component for binding adapters.
    return ViewDataBinding.<ScreenSettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.screen_settings_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is inflated unattached and without layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenSettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.screen_settings_dialog_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it binds with the default component.
   */
  public static ScreenSettingsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSettingsDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that is returned for this layout id to this class.
    return (ScreenSettingsDialogFragmentBinding)bind(component, view, R.layout.screen_settings_dialog_fragment);
  }
}

/*
 * Exposes each id-bearing view of the web_adding_dialog_fragment layout as a public final field
 * and holds the WebAddingDialogViewModel that the layout's binding expressions read. The class is
 * abstract with a protected constructor, so callers get an instance through the static inflate and
 * bind factories, which hand the work to ViewDataBinding and DataBindingUtil. The view fields are
 * fixed once construction ends, and only mVm changes afterwards, through setVm. Each overload
 * without a component argument fills in DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one.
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
import ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel;

public abstract class WebAddingDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView color;

  @NonNull
  public final EditText colorCode;

  @NonNull
  public final TextView colorCodeError;

  @NonNull
  public final TextView colorCodeLabel;

  @NonNull
  public final LinearLayout colorCodeLayout;

  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final SeekBar colorSlider;

  @NonNull
  public final ImageView colorSliderBg;

  @NonNull
  public final CheckBox desktopButton;

  @NonNull
  public final TextView desktopLabel;

  @NonNull
  public final CheckBox keyboardHideButton;

  @NonNull
  public final TextView keyboardHideLabel;

  @NonNull
  public final CheckBox navButton;

  @NonNull
  public final TextView navLabel;

  @NonNull
  public final EditText pageUpdatePeriod;

  @NonNull
  public final TextView pageUpdatePeriodError;

  @NonNull
  public final TextView pageUpdatePeriodLabel;

  @NonNull
  public final LinearLayout pageUpdatePeriodLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View separate;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox updatePeriodButton;

  @NonNull
  public final TextView updatePeriodCheckLabel;

  @NonNull
  public final CheckBox visibleButton;

  @NonNull
  public final TextView visibleLabel;

  @NonNull
  public final EditText webAddress;

  @NonNull
  public final TextView webAddressError;

  @NonNull
  public final TextView webAddressLabel;

  @NonNull
  public final LinearLayout webAddressLayout;

  @NonNull
  public final EditText webName;

  @NonNull
  public final TextView webNameError;

  @NonNull
  public final TextView webNameLabel;

  @NonNull
  public final LinearLayout webNameLayout;

  @Bindable
  protected WebAddingDialogViewModel mVm;

  /**
   * Views arrive in alphabetical order of their field names, so a caller passing them by position
   * must keep that order. Swapping two arguments of the same type, such as two TextViews, would
   * still compile but wire the wrong view to the field. _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observed local fields from it.
   */
  protected WebAddingDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView color, EditText colorCode, TextView colorCodeError,
      TextView colorCodeLabel, LinearLayout colorCodeLayout, TextView colorLabel,
      SeekBar colorSlider, ImageView colorSliderBg, CheckBox desktopButton, TextView desktopLabel,
      CheckBox keyboardHideButton, TextView keyboardHideLabel, CheckBox navButton,
      TextView navLabel, EditText pageUpdatePeriod, TextView pageUpdatePeriodError,
      TextView pageUpdatePeriodLabel, LinearLayout pageUpdatePeriodLayout, TextView saveButton,
      View separate, TextView title, CheckBox updatePeriodButton, TextView updatePeriodCheckLabel,
      CheckBox visibleButton, TextView visibleLabel, EditText webAddress, TextView webAddressError,
      TextView webAddressLabel, LinearLayout webAddressLayout, EditText webName,
      TextView webNameError, TextView webNameLabel, LinearLayout webNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.color = color;
    this.colorCode = colorCode;
    this.colorCodeError = colorCodeError;
    this.colorCodeLabel = colorCodeLabel;
    this.colorCodeLayout = colorCodeLayout;
    this.colorLabel = colorLabel;
    this.colorSlider = colorSlider;
    this.colorSliderBg = colorSliderBg;
    this.desktopButton = desktopButton;
    this.desktopLabel = desktopLabel;
    this.keyboardHideButton = keyboardHideButton;
    this.keyboardHideLabel = keyboardHideLabel;
    this.navButton = navButton;
    this.navLabel = navLabel;
    this.pageUpdatePeriod = pageUpdatePeriod;
    this.pageUpdatePeriodError = pageUpdatePeriodError;
    this.pageUpdatePeriodLabel = pageUpdatePeriodLabel;
    this.pageUpdatePeriodLayout = pageUpdatePeriodLayout;
    this.saveButton = saveButton;
    this.separate = separate;
    this.title = title;
    this.updatePeriodButton = updatePeriodButton;
    this.updatePeriodCheckLabel = updatePeriodCheckLabel;
    this.visibleButton = visibleButton;
    this.visibleLabel = visibleLabel;
    this.webAddress = webAddress;
    this.webAddressError = webAddressError;
    this.webAddressLabel = webAddressLabel;
    this.webAddressLayout = webAddressLayout;
    this.webName = webName;
    this.webNameError = webNameError;
    this.webNameLabel = webNameLabel;
    this.webNameLayout = webNameLayout;
  }

  public abstract void setVm(@Nullable WebAddingDialogViewModel vm);

  @Nullable
  public WebAddingDialogViewModel getVm() {
    // Returns mVm as it stands, so the result is null until a view model has been set.
    return mVm;
  }

  @NonNull
  public static WebAddingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component last registered with DataBindingUtil.setDefaultComponent, which is
    // null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebAddingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.web_adding_dialog_fragment with the given parent and
    // attach flag and returns it typed as this class. The component is forwarded to binding
    // adapters that need one. A non-null root gives the layout's root view layout params computed
    // from that parent even when attachToRoot is false.
    return ViewDataBinding.<WebAddingDialogFragmentBinding>inflateInternal(inflater, R.layout.web_adding_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebAddingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the root-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebAddingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached, and its root
    // layout attributes are not resolved against any parent until the caller adds it somewhere.
    return ViewDataBinding.<WebAddingDialogFragmentBinding>inflateInternal(inflater, R.layout.web_adding_dialog_fragment, null, false, component);
  }

  @NonNull
  public static WebAddingDialogFragmentBinding bind(@NonNull View view) {
    // Uses the default component, so bind(view) and bind(view,
    // DataBindingUtil.getDefaultComponent()) behave the same.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebAddingDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the view is expected
    // to be the root of a web_adding_dialog_fragment layout.
    return (WebAddingDialogFragmentBinding)bind(component, view, R.layout.web_adding_dialog_fragment);
  }
}

/*
 * Declares the typed view fields and the vm slot for import_settings_dialog_fragment, plus the
 * static entry points that create the binding. Each inflate or bind overload without a component
 * fetches DataBindingUtil's default component and passes it to its deprecated twin. The twin asks
 * the data-binding library to build the concrete subclass for this layout. Subclasses must
 * implement setVm; getVm only returns what was last stored.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.ImportSettingsDialogViewModel;

/**
 * Data binding base for import_settings_dialog_fragment. importFiles is a plain RecyclerView; the
 * fragment gives it its adapter and resizes it.
 */
public abstract class ImportSettingsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView importFiles;

  @NonNull
  public final TextView messageLabel;

  /**
   * Null until setVm stores a model.
   */
  @Bindable
  protected ImportSettingsDialogViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments come from the slots the subclass mapped.
   */
  protected ImportSettingsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView importFiles, TextView messageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importFiles = importFiles;
    this.messageLabel = messageLabel;
  }

  public abstract void setVm(@Nullable ImportSettingsDialogViewModel vm);

  @Nullable
  public ImportSettingsDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ImportSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the binding comes from the app's mapper
    // rather than from a direct constructor call.
    return ViewDataBinding.<ImportSettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.import_settings_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImportSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImportSettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.import_settings_dialog_fragment, null, false, component);
  }

  public static ImportSettingsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImportSettingsDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout as inflated, since the mapper picks the binding
    // by layout id and the root's tag.
    return (ImportSettingsDialogFragmentBinding)bind(component, view, R.layout.import_settings_dialog_fragment);
  }
}

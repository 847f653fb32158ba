/*
 * Binds the export-file dialog layout to an ExportFileDialogViewModel, exposing its title,
 * file-name input, error text, save and cancel views, and its separator and layout views as final
 * fields. Callers get an instance through one of the inflate methods or bind. All of these resolve
 * R.layout.export_file_dialog_fragment and return a concrete subclass. That subclass implements
 * setVm and does the actual view updates.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.ExportFileDialogViewModel;

public abstract class ExportFileDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText fileName;

  @NonNull
  public final TextView fileNameError;

  @NonNull
  public final LinearLayout fileNameLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View separate;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView title;

  /**
   * Holds the view model last given to setVm. It is null until then, so getVm can return null.
   */
  @Bindable
  protected ExportFileDialogViewModel mVm;

  protected ExportFileDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, EditText fileName, TextView fileNameError, LinearLayout fileNameLayout,
      TextView saveButton, View separate, TextView textLabel, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.fileName = fileName;
    this.fileNameError = fileNameError;
    this.fileNameLayout = fileNameLayout;
    this.saveButton = saveButton;
    this.separate = separate;
    this.textLabel = textLabel;
    this.title = title;
  }

  /**
   * Implementations store the model, mark it changed and request a rebind. Passing null leaves the
   * views bound to no model.
   */
  public abstract void setVm(@Nullable ExportFileDialogViewModel vm);

  @Nullable
  public ExportFileDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ExportFileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated root is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportFileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding object for its root
    // view. The component argument is the binding component used for adapters.
    return ViewDataBinding.<ExportFileDialogFragmentBinding>inflateInternal(inflater, R.layout.export_file_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExportFileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout parameters from a container
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportFileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which makes this the parentless variant of the
    // four-argument inflate.
    return ViewDataBinding.<ExportFileDialogFragmentBinding>inflateInternal(inflater, R.layout.export_file_dialog_fragment, null, false, component);
  }

  public static ExportFileDialogFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExportFileDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of export_file_dialog_fragment. The base bind looks up the binding
    // for that layout id, and the cast assumes it.
    return (ExportFileDialogFragmentBinding)bind(component, view, R.layout.export_file_dialog_fragment);
  }
}

/*
 * Binds the file-explorer activity layout to a FileExplorerViewModel, holding final references to
 * its back button, frame layout, file-type image and select button. Instances come from inflate or
 * bind, which all resolve R.layout.file_explorer_activity. A concrete subclass implements setVm
 * and applies the model to the views.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.FileExplorerViewModel;

public abstract class FileExplorerActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final Button selectButton;

  /**
   * The last model given to setVm, or null before one is set.
   */
  @Bindable
  protected FileExplorerViewModel mVm;

  protected FileExplorerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, FrameLayout frameLayout, ImageView ivFileType, Button selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.frameLayout = frameLayout;
    this.ivFileType = ivFileType;
    this.selectButton = selectButton;
  }

  /**
   * Implementations record the model and request a rebind.
   */
  public abstract void setVm(@Nullable FileExplorerViewModel vm);

  @Nullable
  public FileExplorerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FileExplorerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root; otherwise root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileExplorerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates file_explorer_activity and returns the binding for its root view, using component
    // for adapters.
    return ViewDataBinding.<FileExplorerActivityBinding>inflateInternal(inflater, R.layout.file_explorer_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FileExplorerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileExplorerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless variant: no container, nothing attached.
    return ViewDataBinding.<FileExplorerActivityBinding>inflateInternal(inflater, R.layout.file_explorer_activity, null, false, component);
  }

  public static FileExplorerActivityBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileExplorerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from file_explorer_activity.
    return (FileExplorerActivityBinding)bind(component, view, R.layout.file_explorer_activity);
  }
}

/*
 * Same pattern as the pages binding, but with no view fields. Only the bindable view model is
 * held, and the concrete subclass implements setVm. The inflate overloads reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach ViewDataBinding.bind, both with
 * R.layout.web_pages_test_fragment and the default component unless one is given.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.WebPagesTestViewModel;

/**
 * Data binding base for web_pages_test_fragment. The layout binds nothing, so there are no view
 * fields; only the vm variable is held.
 */
public abstract class WebPagesTestFragmentBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setVm and read back by getVm. It is null until a view model is set.
   */
  @Bindable
  protected WebPagesTestViewModel mVm;

  /**
   * Only the root and the number of observed fields are passed on, since the layout exposes no
   * views.
   */
  protected WebPagesTestFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass decides what storing the view model triggers.
   */
  public abstract void setVm(@Nullable WebPagesTestViewModel vm);

  @Nullable
  public WebPagesTestViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WebPagesTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebPagesTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated root is added to root, or root only supplies
    // layout params.
    return ViewDataBinding.<WebPagesTestFragmentBinding>inflateInternal(inflater, R.layout.web_pages_test_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebPagesTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebPagesTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<WebPagesTestFragmentBinding>inflateInternal(inflater, R.layout.web_pages_test_fragment, null, false, component);
  }

  public static WebPagesTestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebPagesTestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (WebPagesTestFragmentBinding)bind(component, view, R.layout.web_pages_test_fragment);
  }
}

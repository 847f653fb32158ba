/*
 * Declares the three image fields and the vm slot of the init_fragment binding, plus static ways
 * to inflate or bind it. Overloads without a component fetch DataBindingUtil's default one and
 * forward to the deprecated versions. Those let the library build the concrete subclass for this
 * layout. Only the subclass decides what setVm does; getVm returns the stored model or null.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.InitViewModel;

/**
 * Data binding base for init_fragment: the start-up picture, the logo background and the settings
 * button that InitFragment shows after the first countdown.
 */
public abstract class InitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView initImage;

  @NonNull
  public final ImageView logoBg;

  @NonNull
  public final ImageView settingsButton;

  /**
   * Null until setVm is called; the subclass's click handler and visibility binding both read it.
   */
  @Bindable
  protected InitViewModel mVm;

  /**
   * The views arrive in the order initImage, logoBg, settingsButton, and the subclass must follow
   * that order when it passes its slots.
   */
  protected InitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView initImage, ImageView logoBg, ImageView settingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initImage = initImage;
    this.logoBg = logoBg;
    this.settingsButton = settingsButton;
  }

  public abstract void setVm(@Nullable InitViewModel vm);

  @Nullable
  public InitViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is null unless DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InitFragmentBinding>inflateInternal(inflater, R.layout.init_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InitFragmentBinding>inflateInternal(inflater, R.layout.init_fragment, null, false, component);
  }

  public static InitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding from the layout id and the root view's tag, so view should be
    // this layout's root.
    return (InitFragmentBinding)bind(component, view, R.layout.init_fragment);
  }
}

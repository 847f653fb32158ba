/*
 * Holds a final reference to each view of the pages layout, plus the bindable view model. A
 * concrete subclass passes the views to the constructor and implements setVm. The static inflate
 * and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.web_gecko_pages_fragment. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel;
import ru.elnotor.webpanel.ui.views.GeckoViewEx;
import ru.elnotor.webpanel.ui.views.PdfViewEx;
import ru.elnotor.webpanel.ui.views.RecyclerViewEx;
import ru.elnotor.webpanel.ui.views.SwipeView;

/**
 * Data binding base for web_gecko_pages_fragment, the GeckoView variant of the pages screen. The root
 * itself is mainWebView; the fragment reaches the views again through findViewById.
 */
public abstract class WebGeckoPagesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwipeView bg;

  @NonNull
  public final ImageView disabledBackButton;

  @NonNull
  public final ImageView disabledForwardButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final GeckoViewEx geckoView;

  @NonNull
  public final ConstraintLayout mainWebView;

  @NonNull
  public final TextView pageAddButton;

  @NonNull
  public final ImageView pdfDownloadButton;

  @NonNull
  public final PdfViewEx pdfView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar screenshotProgress;

  @NonNull
  public final TextView screenshotProgressLabel;

  @NonNull
  public final RecyclerViewEx tabs;

  @NonNull
  public final TextView textBg;

  @NonNull
  public final Flow webNavMenuFlow;

  @NonNull
  public final ImageView webNavigation;

  @NonNull
  public final ImageView webUpdateButton;

  /**
   * Holds the view model that the subclass's setVm stores, and getVm returns it. It stays null
   * until a view model is set.
   */
  @Bindable
  protected WebPagesViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. Each view argument
   * is stored as given, so a subclass must pass the views in exactly this parameter order.
   */
  protected WebGeckoPagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, SwipeView bg, ImageView disabledBackButton,
      ImageView disabledForwardButton, ImageView forwardButton, GeckoViewEx geckoView,
      ConstraintLayout mainWebView, TextView pageAddButton, ImageView pdfDownloadButton,
      PdfViewEx pdfView, ProgressBar progress, ProgressBar screenshotProgress,
      TextView screenshotProgressLabel, RecyclerViewEx tabs, TextView textBg, Flow webNavMenuFlow,
      ImageView webNavigation, ImageView webUpdateButton) {
    // The base class must be set up with the root and component before the view fields are
    // assigned, and Java requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bg = bg;
    this.disabledBackButton = disabledBackButton;
    this.disabledForwardButton = disabledForwardButton;
    this.forwardButton = forwardButton;
    this.geckoView = geckoView;
    this.mainWebView = mainWebView;
    this.pageAddButton = pageAddButton;
    this.pdfDownloadButton = pdfDownloadButton;
    this.pdfView = pdfView;
    this.progress = progress;
    this.screenshotProgress = screenshotProgress;
    this.screenshotProgressLabel = screenshotProgressLabel;
    this.tabs = tabs;
    this.textBg = textBg;
    this.webNavMenuFlow = webNavMenuFlow;
    this.webNavigation = webNavigation;
    this.webUpdateButton = webUpdateButton;
  }

  /**
   * Left to the subclass, which decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setVm(@Nullable WebPagesViewModel vm);

  @Nullable
  public WebPagesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WebGeckoPagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebGeckoPagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root is used only
    // to build the layout params of the new root view.
    return ViewDataBinding.<WebGeckoPagesFragmentBinding>inflateInternal(inflater, R.layout.web_gecko_pages_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebGeckoPagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below with the default component, so the layout is
    // inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebGeckoPagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params from the XML are not
    // applied until something adds the view to a parent.
    return ViewDataBinding.<WebGeckoPagesFragmentBinding>inflateInternal(inflater, R.layout.web_gecko_pages_fragment, null, false, component);
  }

  public static WebGeckoPagesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebGeckoPagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for an existing view.
    return (WebGeckoPagesFragmentBinding)bind(component, view, R.layout.web_gecko_pages_fragment);
  }
}

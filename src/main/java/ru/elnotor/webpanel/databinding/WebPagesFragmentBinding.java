/*
 * Exposes each id-bearing view of the web_pages_fragment layout as a public final field and holds
 * the WebPagesViewModel read by its binding expressions. The fields mix platform widgets, a
 * ConstraintLayout Flow helper and the project's own view types: SwipeView, GeckoViewEx,
 * PdfViewEx, RecyclerViewEx and two separate WebViewEx instances. The class is abstract, so
 * instances come from the static inflate and bind factories, which delegate to ViewDataBinding
 * with R.layout.web_pages_fragment. After construction only mVm changes, through setVm.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import ru.elnotor.webpanel.ui.views.WebViewEx;

public abstract class WebPagesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwipeView bg;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView cancelButton;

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
  public final TextView okButton;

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
  public final LinearLayout webDialog;

  @NonNull
  public final Flow webNavMenuFlow;

  @NonNull
  public final ImageView webNavigation;

  @NonNull
  public final EditText webPassword;

  @NonNull
  public final TextView webPasswordLabel;

  @NonNull
  public final ImageView webUpdateButton;

  @NonNull
  public final EditText webUser;

  @NonNull
  public final TextView webUserLabel;

  @NonNull
  public final WebViewEx webView;

  @NonNull
  public final WebViewEx webView2;

  /**
   * Null until setVm is first called; getVm returns it unchanged.
   */
  @Bindable
  protected WebPagesViewModel mVm;

  /**
   * Views arrive in alphabetical order of their field names, so webView comes before webView2 and
   * bg, a SwipeView, comes second. Passing two arguments of the same type in the wrong positions,
   * such as the two WebViewEx views or the two ProgressBars, would compile yet bind the wrong
   * view. _localFieldCount tells ViewDataBinding how many observed local fields to track.
   */
  protected WebPagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, SwipeView bg, LinearLayout buttons, TextView cancelButton,
      ImageView disabledBackButton, ImageView disabledForwardButton, ImageView forwardButton,
      GeckoViewEx geckoView, ConstraintLayout mainWebView, TextView okButton,
      TextView pageAddButton, ImageView pdfDownloadButton, PdfViewEx pdfView, ProgressBar progress,
      ProgressBar screenshotProgress, TextView screenshotProgressLabel, RecyclerViewEx tabs,
      TextView textBg, LinearLayout webDialog, Flow webNavMenuFlow, ImageView webNavigation,
      EditText webPassword, TextView webPasswordLabel, ImageView webUpdateButton, EditText webUser,
      TextView webUserLabel, WebViewEx webView, WebViewEx webView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bg = bg;
    this.buttons = buttons;
    this.cancelButton = cancelButton;
    this.disabledBackButton = disabledBackButton;
    this.disabledForwardButton = disabledForwardButton;
    this.forwardButton = forwardButton;
    this.geckoView = geckoView;
    this.mainWebView = mainWebView;
    this.okButton = okButton;
    this.pageAddButton = pageAddButton;
    this.pdfDownloadButton = pdfDownloadButton;
    this.pdfView = pdfView;
    this.progress = progress;
    this.screenshotProgress = screenshotProgress;
    this.screenshotProgressLabel = screenshotProgressLabel;
    this.tabs = tabs;
    this.textBg = textBg;
    this.webDialog = webDialog;
    this.webNavMenuFlow = webNavMenuFlow;
    this.webNavigation = webNavigation;
    this.webPassword = webPassword;
    this.webPasswordLabel = webPasswordLabel;
    this.webUpdateButton = webUpdateButton;
    this.webUser = webUser;
    this.webUserLabel = webUserLabel;
    this.webView = webView;
    this.webView2 = webView2;
  }

  public abstract void setVm(@Nullable WebPagesViewModel vm);

  @Nullable
  public WebPagesViewModel getVm() {
    // Reads mVm directly, so it reports null before any setVm call.
    return mVm;
  }

  @NonNull
  public static WebPagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered
    // through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebPagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.web_pages_fragment through DataBindingUtil. A non-null root supplies
    // layout params to the inflated root even when attachToRoot is false, and attaching happens
    // only when the flag is true.
    return ViewDataBinding.<WebPagesFragmentBinding>inflateInternal(inflater, R.layout.web_pages_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebPagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the deprecated root-less overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebPagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached and its root layout
    // params are left unresolved until it is added to a parent.
    return ViewDataBinding.<WebPagesFragmentBinding>inflateInternal(inflater, R.layout.web_pages_fragment, null, false, component);
  }

  @NonNull
  public static WebPagesFragmentBinding bind(@NonNull View view) {
    // Same as the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebPagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast is needed; the view should be the
    // root inflated from web_pages_fragment.
    return (WebPagesFragmentBinding)bind(component, view, R.layout.web_pages_fragment);
  }
}

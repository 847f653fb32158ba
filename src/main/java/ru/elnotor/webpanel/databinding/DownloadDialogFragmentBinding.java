/*
 * Declares the binding type for the download dialog layout, exposing its two buttons, progress bar
 * and text views as fields and holding the DownloadDialogViewModel bound to them. The static
 * inflate and bind helpers resolve R.layout.download_dialog_fragment through ViewDataBinding. The
 * component-less overloads pass DataBindingUtil.getDefaultComponent(). A subclass implements setVm
 * and does the actual updating of these views.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.DownloadDialogViewModel;

public abstract class DownloadDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView downloadAttempt;

    @NonNull
    public final TextView installButton;

    @NonNull
    public final TextView messageLabel;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView progressText;

    @Bindable
    protected DownloadDialogViewModel mVm;

    /**
     * The view arguments are stored as given; the subclass decides which bound slot each one comes
     * from.
     */
    protected DownloadDialogFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView cancelButton, TextView downloadAttempt, TextView installButton,
        TextView messageLabel, ProgressBar progress, TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.downloadAttempt = downloadAttempt;
        this.installButton = installButton;
        this.messageLabel = messageLabel;
        this.progress = progress;
        this.progressText = progressText;
    }

    public abstract void setVm(@Nullable DownloadDialogViewModel vm);

    @Nullable
    public DownloadDialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DownloadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DownloadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DownloadDialogFragmentBinding>inflateInternal(inflater, R.layout.download_dialog_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DownloadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DownloadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to place the root
        // view.
        return ViewDataBinding.<DownloadDialogFragmentBinding>inflateInternal(inflater, R.layout.download_dialog_fragment, null, false, component);
    }

    public static DownloadDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadDialogFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view hierarchy and casts the result to this type.
        return (DownloadDialogFragmentBinding)bind(component, view, R.layout.download_dialog_fragment);
    }
}

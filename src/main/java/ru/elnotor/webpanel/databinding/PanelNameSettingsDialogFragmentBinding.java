/*
 * Declares the typed view references and the vm variable for the panel name dialog layout, and
 * static factories that inflate that layout or bind an existing view to it.
 * PanelNameSettingsDialogFragmentBindingImpl fills the fields through the protected constructor
 * and supplies setVm. The overloads without a component use DataBindingUtil.getDefaultComponent(),
 * while the deprecated ones take the component directly.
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
import ru.elnotor.webpanel.ui.viewmodel.PanelNameSettingsDialogViewModel;

public abstract class PanelNameSettingsDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final EditText panelName;
    @NonNull
    public final TextView panelNameError;
    @NonNull
    public final LinearLayout panelNameLayout;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final View separate;
    @NonNull
    public final TextView title;
    @Bindable
    protected PanelNameSettingsDialogViewModel mVm;

    /**
     * _localFieldCount is how many LiveData sources the subclass observes; the Impl passes 2.
     */
    protected PanelNameSettingsDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton, EditText panelName, TextView panelNameError, LinearLayout
        panelNameLayout, TextView saveButton, View separate, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.panelName = panelName;
        this.panelNameError = panelNameError;
        this.panelNameLayout = panelNameLayout;
        this.saveButton = saveButton;
        this.separate = separate;
        this.title = title;
    }
    public abstract void setVm(@Nullable PanelNameSettingsDialogViewModel Vm);
    @Nullable
    public PanelNameSettingsDialogViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static PanelNameSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PanelNameSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates panel_name_settings_dialog_fragment, adding it to root only when attachToRoot
        // is true, and returns the binding for it.
        return ViewDataBinding.<PanelNameSettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.panel_name_settings_dialog_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static PanelNameSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PanelNameSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<PanelNameSettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.panel_name_settings_dialog_fragment, null, false, component);
    }
    @NonNull
    public static PanelNameSettingsDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PanelNameSettingsDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of panel_name_settings_dialog_fragment; the result
        // is cast to this type.
        return (PanelNameSettingsDialogFragmentBinding)bind(component, view, R.layout.panel_name_settings_dialog_fragment);
    }
}

/*
 * Holds view references and the view-model slot for an orientation dialog layout with four
 * rotation radio buttons, along with the static factories that inflate or bind that layout. Both
 * factory paths return a subclass that implements setVm and the binding logic, since this class is
 * abstract.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.OrientationSettingsDialogViewModel;

public abstract class OrientationSettingsDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final RadioButton radio0;
    @NonNull
    public final RadioButton radio180;
    @NonNull
    public final RadioButton radio270;
    @NonNull
    public final RadioButton radio90;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final View separate;
    @NonNull
    public final TextView title;
    @Bindable
    protected OrientationSettingsDialogViewModel mVm;
    protected OrientationSettingsDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton
        , RadioButton radio0
        , RadioButton radio180
        , RadioButton radio270
        , RadioButton radio90
        , RadioGroup radioGroup
        , TextView saveButton
        , View separate
        , TextView title
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.radio0 = radio0;
        this.radio180 = radio180;
        this.radio270 = radio270;
        this.radio90 = radio90;
        this.radioGroup = radioGroup;
        this.saveButton = saveButton;
        this.separate = separate;
        this.title = title;
    }
    public abstract void setVm(@Nullable OrientationSettingsDialogViewModel vm);
    @Nullable
    public OrientationSettingsDialogViewModel getVm() {
        return mVm;
    }
    /**
     * Uses the default binding component from DataBindingUtil. root and attachToRoot work as they
     * do for LayoutInflater.
     */
    @NonNull
    public static OrientationSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrientationSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OrientationSettingsDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.orientation_settings_dialog_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static OrientationSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    @NonNull
    @Deprecated
    public static OrientationSettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OrientationSettingsDialogFragmentBinding)ViewDataBinding.<OrientationSettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.orientation_settings_dialog_fragment, null, false, component);
    }
    /**
     * Binds a view that was already inflated from orientation_settings_dialog_fragment, using the
     * default binding component.
     */
    public static OrientationSettingsDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrientationSettingsDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrientationSettingsDialogFragmentBinding)bind(component, view, R.layout.orientation_settings_dialog_fragment);
    }
}

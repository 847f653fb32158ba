/*
 * Declares the binding type for the dim_activity layout, exposing its root LinearLayout as
 * background and holding the DimViewModel bound to it. The static inflate and bind helpers all
 * resolve R.layout.dim_activity through ViewDataBinding. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass implements setVm and does the
 * actual rebinding.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.DimViewModel;

public abstract class DimActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout background;

    @Bindable
    protected DimViewModel mVm;

    protected DimActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout background) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
    }

    public abstract void setVm(@Nullable DimViewModel vm);

    @Nullable
    public DimViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DimActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DimActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DimActivityBinding>inflateInternal(inflater, R.layout.dim_activity, root, attachToRoot, component);
    }

    @NonNull
    public static DimActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DimActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // view group.
        return ViewDataBinding.<DimActivityBinding>inflateInternal(inflater, R.layout.dim_activity, null, false, component);
    }

    public static DimActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DimActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view hierarchy and casts the result to this type.
        return (DimActivityBinding)bind(component, view, R.layout.dim_activity);
    }
}

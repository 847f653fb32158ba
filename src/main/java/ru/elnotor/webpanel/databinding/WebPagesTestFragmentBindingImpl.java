/*
 * Maps only the root view and stores the view model without reading it. A binding pass does
 * nothing except clear the dirty flags. invalidateAll and the constructor set a flag and request a
 * rebind, and executeBindings then empties the flags.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for web_pages_test_fragment. The layout has no binding expressions and no view with an
 * id; only the root is mapped (slot 0, tag "layout/web_pages_test_fragment_0").
 */
public class WebPagesTestFragmentBindingImpl extends WebPagesTestFragmentBinding  {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so mapBindings
     * finds only the tagged root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WebPagesTestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, is enough because the root is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WebPagesTestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag once the root has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which then clears the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses. It replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings has run and reset the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id leaves everything unchanged and returns
        // false.
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.WebPagesTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.WebPagesTestViewModel Vm) {
        // No expression reads vm, so storing it is all there is to do.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. After this, hasPendingBindings
            // reports false, and no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}

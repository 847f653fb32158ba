/*
 * Keeps the background colour of the dim_activity root in step with the color LiveData of a
 * DimViewModel. Observing that LiveData sets bit 0x1, setVm sets 0x2 and invalidateAll sets 0x4.
 * executeBindings snapshots these bits under the lock, rereads the colour and applies it as a
 * ColorDrawable. Because every bit is in the 0x7 mask, any change reruns the whole binding.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DimActivityBindingImpl extends DimActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public DimActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DimActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the background view; the 1 is the count of observed fields, namely
        // the color LiveData under id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.background.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "vm" variable
        if (1 == variableId) {
            // Only id 1, the vm variable, is accepted; other ids return false.
            setVm((ru.elnotor.webpanel.ui.viewmodel.DimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.DimViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 forces a reread, so the observer moves from the old view model's color
            // LiveData to the new one's.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmColor, int fieldId) {
        // Only whole-value changes, with fieldId 0, mark the colour dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.elnotor.webpanel.ui.viewmodel.DimViewModel Vm = mVm;
        android.graphics.drawable.ColorDrawable BackgroundColorColor = null;
        java.lang.Integer VmColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmColor = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (Vm != null) {
                    // read Vm.color
                    VmColor = Vm.getColor();
                }
                // Registers under local id 0, replacing the previous observer; passing null when
                // vm is null just removes it.
                updateLiveDataRegistration(0, VmColor);

                if (VmColor != null) {
                    // read vm.color.getValue()
                    VmColorGetValue = VmColor.getValue();
                }

                // read androidx.databinding.adapters.Converters.convertColorToDrawable(vm.color.getValue())
                BackgroundColorColor = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(VmColorGetValue));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, BackgroundColorColor);
        }
    }
}

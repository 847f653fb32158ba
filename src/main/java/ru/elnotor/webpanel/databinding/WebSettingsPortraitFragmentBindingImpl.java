/*
 * Keeps the screen in step with the view model through a bit mask of pending work. setVm,
 * invalidateAll and the LiveData observers set bits, and executeBindings takes and clears them in
 * one locked step, then re-reads only what the set bits cover. mapBindings finds the views once
 * from the static id table, and the constructor marks everything dirty. LiveData slots 0 and 1 are
 * the two observed fields, re-registered on each pass so a new vm swaps the sources. The back
 * click reaches _internalCallbackOnClick through a generated listener with source id 1.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.elnotor.webpanel.R;

/**
 * Binds a WebSettingsViewModel to the portrait settings screen. It has the same views, slots and
 * bindings as WebSettingsFragmentBindingImpl: logo background visibility and title colour
 * follow two observed LiveData fields, and a tap on back calls vm.back().
 */
public class WebSettingsPortraitFragmentBindingImpl extends WebSettingsPortraitFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, with their slots in the bindings array;
        // slots 0 to 3 are the root and the bound views, found by their tags, so the array has 15
        // entries, 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 4);
        sViewsWithIds.put(R.id.add_button, 5);
        sViewsWithIds.put(R.id.titles, 6);
        sViewsWithIds.put(R.id.number_header, 7);
        sViewsWithIds.put(R.id.name_header, 8);
        sViewsWithIds.put(R.id.address_header, 9);
        sViewsWithIds.put(R.id.nav_header, 10);
        sViewsWithIds.put(R.id.visible_header, 11);
        sViewsWithIds.put(R.id.settings_header, 12);
        sViewsWithIds.put(R.id.web_page_list, 13);
        sViewsWithIds.put(R.id.bottom_settings_bg, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback53;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WebSettingsPortraitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WebSettingsPortraitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding observes, logoBackgroundVisible and
        // labelColor.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clears the binding tags mapBindings used to find these views; setRootTag then links the
        // root view to this binding.
        this.back.setTag(null);
        this.logoBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.screenTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the click listener and both
        // bound values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough: both value masks in executeBindings (0xd and 0xe)
                // include it, so a full pass rebinds the listener and both values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; the flags are zero only after
            // executeBindings has taken them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is BR.vm; any other id is not a variable of this layout and returns false.
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.WebSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.WebSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes both value blocks rerun, since the new vm may hold different LiveData
            // objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // logoBackgroundVisible, 1 is labelColor.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLogoBackgroundVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmLabelColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLogoBackgroundVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLogoBackgroundVisible, int fieldId) {
        // Only fieldId 0, the value of BR._all, marks the field dirty; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLabelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during the pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLogoBackgroundVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLabelColor = null;
        int vmLabelColorJavaLangObjectNullVmLabelColorGetValueInt0 = 0;
        int vmLogoBackgroundVisibleJavaLangObjectNullVmLogoBackgroundVisibleGetValueInt0 = 0;
        java.lang.Integer vmLogoBackgroundVisibleGetValue = null;
        ru.elnotor.webpanel.ui.viewmodel.WebSettingsViewModel Vm = mVm;
        java.lang.Integer vmLabelColorGetValue = null;

        if ((dirtyFlags & 0x8L) != 0) {

            this.back.setOnClickListener(mCallback53);
        }
        // Runs for bit 0x1 (value changed), 0x4 (new vm) or 0x8 (full pass).
        if (((dirtyFlags & 0xdL) != 0) && ((dirtyFlags & 0xdL) != 0)) {

                if (Vm != null) {
                    // read vm.logoBackgroundVisible
                    vmLogoBackgroundVisible = Vm.getLogoBackgroundVisible();
                }
            // With a null vm this passes null and drops the observer on slot 0, so an old vm's
            // LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, vmLogoBackgroundVisible);


                // A missing LiveData or a null value unboxes to 0; for example, a vm whose
                // logoBackgroundVisible holds null gives setVisibility(0), which is View.VISIBLE.
                if (vmLogoBackgroundVisible != null) {
                    // read vm.logoBackgroundVisible.getValue()
                    vmLogoBackgroundVisibleGetValue = vmLogoBackgroundVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.logoBackgroundVisible.getValue())
                vmLogoBackgroundVisibleJavaLangObjectNullVmLogoBackgroundVisibleGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmLogoBackgroundVisibleGetValue);
        }
        // Same steps for labelColor on bits 0x2, 0x4 and 0x8; a null colour becomes 0, a fully
        // transparent text colour.
        if (((dirtyFlags & 0xeL) != 0) && ((dirtyFlags & 0xeL) != 0)) {

                if (Vm != null) {
                    // read vm.labelColor
                    vmLabelColor = Vm.getLabelColor();
                }
            updateLiveDataRegistration(1, vmLabelColor);


                if (vmLabelColor != null) {
                    // read vm.labelColor.getValue()
                    vmLabelColorGetValue = vmLabelColor.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.labelColor.getValue())
                vmLabelColorJavaLangObjectNullVmLabelColorGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue);
        }
        // Each view is written only when its own bits were set, so a labelColor change (0x2)
        // leaves logoBg untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.logoBg.setVisibility(vmLogoBackgroundVisibleJavaLangObjectNullVmLogoBackgroundVisibleGetValueInt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.screenTitle.setTextColor(vmLabelColorJavaLangObjectNullVmLabelColorGetValueInt0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.elnotor.webpanel.ui.viewmodel.WebSettingsViewModel Vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (Vm) != (null);
        // The vm is read once into a local, and sourceId is not checked because back is the only
        // click source; a click while no vm is set does nothing.
        if (vmJavaLangObjectNull) {


            Vm.back();
        }
    }
}

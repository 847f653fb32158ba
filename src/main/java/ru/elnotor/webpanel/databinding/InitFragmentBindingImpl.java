/*
 * Connects the init_fragment views to an InitViewModel: the constructor slots the views, creates
 * one click callback and schedules a full pass. State flows through mDirtyFlags under the object's
 * lock. setVm and LiveData changes set bits, and executeBindings takes and clears them, then
 * re-reads the model and writes the views. The logo LiveData is watched as local field 0, so its
 * updates come back through onFieldChange and trigger another pass.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.elnotor.webpanel.R;

/**
 * Binds an InitViewModel to the start-up screen. The logo background visibility follows
 * vm.logoBackgroundVisible, and a tap on the settings button calls vm.resetPasswordAskClick().
 * Slots: 0 the root (tag "layout/init_fragment_0"), 1 logoBg (R.id.logo_bg), 2 settingsButton
 * (R.id.settings_button), 3 initImage (R.id.init_image). The two bound views are found by their
 * ids; a "binding_1" / "binding_2" tag on them would fill the same slots.
 */
public class InitFragmentBindingImpl extends InitFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_bg, 1);
        sViewsWithIds.put(R.id.settings_button, 2);
        sViewsWithIds.put(R.id.init_image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, logoBg, settingsButton and initImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is vm.logoBackgroundVisible.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        // The callback is made before this first invalidate, so the full pass finds it ready to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 logo visibility value, 0x2 vm replaced, 0x4 everything.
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
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.InitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.InitViewModel Vm) {
        // Sets the vm-replaced bit, so the next pass drops the old model's LiveData and observes
        // the new one. notifyPropertyChanged(1) tells listeners on this binding that vm, id 1,
        // changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules the pass rather than running it at once, so several changes in a
        // row share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false and requests
                // nothing.
                return onChangeVmLogoBackgroundVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLogoBackgroundVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLogoBackgroundVisible, int fieldId) {
        // LiveData updates come in with fieldId 0. Returning true after setting bit 0x1 makes the
        // base class schedule a rebind.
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
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLogoBackgroundVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmLogoBackgroundVisibleGetValue = 0;
        java.lang.Integer vmLogoBackgroundVisibleGetValue = null;
        ru.elnotor.webpanel.ui.viewmodel.InitViewModel Vm = mVm;

        // Any of the three bits re-reads the model, including a LiveData-only change, so the logo
        // visibility is rewritten on every pass that has work.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.logoBackgroundVisible
                    vmLogoBackgroundVisible = Vm.getLogoBackgroundVisible();
                }
                // When vm is null, registering null stops watching the previous LiveData;
                // otherwise the new one is observed in slot 0.
                updateLiveDataRegistration(0, vmLogoBackgroundVisible);


                // safeUnbox turns a null value into 0, which setVisibility treats as View.VISIBLE;
                // a value of 8 hides logoBg as View.GONE.
                if (vmLogoBackgroundVisible != null) {
                    // read vm.logoBackgroundVisible.getValue()
                    vmLogoBackgroundVisibleGetValue = vmLogoBackgroundVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.logoBackgroundVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmLogoBackgroundVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLogoBackgroundVisibleGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.logoBg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmLogoBackgroundVisibleGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            // Only a full pass attaches the listener; it reads mVm at click time.
            this.settingsButton.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.elnotor.webpanel.ui.viewmodel.InitViewModel Vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm was copied to a local first, so a setVm(null) on another thread between the check
        // and the call cannot cause a NullPointerException. With no model the tap does nothing.
        // sourceId is not read, as this binding has a single callback.
        vmJavaLangObjectNull = (Vm) != (null);
        if (vmJavaLangObjectNull) {


            Vm.resetPasswordAskClick();
        }
    }
}

/*
 * Binds a screen-settings dialog layout to a ScreenSettingsDialogViewModel through six LiveData
 * values: two checkbox states, two time strings and two error-label visibilities. Setting the view
 * model, or a change in any of those LiveData values, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags, re-reads only the affected values and
 * pushes them into the views. Four inverse listeners run the other way, copying checkbox and text
 * edits back into the same LiveData. Two click callbacks route the cancel and save buttons to
 * vm.cancel() and vm.save(), and every path does nothing while the view model or the targeted
 * LiveData is null.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.elnotor.webpanel.R;

/**
 * Implements the click Listener so both button callbacks arrive in _internalCallbackOnClick, told
 * apart by the source id each was created with.
 */
public class ScreenSettingsDialogFragmentBindingImpl extends ScreenSettingsDialogFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array,
        // filling slots 9 to 25; slots 0 to 8 are filled from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.separate, 10);
        sViewsWithIds.put(R.id.brightness_label, 11);
        sViewsWithIds.put(R.id.slider_bg, 12);
        sViewsWithIds.put(R.id.brightness_slider, 13);
        sViewsWithIds.put(R.id.pritushino_mode_label, 14);
        sViewsWithIds.put(R.id.pritushino_brightness_label, 15);
        sViewsWithIds.put(R.id.pritushino_slider_bg, 16);
        sViewsWithIds.put(R.id.pritushino_brightness_slider, 17);
        sViewsWithIds.put(R.id.pritushino_mode_time_label, 18);
        sViewsWithIds.put(R.id.pritushino_mode_time_layout, 19);
        sViewsWithIds.put(R.id.brightness_off_mode_label, 20);
        sViewsWithIds.put(R.id.brightness_off_label, 21);
        sViewsWithIds.put(R.id.brightness_off_slider_bg, 22);
        sViewsWithIds.put(R.id.brightness_off_slider, 23);
        sViewsWithIds.put(R.id.brightness_off_mode_time_label, 24);
        sViewsWithIds.put(R.id.brightness_off_mode_time_layout, 25);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click callback with source id 2, attached to saveButton; mCallback2, with source id 1, is
     * attached to cancelButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Layout root, slot 0 of the bindings array; its tag is cleared in the constructor like those
     * of the bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener brightnessOffModeCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into vm.brightnessOffMode;
        // if vm or that LiveData is null, the new state is dropped and the view model keeps its
        // old value.
        @Override
        public void onChange() {
            // Inverse of vm.brightnessOffMode.getValue()
            boolean resolution = brightnessOffModeCheck.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.ScreenSettingsDialogViewModel vm = mVm;
            // vm.brightnessOffMode != null
            boolean vmBrightnessOffModeJavaLangObjectNull = false;
            // vm.brightnessOffMode
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBrightnessOffMode = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmBrightnessOffMode = vm.getBrightnessOffMode();

                vmBrightnessOffModeJavaLangObjectNull = (vmBrightnessOffMode) != (null);
                if (vmBrightnessOffModeJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which holds because the
                    // checkbox reports changes there; the write also reaches this binding's own
                    // observer on slot 5, which sets bit 0x20 for the next pass.
                    vmBrightnessOffMode.setValue(((boolean) (resolution)));
                }
            }
        }
    };
    /**
     * Text-watcher counterpart for the off-mode time field: every edit is copied as a String into
     * vm.brightnessOffModeTimeOut.
     */
    private androidx.databinding.InverseBindingListener brightnessOffModeTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.brightnessOffModeTimeOut.getValue()
            java.lang.String resolution = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(brightnessOffModeTime);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.brightnessOffModeTimeOut != null
            boolean vmBrightnessOffModeTimeOutJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.ScreenSettingsDialogViewModel vm = mVm;
            // vm.brightnessOffModeTimeOut
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBrightnessOffModeTimeOut = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmBrightnessOffModeTimeOut = vm.getBrightnessOffModeTimeOut();

                vmBrightnessOffModeTimeOutJavaLangObjectNull = (vmBrightnessOffModeTimeOut) != (null);
                if (vmBrightnessOffModeTimeOutJavaLangObjectNull) {

                    // The text is stored as typed, with no parsing or validation here, so any
                    // check of the value is left to whatever observes this LiveData.
                    vmBrightnessOffModeTimeOut.setValue(((java.lang.String) (resolution)));
                }
            }
        }
    };
    /**
     * Same pattern as the off-mode checkbox listener, but writes the checked state into
     * vm.pritushinoMode.
     */
    private androidx.databinding.InverseBindingListener pritushinoModeCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pritushinoMode.getValue()
            boolean resolution = pritushinoModeCheck.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.ScreenSettingsDialogViewModel vm = mVm;
            // vm.pritushinoMode != null
            boolean vmPritushinoModeJavaLangObjectNull = false;
            // vm.pritushinoMode
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPritushinoMode = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPritushinoMode = vm.getPritushinoMode();

                vmPritushinoModeJavaLangObjectNull = (vmPritushinoMode) != (null);
                if (vmPritushinoModeJavaLangObjectNull) {

                    // This write also triggers the slot-3 observer, which sets bit 0x8 so the
                    // checkbox is re-bound from the stored value.
                    vmPritushinoMode.setValue(((boolean) (resolution)));
                }
            }
        }
    };
    /**
     * Copies every edit of the pritushinoModeTime field into vm.pritushinoModeTimeOut as a raw
     * String.
     */
    private androidx.databinding.InverseBindingListener pritushinoModeTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pritushinoModeTimeOut.getValue()
            java.lang.String resolution = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pritushinoModeTime);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.pritushinoModeTimeOut != null
            boolean vmPritushinoModeTimeOutJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.ScreenSettingsDialogViewModel vm = mVm;
            // vm.pritushinoModeTimeOut
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPritushinoModeTimeOut = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPritushinoModeTimeOut = vm.getPritushinoModeTimeOut();

                vmPritushinoModeTimeOutJavaLangObjectNull = (vmPritushinoModeTimeOut) != (null);
                if (vmPritushinoModeTimeOutJavaLangObjectNull) {

                    // The stored value also triggers the slot-1 observer (bit 0x2).
                    vmPritushinoModeTimeOut.setValue(((java.lang.String) (resolution)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x80 before
     * any pass runs. Bits: 0x1 pritushinoModeTimeErrorVisibility, 0x2 pritushinoModeTimeOut, 0x4
     * brightnessOffModeTimeOut, 0x8 pritushinoMode, 0x10 brightnessOffModeTimeErrorVisibility,
     * 0x20 brightnessOffMode, 0x40 vm replaced, 0x80 full rebind including listener setup.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree into a 26-slot array, indices 0 to 25, which the private
     * constructor then unpacks.
     */
    public ScreenSettingsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ScreenSettingsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable LiveData slots, matching localFieldId 0 to 5 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // The tags on bound views served only to locate them during mapBindings and are reset to
        // null once found.
        this.brightnessOffModeCheck.setTag(null);
        this.brightnessOffModeTime.setTag(null);
        this.brightnessOffModeTimeError.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pritushinoModeCheck.setTag(null);
        this.pritushinoModeTime.setTag(null);
        this.pritushinoModeTimeError.setTag(null);
        this.saveButton.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // mCallback2, 2 for mCallback3.
        mCallback3 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass; listeners and values are set then, not here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; no pending change is lost, because every block in
                // executeBindings also tests 0x80.
                mDirtyFlags = 0x80L;
        }
        // Asks the base class to schedule executeBindings; the views are not updated inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, that is, between a change and the next
            // executeBindings; the lock matches the one the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is vm; the object is cast unchecked, so a value of the wrong type throws
        // ClassCastException, while any other id is rejected by returning false.
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.ScreenSettingsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.ScreenSettingsDialogViewModel Vm) {
        // Null is accepted: the next pass then drops all six LiveData observers and resets the
        // views to null text, unchecked boxes and visibility 0.
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in every mask, so a new vm refreshes all six values on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Announces the change of property 1, the vm, to anyone observing this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called through the observers that updateLiveDataRegistration registered; localFieldId
        // names the slot that fired, and the matching handler sets that slot's dirty bit. True
        // asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPritushinoModeTimeErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmPritushinoModeTimeOut((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBrightnessOffModeTimeOut((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPritushinoMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmBrightnessOffModeTimeErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmBrightnessOffMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPritushinoModeTimeErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPritushinoModeTimeErrorVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole value, is handled; any other id is ignored without
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which the 0xc2 block of executeBindings reads back.
     */
    private boolean onChangeVmPritushinoModeTimeOut(androidx.lifecycle.MutableLiveData<java.lang.String> VmPritushinoModeTimeOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, read by the 0xc4 block.
     */
    private boolean onChangeVmBrightnessOffModeTimeOut(androidx.lifecycle.MutableLiveData<java.lang.String> VmBrightnessOffModeTimeOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, read by the 0xc8 block.
     */
    private boolean onChangeVmPritushinoMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPritushinoMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, read by the 0xd0 block.
     */
    private boolean onChangeVmBrightnessOffModeTimeErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBrightnessOffModeTimeErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, read by the 0xe0 block.
     */
    private boolean onChangeVmBrightnessOffMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBrightnessOffMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless its read block runs; each write below uses the same
        // mask as its read, so a default is never pushed to a view without that read having run.
        java.lang.String vmPritushinoModeTimeOutGetValue = null;
        java.lang.String vmBrightnessOffModeTimeOutGetValue = null;
        java.lang.Integer vmPritushinoModeTimeErrorVisibilityGetValue = null;
        int safeUnboxVmPritushinoModeTimeErrorVisibilityGetValue = 0;
        java.lang.Integer vmBrightnessOffModeTimeErrorVisibilityGetValue = null;
        int safeUnboxVmBrightnessOffModeTimeErrorVisibilityGetValue = 0;
        java.lang.Boolean vmPritushinoModeGetValue = null;
        boolean safeUnboxVmPritushinoModeGetValue = false;
        java.lang.Boolean vmBrightnessOffModeGetValue = null;
        boolean safeUnboxVmBrightnessOffModeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPritushinoModeTimeErrorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPritushinoModeTimeOut = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBrightnessOffModeTimeOut = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPritushinoMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBrightnessOffModeTimeErrorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBrightnessOffMode = null;
        ru.elnotor.webpanel.ui.viewmodel.ScreenSettingsDialogViewModel vm = mVm;

        // 0xff covers all eight bits. Each inner mask joins one LiveData bit with 0x40 and 0x80;
        // for example, a new pritushinoModeTimeOut value sets only 0x2, so only the 0xc2 block
        // runs and only pritushinoModeTime's text is set.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.pritushinoModeTimeErrorVisibility
                        vmPritushinoModeTimeErrorVisibility = vm.getPritushinoModeTimeErrorVisibility();
                    }
                    // Registers an observer on this LiveData under slot 0, replacing any earlier
                    // one; with a null vm this passes null and drops the observer, so an old view
                    // model's LiveData no longer causes rebinds.
                    updateLiveDataRegistration(0, vmPritushinoModeTimeErrorVisibility);

                    // With no vm or no value the Integer stays null, and safeUnbox turns it into
                    // 0, which is View.VISIBLE, so the error label shows.
                    if (vmPritushinoModeTimeErrorVisibility != null) {
                        // read vm.pritushinoModeTimeErrorVisibility.getValue()
                        vmPritushinoModeTimeErrorVisibilityGetValue = vmPritushinoModeTimeErrorVisibility.getValue();
                    }

                    // read safeUnbox(vm.pritushinoModeTimeErrorVisibility.getValue())
                    safeUnboxVmPritushinoModeTimeErrorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPritushinoModeTimeErrorVisibilityGetValue);
            }
            // Strings are not unboxed: a null value is handed to setText as it is.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.pritushinoModeTimeOut
                        vmPritushinoModeTimeOut = vm.getPritushinoModeTimeOut();
                    }
                    updateLiveDataRegistration(1, vmPritushinoModeTimeOut);

                    if (vmPritushinoModeTimeOut != null) {
                        // read vm.pritushinoModeTimeOut.getValue()
                        vmPritushinoModeTimeOutGetValue = vmPritushinoModeTimeOut.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.brightnessOffModeTimeOut
                        vmBrightnessOffModeTimeOut = vm.getBrightnessOffModeTimeOut();
                    }
                    updateLiveDataRegistration(2, vmBrightnessOffModeTimeOut);

                    if (vmBrightnessOffModeTimeOut != null) {
                        // read vm.brightnessOffModeTimeOut.getValue()
                        vmBrightnessOffModeTimeOutGetValue = vmBrightnessOffModeTimeOut.getValue();
                    }
            }
            // A null Boolean unboxes to false, so the checkbox is cleared when vm or its value is
            // missing.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.pritushinoMode
                        vmPritushinoMode = vm.getPritushinoMode();
                    }
                    updateLiveDataRegistration(3, vmPritushinoMode);

                    if (vmPritushinoMode != null) {
                        // read vm.pritushinoMode.getValue()
                        vmPritushinoModeGetValue = vmPritushinoMode.getValue();
                    }

                    // read safeUnbox(vm.pritushinoMode.getValue())
                    safeUnboxVmPritushinoModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPritushinoModeGetValue);
            }
            // Same as the slot-0 block, for the off-mode error visibility under slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.brightnessOffModeTimeErrorVisibility
                        vmBrightnessOffModeTimeErrorVisibility = vm.getBrightnessOffModeTimeErrorVisibility();
                    }
                    updateLiveDataRegistration(4, vmBrightnessOffModeTimeErrorVisibility);

                    if (vmBrightnessOffModeTimeErrorVisibility != null) {
                        // read vm.brightnessOffModeTimeErrorVisibility.getValue()
                        vmBrightnessOffModeTimeErrorVisibilityGetValue = vmBrightnessOffModeTimeErrorVisibility.getValue();
                    }

                    // read safeUnbox(vm.brightnessOffModeTimeErrorVisibility.getValue())
                    safeUnboxVmBrightnessOffModeTimeErrorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBrightnessOffModeTimeErrorVisibilityGetValue);
            }
            // Slot 5 is the off-mode checkbox state; a null value again unboxes to false.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.brightnessOffMode
                        vmBrightnessOffMode = vm.getBrightnessOffMode();
                    }
                    updateLiveDataRegistration(5, vmBrightnessOffMode);

                    if (vmBrightnessOffMode != null) {
                        // read vm.brightnessOffMode.getValue()
                        vmBrightnessOffModeGetValue = vmBrightnessOffMode.getValue();
                    }

                    // read safeUnbox(vm.brightnessOffMode.getValue())
                    safeUnboxVmBrightnessOffModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBrightnessOffModeGetValue);
            }
        }
        // The views are written in a fixed order, independent of the read order; each write uses
        // the same mask as its read.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.brightnessOffModeCheck, safeUnboxVmBrightnessOffModeGetValue);
        }
        // Listeners and clicks are wired only on a full rebind, after construction or
        // invalidateAll; they read mVm when they fire, so replacing vm needs no rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            // Null for the plain change listener leaves only the inverse listener, which sends the
            // new state back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.brightnessOffModeCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, brightnessOffModeCheckandroidCheckedAttrChanged);
            // The three text hooks are null, so only the inverse listener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brightnessOffModeTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, brightnessOffModeTimeandroidTextAttrChanged);
            this.cancelButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pritushinoModeCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, pritushinoModeCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pritushinoModeTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pritushinoModeTimeandroidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Also runs when vm is replaced, which can put a null string into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brightnessOffModeTime, vmBrightnessOffModeTimeOutGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The Integer from the view model goes straight to setVisibility, so it must be one of
            // View's visibility constants.
            this.brightnessOffModeTimeError.setVisibility(safeUnboxVmBrightnessOffModeTimeErrorVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pritushinoModeCheck, safeUnboxVmPritushinoModeGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pritushinoModeTime, vmPritushinoModeTimeOutGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.pritushinoModeTimeError.setVisibility(safeUnboxVmPritushinoModeTimeErrorVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.elnotor.webpanel.ui.viewmodel.ScreenSettingsDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;

        // sourceId 2 comes from mCallback3 on saveButton, and 1 from mCallback2 on cancelButton.
        // mVm is read into a local so that the null check and the call use the same reference.
        switch(sourceId) {
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // A click while no vm is set is ignored.
                if (vmJavaLangObjectNull) {

                // vm.save()
                vm.save();
                }
                break;
            }
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull2 = (vm) != (null);
                // Likewise, cancel is skipped when vm is null.
                if (vmJavaLangObjectNull2) {

                // vm.cancel()
                vm.cancel();
                }
                break;
            }
        }
    }
}

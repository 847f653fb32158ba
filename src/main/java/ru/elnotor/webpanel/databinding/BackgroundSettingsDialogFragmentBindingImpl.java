/*
 * Connects the background settings dialog's views to a BackgroundSettingsDialogViewModel in both
 * directions. Five LiveData values (reset-button color, reset-button enabled, logo checkbox, error
 * visibility, color text) are observed in slots 0–4. Each change sets one bit in mDirtyFlags and
 * schedules executeBindings, which copies only the values behind set bits into the views. Edits in
 * the color field and the checkbox flow back into the model through two inverse listeners. Clicks
 * on four buttons go through numbered wrappers to _internalCallbackOnClick, which calls the model.
 * All reads and writes of mDirtyFlags happen under synchronized(this).
 */
package ru.elnotor.webpanel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.generated.callback.OnClickListener;
import ru.elnotor.webpanel.ui.viewmodel.BackgroundSettingsDialogViewModel;

/**
 * Implements OnClickListener.Listener so every click wrapper created in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class BackgroundSettingsDialogFragmentBindingImpl extends BackgroundSettingsDialogFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get array slots 8 to 18. Slots 0 to 7 are the
        // root and the seven views with expressions or listeners, whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.separate, 9);
        sViewsWithIds.put(R.id.color_label, 10);
        sViewsWithIds.put(R.id.color, 11);
        sViewsWithIds.put(R.id.color_code_label, 12);
        sViewsWithIds.put(R.id.color_code_layout, 13);
        sViewsWithIds.put(R.id.color_slider_bg, 14);
        sViewsWithIds.put(R.id.color_slider, 15);
        sViewsWithIds.put(R.id.logo_add_check_label, 16);
        sViewsWithIds.put(R.id.logo_select_text_label, 17);
        sViewsWithIds.put(R.id.logo_reset_button, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Wrapper ids are set in the constructor: mCallback34 is 1, mCallback35 is 2, mCallback36 is
     * 3, and mCallback37 is 4. executeBindings pairs them with the reset, logo select, cancel and
     * save buttons.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private InverseBindingListener colorCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.colorCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(colorCode);
            // mVm is read when the edit happens, not when the listener is made. With no model or a
            // null colorCode LiveData, the edit is dropped.
            BackgroundSettingsDialogViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<java.lang.String> vmColorCode = vm.getColorCode();
                if (vmColorCode != null) {
                    // This write notifies slot 4, which sets flag 0x10 and re-runs setText on the
                    // same view. TextViewBindingAdapter.setText leaves the view alone when the
                    // text is unchanged, so the edit does not loop.
                    vmColorCode.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener logoAddCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back into vm.logoAddChecked
            boolean callbackArg_0 = logoAddCheck.isChecked();
            // The model is looked up per event, so a model set later through setVm receives later
            // taps.
            BackgroundSettingsDialogViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<java.lang.Boolean> vmLogoAddChecked = vm.getLogoAddChecked();
                if (vmLogoAddChecked != null) {
                    // Notifies slot 2 and sets flag 0x4. CompoundButtonBindingAdapter.setChecked
                    // skips an unchanged state, so the write-back does not toggle the box again.
                    vmLogoAddChecked.setValue(callbackArg_0);
                }
            }
        }
    };

    public BackgroundSettingsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots, indexes 0 to 18, from the layout tags and the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BackgroundSettingsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the five LiveData slots 0–4 used by updateLiveDataRegistration and
        // onFieldChange. The array indexes follow the slot assignment above, for example slot 2 is
        // colorCode and slot 7 is saveButton.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // These tags served only to find the views during mapping, so they are cleared once the
        // references are held.
        this.cancelButton.setTag(null);
        this.colorCode.setTag(null);
        this.colorCodeError.setTag(null);
        this.colorResetButton.setTag(null);
        this.logoAddCheck.setTag(null);
        this.logoSelectButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        // Stores this binding on the root view so a later bind() on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 4);
        mCallback35 = new OnClickListener(this, 2);
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        // Sets flag 0x40 so the first executeBindings both installs the listeners and reads every
        // model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone refreshes everything because every mask in executeBindings includes
                // it; for example, 0x40 & 0x61 is nonzero, and so is 0x40 & 0x70.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the vm variable, the same id passed to notifyPropertyChanged in setVm. Any other
        // id returns false to tell the caller this layout has no such variable.
        boolean variableSet = true;
        // variable id 1: vm
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.BackgroundSettingsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.BackgroundSettingsDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x20 is in all five value masks (0x61, 0x62, 0x64, 0x68, 0x70), so every
            // LiveData is fetched from the new model and re-registered. It is not in the 0x40
            // listener block, so listeners are not reinstalled.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each case sets bit 1 <<
        // slot, for example slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmColorResetButtonColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmColorResetButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLogoAddChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmColorCodeErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmColorCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmColorResetButtonColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmColorResetButtonColor, int fieldId) {
        // fieldId 0 signals a whole-value change. Returning true makes the base class schedule a
        // rebind; other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColorResetButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmColorResetButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLogoAddChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLogoAddChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColorCodeErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmColorCodeErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColorCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmColorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmColorResetButtonColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmColorResetButtonColor = null;
        boolean vmColorResetButtonEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmColorResetButtonEnabled = null;
        boolean vmLogoAddCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLogoAddChecked = null;
        int vmColorCodeErrorVisibleGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmColorCodeErrorVisible = null;
        java.lang.String vmColorCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmColorCode = null;
        ru.elnotor.webpanel.ui.viewmodel.BackgroundSettingsDialogViewModel vm = mVm;

        // 0x7f covers flags 0 to 6. Each inner block reads its LiveData only when its own bit, the
        // vm bit 0x20 or the full-refresh bit 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.colorResetButtonColor
                        vmColorResetButtonColor = vm.getColorResetButtonColor();
                    }
                    // Points slot 0 at the current LiveData, or at nothing if the model or its
                    // getter gave null, so later changes on the old model's LiveData no longer
                    // mark this binding dirty.
                    updateLiveDataRegistration(0, vmColorResetButtonColor);
                    // safeUnbox turns a missing value into 0, which setTextColor treats as a fully
                    // transparent color.
                    vmColorResetButtonColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmColorResetButtonColor != null ? vmColorResetButtonColor.getValue() : null);
            }

                if ((dirtyFlags & 0x62L) != 0) {

                        if (vm != null) {
                            // read vm.colorResetButtonEnabled
                            vmColorResetButtonEnabled = vm.getColorResetButtonEnabled();
                        }
                        updateLiveDataRegistration(1, vmColorResetButtonEnabled);
                        // A null LiveData or null value becomes false, which leaves the reset
                        // button disabled.
                        vmColorResetButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmColorResetButtonEnabled != null ? vmColorResetButtonEnabled.getValue() : null);
            }

                if ((dirtyFlags & 0x64L) != 0) {

                        if (vm != null) {
                            // read vm.logoAddChecked
                            vmLogoAddChecked = vm.getLogoAddChecked();
                        }
                        updateLiveDataRegistration(2, vmLogoAddChecked);
                        vmLogoAddCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLogoAddChecked != null ? vmLogoAddChecked.getValue() : null);
                }

                if ((dirtyFlags & 0x68L) != 0) {

                        if (vm != null) {
                            // read vm.colorCodeErrorVisible
                            vmColorCodeErrorVisible = vm.getColorCodeErrorVisible();
                        }
                        updateLiveDataRegistration(3, vmColorCodeErrorVisible);
                        // A null value becomes 0, which is View.VISIBLE. The Integer goes straight
                        // to setVisibility, so it should hold one of View's visibility constants.
                        vmColorCodeErrorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmColorCodeErrorVisible != null ? vmColorCodeErrorVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (vm != null) {
                            // read vm.colorCode
                            vmColorCode = vm.getColorCode();
                        }
                        updateLiveDataRegistration(4, vmColorCode);


                        // The string is not unboxed, so a missing LiveData or value reaches
                        // setText as null.
                        if (vmColorCode != null) {
                            // read vm.colorCode.getValue()
                            vmColorCodeGetValue = vmColorCode.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only when 0x40 was set, as after invalidateAll. A plain setVm does not
            // reattach the listeners, and that is safe because they read mVm when they fire.
            this.cancelButton.setOnClickListener(mCallback36);
            // The three null arguments install no before, on or after text callbacks. Only the
            // inverse listener watches edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.colorCode, null, null, null, colorCodeandroidTextAttrChanged);
            this.colorResetButton.setOnClickListener(mCallback34);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.logoAddCheck, null, logoAddCheckandroidCheckedAttrChanged);
            this.logoSelectButton.setOnClickListener(mCallback35);
            this.saveButton.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs when the color text, the model or the full-refresh bit changed. For example,
            // flag 0x10 alone matches only this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorCode, vmColorCodeGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.colorCodeError.setVisibility(vmColorCodeErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: with only flag 0x1 set, this block runs and the four other view updates are
            // skipped.
            this.colorResetButton.setTextColor(vmColorResetButtonColorGetValue);
        }
        if ((0x62L & dirtyFlags) != 0) {

            this.colorResetButton.setEnabled(vmColorResetButtonEnabledGetValue);
        }
        if ((0x64L & dirtyFlags) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.logoAddCheck, vmLogoAddCheckedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Source ids 4, 3, 2 and 1 call save, cancel, selectLogo and resetColor. When no model is
        // set, the click does nothing.
        switch(sourceId) {
            case 4: {
                // vm
                ru.elnotor.webpanel.ui.viewmodel.BackgroundSettingsDialogViewModel vm1 = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm1) != (null);
                if (vmJavaLangObjectNull) {


                    vm1.save();
                }
                break;
            }
            case 3: {
                // vm
                ru.elnotor.webpanel.ui.viewmodel.BackgroundSettingsDialogViewModel vm4 = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm4) != (null);
                if (vmJavaLangObjectNull) {


                    vm4.cancel();
                }
                break;
            }
            case 2: {
                // vm
                ru.elnotor.webpanel.ui.viewmodel.BackgroundSettingsDialogViewModel vm2 = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm2) != (null);
                if (vmJavaLangObjectNull) {


                    vm2.selectLogo();
                }
                break;
            }
            // The reset-color button is the one wired to mCallback34, whose id is 1.
            case 1: {
                // vm
                ru.elnotor.webpanel.ui.viewmodel.BackgroundSettingsDialogViewModel vm3 = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm3) != (null);
                if (vmJavaLangObjectNull) {


                    vm3.resetColor();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.colorResetButtonColor
        flag 1 (0x2L): vm.colorResetButtonEnabled
        flag 2 (0x4L): vm.logoAddChecked
        flag 3 (0x8L): vm.colorCodeErrorVisible
        flag 4 (0x10L): vm.colorCode
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}

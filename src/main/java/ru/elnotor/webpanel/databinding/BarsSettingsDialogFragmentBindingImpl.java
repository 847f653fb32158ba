/*
 * Binds the bar-settings dialog layout to a BarsSettingsDialogViewModel in both directions. Six
 * LiveData values on the view model drive two check boxes, two text fields and two error labels,
 * and edits to those boxes and fields are written back into the same LiveData through
 * inverse-binding listeners. Each LiveData has a registration slot 0–5 whose change sets the
 * matching bit in mDirtyFlags, bit 6 marks a new view model, and bit 7 marks a full invalidation.
 * Setters and change callbacks only set bits and request a rebind; executeBindings later takes and
 * clears the bits and refreshes just the views whose masks match. Clicks on cancel and save reach
 * the view model through callback ids 1 and 2.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.elnotor.webpanel.R;

/**
 * Also serves as the click target for both button listeners, which report back through
 * _internalCallbackOnClick with their id.
 */
public class BarsSettingsDialogFragmentBindingImpl extends BarsSettingsDialogFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array indices 9–16 for views that have no expressions but are
        // still exposed as fields. Indices 0–8 are located by mapBindings from the layout's
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.separate, 10);
        sViewsWithIds.put(R.id.hide_up_bar_label, 11);
        sViewsWithIds.put(R.id.hide_up_bar_time_label, 12);
        sViewsWithIds.put(R.id.hide_up_bar_time_layout, 13);
        sViewsWithIds.put(R.id.hide_down_bar_label, 14);
        sViewsWithIds.put(R.id.hide_down_bar_time_label, 15);
        sViewsWithIds.put(R.id.hide_down_bar_time_layout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BarsSettingsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: index 0 holds the root ConstraintLayout and index
        // 16 the last id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views that mapBindings has already located, indexed as described for
     * sViewsWithIds.
     */
    private BarsSettingsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData registration slots. It matches cases 0–5 in onFieldChange
        // and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the bound views, so the layout's tag
        // values don't stay on the views.
        this.cancelButton.setTag(null);
        this.hideDownBarCheck.setTag(null);
        this.hideDownBarTime.setTag(null);
        this.hideDownBarTimeError.setTag(null);
        this.hideUpBarCheck.setTag(null);
        this.hideUpBarTime.setTag(null);
        this.hideUpBarTimeError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        // Stores this binding on the root, so later lookups of the root view return this instance.
        setRootTag(root);
        // listeners
        mCallback47 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 select the branch in _internalCallbackOnClick: 1 for cancel and 2 for save.
        // These listeners are attached only in executeBindings passes that carry bit 0x80.
        mCallback48 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones mDirtyFlags with bit 7 alone. Every section mask in
        // executeBindings contains that bit, so the first pass reads every value, sets every view
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            setVm((ru.elnotor.webpanel.ui.viewmodel.BarsSettingsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.BarsSettingsDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHideUpBarTimeErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmUpBarMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDownBarMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmUpBarModeTimeOut((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmHideDownBarTimeErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmDownBarModeTimeOut((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHideUpBarTimeErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHideUpBarTimeErrorVisibility, int fieldId) {
        // Field id 0 is the whole-object change that a LiveData reports. Only then does this set
        // bit 0 and return true, which lets the base class schedule a rebind. The five handlers
        // below follow the same pattern with bits 1 to 5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUpBarMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUpBarMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDownBarMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDownBarMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUpBarModeTimeOut(androidx.lifecycle.MutableLiveData<java.lang.String> VmUpBarModeTimeOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHideDownBarTimeErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHideDownBarTimeErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDownBarModeTimeOut(androidx.lifecycle.MutableLiveData<java.lang.String> VmDownBarModeTimeOut, int fieldId) {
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
        // Copies and zeroes the flags under the lock. A change that arrives while views are being
        // set therefore marks new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmHideUpBarTimeErrorVisibilityInt0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUpBarModeTimeOut = null;
        boolean vmUpBarModeBoolean = false;
        int vmHideUpBarTimeErrorVisibilityInt1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHideDownBarTimeErrorVisibility = null;
        java.lang.String vmUpBarModeTimeOutJavaLangString = null;
        int vmHideDownBarTimeErrorVisibilityInt1 = 0;
        // The view model is read once into a local, so the whole pass uses one view model even if
        // setVm runs in the meantime.
        ru.elnotor.webpanel.ui.viewmodel.BarsSettingsDialogViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDownBarMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHideUpBarTimeErrorVisibility = null;
        java.lang.String vmDownBarModeTimeOutJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDownBarModeTimeOut = null;
        java.lang.Integer vmHideDownBarTimeErrorVisibilityInt0 = null;
        boolean vmDownBarModeBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUpBarMode = null;
        java.lang.Boolean vmUpBarModeGetValue = null;
        java.lang.Boolean vmDownBarModeGetValue = null;

        // 0xff covers all eight bits. When none of them are set, nothing below reads the view
        // model.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines bit 0 with bit 6 (new vm) and bit 7 (full invalidation). For example,
            // after setVm the flags are 0x40, and 0x40 & 0xc1 is nonzero, so this block runs. Each
            // block below uses the same scheme with its own bit: 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.hideUpBarTimeErrorVisibility
                        vmHideUpBarTimeErrorVisibility = vm.getHideUpBarTimeErrorVisibility();
                    }
                    // Observes this LiveData in slot 0 and drops any observer left in that slot
                    // from an earlier view model. With a null vm, null is registered and the slot
                    // observes nothing.
                    updateLiveDataRegistration(0, vmHideUpBarTimeErrorVisibility);


                    // If the LiveData or its value is null, safeUnbox gives 0, which is
                    // View.VISIBLE, so the error label is shown in that case.
                    if (vmHideUpBarTimeErrorVisibility != null) {
                        // read vm.hideUpBarTimeErrorVisibility.getValue()
                        vmHideUpBarTimeErrorVisibilityInt0 = vmHideUpBarTimeErrorVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hideUpBarTimeErrorVisibility.getValue())
                    vmHideUpBarTimeErrorVisibilityInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmHideUpBarTimeErrorVisibilityInt0);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.upBarMode
                        vmUpBarMode = vm.getUpBarMode();
                    }
                    updateLiveDataRegistration(1, vmUpBarMode);


                    // A null Boolean value unboxes to false, which leaves the check box unchecked.
                    if (vmUpBarMode != null) {
                        // read vm.upBarMode.getValue()
                        vmUpBarModeGetValue = vmUpBarMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.upBarMode.getValue())
                    vmUpBarModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmUpBarModeGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.downBarMode
                        vmDownBarMode = vm.getDownBarMode();
                    }
                    updateLiveDataRegistration(2, vmDownBarMode);


                    if (vmDownBarMode != null) {
                        // read vm.downBarMode.getValue()
                        vmDownBarModeGetValue = vmDownBarMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.downBarMode.getValue())
                    vmDownBarModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmDownBarModeGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.upBarModeTimeOut
                        vmUpBarModeTimeOut = vm.getUpBarModeTimeOut();
                    }
                    updateLiveDataRegistration(3, vmUpBarModeTimeOut);


                    // The string stays null when the view model, the LiveData or its value is
                    // null, and setText then receives null.
                    if (vmUpBarModeTimeOut != null) {
                        // read vm.upBarModeTimeOut.getValue()
                        vmUpBarModeTimeOutJavaLangString = vmUpBarModeTimeOut.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.hideDownBarTimeErrorVisibility
                        vmHideDownBarTimeErrorVisibility = vm.getHideDownBarTimeErrorVisibility();
                    }
                    updateLiveDataRegistration(4, vmHideDownBarTimeErrorVisibility);


                    if (vmHideDownBarTimeErrorVisibility != null) {
                        // read vm.hideDownBarTimeErrorVisibility.getValue()
                        vmHideDownBarTimeErrorVisibilityInt0 = vmHideDownBarTimeErrorVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hideDownBarTimeErrorVisibility.getValue())
                    vmHideDownBarTimeErrorVisibilityInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmHideDownBarTimeErrorVisibilityInt0);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.downBarModeTimeOut
                        vmDownBarModeTimeOut = vm.getDownBarModeTimeOut();
                    }
                    updateLiveDataRegistration(5, vmDownBarModeTimeOut);


                    if (vmDownBarModeTimeOut != null) {
                        // read vm.downBarModeTimeOut.getValue()
                        vmDownBarModeTimeOutJavaLangString = vmDownBarModeTimeOut.getValue();
                    }
            }
        }
        // Only invalidateAll sets bit 7. So the click and inverse-binding listeners are attached
        // on the first pass and after any later invalidateAll, not on every property change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cancelButton.setOnClickListener(mCallback47);
            // Whenever the check state changes, the inverse listener copies it into
            // vm.downBarMode. The null argument means no other checked-change listener is added.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.hideDownBarCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, hideDownBarCheckandroidCheckedAttrChanged);
            // Only the after-change hook receives the inverse listener, so every edit of the text
            // writes the field's string into vm.downBarModeTimeOut.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hideDownBarTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hideDownBarTimeandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.hideUpBarCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, hideUpBarCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hideUpBarTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hideUpBarTimeandroidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback48);
        }
        // View updates use the same masks as the reads above, so each view is set only when its
        // value was just read.
        if ((dirtyFlags & 0xc4L) != 0) {

            // The adapter changes the box only if its state differs. A value that came from the
            // box through the inverse listener therefore doesn't set it again and start a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hideDownBarCheck, vmDownBarModeBoolean);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The adapter leaves the text alone when it already equals the new value, so echoing
            // the user's own edit back does not replace what is in the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hideDownBarTime, vmDownBarModeTimeOutJavaLangString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Receives the int unboxed above, so a null value shows the label.
            this.hideDownBarTimeError.setVisibility(vmHideDownBarTimeErrorVisibilityInt1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hideUpBarCheck, vmUpBarModeBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hideUpBarTime, vmUpBarModeTimeOutJavaLangString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.hideUpBarTimeError.setVisibility(vmHideUpBarTimeErrorVisibilityInt1);
        }
    }
    /**
     * Both listeners are created once in the constructor and kept, so the same objects are
     * reattached whenever bit 7 is handled.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmHasObservers = false;
        ru.elnotor.webpanel.ui.viewmodel.BarsSettingsDialogViewModel vm = mVm;
        // vm
        boolean vmHasObservers1 = false;


        switch(sourceId) {
            case 1: {
                vmHasObservers1 = (vm) != (null);
                if (vmHasObservers1) {
                    vm.cancel();
                }
                break;
            }
            case 2: {
                vmHasObservers = (vm) != (null);
                if (vmHasObservers) {
                    vm.save();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener hideDownBarCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the box state first, then follows vm and vm.getDownBarMode(). The change is
        // dropped if either of them is null.
        @Override
        public void onChange() {
            // Inverse of vm.downBarMode.getValue()
            boolean hideDownBarCheckIsChecked = hideDownBarCheck.isChecked();
            // vm
            ru.elnotor.webpanel.ui.viewmodel.BarsSettingsDialogViewModel vm = mVm;
            // vm.downBarMode != null
            boolean vmDownBarModeJavaLangObjectNull = false;
            // vm.downBarMode
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDownBarMode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmDownBarMode = vm.getDownBarMode();

                vmDownBarModeJavaLangObjectNull = (vmDownBarMode) != (null);
                if (vmDownBarModeJavaLangObjectNull) {




                    // Setting the LiveData notifies its observer in slot 2, which marks bit 0x4
                    // and leads to a rebind. setChecked then finds the same state and does
                    // nothing.
                    vmDownBarMode.setValue(((boolean) (hideDownBarCheckIsChecked)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener hideDownBarTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's current text into vm.downBarModeTimeOut. The text is read only once
        // both vm and that LiveData exist.
        @Override
        public void onChange() {
            // vm
            ru.elnotor.webpanel.ui.viewmodel.BarsSettingsDialogViewModel vm = mVm;
            // vm.downBarModeTimeOut != null
            boolean vmDownBarModeTimeOutJavaLangObjectNull = false;
            // vm.downBarModeTimeOut
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDownBarModeTimeOut = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.downBarModeTimeOut.setValue(((java.lang.String) (hideDownBarTimeTextString)))
            java.lang.String hideDownBarTimeTextString = null;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmDownBarModeTimeOut = vm.getDownBarModeTimeOut();

                vmDownBarModeTimeOutJavaLangObjectNull = (vmDownBarModeTimeOut) != (null);
                if (vmDownBarModeTimeOutJavaLangObjectNull) {




                    hideDownBarTimeTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hideDownBarTime);
                    // Triggers slot 5 and bit 0x20. The rebind then calls setText with the same
                    // string, which the adapter skips.
                    vmDownBarModeTimeOut.setValue(((java.lang.String) (hideDownBarTimeTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener hideUpBarCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the down-bar check listener, but for vm.upBarMode in slot 1 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.upBarMode.getValue()
            boolean hideUpBarCheckIsChecked = hideUpBarCheck.isChecked();
            // vm
            ru.elnotor.webpanel.ui.viewmodel.BarsSettingsDialogViewModel vm = mVm;
            // vm.upBarMode != null
            boolean vmUpBarModeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.upBarMode
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUpBarMode = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUpBarMode = vm.getUpBarMode();

                vmUpBarModeJavaLangObjectNull = (vmUpBarMode) != (null);
                if (vmUpBarModeJavaLangObjectNull) {




                    vmUpBarMode.setValue(((boolean) (hideUpBarCheckIsChecked)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener hideUpBarTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the down-bar text listener, but for vm.upBarModeTimeOut in slot 3 and bit 0x8.
        @Override
        public void onChange() {
            // vm
            ru.elnotor.webpanel.ui.viewmodel.BarsSettingsDialogViewModel vm = mVm;
            // vm.upBarModeTimeOut.setValue(((java.lang.String) (hideUpBarTimeTextString)))
            java.lang.String hideUpBarTimeTextString = null;
            // vm.upBarModeTimeOut != null
            boolean vmUpBarModeTimeOutJavaLangObjectNull = false;
            // vm.upBarModeTimeOut
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUpBarModeTimeOut = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUpBarModeTimeOut = vm.getUpBarModeTimeOut();

                vmUpBarModeTimeOutJavaLangObjectNull = (vmUpBarModeTimeOut) != (null);
                if (vmUpBarModeTimeOutJavaLangObjectNull) {




                    hideUpBarTimeTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hideUpBarTime);
                    // The echo through slot 3 reaches setText with an unchanged string, so the
                    // field keeps what the user typed.
                    vmUpBarModeTimeOut.setValue(((java.lang.String) (hideUpBarTimeTextString)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hideUpBarTimeErrorVisibility
        flag 1 (0x2L): vm.upBarMode
        flag 2 (0x4L): vm.downBarMode
        flag 3 (0x8L): vm.upBarModeTimeOut
        flag 4 (0x10L): vm.hideDownBarTimeErrorVisibility
        flag 5 (0x20L): vm.downBarModeTimeOut
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}

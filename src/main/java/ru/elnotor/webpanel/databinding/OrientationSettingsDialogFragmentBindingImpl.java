/*
 * Keeps four orientation radio buttons and two action buttons of a dialog in step with an
 * OrientationSettingsDialogViewModel, in both directions. Each radio's checked state is read from
 * one of the view model's Boolean LiveData objects. User changes are written back to the same
 * LiveData through inverse listeners. setVm, invalidateAll and onFieldChange record changes as
 * bits in mDirtyFlags, and executeBindings later applies only the parts whose bits are set. Clicks
 * on any of the six bound views land in _internalCallbackOnClick, which routes them by id to the
 * view model.
 */
package ru.elnotor.webpanel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.generated.callback.OnClickListener;
import ru.elnotor.webpanel.ui.viewmodel.OrientationSettingsDialogViewModel;

/**
 * Implements OnClickListener.Listener so that the six click wrappers made in the constructor can
 * all call back into one method, each with its own numeric id.
 */
public class OrientationSettingsDialogFragmentBindingImpl extends OrientationSettingsDialogFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this binding, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an id but no binding expression are placed after the bound views: title,
        // separate and radioGroup take slots 7, 8 and 9 of the 10-slot array, and slots 0 to 6
        // hold the root and the six bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.separate, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each wrapper carries the id it was built with: 58 is 1 (radio0), 59 is 2 (radio90), 60 is 3
     * (radio180), 61 is 4 (radio270), 62 is 5 (cancel) and 63 is 6 (save);
     * _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    private final View.OnClickListener mCallback59;
    @Nullable
    private final View.OnClickListener mCallback62;
    @Nullable
    private final View.OnClickListener mCallback60;
    @Nullable
    private final View.OnClickListener mCallback58;
    @Nullable
    private final View.OnClickListener mCallback63;
    @Nullable
    private final View.OnClickListener mCallback61;
    // bits 0-3: vm live data, bit 4: vm, bit 5: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills the 10-slot array, which the private
     * constructor then casts into the typed view fields.
     */
    public OrientationSettingsDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrientationSettingsDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData sources this binding can observe; it matches local field
        // ids 0 to 3 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[5]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[8]
            , (TextView) bindings[7]
            );
        // Bound views are located through their layout tags while mapBindings runs; once they are
        // held in fields, their tags are reset to null.
        this.cancelButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radio0.setTag(null);
        this.radio180.setTag(null);
        this.radio270.setTag(null);
        this.radio90.setTag(null);
        this.saveButton.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // The wrappers must exist before invalidateAll, because the first full pass installs them
        // on the views.
        mCallback59 = new OnClickListener(this, 2);
        mCallback62 = new OnClickListener(this, 5);
        mCallback60 = new OnClickListener(this, 3);
        mCallback58 = new OnClickListener(this, 1);
        mCallback63 = new OnClickListener(this, 6);
        mCallback61 = new OnClickListener(this, 4);
        // Marks a full rebind and schedules the first pass, which installs every listener and
        // reads all four LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x20 alone is enough, because every mask tested in
                // executeBindings contains it. For example, 0x20 & 0x31 = 0x20, so the radio90
                // read still runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit marks a change that executeBindings has not applied yet;
            // executeBindings resets the flags to 0 when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the vm variable, is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (1 == variableId) {
            setVm((OrientationSettingsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OrientationSettingsDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of all four read masks, so a new view model makes the next pass
            // re-read and re-register every LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's vm property, id 1, before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 radio90, 1
        // radio270, 2 radio180, 3 radio0. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRadio90((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmRadio270((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmRadio180((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmRadio0((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRadio90(MutableLiveData<Boolean> Vm_MutableLiveDataRadio_90, int fieldId) {
        // A LiveData value change arrives with fieldId 0; only that sets the radio90 bit 0x1, and
        // any other fieldId returns false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRadio270(MutableLiveData<Boolean> Vm_MutableLiveDataRadio_270, int fieldId) {
        // Same rule as radio90, setting bit 0x2 for radio270.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRadio180(MutableLiveData<Boolean> Vm_MutableLiveDataRadio_180, int fieldId) {
        // Same rule, setting bit 0x4 for radio180.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRadio0(MutableLiveData<Boolean> Vm_MutableLiveDataRadio_0, int fieldId) {
        // Same rule, setting bit 0x8 for radio0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrientationSettingsDialogViewModel vm = mVm;
        MutableLiveData<Boolean> vmRadio270 = null;
        Boolean vmRadio270GetValue = null;
        MutableLiveData<Boolean> vmRadio180 = null;
        Boolean vmRadio180GetValue = null;
        Boolean vmRadio0GetValue = null;
        MutableLiveData<Boolean> vmRadio0 = null;
        Boolean vmRadio90GetValue = null;
        MutableLiveData<Boolean> vmRadio90 = null;
        boolean vmRadio0VmRadio0GetValue = false;
        boolean vmRadio270VmRadio270GetValue = false;
        boolean vmRadio90VmRadio90GetValue = false;
        boolean vmRadio180VmRadio180GetValue = false;

        // 0x3f covers all six bits. Each inner mask combines one LiveData bit with vm (0x10) and
        // full rebind (0x20); 0x31 is the mask for radio90. A change to radio180 alone (0x4)
        // therefore skips the other three reads.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.radio90
                    vmRadio90 = vm.getRadio_90();
                }
                // Moves the slot 0 observer onto the current LiveData and drops any observer on a
                // previous one; with a null vm or a null LiveData the slot is left unobserved.
                updateLiveDataRegistration(0, vmRadio90);
                if (vmRadio90 != null) {
                    vmRadio90GetValue = vmRadio90.getValue();
                }
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData leaves the button unchecked.
                vmRadio90VmRadio90GetValue = ViewDataBinding.safeUnbox(vmRadio90GetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.radio270
                    vmRadio270 = vm.getRadio_270();
                }
                updateLiveDataRegistration(1, vmRadio270);
                if (vmRadio270 != null) {
                    vmRadio270GetValue = vmRadio270.getValue();
                }
                vmRadio270VmRadio270GetValue = ViewDataBinding.safeUnbox(vmRadio270GetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.radio180
                    vmRadio180 = vm.getRadio_180();
                }
                updateLiveDataRegistration(2, vmRadio180);
                if (vmRadio180 != null) {
                    vmRadio180GetValue = vmRadio180.getValue();
                }
                vmRadio180VmRadio180GetValue = ViewDataBinding.safeUnbox(vmRadio180GetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.radio0
                    vmRadio0 = vm.getRadio_0();
                }
                // Slots 1 to 3 follow the radio90 pattern for radio270, radio180 and radio0; each
                // slot number must match its case in onFieldChange.
                updateLiveDataRegistration(3, vmRadio0);
                if (vmRadio0 != null) {
                    vmRadio0GetValue = vmRadio0.getValue();
                }
                vmRadio0VmRadio0GetValue = ViewDataBinding.safeUnbox(vmRadio0GetValue);
            }
        }
        // Listeners are installed only on a full rebind. They read mVm when they fire, so setVm
        // does not need to reinstall them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cancelButton.setOnClickListener(mCallback62);
            this.radio0.setOnClickListener(mCallback58);
            // Each radio gets a click callback for the view model and, with null for the plain
            // checked-change listener, an inverse listener that writes its state back to the
            // LiveData.
            CompoundButtonBindingAdapter.setListeners(this.radio0, null, radio0androidCheckedAttrChanged);
            this.radio180.setOnClickListener(mCallback60);
            CompoundButtonBindingAdapter.setListeners(this.radio180, null, radio180androidCheckedAttrChanged);
            this.radio270.setOnClickListener(mCallback61);
            CompoundButtonBindingAdapter.setListeners(this.radio270, null, radio270androidCheckedAttrChanged);
            this.radio90.setOnClickListener(mCallback59);
            CompoundButtonBindingAdapter.setListeners(this.radio90, null, radio90androidCheckedAttrChanged);
            this.saveButton.setOnClickListener(mCallback63);
        }
        // Each setChecked runs under the same mask as its read above, so the local value it uses
        // was filled in during this pass.
        if ((dirtyFlags & 0x38L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radio0, vmRadio0VmRadio0GetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radio180, vmRadio180VmRadio180GetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radio270, vmRadio270VmRadio270GetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radio90, vmRadio90VmRadio90GetValue);
        }
    }
    // Inverse of vm.radio0.value
    private InverseBindingListener radio0androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the state the user just set in vm.radio0. That LiveData change comes back
            // through onFieldChange, and the rebind sets the same value on the button.
            boolean callbackArg_0 = radio0.isChecked();
            // localize variables for thread safety
            OrientationSettingsDialogViewModel vm = mVm;
            // While the view model or its LiveData is null, the user's change is not stored
            // anywhere.
            if (vm != null) {
                MutableLiveData<Boolean> vmRadio0 = vm.getRadio_0();
                if (vmRadio0 != null) {
                    vmRadio0.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse of vm.radio180.value
    private InverseBindingListener radio180androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as radio0, into vm.radio180.
            boolean callbackArg_0 = radio180.isChecked();
            // localize variables for thread safety
            OrientationSettingsDialogViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> vmRadio180 = vm.getRadio_180();
                if (vmRadio180 != null) {
                    vmRadio180.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse of vm.radio270.value
    private InverseBindingListener radio270androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back, into vm.radio270.
            boolean callbackArg_0 = radio270.isChecked();
            // localize variables for thread safety
            OrientationSettingsDialogViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> vmRadio270 = vm.getRadio_270();
                if (vmRadio270 != null) {
                    vmRadio270.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse of vm.radio90.value
    private InverseBindingListener radio90androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back, into vm.radio90.
            boolean callbackArg_0 = radio90.isChecked();
            // localize variables for thread safety
            OrientationSettingsDialogViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> vmRadio90 = vm.getRadio_90();
                if (vmRadio90 != null) {
                    vmRadio90.setValue(callbackArg_0);
                }
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the wrapper's id. The 0 radio calls radio0Click, 90 calls radio1Click, 180
        // calls radio2Click and 270 calls radio3Click; any click is dropped while mVm is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                OrientationSettingsDialogViewModel vm = mVm;
                if (vm != null) {
                    vm.radio1Click();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                OrientationSettingsDialogViewModel vm = mVm;
                if (vm != null) {
                    vm.cancel();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                OrientationSettingsDialogViewModel vm = mVm;
                if (vm != null) {
                    vm.radio2Click();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                OrientationSettingsDialogViewModel vm = mVm;
                if (vm != null) {
                    vm.radio0Click();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                OrientationSettingsDialogViewModel vm = mVm;
                if (vm != null) {
                    vm.save();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                OrientationSettingsDialogViewModel vm = mVm;
                if (vm != null) {
                    vm.radio3Click();
                }
                break;
            }
        }
    }
}

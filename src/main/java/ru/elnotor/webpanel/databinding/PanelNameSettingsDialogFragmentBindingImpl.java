/*
 * Binds the panel name dialog's edit field, error label and two buttons to a
 * PanelNameSettingsDialogViewModel. The field shows vm.panelName and writes each edit back to it
 * through a text watcher, while vm.errorVisible sets the error label's visibility. setVm,
 * invalidateAll and onFieldChange set bits in mDirtyFlags, and executeBindings applies only the
 * parts those bits select. Clicks on cancel and save reach _internalCallbackOnClick and are
 * forwarded to the view model.
 */
package ru.elnotor.webpanel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.generated.callback.OnClickListener;
import ru.elnotor.webpanel.ui.viewmodel.PanelNameSettingsDialogViewModel;

public class PanelNameSettingsDialogFragmentBindingImpl extends PanelNameSettingsDialogFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title, separate and panel_name_layout have ids but no bindings and take slots 5 to 7 of
        // the 8-slot array.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.separate, 6);
        sViewsWithIds.put(R.id.panel_name_layout, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    // bit 0: vm.panelName, bit 1: vm.errorVisible, bit 2: vm, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public PanelNameSettingsDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PanelNameSettingsDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData sources: slot 0 is panelName and slot 1 is errorVisible.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[6]
            , (TextView) bindings[5]
            );
        this.cancelButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.panelName.setTag(null);
        this.panelNameError.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Click ids: 1 for cancel and 2 for save, matched in _internalCallbackOnClick.
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers every branch in executeBindings, since both 0xd and 0xe
                // include it.
                mDirtyFlags = 0x8L;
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
            setVm((PanelNameSettingsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PanelNameSettingsDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both read masks, so a new view model re-reads and re-registers both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration; true means the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPanelName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmErrorVisible((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPanelName(MutableLiveData<String> Vm_MutableLiveDataPanelName, int fieldId) {
        // Only fieldId 0, a LiveData value change, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorVisible(MutableLiveData<Integer> Vm_MutableLiveDataErrorVisible, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during this pass
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> vmPanelName = null;
        Integer vmErrorVisibleGetValue = null;
        int vmErrorVisibleVmErrorVisibleGetValue = 0;
        PanelNameSettingsDialogViewModel vm = mVm;
        String vmPanelNameGetValue = null;
        MutableLiveData<Integer> vmErrorVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8: panelName is read when its LiveData, the vm or everything
            // changed, but not when only errorVisible (0x2) changed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.panelName
                    vmPanelName = vm.getPanelName();
                }
                // Moves the slot 0 observer to the current LiveData; with a null vm the slot is
                // unobserved and the text below is set to null.
                updateLiveDataRegistration(0, vmPanelName);
                if (vmPanelName != null) {
                    vmPanelNameGetValue = vmPanelName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.errorVisible
                    vmErrorVisible = vm.getErrorVisible();
                }
                updateLiveDataRegistration(1, vmErrorVisible);
                if (vmErrorVisible != null) {
                    vmErrorVisibleGetValue = vmErrorVisible.getValue();
                }
                // safeUnbox gives 0 for a null Integer, and 0 is View.VISIBLE, so with no view
                // model or no value the error label is shown.
                vmErrorVisibleVmErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmErrorVisibleGetValue);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelButton.setOnClickListener(mCallback3);
            // Installed once. The before, on and after hooks are null, so only the inverse
            // listener that stores edits in vm.panelName is attached.
            TextViewBindingAdapter.setTextWatcher(this.panelName, null, null, null, panelNameandroidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.panelName, vmPanelNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.panelNameError.setVisibility(vmErrorVisibleVmErrorVisibleGetValue);
        }
    }
    // Inverse of vm.panelName.value
    private InverseBindingListener panelNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the current text as a String in vm.panelName. That LiveData change returns
            // through onFieldChange, and the rebind sets the same text.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(panelName);
            // localize variables for thread safety
            PanelNameSettingsDialogViewModel vm = mVm;
            // Edits are not stored while the view model or its LiveData is null.
            if (vm != null) {
                MutableLiveData<String> vmPanelName = vm.getPanelName();
                if (vmPanelName != null) {
                    vmPanelName.setValue(callbackArg_0);
                }
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId 1 calls cancel and 2 calls save; clicks are dropped while mVm is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PanelNameSettingsDialogViewModel vm = mVm;
                if (vm != null) {
                    vm.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PanelNameSettingsDialogViewModel vm = mVm;
                if (vm != null) {
                    vm.save();
                }
                break;
            }
        }
    }
}

/*
 * Concrete binding for the user settings screen. It collects the layout's views into a nine-slot
 * array, wires the add and back clicks to the view model, and mirrors two LiveData values of
 * UserSettingsViewModel onto the logo's visibility and the title's text color. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this). setVm, invalidateAll and onFieldChange set
 * bits and request a rebind, and executeBindings later takes and clears the bits and refreshes
 * only what they select.
 */
package ru.elnotor.webpanel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.generated.callback.OnClickListener;

public class UserSettingsFragmentBindingImpl extends UserSettingsFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.titles, 6);
        sViewsWithIds.put(R.id.user_list, 7);
        sViewsWithIds.put(R.id.bottom_settings_bg, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback2;

    public UserSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching local ids 0 and 1 in onFieldChange; the
        // slots are 3 add button, 4 back, 5 bg, 8 bottom settings bg, 1 logo, 2 title, 6 titles
        // and 7 list.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.addButton.setTag(null);
        this.back.setTag(null);
        this.logoBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.screenTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Field initializers have already run, so this replaces the all-ones start value with 0x8;
        // because 0x8 lies inside masks 0xd and 0xe, the first pass both sets the listeners and
        // reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the id of the vm variable
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.UserSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.UserSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new model makes the next pass fetch and
            // re-register both LiveData values from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots given to updateLiveDataRegistration: 0 for logoBackgroundVisible
        // and 1 for labelColor; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLogoBackgroundVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmLabelColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLogoBackgroundVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLogoBackgroundVisible, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind, and bit 0x1 limits that
            // pass to the logo visibility.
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
        // Taking and clearing the flags under one lock means a change that arrives during the pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VmLabelColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLabelColor = null;
        int vmLogoBackgroundVisibleGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLogoBackgroundVisible = null;
        ru.elnotor.webpanel.ui.viewmodel.UserSettingsViewModel vm = mVm;
        java.lang.Integer vmLabelColorBoxingGetValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 | 0x4 | 0x8: the logo LiveData changed, the model was replaced, or
                // everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.logoBackgroundVisible
                            vmLogoBackgroundVisible = vm.getLogoBackgroundVisible();
                        }
                        // Observes this LiveData in slot 0 in place of any earlier one; with a
                        // null model it passes null and only unregisters.
                        updateLiveDataRegistration(0, vmLogoBackgroundVisible);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.logoBackgroundVisible.getValue())
                        vmLogoBackgroundVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLogoBackgroundVisible != null ? vmLogoBackgroundVisible.getValue() : null);
                }
                // 0xe is 0x2 | 0x4 | 0x8, the label-color counterpart of the mask above.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.labelColor
                            vmLabelColor = vm.getLabelColor();
                        }
                        updateLiveDataRegistration(1, vmLabelColor);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.labelColor.getValue())
                        vmLabelColorBoxingGetValue1 = vmLabelColor != null ? vmLabelColor.getValue() : null;
                        // A null value unboxes to color 0, which makes the title text fully
                        // transparent.
                        VmLabelColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorBoxingGetValue1);
                }
        }
        // Bit 0x8 comes from invalidateAll, so the listeners are attached on that pass; they read
        // mVm at click time and need no resetting when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            (this.addButton).setOnClickListener(mCallback2);
            (this.back).setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Integer is passed straight through, so the LiveData must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.logoBg.setVisibility(vmLogoBackgroundVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.screenTitle.setTextColor(VmLabelColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.logoBackgroundVisible
        flag 1 (0x2L): vm.labelColor
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once per click; with a null model, and for any unknown source id, the
        // click does nothing.
        ru.elnotor.webpanel.ui.viewmodel.UserSettingsViewModel vm = mVm;
        boolean vmNull = (vm) != (null);
        switch(sourceId) {
            case 2: {
                // back button
                boolean vmNull_1 = false;
                // vm != null
                vmNull_1 = vmNull;
                if (vmNull_1) {

                    // vm.back()
                    vm.back();
                }
                break;
            }
            case 1: {
                // add button
                boolean vmNull_1 = false;
                // vm != null
                vmNull_1 = vmNull;
                if (vmNull_1) {

                    // vm.addUser()
                    vm.addUser();
                }
                break;
            }
            default: {
            }
        }
    }
}

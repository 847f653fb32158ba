/*
 * Keeps the main activity's views in step with a MainViewModel's LiveData fields, using a long bit
 * mask of dirty flags guarded by synchronized(this). The constructor collects 34 views into an
 * array, passes them to the superclass, clears their tags and calls invalidateAll, which sets flag
 * 14 and requests a rebind. setVm sets flag 13. Each observed LiveData change arrives through
 * onFieldChange, which routes slots 0 to 12 to handlers that each set one matching bit.
 * executeBindings then takes and clears the mask, re-reads and re-registers only the LiveData
 * whose own bit, flag 13 or flag 14 is set, and writes the values to the views' text, enabled
 * state and visibility.
 */
package ru.elnotor.webpanel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;

/**
 * Data binding implementation of the main activity layout with a single variable, vm (variable id
 * 1), of type MainViewModel.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that carry an id but no binding expression, mapped to array slots 18 to
        // 33. Slots 0 to 17 hold the views with expressions, whose tags are cleared in the
        // constructor. For example, R.id.battery goes to slot 31, which the constructor casts to
        // ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bound, 18);
        sViewsWithIds.put(R.id.main_container, 19);
        sViewsWithIds.put(R.id.top_sheet, 20);
        sViewsWithIds.put(R.id.menu_bg, 21);
        sViewsWithIds.put(R.id.button_up, 22);
        sViewsWithIds.put(R.id.settings_admin, 23);
        sViewsWithIds.put(R.id.settings_page, 24);
        sViewsWithIds.put(R.id.settings_panel, 25);
        sViewsWithIds.put(R.id.settings_network, 26);
        sViewsWithIds.put(R.id.menu_flow, 27);
        sViewsWithIds.put(R.id.hide_menu, 28);
        sViewsWithIds.put(R.id.main_toolbar, 29);
        sViewsWithIds.put(R.id.date_time, 30);
        sViewsWithIds.put(R.id.battery, 31);
        sViewsWithIds.put(R.id.battery_level, 32);
        sViewsWithIds.put(R.id.battery_no_power, 33);
    }
    // 1 = vm

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: 18 expression views in slots 0 to 17 plus 16 id-only views in
        // slots 18 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects, in the superclass's parameter order
     * rather than slot order. 13 is the local field count and matches the 13 LiveData slots (0 to
     * 12) that executeBindings registers and onFieldChange handles.
     */
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            );
        // Removes the tags on the 18 expression views once they are stored in fields.
        this.batteryLevelText.setTag(null);
        this.batteryLevelTextLabel.setTag(null);
        this.date.setTag(null);
        this.ethernetNetwork.setTag(null);
        this.main.setTag(null);
        this.menuButton.setTag(null);
        this.menuButtonLayout.setTag(null);
        this.mobileNetwork.setTag(null);
        this.networkDisabled.setTag(null);
        this.reset.setTag(null);
        this.screenshotLayout.setTag(null);
        this.screenshotName.setTag(null);
        this.time.setTag(null);
        this.updateButton.setTag(null);
        this.user.setTag(null);
        this.userLayout.setTag(null);
        this.userName.setTag(null);
        this.wifiNetwork.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first full pass; without it, no LiveData would be read or observed until
        // setVm is called.
        invalidateAll();
    }

    /**
     * Overwrites the mask with flag 14 alone, dropping any other pending bits. That loses nothing,
     * because every block mask in executeBindings includes 0x4000, so the next pass re-reads all
     * 13 LiveData anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Any non-zero mask means a pass is still due. The read sits inside the lock so it sees bits
     * set by the change handlers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is routed to setVm; any other id returns false and
     * changes nothing. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before flag 13 is set, so a pass started by requestRebind reads the
     * new vm. Flag 13 is part of every block mask, so all 13 LiveData are fetched from the new vm
     * and re-registered, which moves the observers off the old vm's LiveData.
     * notifyPropertyChanged(1) tells property listeners that vm changed.
     */
    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, so
     * slot n here must mean the same LiveData as slot n there. Returning true lets the base class
     * schedule a rebind, while an unknown slot returns false and nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMobileNetworkVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmNoNetworkVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmBatteryPercent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmStime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTopBarEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmEthernetNetworkVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmUpdateVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmTopBarUpdateEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmSdate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmWifiNetworkVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmTopBarUserEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmTopBarResetEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 shifted left by its slot and returns true only for fieldId 0,
     * which means the whole LiveData value changed. For example, a new mobile-network visibility
     * on slot 0 ORs in 0x1, so the next pass runs only the two 0x6001 blocks.
     */
    private boolean onChangeVmMobileNetworkVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMobileNetworkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoNetworkVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmNoNetworkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBatteryPercent(androidx.lifecycle.MutableLiveData<java.lang.String> VmBatteryPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStime(androidx.lifecycle.MutableLiveData<java.lang.String> VmStime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to 0x10, which drives the enabled state of six views in executeBindings.
     */
    private boolean onChangeVmTopBarEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTopBarEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEthernetNetworkVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEthernetNetworkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUpdateVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUpdateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopBarUpdateEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTopBarUpdateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSdate(androidx.lifecycle.MutableLiveData<java.lang.String> VmSdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiNetworkVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmWifiNetworkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopBarUserEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTopBarUserEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopBarResetEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTopBarResetEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask and clears it in one locked step, so a change arriving during
     * the pass sets a fresh bit and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or a LiveData is null: visibility 0 (View.VISIBLE), false
        // for enabled, null for text. Values of skipped blocks are never written, because the
        // apply blocks test the same masks.
        int vmMobileNetworkVisibleGetValue = 0;
        int vmNoNetworkVisibleGetValue = 0;
        int vmEthernetNetworkVisibleGetValue = 0;
        java.lang.String vmBatteryPercentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBatteryPercent = null;
        boolean vmTopBarEnabledGetValue = false;
        int vmUpdateVisibleGetValue = 0;
        boolean vmTopBarUpdateEnabledGetValue = false;
        // Reads mVm once into a local, so the whole pass uses one view model even if setVm runs
        // meanwhile.
        ru.elnotor.webpanel.ui.viewmodel.MainViewModel vm = mVm;
        java.lang.String vmSdateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEthernetNetworkVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTopBarUpdateEnabled = null;
        int vmWifiNetworkVisibleGetValue = 0;
        java.lang.String vmStimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTopBarEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMobileNetworkVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTopBarResetEnabled = null;
        boolean vmTopBarUserEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserName = null;
        boolean vmTopBarResetEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTopBarUserEnabled = null;
        java.lang.String vmUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUpdateVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmWifiNetworkVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSdate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmNoNetworkVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStime = null;

        // 0x7fff covers flags 0 to 14. With no bit set, the read phase is skipped, and the apply
        // blocks below, which test subsets of the same bits, write nothing.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Runs when slot 0 changed, vm was replaced or everything was invalidated. After setVm
            // the mask is 0x2000, and 0x2000 & 0x6001 is non-zero, so this block runs; after only
            // a wifi change (0x400) it does not.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (vm != null) {
                        // read vm.mobileNetworkVisible
                        vmMobileNetworkVisible = vm.getMobileNetworkVisible();
                    }
                    // Registration happens even when the LiveData is null, so slot 0 drops any
                    // observer left on the previous vm's LiveData.
                    updateLiveDataRegistration(0, vmMobileNetworkVisible);


                    // safeUnbox turns a null Integer into 0, so an unset LiveData leaves the view
                    // visible.
                    if (vmMobileNetworkVisible != null) {
                        // read vm.mobileNetworkVisible.getValue()
                        vmMobileNetworkVisibleGetValue = ViewDataBinding.safeUnbox(vmMobileNetworkVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (vm != null) {
                        // read vm.noNetworkVisible
                        vmNoNetworkVisible = vm.getNoNetworkVisible();
                    }
                    updateLiveDataRegistration(1, vmNoNetworkVisible);


                    if (vmNoNetworkVisible != null) {
                        // read vm.noNetworkVisible.getValue()
                        vmNoNetworkVisibleGetValue = ViewDataBinding.safeUnbox(vmNoNetworkVisible.getValue());
                    }
            }
            // Strings need no unboxing; a null value is passed straight on to setText.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (vm != null) {
                        // read vm.batteryPercent
                        vmBatteryPercent = vm.getBatteryPercent();
                    }
                    updateLiveDataRegistration(2, vmBatteryPercent);


                    if (vmBatteryPercent != null) {
                        // read vm.batteryPercent.getValue()
                        vmBatteryPercentGetValue = vmBatteryPercent.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (vm != null) {
                        // read vm.stime
                        vmStime = vm.getStime();
                    }
                    updateLiveDataRegistration(3, vmStime);


                    if (vmStime != null) {
                        // read vm.stime.getValue()
                        vmStimeGetValue = vmStime.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (vm != null) {
                        // read vm.topBarEnabled
                        vmTopBarEnabled = vm.getTopBarEnabled();
                    }
                    updateLiveDataRegistration(4, vmTopBarEnabled);


                    // safeUnbox turns a null Boolean into false, so an unset value disables all
                    // six top bar views.
                    if (vmTopBarEnabled != null) {
                        // read vm.topBarEnabled.getValue()
                        vmTopBarEnabledGetValue = ViewDataBinding.safeUnbox(vmTopBarEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (vm != null) {
                        // read vm.ethernetNetworkVisible
                        vmEthernetNetworkVisible = vm.getEthernetNetworkVisible();
                    }
                    updateLiveDataRegistration(5, vmEthernetNetworkVisible);


                    if (vmEthernetNetworkVisible != null) {
                        // read vm.ethernetNetworkVisible.getValue()
                        vmEthernetNetworkVisibleGetValue = ViewDataBinding.safeUnbox(vmEthernetNetworkVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    updateLiveDataRegistration(6, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.getValue()
                        vmUserNameGetValue = vmUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (vm != null) {
                        // read vm.updateVisible
                        vmUpdateVisible = vm.getUpdateVisible();
                    }
                    updateLiveDataRegistration(7, vmUpdateVisible);


                    if (vmUpdateVisible != null) {
                        // read vm.updateVisible.getValue()
                        vmUpdateVisibleGetValue = ViewDataBinding.safeUnbox(vmUpdateVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (vm != null) {
                        // read vm.topBarUpdateEnabled
                        vmTopBarUpdateEnabled = vm.getTopBarUpdateEnabled();
                    }
                    updateLiveDataRegistration(8, vmTopBarUpdateEnabled);


                    if (vmTopBarUpdateEnabled != null) {
                        // read vm.topBarUpdateEnabled.getValue()
                        vmTopBarUpdateEnabledGetValue = ViewDataBinding.safeUnbox(vmTopBarUpdateEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (vm != null) {
                        // read vm.sdate
                        vmSdate = vm.getSdate();
                    }
                    updateLiveDataRegistration(9, vmSdate);


                    if (vmSdate != null) {
                        // read vm.sdate.getValue()
                        vmSdateGetValue = vmSdate.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (vm != null) {
                        // read vm.wifiNetworkVisible
                        vmWifiNetworkVisible = vm.getWifiNetworkVisible();
                    }
                    updateLiveDataRegistration(10, vmWifiNetworkVisible);


                    if (vmWifiNetworkVisible != null) {
                        // read vm.wifiNetworkVisible.getValue()
                        vmWifiNetworkVisibleGetValue = ViewDataBinding.safeUnbox(vmWifiNetworkVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (vm != null) {
                        // read vm.topBarUserEnabled
                        vmTopBarUserEnabled = vm.getTopBarUserEnabled();
                    }
                    updateLiveDataRegistration(11, vmTopBarUserEnabled);


                    if (vmTopBarUserEnabled != null) {
                        // read vm.topBarUserEnabled.getValue()
                        vmTopBarUserEnabledGetValue = ViewDataBinding.safeUnbox(vmTopBarUserEnabled.getValue());
                    }
            }
            // Mask 0x7000 is bit 12 (0x1000) plus flags 13 and 14.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (vm != null) {
                        // read vm.topBarResetEnabled
                        vmTopBarResetEnabled = vm.getTopBarResetEnabled();
                    }
                    updateLiveDataRegistration(12, vmTopBarResetEnabled);


                    if (vmTopBarResetEnabled != null) {
                        // read vm.topBarResetEnabled.getValue()
                        vmTopBarResetEnabledGetValue = ViewDataBinding.safeUnbox(vmTopBarResetEnabled.getValue());
                    }
            }
        }
        // Apply phase: each block repeats the mask of its read block, so a view is written only
        // when its source was read in this pass. The battery percent string goes to two text
        // views.
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryLevelText, vmBatteryPercentGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryLevelTextLabel, vmBatteryPercentGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmSdateGetValue);
        }
        // topBarEnabled drives the enabled state of six views. date and time also get text from
        // other blocks, but text and enabled state are set independently, so the order of the
        // blocks does not matter.
        if ((dirtyFlags & 0x6010L) != 0) {

            this.date.setEnabled(vmTopBarEnabledGetValue);
            this.menuButton.setEnabled(vmTopBarEnabledGetValue);
            this.screenshotName.setEnabled(vmTopBarEnabledGetValue);
            this.time.setEnabled(vmTopBarEnabledGetValue);
            this.user.setEnabled(vmTopBarEnabledGetValue);
            this.userName.setEnabled(vmTopBarEnabledGetValue);
        }
        // The integer goes straight to setVisibility, so the LiveData is expected to hold
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x6020L) != 0) {

            this.ethernetNetwork.setVisibility(vmEthernetNetworkVisibleGetValue);
        }
        // topBarUserEnabled enables the three layout containers. This is separate from the
        // topBarEnabled block, which covers menuButton, user and userName themselves.
        if ((dirtyFlags & 0x6800L) != 0) {

            this.menuButtonLayout.setEnabled(vmTopBarUserEnabledGetValue);
            this.screenshotLayout.setEnabled(vmTopBarUserEnabledGetValue);
            this.userLayout.setEnabled(vmTopBarUserEnabledGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.mobileNetwork.setVisibility(vmMobileNetworkVisibleGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.networkDisabled.setVisibility(vmNoNetworkVisibleGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.reset.setEnabled(vmTopBarResetEnabledGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, vmStimeGetValue);
        }
        // updateButton takes its visibility from slot 7 and its enabled state from slot 8, so
        // either can change without rewriting the other.
        if ((dirtyFlags & 0x6080L) != 0) {

            this.updateButton.setVisibility(vmUpdateVisibleGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.updateButton.setEnabled(vmTopBarUpdateEnabledGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, vmUserNameGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.wifiNetwork.setVisibility(vmWifiNetworkVisibleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mobileNetworkVisible
        flag 1 (0x2L): vm.noNetworkVisible
        flag 2 (0x4L): vm.batteryPercent
        flag 3 (0x8L): vm.stime
        flag 4 (0x10L): vm.topBarEnabled
        flag 5 (0x20L): vm.ethernetNetworkVisible
        flag 6 (0x40L): vm.userName
        flag 7 (0x80L): vm.updateVisible
        flag 8 (0x100L): vm.topBarUpdateEnabled
        flag 9 (0x200L): vm.sdate
        flag 10 (0x400L): vm.wifiNetworkVisible
        flag 11 (0x800L): vm.topBarUserEnabled
        flag 12 (0x1000L): vm.topBarResetEnabled
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): null
    flag mapping end*/
}

/*
 * Keeps a portrait network-settings screen in sync with a NetSettingsViewModel in both directions.
 * Seven LiveData fields of the view model are observed: logo visibility, label color and five text
 * values. Each change sets one bit in mDirtyFlags, and the next executeBindings pass rereads only
 * the values whose bits are set and writes them into the views. Text typed into the five editable
 * views flows back into the same LiveData through the InverseBindingListener fields, and a click
 * on the back view calls vm.back(). Replacing the view model sets its own bit, so every value is
 * reread and every LiveData observer moves to the new object.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;

public class NetSettingsPortraitFragmentBindingImpl extends NetSettingsPortraitFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives fixed slots 13 to 15 in the bindings array to views that have an id but no binding
        // expression; mapBindings fills the other slots by walking the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 13);
        sViewsWithIds.put(R.id.open_settings, 14);
        sViewsWithIds.put(R.id.bottom_settings_bg, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    // listeners
    private InverseBindingListener dnsandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in the dns view once executeBindings has attached it. It reads
        // the current text and stores it in vm.dns. If vm or its dns LiveData is null, the edit is
        // dropped and the view shows text the model never receives.
        @Override
        public void onChange() {
            // Inverse of vm.dns.value
            //         is vm.dns.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dns);
            // vm.dns
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDns = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.dns != null
            boolean vmDnsJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDns = vm.getDns();

                vmDnsJavaLangObjectNull = (vmDns) != (null);
                if (vmDnsJavaLangObjectNull) {




                    // setValue notifies this binding's own observer, which sets bit 0x4, so the
                    // next pass writes the same string back into the view.
                    // TextViewBindingAdapter.setText skips text that has not changed, which stops
                    // that round trip from looping.
                    vmDns.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener gatewayandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the dns listener's pattern, carrying the gateway view's text into vm.gateway
        // (dirty bit 0x8).
        @Override
        public void onChange() {
            // Inverse of vm.gateway.value
            //         is vm.gateway.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gateway);
            // vm.gateway
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGateway = null;
            // vm.gateway != null
            boolean vmGatewayJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGateway = vm.getGateway();

                vmGatewayJavaLangObjectNull = (vmGateway) != (null);
                if (vmGatewayJavaLangObjectNull) {




                    vmGateway.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener ipAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the dns listener's pattern, carrying the ipAddress view's text into vm.ipAddress
        // (dirty bit 0x2).
        @Override
        public void onChange() {
            // Inverse of vm.ipAddress.value
            //         is vm.ipAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ipAddress);
            // vm.ipAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> vmIpAddress = null;
            // vm.ipAddress != null
            boolean vmIpAddressJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIpAddress = vm.getIpAddress();

                vmIpAddressJavaLangObjectNull = (vmIpAddress) != (null);
                if (vmIpAddressJavaLangObjectNull) {




                    vmIpAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener macAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the dns listener's pattern, carrying the macAddress view's text into
        // vm.macAddress (dirty bit 0x10).
        @Override
        public void onChange() {
            // Inverse of vm.macAddress.value
            //         is vm.macAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(macAddress);
            // vm.macAddress != null
            boolean vmMacAddressJavaLangObjectNull = false;
            // vm.macAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMacAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMacAddress = vm.getMacAddress();

                vmMacAddressJavaLangObjectNull = (vmMacAddress) != (null);
                if (vmMacAddressJavaLangObjectNull) {




                    vmMacAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener maskandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the dns listener's pattern, carrying the mask view's text into vm.mask (dirty
        // bit 0x20).
        @Override
        public void onChange() {
            // Inverse of vm.mask.value
            //         is vm.mask.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mask);
            // vm
            ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mask != null
            boolean vmMaskJavaLangObjectNull = false;
            // vm.mask
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMask = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMask = vm.getMask();

                vmMaskJavaLangObjectNull = (vmMask) != (null);
                if (vmMaskJavaLangObjectNull) {




                    vmMask.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 16-slot array, indices 0 to 15, which the
     * private constructor unpacks.
     */
    public NetSettingsPortraitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NetSettingsPortraitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed LiveData slots, matching localFieldId cases 0 to 6 in
        // onFieldChange. The cast order has to match the base class constructor's parameters, or
        // views land in the wrong fields.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags mapBindings used to find these views. The root gets this binding
        // instead, through setRootTag.
        this.back.setTag(null);
        this.dns.setTag(null);
        this.dnsLabel.setTag(null);
        this.gateway.setTag(null);
        this.gatewayLabel.setTag(null);
        this.ipAddress.setTag(null);
        this.ipAddressLabel.setTag(null);
        this.logoBg.setTag(null);
        this.macAddress.setTag(null);
        this.macAddressLabel.setTag(null);
        this.mask.setTag(null);
        this.maskLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass attaches the listeners and reads every value,
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x100 alone is enough because every block in
                // executeBindings tests it. It also replaces the field's starting value of -1.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an executeBindings pass is still owed for that part of the
            // screen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the same id setVm passes to notifyPropertyChanged. Any other id returns
            // false, telling the caller the variable does not belong to this layout.
            if (1 == variableId) {
                setVm((ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel Vm) {
        // Bit 0x80 is part of every value block's mask, so the next pass rereads all seven
        // LiveData from the new object. A null view model leaves the views with null text and 0
        // for the color and visibility.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners that vm changed, then requestRebind schedules the pass that
        // applies bit 0x80.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number executeBindings passes to updateLiveDataRegistration.
        // Slot n maps to dirty bit 1 << n, for example slot 3 (gateway) to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLogoBackgroundVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIpAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDns((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmGateway((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMacAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMask((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLabelColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLogoBackgroundVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLogoBackgroundVisible, int fieldId) {
        // fieldId 0 means the observed LiveData's value changed. Returning true tells the base
        // class the binding is dirty and needs a rebind; false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIpAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmIpAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDns(androidx.lifecycle.MutableLiveData<java.lang.String> VmDns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGateway(androidx.lifecycle.MutableLiveData<java.lang.String> VmGateway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMacAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmMacAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMask(androidx.lifecycle.MutableLiveData<java.lang.String> VmMask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLabelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the same lock the change handlers use. A change
        // that arrives mid-pass then sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDnsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDns = null;
        int vmLogoBackgroundVisibleGetValue = 0;
        java.lang.String vmIpAddressValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLogoBackgroundVisible = null;
        java.lang.String vmGatewayValue = null;
        java.lang.String vmMaskValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLabelColor = null;
        java.lang.String vmMacAddressValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIpAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGateway = null;
        int vmLabelColorGetValue = 0;
        java.lang.Integer vmLabelColorGetValueJavaLangObjectNull = null;
        java.lang.Integer vmLogoBackgroundVisibleGetValueJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMac = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMask = null;

        ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel vm = mVm;

        // 0x1ff covers all nine flag bits, 0x1 through 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {



                // Each block's mask is its own bit plus 0x80 (vm replaced) and 0x100 (all). Here
                // that gives 0x181, so a logo-visibility change, a new vm or invalidateAll reruns
                // this block.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (vm != null) {
                            // read vm.logoBackgroundVisible
                            vmLogoBackgroundVisible = vm.getLogoBackgroundVisible();
                        }
                        // Observes this LiveData in slot 0 and drops any earlier one held there. A
                        // null argument, which happens when vm is null, leaves the slot
                        // unobserved.
                        updateLiveDataRegistration(0, vmLogoBackgroundVisible);


                        // When the LiveData or its value is null, safeUnbox yields 0, which equals
                        // View.VISIBLE, so the logo background shows by default.
                        if (vmLogoBackgroundVisible != null) {
                            // read vm.logoBackgroundVisible.getValue()
                            vmLogoBackgroundVisibleGetValueJavaLangObjectNull = vmLogoBackgroundVisible.getValue();
                        }
                            // read androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer)vm.logoBackgroundVisible.getValue())
                            vmLogoBackgroundVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLogoBackgroundVisibleGetValueJavaLangObjectNull);
                    }
                // For example, typing in ipAddress sets only bit 0x2. Then 0x182 & 0x2 is nonzero
                // and this block reruns, while 0x181 & 0x2 is zero and the logo block is skipped.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (vm != null) {
                            // read vm.ipAddress
                            vmIpAddress = vm.getIpAddress();
                        }
                        updateLiveDataRegistration(1, vmIpAddress);


                        if (vmIpAddress != null) {
                            // read vm.ipAddress.value
                            vmIpAddressValue = vmIpAddress.getValue();
                        }
                    }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (vm != null) {
                            // read vm.dns
                            vmDns = vm.getDns();
                        }
                        updateLiveDataRegistration(2, vmDns);


                        if (vmDns != null) {
                            // read vm.dns.value
                            vmDnsValue = vmDns.getValue();
                        }
                    }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (vm != null) {
                            // read vm.gateway
                            vmGateway = vm.getGateway();
                        }
                        updateLiveDataRegistration(3, vmGateway);


                        if (vmGateway != null) {
                            // read vm.gateway.value
                            vmGatewayValue = vmGateway.getValue();
                        }
                    }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (vm != null) {
                            // read vm.macAddress
                            vmMac = vm.getMacAddress();
                        }
                        updateLiveDataRegistration(4, vmMac);


                        if (vmMac != null) {
                            // read vm.macAddress.value
                            vmMacAddressValue = vmMac.getValue();
                        }
                    }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (vm != null) {
                            // read vm.mask
                            vmMask = vm.getMask();
                        }
                        updateLiveDataRegistration(5, vmMask);


                        if (vmMask != null) {
                            // read vm.mask.value
                            vmMaskValue = vmMask.getValue();
                        }
                    }
                // One color value serves all five labels. A missing value becomes 0 through
                // safeUnbox.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (vm != null) {
                            // read vm.labelColor
                            vmLabelColor = vm.getLabelColor();
                        }
                        updateLiveDataRegistration(6, vmLabelColor);


                        if (vmLabelColor != null) {
                            // read vm.labelColor.getValue()
                            vmLabelColorGetValueJavaLangObjectNull = vmLabelColor.getValue();
                        }
                            // read androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer)vm.labelColor.getValue())
                            vmLabelColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValueJavaLangObjectNull);
                    }
        }
        // The click listener and text watchers are attached only on an all-bindings pass. They
        // read mVm when an event fires, so a new view model does not require attaching them again.
        if ((dirtyFlags & 0x100L) != 0) {

            this.back.setOnClickListener(mCallback52);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dns, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dnsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gateway, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gatewayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ipAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ipAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.macAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, macAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mask, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maskandroidTextAttrChanged);
        }
        // This test uses the same mask as the block that computed vmDnsValue. The value is
        // therefore always freshly read here, never the null it started as, unless vm or its
        // LiveData is null.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dns, vmDnsValue);
        }
        // Label colors are reapplied only when labelColor, vm or everything is dirty.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.dnsLabel.setTextColor(vmLabelColorGetValue);
            this.gatewayLabel.setTextColor(vmLabelColorGetValue);
            this.ipAddressLabel.setTextColor(vmLabelColorGetValue);
            this.macAddressLabel.setTextColor(vmLabelColorGetValue);
            this.maskLabel.setTextColor(vmLabelColorGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gateway, vmGatewayValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipAddress, vmIpAddressValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The unboxed integer goes straight to setVisibility, so the view model must supply a
            // visibility constant.
            this.logoBg.setVisibility(vmLogoBackgroundVisibleGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macAddress, vmMacAddressValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mask, vmMaskValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel vm = mVm;
        // vm.back()


        vmJavaLangObjectNull = (vm) != (null);
        // The single click callback was created with source id 1, so sourceId is not checked. A
        // click while vm is null does nothing.
        if (vmJavaLangObjectNull) {


            vm.back();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.logoBackgroundVisible
        flag 1 (0x2L): vm.ipAddress
        flag 2 (0x4L): vm.dns
        flag 3 (0x8L): vm.gateway
        flag 4 (0x10L): vm.macAddress
        flag 5 (0x20L): vm.mask
        flag 6 (0x40L): vm.labelColor
        flag 7 (0x80L): vm
        flag 8 (0x100L): all bindings
    flag mapping end*/
}

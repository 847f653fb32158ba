/*
 * Connects the network-settings layout to a NetSettingsViewModel: it locates the inflated views,
 * observes seven LiveData values on the view model, and copies them into text, text color and
 * visibility. Changes arrive through onFieldChange or setVm. These set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Edits typed into the five address fields flow back into the same LiveData
 * through the inverse listeners, and a click on the back view calls the view model's back method.
 * Until setVm is given a view model, no model values are shown and clicks do nothing.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.elnotor.webpanel.R;

/**
 * Implements the generated OnClickListener.Listener so that the shared click wrapper can route
 * clicks back into _internalCallbackOnClick with their source id.
 */
public class NetSettingsFragmentBindingImpl extends NetSettingsFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // mapBindings array; these take slots 13 to 16, after the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 13);
        sViewsWithIds.put(R.id.open_settings, 14);
        sViewsWithIds.put(R.id.bottom_settings_bg, 15);
        sViewsWithIds.put(R.id.title, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NetSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots hold the root (0), the twelve tagged views (1 to 12) and the four
        // id-mapped views (13 to 16).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NetSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching slots 0 to 6 used by
        // onFieldChange and updateLiveDataRegistration. The views after it are positional, so
        // their array indices and order must match the base constructor's parameters exactly.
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
            , (android.widget.TextView) bindings[16]
            );
        // Clears the marker tags that mapBindings read to locate each view, so the views carry no
        // binding tags afterwards.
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
        // Tags the root view with this binding, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback7 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        // Sets the 0x100 bit, which is part of every mask in executeBindings, so the first pass
        // fills every view and also installs the click listener and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 alone already selects every branch of
                // executeBindings, so any earlier bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, whether it came from a
            // LiveData slot, a replaced view model or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "vm" variable
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false tells the caller that
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is part of each of the seven field masks (0x181 through 0x1c0), so a new
            // view model makes the next pass reread and re-register all seven LiveData. It leaves
            // out 0x100, so the listeners and watchers are not installed again.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own vm property, which has id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot registered in executeBindings to its dirty bit: slot n sets bit 1 << n,
        // so slot 2 (dns) sets 0x4 and slot 6 (labelColor) sets 0x40. An unknown slot returns
        // false and causes no rebind.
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
    // field id 0 means the whole object changed
    private boolean onChangeVmLogoBackgroundVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLogoBackgroundVisible, int fieldId) {
        // Only a whole-value change counts. Returning true tells the base class to schedule a
        // rebind, and bit 0x1 limits that pass to the logo background.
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
        // Bit layout: 0x1 logo visibility, 0x2 ip address, 0x4 dns, 0x8 gateway, 0x10 mac address,
        // 0x20 mask, 0x40 label color, 0x80 view model replaced, 0x100 full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step. A change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmLogoBackgroundVisibleGetValue = null;
        java.lang.Integer vmLabelColorGetValue = null;
        java.lang.String vmIpAddressGetValue = null;
        java.lang.String vmGatewayGetValue = null;
        java.lang.String vmMaskGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMacAddress = null;
        java.lang.String vmMacAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMask = null;
        int vmLabelColorGetValueAndroidInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDns = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLabelColor = null;
        java.lang.String vmDnsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLogoBackgroundVisible = null;
        int vmLogoBackgroundVisibleGetValueAndroidInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGateway = null;
        // Reads mVm once into a local, so the whole pass works against a single view model even if
        // setVm runs at the same time.
        ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIpAddress = null;

        // 0x1ff covers all nine bits. Each inner mask is one field bit plus 0x80 and 0x100, so a
        // field is reread when it changed itself, when the view model was replaced, or on full
        // invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                if (vm != null) {
                    // read vm.logoBackgroundVisible
                    vmLogoBackgroundVisible = vm.getLogoBackgroundVisible();
                }
                // Also called when the LiveData is null, so slot 0 follows the current view
                // model's LiveData, or none. Later changes to it come back through onFieldChange
                // as case 0.
                updateLiveDataRegistration(0, vmLogoBackgroundVisible);


                if (vmLogoBackgroundVisible != null) {
                    // read vm.logoBackgroundVisible.getValue()
                    vmLogoBackgroundVisibleGetValue = vmLogoBackgroundVisible.getValue();
                }
                // safeUnbox turns a null Integer into 0, which setVisibility reads as
                // View.VISIBLE. With no view model or no value, the logo background is therefore
                // shown.
                vmLogoBackgroundVisibleGetValueAndroidInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmLogoBackgroundVisibleGetValue);
            }
            // Example: after onChangeVmIpAddress sets 0x2, dirtyFlags is 0x2. The mask 0x182
            // matches while 0x181 and 0x184 do not, so only ipAddress is reread here and only the
            // ipAddress view gets new text below.
            if ((dirtyFlags & 0x182L) != 0) {

                if (vm != null) {
                    // read vm.ipAddress
                    vmIpAddress = vm.getIpAddress();
                }
                updateLiveDataRegistration(1, vmIpAddress);


                if (vmIpAddress != null) {
                    // read vm.ipAddress.getValue()
                    vmIpAddressGetValue = vmIpAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (vm != null) {
                    // read vm.dns
                    vmDns = vm.getDns();
                }
                updateLiveDataRegistration(2, vmDns);


                if (vmDns != null) {
                    // read vm.dns.getValue()
                    vmDnsGetValue = vmDns.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (vm != null) {
                    // read vm.gateway
                    vmGateway = vm.getGateway();
                }
                updateLiveDataRegistration(3, vmGateway);


                if (vmGateway != null) {
                    // read vm.gateway.getValue()
                    vmGatewayGetValue = vmGateway.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (vm != null) {
                    // read vm.macAddress
                    vmMacAddress = vm.getMacAddress();
                }
                updateLiveDataRegistration(4, vmMacAddress);


                if (vmMacAddress != null) {
                    // read vm.macAddress.getValue()
                    vmMacAddressGetValue = vmMacAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (vm != null) {
                    // read vm.mask
                    vmMask = vm.getMask();
                }
                updateLiveDataRegistration(5, vmMask);


                if (vmMask != null) {
                    // read vm.mask.getValue()
                    vmMaskGetValue = vmMask.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (vm != null) {
                    // read vm.labelColor
                    vmLabelColor = vm.getLabelColor();
                }
                updateLiveDataRegistration(6, vmLabelColor);


                if (vmLabelColor != null) {
                    // read vm.labelColor.getValue()
                    vmLabelColorGetValue = vmLabelColor.getValue();
                }
                // A null label color becomes 0, which is a fully transparent color int and would
                // make the five labels invisible.
                vmLabelColorGetValueAndroidInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue);
            }
        }
        // Listener and watcher setup runs only in a pass that includes 0x100, set by invalidateAll
        // as the constructor does. setVm and field changes do not set it.
        if ((dirtyFlags & 0x100L) != 0) {

            this.back.setOnClickListener(mCallback7);
            // Only the after-change slot gets a listener. Each edit of the dns field then runs
            // dnsandroidTextAttrChanged, which writes the text back into vm.dns.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dns, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dnsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gateway, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gatewayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ipAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ipAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.macAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, macAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mask, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maskandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // This write-back closes a two-way loop: a user edit updates the LiveData, which marks
            // 0x4 and sets the text again. The adapter's setText leaves the view unchanged when
            // the text is equal to what is shown, so the cycle stops there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dns, vmDnsGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // One label color drives all five labels, so they always change together under bit
            // 0x40.
            this.dnsLabel.setTextColor(vmLabelColorGetValueAndroidInt0);
            this.gatewayLabel.setTextColor(vmLabelColorGetValueAndroidInt0);
            this.ipAddressLabel.setTextColor(vmLabelColorGetValueAndroidInt0);
            this.macAddressLabel.setTextColor(vmLabelColorGetValueAndroidInt0);
            this.maskLabel.setTextColor(vmLabelColorGetValueAndroidInt0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gateway, vmGatewayGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipAddress, vmIpAddressGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The view model's Integer is passed straight to setVisibility, so it must hold one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.logoBg.setVisibility(vmLogoBackgroundVisibleGetValueAndroidInt0);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macAddress, vmMacAddressGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mask, vmMaskGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback7, created with id 1, is the only callback. A
        // click before setVm does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.back();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dnsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each change to the dns text. It reads the shown text and stores it with
        // setValue only when both vm and vm.dns exist; otherwise the edit stays in the view alone.
        // setValue triggers onChangeVmDns and so a rebind of the dns field.
        @Override
        public void onChange() {
            // Inverse of vm.dns.getValue()
            //         is vm.dns.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dns);
            // localize variables for thread safety
            // vm.dns != null
            boolean vmDnsJavaLangObjectNull = false;
            // vm.dns
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDns = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDns = vm.getDns();

                vmDnsJavaLangObjectNull = (vmDns) != (null);
                if (vmDnsJavaLangObjectNull) {




                    vmDns.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Initialized before the constructor body runs, so it already exists when executeBindings
     * installs it. It works the same way as the dns listener but writes the gateway text into
     * vm.gateway.
     */
    private androidx.databinding.InverseBindingListener gatewayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.gateway.getValue()
            //         is vm.gateway.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gateway);
            // localize variables for thread safety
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




                    vmGateway.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Sends ipAddress edits into vm.ipAddress, and does nothing when vm or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener ipAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.ipAddress.getValue()
            //         is vm.ipAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ipAddress);
            // localize variables for thread safety
            // vm.ipAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> vmIpAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.ipAddress != null
            boolean vmIpAddressJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIpAddress = vm.getIpAddress();

                vmIpAddressJavaLangObjectNull = (vmIpAddress) != (null);
                if (vmIpAddressJavaLangObjectNull) {




                    vmIpAddress.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Sends macAddress edits into vm.macAddress, and does nothing when vm or that LiveData is
     * null.
     */
    private androidx.databinding.InverseBindingListener macAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.macAddress.getValue()
            //         is vm.macAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(macAddress);
            // localize variables for thread safety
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




                    vmMacAddress.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Sends mask edits into vm.mask, and does nothing when vm or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener maskandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mask.getValue()
            //         is vm.mask.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mask);
            // localize variables for thread safety
            // vm.mask
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMask = null;
            // vm.mask != null
            boolean vmMaskJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMask = vm.getMask();

                vmMaskJavaLangObjectNull = (vmMask) != (null);
                if (vmMaskJavaLangObjectNull) {




                    vmMask.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
}

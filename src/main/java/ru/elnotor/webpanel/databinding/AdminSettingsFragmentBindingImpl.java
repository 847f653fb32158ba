/*
 * Keeps a form's views and a UserAddingViewModel's LiveData in step in both directions. The form
 * has login, password and repeat-password fields, four checkboxes, error texts and labels. Each of
 * fourteen LiveData values owns one bit of a shared dirty mask. A change to a value sets its bit
 * and asks for a rebind. executeBindings then takes the mask once, refetches only the LiveData
 * whose bit is set (or whose group includes the vm bit 0x4000 or the full-refresh bit 0x8000), and
 * pushes their values into the views. Going the other way, inverse listeners attached on the
 * full-refresh pass copy edited text and checkbox states back into the matching LiveData, and
 * three click objects route to cancel, save and back on the view model.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.elnotor.webpanel.BR;
import ru.elnotor.webpanel.R;

/**
 * Implementing the Listener interface lets the three click objects built in the constructor hand
 * clicks back here. Each of them is given this instance and its own id, which
 * _internalCallbackOnClick later switches on.
 */
public class AdminSettingsFragmentBindingImpl extends AdminSettingsFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because mapBindings is given no included layouts to bind for this view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Views reached this way
     * occupy slots 22 through 30, and the constructor casts them by slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table means mapBindings creates no nested bindings, so every slot holds a
        // plain view.
        sIncludes = null;
        // The nine ids land in slots 22 to 30. For example, R.id.bg goes to slot 22, which the
        // private constructor passes as its second ImageView argument, and R.id.user_layout goes
        // to slot 23, cast to LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 22);
        sViewsWithIds.put(R.id.user_layout, 23);
        sViewsWithIds.put(R.id.password_layout, 24);
        sViewsWithIds.put(R.id.green_eye, 25);
        sViewsWithIds.put(R.id.gray_eye, 26);
        sViewsWithIds.put(R.id.repeat_password_layout, 27);
        sViewsWithIds.put(R.id.green_eye_2, 28);
        sViewsWithIds.put(R.id.gray_eye_2, 29);
        // Slot 30 is the highest index used, which is why the public constructor asks mapBindings
        // for 31 slots.
        sViewsWithIds.put(R.id.bottom_settings_bg, 30);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback9 (id 1) ends up on cancelButton, mCallback10 (id 2) on saveButton and mCallback11
     * (id 3) on back. They are attached only when executeBindings sees the 0x8000 bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the login field's text changes. It reads the current text as a String and
        // stores it in vm.getLogin(), so the view model sees every edit without waiting for a
        // rebind.
        @Override
        public void onChange() {
            // Inverse of vm.getLogin()
            //         is vm.getLogin().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(login);
            // localize variables for thread safety
            // vm.getLogin() != null
            boolean vmGetLoginJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm.getLogin()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGetLogin = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // With no view model bound, the edit is dropped here. Nothing keeps it for a view
            // model set later; that model's value overwrites the field on the next pass.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetLogin = vm.getLogin();

                // The getter itself may hand back null, which is checked separately so a model
                // with an unset LiveData also drops the edit instead of throwing.
                vmGetLoginJavaLangObjectNull = (vmGetLogin) != (null);
                if (vmGetLoginJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds here because the
                    // watcher fires from the view's own text callbacks. If the binding observes
                    // this LiveData, the write sets bit 0x40 through onChangeVmLogin, and the
                    // following pass passes the same text back to the field.
                    vmGetLogin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies netSettingsCheck's checked state into vm.getNetSettings() on every toggle, with the
     * same two null guards as the login listener.
     */
    private androidx.databinding.InverseBindingListener netSettingsCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The primitive read from isChecked is boxed to Boolean by setValue. A later rebind sees
        // the same value, so setChecked leaves the box alone.
        @Override
        public void onChange() {
            // Inverse of vm.getNetSettings()
            //         is vm.getNetSettings().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = netSettingsCheck.isChecked();
            // localize variables for thread safety
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm.getNetSettings()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGetNetSettings = null;
            // vm.getNetSettings() != null
            boolean vmGetNetSettingsJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetNetSettings = vm.getNetSettings();

                vmGetNetSettingsJavaLangObjectNull = (vmGetNetSettings) != (null);
                if (vmGetNetSettingsJavaLangObjectNull) {




                    // If the observer is active, this write marks bit 0x1 through
                    // onChangeVmNetSettings.
                    vmGetNetSettings.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for pageSettingsCheck. Its write-back goes to vm.getPageSettings(), whose
     * observer marks bit 0x200.
     */
    private androidx.databinding.InverseBindingListener pageSettingsCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPageSettings()
            //         is vm.getPageSettings().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = pageSettingsCheck.isChecked();
            // localize variables for thread safety
            // vm.getPageSettings() != null
            boolean vmGetPageSettingsJavaLangObjectNull = false;
            // vm.getPageSettings()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGetPageSettings = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetPageSettings = vm.getPageSettings();

                vmGetPageSettingsJavaLangObjectNull = (vmGetPageSettings) != (null);
                if (vmGetPageSettingsJavaLangObjectNull) {




                    // Both vm and the LiveData must be non-null; otherwise the toggle changes only
                    // the checkbox and the model stays as it was.
                    vmGetPageSettings.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for panelSettingsCheck, feeding vm.getPanelSettings(). A change there maps to
     * bit 0x10.
     */
    private androidx.databinding.InverseBindingListener panelSettingsCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPanelSettings()
            //         is vm.getPanelSettings().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = panelSettingsCheck.isChecked();
            // localize variables for thread safety
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm.getPanelSettings() != null
            boolean vmGetPanelSettingsJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getPanelSettings()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGetPanelSettings = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetPanelSettings = vm.getPanelSettings();

                vmGetPanelSettingsJavaLangObjectNull = (vmGetPanelSettings) != (null);
                if (vmGetPanelSettingsJavaLangObjectNull) {




                    // The value written here is read back in executeBindings under mask 0xc010 and
                    // passed to setChecked, which changes nothing because the box already holds
                    // it.
                    vmGetPanelSettings.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the password field's text into vm.getPassword(). TextViewBindingAdapter.getTextString
     * turns the view's CharSequence into a String first.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPassword()
            //         is vm.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // vm.getPassword() != null
            boolean vmGetPasswordJavaLangObjectNull = false;
            // vm.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGetPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetPassword = vm.getPassword();

                vmGetPasswordJavaLangObjectNull = (vmGetPassword) != (null);
                if (vmGetPasswordJavaLangObjectNull) {




                    // A write here marks bit 0x100 through onChangeVmPassword when observed. The
                    // later setText call sees equal text and leaves the cursor and field
                    // untouched.
                    vmGetPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same text pattern for the repeatPassword field, writing into vm.getRepeatPassword(), which
     * owns bit 0x80.
     */
    private androidx.databinding.InverseBindingListener repeatPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getRepeatPassword()
            //         is vm.getRepeatPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(repeatPassword);
            // localize variables for thread safety
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getRepeatPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGetRepeatPassword = null;
            // vm.getRepeatPassword() != null
            boolean vmGetRepeatPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetRepeatPassword = vm.getRepeatPassword();

                vmGetRepeatPasswordJavaLangObjectNull = (vmGetRepeatPassword) != (null);
                if (vmGetRepeatPasswordJavaLangObjectNull) {




                    // Password and repeat password go into separate LiveData. Any comparison
                    // between them happens in the view model, not in this class.
                    vmGetRepeatPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies userSettingsCheck's checked state into vm.getUserSettings(), whose changes map to bit
     * 0x800.
     */
    private androidx.databinding.InverseBindingListener userSettingsCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getUserSettings()
            //         is vm.getUserSettings().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = userSettingsCheck.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getUserSettings()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGetUserSettings = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm.getUserSettings() != null
            boolean vmGetUserSettingsJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetUserSettings = vm.getUserSettings();

                vmGetUserSettingsJavaLangObjectNull = (vmGetUserSettings) != (null);
                if (vmGetUserSettingsJavaLangObjectNull) {




                    // As with the other checkboxes, a missing vm or LiveData makes the toggle
                    // affect only the view.
                    vmGetUserSettings.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree under root and fills an array of 31 view slots, indexes
     * 0 through 30. It uses sViewsWithIds for slots 22 to 30.
     */
    public AdminSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands each slot, cast to its view type, to the superclass
     * in the fixed order that the superclass constructor expects.
     */
    private AdminSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 matches the fourteen LiveData slots, 0 through 13, that executeBindings registers
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings located these views through their tags. Clearing the tags afterwards leaves
        // them free for other use.
        this.back.setTag(null);
        this.cancelButton.setTag(null);
        this.login.setTag(null);
        this.loginError.setTag(null);
        this.logoBg.setTag(null);
        // Slot 0 is the root ConstraintLayout. Only this class holds a field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.netSettingsCheck.setTag(null);
        this.netSettingsLabel.setTag(null);
        this.pageSettingsCheck.setTag(null);
        this.pageSettingsLabel.setTag(null);
        this.panelSettingsCheck.setTag(null);
        this.panelSettingsLabel.setTag(null);
        this.password.setTag(null);
        this.passwordError.setTag(null);
        this.passwordLabel.setTag(null);
        this.repeatPassword.setTag(null);
        this.repeatPasswordError.setTag(null);
        this.repeatPasswordLabel.setTag(null);
        this.saveButton.setTag(null);
        this.userLabel.setTag(null);
        this.userSettingsCheck.setTag(null);
        this.userSettingsLabel.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback11 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 3);
        mCallback9 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        mCallback10 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass. Without it no listener, text, colour or checked state
        // would be applied until some LiveData or the vm changed.
        invalidateAll();
    }

    /**
     * Forces a complete refresh on the next pass, including reattaching all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, so pending bits are replaced. Nothing is
                // lost: every group mask in executeBindings includes 0x8000. For example, 0x8000 &
                // 0xc020 is nonzero, so labelColor is re-read together with the other thirteen
                // values.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several calls
        // before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit remains set, meaning a scheduled pass has not yet consumed the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock that every writer of mDirtyFlags uses, so a
        // half-updated mask is never observed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the same id setVm passes to notifyPropertyChanged. Any other id
     * returns false and changes nothing. A non-null object of another type under id 1 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model re-reads all fourteen LiveData from the new one, including null when Vm
     * is null.
     */
    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel Vm) {
        // The field is written outside the lock. Listeners and executeBindings copy mVm into a
        // local once per call, so each of them works with a single model throughout.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4000 is part of every group mask (0xc001 through 0xc800, 0xd000 and 0xe000). After
            // only setVm, dirty = 0x4000, and every group is refetched and re-registered. The
            // listener block guarded by 0x8000 alone is skipped, since the listeners read mVm when
            // they fire.
            mDirtyFlags |= 0x4000L;
        }
        // Lets observers of this binding know that variable 1 changed, separately from the rebind
        // request below.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration. For example, slot 6 is
     * login and dispatches to onChangeVmLogin, which sets bit 0x40. Ids outside 0 to 13 return
     * false, so nothing is marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object to the LiveData type registered in that slot. Renumbering a
        // registration in executeBindings without changing the matching case would send changes to
        // the wrong handler.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNetSettings((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLogoBackgroundVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmLoginErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmRepeatPasswordErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmPanelSettings((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmLabelColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmLogin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmRepeatPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmPageSettings((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmPasswordErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmUserSettings((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmErrorColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeVmLoginErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot. Slot 0 gives 0x1 here. Only the whole-object change id
     * BR._all counts; any other fieldId leaves the mask unchanged and returns false, so no rebind
     * follows.
     */
    private boolean onChangeVmNetSettings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNetSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. A change later updates logoBg's visibility under mask 0xc002.
     */
    private boolean onChangeVmLogoBackgroundVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLogoBackgroundVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, read back under mask 0xc004 to show or hide loginError.
     */
    private boolean onChangeVmLoginErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoginErrorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, controlling repeatPasswordError's visibility.
     */
    private boolean onChangeVmRepeatPasswordErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRepeatPasswordErrorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, driving panelSettingsCheck's checked state.
     */
    private boolean onChangeVmPanelSettings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPanelSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. One change recolours all seven label views in a single pass.
     */
    private boolean onChangeVmLabelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. This is also where a login edit written back by the inverse listener comes
     * in.
     */
    private boolean onChangeVmLogin(androidx.lifecycle.MutableLiveData<java.lang.String> VmLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepeatPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmRepeatPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, for the password field's text.
     */
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageSettings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPageSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, for passwordError's visibility.
     */
    private boolean onChangeVmPasswordErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPasswordErrorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserSettings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUserSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, that is, 1 << 12. Executed under mask 0xd000, it sets the colour of all
     * three error texts.
     */
    private boolean onChangeVmErrorColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmErrorColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000 = 1 << 13, the highest LiveData bit. The bits 0x4000 and 0x8000 above it
     * belong to vm and the full refresh.
     */
    private boolean onChangeVmLoginErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> VmLoginErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a pass: it reads the needed LiveData first, then writes only the views whose groups are
     * dirty.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A bit set while this pass runs then stays
        // in mDirtyFlags and triggers the next pass, instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean vmNetSettingsGetValue = false;
        // These defaults are what views receive when vm or the LiveData is null, or when its value
        // is null. Ints become 0, booleans false and Strings null.
        int vmLogoBackgroundVisibleGetValue = 0;
        int vmLoginErrorVisibilityGetValue = 0;
        int vmRepeatPasswordErrorVisibilityGetValue = 0;
        boolean vmPanelSettingsGetValue = false;
        int vmLabelColorGetValue = 0;
        java.lang.String vmLoginGetValue = null;
        java.lang.String vmRepeatPasswordGetValue = null;
        java.lang.String vmPasswordGetValue = null;
        boolean vmPageSettingsGetValue = false;
        int vmPasswordErrorVisibilityGetValue = 0;
        boolean vmUserSettingsGetValue = false;
        int vmErrorColorGetValue = 0;
        java.lang.String vmLoginErrorTextGetValue = null;
        // vm
        ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
        // vm.getNetSettings()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNetSettings = null;
        // vm.getLogoBackgroundVisible()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLogoBackgroundVisible = null;
        // vm.getLoginErrorVisibility()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLoginErrorVisibility = null;
        // vm.getRepeatPasswordErrorVisibility()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRepeatPasswordErrorVisibility = null;
        // vm.getPanelSettings()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPanelSettings = null;
        // vm.getLabelColor()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLabelColor = null;
        // vm.getLogin()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLogin = null;
        // vm.getRepeatPassword()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRepeatPassword = null;
        // vm.getPassword()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        // vm.getPageSettings()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPageSettings = null;
        // vm.getPasswordErrorVisibility()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPasswordErrorVisibility = null;
        // vm.getUserSettings()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUserSettings = null;
        // vm.getErrorColor()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmErrorColor = null;
        // vm.getLoginErrorText()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLoginErrorText = null;

        // 0xffff covers all sixteen bits. Any remaining bit falls in one of the groups below.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is netSettings (0x1) plus vm (0x4000) and full refresh (0x8000). After a
            // change to netSettings alone, dirty = 0x1, so only this group and its setChecked call
            // below run.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (vm != null) {
                        // read vm.getNetSettings()
                        vmNetSettings = vm.getNetSettings();
                    }
                    // Registering slot 0 replaces whatever LiveData that slot observed before, and
                    // passing null drops the observation. LiveData is only observed while a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, vmNetSettings);

                    // read vm.getNetSettings().getValue()
                    vmNetSettingsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNetSettings != null ? vmNetSettings.getValue() : null);
            }
            // Same fetch, register and unbox steps for slot 1 under mask 0xc002.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (vm != null) {
                        // read vm.getLogoBackgroundVisible()
                        vmLogoBackgroundVisible = vm.getLogoBackgroundVisible();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or changes to this LiveData would
                    // mark the wrong bit.
                    updateLiveDataRegistration(1, vmLogoBackgroundVisible);

                    // read vm.getLogoBackgroundVisible().getValue()
                    vmLogoBackgroundVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLogoBackgroundVisible != null ? vmLogoBackgroundVisible.getValue() : null);
            }
            // Slot 2, loginErrorVisibility. A missing value unboxes to 0.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (vm != null) {
                        // read vm.getLoginErrorVisibility()
                        vmLoginErrorVisibility = vm.getLoginErrorVisibility();
                    }
                    updateLiveDataRegistration(2, vmLoginErrorVisibility);

                    // read vm.getLoginErrorVisibility().getValue()
                    vmLoginErrorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoginErrorVisibility != null ? vmLoginErrorVisibility.getValue() : null);
            }
            // Slot 3, repeatPasswordErrorVisibility, under mask 0xc008.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (vm != null) {
                        // read vm.getRepeatPasswordErrorVisibility()
                        vmRepeatPasswordErrorVisibility = vm.getRepeatPasswordErrorVisibility();
                    }
                    updateLiveDataRegistration(3, vmRepeatPasswordErrorVisibility);

                    // read vm.getRepeatPasswordErrorVisibility().getValue()
                    vmRepeatPasswordErrorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRepeatPasswordErrorVisibility != null ? vmRepeatPasswordErrorVisibility.getValue() : null);
            }
            // Slot 4, panelSettings. A null value becomes false.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (vm != null) {
                        // read vm.getPanelSettings()
                        vmPanelSettings = vm.getPanelSettings();
                    }
                    updateLiveDataRegistration(4, vmPanelSettings);

                    // read vm.getPanelSettings().getValue()
                    vmPanelSettingsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPanelSettings != null ? vmPanelSettings.getValue() : null);
            }
            // Slot 5, labelColor. A null value unboxes to colour 0.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (vm != null) {
                        // read vm.getLabelColor()
                        vmLabelColor = vm.getLabelColor();
                    }
                    updateLiveDataRegistration(5, vmLabelColor);

                    // read vm.getLabelColor().getValue()
                    vmLabelColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColor != null ? vmLabelColor.getValue() : null);
            }
            // Slot 6, login. Unlike the numeric groups, the String is kept as is.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (vm != null) {
                        // read vm.getLogin()
                        vmLogin = vm.getLogin();
                    }
                    updateLiveDataRegistration(6, vmLogin);

                    // No unboxing is done for Strings: a null LiveData or a null value leaves
                    // vmLoginGetValue null, and null is what setText receives.
                    if (vmLogin != null) {
                        // read vm.getLogin().getValue()
                        vmLoginGetValue = vmLogin.getValue();
                    }
            }
            // Slot 7, repeatPassword, handled like login.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (vm != null) {
                        // read vm.getRepeatPassword()
                        vmRepeatPassword = vm.getRepeatPassword();
                    }
                    updateLiveDataRegistration(7, vmRepeatPassword);

                    if (vmRepeatPassword != null) {
                        // read vm.getRepeatPassword().getValue()
                        vmRepeatPasswordGetValue = vmRepeatPassword.getValue();
                    }
            }
            // Slot 8, password, handled like login.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (vm != null) {
                        // read vm.getPassword()
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(8, vmPassword);

                    if (vmPassword != null) {
                        // read vm.getPassword().getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
            // Slot 9, pageSettings, under mask 0xc200.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (vm != null) {
                        // read vm.getPageSettings()
                        vmPageSettings = vm.getPageSettings();
                    }
                    updateLiveDataRegistration(9, vmPageSettings);

                    // read vm.getPageSettings().getValue()
                    vmPageSettingsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPageSettings != null ? vmPageSettings.getValue() : null);
            }
            // Slot 10, passwordErrorVisibility.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (vm != null) {
                        // read vm.getPasswordErrorVisibility()
                        vmPasswordErrorVisibility = vm.getPasswordErrorVisibility();
                    }
                    updateLiveDataRegistration(10, vmPasswordErrorVisibility);

                    // read vm.getPasswordErrorVisibility().getValue()
                    vmPasswordErrorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPasswordErrorVisibility != null ? vmPasswordErrorVisibility.getValue() : null);
            }
            // Slot 11, userSettings.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (vm != null) {
                        // read vm.getUserSettings()
                        vmUserSettings = vm.getUserSettings();
                    }
                    updateLiveDataRegistration(11, vmUserSettings);

                    // read vm.getUserSettings().getValue()
                    vmUserSettingsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUserSettings != null ? vmUserSettings.getValue() : null);
            }
            // 0xd000 is 0x1000 | 0x4000 | 0x8000. The errorColor group breaks the 0xc0.. pattern
            // only because its bit sits in the same hex digit as the two shared bits.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (vm != null) {
                        // read vm.getErrorColor()
                        vmErrorColor = vm.getErrorColor();
                    }
                    updateLiveDataRegistration(12, vmErrorColor);

                    // read vm.getErrorColor().getValue()
                    vmErrorColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmErrorColor != null ? vmErrorColor.getValue() : null);
            }
            // 0xe000 is 0x2000 | 0xc000, for loginErrorText. Like login, the text is left unboxed
            // and may be null.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (vm != null) {
                        // read vm.getLoginErrorText()
                        vmLoginErrorText = vm.getLoginErrorText();
                    }
                    updateLiveDataRegistration(13, vmLoginErrorText);

                    if (vmLoginErrorText != null) {
                        // read vm.getLoginErrorText().getValue()
                        vmLoginErrorTextGetValue = vmLoginErrorText.getValue();
                    }
            }
        }
        // Listeners and click objects are attached only on a full refresh, triggered by the 0x8000
        // bit that invalidateAll sets. A setVm call (0x4000) skips this block because the
        // listeners read mVm at the moment they fire.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Id 3 on back, id 1 on cancelButton and, further down, id 2 on saveButton.
            // _internalCallbackOnClick relies on these ids.
            this.back.setOnClickListener(mCallback11);
            this.cancelButton.setOnClickListener(mCallback9);
            // Only the last argument is given, so the field's watcher just reports changes to
            // loginandroidTextAttrChanged. No before, on or after hooks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.login
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , loginandroidTextAttrChanged);
            // No plain checked-change listener is set; the inverse listener alone receives toggles
            // of netSettingsCheck.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.netSettingsCheck
                    , (android.widget.CompoundButton.OnCheckedChangeListener) null
                    , netSettingsCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pageSettingsCheck
                    , (android.widget.CompoundButton.OnCheckedChangeListener) null
                    , pageSettingsCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.panelSettingsCheck
                    , (android.widget.CompoundButton.OnCheckedChangeListener) null
                    , panelSettingsCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repeatPassword
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , repeatPasswordandroidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback10);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.userSettingsCheck
                    , (android.widget.CompoundButton.OnCheckedChangeListener) null
                    , userSettingsCheckandroidCheckedAttrChanged);
        }
        // setText leaves the field untouched when the new text equals the current text. This stops
        // the login listener and this write from echoing each other endlessly.
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, vmLoginGetValue);
        }
        // The login error text follows its own bit, 0x2000, so changing the message does not
        // re-read the visibility or colour.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginError, vmLoginErrorTextGetValue);
        }
        // A single errorColor drives all three error texts. With no view model the value is 0, a
        // fully transparent colour.
        if ((dirtyFlags & 0xd000L) != 0) {

            this.loginError.setTextColor(vmErrorColorGetValue);
            this.passwordError.setTextColor(vmErrorColorGetValue);
            this.repeatPasswordError.setTextColor(vmErrorColorGetValue);
        }
        // Visibility 0 equals View.VISIBLE, so when vm or its value is missing the login error
        // text is shown, not hidden.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.loginError.setVisibility(vmLoginErrorVisibilityGetValue);
        }
        // The same 0 default applies to logoBg: with no value it becomes visible.
        if ((dirtyFlags & 0xc002L) != 0) {

            this.logoBg.setVisibility(vmLogoBackgroundVisibleGetValue);
        }
        // setChecked changes the box only if its state differs. The inverse listener therefore
        // does not fire again for a value it just wrote.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.netSettingsCheck, vmNetSettingsGetValue);
        }
        // labelColor covers seven labels at once. Each still gets its own setTextColor call, so
        // adding a label means adding a line here.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.netSettingsLabel.setTextColor(vmLabelColorGetValue);
            this.pageSettingsLabel.setTextColor(vmLabelColorGetValue);
            this.panelSettingsLabel.setTextColor(vmLabelColorGetValue);
            this.passwordLabel.setTextColor(vmLabelColorGetValue);
            this.repeatPasswordLabel.setTextColor(vmLabelColorGetValue);
            this.userLabel.setTextColor(vmLabelColorGetValue);
            this.userSettingsLabel.setTextColor(vmLabelColorGetValue);
        }
        // Checked state for pageSettingsCheck, false when missing.
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pageSettingsCheck, vmPageSettingsGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.panelSettingsCheck, vmPanelSettingsGetValue);
        }
        // Writes the password text. A null value reaches setText as null.
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, vmPasswordGetValue);
        }
        // Error visibility for the password field. A missing value leaves the label visible.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.passwordError.setVisibility(vmPasswordErrorVisibilityGetValue);
        }
        // Repeat-password text, written only when bit 0x80 or one of the shared bits is set.
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatPassword, vmRepeatPasswordGetValue);
        }
        // Visibility of the repeat-password error, which uses the same 0 default as the other
        // error texts.
        if ((dirtyFlags & 0xc008L) != 0) {

            this.repeatPasswordError.setVisibility(vmRepeatPasswordErrorVisibilityGetValue);
        }
        // Last group: userSettingsCheck's checked state, under mask 0xc800.
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userSettingsCheck, vmUserSettingsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;



        // Ids come from the constructor: 1 is cancelButton, 2 is saveButton, 3 is back. An unknown
        // id matches no case and the click does nothing.
        switch(sourceId) {
            // Cancel button: the click is forwarded to vm.cancel() only while a view model is
            // bound.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // With no view model bound the click is dropped. It is not replayed once a model
                // arrives.
                if (vmJavaLangObjectNull) {


                    // vm.cancel()
                    vm.cancel();
                }
                break;
            }
            // Save button, forwarded to vm.save(). The binding passes no field values here; the
            // model works from its own LiveData, which the inverse listeners keep current.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.save()
                    vm.save();
                }
                break;
            }
            // Back control, forwarded to vm.back() under the same null guard.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.back()
                    vm.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netSettings
        flag 1 (0x2L): logoBackgroundVisible
        flag 2 (0x4L): loginErrorVisibility
        flag 3 (0x8L): repeatPasswordErrorVisibility
        flag 4 (0x10L): panelSettings
        flag 5 (0x20L): labelColor
        flag 6 (0x40L): login
        flag 7 (0x80L): repeatPassword
        flag 8 (0x100L): password
        flag 9 (0x200L): pageSettings
        flag 10 (0x400L): passwordErrorVisibility
        flag 11 (0x800L): userSettings
        flag 12 (0x1000L): errorColor
        flag 13 (0x2000L): loginErrorText
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): null
    flag mapping end*/
}

/*
 * Binds the portrait admin settings layout to a UserAddingViewModel. Fourteen LiveData values set
 * the text, check state, colour and visibility of the views, and seven text watchers and check
 * listeners write user edits back into the same LiveData. Changes arrive through onFieldChange or
 * setVm, which only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock and updates only the views whose bits are set. Bits 0
 * to 13 belong to the LiveData registered under the same local field id, bit 14 marks a new view
 * model, bit 15 a full refresh; clicks on three views reach the view model through
 * _internalCallbackOnClick.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.elnotor.webpanel.R;

/**
 * Implementing the click Listener lets the three OnClickListener objects built in the constructor
 * pass their source id back to this binding, which picks the view model action from it.
 */
public class AdminSettingsPortraitFragmentBindingImpl extends AdminSettingsPortraitFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 22 to 30 in the bindings
        // array; the other slots, 0 to 21, are filled from layout tags, which is why the array is
        // sized 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 22);
        sViewsWithIds.put(R.id.user_layout, 23);
        sViewsWithIds.put(R.id.password_layout, 24);
        sViewsWithIds.put(R.id.green_eye, 25);
        sViewsWithIds.put(R.id.gray_eye, 26);
        sViewsWithIds.put(R.id.repeat_password_layout, 27);
        sViewsWithIds.put(R.id.green_eye_2, 28);
        sViewsWithIds.put(R.id.gray_eye_2, 29);
        sViewsWithIds.put(R.id.bottom_settings_bg, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listeners for cancel (source id 1), save (source id 2) and back (source id 3). They
     * are created once in the constructor and attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    // listeners
    private androidx.databinding.InverseBindingListener netSettingsCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles netSettingsCheck. It copies the new checked state into
        // vm.netSettings and does nothing when no view model is set or the getter returns no
        // LiveData.
        @Override
        public void onChange() {
            // Inverse of vm.netSettings
            // vm.netSettings
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNetSettings = null;
            // netSettingsCheck.checked
            boolean netSettingsCheckChecked = netSettingsCheck.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.netSettings != null
            boolean vmNetSettingsJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;



            // mVm is read when the event fires rather than when the listener was attached, so a
            // view model swapped in by setVm receives later edits without the listener being
            // replaced.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmNetSettings = vm.getNetSettings();

                vmNetSettingsJavaLangObjectNull = (vmNetSettings) != (null);
                if (vmNetSettingsJavaLangObjectNull) {




                    // setValue reaches the observer registered under local field id 0, which sets
                    // dirty bit 0x1. On the next pass setChecked gets the value the box already
                    // shows and does nothing, so the round trip stops there.
                    vmNetSettings.setValue(((boolean) (netSettingsCheckChecked)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pageSettingsCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the netSettings listener, for pageSettingsCheck and vm.pageSettings; the
        // value lands in local field id 9, dirty bit 0x200.
        @Override
        public void onChange() {
            // Inverse of vm.pageSettings
            // pageSettingsCheck.checked
            boolean pageSettingsCheckChecked = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.pageSettings != null
            boolean vmPageSettingsJavaLangObjectNull = false;
            // vm.pageSettings
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPageSettings1 = null;



            // The checked state is read before the null checks, so it is taken even when there is
            // nowhere to store it.
            pageSettingsCheckChecked = pageSettingsCheck.isChecked();
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPageSettings1 = vm.getPageSettings();

                vmPageSettingsJavaLangObjectNull = (vmPageSettings1) != (null);
                if (vmPageSettingsJavaLangObjectNull) {




                    // This write marks bit 0x200 through the observer, and the following pass
                    // skips setChecked because the box already holds this state.
                    vmPageSettings1.setValue(((boolean) (pageSettingsCheckChecked)));
                }
            }
        }
    };
    /**
     * Pushes panelSettingsCheck's checked state into vm.panelSettings, whose observer sits under
     * local field id 4 (bit 0x10). It skips silently when vm or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener panelSettingsCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.panelSettings
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm.panelSettings
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPanelSettings1 = null;
            // vm.panelSettings != null
            boolean vmPanelSettingsJavaLangObjectNull = false;
            // panelSettingsCheck.checked
            boolean panelSettingsCheckChecked = panelSettingsCheck.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPanelSettings1 = vm.getPanelSettings();

                vmPanelSettingsJavaLangObjectNull = (vmPanelSettings1) != (null);
                if (vmPanelSettingsJavaLangObjectNull) {




                    // Because setChecked in the rebind only acts on a differing state, this write
                    // does not fire the check listener a second time.
                    vmPanelSettings1.setValue(((boolean) (panelSettingsCheckChecked)));
                }
            }
        }
    };
    /**
     * Attached as the TextWatcher of the login field, so it runs after each text change and copies
     * the whole current text, not a delta, into vm.login.
     */
    private androidx.databinding.InverseBindingListener loginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.login
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm.login
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLogin = null;
            // vm.login != null
            boolean vmLoginJavaLangObjectNull = false;
            // loginandroidText
            java.lang.String loginandroidText = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                // getTextString gives the field's current text as a String. It is read only after
                // vm is known to be non-null, unlike the check listeners, which read the box
                // first.
                loginandroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(login);
                vmLogin = vm.getLogin();

                vmLoginJavaLangObjectNull = (vmLogin) != (null);
                if (vmLoginJavaLangObjectNull) {




                    // The observer of vm.login (local field id 6) sets bit 0x40 and the rebind
                    // calls setText with this same string, which returns early because the content
                    // matches, so typing is not interrupted.
                    vmLogin.setValue(((java.lang.String) (loginandroidText)));
                }
            }
        }
    };
    /**
     * Same as the login listener, for the repeatPassword field and vm.repeatPassword under local
     * field id 7 (bit 0x80).
     */
    private androidx.databinding.InverseBindingListener repeatPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.repeatPassword
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.repeatPassword != null
            boolean vmRepeatPasswordJavaLangObjectNull = false;
            // repeatPasswordandroidText
            java.lang.String repeatPasswordandroidText = null;
            // vm.repeatPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRepeatPassword = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                // An emptied field yields an empty String here, which is stored in the LiveData as
                // it is.
                repeatPasswordandroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(repeatPassword);
                vmRepeatPassword = vm.getRepeatPassword();

                vmRepeatPasswordJavaLangObjectNull = (vmRepeatPassword) != (null);
                if (vmRepeatPasswordJavaLangObjectNull) {




                    // Each edit replaces the stored value; nothing here compares it with the
                    // password field.
                    vmRepeatPassword.setValue(((java.lang.String) (repeatPasswordandroidText)));
                }
            }
        }
    };
    /**
     * Copies the password field's text into vm.password on every change; the LiveData is observed
     * under local field id 8 (bit 0x100).
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // passwordandroidText
            java.lang.String passwordandroidText = null;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                // Read only when a view model exists, so without one the typed text stays in the
                // field alone.
                passwordandroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    // Writing here triggers a rebind of the password field, which setText skips
                    // because the field already shows this text.
                    vmPassword.setValue(((java.lang.String) (passwordandroidText)));
                }
            }
        }
    };
    /**
     * Pushes userSettingsCheck's state into vm.userSettings, observed under local field id 11 (bit
     * 0x800); nothing happens without a view model or LiveData.
     */
    private androidx.databinding.InverseBindingListener userSettingsCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userSettings
            // vm.userSettings
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUserSettings = null;
            // userSettingsCheck.checked
            boolean userSettingsCheckChecked = userSettingsCheck.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userSettings != null
            boolean vmUserSettingsJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUserSettings = vm.getUserSettings();

                vmUserSettingsJavaLangObjectNull = (vmUserSettings) != (null);
                if (vmUserSettingsJavaLangObjectNull) {




                    // The resulting rebind reaches setChecked with the unchanged state, so no
                    // second change event fires.
                    vmUserSettings.setValue(((boolean) (userSettingsCheckChecked)));
                }
            }
        }
    };
    // Dirty flag
    private   long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 31-slot array with the views it finds
     * by tag or by the ids in sViewsWithIds; the private constructor then takes each view from its
     * slot.
     */
    public AdminSettingsPortraitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private AdminSettingsPortraitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observer slots the base class keeps, matching local field ids 0 to
        // 13 used by onFieldChange and updateLiveDataRegistration. The views are passed by
        // position, so each slot must line up with the parameter it feeds.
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
        // The layout tags mapBindings used to find bound views are cleared once the views are
        // held, leaving each view's tag free.
        this.back.setTag(null);
        this.cancelButton.setTag(null);
        this.login.setTag(null);
        this.loginError.setTag(null);
        this.logoBg.setTag(null);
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
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback55 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        // Ids 2 and 3 select the save and back branches in _internalCallbackOnClick; a new
        // listener needs its own id there.
        mCallback56 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 2);
        mCallback57 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit, so the first executeBindings attaches all listeners and fills
        // every view from the view model.
        invalidateAll();
    }

    /**
     * Marks the whole layout stale and schedules a rebind; used by the constructor and available
     * to callers that want every view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed: bit 15 alone is enough, because every
                // view block in executeBindings tests it and every LiveData mask includes it.
                mDirtyFlags = 0x8000L;
        }
        // The rebind is requested outside the lock, so the lock is held only while the flag word
        // changes.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 before the constructor's invalidateAll
            // replaces it with 0x8000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only one this layout accepts; any other id returns false and changes
     * nothing. An object of another class passed with id 1 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is vm
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 14 makes the next executeBindings read all fourteen LiveData again from the new view
     * model and move each observer registration to it. Listeners are not reattached, since they
     * read mVm when they fire.
     */
    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel Vm) {
        // Null is allowed: the next pass then unregisters every LiveData and fills the views with
        // false, 0 or null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The observer of a registered LiveData calls this with the local field id it was registered
     * under. A true result makes the base class request a rebind; an id outside 0 to 13 returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    // field id 0 means the whole observed value changed
    private boolean onChangeVmNetSettings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        // Each handler sets the dirty bit 1 shifted left by its local field id, here 1<<0 = 0x1.
        // The sequence continues to onChangeVmLoginErrorText with 1<<13 = 0x2000. Any other
        // fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 1 maps to bit 1<<1 = 0x2, which the 0xc002 blocks test.
     */
    private boolean onChangeVmLogoBackgroundVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 3 maps to bit 0x8, tested by the 0xc008 blocks for repeatPasswordError.
     */
    private boolean onChangeVmRepeatPasswordErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPanelSettings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLogin(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepeatPassword(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 9 maps to bit 0x200, tested by the 0xc200 blocks for pageSettingsCheck.
     */
    private boolean onChangeVmPageSettings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserSettings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 12 maps to bit 0x1000, the one bit in 0xd000 that is not 14 or 15; it
     * recolours all three error labels.
     */
    private boolean onChangeVmErrorColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 13 maps to bit 0x2000, tested with mask 0xe000.
     */
    private boolean onChangeVmLoginErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads and re-registers each LiveData whose bit or the vm or
     * refresh bit is set, then writes to each view whose mask matches, so a single LiveData change
     * reaches only the views that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read vm
        ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
        // read vm.netSettings.value
        boolean vmNetSettingsGet = false;
        // read vm.logoBackgroundVisible.value
        int vmLogoBackgroundVisibleGet = 0;
        // read vm.loginErrorVisibility.value
        int vmLoginErrorVisibilityGet = 0;
        // read vm.repeatPasswordErrorVisibility.value
        int vmRepeatPasswordErrorVisibilityGet = 0;
        // read vm.panelSettings.value
        boolean vmPanelSettingsGet = false;
        // read vm.labelColor.value
        int vmLabelColor = 0;
        // read vm.login.value
        java.lang.String vmLoginGet = null;
        // read vm.repeatPassword.value
        java.lang.String vmRepeatPasswordGet = null;
        // read vm.password.value
        java.lang.String vmPasswordGet = null;
        // read vm.pageSettings.value
        boolean vmPageSettingsGet = false;
        // read vm.passwordErrorVisibility.value
        int vmPasswordErrorVisibilityGet = 0;
        // read vm.userSettings.value
        boolean vmUserSettingsGet = false;
        // read vm.errorColor.value
        int vmErrorColor = 0;
        // read vm.loginErrorText.value
        java.lang.String vmLoginErrorText = null;

        // 0xffff covers bits 0 to 15. Every later mask is a subset of it, so when this test fails
        // no LiveData is read and no view is touched.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Each mask joins one LiveData bit with bits 14 and 15. For example, 0xc001 is 0x8000
            // | 0x4000 | 0x1, so netSettings is read again when it changed, when the view model
            // was replaced, or on a full refresh.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // read vm.netSettings
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNetSettings = null;
                    if ((vm) != (null)) {
                        vmNetSettings = vm.getNetSettings();
                    }
                    // Registering under id 0 moves the observer to whatever LiveData the current
                    // vm returns; passing null, when there is no vm or no LiveData, drops the old
                    // registration.
                    updateLiveDataRegistration(0, vmNetSettings);
                    // safeUnbox turns a null Boolean into false, so an unset LiveData leaves the
                    // box unchecked.
                    vmNetSettingsGet = androidx.databinding.ViewDataBinding.safeUnbox(vmNetSettings != null ? vmNetSettings.getValue() : null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    // read vm.logoBackgroundVisible
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLogoBackgroundVisible = null;
                    if ((vm) != (null)) {
                        vmLogoBackgroundVisible = vm.getLogoBackgroundVisible();
                    }
                    updateLiveDataRegistration(1, vmLogoBackgroundVisible);
                    // A null Integer unboxes to 0, which setVisibility takes as View.VISIBLE.
                    vmLogoBackgroundVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLogoBackgroundVisible != null ? vmLogoBackgroundVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    // read vm.loginErrorVisibility
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLoginErrorVisibility = null;
                    if ((vm) != (null)) {
                        vmLoginErrorVisibility = vm.getLoginErrorVisibility();
                    }
                    updateLiveDataRegistration(2, vmLoginErrorVisibility);
                    // The same unboxing applies here: a missing value shows loginError rather than
                    // hiding it.
                    vmLoginErrorVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLoginErrorVisibility != null ? vmLoginErrorVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    // read vm.repeatPasswordErrorVisibility
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRepeatPasswordErrorVisibility = null;
                    if ((vm) != (null)) {
                        vmRepeatPasswordErrorVisibility = vm.getRepeatPasswordErrorVisibility();
                    }
                    updateLiveDataRegistration(3, vmRepeatPasswordErrorVisibility);
                    vmRepeatPasswordErrorVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmRepeatPasswordErrorVisibility != null ? vmRepeatPasswordErrorVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    // read vm.panelSettings
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPanelSettings = null;
                    if ((vm) != (null)) {
                        vmPanelSettings = vm.getPanelSettings();
                    }
                    updateLiveDataRegistration(4, vmPanelSettings);
                    vmPanelSettingsGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPanelSettings != null ? vmPanelSettings.getValue() : null);
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    // read vm.labelColor
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLabelColor1 = null;
                    if ((vm) != (null)) {
                        vmLabelColor1 = vm.getLabelColor();
                    }
                    updateLiveDataRegistration(5, vmLabelColor1);
                    // A missing colour unboxes to 0, a fully transparent ARGB value, which would
                    // make the labels invisible.
                    vmLabelColor = androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColor1 != null ? vmLabelColor1.getValue() : null);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    // read vm.login
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmLogin = null;
                    if ((vm) != (null)) {
                        vmLogin = vm.getLogin();
                    }
                    updateLiveDataRegistration(6, vmLogin);
                    // Strings are not unboxed. With no LiveData or no value, vmLoginGet stays null
                    // and setText below clears the field unless it is already empty.
                    if ((vmLogin) != (null)) {
                        vmLoginGet = vmLogin.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    // read vm.repeatPassword
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmRepeatPassword1 = null;
                    if ((vm) != (null)) {
                        vmRepeatPassword1 = vm.getRepeatPassword();
                    }
                    updateLiveDataRegistration(7, vmRepeatPassword1);
                    if ((vmRepeatPassword1) != (null)) {
                        vmRepeatPasswordGet = vmRepeatPassword1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    // read vm.password
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword1 = null;
                    if ((vm) != (null)) {
                        vmPassword1 = vm.getPassword();
                    }
                    updateLiveDataRegistration(8, vmPassword1);
                    if ((vmPassword1) != (null)) {
                        vmPasswordGet = vmPassword1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    // read vm.pageSettings
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPageSettings1 = null;
                    if ((vm) != (null)) {
                        vmPageSettings1 = vm.getPageSettings();
                    }
                    // The observer for pageSettings sits under id 9, the same id onFieldChange
                    // maps to onChangeVmPageSettings.
                    updateLiveDataRegistration(9, vmPageSettings1);
                    vmPageSettingsGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPageSettings1 != null ? vmPageSettings1.getValue() : null);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    // read vm.passwordErrorVisibility
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPasswordErrorVisibility = null;
                    if ((vm) != (null)) {
                        vmPasswordErrorVisibility = vm.getPasswordErrorVisibility();
                    }
                    updateLiveDataRegistration(10, vmPasswordErrorVisibility);
                    vmPasswordErrorVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPasswordErrorVisibility != null ? vmPasswordErrorVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    // read vm.userSettings
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUserSettings = null;
                    if ((vm) != (null)) {
                        vmUserSettings = vm.getUserSettings();
                    }
                    updateLiveDataRegistration(11, vmUserSettings);
                    vmUserSettingsGet = androidx.databinding.ViewDataBinding.safeUnbox(vmUserSettings != null ? vmUserSettings.getValue() : null);
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000; errorColor is the LiveData under id 12.
            if ((dirtyFlags & 0xd000L) != 0) {

                    // read vm.errorColor
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmErrorColor1 = null;
                    if ((vm) != (null)) {
                        vmErrorColor1 = vm.getErrorColor();
                    }
                    updateLiveDataRegistration(12, vmErrorColor1);
                    vmErrorColor = androidx.databinding.ViewDataBinding.safeUnbox(vmErrorColor1 != null ? vmErrorColor1.getValue() : null);
            }
            // 0xe000 is 0x8000 | 0x4000 | 0x2000, pairing bit 13 for loginErrorText with the
            // refresh and view model bits.
            if ((dirtyFlags & 0xe000L) != 0) {

                    // read vm.loginErrorText
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmLoginErrorText1 = null;
                    if ((vm) != (null)) {
                        vmLoginErrorText1 = vm.getLoginErrorText();
                    }
                    updateLiveDataRegistration(13, vmLoginErrorText1);
                    if ((vmLoginErrorText1) != (null)) {
                        vmLoginErrorText = vmLoginErrorText1.getValue();
                    }
            }
        }


        // Only the full-refresh bit attaches listeners, so this runs on the first pass and after
        // invalidateAll, not on value changes or setVm. The null before, on and after callbacks
        // leave the inverse listener as the only work done on each edit.
        if ((dirtyFlags & 0x8000L) != 0) {

            // read back.setOnClickListener(android.view.View.OnClickListener)
            this.back.setOnClickListener(mCallback57);
            // read cancelButton.setOnClickListener(android.view.View.OnClickListener)
            this.cancelButton.setOnClickListener(mCallback55);
            // read androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(android.widget.EditText, androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.TextWatcher)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.login, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginandroidTextAttrChanged);
            // read androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(android.widget.CompoundButton, androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged, androidx.databinding.InverseBindingListener)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.netSettingsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, netSettingsCheckandroidCheckedAttrChanged);
            // read androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(android.widget.CompoundButton, androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged, androidx.databinding.InverseBindingListener)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pageSettingsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, pageSettingsCheckandroidCheckedAttrChanged);
            // read androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(android.widget.CompoundButton, androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged, androidx.databinding.InverseBindingListener)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.panelSettingsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, panelSettingsCheckandroidCheckedAttrChanged);
            // read androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(android.widget.EditText, androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.TextWatcher)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            // read androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(android.widget.EditText, androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.TextWatcher)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repeatPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, repeatPasswordandroidTextAttrChanged);
            // read saveButton.setOnClickListener(android.view.View.OnClickListener)
            this.saveButton.setOnClickListener(mCallback56);
            // read androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(android.widget.CompoundButton, androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged, androidx.databinding.InverseBindingListener)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.userSettingsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, userSettingsCheckandroidCheckedAttrChanged);
        }
        // Example: typing in login calls vm.login.setValue, the observer sets 0x40, and the next
        // pass sees dirtyFlags = 0x40. 0x40 & 0xc040 is non-zero, so this block runs, while blocks
        // such as 0xc100 for password do not.
        if ((dirtyFlags & 0xc040L) != 0) {

            // setText returns early when the content already matches, so text echoed back from the
            // user's own edit does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, vmLoginGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // A null error text clears loginError; its visibility is driven separately by
            // loginErrorVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginError, vmLoginErrorText);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // One errorColor value colours all three error labels, so they always share a colour.
            this.loginError.setTextColor(vmErrorColor);
            this.passwordError.setTextColor(vmErrorColor);
            this.repeatPasswordError.setTextColor(vmErrorColor);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // The int is passed straight through, so the view model must hold one of the View
            // visibility constants.
            this.loginError.setVisibility(vmLoginErrorVisibilityGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // logoBg is shown or hidden by the int in vm.logoBackgroundVisible, with 0 when unset.
            this.logoBg.setVisibility(vmLogoBackgroundVisibleGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // setChecked changes the box only when its state differs, so writing back the state
            // that came from the box does not fire its listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.netSettingsCheck, vmNetSettingsGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The same labelColor goes to all seven labels, in a single block guarded by bit 0x20.
            this.netSettingsLabel.setTextColor(vmLabelColor);
            this.pageSettingsLabel.setTextColor(vmLabelColor);
            this.panelSettingsLabel.setTextColor(vmLabelColor);
            this.passwordLabel.setTextColor(vmLabelColor);
            this.repeatPasswordLabel.setTextColor(vmLabelColor);
            this.userLabel.setTextColor(vmLabelColor);
            this.userSettingsLabel.setTextColor(vmLabelColor);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pageSettingsCheck, vmPageSettingsGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.panelSettingsCheck, vmPanelSettingsGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Also reached after each password edit, where the matching text makes setText a
            // no-op.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, vmPasswordGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // passwordError's visibility changes independently of its colour, which comes from
            // errorColor above.
            this.passwordError.setVisibility(vmPasswordErrorVisibilityGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // Fed by bit 0x80, the LiveData the repeatPassword text watcher writes to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatPassword, vmRepeatPasswordGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // The value comes from vm.repeatPasswordErrorVisibility under id 3.
            this.repeatPasswordError.setVisibility(vmRepeatPasswordErrorVisibilityGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Bit 0x800 or a vm or refresh change brings vm.userSettings back into the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userSettingsCheck, vmUserSettingsGet);
        }
    }
    // callback listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // sourceId is the id each click listener was created with; the clicked view is not used.
        // With no view model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source id 1 belongs to cancelButton, whose listener is mCallback55.
                    vm.cancel();
                }
                break;
            }
            case 2: {
                // vm
                ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source id 2 belongs to saveButton, through mCallback56.
                    vm.save();
                }
                break;
            }
            case 3: {
                // vm
                ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source id 3 belongs to the back view, through mCallback57.
                    vm.back();
                }
                break;
            }
        }
    }
}

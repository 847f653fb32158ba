/*
 * Binds the portrait user-adding form to a UserAddingViewModel. Fifteen LiveData fields drive the
 * views one way, and the login and password texts plus four checkboxes also write user edits back.
 * One long bitmask, mDirtyFlags, is shared by every entry point: LiveData change handlers, setVm
 * and invalidateAll set bits under a lock, and executeBindings later takes a snapshot, clears it,
 * reads only the flagged values and pushes them into the views. Clicks on the cancel, save and
 * back views all go through one dispatcher keyed by a source id. The constructor must finish with
 * invalidateAll so the first pass installs listeners and loads every value.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each click callback built in the constructor call
 * back into _internalCallbackOnClick with its own numeric source id, so one method can route
 * clicks for all three buttons.
 */
public class UserAddingPortraitFragmentBindingImpl extends UserAddingPortraitFragmentBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and resolves every view from this layout
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression; the slots 23 to 31 must agree with the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 22 are left for views found through their binding tags, and 31 is the highest
        // slot, which is why mapBindings is asked for 32 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 23);
        sViewsWithIds.put(R.id.user_layout, 24);
        sViewsWithIds.put(R.id.password_layout, 25);
        sViewsWithIds.put(R.id.green_eye, 26);
        sViewsWithIds.put(R.id.gray_eye, 27);
        sViewsWithIds.put(R.id.repeat_password_layout, 28);
        sViewsWithIds.put(R.id.green_eye_2, 29);
        sViewsWithIds.put(R.id.gray_eye_2, 30);
        sViewsWithIds.put(R.id.bottom_settings_bg, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * The callbacks are built with source ids 3 (mCallback42, back), 1 (mCallback40, cancel) and 2
     * (mCallback41, save); the id, not the field name, selects the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Attached to saveButton on the full-invalidation pass; it reaches vm.save through source id
     * 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Runs when the login text changes: it reads the current text as a String and stores it in
     * vm.login, dropping the edit silently if either the view model or its LiveData is null. The
     * write makes onChangeVmLogin set bit 0x40, so the next pass pushes the same text back; the
     * library setText adapter skips text equal to what is shown, which stops the round trip from
     * looping.
     */
    private InverseBindingListener loginandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.login
            //         is vm.login.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(login);
            // localize variables for thread safety
            // vm.login
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLogin = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.login != null
            boolean vmLoginJavaLangObjectNull = false;



            // mVm is copied into a local first so a concurrent setVm cannot turn it null between
            // the check and the use.
            vmJavaLangObjectNull = (vm != null);
            if (vmJavaLangObjectNull) {


                vmLogin = vm.getLogin();
                vmLoginJavaLangObjectNull = (vmLogin) != (null);
                if (vmLoginJavaLangObjectNull) {


                    // LiveData.setValue must run on the main thread; this listener is driven by
                    // the EditText's text watcher, which fires there.
                    vmLogin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the net settings checkbox into vm.netSettings; isChecked gives a primitive boolean
     * that is boxed on the way into the LiveData, so the stored value is never null from this
     * path.
     */
    private InverseBindingListener netSettingsCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.netSettings
            //         is vm.netSettings.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = netSettingsCheck.isChecked();
            // localize variables for thread safety
            // vm.netSettings
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNetSettings = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.netSettings != null
            boolean vmNetSettingsJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm != null);
            if (vmJavaLangObjectNull) {


                vmNetSettings = vm.getNetSettings();
                vmNetSettingsJavaLangObjectNull = (vmNetSettings) != (null);
                if (vmNetSettingsJavaLangObjectNull) {


                    // Setting the value re-flags bit 0x1, and the next pass calls setChecked with
                    // the same state; the checked adapter only changes the box when the value
                    // differs, so no new change event results.
                    vmNetSettings.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for the page settings checkbox, writing to vm.pageSettings, which is
     * observed in slot 10 and dirty bit 0x400.
     */
    private InverseBindingListener pageSettingsCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pageSettings
            //         is vm.pageSettings.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = pageSettingsCheck.isChecked();
            // localize variables for thread safety
            // vm.pageSettings
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPageSettings = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.pageSettings != null
            boolean vmPageSettingsJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm != null);
            if (vmJavaLangObjectNull) {


                vmPageSettings = vm.getPageSettings();
                vmPageSettingsJavaLangObjectNull = (vmPageSettings) != (null);
                if (vmPageSettingsJavaLangObjectNull) {


                    vmPageSettings.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for the panel settings checkbox, writing to vm.panelSettings, observed
     * in slot 4 with dirty bit 0x10.
     */
    private InverseBindingListener panelSettingsCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.panelSettings
            //         is vm.panelSettings.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = panelSettingsCheck.isChecked();
            // localize variables for thread safety
            // vm.panelSettings
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPanelSettings = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.panelSettings != null
            boolean vmPanelSettingsJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm != null);
            if (vmJavaLangObjectNull) {


                vmPanelSettings = vm.getPanelSettings();
                vmPanelSettingsJavaLangObjectNull = (vmPanelSettings) != (null);
                if (vmPanelSettingsJavaLangObjectNull) {


                    vmPanelSettings.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the password field text into vm.password on every edit; the LiveData is observed in
     * slot 8, so the echo arrives as bit 0x100.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm != null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();
                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {


                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the repeat password text into vm.repeatPassword; its echo arrives as bit 0x80 through
     * slot 7.
     */
    private InverseBindingListener repeatPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.repeatPassword
            //         is vm.repeatPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(repeatPassword);
            // localize variables for thread safety
            // vm.repeatPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRepeatPassword = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.repeatPassword != null
            boolean vmRepeatPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm != null);
            if (vmJavaLangObjectNull) {


                vmRepeatPassword = vm.getRepeatPassword();
                vmRepeatPasswordJavaLangObjectNull = (vmRepeatPassword) != (null);
                if (vmRepeatPasswordJavaLangObjectNull) {


                    vmRepeatPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the user settings checkbox into vm.userSettings, observed in slot 12 with dirty bit
     * 0x1000.
     */
    private InverseBindingListener userSettingsCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userSettings
            //         is vm.userSettings.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = userSettingsCheck.isChecked();
            // localize variables for thread safety
            // vm.userSettings
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUserSettings = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userSettings != null
            boolean vmUserSettingsJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm != null);
            if (vmJavaLangObjectNull) {


                vmUserSettings = vm.getUserSettings();
                vmUserSettingsJavaLangObjectNull = (vmUserSettings) != (null);
                if (vmUserSettingsJavaLangObjectNull) {


                    vmUserSettings.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 to 0x4000 are the fifteen LiveData fields in local field id order 0 to 14,
     * 0x8000 marks a new view model, and 0x10000 forces everything including listener setup.
     * Starting at -1 sets all bits until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 32-slot array, using binding tags for bound
     * views and sViewsWithIds for the rest, before the private constructor casts each slot.
     */
    public UserAddingPortraitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private UserAddingPortraitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 tells the base class how many observable slots to keep, matching the cases 0 to
        // 14 in onFieldChange. The view arguments must follow the base constructor's parameter
        // order exactly, since each cast picks a slot by position.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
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
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The binding tags were only needed by mapBindings to locate views; clearing them frees
        // the tag for other use.
        this.back.setTag(null);
        this.cancelButton.setTag(null);
        this.login.setTag(null);
        this.loginError.setTag(null);
        this.logoBg.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept here because the base class has no
        // field for it.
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
        this.removeButton.setTag(null);
        this.repeatPassword.setTag(null);
        this.repeatPasswordError.setTag(null);
        this.repeatPasswordLabel.setTag(null);
        this.saveButton.setTag(null);
        this.userLabel.setTag(null);
        this.userSettingsCheck.setTag(null);
        this.userSettingsLabel.setTag(null);
        // Records this binding on the root view so it can later be found from the view itself.
        setRootTag(root);
        // listeners
        mCallback42 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 3);
        // Source ids must be unique per callback because _internalCallbackOnClick tells them apart
        // only by this number.
        mCallback40 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        mCallback41 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 2);
        // Without this call no listeners would be installed and the views would keep their layout
        // defaults until some LiveData changed.
        invalidateAll();
    }

    /**
     * Assigns only bit 0x10000, which is enough because every mask tested in executeBindings
     * includes it; for example 0x18001 & 0x10000 is nonzero, so the net settings block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed, whether from a LiveData change, a new view model or
     * a full invalidation.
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
     * Variable id 1 is the vm variable, the same id setVm reports through notifyPropertyChanged.
     * Any other id returns false and leaves the binding untouched, while a value of the wrong type
     * fails at the cast.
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
     * Bit 0x8000 appears in every LiveData mask, so a new view model makes the next pass re-read
     * and re-register all fifteen fields. With null, every value falls back to false, 0 or null,
     * so visibilities become 0, which is View.VISIBLE, and text colors become 0, a fully
     * transparent color.
     */
    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, so
     * these cases must stay in step with those slots. Returning true makes the base class request
     * a rebind; an unknown slot returns false and nothing is scheduled.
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
                return onChangeVmRemoveButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmPageSettings((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmPasswordErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmUserSettings((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmErrorColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmLoginErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report field id 0 for a whole-value change; only that id marks bit 0x1,
     * which gates both reading vm.netSettings and setting the net settings checkbox.
     */
    private boolean onChangeVmNetSettings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNetSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 gates the logo background visibility read and its setVisibility call, both tested
     * with mask 0x18002.
     */
    private boolean onChangeVmLogoBackgroundVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLogoBackgroundVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the login error view's visibility; the error text itself has its own bit
     * 0x4000.
     */
    private boolean onChangeVmLoginErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoginErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepeatPasswordErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRepeatPasswordErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPanelSettings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPanelSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers all seven label text colors, since they share the single labelColor value.
     */
    private boolean onChangeVmLabelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLabelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLogin(androidx.lifecycle.MutableLiveData<java.lang.String> VmLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepeatPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmRepeatPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the remove button's enabled state; that button gets no click callback
     * here.
     */
    private boolean onChangeVmRemoveButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRemoveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageSettings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPageSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPasswordErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserSettings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUserSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 recolors three error views at once, because they share one errorColor value.
     */
    private boolean onChangeVmErrorColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmErrorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is the highest LiveData bit, and mask 0x1c000 combines it with the view model and
     * full-invalidation bits.
     */
    private boolean onChangeVmLoginErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> VmLoginErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads flagged view model values, then writes them to the views. Read and write blocks use
     * identical masks, so a local that skipped its read is never applied with its default value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNetSettings = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLogoBackgroundVisible = null;
        int vmLogoBackgroundVisibleGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLoginErrorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLoginErrorText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRepeatPasswordErrorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPanelSettings = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLabelColor = null;
        int vmLabelColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLogin = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRepeatPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRemoveButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPageSettings = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPasswordErrorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUserSettings = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmErrorColor = null;
        int vmLoginErrorVisibilityGetValue = 0;
        int vmErrorColorGetValue = 0;
        ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
        boolean vmNetSettingsGetValue = false;
        int vmRepeatPasswordErrorVisibilityGetValue = 0;
        boolean vmPanelSettingsGetValue = false;
        java.lang.String vmLoginErrorTextGetValue = null;
        java.lang.String vmRepeatPasswordGetValue = null;
        java.lang.String vmPasswordGetValue = null;
        boolean vmPageSettingsGetValue = false;
        boolean vmUserSettingsGetValue = false;
        java.lang.String vmLoginGetValue = null;
        int vmPasswordErrorVisibilityGetValue = 0;
        boolean vmRemoveButtonEnabledGetValue = false;

        // 0x1ffff is all seventeen bits, so a zero snapshot skips every read.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Example: if only loginErrorVisibility changed, the snapshot is 0x4, so only the
            // 0x18004 block reads and only loginError.setVisibility runs later.
            if((dirtyFlags & 0x18001L) != 0) {

                    if (vm != null) {
                        // read vm.netSettings
                        vmNetSettings = vm.getNetSettings();
                    }
                    // Registering before reading makes the observer follow the LiveData instance
                    // of the current view model; when setVm swapped models, the old one stops
                    // reporting into slot 0.
                    updateLiveDataRegistration(0, vmNetSettings);
                    // read vm.netSettings.getValue()
                    vmNetSettingsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNetSettings != null ? vmNetSettings.getValue() : null);
            }
            if((dirtyFlags & 0x18002L) != 0) {

                    if (vm != null) {
                        // read vm.logoBackgroundVisible
                        vmLogoBackgroundVisible = vm.getLogoBackgroundVisible();
                    }
                    updateLiveDataRegistration(1, vmLogoBackgroundVisible);
                    // read vm.logoBackgroundVisible.getValue()
                    vmLogoBackgroundVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLogoBackgroundVisible != null ? vmLogoBackgroundVisible.getValue() : null);
            }
            if((dirtyFlags & 0x18004L) != 0) {

                    if (vm != null) {
                        // read vm.loginErrorVisibility
                        vmLoginErrorVisibility = vm.getLoginErrorVisibility();
                    }
                    updateLiveDataRegistration(2, vmLoginErrorVisibility);
                    // read vm.loginErrorVisibility.getValue()
                    vmLoginErrorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoginErrorVisibility != null ? vmLoginErrorVisibility.getValue() : null);
            }
            if((dirtyFlags & 0x18008L) != 0) {

                    if (vm != null) {
                        // read vm.repeatPasswordErrorVisibility
                        vmRepeatPasswordErrorVisibility = vm.getRepeatPasswordErrorVisibility();
                    }
                    updateLiveDataRegistration(3, vmRepeatPasswordErrorVisibility);
                    // read vm.repeatPasswordErrorVisibility.getValue()
                    vmRepeatPasswordErrorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRepeatPasswordErrorVisibility != null ? vmRepeatPasswordErrorVisibility.getValue() : null);
            }
            if((dirtyFlags & 0x18010L) != 0) {

                    if (vm != null) {
                        // read vm.panelSettings
                        vmPanelSettings = vm.getPanelSettings();
                    }
                    updateLiveDataRegistration(4, vmPanelSettings);
                    // read vm.panelSettings.getValue()
                    vmPanelSettingsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPanelSettings != null ? vmPanelSettings.getValue() : null);
            }
            if((dirtyFlags & 0x18020L) != 0) {

                    if (vm != null) {
                        // read vm.labelColor
                        vmLabelColor = vm.getLabelColor();
                    }
                    updateLiveDataRegistration(5, vmLabelColor);
                    // read vm.labelColor.getValue()
                    vmLabelColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColor != null ? vmLabelColor.getValue() : null);
            }
            if((dirtyFlags & 0x18040L) != 0) {

                    if (vm != null) {
                        // read vm.login
                        vmLogin = vm.getLogin();
                    }
                    updateLiveDataRegistration(6, vmLogin);
                    // String values are not unboxed; a null LiveData or null value leaves the text
                    // argument null.
                    if (vmLogin != null) {
                        // read vm.login.getValue()
                        vmLoginGetValue = vmLogin.getValue();
                    }
            }
            if((dirtyFlags & 0x18080L) != 0) {

                    if (vm != null) {
                        // read vm.repeatPassword
                        vmRepeatPassword = vm.getRepeatPassword();
                    }
                    updateLiveDataRegistration(7, vmRepeatPassword);
                    if (vmRepeatPassword != null) {
                        // read vm.repeatPassword.getValue()
                        vmRepeatPasswordGetValue = vmRepeatPassword.getValue();
                    }
            }
            if((dirtyFlags & 0x18100L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(8, vmPassword);
                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
            // The enabled flag defaults to false when either the view model or its LiveData is
            // missing, which disables the remove button.
            if((dirtyFlags & 0x18200L) != 0) {

                    if (vm != null) {
                        // read vm.removeButtonEnabled
                        vmRemoveButtonEnabled = vm.getRemoveButtonEnabled();
                    }
                    updateLiveDataRegistration(9, vmRemoveButtonEnabled);
                    // read vm.removeButtonEnabled.getValue()
                    vmRemoveButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRemoveButtonEnabled != null ? vmRemoveButtonEnabled.getValue() : null);
            }
            if((dirtyFlags & 0x18400L) != 0) {

                    if (vm != null) {
                        // read vm.pageSettings
                        vmPageSettings = vm.getPageSettings();
                    }
                    updateLiveDataRegistration(10, vmPageSettings);
                    // read vm.pageSettings.getValue()
                    vmPageSettingsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPageSettings != null ? vmPageSettings.getValue() : null);
            }
            if((dirtyFlags & 0x18800L) != 0) {

                    if (vm != null) {
                        // read vm.passwordErrorVisibility
                        vmPasswordErrorVisibility = vm.getPasswordErrorVisibility();
                    }
                    updateLiveDataRegistration(11, vmPasswordErrorVisibility);
                    // read vm.passwordErrorVisibility.getValue()
                    vmPasswordErrorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPasswordErrorVisibility != null ? vmPasswordErrorVisibility.getValue() : null);
            }
            if((dirtyFlags & 0x19000L) != 0) {

                    if (vm != null) {
                        // read vm.userSettings
                        vmUserSettings = vm.getUserSettings();
                    }
                    updateLiveDataRegistration(12, vmUserSettings);
                    // read vm.userSettings.getValue()
                    vmUserSettingsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUserSettings != null ? vmUserSettings.getValue() : null);
            }
            if((dirtyFlags & 0x1a000L) != 0) {

                    if (vm != null) {
                        // read vm.errorColor
                        vmErrorColor = vm.getErrorColor();
                    }
                    updateLiveDataRegistration(13, vmErrorColor);
                    // read vm.errorColor.getValue()
                    vmErrorColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmErrorColor != null ? vmErrorColor.getValue() : null);
            }
            if((dirtyFlags & 0x1c000L) != 0) {

                    if (vm != null) {
                        // read vm.loginErrorText
                        vmLoginErrorText = vm.getLoginErrorText();
                    }
                    updateLiveDataRegistration(14, vmLoginErrorText);
                    if (vmLoginErrorText != null) {
                        // read vm.loginErrorText.getValue()
                        vmLoginErrorTextGetValue = vmLoginErrorText.getValue();
                    }
            }
        }
        // Listeners are installed only on the full-invalidation bit; setVm does not reinstall them
        // because each listener reads mVm at the moment it fires.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.back.setOnClickListener(mCallback42);
            this.cancelButton.setOnClickListener(mCallback40);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.login, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.netSettingsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, netSettingsCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pageSettingsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, pageSettingsCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.panelSettingsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, panelSettingsCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repeatPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, repeatPasswordandroidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback41);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.userSettingsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, userSettingsCheckandroidCheckedAttrChanged);
        }
        // Pushes the view model's login into the field; this is also the echo path after the login
        // text listener wrote it.
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, vmLoginGetValue);
        }
        // Login error text and login error visibility update independently, on bits 0x4000 and 0x4
        // respectively.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginError, vmLoginErrorTextGetValue);
        }
        // One color is applied to the login, password and repeat password error views together.
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.loginError.setTextColor(vmErrorColorGetValue);
            this.passwordError.setTextColor(vmErrorColorGetValue);
            this.repeatPasswordError.setTextColor(vmErrorColorGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.loginError.setVisibility(vmLoginErrorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.logoBg.setVisibility(vmLogoBackgroundVisibleGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.netSettingsCheck, vmNetSettingsGetValue);
        }
        // The seven form labels all take the same labelColor value, so one change recolors all of
        // them.
        if ((dirtyFlags & 0x18020L) != 0) {

            this.netSettingsLabel.setTextColor(vmLabelColorGetValue);
            this.pageSettingsLabel.setTextColor(vmLabelColorGetValue);
            this.panelSettingsLabel.setTextColor(vmLabelColorGetValue);
            this.passwordLabel.setTextColor(vmLabelColorGetValue);
            this.repeatPasswordLabel.setTextColor(vmLabelColorGetValue);
            this.userLabel.setTextColor(vmLabelColorGetValue);
            this.userSettingsLabel.setTextColor(vmLabelColorGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pageSettingsCheck, vmPageSettingsGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.panelSettingsCheck, vmPanelSettingsGetValue);
        }
        // Same echo path as login, for the password field, on bit 0x100.
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, vmPasswordGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            this.passwordError.setVisibility(vmPasswordErrorVisibilityGetValue);
        }
        // Only the enabled state is bound for removeButton; no listener is attached to it in this
        // class.
        if ((dirtyFlags & 0x18200L) != 0) {

            this.removeButton.setEnabled(vmRemoveButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatPassword, vmRepeatPasswordGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            this.repeatPasswordError.setVisibility(vmRepeatPasswordErrorVisibilityGetValue);
        }
        // Last applied value; 0x19000 combines the user settings bit with the view model and
        // full-invalidation bits.
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userSettingsCheck, vmUserSettingsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with: 1 runs cancel, 2 runs save and 3
        // runs back. With no view model the click is ignored, and an unknown id falls through
        // doing nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;



                // The null test uses the local copy of mVm, so a concurrent setVm cannot clear it
                // between the check and the call.
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.save();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.back();
                }
                break;
            }
        }
    }

}

/*
 * Binds the user-adding screen's views to a UserAddingViewModel through LiveData: three text
 * fields, four checkboxes, three error labels, label and error colors, the logo background's
 * visibility, the remove button's enabled state and three click actions. A change is recorded as a
 * bit in mDirtyFlags by setVm, invalidateAll or the per-LiveData handlers reached through
 * onFieldChange, and requestRebind then leads to executeBindings. That method takes the bits,
 * re-reads only the affected LiveData, re-registers their observers and pushes the values into
 * views. Edits flow back through the InverseBindingListener fields, which write text and checkbox
 * states into the model's LiveData, while _internalCallbackOnClick routes button clicks to cancel,
 * save or back; each of these paths reads mVm afresh and does nothing when it is null.
 */
package ru.elnotor.webpanel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.generated.callback.OnClickListener;

/**
 * Implements the click-listener callback interface so each OnClickListener built in the
 * constructor can hand its numeric source id back to _internalCallbackOnClick; the view fields and
 * mVm are inherited rather than declared here.
 */
public class UserAddingFragmentBindingImpl extends UserAddingFragmentBinding implements OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so there are no include slots for mapBindings to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that need only an id, with no bound value, to their slot in the
     * bindings array; slot 0 is the root and slots 1 to 22 hold the bound views, so these take 23
     * to 31.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its slot index; the private constructor reads the same
        // indices, so the two must change together.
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
    /**
     * Listener with source id 2, attached to saveButton; its clicks end in vm.save().
     */
    @Nullable
    private final View.OnClickListener mCallback50;
    /**
     * Listener with source id 3, attached to back; its clicks end in vm.back().
     */
    @Nullable
    private final View.OnClickListener mCallback51;
    /**
     * Listener with source id 1, attached to cancelButton; its clicks end in vm.cancel().
     */
    @Nullable
    private final View.OnClickListener mCallback49;
    /**
     * Root ConstraintLayout from slot 0; in this class it is only used to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated view tree once and fills a 32-slot array (root, 22 bound
     * views, 9 id-only views), which the private constructor then unpacks.
     */
    public UserAddingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private UserAddingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of LiveData observer slots, matching local field ids 0 to 14 used by
        // updateLiveDataRegistration and onFieldChange. Each array slot is cast to the view type
        // the parent expects, so a layout whose views have other types fails here with a
        // ClassCastException.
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
        // Clears the marker tags mapBindings used to find the bound views, leaving each view's tag
        // free for other use.
        this.back.setTag(null);
        this.cancelButton.setTag(null);
        this.login.setTag(null);
        this.loginError.setTag(null);
        this.logoBg.setTag(null);
        // The root is not handed to the parent constructor, so it is read from slot 0 here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // Stores this binding on the root view so the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 2);
        // The ids 2, 3 and 1 given here are the case labels that _internalCallbackOnClick switches
        // on; renumbering one side without the other sends a click to the wrong model method.
        mCallback51 = new OnClickListener(this, 3);
        mCallback49 = new OnClickListener(this, 1);
        // Sets only the setup bit and requests a rebind. mVm is still null at this point, so the
        // first pass wires all listeners but binds default values until setVm is called.
        invalidateAll();
    }

    /**
     * Forces a full rebind: listeners are reattached and every LiveData is re-read and
     * re-registered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are dropped, which loses nothing because
                // 0x10000 is part of every mask executeBindings tests, so one pass redoes all
                // groups.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    /**
     * True as soon as any bit is set; takes the same lock that executeBindings holds while it
     * swaps the flags out.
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
     * Generic setter used by callers that know only a variable id; returns whether the id belongs
     * to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. A value of another type throws
        // ClassCastException at the cast, and any other id returns false with no state changed.
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model. Bit 0x8000 is part of every per-LiveData mask, so the next pass re-reads
     * all fifteen LiveData from the new model and moves the observers off the old one's; listeners
     * are not reattached because 0x10000 stays clear.
     */
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // With a null model every value falls back to null, false or 0 on the next pass, which
            // clears texts, unchecks boxes and makes the error labels visible, since 0 is
            // View.VISIBLE.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that property 1 changed, then requests the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot passed to
     * updateLiveDataRegistration, so case n must set the same bit that the n-th group in
     * executeBindings tests. A true result means a bit was set and a rebind is needed.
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
        // Ids outside 0 to 14 are not registered by this binding and cause no rebind.
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's value as a whole, sets bit 0x1; any other id
     * returns false and leaves the flags alone. The handlers below follow the same pattern, each
     * with its own bit from 0x2 up to 0x4000.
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
    private boolean onChangeVmLogoBackgroundVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLogoBackgroundVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x20 drives the text color of all seven labels at once in executeBindings.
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
     * Bit 0x2000 recolors all three error text views together.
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
     * Bit 0x4000 affects only the text of loginError; its visibility has its own bit, 0x4.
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
     * Runs in two phases. First, for each of the fifteen LiveData whose own bit, the vm bit 0x8000
     * or the setup bit 0x10000 is set, it fetches the LiveData from vm, re-registers its observer
     * and unboxes its value. Then a second series of the same masks applies those values to views,
     * so a view is only touched when something it depends on changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults stand when vm or a LiveData is null: 0 for colors and visibility, false
        // for checkboxes and the remove button, null for strings.
        int VmLabelColorInt = 0;
        int VmLoginErrorVisibilityInt = 0;
        int VmErrorColorInt = 0;
        int VmPasswordErrorVisibilityInt = 0;
        int VmLogoBackgroundVisibleInt = 0;
        int VmRepeatPasswordErrorVisibilityInt = 0;
        boolean VmRemoveButtonEnabledBoolean = false;
        java.lang.String VmLoginGet = null;
        java.lang.String VmRepeatPasswordGet = null;
        java.lang.String VmPasswordGet = null;
        boolean VmNetSettingsBoolean = false;
        boolean VmPanelSettingsBoolean = false;
        boolean VmPageSettingsBoolean = false;
        boolean VmUserSettingsBoolean = false;
        // mVm is read once, so a setVm during this pass affects the next pass, whose bit it has
        // already set.
        ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
        java.lang.String VmLoginErrorTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmLoginErrorText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLabelColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoginErrorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmErrorColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRepeatPasswordErrorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNetSettings = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPasswordErrorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPanelSettings = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRemoveButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPageSettings = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmLogin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUserSettings = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmRepeatPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLogoBackgroundVisible = null;

        // Take and clear the flags under the lock, so a change arriving while views are updated
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1ffff covers all seventeen bits, 0 through 16; with none set, no LiveData is read.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x18001 is own bit 0x1 | vm 0x8000 | setup 0x10000. After setVm only 0x8000 is set,
            // and 0x8000 & 0x18001 = 0x8000, so this group and every other runs; after a
            // netSettings emission only 0x1 is set, so only this group and its checkbox update
            // run.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (vm != null) {
                    // read vm.getNetSettings()
                    VmNetSettings = vm.getNetSettings();
                }
                // Points observer slot 0 at the current LiveData, replacing the earlier one; with
                // null it stops observing, so a swapped-out model's LiveData no longer trigger
                // rebinds. Registration comes before the read so the value read is the one being
                // watched.
                updateLiveDataRegistration(0, VmNetSettings);
                // read vm.getNetSettings().getValue()
                VmNetSettingsBoolean = ViewDataBinding.safeUnbox(VmNetSettings != null ? VmNetSettings.getValue() : null);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (vm != null) {
                    // read vm.getLogoBackgroundVisible()
                    VmLogoBackgroundVisible = vm.getLogoBackgroundVisible();
                }
                // safeUnbox turns a null Integer into 0, so an unset logoBackgroundVisible gives
                // 0, which is View.VISIBLE, and the logo background shows.
                updateLiveDataRegistration(1, VmLogoBackgroundVisible);
                // read vm.getLogoBackgroundVisible().getValue()
                VmLogoBackgroundVisibleInt = ViewDataBinding.safeUnbox(VmLogoBackgroundVisible != null ? VmLogoBackgroundVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                if (vm != null) {
                    // read vm.getLoginErrorVisibility()
                    VmLoginErrorVisibility = vm.getLoginErrorVisibility();
                }
                updateLiveDataRegistration(2, VmLoginErrorVisibility);
                // read vm.getLoginErrorVisibility().getValue()
                VmLoginErrorVisibilityInt = ViewDataBinding.safeUnbox(VmLoginErrorVisibility != null ? VmLoginErrorVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                if (vm != null) {
                    // read vm.getRepeatPasswordErrorVisibility()
                    VmRepeatPasswordErrorVisibility = vm.getRepeatPasswordErrorVisibility();
                }
                updateLiveDataRegistration(3, VmRepeatPasswordErrorVisibility);
                // read vm.getRepeatPasswordErrorVisibility().getValue()
                VmRepeatPasswordErrorVisibilityInt = ViewDataBinding.safeUnbox(VmRepeatPasswordErrorVisibility != null ? VmRepeatPasswordErrorVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                if (vm != null) {
                    // read vm.getPanelSettings()
                    VmPanelSettings = vm.getPanelSettings();
                }
                updateLiveDataRegistration(4, VmPanelSettings);
                // read vm.getPanelSettings().getValue()
                VmPanelSettingsBoolean = ViewDataBinding.safeUnbox(VmPanelSettings != null ? VmPanelSettings.getValue() : null);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                if (vm != null) {
                    // read vm.getLabelColor()
                    VmLabelColor = vm.getLabelColor();
                }
                updateLiveDataRegistration(5, VmLabelColor);
                // read vm.getLabelColor().getValue()
                VmLabelColorInt = ViewDataBinding.safeUnbox(VmLabelColor != null ? VmLabelColor.getValue() : null);
            }
            // String values are not unboxed: a null login LiveData or value leaves VmLoginGet
            // null, and that null is passed to the text adapter.
            if ((dirtyFlags & 0x18040L) != 0) {
                if (vm != null) {
                    // read vm.getLogin()
                    VmLogin = vm.getLogin();
                }
                updateLiveDataRegistration(6, VmLogin);
                // read vm.getLogin().getValue()
                VmLoginGet = VmLogin != null ? VmLogin.getValue() : null;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                if (vm != null) {
                    // read vm.getRepeatPassword()
                    VmRepeatPassword = vm.getRepeatPassword();
                }
                updateLiveDataRegistration(7, VmRepeatPassword);
                // read vm.getRepeatPassword().getValue()
                VmRepeatPasswordGet = VmRepeatPassword != null ? VmRepeatPassword.getValue() : null;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                if (vm != null) {
                    // read vm.getPassword()
                    VmPassword = vm.getPassword();
                }
                updateLiveDataRegistration(8, VmPassword);
                // read vm.getPassword().getValue()
                VmPasswordGet = VmPassword != null ? VmPassword.getValue() : null;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                if (vm != null) {
                    // read vm.getRemoveButtonEnabled()
                    VmRemoveButtonEnabled = vm.getRemoveButtonEnabled();
                }
                updateLiveDataRegistration(9, VmRemoveButtonEnabled);
                // read vm.getRemoveButtonEnabled().getValue()
                VmRemoveButtonEnabledBoolean = ViewDataBinding.safeUnbox(VmRemoveButtonEnabled != null ? VmRemoveButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                if (vm != null) {
                    // read vm.getPageSettings()
                    VmPageSettings = vm.getPageSettings();
                }
                updateLiveDataRegistration(10, VmPageSettings);
                // read vm.getPageSettings().getValue()
                VmPageSettingsBoolean = ViewDataBinding.safeUnbox(VmPageSettings != null ? VmPageSettings.getValue() : null);
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (vm != null) {
                    // read vm.getPasswordErrorVisibility()
                    VmPasswordErrorVisibility = vm.getPasswordErrorVisibility();
                }
                updateLiveDataRegistration(11, VmPasswordErrorVisibility);
                // read vm.getPasswordErrorVisibility().getValue()
                VmPasswordErrorVisibilityInt = ViewDataBinding.safeUnbox(VmPasswordErrorVisibility != null ? VmPasswordErrorVisibility.getValue() : null);
            }
            // 0x19000 is own bit 0x1000 | 0x8000 | 0x10000; the hex looks different only because
            // the own bit sits higher, but it is the same three-part rule.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (vm != null) {
                    // read vm.getUserSettings()
                    VmUserSettings = vm.getUserSettings();
                }
                updateLiveDataRegistration(12, VmUserSettings);
                // read vm.getUserSettings().getValue()
                VmUserSettingsBoolean = ViewDataBinding.safeUnbox(VmUserSettings != null ? VmUserSettings.getValue() : null);
            }
            // 0x1a000 is own bit 0x2000 | 0x8000 | 0x10000.
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (vm != null) {
                    // read vm.getErrorColor()
                    VmErrorColor = vm.getErrorColor();
                }
                updateLiveDataRegistration(13, VmErrorColor);
                // read vm.getErrorColor().getValue()
                VmErrorColorInt = ViewDataBinding.safeUnbox(VmErrorColor != null ? VmErrorColor.getValue() : null);
            }
            // 0x1c000 is own bit 0x4000 | 0x8000 | 0x10000.
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (vm != null) {
                    // read vm.getLoginErrorText()
                    VmLoginErrorText = vm.getLoginErrorText();
                }
                updateLiveDataRegistration(14, VmLoginErrorText);
                // read vm.getLoginErrorText().getValue()
                VmLoginErrorTextValue = VmLoginErrorText != null ? VmLoginErrorText.getValue() : null;
            }
        }
        // Setup bit only: listeners are wired after construction or invalidateAll, not on each
        // setVm, because they look up mVm when they fire rather than capturing it.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Wiring: back gets id 3 (vm.back()), cancelButton id 1 (vm.cancel()), saveButton id 2
            // (vm.save()).
            this.back.setOnClickListener(mCallback51);
            this.cancelButton.setOnClickListener(mCallback49);
            // Only the after-change hook is given, as the inverse listener; it runs after each
            // edit of login and copies the text into vm.getLogin().
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.login, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginandroidTextAttrChanged);
            // Passing null for the ordinary listener leaves only the inverse listener, which
            // copies isChecked() into the matching LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.netSettingsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, netSettingsCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pageSettingsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, pageSettingsCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.panelSettingsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, panelSettingsCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repeatPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, repeatPasswordandroidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback50);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.userSettingsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, userSettingsCheckandroidCheckedAttrChanged);
        }
        // Login text is reapplied when the login, vm or setup bit is set. A user edit writes to
        // the LiveData, which emits, sets 0x40 and brings control back here with the same text.
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, VmLoginGet);
        }
        // Login error text and its color and visibility are separate groups, so each can change
        // without the others.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginError, VmLoginErrorTextValue);
        }
        // One bit colors three views, so all error texts share a single color; a null value gives
        // 0.
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.loginError.setTextColor(VmErrorColorInt);
            this.passwordError.setTextColor(VmErrorColorInt);
            this.repeatPasswordError.setTextColor(VmErrorColorInt);
        }
        // The Integer goes straight to setVisibility, so the model must supply View constants: 0
        // visible, 4 invisible, 8 gone.
        if ((dirtyFlags & 0x18004L) != 0) {

            this.loginError.setVisibility(VmLoginErrorVisibilityInt);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.logoBg.setVisibility(VmLogoBackgroundVisibleInt);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.netSettingsCheck, VmNetSettingsBoolean);
        }
        // All seven labels share labelColor; a null value gives color 0, which is fully
        // transparent.
        if ((dirtyFlags & 0x18020L) != 0) {

            this.netSettingsLabel.setTextColor(VmLabelColorInt);
            this.pageSettingsLabel.setTextColor(VmLabelColorInt);
            this.panelSettingsLabel.setTextColor(VmLabelColorInt);
            this.passwordLabel.setTextColor(VmLabelColorInt);
            this.repeatPasswordLabel.setTextColor(VmLabelColorInt);
            this.userLabel.setTextColor(VmLabelColorInt);
            this.userSettingsLabel.setTextColor(VmLabelColorInt);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pageSettingsCheck, VmPageSettingsBoolean);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.panelSettingsCheck, VmPanelSettingsBoolean);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, VmPasswordGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            this.passwordError.setVisibility(VmPasswordErrorVisibilityInt);
        }
        // Only the enabled state of removeButton is bound; with a null LiveData or value it is
        // disabled, because safeUnbox gives false.
        if ((dirtyFlags & 0x18200L) != 0) {

            this.removeButton.setEnabled(VmRemoveButtonEnabledBoolean);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatPassword, VmRepeatPasswordGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            this.repeatPasswordError.setVisibility(VmRepeatPasswordErrorVisibilityInt);
        }
        // The checkbox groups are written after their values are read, so a checkbox set here may
        // fire its inverse listener and write the same value back into the LiveData.
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userSettingsCheck, VmUserSettingsBoolean);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 cancel, 2 save, 3
        // back. The clicked View is not used, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;



                // The check and the call use the same local copy of mVm, so they see one model
                // even if setVm runs in between; without a model the click is dropped silently.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // save() gets no arguments: the model works from its own LiveData, which the
                    // inverse listeners keep in step with the fields and checkboxes.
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



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Same pattern as cancel and save: a null model makes the back button do
                    // nothing.
                    vm.back();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener loginandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in login: reads the current text, then writes it into
        // vm.getLogin() only when both the model and that LiveData exist; otherwise the edit stays
        // in the view alone.
        @Override
        public void onChange() {
            // Inverse of vm.login
            //         is vm.login.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(login);
            // localize variables for thread safety
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.login != null
            boolean vmLoginJavaLangObjectNull = false;
            // vm.login
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLogin = null;



            // Both null checks guard the write; neither case throws, the edit is simply not
            // stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // The LiveData is fetched on each change rather than cached, so after setVm the
                // next edit goes to the new model.
                vmLogin = vm.getLogin();

                vmLoginJavaLangObjectNull = (vmLogin) != (null);
                if (vmLoginJavaLangObjectNull) {




                    // setValue must run on the main thread, where text watchers are called; the
                    // write triggers this binding's own observer, sets bit 0x40 and schedules a
                    // rebind.
                    vmLogin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the login listener, with netSettingsCheck.isChecked() as the value written into
     * vm.getNetSettings().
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
            // vm.netSettings != null
            boolean vmNetSettingsJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;




            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmNetSettings = vm.getNetSettings();

                vmNetSettingsJavaLangObjectNull = (vmNetSettings) != (null);
                if (vmNetSettingsJavaLangObjectNull) {




                    // The boolean is boxed to Boolean for setValue; the emission sets bit 0x1 and
                    // leads to setChecked with the same state.
                    vmNetSettings.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies pageSettingsCheck's state into vm.getPageSettings(), skipping the write when the
     * model or LiveData is null; the emission sets bit 0x400.
     */
    private InverseBindingListener pageSettingsCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pageSettings
            //         is vm.pageSettings.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = pageSettingsCheck.isChecked();
            // localize variables for thread safety
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.pageSettings
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPageSettings = null;
            // vm.pageSettings != null
            boolean vmPageSettingsJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPageSettings = vm.getPageSettings();

                vmPageSettingsJavaLangObjectNull = (vmPageSettings) != (null);
                if (vmPageSettingsJavaLangObjectNull) {




                    vmPageSettings.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies panelSettingsCheck's state into vm.getPanelSettings() under the same null checks; the
     * emission sets bit 0x10.
     */
    private InverseBindingListener panelSettingsCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.panelSettings
            //         is vm.panelSettings.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = panelSettingsCheck.isChecked();
            // localize variables for thread safety
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm.panelSettings
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPanelSettings = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.panelSettings != null
            boolean vmPanelSettingsJavaLangObjectNull = false;




            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPanelSettings = vm.getPanelSettings();

                vmPanelSettingsJavaLangObjectNull = (vmPanelSettings) != (null);
                if (vmPanelSettingsJavaLangObjectNull) {




                    vmPanelSettings.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the password text into vm.getPassword() after each edit; the emission sets bit 0x100
     * and the rebind writes the same text back.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;




            vmJavaLangObjectNull = (vm) != (null);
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
     * Copies the repeat-password text into vm.getRepeatPassword() after each edit; the emission
     * sets bit 0x80.
     */
    private InverseBindingListener repeatPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.repeatPassword
            //         is vm.repeatPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(repeatPassword);
            // localize variables for thread safety
            // vm.repeatPassword != null
            boolean vmRepeatPasswordJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;
            // vm.repeatPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRepeatPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;




            vmJavaLangObjectNull = (vm) != (null);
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
     * Copies userSettingsCheck's state into vm.getUserSettings(); the emission sets bit 0x1000.
     */
    private InverseBindingListener userSettingsCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userSettings
            //         is vm.userSettings.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = userSettingsCheck.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userSettings
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUserSettings = null;
            // vm.userSettings != null
            boolean vmUserSettingsJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel vm = mVm;




            // With no model, toggling the checkbox changes only the view, and the next setVm
            // overwrites it from the new model's value.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUserSettings = vm.getUserSettings();

                vmUserSettingsJavaLangObjectNull = (vmUserSettings) != (null);
                if (vmUserSettingsJavaLangObjectNull) {




                    // Boxed like the other checkbox listeners; this is the last inverse path, and
                    // together they keep every editable view in step with the model.
                    vmUserSettings.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.netSettings
        flag 1 (0x2L): vm.logoBackgroundVisible
        flag 2 (0x4L): vm.loginErrorVisibility
        flag 3 (0x8L): vm.repeatPasswordErrorVisibility
        flag 4 (0x10L): vm.panelSettings
        flag 5 (0x20L): vm.labelColor
        flag 6 (0x40L): vm.login
        flag 7 (0x80L): vm.repeatPassword
        flag 8 (0x100L): vm.password
        flag 9 (0x200L): vm.removeButtonEnabled
        flag 10 (0x400L): vm.pageSettings
        flag 11 (0x800L): vm.passwordErrorVisibility
        flag 12 (0x1000L): vm.userSettings
        flag 13 (0x2000L): vm.errorColor
        flag 14 (0x4000L): vm.loginErrorText
        flag 15 (0x8000L): vm
        flag 16 (0x10000L): null
    flag mapping end*/
}

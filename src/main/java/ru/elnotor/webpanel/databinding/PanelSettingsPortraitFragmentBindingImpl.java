/*
 * Connects a panel settings screen to a PanelSettingsViewModel, copying 23 LiveData values into
 * view text, text colors, visibility and enabled state, and copying two user edits back into the
 * model. The state shared by all methods is the mDirtyFlags bit mask: LiveData change handlers,
 * setVm and invalidateAll set bits under the object lock, and executeBindings takes and clears the
 * mask, then re-reads and re-applies only the values whose bits are set. Each LiveData is watched
 * through a numbered observation slot whose number is also its bit position, so slot 14 owns bit
 * 0x4000. Clicks on the check box and the back button go through two numbered callbacks into
 * _internalCallbackOnClick, which calls the model, while check and text edits flow through two
 * inverse listeners into LiveData setValue, which marks the matching bit again. The constructor
 * schedules a first full bind, and setVm must follow before any model value appears.
 */
package ru.elnotor.webpanel.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.elnotor.webpanel.R;

/**
 * The class is also the click target of both numbered callbacks through the Listener interface.
 * The lint suppression covers the restricted data binding library calls made from this class.
 */
@SuppressLint("RestrictedApi")
public class PanelSettingsPortraitFragmentBindingImpl extends PanelSettingsPortraitFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts, so mapBindings has no include
     * descriptions to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings array slots for views that carry no binding expressions but must
     * still be found and handed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns the view with that id to the given slot, and the constructor reads
        // these slots back by the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 30 to 33 follow slots 0 to 29, which the constructor also reads, so the array
        // needs 34 entries.
        sViewsWithIds.put(R.id.bg, 30);
        sViewsWithIds.put(R.id.auto_shutdown_time_layout, 31);
        sViewsWithIds.put(R.id.language, 32);
        sViewsWithIds.put(R.id.bottom_settings_bg, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: one bit per live data field, 0x800000 for vm, 0x1000000 for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the 34-slot view array, indexes 0 to 33, from the inflated root and passes it to the
     * private constructor; a larger id map needs the size raised to match.
     */
    public PanelSettingsPortraitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the view array, casts each slot for the base class, clears view tags, registers the
     * root and creates the click callbacks before scheduling the first bind. The 23 passed to
     * super is the number of LiveData observation slots, ids 0 to 22, which must match the cases
     * in onFieldChange.
     */
    private PanelSettingsPortraitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot numbers are out of
        // sequence: the first view passed is slot 11, and slot 0, the root, is kept by this class
        // instead.
        super(bindingComponent, root, 23
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The tags served only to locate bound views while mapping; clearing them leaves each
        // view's tag free for other use.
        this.autoShutdownCheck.setTag(null);
        this.autoShutdownLabel.setTag(null);
        this.autoShutdownTime.setTag(null);
        this.autoShutdownTimeError.setTag(null);
        this.autoShutdownTimeLabel.setTag(null);
        this.back.setTag(null);
        this.backgroundButton.setTag(null);
        this.backgroundLabel.setTag(null);
        this.bars.setTag(null);
        this.barsLabel.setTag(null);
        this.buildLabel.setTag(null);
        this.datetime.setTag(null);
        this.datetimeLabel.setTag(null);
        this.exportButton.setTag(null);
        this.importButton.setTag(null);
        this.languageLabel.setTag(null);
        this.logoBg.setTag(null);
        // The root layout comes from slot 0 and is not among the views passed to super, so this
        // class keeps its own reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orientation.setTag(null);
        this.orientationLabel.setTag(null);
        this.panelDescriptionLabel.setTag(null);
        this.panelName.setTag(null);
        this.panelNameLabel.setTag(null);
        this.panelNameText.setTag(null);
        this.resetSettings.setTag(null);
        this.screen.setTag(null);
        this.screenLabel.setTag(null);
        this.separate.setTag(null);
        this.serialLabel.setTag(null);
        this.versionLabel.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback32 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on; renumbering one
        // requires changing its case too. Both callbacks exist before invalidateAll, so the first
        // executeBindings can attach them.
        mCallback33 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 2);
        // Schedules a full pass that reads every LiveData and attaches the listeners; if it runs
        // before setVm, the model is null and every view gets null, 0 or false.
        invalidateAll();
    }

    /**
     * Replaces the mask with the single full-rebind bit 0x1000000 instead of ORing it in; that is
     * enough because every read and apply mask in executeBindings contains this bit, and it is the
     * only bit that attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        // The lock on this is the one used by setVm, each change handler and executeBindings, so
        // no flag write can be lost between the take and the clear of a pass.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // Called outside the lock, so scheduling never runs while the mask is held.
        requestRebind();
    }

    /**
     * Reports pending work when any of the 25 mask bits is set; with no included layouts there are
     * no child bindings to ask.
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
     * Variable id 1 is the view model, the same id setVm sends with notifyPropertyChanged. Any
     * other id returns false and changes nothing, so setVariable(2, model) leaves mVm unchanged.
     * For id 1 a non-null object of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x800000, which is in every read mask of executeBindings, so the next pass fetches
     * all 23 LiveData from the new model and moves each observation slot onto them. It does not
     * set the full-rebind bit, so listeners are not attached again; the constructor's
     * invalidateAll attached them. A null model is accepted: the next pass drops all observations
     * and writes defaults.
     */
    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel Vm) {
        // Written before the bit is set under the lock, so a pass that takes the bit then reads
        // this model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells anything watching this binding that property 1, the view model, changed.
        notifyPropertyChanged(1);
        // Schedules the pass that applies the new model.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot number given to
     * updateLiveDataRegistration in executeBindings, and each case casts the object to that slot's
     * LiveData type. Slot numbers here and there must stay in step, because each handler's bit is
     * 1 shifted left by its slot number. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLogoBackgroundVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmAutoErrorColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmAutoShutdownTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmResetSettingsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmBackgroundEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmAutoLabelColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmImportSettingsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmAutoEditTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVmScreenEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmDateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmOrientationEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmExportSettingsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmBuild((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmLabelColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeVmAutoShutdownTimeErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeVmBarsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmAutoShutdown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmPanelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmAutoEditTextEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeVmPanelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeVmResetSettingsVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeVmSerial((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Reached for any slot outside 0 to 22, which asks for no rebind.
        return false;
    }
    /**
     * All 23 handlers share one pattern: LiveData changes arrive with fieldId 0, for which the
     * handler ORs in its bit and returns true so the binding schedules a rebind; any other fieldId
     * returns false and leaves the mask unchanged. Here slot 0 gives bit 1 << 0 = 0x1.
     */
    private boolean onChangeVmLogoBackgroundVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLogoBackgroundVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 gives bit 0x2, which feeds only the error view's text color.
     */
    private boolean onChangeVmAutoErrorColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAutoErrorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 gives bit 0x4; text typed into the edit box also lands here, through the text inverse
     * listener and setValue.
     */
    private boolean onChangeVmAutoShutdownTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmAutoShutdownTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, controls only whether the reset button is enabled.
     */
    private boolean onChangeVmResetSettingsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmResetSettingsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackgroundEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBackgroundEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersion(androidx.lifecycle.MutableLiveData<java.lang.String> VmVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 gives bit 0x40, shared by the two auto shutdown label colors.
     */
    private boolean onChangeVmAutoLabelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAutoLabelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImportSettingsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmImportSettingsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoEditTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAutoEditTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmScreenEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrientationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOrientationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExportSettingsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmExportSettingsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBuild(androidx.lifecycle.MutableLiveData<java.lang.String> VmBuild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 gives 1 << 14 = 0x4000; its apply block recolors twelve text views and the separator
     * background.
     */
    private boolean onChangeVmLabelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLabelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, drives the error view's visibility.
     */
    private boolean onChangeVmAutoShutdownTimeErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAutoShutdownTimeErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBarsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBarsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 gives bit 0x20000; a user check also lands here after the check inverse listener
     * writes the LiveData, which drives setChecked again.
     */
    private boolean onChangeVmAutoShutdown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAutoShutdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPanelName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPanelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoEditTextEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAutoEditTextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPanelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPanelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000, sets the reset button's visibility, apart from its enabled bit 0x8.
     */
    private boolean onChangeVmResetSettingsVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmResetSettingsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 gives 0x400000, the highest slot bit, directly below the model bit 0x800000.
     */
    private boolean onChangeVmSerial(androidx.lifecycle.MutableLiveData<java.lang.String> VmSerial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages: first it fetches each LiveData whose bit is set from the current model,
     * re-registers its slot and unboxes its value, then it writes the values into views under the
     * same masks. Reading every value before writing any view keeps the two stages separate, and
     * values not re-read keep their defaults but are also not written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and clearing it in one locked step means a change that arrives
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setVm cannot mix two models within
        // one pass.
        ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLogoBackgroundVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAutoErrorColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAutoShutdownTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmResetSettingsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBackgroundEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVersion = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAutoLabelColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmImportSettingsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAutoEditTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmScreenEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOrientationEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmExportSettingsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBuild = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLabelColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAutoShutdownTimeErrorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBarsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoShutdown = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPanelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoEditTextEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPanelEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmResetSettingsVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSerial = null;
        // These defaults are what safeUnbox gives for a null value and what views receive when the
        // model or a LiveData is missing: 0 as a visibility is View.VISIBLE, and 0 as a color is
        // fully transparent.
        int vmLogoBackgroundVisibleValue = 0;
        int vmAutoErrorColorValue = 0;
        java.lang.String vmAutoShutdownTimeGetValue = null;
        boolean vmResetSettingsEnabledValue = false;
        boolean vmBackgroundEnabledValue = false;
        java.lang.String vmVersionGetValue = null;
        int vmAutoLabelColorValue = 0;
        boolean vmImportSettingsEnabledValue = false;
        int vmAutoEditTextColorValue = 0;
        boolean vmScreenEnabledValue = false;
        java.lang.String vmDateTimeGetValue = null;
        boolean vmOrientationEnabledValue = false;
        boolean vmExportSettingsEnabledValue = false;
        java.lang.String vmBuildGetValue = null;
        java.lang.Integer vmLabelColorGetValue = null;
        int vmLabelColorValue = 0;
        int vmAutoShutdownTimeErrorVisibilityValue = 0;
        boolean vmBarsEnabledValue = false;
        boolean vmAutoShutdownValue = false;
        java.lang.String vmPanelNameGetValue = null;
        boolean vmAutoEditTextEnabledValue = false;
        boolean vmPanelEnabledValue = false;
        int vmResetSettingsVisibleValue = 0;
        java.lang.String vmSerialGetValue = null;

        // 0x1ffffff has all 25 bits set, 23 slots plus the model and full-rebind bits, so any
        // pending bit enters the read stage.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
                // Each mask is 0x1800000, the model and full-rebind bits, ORed with one slot bit.
                // After setVm the mask is 0x800000, and 0x800000 & 0x1800001 is nonzero, so this
                // value is read again; after a lone slot 2 change, 0x4 & 0x1800001 is 0 and it is
                // skipped.
                if ((dirtyFlags & 0x1800001L) != 0) {
                        if (vm != null) {
                            // read vm.logoBackgroundVisible
                            vmLogoBackgroundVisible = vm.getLogoBackgroundVisible();
                        }
                        // Runs even with a null model, so an old model's LiveData stops being
                        // observed; a null LiveData drops slot 0's observation.
                        updateLiveDataRegistration(0, vmLogoBackgroundVisible);

                        // read safeUnbox(vm.logoBackgroundVisible.getValue())
                        vmLogoBackgroundVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLogoBackgroundVisible != null ? vmLogoBackgroundVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x1800002L) != 0) {
                        if (vm != null) {
                            // read vm.autoErrorColor
                            vmAutoErrorColor = vm.getAutoErrorColor();
                        }
                        updateLiveDataRegistration(1, vmAutoErrorColor);

                        // read safeUnbox(vm.autoErrorColor.getValue())
                        vmAutoErrorColorValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoErrorColor != null ? vmAutoErrorColor.getValue() : null);
                }
                if ((dirtyFlags & 0x1800004L) != 0) {
                        if (vm != null) {
                            // read vm.autoShutdownTime
                            vmAutoShutdownTime = vm.getAutoShutdownTime();
                        }
                        updateLiveDataRegistration(2, vmAutoShutdownTime);

                        // String values are not unboxed and stay null when the model or LiveData
                        // is missing.
                        if (vmAutoShutdownTime != null) {
                            // read vm.autoShutdownTime.getValue()
                            vmAutoShutdownTimeGetValue = vmAutoShutdownTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800008L) != 0) {
                        if (vm != null) {
                            // read vm.resetSettingsEnabled
                            vmResetSettingsEnabled = vm.getResetSettingsEnabled();
                        }
                        updateLiveDataRegistration(3, vmResetSettingsEnabled);

                        // read safeUnbox(vm.resetSettingsEnabled.getValue())
                        vmResetSettingsEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmResetSettingsEnabled != null ? vmResetSettingsEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x1800010L) != 0) {
                        if (vm != null) {
                            // read vm.backgroundEnabled
                            vmBackgroundEnabled = vm.getBackgroundEnabled();
                        }
                        updateLiveDataRegistration(4, vmBackgroundEnabled);

                        // read safeUnbox(vm.backgroundEnabled.getValue())
                        vmBackgroundEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBackgroundEnabled != null ? vmBackgroundEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x1800020L) != 0) {
                        if (vm != null) {
                            // read vm.version
                            vmVersion = vm.getVersion();
                        }
                        updateLiveDataRegistration(5, vmVersion);

                        if (vmVersion != null) {
                            // read vm.version.getValue()
                            vmVersionGetValue = vmVersion.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800040L) != 0) {
                        if (vm != null) {
                            // read vm.autoLabelColor
                            vmAutoLabelColor = vm.getAutoLabelColor();
                        }
                        updateLiveDataRegistration(6, vmAutoLabelColor);

                        // read safeUnbox(vm.autoLabelColor.getValue())
                        vmAutoLabelColorValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoLabelColor != null ? vmAutoLabelColor.getValue() : null);
                }
                if ((dirtyFlags & 0x1800080L) != 0) {
                        if (vm != null) {
                            // read vm.importSettingsEnabled
                            vmImportSettingsEnabled = vm.getImportSettingsEnabled();
                        }
                        updateLiveDataRegistration(7, vmImportSettingsEnabled);

                        // read safeUnbox(vm.importSettingsEnabled.getValue())
                        vmImportSettingsEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmImportSettingsEnabled != null ? vmImportSettingsEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x1800100L) != 0) {
                        if (vm != null) {
                            // read vm.autoEditTextColor
                            vmAutoEditTextColor = vm.getAutoEditTextColor();
                        }
                        updateLiveDataRegistration(8, vmAutoEditTextColor);

                        // read safeUnbox(vm.autoEditTextColor.getValue())
                        vmAutoEditTextColorValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoEditTextColor != null ? vmAutoEditTextColor.getValue() : null);
                }
                if ((dirtyFlags & 0x1800200L) != 0) {
                        if (vm != null) {
                            // read vm.screenEnabled
                            vmScreenEnabled = vm.getScreenEnabled();
                        }
                        updateLiveDataRegistration(9, vmScreenEnabled);

                        // read safeUnbox(vm.screenEnabled.getValue())
                        vmScreenEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenEnabled != null ? vmScreenEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x1800400L) != 0) {
                        if (vm != null) {
                            // read vm.dateTime
                            vmDateTime = vm.getDateTime();
                        }
                        updateLiveDataRegistration(10, vmDateTime);

                        if (vmDateTime != null) {
                            // read vm.dateTime.getValue()
                            vmDateTimeGetValue = vmDateTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800800L) != 0) {
                        if (vm != null) {
                            // read vm.orientationEnabled
                            vmOrientationEnabled = vm.getOrientationEnabled();
                        }
                        updateLiveDataRegistration(11, vmOrientationEnabled);

                        // read safeUnbox(vm.orientationEnabled.getValue())
                        vmOrientationEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOrientationEnabled != null ? vmOrientationEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x1801000L) != 0) {
                        if (vm != null) {
                            // read vm.exportSettingsEnabled
                            vmExportSettingsEnabled = vm.getExportSettingsEnabled();
                        }
                        updateLiveDataRegistration(12, vmExportSettingsEnabled);

                        // read safeUnbox(vm.exportSettingsEnabled.getValue())
                        vmExportSettingsEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmExportSettingsEnabled != null ? vmExportSettingsEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x1802000L) != 0) {
                        if (vm != null) {
                            // read vm.build
                            vmBuild = vm.getBuild();
                        }
                        updateLiveDataRegistration(13, vmBuild);

                        if (vmBuild != null) {
                            // read vm.build.getValue()
                            vmBuildGetValue = vmBuild.getValue();
                        }
                }
                // The read mirrors the others; only the unboxing is split into two steps.
                if ((dirtyFlags & 0x1804000L) != 0) {
                        if (vm != null) {
                            // read vm.labelColor
                            vmLabelColor = vm.getLabelColor();
                        }
                        updateLiveDataRegistration(14, vmLabelColor);

                        // The boxed value is kept first, then unboxed below, so a null still
                        // becomes color 0.
                        if (vmLabelColor != null) {
                            // read vm.labelColor.getValue()
                            vmLabelColorGetValue = vmLabelColor.getValue();
                        }

                        // read safeUnbox(vm.labelColor.getValue())
                        vmLabelColorValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue);
                }
                if ((dirtyFlags & 0x1808000L) != 0) {
                        if (vm != null) {
                            // read vm.autoShutdownTimeErrorVisibility
                            vmAutoShutdownTimeErrorVisibility = vm.getAutoShutdownTimeErrorVisibility();
                        }
                        updateLiveDataRegistration(15, vmAutoShutdownTimeErrorVisibility);

                        // read safeUnbox(vm.autoShutdownTimeErrorVisibility.getValue())
                        vmAutoShutdownTimeErrorVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoShutdownTimeErrorVisibility != null ? vmAutoShutdownTimeErrorVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x1810000L) != 0) {
                        if (vm != null) {
                            // read vm.barsEnabled
                            vmBarsEnabled = vm.getBarsEnabled();
                        }
                        updateLiveDataRegistration(16, vmBarsEnabled);

                        // read safeUnbox(vm.barsEnabled.getValue())
                        vmBarsEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBarsEnabled != null ? vmBarsEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x1820000L) != 0) {
                        if (vm != null) {
                            // read vm.autoShutdown
                            vmAutoShutdown = vm.getAutoShutdown();
                        }
                        updateLiveDataRegistration(17, vmAutoShutdown);

                        // read safeUnbox(vm.autoShutdown.getValue())
                        vmAutoShutdownValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoShutdown != null ? vmAutoShutdown.getValue() : null);
                }
                if ((dirtyFlags & 0x1840000L) != 0) {
                        if (vm != null) {
                            // read vm.panelName
                            vmPanelName = vm.getPanelName();
                        }
                        updateLiveDataRegistration(18, vmPanelName);

                        if (vmPanelName != null) {
                            // read vm.panelName.getValue()
                            vmPanelNameGetValue = vmPanelName.getValue();
                        }
                }
                if ((dirtyFlags & 0x1880000L) != 0) {
                        if (vm != null) {
                            // read vm.autoEditTextEnabled
                            vmAutoEditTextEnabled = vm.getAutoEditTextEnabled();
                        }
                        updateLiveDataRegistration(19, vmAutoEditTextEnabled);

                        // read safeUnbox(vm.autoEditTextEnabled.getValue())
                        vmAutoEditTextEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoEditTextEnabled != null ? vmAutoEditTextEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x1900000L) != 0) {
                        if (vm != null) {
                            // read vm.panelEnabled
                            vmPanelEnabled = vm.getPanelEnabled();
                        }
                        updateLiveDataRegistration(20, vmPanelEnabled);

                        // read safeUnbox(vm.panelEnabled.getValue())
                        vmPanelEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPanelEnabled != null ? vmPanelEnabled.getValue() : null);
                }
                // 0x1a00000 is 0x1800000 ORed with slot 21's bit 0x200000.
                if ((dirtyFlags & 0x1a00000L) != 0) {
                        if (vm != null) {
                            // read vm.resetSettingsVisible
                            vmResetSettingsVisible = vm.getResetSettingsVisible();
                        }
                        updateLiveDataRegistration(21, vmResetSettingsVisible);

                        // read safeUnbox(vm.resetSettingsVisible.getValue())
                        vmResetSettingsVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmResetSettingsVisible != null ? vmResetSettingsVisible.getValue() : null);
                }
                // 0x1c00000 is 0x1800000 ORed with slot 22's bit 0x400000.
                if ((dirtyFlags & 0x1c00000L) != 0) {
                        if (vm != null) {
                            // read vm.serial
                            vmSerial = vm.getSerial();
                        }
                        updateLiveDataRegistration(22, vmSerial);

                        if (vmSerial != null) {
                            // read vm.serial.getValue()
                            vmSerialGetValue = vmSerial.getValue();
                        }
                }
        }

        // Each view property is written under the mask that read its value, so a single change
        // touches only its own views: a mask of 0x4 reads slot 2 and writes only the edit box's
        // text.
        if ((dirtyFlags & 0x1820000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoShutdownCheck, vmAutoShutdownValue);
        }
        // Only the full-rebind bit attaches listeners, so they are set at each invalidateAll and
        // never on setVm alone.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.autoShutdownCheck.setOnClickListener(mCallback32);
            // No plain checked-change listener is given; only the inverse listener, which copies
            // the check state into the model's autoShutdown LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoShutdownCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, autoShutdownCheckandroidCheckedAttrChanged);
            // The watcher calls the inverse listener after the text changes, sending the box's
            // text to the model's autoShutdownTime LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoShutdownTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoShutdownTimeandroidTextAttrChanged);
            this.back.setOnClickListener(mCallback33);
        }
        // One color value feeds both auto shutdown labels.
        if ((dirtyFlags & 0x1800040L) != 0) {
            this.autoShutdownLabel.setTextColor(vmAutoLabelColorValue);
            this.autoShutdownTimeLabel.setTextColor(vmAutoLabelColorValue);
        }
        // Text typed in the box goes through the watcher into the LiveData, whose change sets bit
        // 0x4 and brings the same string back here.
        if ((dirtyFlags & 0x1800004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoShutdownTime, vmAutoShutdownTimeGetValue);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            this.autoShutdownTime.setTextColor(vmAutoEditTextColorValue);
        }
        // The enabled state comes from slot 19, apart from the box's text color from slot 8.
        if ((dirtyFlags & 0x1880000L) != 0) {
            this.autoShutdownTime.setEnabled(vmAutoEditTextEnabledValue);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            this.autoShutdownTimeError.setTextColor(vmAutoErrorColorValue);
        }
        // The visibility int is passed as is, so the model must hold View visibility constants;
        // with no value, 0 makes the error view visible.
        if ((dirtyFlags & 0x1808000L) != 0) {
            this.autoShutdownTimeError.setVisibility(vmAutoShutdownTimeErrorVisibilityValue);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            this.backgroundButton.setEnabled(vmBackgroundEnabledValue);
        }
        // A missing label color leaves all of these labels transparent.
        if ((dirtyFlags & 0x1804000L) != 0) {
            this.backgroundLabel.setTextColor(vmLabelColorValue);
            this.barsLabel.setTextColor(vmLabelColorValue);
            this.buildLabel.setTextColor(vmLabelColorValue);
            this.datetimeLabel.setTextColor(vmLabelColorValue);
            this.languageLabel.setTextColor(vmLabelColorValue);
            this.orientationLabel.setTextColor(vmLabelColorValue);
            this.panelDescriptionLabel.setTextColor(vmLabelColorValue);
            this.panelNameLabel.setTextColor(vmLabelColorValue);
            this.panelNameText.setTextColor(vmLabelColorValue);
            this.screenLabel.setTextColor(vmLabelColorValue);
            // The separator takes the label color as a color drawable background instead of a text
            // color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.separate, androidx.databinding.adapters.Converters.convertColorToDrawable(vmLabelColorValue));
            this.serialLabel.setTextColor(vmLabelColorValue);
            this.versionLabel.setTextColor(vmLabelColorValue);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            this.bars.setEnabled(vmBarsEnabledValue);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildLabel, vmBuildGetValue);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datetime, vmDateTimeGetValue);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            this.exportButton.setEnabled(vmExportSettingsEnabledValue);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            this.importButton.setEnabled(vmImportSettingsEnabledValue);
        }
        // Visibility of the logo background comes from slot 0; 0 when absent means visible.
        if ((dirtyFlags & 0x1800001L) != 0) {
            this.logoBg.setVisibility(vmLogoBackgroundVisibleValue);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            this.orientation.setEnabled(vmOrientationEnabledValue);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panelName, vmPanelNameGetValue);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            this.panelName.setEnabled(vmPanelEnabledValue);
        }
        // The reset button has two inputs, visibility from slot 21 here and enabled state from
        // slot 3 below.
        if ((dirtyFlags & 0x1a00000L) != 0) {
            this.resetSettings.setVisibility(vmResetSettingsVisibleValue);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            this.resetSettings.setEnabled(vmResetSettingsEnabledValue);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            this.screen.setEnabled(vmScreenEnabledValue);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialLabel, vmSerialGetValue);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionLabel, vmVersionGetValue);
        }
    }
    // callback impls: 1 is the auto shutdown check box, 2 is the back button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids fall through the switch and do nothing.
        switch(sourceId) {
            // On a check box click the box toggles before its click listener runs, so the check
            // inverse listener has already written the new state into the LiveData when
            // autoShutdown() is called.
            case 1: {
                // localize variables for thread safety
                ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel vm = mVm;
                // Without a model, the click is ignored.
                if (vm != null) {
                    vm.autoShutdown();
                }
                break;
            }
            // Back button click, passed to the model's back() method.
            case 2: {
                // localize variables for thread safety
                ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel vm = mVm;
                if (vm != null) {
                    vm.back();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener autoShutdownCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the box's checked state and writes it into the model's autoShutdown LiveData; the
        // write sets bit 0x20000, which sets the box's state again from the same value. Without a
        // model or LiveData the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of vm.autoShutdown.getValue()
            //         is vm.autoShutdown.setValue(autoShutdownCheck.isChecked())
            boolean callbackArg0 = autoShutdownCheck.isChecked();
            // localize variables for thread safety
            ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel vm = mVm;

            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoShutdown = vm.getAutoShutdown();
                if (vmAutoShutdown != null) {
                    vmAutoShutdown.setValue(callbackArg0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener autoShutdownTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edit box's current text into the model's autoShutdownTime LiveData, which
        // sets bit 0x4 and writes the string back to the box. Without a model or LiveData the
        // typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.autoShutdownTime.getValue()
            //         is vm.autoShutdownTime.setValue(TextViewBindingAdapter.getTextString(autoShutdownTime))
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoShutdownTime);
            // localize variables for thread safety
            ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel vm = mVm;

            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmAutoShutdownTime = vm.getAutoShutdownTime();
                if (vmAutoShutdownTime != null) {
                    vmAutoShutdownTime.setValue(callbackArg0);
                }
            }
        }
    };
    // Listeners
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Both callbacks are assigned once in the constructor and attached to views only by the
     * full-rebind block of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback32;
}

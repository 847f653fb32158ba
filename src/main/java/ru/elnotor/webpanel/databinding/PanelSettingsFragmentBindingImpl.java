/*
 * Connects a settings screen layout to a PanelSettingsViewModel so that 23 LiveData values in the
 * model drive view text, colors, enabled state, visibility and one checkbox, and user edits flow
 * back. Each LiveData owns one bit in the shared long mDirtyFlags, guarded by synchronized(this).
 * Change callbacks OR bits in, and executeBindings takes a snapshot, clears it, re-reads only the
 * dirty values and pushes them into the views. Two inverse listeners write the checkbox state and
 * the edit text back into the model's LiveData, and two click callbacks call vm.autoShutdown() and
 * vm.back(). LiveData changes reach the binding only once a lifecycle owner has been set on it.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.elnotor.webpanel.BR;
import ru.elnotor.webpanel.R;

/**
 * Implements the click callback Listener so that both OnClickListener objects created in the
 * constructor route their clicks into _internalCallbackOnClick, tagged with their source ids 1 and
 * 2.
 */
public class PanelSettingsFragmentBindingImpl extends PanelSettingsFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the bindings array for views that have an id but no bound
     * expression; the other views are located by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 30 to 33 sit after the tagged views, and each must agree with the cast at the same
        // index in the private constructor: 30 and 33 are ImageViews, 31 is the LinearLayout and
        // 32 is an ImageView.
        sViewsWithIds.put(R.id.bg, 30);
        sViewsWithIds.put(R.id.auto_shutdown_time_layout, 31);
        sViewsWithIds.put(R.id.language, 32);
        sViewsWithIds.put(R.id.bottom_settings_bg, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Click handler with source id 1, dispatched to vm.autoShutdown(); it is attached to
     * autoShutdownCheck only on a pass that has bit 24 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click handler with source id 2, dispatched to vm.back(); it is attached to the back view on
     * the same bit-24 pass as mCallback1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Walks the inflated view tree once and fills a 34-slot array (indexes 0 to 33) with the root
     * layout, the tagged views and the id-mapped views, then hands the array to the private
     * constructor.
     */
    public PanelSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into typed fields, clears the lookup tags, creates the click
     * callbacks and schedules the first full bind.
     */
    private PanelSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 is the number of observable local fields, so LiveData registration ids 0 to 22
        // are valid. The casts must follow the superclass constructor's parameter order exactly; a
        // mismatch fails with ClassCastException at inflation or binds the wrong view.
        super(bindingComponent, root, 23
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // The tags only served to locate each view inside mapBindings. Clearing them frees
        // View.getTag for other users and means later lookups go through these fields.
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
        // Slot 0 is the layout's top-level view. It is kept in a private field here because the
        // superclass constructor does not receive it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Stores this binding on the root view so that the binding can later be recovered from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 2);
        mCallback1 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flag value with bit 24 alone. That still forces a full
        // first pass, because every section of executeBindings tests bit 24.
        invalidateAll();
    }

    /**
     * Sets bit 24 alone. Every read and apply mask in executeBindings contains 0x1800000 (bits 23
     * and 24), so this one bit makes the next pass re-read all 23 values, re-register all
     * observers, rewrite every view and also attach the listeners, which only bit 24 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // Schedules an executeBindings pass instead of binding on this call, so several
        // invalidations before the next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            // Any nonzero bit means a pass is owed, including bit 24 from invalidateAll and bit 23
            // from setVm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 1, the vm variable. For any other id it returns false,
        // telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 1. A null passes through and detaches the model.
            setVm((ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel Vm) {
        // The new model is kept in mVm, and the next pass and each click or inverse listener read
        // it from there.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 23 is part of every section mask, so the next pass fetches all 23 LiveData
            // objects from the new model and moves each observer off the old model's LiveData.
            // With a null model, every registration is dropped and safeUnbox turns each value into
            // false or 0.
            mDirtyFlags |= 0x800000L;
        }
        // Lets observers of this binding's own vm property hear that it was replaced, separate
        // from the view refresh that requestRebind schedules.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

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
        // Ids outside 0 to 22 are never registered by this class, so they are reported as
        // unhandled.
        return false;
    }
    /**
     * Bit 0 drives logoBg's visibility. LiveData observers report changes as BR._all, so only that
     * id marks the value dirty; any other field id returns false and triggers no rebind.
     */
    private boolean onChangeVmLogoBackgroundVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLogoBackgroundVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives autoShutdownTimeError's text color only. That view's visibility comes from bit
     * 15.
     */
    private boolean onChangeVmAutoErrorColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAutoErrorColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives the autoShutdownTime text. The same bit is set after the text watcher writes
     * user input back, which is why setText must tolerate equal text.
     */
    private boolean onChangeVmAutoShutdownTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmAutoShutdownTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives resetSettings' enabled state, while bit 21 drives its visibility.
     */
    private boolean onChangeVmResetSettingsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmResetSettingsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives backgroundButton's enabled state.
     */
    private boolean onChangeVmBackgroundEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBackgroundEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives the versionLabel text.
     */
    private boolean onChangeVmVersion(androidx.lifecycle.MutableLiveData<java.lang.String> VmVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 recolors two views at once: autoShutdownLabel and autoShutdownTimeLabel.
     */
    private boolean onChangeVmAutoLabelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAutoLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives importButton's enabled state.
     */
    private boolean onChangeVmImportSettingsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmImportSettingsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives the text color of the autoShutdownTime field, while bit 19 drives whether that
     * field is enabled.
     */
    private boolean onChangeVmAutoEditTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAutoEditTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 drives the screen view's enabled state.
     */
    private boolean onChangeVmScreenEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmScreenEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 drives the datetime text.
     */
    private boolean onChangeVmDateTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 drives the orientation view's enabled state.
     */
    private boolean onChangeVmOrientationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOrientationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 drives exportButton's enabled state.
     */
    private boolean onChangeVmExportSettingsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmExportSettingsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 drives the buildLabel text. buildLabel's color comes from bit 14.
     */
    private boolean onChangeVmBuild(androidx.lifecycle.MutableLiveData<java.lang.String> VmBuild, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 fans out to twelve label text colors plus the background of the separate view, so one
     * change here rewrites thirteen view properties.
     */
    private boolean onChangeVmLabelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 drives autoShutdownTimeError's visibility.
     */
    private boolean onChangeVmAutoShutdownTimeErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAutoShutdownTimeErrorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 drives the bars view's enabled state.
     */
    private boolean onChangeVmBarsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBarsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 drives autoShutdownCheck's checked state. It is also set after the inverse listener
     * writes the user's tap back into the model.
     */
    private boolean onChangeVmAutoShutdown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAutoShutdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 drives the panelName text, while bit 20 drives whether that view is enabled.
     */
    private boolean onChangeVmPanelName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPanelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 drives the autoShutdownTime field's enabled state.
     */
    private boolean onChangeVmAutoEditTextEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAutoEditTextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 drives panelName's enabled state.
     */
    private boolean onChangeVmPanelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPanelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 drives resetSettings' visibility.
     */
    private boolean onChangeVmResetSettingsVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmResetSettingsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 drives the serialLabel text.
     */
    private boolean onChangeVmSerial(androidx.lifecycle.MutableLiveData<java.lang.String> VmSerial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a change arriving mid-pass sets a fresh
        // bit and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmLogoBackgroundVisibleGetValue = null;
        java.lang.Integer vmAutoErrorColorGetValue = null;
        // The model is read once, so one pass never mixes LiveData from two models if setVm runs
        // concurrently.
        ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel vm = mVm;
        java.lang.String vmAutoShutdownTimeGetValue = null;
        java.lang.Boolean vmResetSettingsEnabledGetValue = null;
        java.lang.Boolean vmBackgroundEnabledGetValue = null;
        java.lang.String vmVersionGetValue = null;
        java.lang.Integer vmAutoLabelColorGetValue = null;
        java.lang.Boolean vmImportSettingsEnabledGetValue = null;
        java.lang.Integer vmAutoEditTextColorGetValue = null;
        java.lang.Boolean vmScreenEnabledGetValue = null;
        java.lang.String vmDateTimeGetValue = null;
        java.lang.Boolean vmOrientationEnabledGetValue = null;
        java.lang.Boolean vmExportSettingsEnabledGetValue = null;
        java.lang.String vmBuildGetValue = null;
        java.lang.Integer vmLabelColorGetValue = null;
        java.lang.Integer vmAutoShutdownTimeErrorVisibilityGetValue = null;
        java.lang.Boolean vmBarsEnabledGetValue = null;
        java.lang.Boolean vmAutoShutdownGetValue = null;
        java.lang.String vmPanelNameGetValue = null;
        java.lang.Boolean vmAutoEditTextEnabledGetValue = null;
        java.lang.Boolean vmPanelEnabledGetValue = null;
        java.lang.Integer vmResetSettingsVisibleGetValue = null;
        java.lang.String vmSerialGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPanelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVersion = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoShutdown = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSerial = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAutoShutdownTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBarsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBackgroundEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAutoErrorColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmScreenEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPanelEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLabelColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmResetSettingsVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAutoShutdownTimeErrorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBuild = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmExportSettingsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOrientationEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoEditTextEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLogoBackgroundVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAutoEditTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmResetSettingsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmImportSettingsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAutoLabelColor = null;

        // 0x1ffffff covers bits 0 to 24, every flag in use, so an empty snapshot skips all reads.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // 0x1800001 is bit 0 plus bits 23 and 24. Example: after setVm alone the snapshot is
            // 0x800000, and 0x800000 & 0x1800001 = 0x800000, which is nonzero, so the value is
            // re-read from the new model.
            if ((dirtyFlags & 0x1800001L) != 0) {
                    if (vm != null) {
                        // read vm.logoBackgroundVisible
                        vmLogoBackgroundVisible = vm.getLogoBackgroundVisible();
                    }
                    // Runs even when the model is null, so the observer leaves the previous
                    // model's LiveData; passing null drops the registration for id 0.
                    updateLiveDataRegistration(0, vmLogoBackgroundVisible);


                    // getValue returns null while the LiveData has no value yet. That null later
                    // reaches safeUnbox and becomes 0.
                    if (vmLogoBackgroundVisible != null) {
                        // read vm.logoBackgroundVisible.getValue()
                        vmLogoBackgroundVisibleGetValue = vmLogoBackgroundVisible.getValue();
                    }
            }
            // Bit 1 (0x2) plus bits 23 and 24. Every later section follows this pattern, with mask
            // 0x1800000 | (1 << n) for local id n.
            if ((dirtyFlags & 0x1800002L) != 0) {
                    if (vm != null) {
                        // read vm.autoErrorColor
                        vmAutoErrorColor = vm.getAutoErrorColor();
                    }
                    updateLiveDataRegistration(1, vmAutoErrorColor);


                    if (vmAutoErrorColor != null) {
                        // read vm.autoErrorColor.getValue()
                        vmAutoErrorColorGetValue = vmAutoErrorColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                    if (vm != null) {
                        // read vm.autoShutdownTime
                        vmAutoShutdownTime = vm.getAutoShutdownTime();
                    }
                    // Re-registering with the same LiveData object leaves the existing observer in
                    // place; only a different object moves it.
                    updateLiveDataRegistration(2, vmAutoShutdownTime);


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


                    if (vmResetSettingsEnabled != null) {
                        // read vm.resetSettingsEnabled.getValue()
                        vmResetSettingsEnabledGetValue = vmResetSettingsEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                    if (vm != null) {
                        // read vm.backgroundEnabled
                        vmBackgroundEnabled = vm.getBackgroundEnabled();
                    }
                    updateLiveDataRegistration(4, vmBackgroundEnabled);


                    if (vmBackgroundEnabled != null) {
                        // read vm.backgroundEnabled.getValue()
                        vmBackgroundEnabledGetValue = vmBackgroundEnabled.getValue();
                    }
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


                    if (vmAutoLabelColor != null) {
                        // read vm.autoLabelColor.getValue()
                        vmAutoLabelColorGetValue = vmAutoLabelColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                    if (vm != null) {
                        // read vm.importSettingsEnabled
                        vmImportSettingsEnabled = vm.getImportSettingsEnabled();
                    }
                    updateLiveDataRegistration(7, vmImportSettingsEnabled);


                    if (vmImportSettingsEnabled != null) {
                        // read vm.importSettingsEnabled.getValue()
                        vmImportSettingsEnabledGetValue = vmImportSettingsEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                    if (vm != null) {
                        // read vm.autoEditTextColor
                        vmAutoEditTextColor = vm.getAutoEditTextColor();
                    }
                    updateLiveDataRegistration(8, vmAutoEditTextColor);


                    if (vmAutoEditTextColor != null) {
                        // read vm.autoEditTextColor.getValue()
                        vmAutoEditTextColorGetValue = vmAutoEditTextColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                    if (vm != null) {
                        // read vm.screenEnabled
                        vmScreenEnabled = vm.getScreenEnabled();
                    }
                    updateLiveDataRegistration(9, vmScreenEnabled);


                    if (vmScreenEnabled != null) {
                        // read vm.screenEnabled.getValue()
                        vmScreenEnabledGetValue = vmScreenEnabled.getValue();
                    }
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


                    if (vmOrientationEnabled != null) {
                        // read vm.orientationEnabled.getValue()
                        vmOrientationEnabledGetValue = vmOrientationEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x1801000L) != 0) {
                    // 0x1801000 is bit 12 (0x1000) plus 0x1800000, so only exportSettingsEnabled,
                    // a model swap or a full invalidate re-reads this value.
                    if (vm != null) {
                        // read vm.exportSettingsEnabled
                        vmExportSettingsEnabled = vm.getExportSettingsEnabled();
                    }
                    updateLiveDataRegistration(12, vmExportSettingsEnabled);


                    if (vmExportSettingsEnabled != null) {
                        // read vm.exportSettingsEnabled.getValue()
                        vmExportSettingsEnabledGetValue = vmExportSettingsEnabled.getValue();
                    }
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
            if ((dirtyFlags & 0x1804000L) != 0) {
                    // labelColor is read once here but feeds thirteen setters in the apply phase.
                    if (vm != null) {
                        // read vm.labelColor
                        vmLabelColor = vm.getLabelColor();
                    }
                    updateLiveDataRegistration(14, vmLabelColor);


                    if (vmLabelColor != null) {
                        // read vm.labelColor.getValue()
                        vmLabelColorGetValue = vmLabelColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                    if (vm != null) {
                        // read vm.autoShutdownTimeErrorVisibility
                        vmAutoShutdownTimeErrorVisibility = vm.getAutoShutdownTimeErrorVisibility();
                    }
                    updateLiveDataRegistration(15, vmAutoShutdownTimeErrorVisibility);


                    if (vmAutoShutdownTimeErrorVisibility != null) {
                        // read vm.autoShutdownTimeErrorVisibility.getValue()
                        vmAutoShutdownTimeErrorVisibilityGetValue = vmAutoShutdownTimeErrorVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {
                    if (vm != null) {
                        // read vm.barsEnabled
                        vmBarsEnabled = vm.getBarsEnabled();
                    }
                    updateLiveDataRegistration(16, vmBarsEnabled);


                    if (vmBarsEnabled != null) {
                        // read vm.barsEnabled.getValue()
                        vmBarsEnabledGetValue = vmBarsEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                    if (vm != null) {
                        // read vm.autoShutdown
                        vmAutoShutdown = vm.getAutoShutdown();
                    }
                    updateLiveDataRegistration(17, vmAutoShutdown);


                    if (vmAutoShutdown != null) {
                        // read vm.autoShutdown.getValue()
                        vmAutoShutdownGetValue = vmAutoShutdown.getValue();
                    }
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
            // 0x1880000 is bit 19 (0x80000) plus 0x1800000.
            if ((dirtyFlags & 0x1880000L) != 0) {
                    if (vm != null) {
                        // read vm.autoEditTextEnabled
                        vmAutoEditTextEnabled = vm.getAutoEditTextEnabled();
                    }
                    updateLiveDataRegistration(19, vmAutoEditTextEnabled);


                    if (vmAutoEditTextEnabled != null) {
                        // read vm.autoEditTextEnabled.getValue()
                        vmAutoEditTextEnabledGetValue = vmAutoEditTextEnabled.getValue();
                    }
            }
            // 0x1900000 is bit 20 (0x100000) plus 0x1800000.
            if ((dirtyFlags & 0x1900000L) != 0) {
                    if (vm != null) {
                        // read vm.panelEnabled
                        vmPanelEnabled = vm.getPanelEnabled();
                    }
                    updateLiveDataRegistration(20, vmPanelEnabled);


                    if (vmPanelEnabled != null) {
                        // read vm.panelEnabled.getValue()
                        vmPanelEnabledGetValue = vmPanelEnabled.getValue();
                    }
            }
            // 0x1a00000 is bit 21 (0x200000) plus 0x1800000.
            if ((dirtyFlags & 0x1a00000L) != 0) {
                    if (vm != null) {
                        // read vm.resetSettingsVisible
                        vmResetSettingsVisible = vm.getResetSettingsVisible();
                    }
                    updateLiveDataRegistration(21, vmResetSettingsVisible);


                    if (vmResetSettingsVisible != null) {
                        // read vm.resetSettingsVisible.getValue()
                        vmResetSettingsVisibleGetValue = vmResetSettingsVisible.getValue();
                    }
            }
            // 0x1c00000 is bit 22 (0x400000) plus 0x1800000. Bit 22 is the highest value bit; bits
            // 23 and 24 stand for the model and a full invalidate.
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
        // The apply phase reuses each read mask, so a value that was not read in this pass, and is
        // still its null default, is never written to a view. A missing Boolean unboxes to false
        // and disables the button.
        if ((dirtyFlags & 0x1800010L) != 0) {
            this.backgroundButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmBackgroundEnabledGetValue));
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            // The checked-state adapter writes only when the state differs. After the inverse
            // listener writes the user's tap back and bit 17 triggers a pass, the value already
            // matches and no second change event fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoShutdownCheck, androidx.databinding.ViewDataBinding.safeUnbox(vmAutoShutdownGetValue));
        }
        // Only bit 24 enters here, so the listeners are attached on the first pass and after each
        // invalidateAll but not on setVm. They read mVm when they fire, so a model swap does not
        // require reattaching them.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.autoShutdownCheck.setOnClickListener(mCallback1);
            // Leaves no user checked-change listener and installs the inverse listener that copies
            // the checked state into vm.autoShutdown.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoShutdownCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, autoShutdownCheckCheckedListener);
            // Adds a TextWatcher whose after-change step calls autoShutdownTimeTextListener; the
            // three null callbacks mean nothing else is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoShutdownTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoShutdownTimeTextListener);
            this.back.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            // The text adapter skips the write when the new text equals the current text, which
            // avoids resetting the cursor on a pass caused by an unrelated bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panelName, vmPanelNameGetValue);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            // A null color unboxes to 0, which as an ARGB int is fully transparent text.
            this.autoShutdownTime.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmAutoEditTextColorGetValue));
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            this.autoShutdownLabel.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmAutoLabelColorGetValue));
            this.autoShutdownTimeLabel.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmAutoLabelColorGetValue));
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            // Closes the two-way loop. Typing runs the watcher, which sets the LiveData and marks
            // bit 2; this pass then sees equal text, so the adapter leaves the field untouched and
            // no watcher call follows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoShutdownTime, vmAutoShutdownTimeGetValue);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            this.orientation.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmOrientationEnabledGetValue));
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            this.screen.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmScreenEnabledGetValue));
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionLabel, vmVersionGetValue);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            // Enabled and text color of the same field come from separate LiveData (bits 19 and
            // 8), so each can change without rewriting the other.
            this.autoShutdownTime.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmAutoEditTextEnabledGetValue));
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            // The Integer is passed straight to setVisibility, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE. A null value unboxes to 0, which is View.VISIBLE.
            this.logoBg.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmLogoBackgroundVisibleGetValue));
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            this.panelName.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmPanelEnabledGetValue));
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            // Same raw visibility contract as logoBg. With no value yet, resetSettings is shown
            // because 0 is View.VISIBLE.
            this.resetSettings.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmResetSettingsVisibleGetValue));
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            this.backgroundLabel.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue));
            this.barsLabel.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue));
            this.buildLabel.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue));
            this.datetimeLabel.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue));
            this.languageLabel.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue));
            this.orientationLabel.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue));
            this.panelDescriptionLabel.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue));
            this.panelNameLabel.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue));
            this.panelNameText.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue));
            this.screenLabel.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue));
            // The separator takes the label color as its background, wrapped into a ColorDrawable
            // by the converter, so it always matches the label text color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.separate, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue)));
            this.serialLabel.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue));
            this.versionLabel.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmLabelColorGetValue));
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            // The error view gets its visibility here from bit 15 and its color below from bit 1;
            // the two are written in separate passes when only one changes.
            this.autoShutdownTimeError.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmAutoShutdownTimeErrorVisibilityGetValue));
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            this.autoShutdownTimeError.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmAutoErrorColorGetValue));
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            this.importButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmImportSettingsEnabledGetValue));
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildLabel, vmBuildGetValue);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            this.resetSettings.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmResetSettingsEnabledGetValue));
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            // Text views with null text still get a write through the adapter, so a model without
            // a serial value leaves serialLabel without text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialLabel, vmSerialGetValue);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            this.bars.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmBarsEnabledGetValue));
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datetime, vmDateTimeGetValue);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            this.exportButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmExportSettingsEnabledGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The autoShutdownCheck click. A CompoundButton toggles its checked state before
            // dispatching the click, so the inverse listener has already written the new state
            // into vm.autoShutdown by the time vm.autoShutdown() is called.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.autoShutdown();
                }
                break;
            }
            // The back view's click, forwarded to the model's back() method.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.back();
                }
                break;
            }
        }
    }
    /**
     * Reverse path for the checkbox: it reads the current checked state and sets it on the model's
     * autoShutdown LiveData. If the model or its LiveData is null, the user's change is not stored
     * anywhere.
     */
    private InverseBindingListener autoShutdownCheckCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.autoShutdown
            boolean autoShutdownCheckCheckedJava = autoShutdownCheck.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.autoShutdown
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoShutdown = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel vm = mVm;
            boolean vmSetAutoShutdownAutoShutdownCheckCheckedJavaBooleanTrueBoolean = false;
            // vm.autoShutdown != null
            boolean vmAutoShutdownJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAutoShutdown = vm.getAutoShutdown();

                vmAutoShutdownJavaLangObjectNull = (vmAutoShutdown) != (null);
                if (vmAutoShutdownJavaLangObjectNull) {

                    vmSetAutoShutdownAutoShutdownCheckCheckedJavaBooleanTrueBoolean = autoShutdownCheckCheckedJava;

                    // LiveData.setValue must run on the main thread, which holds here because
                    // checked-change events come from the UI. The write notifies the registered
                    // observer, marks bit 17, and leads to a pass where setChecked finds the state
                    // unchanged.
                    vmAutoShutdown.setValue(vmSetAutoShutdownAutoShutdownCheckCheckedJavaBooleanTrueBoolean);
                }
            }
        }
    };
    /**
     * Reverse path for the shutdown-time field: after each text change, the field's content as a
     * String is written into vm.autoShutdownTime, and nothing happens when the model or that
     * LiveData is null.
     */
    private InverseBindingListener autoShutdownTimeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.autoShutdownTime
            java.lang.String autoShutdownTimeJavaLangStringAutoShutdownTimeTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoShutdownTime);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel vm = mVm;
            java.lang.String vmSetAutoShutdownTimeAutoShutdownTimeJavaLangStringAutoShutdownTimeTextString = null;
            // vm.autoShutdownTime
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAutoShutdownTime = null;
            // vm.autoShutdownTime != null
            boolean vmAutoShutdownTimeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAutoShutdownTime = vm.getAutoShutdownTime();

                vmAutoShutdownTimeJavaLangObjectNull = (vmAutoShutdownTime) != (null);
                if (vmAutoShutdownTimeJavaLangObjectNull) {

                    vmSetAutoShutdownTimeAutoShutdownTimeJavaLangStringAutoShutdownTimeTextString = (autoShutdownTimeJavaLangStringAutoShutdownTimeTextString);

                    // Stores the raw text without parsing or trimming. An empty field stores the
                    // empty string, and any check of the input is left to whoever observes this
                    // LiveData.
                    vmAutoShutdownTime.setValue(vmSetAutoShutdownTimeAutoShutdownTimeJavaLangStringAutoShutdownTimeTextString);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.logoBackgroundVisible
        flag 1 (0x2L): vm.autoErrorColor
        flag 2 (0x4L): vm.autoShutdownTime
        flag 3 (0x8L): vm.resetSettingsEnabled
        flag 4 (0x10L): vm.backgroundEnabled
        flag 5 (0x20L): vm.version
        flag 6 (0x40L): vm.autoLabelColor
        flag 7 (0x80L): vm.importSettingsEnabled
        flag 8 (0x100L): vm.autoEditTextColor
        flag 9 (0x200L): vm.screenEnabled
        flag 10 (0x400L): vm.dateTime
        flag 11 (0x800L): vm.orientationEnabled
        flag 12 (0x1000L): vm.exportSettingsEnabled
        flag 13 (0x2000L): vm.build
        flag 14 (0x4000L): vm.labelColor
        flag 15 (0x8000L): vm.autoShutdownTimeErrorVisibility
        flag 16 (0x10000L): vm.barsEnabled
        flag 17 (0x20000L): vm.autoShutdown
        flag 18 (0x40000L): vm.panelName
        flag 19 (0x80000L): vm.autoEditTextEnabled
        flag 20 (0x100000L): vm.panelEnabled
        flag 21 (0x200000L): vm.resetSettingsVisible
        flag 22 (0x400000L): vm.serial
        flag 23 (0x800000L): vm
        flag 24 (0x1000000L): null
    flag mapping end*/
}

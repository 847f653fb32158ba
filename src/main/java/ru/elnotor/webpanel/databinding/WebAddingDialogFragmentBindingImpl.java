/*
 * Keeps the views of a dialog form and the fourteen MutableLiveData values of a
 * WebAddingDialogViewModel in step, in both directions. Model to view: a new view model or a
 * LiveData change sets a bit in mDirtyFlags, and executeBindings later takes and clears those
 * bits, reads only the flagged values and pushes them into text fields, check boxes and
 * error-label visibility. View to model: the first full pass installs text watchers and checked
 * listeners that write user edits back with setValue. A click on the save button calls the view
 * model's save. mDirtyFlags is the shared state, and after construction it is read and changed
 * only under synchronized(this).
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.elnotor.webpanel.R;

/**
 * Binds one layout to one WebAddingDialogViewModel held in mVm, and receives the save button's
 * clicks through the Listener interface it implements.
 */
public class WebAddingDialogFragmentBindingImpl extends WebAddingDialogFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 16 to 34 of the
     * bindings array, so mapBindings can hand them to the superclass constructor. Slots 0 to 15
     * are filled from the layout's own binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put fixes a slot that the private constructor reads back by index. For example,
        // cancel_button is stored at slot 34 and becomes the first view argument of the super
        // call, so changing a number here without changing the cast there mixes up fields.
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.separate, 17);
        sViewsWithIds.put(R.id.web_name_label, 18);
        sViewsWithIds.put(R.id.web_name_layout, 19);
        sViewsWithIds.put(R.id.web_address_label, 20);
        sViewsWithIds.put(R.id.web_address_layout, 21);
        sViewsWithIds.put(R.id.nav_label, 22);
        sViewsWithIds.put(R.id.visible_label, 23);
        sViewsWithIds.put(R.id.keyboard_hide_label, 24);
        sViewsWithIds.put(R.id.desktop_label, 25);
        sViewsWithIds.put(R.id.color_label, 26);
        sViewsWithIds.put(R.id.color_code_label, 27);
        sViewsWithIds.put(R.id.color_code_layout, 28);
        sViewsWithIds.put(R.id.color_slider_bg, 29);
        sViewsWithIds.put(R.id.color_slider, 30);
        sViewsWithIds.put(R.id.update_period_check_label, 31);
        sViewsWithIds.put(R.id.page_update_period_label, 32);
        sViewsWithIds.put(R.id.page_update_period_layout, 33);
        sViewsWithIds.put(R.id.cancel_button, 34);
    }
    // views
    @NonNull
    private final android.view.View.OnClickListener saveClickListener;
    /**
     * Slot 0 of the bindings array, the layout's top-level view. It has no expression of its own,
     * so it only needs its tag cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * One bit per reason to rebind. Bits 0x1 to 0x2000 stand for the LiveData registered under
     * local ids 0 to 13 (bit = 1 << id), 0x4000 means mVm was replaced, and 0x8000 means a full
     * refresh. The start value of -1 sets every bit, so the binding reports pending work even
     * before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry used when inflating. It asks mapBindings to walk the view tree into a 35-slot
     * array, 0 to 34, matching the highest slot used in sViewsWithIds.
     */
    public WebAddingDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Delegating keeps the array local, so the private constructor can cast its slots straight
        // into the superclass fields.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Spreads the mapped views into the superclass's fields by slot and prepares the binding for
     * its first pass.
     */
    private WebAddingDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 tells the base class how many local observer slots to keep. It matches the local
        // field ids 0 to 13 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Clears the binding tag each expression-bound view carried in the inflated layout, now
        // that mapBindings has already found it.
        this.color.setTag(null);
        this.colorCode.setTag(null);
        this.colorCodeError.setTag(null);
        this.desktopButton.setTag(null);
        this.keyboardHideButton.setTag(null);
        // The root is not passed to the superclass, so it is kept here from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navButton.setTag(null);
        this.pageUpdatePeriod.setTag(null);
        this.pageUpdatePeriodError.setTag(null);
        this.saveButton.setTag(null);
        this.updatePeriodButton.setTag(null);
        this.visibleButton.setTag(null);
        this.webAddress.setTag(null);
        this.webAddressError.setTag(null);
        this.webName.setTag(null);
        this.webNameError.setTag(null);
        // Marks the root view as owned by this binding, so the binding can later be found again
        // from that view.
        setRootTag(root);
        // listeners
        saveClickListener = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        // Must come last, after saveClickListener (source id 1, routed to
        // _internalCallbackOnClick) is assigned. It sets the 0x8000 bit, which is the only thing
        // that makes the first executeBindings install the save listener and all the write-back
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because every mask tested in executeBindings
                // includes 0x8000, so any bits already pending are covered by this one.
                mDirtyFlags = 0x8000L;
        }
        // Asks the base class to schedule executeBindings instead of running it right away.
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
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel Vm) {
        // Assigned before the lock is taken, so the listeners, which read mVm without locking, see
        // the new model from their next call onward.
        this.mVm = Vm;
        synchronized(this) {
            // Every value mask in executeBindings includes 0x4000, so a new model makes all
            // fourteen values re-read and re-registered. The listener-install block keys only on
            // 0x8000, so the watchers are not set again; they look up mVm on each change anyway.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that property id 1, the same id accepted by
        // setVariable, has changed.
        notifyPropertyChanged(1);
        // Schedules the pass that applies the 0x4000 bit set above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUrlErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmKeyboardHideCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNavCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmDesktopCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmVisibleCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmColorCodeErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmUpdatePeriod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmColorCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmUpdatePeriodCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmWebAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmWebNameErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmPageUpdatePeriodErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmWebName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmColorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value as a whole, marks the bit; any other field id
     * returns false and causes no rebind. Bit 0x1 drives webAddressError's visibility.
     */
    private boolean onChangeVmUrlErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUrlErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives keyboardHideButton's checked state.
     */
    private boolean onChangeVmKeyboardHideCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmKeyboardHideCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives navButton's checked state.
     */
    private boolean onChangeVmNavCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNavCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives desktopButton's checked state.
     */
    private boolean onChangeVmDesktopCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDesktopCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives visibleButton's checked state.
     */
    private boolean onChangeVmVisibleCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVisibleCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives colorCodeError's visibility.
     */
    private boolean onChangeVmColorCodeErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmColorCodeErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the pageUpdatePeriod text field, which is fed from updatePeriod rather than
     * from a value of the same name.
     */
    private boolean onChangeVmUpdatePeriod(androidx.lifecycle.MutableLiveData<java.lang.String> VmUpdatePeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the colorCode text.
     */
    private boolean onChangeVmColorCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmColorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives updatePeriodButton's checked state.
     */
    private boolean onChangeVmUpdatePeriodCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUpdatePeriodCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the webAddress text.
     */
    private boolean onChangeVmWebAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmWebAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives webNameError's visibility.
     */
    private boolean onChangeVmWebNameErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmWebNameErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives pageUpdatePeriodError's visibility.
     */
    private boolean onChangeVmPageUpdatePeriodErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPageUpdatePeriodErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the webName text.
     */
    private boolean onChangeVmWebName(androidx.lifecycle.MutableLiveData<java.lang.String> VmWebName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the text of the color view.
     */
    private boolean onChangeVmColorText(androidx.lifecycle.MutableLiveData<java.lang.String> VmColorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so a change that arrives
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmUrlErrorVisibleGetValue = null;
        java.lang.Boolean vmKeyboardHideCheckGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmKeyboardHideCheck = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUrlErrorVisible = null;
        java.lang.Boolean vmNavCheckGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNavCheck = null;
        java.lang.Boolean vmDesktopCheckGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDesktopCheck = null;
        java.lang.Boolean vmVisibleCheckGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVisibleCheck = null;
        java.lang.Integer vmColorCodeErrorVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmColorCodeErrorVisible = null;
        java.lang.String vmUpdatePeriodGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUpdatePeriod = null;
        java.lang.String vmColorCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmColorCode = null;
        java.lang.Boolean vmUpdatePeriodCheckGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUpdatePeriodCheck = null;
        java.lang.String vmWebAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWebAddress = null;
        java.lang.Integer vmWebNameErrorVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmWebNameErrorVisible = null;
        java.lang.Integer vmPageUpdatePeriodErrorVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPageUpdatePeriodErrorVisibility = null;
        java.lang.String vmWebNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWebName = null;
        java.lang.String vmColorTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmColorText = null;

        // Read once, so every block in this pass uses the same model even if setVm runs on another
        // thread in the meantime.
        ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel vm = mVm;

        // Each mask is 0xc000 (full refresh or new model) plus that value's own bit. For example,
        // a change to webName alone leaves 0x1000, and only the 0xd000 tests pass, so only webName
        // is re-read and written.
        if ((dirtyFlags & 0xc001L) != 0) {

            if (vm != null) {
                // read vm.urlErrorVisible
                vmUrlErrorVisible = vm.getUrlErrorVisible();
            }
            // Called even when the model or the LiveData is null. Passing null drops the observer
            // left on a previous model's LiveData, so old objects stop driving this form.
            updateLiveDataRegistration(0, vmUrlErrorVisible);


            // A null LiveData leaves the value null, which later unboxes to 0 for a visibility; 0
            // is View.VISIBLE.
            if (vmUrlErrorVisible != null) {
                // read vm.urlErrorVisible.getValue()
                vmUrlErrorVisibleGetValue = vmUrlErrorVisible.getValue();
            }
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            if (vm != null) {
                // read vm.keyboardHideCheck
                vmKeyboardHideCheck = vm.getKeyboardHideCheck();
            }
            updateLiveDataRegistration(1, vmKeyboardHideCheck);


            if (vmKeyboardHideCheck != null) {
                // read vm.keyboardHideCheck.getValue()
                vmKeyboardHideCheckGetValue = vmKeyboardHideCheck.getValue();
            }
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            if (vm != null) {
                // read vm.navCheck
                vmNavCheck = vm.getNavCheck();
            }
            updateLiveDataRegistration(2, vmNavCheck);


            if (vmNavCheck != null) {
                // read vm.navCheck.getValue()
                vmNavCheckGetValue = vmNavCheck.getValue();
            }
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            if (vm != null) {
                // read vm.desktopCheck
                vmDesktopCheck = vm.getDesktopCheck();
            }
            updateLiveDataRegistration(3, vmDesktopCheck);


            if (vmDesktopCheck != null) {
                // read vm.desktopCheck.getValue()
                vmDesktopCheckGetValue = vmDesktopCheck.getValue();
            }
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            if (vm != null) {
                // read vm.visibleCheck
                vmVisibleCheck = vm.getVisibleCheck();
            }
            updateLiveDataRegistration(4, vmVisibleCheck);


            if (vmVisibleCheck != null) {
                // read vm.visibleCheck.getValue()
                vmVisibleCheckGetValue = vmVisibleCheck.getValue();
            }
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            if (vm != null) {
                // read vm.colorCodeErrorVisible
                vmColorCodeErrorVisible = vm.getColorCodeErrorVisible();
            }
            updateLiveDataRegistration(5, vmColorCodeErrorVisible);


            if (vmColorCodeErrorVisible != null) {
                // read vm.colorCodeErrorVisible.getValue()
                vmColorCodeErrorVisibleGetValue = vmColorCodeErrorVisible.getValue();
            }
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            if (vm != null) {
                // read vm.updatePeriod
                vmUpdatePeriod = vm.getUpdatePeriod();
            }
            // Observer slot 6 follows updatePeriod, whose value is shown in the pageUpdatePeriod
            // field below.
            updateLiveDataRegistration(6, vmUpdatePeriod);


            if (vmUpdatePeriod != null) {
                // read vm.updatePeriod.getValue()
                vmUpdatePeriodGetValue = vmUpdatePeriod.getValue();
            }
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            if (vm != null) {
                // read vm.colorCode
                vmColorCode = vm.getColorCode();
            }
            updateLiveDataRegistration(7, vmColorCode);


            if (vmColorCode != null) {
                // read vm.colorCode.getValue()
                vmColorCodeGetValue = vmColorCode.getValue();
            }
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            if (vm != null) {
                // read vm.updatePeriodCheck
                vmUpdatePeriodCheck = vm.getUpdatePeriodCheck();
            }
            updateLiveDataRegistration(8, vmUpdatePeriodCheck);


            if (vmUpdatePeriodCheck != null) {
                // read vm.updatePeriodCheck.getValue()
                vmUpdatePeriodCheckGetValue = vmUpdatePeriodCheck.getValue();
            }
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            if (vm != null) {
                // read vm.webAddress
                vmWebAddress = vm.getWebAddress();
            }
            updateLiveDataRegistration(9, vmWebAddress);


            if (vmWebAddress != null) {
                // read vm.webAddress.getValue()
                vmWebAddressGetValue = vmWebAddress.getValue();
            }
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            if (vm != null) {
                // read vm.webNameErrorVisible
                vmWebNameErrorVisible = vm.getWebNameErrorVisible();
            }
            updateLiveDataRegistration(10, vmWebNameErrorVisible);


            if (vmWebNameErrorVisible != null) {
                // read vm.webNameErrorVisible.getValue()
                vmWebNameErrorVisibleGetValue = vmWebNameErrorVisible.getValue();
            }
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            if (vm != null) {
                // read vm.pageUpdatePeriodErrorVisibility
                vmPageUpdatePeriodErrorVisibility = vm.getPageUpdatePeriodErrorVisibility();
            }
            updateLiveDataRegistration(11, vmPageUpdatePeriodErrorVisibility);


            if (vmPageUpdatePeriodErrorVisibility != null) {
                // read vm.pageUpdatePeriodErrorVisibility.getValue()
                vmPageUpdatePeriodErrorVisibilityGetValue = vmPageUpdatePeriodErrorVisibility.getValue();
            }
        }
        // webName uses 0xd000 (0xc000 plus 0x1000). Masks are built per value, not by a shared
        // pattern.
        if ((dirtyFlags & 0xd000L) != 0) {

            if (vm != null) {
                // read vm.webName
                vmWebName = vm.getWebName();
            }
            updateLiveDataRegistration(12, vmWebName);


            if (vmWebName != null) {
                // read vm.webName.getValue()
                vmWebNameGetValue = vmWebName.getValue();
            }
        }
        // colorText's own bit is 0x2000, so its mask is 0xe000.
        if ((dirtyFlags & 0xe000L) != 0) {

            if (vm != null) {
                // read vm.colorText
                vmColorText = vm.getColorText();
            }
            updateLiveDataRegistration(13, vmColorText);


            if (vmColorText != null) {
                // read vm.colorText.getValue()
                vmColorTextGetValue = vmColorText.getValue();
            }
        }
        // The color view takes its text from colorText, not from colorCode.
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
        // which stops a value typed by the user from coming back through its own watcher.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.color, vmColorTextGetValue);
        }
        // Only a full refresh installs listeners. Installing them on every pass would stack
        // duplicate watchers, and one pass after construction is enough because they look up mVm
        // at each event.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Each setTextWatcher call gives only an after-change hook, the matching inverse
            // listener below, and nulls for the before and during hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.color, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, colorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.colorCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, colorCodeandroidTextAttrChanged);
            // setListeners with a null plain listener installs only the inverse listener, so a
            // toggle writes back to the model and nothing else.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.desktopButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, desktopButtonandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.keyboardHideButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, keyboardHideButtonandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.navButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, navButtonandroidCheckedAttrChanged);
            // The pageUpdatePeriod field writes back into updatePeriod, matching the read at the
            // 0xc040 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pageUpdatePeriod, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pageUpdatePeriodandroidTextAttrChanged);
            // The save button is wired once here, during the same full-refresh block that installs
            // the watchers.
            this.saveButton.setOnClickListener(saveClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.updatePeriodButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, updatePeriodButtonandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.visibleButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, visibleButtonandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.webAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, webAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.webName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, webNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // Gets colorCode's value; the color view is fed from colorText above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorCode, vmColorCodeGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing model or value leaves the label
            // at visibility 0 (View.VISIBLE) rather than throwing.
            this.colorCodeError.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmColorCodeErrorVisibleGetValue));
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // safeUnbox turns a null Boolean into false, so the box is unchecked when there is no
            // model or value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.desktopButton, androidx.databinding.ViewDataBinding.safeUnbox(vmDesktopCheckGetValue));
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.keyboardHideButton, androidx.databinding.ViewDataBinding.safeUnbox(vmKeyboardHideCheckGetValue));
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.navButton, androidx.databinding.ViewDataBinding.safeUnbox(vmNavCheckGetValue));
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Fills the pageUpdatePeriod field from vm.updatePeriod.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageUpdatePeriod, vmUpdatePeriodGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Error visibility for the period field comes from pageUpdatePeriodErrorVisibility,
            // not from updatePeriod.
            this.pageUpdatePeriodError.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmPageUpdatePeriodErrorVisibilityGetValue));
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.updatePeriodButton, androidx.databinding.ViewDataBinding.safeUnbox(vmUpdatePeriodCheckGetValue));
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.visibleButton, androidx.databinding.ViewDataBinding.safeUnbox(vmVisibleCheckGetValue));
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webAddress, vmWebAddressGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The address error label follows urlErrorVisible.
            this.webAddressError.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmUrlErrorVisibleGetValue));
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webName, vmWebNameGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.webNameError.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmWebNameErrorVisibleGetValue));
        }
    }
    // inverse binding event handlers
    private androidx.databinding.InverseBindingListener colorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the color view. It reads the current text and stores it in mVm's
        // colorText. If there is no model or no LiveData, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.colorText.getValue()
            //         is vm.colorText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(color);
            // localize variables for thread safety
            // vm.colorText != null
            boolean vmColorTextJavaLangObjectNull = false;
            // vm.colorText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmColorText = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // mVm is read at event time, so edits always go to the model set most recently, not to
            // the one present when the listener was installed.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmColorText = vm.getColorText();

                vmColorTextJavaLangObjectNull = (vmColorText) != (null);
                if (vmColorTextJavaLangObjectNull) {




                    // setValue makes the observer flag bit 0x2000. The rebind that follows re-sets
                    // the same text, which the adapter skips because nothing changed.
                    vmColorText.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes each edit of the colorCode field into vm.colorCode, closing the loop with the one-way
     * text update at the 0xc080 block.
     */
    private androidx.databinding.InverseBindingListener colorCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.colorCode.getValue()
            //         is vm.colorCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(colorCode);
            // localize variables for thread safety
            // vm.colorCode != null
            boolean vmColorCodeJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel vm = mVm;
            // vm.colorCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmColorCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmColorCode = vm.getColorCode();

                vmColorCodeJavaLangObjectNull = (vmColorCode) != (null);
                if (vmColorCodeJavaLangObjectNull) {




                    vmColorCode.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes the desktop check box's state into vm.desktopCheck whenever it is toggled.
     */
    private androidx.databinding.InverseBindingListener desktopButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.desktopCheck.getValue()
            //         is vm.desktopCheck.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = desktopButton.isChecked();
            // localize variables for thread safety
            // vm.desktopCheck
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDesktopCheck = null;
            // vm.desktopCheck.setValue((java.lang.Boolean) callbackArg_0)
            java.lang.Boolean vmDesktopCheckCallbackArg0 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel vm = mVm;
            // vm.desktopCheck != null
            boolean vmDesktopCheckJavaLangObjectNull = false;



            // The view's boolean is boxed here and unboxed again at setValue. It is never null,
            // since it comes from isChecked.
            vmDesktopCheckCallbackArg0 = callbackArg0;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDesktopCheck = vm.getDesktopCheck();

                vmDesktopCheckJavaLangObjectNull = (vmDesktopCheck) != (null);
                if (vmDesktopCheckJavaLangObjectNull) {




                    // A LiveData that is absent when the box is toggled drops the change. The view
                    // keeps its state until the next rebind pushes the model's value back.
                    vmDesktopCheck.setValue(((boolean) (vmDesktopCheckCallbackArg0)));
                }
            }
        }
    };
    /**
     * Writes the keyboardHide check box's state into vm.keyboardHideCheck.
     */
    private androidx.databinding.InverseBindingListener keyboardHideButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.keyboardHideCheck.getValue()
            //         is vm.keyboardHideCheck.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = keyboardHideButton.isChecked();
            // localize variables for thread safety
            // vm.keyboardHideCheck != null
            boolean vmKeyboardHideCheckJavaLangObjectNull = false;
            // vm.keyboardHideCheck
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmKeyboardHideCheck = null;
            // vm.keyboardHideCheck.setValue((java.lang.Boolean) callbackArg_0)
            java.lang.Boolean vmKeyboardHideCheckCallbackArg0 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel vm = mVm;



            vmKeyboardHideCheckCallbackArg0 = callbackArg0;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmKeyboardHideCheck = vm.getKeyboardHideCheck();

                vmKeyboardHideCheckJavaLangObjectNull = (vmKeyboardHideCheck) != (null);
                if (vmKeyboardHideCheckJavaLangObjectNull) {




                    vmKeyboardHideCheck.setValue(((boolean) (vmKeyboardHideCheckCallbackArg0)));
                }
            }
        }
    };
    /**
     * Writes the nav check box's state into vm.navCheck.
     */
    private androidx.databinding.InverseBindingListener navButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.navCheck.getValue()
            //         is vm.navCheck.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = navButton.isChecked();
            // localize variables for thread safety
            // vm
            ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel vm = mVm;
            // vm.navCheck
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNavCheck = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.navCheck.setValue((java.lang.Boolean) callbackArg_0)
            java.lang.Boolean vmNavCheckCallbackArg0 = null;
            // vm.navCheck != null
            boolean vmNavCheckJavaLangObjectNull = false;



            vmNavCheckCallbackArg0 = callbackArg0;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNavCheck = vm.getNavCheck();

                vmNavCheckJavaLangObjectNull = (vmNavCheck) != (null);
                if (vmNavCheckJavaLangObjectNull) {




                    vmNavCheck.setValue(((boolean) (vmNavCheckCallbackArg0)));
                }
            }
        }
    };
    /**
     * Writes the pageUpdatePeriod field's text into vm.updatePeriod, the same value the field is
     * filled from.
     */
    private androidx.databinding.InverseBindingListener pageUpdatePeriodandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.updatePeriod.getValue()
            //         is vm.updatePeriod.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pageUpdatePeriod);
            // localize variables for thread safety
            // vm.updatePeriod != null
            boolean vmUpdatePeriodJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.updatePeriod
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUpdatePeriod = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUpdatePeriod = vm.getUpdatePeriod();

                vmUpdatePeriodJavaLangObjectNull = (vmUpdatePeriod) != (null);
                if (vmUpdatePeriodJavaLangObjectNull) {




                    vmUpdatePeriod.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes the updatePeriod check box's state into vm.updatePeriodCheck.
     */
    private androidx.databinding.InverseBindingListener updatePeriodButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.updatePeriodCheck.getValue()
            //         is vm.updatePeriodCheck.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = updatePeriodButton.isChecked();
            // localize variables for thread safety
            // vm.updatePeriodCheck
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUpdatePeriodCheck = null;
            // vm.updatePeriodCheck.setValue((java.lang.Boolean) callbackArg_0)
            java.lang.Boolean vmUpdatePeriodCheckCallbackArg0 = null;
            // vm.updatePeriodCheck != null
            boolean vmUpdatePeriodCheckJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmUpdatePeriodCheckCallbackArg0 = callbackArg0;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUpdatePeriodCheck = vm.getUpdatePeriodCheck();

                vmUpdatePeriodCheckJavaLangObjectNull = (vmUpdatePeriodCheck) != (null);
                if (vmUpdatePeriodCheckJavaLangObjectNull) {




                    vmUpdatePeriodCheck.setValue(((boolean) (vmUpdatePeriodCheckCallbackArg0)));
                }
            }
        }
    };
    /**
     * Writes the visible check box's state into vm.visibleCheck.
     */
    private androidx.databinding.InverseBindingListener visibleButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.visibleCheck.getValue()
            //         is vm.visibleCheck.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = visibleButton.isChecked();
            // localize variables for thread safety
            // vm.visibleCheck
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVisibleCheck = null;
            // vm.visibleCheck.setValue((java.lang.Boolean) callbackArg_0)
            java.lang.Boolean vmVisibleCheckCallbackArg0 = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel vm = mVm;
            // vm.visibleCheck != null
            boolean vmVisibleCheckJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmVisibleCheckCallbackArg0 = callbackArg0;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVisibleCheck = vm.getVisibleCheck();

                vmVisibleCheckJavaLangObjectNull = (vmVisibleCheck) != (null);
                if (vmVisibleCheckJavaLangObjectNull) {




                    vmVisibleCheck.setValue(((boolean) (vmVisibleCheckCallbackArg0)));
                }
            }
        }
    };
    /**
     * Writes the webAddress field's text into vm.webAddress. Validation and the urlErrorVisible
     * label are left to the model; this listener only copies text.
     */
    private androidx.databinding.InverseBindingListener webAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.webAddress.getValue()
            //         is vm.webAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(webAddress);
            // localize variables for thread safety
            // vm.webAddress != null
            boolean vmWebAddressJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel vm = mVm;
            // vm.webAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWebAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmWebAddress = vm.getWebAddress();

                vmWebAddressJavaLangObjectNull = (vmWebAddress) != (null);
                if (vmWebAddressJavaLangObjectNull) {




                    vmWebAddress.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes the webName field's text into vm.webName.
     */
    private androidx.databinding.InverseBindingListener webNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.webName.getValue()
            //         is vm.webName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(webName);
            // localize variables for thread safety
            // vm.webName != null
            boolean vmWebNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel vm = mVm;
            // vm.webName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWebName = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmWebName = vm.getWebName();

                vmWebNameJavaLangObjectNull = (vmWebName) != (null);
                if (vmWebNameJavaLangObjectNull) {




                    vmWebName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Both sourceId and the clicked view are ignored. The only click listener created is the
        // save button's, with source id 1, so every call here means save.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // With no model, a click does nothing; otherwise the model's save is called on the
            // click's thread.
            vm.save();
        }
    }
}

/*
 * Binds one fragment layout to a WebPagesViewModel: each of twenty MutableLiveData properties
 * drives the visibility, focusability or enabled state of one or two views, and four buttons
 * forward clicks to the view model. A change to any property sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes those bits, re-reads and re-registers only the
 * properties whose bits are set, and writes the matching view setters. Setting a new view model
 * sets bit 20, which refreshes every property. invalidateAll sets bit 21, which also attaches the
 * click listeners, and the constructor calls it once so the first pass does all of this.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WebGeckoPagesFragmentBindingImpl extends WebGeckoPagesFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Extra entries that mapBindings uses to place views into the bindings array in addition to
     * the tagged ones; built once in the static block and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The single entry maps this key to slot 17, which the private constructor casts to the
        // Flow helper; that slot is never given a tag, so it is not cleared below.
        sViewsWithIds.put(2131296892, 17);
    }
    /**
     * Four click listeners built once in the constructor, each with the source id that
     * _internalCallbackOnClick switches on: 57 is id 1, 58 is id 2, 59 is id 3 and 60 is id 4.
     * They are attached to their buttons only in a pass where bit 21 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * Public entry point: mapBindings fills an 18-slot array, indexes 0 to 17, from the root view
     * and sViewsWithIds, then passes it to the private constructor.
     */
    public WebGeckoPagesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the bindings array to its view type and hands them to the superclass,
     * which holds them as the public view fields. The 20 passed to super matches the 20 LiveData
     * registration slots, 0 to 19, used by executeBindings and onFieldChange.
     */
    private WebGeckoPagesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the array index. For example,
        // slot 0 is the ConstraintLayout stored as mainWebView, and slot 9 is the RecyclerViewEx
        // stored as tabs.
        super(bindingComponent, root, 20
            , (android.widget.ImageView) bindings[11]
            , (ru.elnotor.webpanel.ui.views.SwipeView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (ru.elnotor.webpanel.ui.views.GeckoViewEx) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (ru.elnotor.webpanel.ui.views.PdfViewEx) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (ru.elnotor.webpanel.ui.views.RecyclerViewEx) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the tags that mapBindings read to find each view, so that these views hold no tag
        // during normal use; the Flow from slot 17 was found through sViewsWithIds and is left
        // alone.
        this.backButton.setTag(null);
        this.bg.setTag(null);
        this.disabledBackButton.setTag(null);
        this.disabledForwardButton.setTag(null);
        this.forwardButton.setTag(null);
        this.geckoView.setTag(null);
        this.mainWebView.setTag(null);
        this.pageAddButton.setTag(null);
        this.pdfDownloadButton.setTag(null);
        this.pdfView.setTag(null);
        this.progress.setTag(null);
        this.screenshotProgress.setTag(null);
        this.screenshotProgressLabel.setTag(null);
        this.tabs.setTag(null);
        this.textBg.setTag(null);
        this.webNavigation.setTag(null);
        this.webUpdateButton.setTag(null);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback59 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 3);
        // The listeners hold this binding and forward to _internalCallbackOnClick with their fixed
        // id, so no lambdas are allocated per rebind.
        mCallback57 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        mCallback60 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 4);
        mCallback58 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings; until it runs, no view
        // has its listener or its view-model values.
        invalidateAll();
    }

    /**
     * Forces a full rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending property or vm bits are dropped. Nothing
                // is lost, because every guard in executeBindings includes bit 21 (each mask has
                // 0x200000 set), so bit 21 alone re-reads all twenty properties and re-attaches
                // the listeners.
                mDirtyFlags = 0x200000L;
        }
        // Only schedules a rebind; views change when executeBindings runs, not here.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, and false right after
     * a pass has cleared them.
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
     * Generic setter keyed by variable id; only id 1 is known and routes to setVm with a cast, so
     * an object of another type with id 1 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports that the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 20, so the next pass re-reads every property from it
     * and moves every LiveData registration over to the new instance's objects.
     */
    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel Vm) {
        // Written outside the lock; executeBindings and the click handler each read mVm once into
        // a local, so a pass uses a single view model throughout.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Uses property id 1, the same id that setVariable accepts for the view model.
        notifyPropertyChanged(1);
        // Schedules the rebind; with only bit 20 set, the pass refreshes all properties but does
        // not touch the click listeners, which need bit 21.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot number passed to
     * updateLiveDataRegistration in executeBindings, and each case sets the dirty bit with that
     * same number (slot 3 sets 0x8, slot 17 sets 0x20000).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on each slot having been registered with the LiveData type of its case;
        // slots are fixed by executeBindings, so adding a property means keeping the slot, the
        // case and the bit in step.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDisabledForwardButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmForwardButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmBackButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmGeckoViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmGeckoViewIsFocusable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmBgVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmUpdateButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmPdfViewFocusableInTouchMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmBottomBarEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmPdfDownloadButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmGeckoViewFocusableInTouchMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmPageAddButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeVmTextBgVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmWebNavigationVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeVmPdfViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeVmExportPdfEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmDisabledBackButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeVmPdfViewIsFocusable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmScreenProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Slots outside 0 to 19 are not registered by this class; false reports that nothing
        // changed, so no rebind follows.
        return false;
    }
    /**
     * Each onChange helper follows the same rule: only fieldId 0 sets its bit and returns true, so
     * a rebind is requested; any other fieldId changes nothing and returns false.
     */
    private boolean onChangeVmDisabledForwardButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDisabledForwardButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0; the next pass re-reads disabledForwardButtonVisibility and sets
                    // disabledForwardButton's visibility, because guard 0x300001 includes this
                    // bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; drives forwardButton's visibility.
     */
    private boolean onChangeVmForwardButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmForwardButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; drives backButton's visibility.
     */
    private boolean onChangeVmBackButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBackButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; drives geckoView's visibility.
     */
    private boolean onChangeVmGeckoViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmGeckoViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; drives geckoView's setFocusable.
     */
    private boolean onChangeVmGeckoViewIsFocusable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGeckoViewIsFocusable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; drives bg's visibility.
     */
    private boolean onChangeVmBgVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; drives webUpdateButton's visibility.
     */
    private boolean onChangeVmUpdateButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUpdateButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80; drives pdfView's setFocusableInTouchMode.
     */
    private boolean onChangeVmPdfViewFocusableInTouchMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPdfViewFocusableInTouchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100; drives whether tabs is enabled.
     */
    private boolean onChangeVmBottomBarEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBottomBarEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200; drives progress's visibility.
     */
    private boolean onChangeVmProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400; drives pdfDownloadButton's visibility, separately from its enabled state
     * in slot 16.
     */
    private boolean onChangeVmPdfDownloadButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPdfDownloadButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800; drives geckoView's setFocusableInTouchMode.
     */
    private boolean onChangeVmGeckoViewFocusableInTouchMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGeckoViewFocusableInTouchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000; drives pageAddButton's visibility.
     */
    private boolean onChangeVmPageAddButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPageAddButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000; drives textBg's visibility.
     */
    private boolean onChangeVmTextBgVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTextBgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000; drives webNavigation's visibility.
     */
    private boolean onChangeVmWebNavigationVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmWebNavigationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000; drives pdfView's visibility.
     */
    private boolean onChangeVmPdfViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPdfViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000; drives whether pdfDownloadButton is enabled.
     */
    private boolean onChangeVmExportPdfEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmExportPdfEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000; drives disabledBackButton's visibility.
     */
    private boolean onChangeVmDisabledBackButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDisabledBackButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000; drives pdfView's setFocusable.
     */
    private boolean onChangeVmPdfViewIsFocusable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPdfViewIsFocusable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000; one value drives both screenshotProgress and screenshotProgressLabel.
     */
    private boolean onChangeVmScreenProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmScreenProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads each needed LiveData value and
     * refreshes its registration, then it calls the view setters. Each step is guarded by a mask
     * of its own bit plus bit 20 (new vm) and bit 21 (full invalidate).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the dirty bits and clears them under the same lock the change handlers use; a
        // change that arrives during this pass sets a fresh bit and gets its own rebind instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model, or one of its LiveData objects or values, is null:
        // null references, 0 for visibility (View.VISIBLE) and false for focusable or enabled
        // flags.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDisabledForwardButtonVisibility = null;
        int vmDisabledForwardButtonVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDisabledBackButtonVisibility = null;
        int vmDisabledBackButtonVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmForwardButtonVisibility = null;
        int vmForwardButtonVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGeckoViewFocusableInTouchMode = null;
        boolean vmGeckoViewFocusableInTouchModeValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTextBgVisibility = null;
        int vmTextBgVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPageAddButtonVisibility = null;
        int vmPageAddButtonVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmGeckoViewVisibility = null;
        int vmGeckoViewVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGeckoViewIsFocusable = null;
        boolean vmGeckoViewIsFocusableValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPdfDownloadButtonVisibility = null;
        int vmPdfDownloadButtonVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmExportPdfEnabled = null;
        boolean vmExportPdfEnabledValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBackButtonVisibility = null;
        int vmBackButtonVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPdfViewIsFocusable = null;
        boolean vmPdfViewIsFocusableValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPdfViewFocusableInTouchMode = null;
        boolean vmPdfViewFocusableInTouchModeValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPdfViewVisibility = null;
        int vmPdfViewVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmWebNavigationVisibility = null;
        int vmWebNavigationVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBottomBarEnabled = null;
        boolean vmBottomBarEnabledValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmScreenProgressVisibility = null;
        int vmScreenProgressVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmProgressVisibility = null;
        int vmProgressVisibilityValue = 0;
        // Read once, so a concurrent setVm cannot mix two view models within one pass.
        ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBgVisibility = null;
        int vmBgVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUpdateButtonVisibility = null;
        int vmUpdateButtonVisibilityValue = 0;

        // 0x3fffff covers bits 0 to 21, so this is false only when nothing is dirty, and then both
        // phases do nothing.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Example: a change in slot 0 alone leaves dirtyFlags at 0x1, and 0x1 & 0x300001 is
            // non-zero, so this block runs; the only other step that runs is the
            // disabledForwardButton setter, because every other guard masks a different low bit.
            if ((dirtyFlags & 0x300001L) != 0) {

                    // With a null vm the LiveData local stays null, so the registration below is
                    // made with null and the value keeps its default.
                    if (vm != null) {
                        // read vm.disabledForwardButtonVisibility
                        vmDisabledForwardButtonVisibility = vm.getDisabledForwardButtonVisibility();
                    }
                    // Registers this object in slot 0 so that later changes arrive in
                    // onFieldChange as localFieldId 0. This runs on every refresh, so after setVm
                    // the slot follows the new view model's object.
                    updateLiveDataRegistration(0, vmDisabledForwardButtonVisibility);


                    // safeUnbox turns a null Integer into 0, so a LiveData that has not been given
                    // a value yet shows the view as VISIBLE.
                    if (vmDisabledForwardButtonVisibility != null) {
                        // read vm.disabledForwardButtonVisibility.getValue()
                        vmDisabledForwardButtonVisibilityValue = ViewDataBinding.safeUnbox(vmDisabledForwardButtonVisibility.getValue());
                    }
            }
            // Slot 3 and bit 0x8; the same read-and-register pattern applies to each property
            // below.
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (vm != null) {
                        // read vm.geckoViewVisibility
                        vmGeckoViewVisibility = vm.getGeckoViewVisibility();
                    }
                    updateLiveDataRegistration(3, vmGeckoViewVisibility);


                    if (vmGeckoViewVisibility != null) {
                        // read vm.geckoViewVisibility.getValue()
                        vmGeckoViewVisibilityValue = ViewDataBinding.safeUnbox(vmGeckoViewVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (vm != null) {
                        // read vm.bgVisibility
                        vmBgVisibility = vm.getBgVisibility();
                    }
                    updateLiveDataRegistration(5, vmBgVisibility);


                    if (vmBgVisibility != null) {
                        // read vm.bgVisibility.getValue()
                        vmBgVisibilityValue = ViewDataBinding.safeUnbox(vmBgVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (vm != null) {
                        // read vm.webNavigationVisibility
                        vmWebNavigationVisibility = vm.getWebNavigationVisibility();
                    }
                    updateLiveDataRegistration(14, vmWebNavigationVisibility);


                    if (vmWebNavigationVisibility != null) {
                        // read vm.webNavigationVisibility.getValue()
                        vmWebNavigationVisibilityValue = ViewDataBinding.safeUnbox(vmWebNavigationVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (vm != null) {
                        // read vm.geckoViewFocusableInTouchMode
                        vmGeckoViewFocusableInTouchMode = vm.getGeckoViewFocusableInTouchMode();
                    }
                    updateLiveDataRegistration(11, vmGeckoViewFocusableInTouchMode);


                    if (vmGeckoViewFocusableInTouchMode != null) {
                        // read vm.geckoViewFocusableInTouchMode.getValue()
                        vmGeckoViewFocusableInTouchModeValue = ViewDataBinding.safeUnbox(vmGeckoViewFocusableInTouchMode.getValue());
                    }
            }
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (vm != null) {
                        // read vm.textBgVisibility
                        vmTextBgVisibility = vm.getTextBgVisibility();
                    }
                    updateLiveDataRegistration(13, vmTextBgVisibility);


                    if (vmTextBgVisibility != null) {
                        // read vm.textBgVisibility.getValue()
                        vmTextBgVisibilityValue = ViewDataBinding.safeUnbox(vmTextBgVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (vm != null) {
                        // read vm.backButtonVisibility
                        vmBackButtonVisibility = vm.getBackButtonVisibility();
                    }
                    updateLiveDataRegistration(2, vmBackButtonVisibility);


                    if (vmBackButtonVisibility != null) {
                        // read vm.backButtonVisibility.getValue()
                        vmBackButtonVisibilityValue = ViewDataBinding.safeUnbox(vmBackButtonVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (vm != null) {
                        // read vm.pageAddButtonVisibility
                        vmPageAddButtonVisibility = vm.getPageAddButtonVisibility();
                    }
                    updateLiveDataRegistration(12, vmPageAddButtonVisibility);


                    if (vmPageAddButtonVisibility != null) {
                        // read vm.pageAddButtonVisibility.getValue()
                        vmPageAddButtonVisibilityValue = ViewDataBinding.safeUnbox(vmPageAddButtonVisibility.getValue());
                    }
            }
            // Slot 18, bit 0x40000 (0x340000 = 0x40000 | 0x300000).
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (vm != null) {
                        // read vm.pdfViewIsFocusable
                        vmPdfViewIsFocusable = vm.getPdfViewIsFocusable();
                    }
                    updateLiveDataRegistration(18, vmPdfViewIsFocusable);


                    if (vmPdfViewIsFocusable != null) {
                        // read vm.pdfViewIsFocusable.getValue()
                        vmPdfViewIsFocusableValue = ViewDataBinding.safeUnbox(vmPdfViewIsFocusable.getValue());
                    }
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (vm != null) {
                        // read vm.geckoViewIsFocusable
                        vmGeckoViewIsFocusable = vm.getGeckoViewIsFocusable();
                    }
                    updateLiveDataRegistration(4, vmGeckoViewIsFocusable);


                    if (vmGeckoViewIsFocusable != null) {
                        // read vm.geckoViewIsFocusable.getValue()
                        vmGeckoViewIsFocusableValue = ViewDataBinding.safeUnbox(vmGeckoViewIsFocusable.getValue());
                    }
            }
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (vm != null) {
                        // read vm.pdfViewVisibility
                        vmPdfViewVisibility = vm.getPdfViewVisibility();
                    }
                    updateLiveDataRegistration(15, vmPdfViewVisibility);


                    if (vmPdfViewVisibility != null) {
                        // read vm.pdfViewVisibility.getValue()
                        vmPdfViewVisibilityValue = ViewDataBinding.safeUnbox(vmPdfViewVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (vm != null) {
                        // read vm.pdfDownloadButtonVisibility
                        vmPdfDownloadButtonVisibility = vm.getPdfDownloadButtonVisibility();
                    }
                    updateLiveDataRegistration(10, vmPdfDownloadButtonVisibility);


                    if (vmPdfDownloadButtonVisibility != null) {
                        // read vm.pdfDownloadButtonVisibility.getValue()
                        vmPdfDownloadButtonVisibilityValue = ViewDataBinding.safeUnbox(vmPdfDownloadButtonVisibility.getValue());
                    }
            }
            // Slot 16; safeUnbox of a null Boolean gives false, which disables pdfDownloadButton.
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (vm != null) {
                        // read vm.exportPdfEnabled
                        vmExportPdfEnabled = vm.getExportPdfEnabled();
                    }
                    updateLiveDataRegistration(16, vmExportPdfEnabled);


                    if (vmExportPdfEnabled != null) {
                        // read vm.exportPdfEnabled.getValue()
                        vmExportPdfEnabledValue = ViewDataBinding.safeUnbox(vmExportPdfEnabled.getValue());
                    }
            }
            // Slot 19, bit 0x80000 (0x380000 = 0x80000 | 0x300000).
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (vm != null) {
                        // read vm.screenProgressVisibility
                        vmScreenProgressVisibility = vm.getScreenProgressVisibility();
                    }
                    updateLiveDataRegistration(19, vmScreenProgressVisibility);


                    if (vmScreenProgressVisibility != null) {
                        // read vm.screenProgressVisibility.getValue()
                        vmScreenProgressVisibilityValue = ViewDataBinding.safeUnbox(vmScreenProgressVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (vm != null) {
                        // read vm.pdfViewFocusableInTouchMode
                        vmPdfViewFocusableInTouchMode = vm.getPdfViewFocusableInTouchMode();
                    }
                    updateLiveDataRegistration(7, vmPdfViewFocusableInTouchMode);


                    if (vmPdfViewFocusableInTouchMode != null) {
                        // read vm.pdfViewFocusableInTouchMode.getValue()
                        vmPdfViewFocusableInTouchModeValue = ViewDataBinding.safeUnbox(vmPdfViewFocusableInTouchMode.getValue());
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (vm != null) {
                        // read vm.bottomBarEnabled
                        vmBottomBarEnabled = vm.getBottomBarEnabled();
                    }
                    updateLiveDataRegistration(8, vmBottomBarEnabled);


                    if (vmBottomBarEnabled != null) {
                        // read vm.bottomBarEnabled.getValue()
                        vmBottomBarEnabledValue = ViewDataBinding.safeUnbox(vmBottomBarEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (vm != null) {
                        // read vm.progressVisibility
                        vmProgressVisibility = vm.getProgressVisibility();
                    }
                    updateLiveDataRegistration(9, vmProgressVisibility);


                    if (vmProgressVisibility != null) {
                        // read vm.progressVisibility.getValue()
                        vmProgressVisibilityValue = ViewDataBinding.safeUnbox(vmProgressVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (vm != null) {
                        // read vm.updateButtonVisibility
                        vmUpdateButtonVisibility = vm.getUpdateButtonVisibility();
                    }
                    updateLiveDataRegistration(6, vmUpdateButtonVisibility);


                    if (vmUpdateButtonVisibility != null) {
                        // read vm.updateButtonVisibility.getValue()
                        vmUpdateButtonVisibilityValue = ViewDataBinding.safeUnbox(vmUpdateButtonVisibility.getValue());
                    }
            }
            // Slot 17, bit 0x20000 (0x320000 = 0x20000 | 0x300000).
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (vm != null) {
                        // read vm.disabledBackButtonVisibility
                        vmDisabledBackButtonVisibility = vm.getDisabledBackButtonVisibility();
                    }
                    updateLiveDataRegistration(17, vmDisabledBackButtonVisibility);


                    if (vmDisabledBackButtonVisibility != null) {
                        // read vm.disabledBackButtonVisibility.getValue()
                        vmDisabledBackButtonVisibilityValue = ViewDataBinding.safeUnbox(vmDisabledBackButtonVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (vm != null) {
                        // read vm.forwardButtonVisibility
                        vmForwardButtonVisibility = vm.getForwardButtonVisibility();
                    }
                    updateLiveDataRegistration(1, vmForwardButtonVisibility);


                    if (vmForwardButtonVisibility != null) {
                        // read vm.forwardButtonVisibility.getValue()
                        vmForwardButtonVisibilityValue = ViewDataBinding.safeUnbox(vmForwardButtonVisibility.getValue());
                    }
            }
        }
        // Only a full invalidate (bit 21) attaches the listeners; a new view model alone does not
        // need it, because the listeners read mVm when clicked.
        if ((dirtyFlags & 0x200000L) != 0) {

            // Ids: backButton uses 2 (back), forwardButton uses 4 (forward), pageAddButton uses 1
            // (startPagesSettingsClick) and webUpdateButton uses 3 (reload).
            this.backButton.setOnClickListener(mCallback58);
            this.forwardButton.setOnClickListener(mCallback60);
            this.pageAddButton.setOnClickListener(mCallback57);
            this.webUpdateButton.setOnClickListener(mCallback59);
        }
        // Each setter runs under the same mask as its read above, so the value it uses was
        // refreshed in this pass and not left at its default.
        if ((dirtyFlags & 0x300004L) != 0) {

            this.backButton.setVisibility(vmBackButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            this.bg.setVisibility(vmBgVisibilityValue);
        }
        // backButton and disabledBackButton take their visibility from separate properties, slots
        // 2 and 17; this class does not keep them exclusive.
        if ((dirtyFlags & 0x320000L) != 0) {

            this.disabledBackButton.setVisibility(vmDisabledBackButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            this.disabledForwardButton.setVisibility(vmDisabledForwardButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            this.forwardButton.setVisibility(vmForwardButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            // geckoView takes three separate properties: focusable (slot 4), focusable in touch
            // mode (slot 11) and visibility (slot 3).
            this.geckoView.setFocusable(vmGeckoViewIsFocusableValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            this.geckoView.setFocusableInTouchMode(vmGeckoViewFocusableInTouchModeValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            this.geckoView.setVisibility(vmGeckoViewVisibilityValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            this.pageAddButton.setVisibility(vmPageAddButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            this.pdfDownloadButton.setVisibility(vmPdfDownloadButtonVisibilityValue);
        }
        // pdfDownloadButton's enabled state comes from exportPdfEnabled, apart from its visibility
        // in slot 10.
        if ((dirtyFlags & 0x310000L) != 0) {

            this.pdfDownloadButton.setEnabled(vmExportPdfEnabledValue);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            this.pdfView.setFocusable(vmPdfViewIsFocusableValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            this.pdfView.setFocusableInTouchMode(vmPdfViewFocusableInTouchModeValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            this.pdfView.setVisibility(vmPdfViewVisibilityValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            this.progress.setVisibility(vmProgressVisibilityValue);
        }
        // Both the progress bar and its label share the one screenProgressVisibility value, so
        // they always appear and hide together.
        if ((dirtyFlags & 0x380000L) != 0) {

            this.screenshotProgress.setVisibility(vmScreenProgressVisibilityValue);
            this.screenshotProgressLabel.setVisibility(vmScreenProgressVisibilityValue);
        }
        // tabs is the RecyclerViewEx from slot 9; bottomBarEnabled only toggles setEnabled on it.
        if ((dirtyFlags & 0x300100L) != 0) {

            this.tabs.setEnabled(vmBottomBarEnabledValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            this.textBg.setVisibility(vmTextBgVisibilityValue);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            this.webNavigation.setVisibility(vmWebNavigationVisibilityValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            this.webUpdateButton.setVisibility(vmUpdateButtonVisibilityValue);
        }
    }
    /**
     * Shared target of the four listeners; sourceId chooses which view-model action runs. mVm is
     * read at click time, so a view model set after the listeners were attached still receives the
     * clicks.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel vm = mVm;



        // Each case runs its action only when a view model is present; with a null vm the click is
        // ignored. An id other than 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            // Id 1, from pageAddButton.
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.startPagesSettingsClick();
                }
                break;
            }
            // Id 2, from backButton.
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.back();
                }
                break;
            }
            // Id 3, from webUpdateButton.
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.reload();
                }
                break;
            }
            // Id 4, from forwardButton.
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.forward();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.disabledForwardButtonVisibility
        flag 1 (0x2L): vm.forwardButtonVisibility
        flag 2 (0x4L): vm.backButtonVisibility
        flag 3 (0x8L): vm.geckoViewVisibility
        flag 4 (0x10L): vm.geckoViewIsFocusable
        flag 5 (0x20L): vm.bgVisibility
        flag 6 (0x40L): vm.updateButtonVisibility
        flag 7 (0x80L): vm.pdfViewFocusableInTouchMode
        flag 8 (0x100L): vm.bottomBarEnabled
        flag 9 (0x200L): vm.progressVisibility
        flag 10 (0x400L): vm.pdfDownloadButtonVisibility
        flag 11 (0x800L): vm.geckoViewFocusableInTouchMode
        flag 12 (0x1000L): vm.pageAddButtonVisibility
        flag 13 (0x2000L): vm.textBgVisibility
        flag 14 (0x4000L): vm.webNavigationVisibility
        flag 15 (0x8000L): vm.pdfViewVisibility
        flag 16 (0x10000L): vm.exportPdfEnabled
        flag 17 (0x20000L): vm.disabledBackButtonVisibility
        flag 18 (0x40000L): vm.pdfViewIsFocusable
        flag 19 (0x80000L): vm.screenProgressVisibility
        flag 20 (0x100000L): vm
        flag 21 (0x200000L): null
    flag mapping end*/
}

/*
 * Binds a screen of web, PDF and dialog views to a WebPagesViewModel. It copies the view model's
 * LiveData values into view visibility, focusability, enabled state and two text fields, and sends
 * six button clicks and edits of those two text fields back to the view model. All pending work is
 * held in one bit mask, mDirtyFlags. LiveData change callbacks, setVm and invalidateAll each set
 * bits in it under the instance lock, and executeBindings takes a copy, clears the mask, and
 * re-reads and re-applies only the values whose bits are set. Bits 0 to 28 each stand for one
 * LiveData field, bit 29 for the view model itself, and bit 30 for a full refresh that also
 * attaches the click and text listeners. Each LiveData read is paired with a registration under
 * the same local id, so a later change to that field comes back through onFieldChange and sets the
 * matching bit.
 */
package ru.elnotor.webpanel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.generated.callback.OnClickListener;
import ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel;
import ru.elnotor.webpanel.ui.views.GeckoViewEx;
import ru.elnotor.webpanel.ui.views.PdfViewEx;
import ru.elnotor.webpanel.ui.views.RecyclerViewEx;
import ru.elnotor.webpanel.ui.views.SwipeView;
import ru.elnotor.webpanel.ui.views.WebViewEx;

public class WebPagesFragmentBindingImpl extends WebPagesFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as the table of included layouts. It is set to null, so no included
     * layout is collected and no child binding exists for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound attribute to fixed slots in the array that mapBindings
     * fills, so those views are still collected and handed to the parent constructor. mapBindings
     * finds the remaining slots itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 26 is read back in the private constructor as a LinearLayout and slot 27 as the
        // Flow. These two views get no setTag(null) call and no binding in executeBindings.
        sViewsWithIds.put(R.id.buttons, 26);
        sViewsWithIds.put(R.id.web_nav_menu_flow, 27);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Source id 2. It is attached to cancelButton, and a click calls webDialogCancel through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source id 4. It is attached to backButton, and a click calls back on the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Source id 3. It is attached to okButton, and a click calls webDialogOk.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Source id 5. It is attached to webUpdateButton, and a click calls reload on the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Source id 1. It is attached to pageAddButton, and a click calls startPagesSettingsClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private InverseBindingListener webPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Called after each text change in webPassword, once executeBindings has installed it
        // through setTextWatcher. It is the reverse half of the two-way password binding: the
        // current text is copied into the view model's webDialogPassword, while the forward half
        // in executeBindings copies that LiveData into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.webDialogPassword.getValue()
            //         is viewModel.webDialogPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(webPassword);
            // localize variables for thread safety
            // viewModel
            WebPagesViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.webDialogPassword
            MutableLiveData<java.lang.String> viewModelWebDialogPassword = null;
            // viewModel.webDialogPassword != null
            boolean viewModelWebDialogPasswordJavaLangObjectNull = false;

            // If there is no view model or no password LiveData, the typed text is simply dropped.
            // Nothing is stored until a view model is set and the user edits the field again.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // getWebDialogPassword is read at edit time, not at bind time, so after setVm the
                // text goes to the new model's LiveData even before the next rebind.
                viewModelWebDialogPassword = viewModel.getWebDialogPassword();

                viewModelWebDialogPasswordJavaLangObjectNull = (viewModelWebDialogPassword) != (null);
                if (viewModelWebDialogPasswordJavaLangObjectNull) {

                    // When this binding is observing webDialogPassword, the setValue comes back as
                    // local id 10 and sets bit 0x400. executeBindings then writes the same text
                    // into the field, and TextViewBindingAdapter.setText leaves the view unchanged
                    // when the text already matches, so the round trip stops there.
                    viewModelWebDialogPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way as the password listener, but for webUser and webDialogUser. Its writes
     * come back through local id 19 and bit 0x80000.
     */
    private InverseBindingListener webUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.webDialogUser.getValue()
            //         is viewModel.webDialogUser.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(webUser);
            // localize variables for thread safety
            // viewModel
            WebPagesViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.webDialogUser
            MutableLiveData<java.lang.String> viewModelWebDialogUser = null;
            // viewModel.webDialogUser != null
            boolean viewModelWebDialogUserJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Like the password path, this reads mVm and its LiveData at the moment of the
                // edit. A null at either step means the text is not stored.
                viewModelWebDialogUser = viewModel.getWebDialogUser();

                viewModelWebDialogUserJavaLangObjectNull = (viewModelWebDialogUser) != (null);
                if (viewModelWebDialogUserJavaLangObjectNull) {

                    viewModelWebDialogUser.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the view tree under root and returns an array of 28
     * views, indices 0 to 27. Slots 26 and 27 come from sViewsWithIds and the rest are found by
     * mapBindings; the private constructor then casts each slot to the type of its field.
     */
    public WebPagesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands typed views to the parent constructor. After that it
     * clears view tags, stores this binding on the root, builds the click listeners and schedules
     * the first bind, in that order.
     */
    private WebPagesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the number of observed local field ids, 0 to 28. It must match the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration. The casts must stay in
        // the order the parent constructor takes its view parameters, or fields receive the wrong
        // views.
        super(bindingComponent, root, 29
            , (ImageView) bindings[20]
            , (SwipeView) bindings[1]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[16]
            , (ImageView) bindings[21]
            , (ImageView) bindings[24]
            , (ImageView) bindings[23]
            , (GeckoViewEx) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (ImageView) bindings[25]
            , (PdfViewEx) bindings[7]
            , (ProgressBar) bindings[10]
            , (ProgressBar) bindings[9]
            , (TextView) bindings[8]
            , (RecyclerViewEx) bindings[18]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[11]
            , (Flow) bindings[27]
            , (ImageView) bindings[19]
            , (EditText) bindings[15]
            , (TextView) bindings[14]
            , (ImageView) bindings[22]
            , (EditText) bindings[13]
            , (TextView) bindings[12]
            , (WebViewEx) bindings[5]
            , (WebViewEx) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views. Only the tag-found views
        // are cleared; the LinearLayout and Flow found through sViewsWithIds are left alone.
        this.backButton.setTag(null);
        this.bg.setTag(null);
        this.cancelButton.setTag(null);
        this.disabledBackButton.setTag(null);
        this.disabledForwardButton.setTag(null);
        this.forwardButton.setTag(null);
        this.geckoView.setTag(null);
        this.mainWebView.setTag(null);
        this.okButton.setTag(null);
        this.pageAddButton.setTag(null);
        this.pdfDownloadButton.setTag(null);
        this.pdfView.setTag(null);
        this.progress.setTag(null);
        this.screenshotProgress.setTag(null);
        this.screenshotProgressLabel.setTag(null);
        this.tabs.setTag(null);
        this.textBg.setTag(null);
        this.webDialog.setTag(null);
        this.webNavigation.setTag(null);
        this.webPassword.setTag(null);
        this.webPasswordLabel.setTag(null);
        this.webUpdateButton.setTag(null);
        this.webUser.setTag(null);
        this.webUserLabel.setTag(null);
        this.webView.setTag(null);
        this.webView2.setTag(null);
        // Stores this binding on the root view, which is how the data binding library later finds
        // the existing binding for that view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 6);
        // Source ids 1 to 6 given here are the case labels in _internalCallbackOnClick. A new
        // button needs both a listener with an unused id and a matching case there.
        mCallback19 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 4);
        mCallback20 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 1);
        // mDirtyFlags starts as -1L. This call replaces it with bit 30 alone, and because every
        // per-value mask in executeBindings includes bit 30, the first pass reads every value,
        // registers every LiveData and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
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
        // variable id 1 is vm
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WebPagesViewModel Vm) {
        // The field is written before the lock is taken. A pass already running may read either
        // model, but bit 29, set just after, leaves a later pass to apply the new model in full.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 29 is part of every per-value mask, so switching models re-reads all 29 LiveData
            // fields and moves each observer registration from the old model's LiveData to the new
            // one's. It does not include bit 30, so listeners are not attached again.
            mDirtyFlags |= 0x20000000L;
        }
        // Notifies observers of this binding that property 1 changed. This is the same id that
        // setVariable accepts for vm.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one passed to updateLiveDataRegistration in executeBindings,
        // so case n receives the LiveData registered under id n and sets bit 1 << n. For example,
        // a change to progressVisibility arrives as id 7, is cast to MutableLiveData<Integer> and
        // sets 0x80. Ids outside 0 to 28 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDisabledForwardButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmForwardButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmGeckoViewIsFocusable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmBgVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmUpdateButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmChromeView2Visibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmPdfViewFocusableInTouchMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmGeckoViewFocusableInTouchMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmPageAddButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmWebDialogPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmChromeViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmChromeViewFocusableInTouchMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmDisabledBackButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmPdfViewIsFocusable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmScreenProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeVmWebDialogVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeVmBackButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeVmGeckoViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeVmWebDialogUser((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmChromeViewIsFocusable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeVmBottomBarEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeVmPdfDownloadButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeVmWebDialogUserVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeVmTextBgVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeVmWebNavigationVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeVmPdfViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeVmWebDialogPasswordVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeVmExportPdfEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * In each handler below, fieldId 0 is the change notification for the whole LiveData value.
     * The handler ORs its own bit into the mask under the lock and returns true, and any other
     * fieldId returns false without marking anything. The bit must match the masks that read and
     * apply the same value in executeBindings.
     */
    private boolean onChangeVmDisabledForwardButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDisabledForwardButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only forwardButton's visibility. Its disabled counterpart uses bit 0x1, so the
     * two buttons can be shown or hidden independently.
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
    private boolean onChangeVmGeckoViewIsFocusable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGeckoViewIsFocusable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to bg's visibility. The ConstraintLayout passed to the parent constructor is
     * the root view in slot 0.
     */
    private boolean onChangeVmBgVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUpdateButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUpdateButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 controls webView2's visibility only. webView's visibility uses bit 0x800, although
     * the two share their focus settings.
     */
    private boolean onChangeVmChromeView2Visibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmChromeView2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPdfViewFocusableInTouchMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPdfViewFocusableInTouchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGeckoViewFocusableInTouchMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGeckoViewFocusableInTouchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageAddButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPageAddButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is set both by outside changes to webDialogPassword and by the inverse listener's
     * own setValue. Either way, executeBindings copies the current value into webPassword.
     */
    private boolean onChangeVmWebDialogPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmWebDialogPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChromeViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmChromeViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChromeViewFocusableInTouchMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmChromeViewFocusableInTouchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisabledBackButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDisabledBackButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPdfViewIsFocusable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPdfViewIsFocusable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * One bit, 0x8000, controls the visibility of both screenshotProgress and
     * screenshotProgressLabel.
     */
    private boolean onChangeVmScreenProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmScreenProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWebDialogVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmWebDialogVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBackButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGeckoViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmGeckoViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The user-field counterpart of the password handler: bit 0x80000 results in setText on
     * webUser.
     */
    private boolean onChangeVmWebDialogUser(androidx.lifecycle.MutableLiveData<java.lang.String> VmWebDialogUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChromeViewIsFocusable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmChromeViewIsFocusable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 sets the enabled state of tabs, not its visibility.
     */
    private boolean onChangeVmBottomBarEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBottomBarEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPdfDownloadButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPdfDownloadButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWebDialogUserVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmWebDialogUserVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextBgVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTextBgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWebNavigationVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmWebNavigationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPdfViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPdfViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWebDialogPasswordVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmWebDialogPasswordVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 is the highest per-field bit; the next two bits belong to the view model and to a
     * full refresh. A 30th observed field would need a new id 29 and would shift those two flags.
     */
    private boolean onChangeVmExportPdfEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmExportPdfEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs the bind pass, normally scheduled by requestRebind. It uses only the bits that were
        // pending when it started.
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside the lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so all blocks in this pass use one model even if setVm runs at the
        // same time.
        WebPagesViewModel vm = mVm;
        // These defaults are used when the view model or its LiveData is null, or when the
        // LiveData holds null, because safeUnbox turns null into 0 or false. For visibility, 0 is
        // View.VISIBLE, so with no view model every bound view is shown. When a block is skipped
        // its default never reaches a view, because each setter below tests the same mask as the
        // block that computed its value.
        int vmDisabledForwardButtonVisibilityValue = 0;
        int vmForwardButtonVisibilityValue = 0;
        boolean vmGeckoViewIsFocusableValue = false;
        int vmBgVisibilityValue = 0;
        int vmUpdateButtonVisibilityValue = 0;
        int vmChromeView2VisibilityValue = 0;
        boolean vmPdfViewFocusableInTouchModeValue = false;
        int vmProgressVisibilityValue = 0;
        boolean vmGeckoViewFocusableInTouchModeValue = false;
        int vmPageAddButtonVisibilityValue = 0;
        java.lang.String vmWebDialogPasswordGetValue = null;
        int vmChromeViewVisibilityValue = 0;
        boolean vmChromeViewFocusableInTouchModeValue = false;
        int vmDisabledBackButtonVisibilityValue = 0;
        boolean vmPdfViewIsFocusableValue = false;
        int vmScreenProgressVisibilityValue = 0;
        int vmWebDialogVisibilityValue = 0;
        int vmBackButtonVisibilityValue = 0;
        int vmGeckoViewVisibilityValue = 0;
        java.lang.String vmWebDialogUserGetValue = null;
        boolean vmChromeViewIsFocusableValue = false;
        boolean vmBottomBarEnabledValue = false;
        int vmPdfDownloadButtonVisibilityValue = 0;
        int vmWebDialogUserVisibilityValue = 0;
        int vmTextBgVisibilityValue = 0;
        int vmWebNavigationVisibilityValue = 0;
        int vmPdfViewVisibilityValue = 0;
        int vmWebDialogPasswordVisibilityValue = 0;
        boolean vmExportPdfEnabledValue = false;

        // 0x7fffffff covers bits 0 to 30, so any pending change enters this branch. Bit 31 was
        // only ever set in the -1L start value, which the constructor's invalidateAll replaces
        // before any pass runs.
        if ((dirtyFlags & 0x7fffffffL) != 0) {


            // Each block tests its own bit together with bits 29 and 30. Here 0x60000001 is
            // 0x40000000 | 0x20000000 | 0x1, so the block runs when
            // disabledForwardButtonVisibility changed, the view model changed, or a full refresh
            // was requested.
            if ((dirtyFlags & 0x60000001L) != 0) {
                MutableLiveData<java.lang.Integer> vmDisabledForwardButtonVisibility = null;
                    // With no view model the LiveData stays null, yet the registration and
                    // unboxing below still run.
                    if (vm != null) {
                        // read vm.disabledForwardButtonVisibility
                        vmDisabledForwardButtonVisibility = vm.getDisabledForwardButtonVisibility();
                    }
                // Points local id 0 at this LiveData and drops any observer on the object it
                // watched before. Passing null only drops the old observer, which is why this line
                // runs even without a view model.
                updateLiveDataRegistration(0, vmDisabledForwardButtonVisibility);

                // read vm.disabledForwardButtonVisibility.getValue()
                vmDisabledForwardButtonVisibilityValue = ViewDataBinding.safeUnbox(vmDisabledForwardButtonVisibility != null ? vmDisabledForwardButtonVisibility.getValue() : null);
            }
            // Bit 1, the forward button. The same read, register and unbox sequence repeats for
            // every field up to bit 28, each with its own id and bit.
            if ((dirtyFlags & 0x60000002L) != 0) {
                MutableLiveData<java.lang.Integer> vmForwardButtonVisibility = null;
                    if (vm != null) {
                        // read vm.forwardButtonVisibility
                        vmForwardButtonVisibility = vm.getForwardButtonVisibility();
                    }
                updateLiveDataRegistration(1, vmForwardButtonVisibility);

                // read vm.forwardButtonVisibility.getValue()
                vmForwardButtonVisibilityValue = ViewDataBinding.safeUnbox(vmForwardButtonVisibility != null ? vmForwardButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60000004L) != 0) {
                MutableLiveData<java.lang.Boolean> vmGeckoViewIsFocusable = null;
                    if (vm != null) {
                        // read vm.geckoViewIsFocusable
                        vmGeckoViewIsFocusable = vm.getGeckoViewIsFocusable();
                    }
                updateLiveDataRegistration(2, vmGeckoViewIsFocusable);

                // read vm.geckoViewIsFocusable.getValue()
                vmGeckoViewIsFocusableValue = ViewDataBinding.safeUnbox(vmGeckoViewIsFocusable != null ? vmGeckoViewIsFocusable.getValue() : null);
            }
            if ((dirtyFlags & 0x60000008L) != 0) {
                MutableLiveData<java.lang.Integer> bgVisibility = null;
                    if (vm != null) {
                        // read vm.bgVisibility
                        bgVisibility = vm.getBgVisibility();
                    }
                updateLiveDataRegistration(3, bgVisibility);

                // read vm.bgVisibility.getValue()
                vmBgVisibilityValue = ViewDataBinding.safeUnbox(bgVisibility != null ? bgVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60000010L) != 0) {
                MutableLiveData<java.lang.Integer> updateButtonVisibility = null;
                    if (vm != null) {
                        // read vm.updateButtonVisibility
                        updateButtonVisibility = vm.getUpdateButtonVisibility();
                    }
                updateLiveDataRegistration(4, updateButtonVisibility);

                // read vm.updateButtonVisibility.getValue()
                vmUpdateButtonVisibilityValue = ViewDataBinding.safeUnbox(updateButtonVisibility != null ? updateButtonVisibility.getValue() : null);
            }
            // Local id 5 and bit 0x20. The value is applied only to webView2.
            if ((dirtyFlags & 0x60000020L) != 0) {
                MutableLiveData<java.lang.Integer> chromeView2Visibility = null;
                    if (vm != null) {
                        // read vm.chromeView2Visibility
                        chromeView2Visibility = vm.getChromeView2Visibility();
                    }
                updateLiveDataRegistration(5, chromeView2Visibility);

                // read vm.chromeView2Visibility.getValue()
                vmChromeView2VisibilityValue = ViewDataBinding.safeUnbox(chromeView2Visibility != null ? chromeView2Visibility.getValue() : null);
            }
            // This Boolean becomes false when absent, so with no view model pdfView is made not
            // focusable in touch mode.
            if ((dirtyFlags & 0x60000040L) != 0) {
                MutableLiveData<java.lang.Boolean> vmPdfViewFocusableInTouchMode = null;
                    if (vm != null) {
                        // read vm.pdfViewFocusableInTouchMode
                        vmPdfViewFocusableInTouchMode = vm.getPdfViewFocusableInTouchMode();
                    }
                updateLiveDataRegistration(6, vmPdfViewFocusableInTouchMode);

                // read vm.pdfViewFocusableInTouchMode.getValue()
                vmPdfViewFocusableInTouchModeValue = ViewDataBinding.safeUnbox(vmPdfViewFocusableInTouchMode != null ? vmPdfViewFocusableInTouchMode.getValue() : null);
            }
            if ((dirtyFlags & 0x60000080L) != 0) {
                MutableLiveData<java.lang.Integer> vmProgressVisibility = null;
                    if (vm != null) {
                        // read vm.progressVisibility
                        vmProgressVisibility = vm.getProgressVisibility();
                    }
                updateLiveDataRegistration(7, vmProgressVisibility);

                // read vm.progressVisibility.getValue()
                vmProgressVisibilityValue = ViewDataBinding.safeUnbox(vmProgressVisibility != null ? vmProgressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60000100L) != 0) {
                MutableLiveData<java.lang.Boolean> vmGeckoViewFocusableInTouchMode = null;
                    if (vm != null) {
                        // read vm.geckoViewFocusableInTouchMode
                        vmGeckoViewFocusableInTouchMode = vm.getGeckoViewFocusableInTouchMode();
                    }
                updateLiveDataRegistration(8, vmGeckoViewFocusableInTouchMode);

                // read vm.geckoViewFocusableInTouchMode.getValue()
                vmGeckoViewFocusableInTouchModeValue = ViewDataBinding.safeUnbox(vmGeckoViewFocusableInTouchMode != null ? vmGeckoViewFocusableInTouchMode.getValue() : null);
            }
            if ((dirtyFlags & 0x60000200L) != 0) {
                MutableLiveData<java.lang.Integer> vmPageAddButtonVisibility = null;
                    if (vm != null) {
                        // read vm.pageAddButtonVisibility
                        vmPageAddButtonVisibility = vm.getPageAddButtonVisibility();
                    }
                updateLiveDataRegistration(9, vmPageAddButtonVisibility);

                // read vm.pageAddButtonVisibility.getValue()
                vmPageAddButtonVisibilityValue = ViewDataBinding.safeUnbox(vmPageAddButtonVisibility != null ? vmPageAddButtonVisibility.getValue() : null);
            }
            // The password is a String and is not unboxed. A missing view model or LiveData leaves
            // it null, and setText below then receives null.
            if ((dirtyFlags & 0x60000400L) != 0) {
                MutableLiveData<java.lang.String> vmWebDialogPassword = null;
                    if (vm != null) {
                        // read vm.webDialogPassword
                        vmWebDialogPassword = vm.getWebDialogPassword();
                    }
                updateLiveDataRegistration(10, vmWebDialogPassword);


                // This value and the user value are the only ones that can still be null after
                // their blocks; every Integer and Boolean read is forced to a primitive.
                if (vmWebDialogPassword != null) {
                    // read vm.webDialogPassword.getValue()
                    vmWebDialogPasswordGetValue = vmWebDialogPassword.getValue();
                }
            }
            // Local id 11 and bit 0x800. The value is applied to webView's visibility only.
            if ((dirtyFlags & 0x60000800L) != 0) {
                MutableLiveData<java.lang.Integer> vmChromeViewVisibility = null;
                    if (vm != null) {
                        // read vm.chromeViewVisibility
                        vmChromeViewVisibility = vm.getChromeViewVisibility();
                    }
                updateLiveDataRegistration(11, vmChromeViewVisibility);

                // read vm.chromeViewVisibility.getValue()
                vmChromeViewVisibilityValue = ViewDataBinding.safeUnbox(vmChromeViewVisibility != null ? vmChromeViewVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60001000L) != 0) {
                MutableLiveData<java.lang.Boolean> vmChromeViewFocusableInTouchMode = null;
                    if (vm != null) {
                        // read vm.chromeViewFocusableInTouchMode
                        vmChromeViewFocusableInTouchMode = vm.getChromeViewFocusableInTouchMode();
                    }
                updateLiveDataRegistration(12, vmChromeViewFocusableInTouchMode);

                // read vm.chromeViewFocusableInTouchMode.getValue()
                vmChromeViewFocusableInTouchModeValue = ViewDataBinding.safeUnbox(vmChromeViewFocusableInTouchMode != null ? vmChromeViewFocusableInTouchMode.getValue() : null);
            }
            if ((dirtyFlags & 0x60002000L) != 0) {
                MutableLiveData<java.lang.Integer> vmDisabledBackButtonVisibility = null;
                    if (vm != null) {
                        // read vm.disabledBackButtonVisibility
                        vmDisabledBackButtonVisibility = vm.getDisabledBackButtonVisibility();
                    }
                updateLiveDataRegistration(13, vmDisabledBackButtonVisibility);

                // read vm.disabledBackButtonVisibility.getValue()
                vmDisabledBackButtonVisibilityValue = ViewDataBinding.safeUnbox(vmDisabledBackButtonVisibility != null ? vmDisabledBackButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60004000L) != 0) {
                MutableLiveData<java.lang.Boolean> vmPdfViewIsFocusable = null;
                    if (vm != null) {
                        // read vm.pdfViewIsFocusable
                        vmPdfViewIsFocusable = vm.getPdfViewIsFocusable();
                    }
                updateLiveDataRegistration(14, vmPdfViewIsFocusable);

                // read vm.pdfViewIsFocusable.getValue()
                vmPdfViewIsFocusableValue = ViewDataBinding.safeUnbox(vmPdfViewIsFocusable != null ? vmPdfViewIsFocusable.getValue() : null);
            }
            // This single value is applied to two views below: screenshotProgress and its label.
            if ((dirtyFlags & 0x60008000L) != 0) {
                MutableLiveData<java.lang.Integer> vmScreenProgressVisibility = null;
                    if (vm != null) {
                        // read vm.screenProgressVisibility
                        vmScreenProgressVisibility = vm.getScreenProgressVisibility();
                    }
                updateLiveDataRegistration(15, vmScreenProgressVisibility);

                // read vm.screenProgressVisibility.getValue()
                vmScreenProgressVisibilityValue = ViewDataBinding.safeUnbox(vmScreenProgressVisibility != null ? vmScreenProgressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60010000L) != 0) {
                MutableLiveData<java.lang.Integer> vmWebDialogVisibility = null;
                    if (vm != null) {
                        // read vm.webDialogVisibility
                        vmWebDialogVisibility = vm.getWebDialogVisibility();
                    }
                updateLiveDataRegistration(16, vmWebDialogVisibility);

                // read vm.webDialogVisibility.getValue()
                vmWebDialogVisibilityValue = ViewDataBinding.safeUnbox(vmWebDialogVisibility != null ? vmWebDialogVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60020000L) != 0) {
                MutableLiveData<java.lang.Integer> vmBackButtonVisibility = null;
                    if (vm != null) {
                        // read vm.backButtonVisibility
                        vmBackButtonVisibility = vm.getBackButtonVisibility();
                    }
                updateLiveDataRegistration(17, vmBackButtonVisibility);

                // read vm.backButtonVisibility.getValue()
                vmBackButtonVisibilityValue = ViewDataBinding.safeUnbox(vmBackButtonVisibility != null ? vmBackButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60040000L) != 0) {
                MutableLiveData<java.lang.Integer> vmGeckoViewVisibility = null;
                    if (vm != null) {
                        // read vm.geckoViewVisibility
                        vmGeckoViewVisibility = vm.getGeckoViewVisibility();
                    }
                updateLiveDataRegistration(18, vmGeckoViewVisibility);

                // read vm.geckoViewVisibility.getValue()
                vmGeckoViewVisibilityValue = ViewDataBinding.safeUnbox(vmGeckoViewVisibility != null ? vmGeckoViewVisibility.getValue() : null);
            }
            // The user text follows the same path as the password: register id 19, then read the
            // String without unboxing.
            if ((dirtyFlags & 0x60080000L) != 0) {
                MutableLiveData<java.lang.String> vmWebDialogUser = null;
                    if (vm != null) {
                        // read vm.webDialogUser
                        vmWebDialogUser = vm.getWebDialogUser();
                    }
                updateLiveDataRegistration(19, vmWebDialogUser);


                if (vmWebDialogUser != null) {
                    // read vm.webDialogUser.getValue()
                    vmWebDialogUserGetValue = vmWebDialogUser.getValue();
                }
            }
            // Local id 20. The value is applied to the focusable state of both webView and
            // webView2.
            if ((dirtyFlags & 0x60100000L) != 0) {
                MutableLiveData<java.lang.Boolean> vmChromeViewIsFocusable = null;
                    if (vm != null) {
                        // read vm.chromeViewIsFocusable
                        vmChromeViewIsFocusable = vm.getChromeViewIsFocusable();
                    }
                updateLiveDataRegistration(20, vmChromeViewIsFocusable);

                // read vm.chromeViewIsFocusable.getValue()
                vmChromeViewIsFocusableValue = ViewDataBinding.safeUnbox(vmChromeViewIsFocusable != null ? vmChromeViewIsFocusable.getValue() : null);
            }
            // Local id 21. A missing value makes tabs disabled, because safeUnbox yields false.
            if ((dirtyFlags & 0x60200000L) != 0) {
                MutableLiveData<java.lang.Boolean> vmBottomBarEnabled = null;
                    if (vm != null) {
                        // read vm.bottomBarEnabled
                        vmBottomBarEnabled = vm.getBottomBarEnabled();
                    }
                updateLiveDataRegistration(21, vmBottomBarEnabled);

                // read vm.bottomBarEnabled.getValue()
                vmBottomBarEnabledValue = ViewDataBinding.safeUnbox(vmBottomBarEnabled != null ? vmBottomBarEnabled.getValue() : null);
            }
            // Controls pdfDownloadButton's visibility. Its enabled state comes separately from
            // exportPdfEnabled, bit 28.
            if ((dirtyFlags & 0x60400000L) != 0) {
                MutableLiveData<java.lang.Integer> vmPdfDownloadButtonVisibility = null;
                    if (vm != null) {
                        // read vm.pdfDownloadButtonVisibility
                        vmPdfDownloadButtonVisibility = vm.getPdfDownloadButtonVisibility();
                    }
                updateLiveDataRegistration(22, vmPdfDownloadButtonVisibility);

                // read vm.pdfDownloadButtonVisibility.getValue()
                vmPdfDownloadButtonVisibilityValue = ViewDataBinding.safeUnbox(vmPdfDownloadButtonVisibility != null ? vmPdfDownloadButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60800000L) != 0) {
                MutableLiveData<java.lang.Integer> vmWebDialogUserVisibility = null;
                    if (vm != null) {
                        // read vm.webDialogUserVisibility
                        vmWebDialogUserVisibility = vm.getWebDialogUserVisibility();
                    }
                updateLiveDataRegistration(23, vmWebDialogUserVisibility);

                // read vm.webDialogUserVisibility.getValue()
                vmWebDialogUserVisibilityValue = ViewDataBinding.safeUnbox(vmWebDialogUserVisibility != null ? vmWebDialogUserVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x61000000L) != 0) {
                MutableLiveData<java.lang.Integer> textBgVisibility = null;
                    if (vm != null) {
                        // read vm.textBgVisibility
                        textBgVisibility = vm.getTextBgVisibility();
                    }
                updateLiveDataRegistration(24, textBgVisibility);

                // read vm.textBgVisibility.getValue()
                vmTextBgVisibilityValue = ViewDataBinding.safeUnbox(textBgVisibility != null ? textBgVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x62000000L) != 0) {
                MutableLiveData<java.lang.Integer> vmWebNavigationVisibility = null;
                    if (vm != null) {
                        // read vm.webNavigationVisibility
                        vmWebNavigationVisibility = vm.getWebNavigationVisibility();
                    }
                updateLiveDataRegistration(25, vmWebNavigationVisibility);

                // read vm.webNavigationVisibility.getValue()
                vmWebNavigationVisibilityValue = ViewDataBinding.safeUnbox(vmWebNavigationVisibility != null ? vmWebNavigationVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x64000000L) != 0) {
                MutableLiveData<java.lang.Integer> vmPdfViewVisibility = null;
                    if (vm != null) {
                        // read vm.pdfViewVisibility
                        vmPdfViewVisibility = vm.getPdfViewVisibility();
                    }
                updateLiveDataRegistration(26, vmPdfViewVisibility);

                // read vm.pdfViewVisibility.getValue()
                vmPdfViewVisibilityValue = ViewDataBinding.safeUnbox(vmPdfViewVisibility != null ? vmPdfViewVisibility.getValue() : null);
            }
            // Local id 27. The value is applied to both webPassword and webPasswordLabel.
            if ((dirtyFlags & 0x68000000L) != 0) {
                MutableLiveData<java.lang.Integer> vmWebDialogPasswordVisibility = null;
                    if (vm != null) {
                        // read vm.webDialogPasswordVisibility
                        vmWebDialogPasswordVisibility = vm.getWebDialogPasswordVisibility();
                    }
                updateLiveDataRegistration(27, vmWebDialogPasswordVisibility);

                // read vm.webDialogPasswordVisibility.getValue()
                vmWebDialogPasswordVisibilityValue = ViewDataBinding.safeUnbox(vmWebDialogPasswordVisibility != null ? vmWebDialogPasswordVisibility.getValue() : null);
            }
            // Local id 28, the last observed field. With no view model this yields false, so
            // pdfDownloadButton is disabled while, through the visibility default, still shown.
            if ((dirtyFlags & 0x70000000L) != 0) {
                MutableLiveData<java.lang.Boolean> vmExportPdfEnabled = null;
                    if (vm != null) {
                        // read vm.exportPdfEnabled
                        vmExportPdfEnabled = vm.getExportPdfEnabled();
                    }
                updateLiveDataRegistration(28, vmExportPdfEnabled);

                // read vm.exportPdfEnabled.getValue()
                vmExportPdfEnabledValue = ViewDataBinding.safeUnbox(vmExportPdfEnabled != null ? vmExportPdfEnabled.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000000L) != 0) {
            // api target 1

            this.backButton.setOnClickListener(mCallback21);
            // Listeners are attached only on a full refresh with bit 30 set; setVm does not attach
            // them again. Both the click and the text callbacks read mVm when they fire, so they
            // follow a model change without being replaced.
            this.cancelButton.setOnClickListener(mCallback19);
            this.forwardButton.setOnClickListener(mCallback23);
            this.okButton.setOnClickListener(mCallback20);
            this.pageAddButton.setOnClickListener(mCallback18);
            // Passing null for the before, on and after hooks installs only the inverse listener,
            // which runs on each text change of webPassword. Calling this again replaces the
            // watcher it added earlier instead of stacking another one.
            TextViewBindingAdapter.setTextWatcher(this.webPassword, null, null, null, webPasswordandroidTextAttrChanged);
            this.webUpdateButton.setOnClickListener(mCallback22);
            // The same setup for webUser, tied to webUserandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.webUser, null, null, null, webUserandroidTextAttrChanged);
        }
        // From here on, each setter uses exactly the mask of the block that computed its value.
        // For example, after onFieldChange sets only 0x20000, dirtyFlags & 0x60020000 is non-zero
        // here and backButton gets the new visibility, while every other test fails and no other
        // view is touched.
        if ((dirtyFlags & 0x60020000L) != 0) {
            this.backButton.setVisibility(vmBackButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x60000008L) != 0) {
            this.bg.setVisibility(vmBgVisibilityValue);
        }
        if ((dirtyFlags & 0x60002000L) != 0) {
            this.disabledBackButton.setVisibility(vmDisabledBackButtonVisibilityValue);
        }
        // The disabled and enabled forward buttons get separate values, bits 0 and 1. The binding
        // does not keep one visible when the other is hidden; that depends entirely on the view
        // model.
        if ((dirtyFlags & 0x60000001L) != 0) {
            this.disabledForwardButton.setVisibility(vmDisabledForwardButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x60000002L) != 0) {
            this.forwardButton.setVisibility(vmForwardButtonVisibilityValue);
        }
        // geckoView's focusable state, focusable-in-touch-mode state and visibility come from
        // three independent bits: 2, 8 and 18.
        if ((dirtyFlags & 0x60000004L) != 0) {
            this.geckoView.setFocusable(vmGeckoViewIsFocusableValue);
        }
        if ((dirtyFlags & 0x60000100L) != 0) {
            this.geckoView.setFocusableInTouchMode(vmGeckoViewFocusableInTouchModeValue);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {
            this.geckoView.setVisibility(vmGeckoViewVisibilityValue);
        }
        if ((dirtyFlags & 0x60000200L) != 0) {
            this.pageAddButton.setVisibility(vmPageAddButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {
            this.pdfDownloadButton.setVisibility(vmPdfDownloadButtonVisibilityValue);
        }
        // pdfDownloadButton gets its visibility from bit 22 above and its enabled state from bit
        // 28 here, and the two change independently.
        if ((dirtyFlags & 0x70000000L) != 0) {
            this.pdfDownloadButton.setEnabled(vmExportPdfEnabledValue);
        }
        // pdfView uses bits 14, 6 and 26 for its focusable state, touch-mode focus and visibility.
        if ((dirtyFlags & 0x60004000L) != 0) {
            this.pdfView.setFocusable(vmPdfViewIsFocusableValue);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {
            this.pdfView.setFocusableInTouchMode(vmPdfViewFocusableInTouchModeValue);
        }
        if ((dirtyFlags & 0x64000000L) != 0) {
            this.pdfView.setVisibility(vmPdfViewVisibilityValue);
        }
        if ((dirtyFlags & 0x60000080L) != 0) {
            this.progress.setVisibility(vmProgressVisibilityValue);
        }
        // Both views share one value. A change to screenProgressVisibility always shows or hides
        // the bar and its label together.
        if ((dirtyFlags & 0x60008000L) != 0) {
            this.screenshotProgress.setVisibility(vmScreenProgressVisibilityValue);
            this.screenshotProgressLabel.setVisibility(vmScreenProgressVisibilityValue);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {
            this.tabs.setEnabled(vmBottomBarEnabledValue);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {
            this.textBg.setVisibility(vmTextBgVisibilityValue);
        }
        if ((dirtyFlags & 0x60010000L) != 0) {
            this.webDialog.setVisibility(vmWebDialogVisibilityValue);
        }
        if ((dirtyFlags & 0x62000000L) != 0) {
            this.webNavigation.setVisibility(vmWebNavigationVisibilityValue);
        }
        // The forward half of the two-way password binding; the reverse half is
        // webPasswordandroidTextAttrChanged. It runs after a model switch, a full refresh, or any
        // setValue on webDialogPassword.
        if ((dirtyFlags & 0x60000400L) != 0) {
            TextViewBindingAdapter.setText(this.webPassword, vmWebDialogPasswordGetValue);
        }
        // The field and its label share one visibility value, bit 27.
        if ((dirtyFlags & 0x68000000L) != 0) {
            this.webPassword.setVisibility(vmWebDialogPasswordVisibilityValue);
            this.webPasswordLabel.setVisibility(vmWebDialogPasswordVisibilityValue);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {
            this.webUpdateButton.setVisibility(vmUpdateButtonVisibilityValue);
        }
        // The forward half of the two-way user binding, bit 19, paired with
        // webUserandroidTextAttrChanged.
        if ((dirtyFlags & 0x60080000L) != 0) {
            TextViewBindingAdapter.setText(this.webUser, vmWebDialogUserGetValue);
        }
        // webUser and webUserLabel are shown or hidden together from bit 23.
        if ((dirtyFlags & 0x60800000L) != 0) {
            this.webUser.setVisibility(vmWebDialogUserVisibilityValue);
            this.webUserLabel.setVisibility(vmWebDialogUserVisibilityValue);
        }
        // One focus value and one touch-mode focus value apply to both web views, so they cannot
        // be given different focus settings through this binding.
        if ((dirtyFlags & 0x60100000L) != 0) {
            this.webView.setFocusable(vmChromeViewIsFocusableValue);
            this.webView2.setFocusable(vmChromeViewIsFocusableValue);
        }
        if ((dirtyFlags & 0x60001000L) != 0) {
            this.webView.setFocusableInTouchMode(vmChromeViewFocusableInTouchModeValue);
            this.webView2.setFocusableInTouchMode(vmChromeViewFocusableInTouchModeValue);
        }
        // Unlike focus, visibility is split: webView follows chromeViewVisibility, bit 11, and
        // webView2 follows chromeView2Visibility, bit 5.
        if ((dirtyFlags & 0x60000800L) != 0) {
            this.webView.setVisibility(vmChromeViewVisibilityValue);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {
            this.webView2.setVisibility(vmChromeView2VisibilityValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Dispatches on the source id fixed in the constructor: 1 pageAddButton, 2 cancelButton, 3
        // okButton, 4 backButton, 5 webUpdateButton, 6 forwardButton. The clicked view is not
        // passed on. Each case does nothing when no view model is set, so clicks before setVm are
        // dropped, and an id with no case passes through the switch with no effect.
        switch(sourceId) {
            // forwardButton, which is shown or hidden by bit 1.
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.forward()
                    vm.forward();
                }
                break;
            }
            // cancelButton in the web dialog.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.webDialogCancel()
                    vm.webDialogCancel();
                }
                break;
            }
            // okButton in the web dialog. The user and password text reach the view model earlier,
            // through the inverse listeners and not through this click.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.webDialogOk()
                    vm.webDialogOk();
                }
                break;
            }
            // webUpdateButton, whose visibility comes from updateButtonVisibility, bit 4.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.reload()
                    vm.reload();
                }
                break;
            }
            // backButton, which is shown or hidden by bit 17.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.back()
                    vm.back();
                }
                break;
            }
            // pageAddButton, whose visibility comes from bit 9.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.startPagesSettingsClick()
                    vm.startPagesSettingsClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.disabledForwardButtonVisibility
        flag 1 (0x2L): vm.forwardButtonVisibility
        flag 2 (0x4L): vm.geckoViewIsFocusable
        flag 3 (0x8L): vm.bgVisibility
        flag 4 (0x10L): vm.updateButtonVisibility
        flag 5 (0x20L): vm.chromeView2Visibility
        flag 6 (0x40L): vm.pdfViewFocusableInTouchMode
        flag 7 (0x80L): vm.progressVisibility
        flag 8 (0x100L): vm.geckoViewFocusableInTouchMode
        flag 9 (0x200L): vm.pageAddButtonVisibility
        flag 10 (0x400L): vm.webDialogPassword
        flag 11 (0x800L): vm.chromeViewVisibility
        flag 12 (0x1000L): vm.chromeViewFocusableInTouchMode
        flag 13 (0x2000L): vm.disabledBackButtonVisibility
        flag 14 (0x4000L): vm.pdfViewIsFocusable
        flag 15 (0x8000L): vm.screenProgressVisibility
        flag 16 (0x10000L): vm.webDialogVisibility
        flag 17 (0x20000L): vm.backButtonVisibility
        flag 18 (0x40000L): vm.geckoViewVisibility
        flag 19 (0x80000L): vm.webDialogUser
        flag 20 (0x100000L): vm.chromeViewIsFocusable
        flag 21 (0x200000L): vm.bottomBarEnabled
        flag 22 (0x400000L): vm.pdfDownloadButtonVisibility
        flag 23 (0x800000L): vm.webDialogUserVisibility
        flag 24 (0x1000000L): vm.textBgVisibility
        flag 25 (0x2000000L): vm.webNavigationVisibility
        flag 26 (0x4000000L): vm.pdfViewVisibility
        flag 27 (0x8000000L): vm.webDialogPasswordVisibility
        flag 28 (0x10000000L): vm.exportPdfEnabled
        flag 29 (0x20000000L): vm
        flag 30 (0x40000000L): null
    flag mapping end*/
}

/*
 * Binds the reset-admin-password dialog: it mirrors the code EditText both ways with vm.code,
 * shows or hides codeError from vm.codeErrorVisible, and routes the cancel and yes buttons to
 * vm.cancel and vm.save. Any change (a new model, a LiveData update, or invalidateAll) sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then clears the bits and touches only the
 * views whose masks match. LiveData observers are re-registered on every relevant pass, so
 * swapping the model moves observation to the new model's LiveData.
 */
package ru.elnotor.webpanel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.generated.callback.OnClickListener;
import ru.elnotor.webpanel.ui.viewmodel.ResetAdminPasswordDialogViewModel;

public class ResetAdminPasswordDialogFragmentBindingImpl extends ResetAdminPasswordDialogFragmentBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are static, so every instance shares them; sIncludes stays null because
     * the layout has no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused; each one forwards clicks to
     * _internalCallbackOnClick with its own source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // Writes the edited text back into vm.code
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String and stores it in vm.code; if the model
            // or its LiveData is null the edit is dropped, and setValue runs on the main thread
            // because text watchers fire there.
            String vmCodeGetValue = TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // vm.code
            MutableLiveData<String> vmCode = null;
            // vm
            ResetAdminPasswordDialogViewModel vm = mVm;

            if (vm != null) {
                vmCode = vm.getCode();

                if (vmCode != null) {
                    vmCode.setValue(vmCodeGetValue);
                }
            }
        }
    };

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from construction until the
     * constructor narrows it to 0x8. Bits: 0x1 means vm.code changed, 0x2 means
     * vm.codeErrorVisible changed, 0x4 means a new model, 0x8 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 5 to 10 of the bindings array are filled by id lookup from this table; slots 0 to
        // 4 hold the root, codeError, code, cancelButton and yesButton, which the constructor
        // reads from fixed indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.separate, 6);
        sViewsWithIds.put(R.id.reset_text_label, 7);
        sViewsWithIds.put(R.id.code_label, 8);
        sViewsWithIds.put(R.id.code_layout, 9);
        sViewsWithIds.put(R.id.reset_text, 10);
    }

    public ResetAdminPasswordDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ResetAdminPasswordDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes vm.code and slot 1 observes vm.codeErrorVisible,
        // matching onFieldChange and the updateLiveDataRegistration calls. The array order differs
        // from the parameter order; for example, cancelButton comes from bindings[3] and code from
        // bindings[2].
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        // Once mapping is done, the tags on the views taken from slots 0 to 4 are reset to null;
        // the views found by id keep theirs.
        this.cancelButton.setTag(null);
        this.code.setTag(null);
        this.codeError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yesButton.setTag(null);
        // Attaches the binding to root so it can later be fetched from that view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 2);
        // Makes the first executeBindings pass attach the listeners and read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings (0xd,
                // 0xe and 0x8), so nothing finer is needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the initial -1, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the vm variable
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.ResetAdminPasswordDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.ResetAdminPasswordDialogViewModel Vm) {
        // The field is written before the 0x4 bit is set, so the next pass reads the new model;
        // notifyPropertyChanged(1) tells property observers, and requestRebind schedules
        // executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slots other than 0 and 1
        // are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCodeErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmCode, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets 0x1; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCodeErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCodeErrorVisible, int fieldId) {
        // Same rule as onChangeVmCode, but sets the 0x2 bit used by the visibility mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
        ru.elnotor.webpanel.ui.viewmodel.ResetAdminPasswordDialogViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCodeErrorVisible = null;
        java.lang.Integer vmCodeErrorVisibleGetValue = null;
        int vmCodeErrorVisibleValue = 0;

        // Example: after setVm alone, dirtyFlags is 0x4; 0x4 & 0xd and 0x4 & 0xe are non-zero, so
        // both values are re-read, but 0x4 & 0x8 is 0, so the listeners are not attached again.
        // After only vm.code changes, dirtyFlags is 0x1, which matches 0xd but not 0xe.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.code
                    vmCode = vm.getCode();
                }
                // Points slot 0 at the current LiveData, or drops the observer when vmCode is
                // null, so the LiveData of a replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, vmCode);

                if (vmCode != null) {
                    // read vm.code.getValue()
                    vmCodeGetValue = vmCode.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.codeErrorVisible
                        vmCodeErrorVisible = vm.getCodeErrorVisible();
                    }
                updateLiveDataRegistration(1, vmCodeErrorVisible);

                // A null model, LiveData or value leaves the Integer null, and safeUnbox turns
                // that into 0, which is View.VISIBLE.
                if (vmCodeErrorVisible != null) {
                    // read vm.codeErrorVisible.getValue()
                    vmCodeErrorVisibleGetValue = vmCodeErrorVisible.getValue();
                }

                // read ViewUtils.safeUnbox(vm.codeErrorVisible.getValue())
                vmCodeErrorVisibleValue = ViewDataBinding.safeUnbox(vmCodeErrorVisibleGetValue);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind (0x8), since they read mVm when an
            // event happens instead of capturing it.
            this.cancelButton.setOnClickListener(mCallback27);
            // Installs codeandroidTextAttrChanged as the after-change hook that writes edits back
            // to vm.code.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            this.yesButton.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter skips the update when the content is unchanged, which ends the loop
            // between this write and the text watcher sending the same value back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, vmCodeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The unboxed Integer goes straight to setVisibility, so the model has to supply a
            // View visibility constant.
            this.codeError.setVisibility(vmCodeErrorVisibleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.elnotor.webpanel.ui.viewmodel.ResetAdminPasswordDialogViewModel vm = mVm;

        // With no model set, neither button does anything, because both cases check vm first.
        switch(sourceId) {
            case 1: {

                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.cancel();
                }
                break;
            }
            case 2: {

                boolean vmJavaLangObjectNull1 = false;

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {
                    vm.save();
                }
                break;
            }
        }
    }
}

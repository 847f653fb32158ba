/*
 * Binds the reset-settings dialog layout to a ResetSettingsDialogViewModel. The view model's code
 * LiveData fills the code EditText, and edits flow back into it in both directions, while the
 * cancel and yes buttons call cancel() and save(). The bits of mDirtyFlags record what must be
 * refreshed. Setters and LiveData change callbacks set bits and request a rebind, and
 * executeBindings takes and clears the bits under the lock before it updates the views. Click
 * callbacks and the text listener read mVm when they run and do nothing while it is null.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.elnotor.webpanel.R;

public class ResetSettingsDialogFragmentBindingImpl extends ResetSettingsDialogFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expressions are mapped to fixed slots in the bindings array,
        // from 4 to 10. Slots 0 to 3 hold the root, code, cancelButton and yesButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.separate, 5);
        sViewsWithIds.put(R.id.reset_text_label, 6);
        sViewsWithIds.put(R.id.code_label, 7);
        sViewsWithIds.put(R.id.code_layout, 8);
        sViewsWithIds.put(R.id.code_error, 9);
        sViewsWithIds.put(R.id.reset_text, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ResetSettingsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total number of slots: the 4 bound views plus the 7 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ResetSettingsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only Vm.code is observed, and it is
        // registered at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings found these views through their layout tags, and the tags are cleared once
        // the views are held in fields.
        this.cancelButton.setTag(null);
        this.code.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yesButton.setTag(null);
        // Storing the binding on the root lets a later lookup on the same view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback16 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        mCallback17 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x4 is enough: executeBindings attaches listeners for 0x4,
                // and its 0x7 mask includes 0x4, so code is read as well.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the vm variable, the same id that setVm passes to notifyPropertyChanged. Any
        // other id returns false so the caller can tell it was not handled.
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.ResetSettingsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.ResetSettingsDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 makes executeBindings read Vm.code from the new model and register it in
            // place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the Vm.code LiveData registered by updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmCode, int fieldId) {
        // fieldId 0 means the LiveData value changed. Returning true, with flag 0x1 set, lets the
        // base class schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.elnotor.webpanel.ui.viewmodel.ResetSettingsDialogViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmCode = null;
        java.lang.String VmCodeGetValue = null;

        // Any of the three flags leads to a fresh read. For example, dirtyFlags 0x1, where only
        // the text changed, still re-registers the same LiveData and reads its value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read Vm.code
                    VmCode = Vm.getCode();
                }
                // Passing null when there is no view model clears any earlier registration at
                // index 0, so an old model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, VmCode);


                if (VmCode != null) {
                    // read Vm.code.getValue()
                    VmCodeGetValue = VmCode.getValue();
                }
        }
        // Flag 0x4 is set only by invalidateAll, so the listeners and the text watcher are
        // attached on full rebinds, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            this.yesButton.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The setText adapter leaves the view alone when the text is unchanged, which stops a
            // loop between the text watcher and the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, VmCodeGetValue);
        }
    }
    // callback impls
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        ru.elnotor.webpanel.ui.viewmodel.ResetSettingsDialogViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // sourceId 1 is the cancel button and calls cancel(); 2 is the yes button and calls
        // save(). A click with no view model is ignored.
        switch(sourceId) {
            case 1: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.cancel();
                }
                break;
            }
            case 2: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.save();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of code and copies its text into Vm.code. Nothing happens while Vm
        // or Vm.code is null.
        @Override
        public void onChange() {
            // Inverse of Vm.code.getValue()
            //         is Vm.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String codeandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // Vm
            ru.elnotor.webpanel.ui.viewmodel.ResetSettingsDialogViewModel Vm = mVm;
            // Vm.code
            androidx.lifecycle.MutableLiveData<java.lang.String> VmCode = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.code != null
            boolean VmCodeJavaLangObjectNull = false;



                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Vm.code
                    VmCode = Vm.getCode();

                    // Vm.code != null
                    VmCodeJavaLangObjectNull = (VmCode) != (null);
                    if (VmCodeJavaLangObjectNull) {




                        VmCode.setValue(((java.lang.String) codeandroidTextAttrChanged));
                    }
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.code
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Keeps the export-settings dialog's file-name field and error text in step with its view model.
 * The title is not bound here; it is only located by id. Two LiveData are observed, fileName in
 * slot 0 and fileNameErrorVisible in slot 1. Their changes, a new model and full invalidation each
 * set a bit in mDirtyFlags. executeBindings clears those bits and updates only what they cover.
 * Typed text flows back into vm.fileName through fileNameTextAttrChanged, and save and cancel
 * clicks reach the model as source ids 2 and 1.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.BR;
import ru.elnotor.webpanel.R;

public class ExportSettingsDialogFragmentBindingImpl extends ExportSettingsDialogFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title, separator, label and layout have no expressions, so they are looked up by id into
        // slots 5 to 8. Slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.separate, 6);
        sViewsWithIds.put(R.id.text_label, 7);
        sViewsWithIds.put(R.id.file_name_layout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 and mCallback4 carry source ids 1 and 2, not 3 and 4. The click switch uses the
     * ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Copies each text change from the EditText into vm.fileName. This sets bit 0x1, and the next
     * pass writes the same string back, which the adapter's setText skips as unchanged.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener fileNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.fileName.getValue()
            //         is vm.fileName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fileName);
            // vm.fileName != null
            boolean vmFileNameJavaLangObjectNull = false;
            // vm.fileName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFileName = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.ExportSettingsDialogViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFileName = vm.getFileName();

                vmFileNameJavaLangObjectNull = (vmFileName) != (null);
                if (vmFileNameJavaLangObjectNull) {




                    vmFileName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 fileName changed, 0x2 error visibility changed, 0x4 model replaced, 0x8 full
     * invalidation. These are one position lower than in the file dialog, because there is no
     * title field.
     */
    private long mDirtyFlags = -1L;

    public ExportSettingsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExportSettingsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData fields. Title is slot 5 here, an id lookup, whereas in the file
        // dialog it is tagged slot 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Title is not tag-cleared because it was found by id, not by a binding tag.
        this.cancelButton.setTag(null);
        this.fileName.setTag(null);
        this.fileNameError.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        mCallback4 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. Every mask below includes it, so all listeners and values are
                // applied.
                mDirtyFlags = 0x8L;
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
        // 1 is the id of the vm variable
        if (1 == variableId) {
            // Variable id 1 is vm. Any other id returns false, leaving the binding unchanged.
            setVm((ru.elnotor.webpanel.ui.viewmodel.ExportSettingsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.ExportSettingsDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 forces both LiveData to be re-read and re-registered from the new model.
            // Click listeners stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is fileName and slot 1 is fileNameErrorVisible, matching the
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFileNameErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFileName(androidx.lifecycle.MutableLiveData<java.lang.String> VmFileName, int fieldId) {
        // Only whole-object change notifications mark the field dirty.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmFileNameErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmFileNameErrorVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes made during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFileNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFileName = null;
        int vmFileNameErrorVisibleGetValue = 0;
        ru.elnotor.webpanel.ui.viewmodel.ExportSettingsDialogViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmFileNameErrorVisible = null;

        // 0xf spans bits 0x1 to 0x8. 0xd = 0x8 | 0x4 | 0x1 selects the fileName work and 0xe = 0x8
        // | 0x4 | 0x2 selects visibility.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.fileName
                    vmFileName = vm.getFileName();
                }
                // A null registration drops any observer still attached to a previous model's
                // fileName.
                updateLiveDataRegistration(0, vmFileName);


                if (vmFileName != null) {
                    // read vm.fileName.getValue()
                    vmFileNameGetValue = vmFileName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.fileNameErrorVisible
                    vmFileNameErrorVisible = vm.getFileNameErrorVisible();
                }
                updateLiveDataRegistration(1, vmFileNameErrorVisible);


                // A null Integer unboxes to 0 (View.VISIBLE), so the error shows when no value is
                // set.
                if (vmFileNameErrorVisible != null) {
                    // read vm.fileNameErrorVisible.getValue()
                    vmFileNameErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmFileNameErrorVisible.getValue());
                }
            }
        }
        // Listeners are attached only on full invalidation. They resolve mVm when fired, so a
        // model swap needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fileName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fileNameTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, vmFileNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The model's Integer must be a View visibility constant, since it is passed
            // unchanged.
            this.fileNameError.setVisibility(vmFileNameErrorVisibleGetValue);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ru.elnotor.webpanel.ui.viewmodel.ExportSettingsDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // 1 calls vm.cancel() and 2 calls vm.save(). With no model set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // vm.cancel()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.cancel();
                }
                break;
            }
            case 2: {
                // vm.save()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.save();
                }
                break;
            }
        }
    }
}

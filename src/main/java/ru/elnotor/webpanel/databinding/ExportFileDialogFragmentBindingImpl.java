/*
 * Keeps the export-file dialog's views in step with its view model, in both directions. The
 * model's title, fileName and fileNameErrorVisible LiveData are observed in local field slots 0, 1
 * and 2. Their changes, a new model or a full invalidation set bits in mDirtyFlags.
 * executeBindings later reads and clears those bits and updates only the affected views. Typing in
 * the file-name field is written back into vm.fileName through fileNameTextAttrChanged. The save
 * and cancel clicks arrive through _internalCallbackOnClick as source ids 2 and 1.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.BR;
import ru.elnotor.webpanel.R;

public class ExportFileDialogFragmentBindingImpl extends ExportFileDialogFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in binding slots 6 to 8.
        // The views with expressions occupy slots 0 to 5 and are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separate, 6);
        sViewsWithIds.put(R.id.text_label, 7);
        sViewsWithIds.put(R.id.file_name_layout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback5 and mCallback6 wrap this object with source ids 1 and 2. The click switch relies
     * on those numbers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Two-way binding for the file-name text. Each text change reads the EditText's current string
     * and stores it into vm.fileName. That write marks bit 0x2, and the next executeBindings sets
     * the same text back. The adapter's setText leaves unchanged text alone, so the loop stops
     * there.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener fileNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.fileName.getValue()
            //         is vm.fileName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fileName);
            // vm.fileName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFileName = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.ExportFileDialogViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.fileName != null
            boolean vmFileNameJavaLangObjectNull = false;



            // If the model or its fileName LiveData is null, the typed text is not written
            // anywhere and stays only in the EditText.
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
     * Bit meanings: 0x1 title changed, 0x2 fileName changed, 0x4 error visibility changed, 0x8
     * model replaced, 0x10 full invalidation. Starting at -1 sets every bit, but the constructor's
     * invalidateAll replaces this with 0x10 anyway.
     */
    private long mDirtyFlags = -1L;

    public ExportFileDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed, covering tagged views 0 to 5 plus id-only views 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExportFileDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields (title, fileName, fileNameErrorVisible).
        // The slot indices here determine which view fills each public field, for example slot 1
        // is title and slot 4 is cancelButton.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags stops these views from being mapped again, once their
        // references are stored.
        this.cancelButton.setTag(null);
        this.fileName.setTag(null);
        this.fileNameError.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        mCallback6 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, so listeners are attached and the initial values are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask in executeBindings includes 0x10, so all
                // views and listeners are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bare 0x10 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 1, so callers can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 1 is the id of the vm variable
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.ExportFileDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.ExportFileDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks bit 0x8, which all three value masks include. The three LiveData are re-read
            // and re-registered from the new model, but the click listeners are not reattached.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the vm property (id 1) changed, before the
        // rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is title, 1 is fileName
        // and 2 is fileNameErrorVisible. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFileNameErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty. Other field ids are reported
        // as not handled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmFileName(androidx.lifecycle.MutableLiveData<java.lang.String> VmFileName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmFileNameErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmFileNameErrorVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmFileNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        ru.elnotor.webpanel.ui.viewmodel.ExportFileDialogViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFileName = null;
        int vmFileNameErrorVisibleGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmFileNameErrorVisible = null;

        // 0x1f covers bits 0x1 to 0x10. The nested masks add 0x10 (all) and 0x8 (model) to one
        // field bit, for example 0x19 = 0x10 | 0x8 | 0x1 for title.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Registration runs even when vm is null. A null LiveData here removes any
                // observer left on a previous model's title.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.fileName
                    vmFileName = vm.getFileName();
                }
                updateLiveDataRegistration(1, vmFileName);


                if (vmFileName != null) {
                    // read vm.fileName.getValue()
                    vmFileNameGetValue = vmFileName.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.fileNameErrorVisible
                    vmFileNameErrorVisible = vm.getFileNameErrorVisible();
                }
                updateLiveDataRegistration(2, vmFileNameErrorVisible);


                // safeUnbox turns a null Integer into 0, which is View.VISIBLE. An unset
                // error-visibility value therefore shows the error text.
                if (vmFileNameErrorVisible != null) {
                    // read vm.fileNameErrorVisible.getValue()
                    vmFileNameErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmFileNameErrorVisible.getValue());
                }
            }
        }
        // Listeners are attached only on a full invalidation, 0x10. They call through mVm at click
        // or typing time, so a later model change does not require reattaching them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelButton.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fileName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fileNameTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Mask 0x1a = 0x10 | 0x8 | 0x2, so the text is pushed on invalidation, on a new model
            // or when fileName changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, vmFileNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Integer is passed straight to setVisibility, so the model must supply View
            // constants such as VISIBLE, INVISIBLE or GONE.
            this.fileNameError.setVisibility(vmFileNameErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.elnotor.webpanel.ui.viewmodel.ExportFileDialogViewModel vm = mVm;



        // sourceId 1 is the cancel button (mCallback5) and 2 is the save button (mCallback6). A
        // click while no model is set does nothing.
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

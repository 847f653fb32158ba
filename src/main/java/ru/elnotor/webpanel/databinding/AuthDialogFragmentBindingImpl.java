/*
 * Keeps the auth dialog's views and its AuthDialogViewModel in step in both directions. setVm,
 * invalidateAll and the LiveData change handlers record pending work as bits in mDirtyFlags, and
 * executeBindings uses those bits to read vm.user and vm.password and write them into the two
 * EditText fields. In the other direction, text watchers copy edited text back into the same
 * LiveData. Two click callbacks forward taps on cancel and ok to vm.cancel() and vm.ok(). After
 * construction, every read and write of mDirtyFlags takes a lock on this object.
 */
package ru.elnotor.webpanel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;

public class AuthDialogFragmentBindingImpl extends AuthDialogFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bindings array has slot 0 for the root and slots 1 to 4 for user, password, cancel
        // and ok. This table gives slots 5 to 8 to message, separate, user_label and
        // password_label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.separate, 6);
        sViewsWithIds.put(R.id.user_label, 7);
        sViewsWithIds.put(R.id.password_label, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The password field's text watcher calls this to copy the current text into vm.password. It
     * does nothing when vm or its password LiveData is null.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            String viewModelPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // viewModel.password
            androidx.lifecycle.MutableLiveData<String> viewModelPassword = null;
            // viewModel
            ru.elnotor.webpanel.ui.viewmodel.AuthDialogViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (viewModelPasswordGetValue)));
                }
            }
        }
    };
    /**
     * Mirrors the password listener for the user field and vm.user.
     */
    private InverseBindingListener userandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.getValue()
            String viewModelUserGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(user);
            // viewModel
            ru.elnotor.webpanel.ui.viewmodel.AuthDialogViewModel viewModel = mVm;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user
            androidx.lifecycle.MutableLiveData<String> viewModelUser = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    viewModelUser.setValue(((java.lang.String) (viewModelUserGetValue)));
                }
            }
        }
    };

    public AuthDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array, choosing slots by the views' tags
        // and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AuthDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must follow the superclass parameter order: for example, slot 3 is
        // cancelButton and slot 1 is user.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        this.password.setTag(null);
        this.user.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        mCallback6 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 2);
        // Comes after the callbacks are created, because the first binding pass attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites the field's all-ones start value. 0x8 alone still
                // reaches every branch, because it lies inside the 0xd and 0xe masks, so both
                // texts are read and the listeners are attached.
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
        // 1 is the same id that setVm passes to notifyPropertyChanged. Any other id is reported as
        // unhandled.
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.AuthDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.AuthDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so the next pass re-reads both LiveData and moves
            // the observers to them. It leaves the listeners untouched, because the 0x8 check
            // fails.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for vm.user, 1 for
        // vm.password.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.MutableLiveData<java.lang.String> VmUser, int fieldId) {
        // Only fieldId 0 sets the flag. Because 0x1 & 0xe is 0, only the user branch runs on the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        // 0x2 falls in 0xe but not 0xd, so only the password text is refreshed.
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
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets new flags for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUser = null;
        java.lang.String vmPasswordGetValue = null;
        ru.elnotor.webpanel.ui.viewmodel.AuthDialogViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.user
                        vmUser = vm.getUser();
                    }
                    // Runs even when vmUser is null, so any earlier LiveData stops being observed
                    // rather than staying registered.
                    updateLiveDataRegistration(0, vmUser);


                    if (vmUser != null) {
                        // read vm.user.getValue()
                        vmUserGetValue = vmUser.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(1, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
        }
        // This bit is set only by invalidateAll, so the listeners and watchers are attached on the
        // first pass and after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelButton.setOnClickListener(mCallback5);
            this.okButton.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.user, null, null, null, userandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // vmPasswordGetValue stays null when vm or its password LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, vmPasswordGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.user, vmUserGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ru.elnotor.webpanel.ui.viewmodel.AuthDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.cancel();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.ok();
                }
                break;
            }
        }
    }
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.user
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

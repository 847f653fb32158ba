/*
 * Binds a change-user dialog layout to a ChangeUserDialogViewModel. The constructor locates the
 * views and creates two click callbacks. Observers on the view model's password and
 * passwordErrorVisibility LiveData set bits in mDirtyFlags, and executeBindings later pushes only
 * the changed values into the views. Text typed into the password field flows back into
 * vm.password through an inverse listener. The cancel and login buttons route through
 * _internalCallbackOnClick to exit() and login(), and every read or write of mDirtyFlags happens
 * under the instance lock.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.elnotor.webpanel.R;

public class ChangeUserDialogFragmentBindingImpl extends ChangeUserDialogFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 5 to 10 of the array filled
     * by mapBindings, so they can be passed to the superclass alongside the tagged views in slots
     * 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.separate, 6);
        sViewsWithIds.put(R.id.users, 7);
        sViewsWithIds.put(R.id.password_layout, 8);
        sViewsWithIds.put(R.id.green_eye, 9);
        sViewsWithIds.put(R.id.gray_eye, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a passwordErrorVisibility change, 0x2 a password change, 0x4 a new view model
     * and 0x8 a full rebind; starting at -1 sets every bit until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ChangeUserDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the slot array, covering the five tagged views and the six id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangeUserDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two LiveData registration ids
        // 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[7]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.cancelButton.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.passwordError.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on, so these numbers must
        // stay in step with its cases.
        mCallback14 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        mCallback15 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings pass; bit 0x8 makes that pass attach the click
        // listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x8 is contained in every mask
                // executeBindings tests, so every binding reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet applied, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1, the vm variable, is accepted; any other id leaves the binding untouched and
        // reports false.
        boolean variableSet = true;
        // 1 is the id of the "vm" variable
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.ChangeUserDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.ChangeUserDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model rereads both LiveData
            // fields and moves the observers onto the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for
        // passwordErrorVisibility and 1 for password; unknown ids return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPasswordErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPasswordErrorVisibility, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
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
            // The flags are copied and cleared in one locked step, so a change arriving while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.elnotor.webpanel.ui.viewmodel.ChangeUserDialogViewModel Vm = mVm;
        int VmPasswordErrorVisibilityJavaLangIntegerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPasswordErrorVisibility = null;
        java.lang.String VmPasswordJavaLangString = null;
        java.lang.Integer VmPasswordErrorVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the error-visibility bit 0x1 plus the vm and full-rebind bits; for example, a
            // password-only change gives 0x2, which fails this test and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Vm != null) {
                    // read Vm.passwordErrorVisibility
                    VmPasswordErrorVisibility = Vm.getPasswordErrorVisibility();
                }
                // Registers an observer on the current LiveData under local id 0, replacing any
                // earlier one; when vm is null the argument is null and the observer is simply
                // dropped.
                updateLiveDataRegistration(0, VmPasswordErrorVisibility);

                if (VmPasswordErrorVisibility != null) {
                    // read vm.passwordErrorVisibility.getValue()
                    VmPasswordErrorVisibilityGetValue = VmPasswordErrorVisibility.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.passwordErrorVisibility.getValue())
                VmPasswordErrorVisibilityJavaLangIntegerViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(VmPasswordErrorVisibilityGetValue);
            }
            if((dirtyFlags & 0xeL) != 0) {
                if (Vm != null) {
                    // read Vm.password
                    VmPassword = Vm.getPassword();
                }
                updateLiveDataRegistration(1, VmPassword);

                if (VmPassword != null) {
                    // read vm.password.getValue()
                    VmPasswordJavaLangString = VmPassword.getValue();
                }
            }
        }
        // The listeners are attached only on a full rebind, since they do not depend on any
        // observed value.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelButton.setOnClickListener(mCallback14);
            this.loginButton.setOnClickListener(mCallback15);
            // The watcher calls passwordandroidTextAttrChanged after each edit, which is how typed
            // text reaches vm.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
            // which stops the watcher and this line from feeding each other endlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, VmPasswordJavaLangString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.passwordError.setVisibility(VmPasswordErrorVisibilityJavaLangIntegerViewVISIBLEViewGONE);
        }
    }
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;

    /**
     * Copies the EditText contents into vm.password; if vm or its password LiveData is null, the
     * edit is dropped.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword = null;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.ChangeUserDialogViewModel Vm = mVm;
            // vm != null
            boolean VmJavaLangObjectNull = false;

            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {
                // vm.password
                VmPassword = Vm.getPassword();

                // vm.password != null
                boolean VmPasswordJavaLangObjectNull = false;

                VmPasswordJavaLangObjectNull = (VmPassword) != (null);
                if (VmPasswordJavaLangObjectNull) {
                    VmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean VmJavaLangObjectNull = false;
                // vm
                ru.elnotor.webpanel.ui.viewmodel.ChangeUserDialogViewModel Vm = mVm;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {
                    Vm.exit();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean VmJavaLangObjectNull = false;
                // vm
                ru.elnotor.webpanel.ui.viewmodel.ChangeUserDialogViewModel Vm = mVm;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {
                    Vm.login();
                }
                break;
            }
        }
    }
}

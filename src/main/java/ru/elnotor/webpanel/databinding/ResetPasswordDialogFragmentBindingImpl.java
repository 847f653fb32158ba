/*
 * Binds the reset password dialog views to a ResetPasswordDialogViewModel in both directions. A
 * change in any of the model's five LiveData fields reaches onFieldChange, which sets one bit in
 * mDirtyFlags. executeBindings then takes and clears those bits, rereads only the values whose
 * masks match, and writes them into the edit fields and error labels. Text typed into the three
 * edit fields flows back through the inverse listeners into the matching LiveData. The two buttons
 * reach cancel or save through _internalCallbackOnClick. Every read and write of mDirtyFlags after
 * construction happens inside synchronized(this).
 */
package ru.elnotor.webpanel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.generated.callback.OnClickListener;

public class ResetPasswordDialogFragmentBindingImpl extends ResetPasswordDialogFragmentBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slot in the bindings
        // array built by mapBindings. Slot 0 is the root, and slots 1 to 7 are the views with
        // expressions, which are found through their tags instead; the constructor later clears
        // those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.separate, 9);
        sViewsWithIds.put(R.id.code_label, 10);
        sViewsWithIds.put(R.id.code_layout, 11);
        sViewsWithIds.put(R.id.code_error, 12);
        sViewsWithIds.put(R.id.new_password_label, 13);
        sViewsWithIds.put(R.id.new_password_layout, 14);
        sViewsWithIds.put(R.id.green_eye, 15);
        sViewsWithIds.put(R.id.gray_eye, 16);
        sViewsWithIds.put(R.id.repeat_password_label, 17);
        sViewsWithIds.put(R.id.repeat_password_layout, 18);
        sViewsWithIds.put(R.id.green_eye_2, 19);
        sViewsWithIds.put(R.id.gray_eye_2, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of the code field, once executeBindings has registered it under bit
        // 0x40, and copies the text into vm.code. If there is no model or its code LiveData is
        // null, the text stays only in the EditText. Writing the LiveData comes back through
        // onChangeVmCode as bit 0x8, so the next rebind passes the same text to
        // TextViewBindingAdapter.setText.
        @Override
        public void onChange() {
            // Inverse of vm.code.value
            //         is vm.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String vmCodeValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.ResetPasswordDialogViewModel vm = mVm;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm.code
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.getCode();

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.setValue(((java.lang.String) (vmCodeValue)));
                }
            }
        }
    };
    private InverseBindingListener newPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the code listener, but for the new password field. The text goes into
        // vm.newPassword and returns through bit 0x1.
        @Override
        public void onChange() {
            // Inverse of vm.newPassword.value
            //         is vm.newPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String vmNewPasswordValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPassword);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.ResetPasswordDialogViewModel vm = mVm;
            // vm.newPassword != null
            boolean vmNewPasswordJavaLangObjectNull = false;
            // vm.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPassword = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewPassword = vm.getNewPassword();

                vmNewPasswordJavaLangObjectNull = (vmNewPassword) != (null);
                if (vmNewPasswordJavaLangObjectNull) {




                    vmNewPassword.setValue(((java.lang.String) (vmNewPasswordValue)));
                }
            }
        }
    };
    private InverseBindingListener repeatPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for the repeat password field. The text goes into vm.repeatPassword and
        // returns through bit 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.repeatPassword.value
            //         is vm.repeatPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String vmRepeatPasswordValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(repeatPassword);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.elnotor.webpanel.ui.viewmodel.ResetPasswordDialogViewModel vm = mVm;
            // vm.repeatPassword != null
            boolean vmRepeatPasswordJavaLangObjectNull = false;
            // vm.repeatPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRepeatPassword = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRepeatPassword = vm.getRepeatPassword();

                vmRepeatPasswordJavaLangObjectNull = (vmRepeatPassword) != (null);
                if (vmRepeatPasswordJavaLangObjectNull) {




                    vmRepeatPassword.setValue(((java.lang.String) (vmRepeatPasswordValue)));
                }
            }
        }
    };
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Both listeners are created once in the constructor and attached in executeBindings. Their
     * source ids, 1 and 2, pick the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings fills a 21-slot array: the root, seven tagged views and the thirteen ids listed
     * in sViewsWithIds, which are slots 8 to 20.
     */
    public ResetPasswordDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, one slot per LiveData observed, matching ids 0 to 4 in
     * onFieldChange. Slot numbers follow sViewsWithIds and the tags. For example, bindings[1] is
     * the code EditText, bindings[3] is newPassword and bindings[5] is repeatPassword.
     */
    private ResetPasswordDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[16]
            , (ImageView) bindings[20]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[14]
            , (EditText) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[18]
            , (View) bindings[9]
            , (TextView) bindings[8]
            );
        // Clears the tags on the root and the seven bound views now that mapBindings has located
        // them. setRootTag then records this binding on the root view.
        this.cancelButton.setTag(null);
        this.changePasswordButton.setTag(null);
        this.code.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassword.setTag(null);
        this.newPasswordError.setTag(null);
        this.repeatPassword.setTag(null);
        this.repeatPasswordError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Source id 1 is attached to the cancel button and id 2 to the change password button.
        // Both route back to this object's _internalCallbackOnClick.
        mCallback31 = new OnClickListener(this, 2);
        // Schedules the first full bind, which attaches the listeners and copies in the current
        // values.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x40 alone. 0x40 is inside the 0x7f mask and inside each
     * per-field mask from 0x61 to 0x70, so the next executeBindings rereads all five values. It
     * also attaches the click listeners and text watchers, which only bit 0x40 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending. executeBindings zeroes the bits as it starts.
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
     * Accepts only variable id 1, the vm variable. For any other id nothing is stored and false is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the vm variable
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.ResetPasswordDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x20, notifies property 1 and schedules a rebind. Since 0x20 is
     * in every per-field mask, the next pass rereads all five LiveData fields of the new model and
     * moves the observers onto them. With null, the three text fields are set from null values and
     * every observer slot is emptied.
     */
    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.ResetPasswordDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
     * newPassword, 1 repeatPasswordErrorVisibility, 2 repeatPassword, 3 code, 4
     * passwordErrorVisibility. Returning true asks for a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRepeatPasswordErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmRepeatPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPasswordErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeVmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewPassword, int fieldId) {
        // Only fieldId 0, the whole LiveData changing, marks bit 0x1. That bit sits only in mask
        // 0x61, so only the newPassword text is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepeatPasswordErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRepeatPasswordErrorVisibility, int fieldId) {
        // Bit 0x2 sits only in mask 0x62, which drives repeatPasswordError's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepeatPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmRepeatPassword, int fieldId) {
        // Bit 0x4 sits only in mask 0x64, which rereads the repeatPassword text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmCode, int fieldId) {
        // Bit 0x8 sits only in mask 0x68, which rereads the code text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPasswordErrorVisibility, int fieldId) {
        // Bit 0x10 sits only in mask 0x70, which drives newPasswordError's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving during the pass sets
     * fresh bits for a later pass. Each mask joins one field bit with 0x20 (vm) and 0x40 (full
     * rebind). For example, if only vm.code changed, dirtyFlags is 0x8 and only 0x68 and 0x7f
     * match, so just the code text is reread and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNewPasswordValue = null;
        int vmRepeatPasswordErrorVisibilityValueInt = 0;
        java.lang.String vmRepeatPasswordValue = null;
        java.lang.String vmCodeValue = null;
        int vmPasswordErrorVisibilityValueInt = 0;
        ru.elnotor.webpanel.ui.viewmodel.ResetPasswordDialogViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRepeatPasswordErrorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRepeatPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPasswordErrorVisibility = null;
        java.lang.Integer vmRepeatPasswordErrorVisibilityValue = null;
        java.lang.Integer vmPasswordErrorVisibilityValue = null;


        // 0x7f covers all seven flag bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.newPassword
                        vmNewPassword = vm.getNewPassword();
                    }
                    // Runs even when vmNewPassword is null, so a LiveData left over in slot 0 from
                    // a previous model stops being observed.
                    updateLiveDataRegistration(0, vmNewPassword);


                    if (vmNewPassword != null) {
                        // read vm.newPassword.value
                        vmNewPasswordValue = vmNewPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.repeatPasswordErrorVisibility
                        vmRepeatPasswordErrorVisibility = vm.getRepeatPasswordErrorVisibility();
                    }
                    updateLiveDataRegistration(1, vmRepeatPasswordErrorVisibility);


                    // If the LiveData or its value is null, safeUnbox below yields 0, which is
                    // View.VISIBLE, so the repeat password error label is shown.
                    if (vmRepeatPasswordErrorVisibility != null) {
                        // read vm.repeatPasswordErrorVisibility.value
                        vmRepeatPasswordErrorVisibilityValue = vmRepeatPasswordErrorVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.repeatPasswordErrorVisibility.value)
                    vmRepeatPasswordErrorVisibilityValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmRepeatPasswordErrorVisibilityValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.repeatPassword
                        vmRepeatPassword = vm.getRepeatPassword();
                    }
                    updateLiveDataRegistration(2, vmRepeatPassword);


                    if (vmRepeatPassword != null) {
                        // read vm.repeatPassword.value
                        vmRepeatPasswordValue = vmRepeatPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    updateLiveDataRegistration(3, vmCode);


                    if (vmCode != null) {
                        // read vm.code.value
                        vmCodeValue = vmCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.passwordErrorVisibility
                        vmPasswordErrorVisibility = vm.getPasswordErrorVisibility();
                    }
                    updateLiveDataRegistration(4, vmPasswordErrorVisibility);


                    // Likewise, a null value here unboxes to 0, View.VISIBLE, and newPasswordError
                    // is shown.
                    if (vmPasswordErrorVisibility != null) {
                        // read vm.passwordErrorVisibility.value
                        vmPasswordErrorVisibilityValue = vmPasswordErrorVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.passwordErrorVisibility.value)
                    vmPasswordErrorVisibilityValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmPasswordErrorVisibilityValue);
            }
        }
        // Bit 0x40 comes from invalidateAll, so listeners and text watchers are attached on the
        // first bind and after full invalidations, not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cancelButton.setOnClickListener(mCallback30);
            this.changePasswordButton.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repeatPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, repeatPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, vmCodeValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassword, vmNewPasswordValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // newPasswordError follows vm.passwordErrorVisibility, while repeatPasswordError below
            // follows vm.repeatPasswordErrorVisibility.
            this.newPasswordError.setVisibility(vmPasswordErrorVisibilityValueInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatPassword, vmRepeatPasswordValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.repeatPasswordError.setVisibility(vmRepeatPasswordErrorVisibilityValueInt);
        }
    }
    /**
     * Reads mVm once, so the null check and the call see the same model. A click while no model is
     * set does nothing, and a source id other than 1 or 2 matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.elnotor.webpanel.ui.viewmodel.ResetPasswordDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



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
                //  vm.save()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.newPassword
        flag 1 (0x2L): vm.repeatPasswordErrorVisibility
        flag 2 (0x4L): vm.repeatPassword
        flag 3 (0x8L): vm.code
        flag 4 (0x10L): vm.passwordErrorVisibility
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}

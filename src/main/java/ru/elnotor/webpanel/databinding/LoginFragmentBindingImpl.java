/*
 * Connects the login screen's views to a LoginViewModel through data binding. Three LiveData
 * values from the model drive the logo background visibility, the password field's text and the
 * password error text color, and edits to the password field flow back into the model's password
 * LiveData. setVm, invalidateAll and the onFieldChange handlers record changes as bits in
 * mDirtyFlags. requestRebind later leads to executeBindings, which reads and clears those bits and
 * updates only the views whose inputs changed. Login button taps go through mCallback8 to
 * _internalCallbackOnClick, which calls login on the current model.
 */
package ru.elnotor.webpanel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import ru.elnotor.webpanel.ui.viewmodel.LoginViewModel;

public class LoginFragmentBindingImpl extends LoginFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expressions to slots 5 through 9, after the bound
     * views in slots 0 to 4, so mapBindings places each view at a fixed index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Installed once as the password field's text watcher in executeBindings, on a full rebind.
     */
    private InverseBindingListener passwordandroidTextAttrChanged;
    /**
     * Bit 0x1 is the logo background LiveData, 0x2 the error color LiveData, 0x4 the password
     * LiveData, 0x8 the view model itself and 0x10 a full rebind; every read and write happens
     * under synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Click listener created once with id 1, which comes back as sourceId; attached to the login
     * button on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback8;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.users, 6);
        sViewsWithIds.put(R.id.password_layout, 7);
        sViewsWithIds.put(R.id.green_eye, 8);
        sViewsWithIds.put(R.id.gray_eye, 9);
    }

    public LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the view array, one slot per mapped view, matching the highest index 9
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, LoginFragmentBindingImpl.sIncludes, LoginFragmentBindingImpl.sViewsWithIds));
    }

    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slots 0 to 4 hold the views with binding expressions and slots 5 to 9 those listed in
        // sViewsWithIds; 3 is the number of LiveData fields observed, matching local field ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3, (ImageView) mapBindings[5], (ImageView) mapBindings[9], (ImageView) mapBindings[8], (TextView) mapBindings[4], (ImageView) mapBindings[1], (EditText) mapBindings[3], (TextView) mapBindings[2], (LinearLayout) mapBindings[7], (Spinner) mapBindings[6]);
        // Writes edited password text back into the view model
        this.passwordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String passwordAndroidTextString = TextViewBindingAdapter.getTextString(LoginFragmentBindingImpl.this.password);
                LoginViewModel mVm = LoginFragmentBindingImpl.this.mVm;
                // Both the model and its password LiveData are checked, so an edit made before a
                // model is set, or while the model returns no LiveData, is dropped.
                int n = (mVm != null) ? 1 : 0;
                if (n != 0) {
                    MutableLiveData<String> password = mVm.getPassword();
                    if (((password != null) ? 1 : 0) == 0) {
                        n = 0;
                    }
                    if (n != 0) {
                        password.setValue(passwordAndroidTextString);
                    }
                }
            }
        };
        // Overwritten at once by invalidateAll below, which leaves only the full-rebind bit set.
        this.mDirtyFlags = -1L;
        // The tags were only needed by mapBindings to locate these views; they are cleared once
        // the views are held in fields.
        this.loginButton.setTag((Object) null);
        this.logoBg.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) mapBindings[0];
        this.mboundView0.setTag((Object) null);
        this.password.setTag((Object) null);
        this.passwordError.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        this.mCallback8 = new OnClickListener((OnClickListener.Listener) this, 1);
        // Schedules the first executeBindings with bit 0x10, which passes every mask there and so
        // sets up all views and listeners.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x10 alone already passes every mask in
            // executeBindings, so no pending change is lost.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean s = true;
        // Only variable id 1, the vm, is known; returning false for any other id tells the caller
        // nothing was set.
        if (1 == variableId) {
            this.setVm((LoginViewModel) variable);
        } else {
            s = false;
        }
        return s;
    }

    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8 makes executeBindings re-read all three LiveData from the new model, moving
            // the observers off the old model's LiveData.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeVmErrorColor = false;
        // localFieldId is the slot given to updateLiveDataRegistration: 0 logo background, 1 error
        // color, 2 password; any other id returns false.
        switch (localFieldId) {
            case 0: {
                onChangeVmErrorColor = this.onChangeVmLogoBackgroundVisible((MutableLiveData<Integer>)object, fieldId);
                break;
            }
            case 1: {
                onChangeVmErrorColor = this.onChangeVmErrorColor((MutableLiveData<Integer>)object, fieldId);
                break;
            }
            case 2: {
                onChangeVmErrorColor = this.onChangeVmPassword((MutableLiveData<String>)object, fieldId);
                break;
            }
        }
        return onChangeVmErrorColor;
    }

    private boolean onChangeVmLogoBackgroundVisible(MutableLiveData<Integer> mVmLogoBackgroundVisible, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets the bit; a true result lets
        // the caller request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmErrorColor(MutableLiveData<Integer> mVmErrorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmPassword(MutableLiveData<String> mVmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Snapshot and clear under the lock, so a change reported while binding runs sets fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LoginViewModel mVm = this.mVm;
        int vmLogoBackgroundVisibleGet = 0;
        int vmErrorColorGet = 0;
        String vmPasswordGet = null;
        // Each mask combines a source bit with 0x8 and 0x10: 0x19 for logo visibility, 0x1A for
        // error color, 0x1C for password. Example: an error-color change alone (0x2) passes only
        // 0x1A, so only the error text color is re-read and set.
        if ((mDirtyFlags & 0x1FL) != 0x0L) {
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                MutableLiveData<Integer> vmLogoBackgroundVisible = null;
                if (mVm != null) {
                    vmLogoBackgroundVisible = mVm.getLogoBackgroundVisible();
                }
                // Registering under a fixed slot replaces the earlier observer in that slot; with
                // no model, null is registered and nothing is observed.
                this.updateLiveDataRegistration(0, vmLogoBackgroundVisible);
                // safeUnbox turns a missing model, LiveData or value into 0, which setVisibility
                // treats as View.VISIBLE.
                vmLogoBackgroundVisibleGet = ViewDataBinding.safeUnbox(vmLogoBackgroundVisible != null ? vmLogoBackgroundVisible.getValue() : null);
            }
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                MutableLiveData<Integer> vmErrorColor = null;
                if (mVm != null) {
                    vmErrorColor = mVm.getErrorColor();
                }
                this.updateLiveDataRegistration(1, vmErrorColor);
                // A missing error color also becomes 0, which as an ARGB color is fully
                // transparent.
                vmErrorColorGet = ViewDataBinding.safeUnbox(vmErrorColor != null ? vmErrorColor.getValue() : null);
            }
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                MutableLiveData<String> vmPassword = null;
                if (mVm != null) {
                    vmPassword = mVm.getPassword();
                }
                this.updateLiveDataRegistration(2, vmPassword);
                // A null password LiveData or value leaves vmPasswordGet null for setText.
                if (vmPassword != null) {
                    vmPasswordGet = vmPassword.getValue();
                }
            }
        }
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            // The listener and text watcher are attached only on a full rebind, since the same
            // objects serve every later pass.
            this.loginButton.setOnClickListener(this.mCallback8);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.passwordandroidTextAttrChanged);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            this.logoBg.setVisibility(vmLogoBackgroundVisibleGet);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.password, vmPasswordGet);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            this.passwordError.setTextColor(vmErrorColorGet);
        }
    }

    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        final LoginViewModel mVm = this.mVm;
        // sourceId is not checked because mCallback8, with id 1, is the only callback; without a
        // model the tap does nothing.
        final int n = (mVm != null) ? 1 : 0;
        if (n != 0) {
            mVm.login();
        }
    }
}

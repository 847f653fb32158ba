/*
 * Drives the download dialog from a DownloadDialogViewModel, whose six LiveData fields supply the
 * message, the progress text and value, the attempt text and the visibility of the cancel and
 * install buttons. Each LiveData change sets one bit in mDirtyFlags, and setVm and invalidateAll
 * set the two high bits. executeBindings rereads and applies only those views whose mask meets a
 * set bit. Clicks on the cancel and install buttons go through two OnClickListener callbacks into
 * _internalCallbackOnClick, which calls cancel() or install() on the view model when one is set.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DownloadDialogFragmentBindingImpl extends DownloadDialogFragmentBinding implements ru.elnotor.webpanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view here is tagged, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1 to 0x20 mark changes of processText, message, installButtonVisible,
     * cancelButtonVisible, processValue and downloadAttemptText in that order, 0x40 marks a new
     * view model and 0x80 a full rebind; -1 sets them all until invalidateAll narrows the value to
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public DownloadDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots hold the root plus the six views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DownloadDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData fields, matching registration ids 0 to 5 in
        // executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelButton.setTag(null);
        this.downloadAttempt.setTag(null);
        this.installButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageLabel.setTag(null);
        this.progress.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        // Source id 1 is wired to the cancel button and 2 to the install button in
        // executeBindings, and _internalCallbackOnClick relies on these numbers.
        mCallback2 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 2);
        mCallback1 = new ru.elnotor.webpanel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask that executeBindings tests, so this alone reruns
                // every binding.
                mDirtyFlags = 0x80L;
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
        // 1 is the id of the "vm" variable
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.DownloadDialogViewModel) variable);
        }
        else {
            // Only id 1, the vm variable, is accepted; other ids return false without a rebind.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.DownloadDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in all six per-field masks, so a new view model rereads every field and
            // moves every observer to the new LiveData objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, running from 0 for
        // processText to 5 for downloadAttemptText; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProcessText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmInstallButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmCancelButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmProcessValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmDownloadAttemptText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProcessText(androidx.lifecycle.MutableLiveData<java.lang.String> VmProcessText, int fieldId) {
        // Only whole-value changes, with fieldId 0, mark the field dirty; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInstallButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmInstallButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCancelButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCancelButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProcessValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProcessValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDownloadAttemptText(androidx.lifecycle.MutableLiveData<java.lang.String> VmDownloadAttemptText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a LiveData update
            // arriving during this pass sets a new bit and leads to another pass.
            mDirtyFlags = 0;
        }
        ru.elnotor.webpanel.ui.viewmodel.DownloadDialogViewModel Vm = mVm;
        java.lang.String VmProcessTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage = null;
        java.lang.String VmDownloadAttemptTextGetValue = null;
        java.lang.String VmMessageGetValue = null;
        int VmCancelButtonVisibleGetValueViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmDownloadAttemptText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmProcessText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCancelButtonVisible = null;
        java.lang.Integer VmInstallButtonVisibleGetValue = null;
        int VmInstallButtonVisibleGetValueUnboxedViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmInstallButtonVisible = null;
        java.lang.String VmProcessTextGetValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProcessValue = null;
        java.lang.Integer VmProcessValueGetValue = null;
        java.lang.String VmDownloadAttemptTextGetValueGetValue = null;
        java.lang.Integer VmCancelButtonVisibleGetValue = null;
        int VmProcessValueGetValueInt0 = 0;

        // 0xff holds every bit; when nothing is set the reads are skipped, and because every apply
        // mask below lies within 0xff, no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is one field bit plus 0x40 and 0x80; here 0xc1 is 0x80, 0x40 and
            // processText's 0x01, so a progress change with flags 0x10 skips this block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Vm != null) {
                        // read Vm.processText
                        VmProcessText = Vm.getProcessText();
                    }
                    // Registers under local id 0, replacing any earlier observer; a null LiveData,
                    // as when vm is null, just removes it.
                    updateLiveDataRegistration(0, VmProcessText);

                    if (VmProcessText != null) {
                        // read vm.processText.getValue()
                        VmProcessTextGetValueGetValue = VmProcessText.getValue();
                    }

                    VmProcessTextGetValue = (VmProcessTextGetValueGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Vm != null) {
                        // read Vm.message
                        VmMessage = Vm.getMessage();
                    }
                    updateLiveDataRegistration(1, VmMessage);

                    if (VmMessage != null) {
                        // read vm.message.getValue()
                        VmMessageGetValue = VmMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (Vm != null) {
                        // read Vm.installButtonVisible
                        VmInstallButtonVisible = Vm.getInstallButtonVisible();
                    }
                    updateLiveDataRegistration(2, VmInstallButtonVisible);

                    if (VmInstallButtonVisible != null) {
                        // read vm.installButtonVisible.getValue()
                        VmInstallButtonVisibleGetValue = VmInstallButtonVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.installButtonVisible.getValue())
                    VmInstallButtonVisibleGetValueUnboxedViewGone = androidx.databinding.ViewDataBinding.safeUnbox(VmInstallButtonVisibleGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Vm != null) {
                        // read Vm.cancelButtonVisible
                        VmCancelButtonVisible = Vm.getCancelButtonVisible();
                    }
                    updateLiveDataRegistration(3, VmCancelButtonVisible);

                    if (VmCancelButtonVisible != null) {
                        // read vm.cancelButtonVisible.getValue()
                        VmCancelButtonVisibleGetValue = VmCancelButtonVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.cancelButtonVisible.getValue())
                    VmCancelButtonVisibleGetValueViewGone = androidx.databinding.ViewDataBinding.safeUnbox(VmCancelButtonVisibleGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (Vm != null) {
                        // read Vm.processValue
                        VmProcessValue = Vm.getProcessValue();
                    }
                    updateLiveDataRegistration(4, VmProcessValue);

                    if (VmProcessValue != null) {
                        // read vm.processValue.getValue()
                        VmProcessValueGetValue = VmProcessValue.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.processValue.getValue())
                    VmProcessValueGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(VmProcessValueGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Vm != null) {
                        // read Vm.downloadAttemptText
                        VmDownloadAttemptText = Vm.getDownloadAttemptText();
                    }
                    updateLiveDataRegistration(5, VmDownloadAttemptText);

                    if (VmDownloadAttemptText != null) {
                        // read vm.downloadAttemptText.getValue()
                        VmDownloadAttemptTextGetValueGetValue = VmDownloadAttemptText.getValue();
                    }

                    VmDownloadAttemptTextGetValue = (VmDownloadAttemptTextGetValueGetValue);
            }
        }
        // Values are applied only after all reads. For example, processValue emitting 42 sets
        // 0x10, so only the 0xd0 blocks run and the bar gets setProgress(42) while every other
        // view is left as it was.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.cancelButton.setVisibility(VmCancelButtonVisibleGetValueViewGone);
        }
        // Click listeners depend on no observed value, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cancelButton.setOnClickListener(mCallback1);
            this.installButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadAttempt, VmDownloadAttemptTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.installButton.setVisibility(VmInstallButtonVisibleGetValueUnboxedViewGone);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageLabel, VmMessageGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.progress.setProgress(VmProcessValueGetValueInt0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, VmProcessTextGetValue);
        }
    }
    /**
     * Both callbacks are created once in the constructor and reattached on each full rebind.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the cancel button's callback; without a view model the click does
            // nothing.
            case 1: {
                // vm != null
                boolean VmJavaLangObjectNull = false;
                // vm
                ru.elnotor.webpanel.ui.viewmodel.DownloadDialogViewModel Vm = mVm;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {
                    Vm.cancel();
                }
                break;
            }
            // Source 2 is the install button's callback, and it calls install() only when a view
            // model is set.
            case 2: {
                // vm != null
                boolean VmJavaLangObjectNull = false;
                // vm
                ru.elnotor.webpanel.ui.viewmodel.DownloadDialogViewModel Vm = mVm;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {
                    Vm.install();
                }
                break;
            }
        }
    }
}

/*
 * Wraps an inflated import_settings_dialog_fragment tree: the constructor sorts its views into
 * slots, gives the label and the list to the base class and schedules a first pass. mDirtyFlags,
 * guarded by the object's lock, is the only state a pass reads. invalidateAll sets a bit and
 * executeBindings clears them, which is all hasPendingBindings checks. Storing vm never sets a
 * bit, so changing it schedules nothing.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.elnotor.webpanel.R;

/**
 * Binding for import_settings_dialog_fragment. The layout has no binding expressions: the message
 * label and the file list are found by id and ImportSettingsDialogFragment drives them itself.
 * Slots: 0 the root (tag "layout/import_settings_dialog_fragment_0"), 1 messageLabel
 * (R.id.message_label), 2 importFiles (R.id.import_files).
 */
public class ImportSettingsDialogFragmentBindingImpl extends ImportSettingsDialogFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land in the given slots even though they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_label, 1);
        sViewsWithIds.put(R.id.import_files, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImportSettingsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, messageLabel and importFiles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImportSettingsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that mapping relied on; setRootTag then ties the root to this
        // binding so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to keep hasPendingBindings true until the scheduled pass runs.
                mDirtyFlags = 0x2L;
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
        // 1 is BR.vm. Other ids return false because this layout declares no other variable.
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.ImportSettingsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.ImportSettingsDialogViewModel Vm) {
        // No expression reads vm, so storing it is all there is to do.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever reaches a case, so false is returned and no
        // rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock means an invalidateAll that arrives during a pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}

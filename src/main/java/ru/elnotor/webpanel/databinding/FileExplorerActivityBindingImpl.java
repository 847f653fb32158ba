/*
 * Turns an inflated file_explorer_activity tree into a binding object: the constructor sorts the
 * views into slots, hands four of them to the base class and schedules a first pass. Pending work
 * lives in mDirtyFlags, guarded by the object's lock. invalidateAll sets a bit, executeBindings
 * clears them all, and hasPendingBindings reports whether any remain. Setting vm only stores it,
 * so a pass writes nothing to the views.
 */
package ru.elnotor.webpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.elnotor.webpanel.R;

/**
 * Binding for file_explorer_activity. The layout has no binding expressions: the four views are
 * found by id and FileExplorerActivity drives them itself, so executeBindings has nothing to write.
 * Slots: 0 the root (tag "layout/file_explorer_activity_0"), 1 backButton (R.id.back_button),
 * 2 ivFileType (R.id.iv_file_type), 3 selectButton (R.id.select_button), 4 frameLayout
 * (R.id.frame_layout).
 */
public class FileExplorerActivityBindingImpl extends FileExplorerActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, so mapBindings can place views that carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.iv_file_type, 2);
        sViewsWithIds.put(R.id.select_button, 3);
        sViewsWithIds.put(R.id.frame_layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FileExplorerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 covers the root plus the four id-mapped views, so every index the
        // other constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FileExplorerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields, which is why onFieldChange
        // has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then links the root view back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is BR.vm. Any other id returns false, so the caller knows this layout has no such
        // variable. A value of the wrong type throws at the cast.
        if (1 == variableId) {
            setVm((ru.elnotor.webpanel.ui.viewmodel.FileExplorerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.elnotor.webpanel.ui.viewmodel.FileExplorerViewModel Vm) {
        // No expression reads vm, so storing it is all there is to do.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is what makes hasPendingBindings turn
            // false after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}

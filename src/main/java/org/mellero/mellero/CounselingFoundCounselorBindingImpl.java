/*
 * Shows the counselor's full name in the dialog's text view. No observables are registered, so
 * only setCounselorViewModel or invalidateAll set a dirty bit and request a rebind.
 * executeBindings takes the bits under the lock and, when any is set, reads getFullName from the
 * current view model and passes it to TextViewBindingAdapter. A later change to the name inside
 * the same view model is not shown until one of those calls runs again.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the found-counselor dialog: the counselor's full name goes to the name text.
 */
public class CounselingFoundCounselorBindingImpl extends CounselingFoundCounselorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar takes slot 2 by id. Slots 0 and 1, the root layout and the name text, are
        // found by binding tags, which gives 3 slots.
        sViewsWithIds.put(R.id.avatar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CounselingFoundCounselorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CounselingFoundCounselorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: this binding watches no fields of the view model.
        super(bindingComponent, root, 0
            , (org.mellero.mellero.ui.view.CircleAvatarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags mapBindings used to find the root layout and the name text.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and lies inside the 0x3 mask.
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
        if (BR.counselorViewModel == variableId) {
            setCounselorViewModel((org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCounselorViewModel(@Nullable org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel CounselorViewModel) {
        this.mCounselorViewModel = CounselorViewModel;
        synchronized(this) {
            // Bit 0x1 marks the new view model. A null one is allowed and binds a null name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.counselorViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field callback is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock, so a change during the pass triggers another one.
            mDirtyFlags = 0;
        }
        org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel counselorViewModel = mCounselorViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: if getFullName returns a name, it goes into mboundView1; with no view
            // model, the adapter receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, counselorViewModel != null ? counselorViewModel.getFullName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): counselorViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

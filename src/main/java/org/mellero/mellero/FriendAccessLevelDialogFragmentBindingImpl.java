/*
 * Concrete binding for the access-level dialog. At construction it locates every identified view
 * once through mapBindings, hands the views to the parent constructor and then schedules one
 * rebind. No variables or observables are tracked, so the dirty flag only records whether that
 * rebind is still pending.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FriendAccessLevelDialogFragmentBindingImpl extends FriendAccessLevelDialogFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.acquaintanceView, 1);
        sViewsWithIds.put(R.id.acquaintanceTextView, 2);
        sViewsWithIds.put(R.id.acquaintanceImageView, 3);
        sViewsWithIds.put(R.id.acquaintanceTitleTextView, 4);
        sViewsWithIds.put(R.id.acquaintanceDetailsTextView, 5);
        sViewsWithIds.put(R.id.friendView, 6);
        sViewsWithIds.put(R.id.friendImageView, 7);
        sViewsWithIds.put(R.id.friendTextView, 8);
        sViewsWithIds.put(R.id.friendTitleTextView, 9);
        sViewsWithIds.put(R.id.friendDetailsTextView, 10);
        sViewsWithIds.put(R.id.closeFriendView, 11);
        sViewsWithIds.put(R.id.closeFriendTitleTextView, 12);
        sViewsWithIds.put(R.id.closeFriendTextView, 13);
        sViewsWithIds.put(R.id.closeFriendImageView, 14);
        sViewsWithIds.put(R.id.closeFriendDetailsTextView, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FriendAccessLevelDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is indexed by the slots above. For example, bindings[5] holds
     * acquaintanceDetailsTextView and is passed first, because the parent constructor takes views
     * in its own order. Zero observable fields are declared.
     */
    private FriendAccessLevelDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then stores this binding on
        // the root view so bind() can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

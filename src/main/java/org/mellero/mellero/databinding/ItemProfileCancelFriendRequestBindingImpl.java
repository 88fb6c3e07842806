/*
 * Binds a layout whose root FrameLayout holds one Button with the id cancel_friend_request. The
 * layout has no variables, so binding only clears the dirty flag. The public constructor has
 * mapBindings fill a two-slot view array and passes the button in slot 1 to the base class. It
 * then tags the root and calls invalidateAll, which schedules the first and only meaningful bind.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import org.mellero.mellero.R;

public class ItemProfileCancelFriendRequestBindingImpl extends ItemProfileCancelFriendRequestBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button gets slot 1 because slot 0 is the root FrameLayout, which is why mapBindings
        // is given a size of 2.
        sViewsWithIds.put(R.id.cancel_friend_request, 1);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.FrameLayout mboundView0;

    public ItemProfileCancelFriendRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProfileCancelFriendRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing anything, because the class holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view here depends on data, so a bind pass just marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

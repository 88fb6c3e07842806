/*
 * Applies fixed typefaces to the archived chat button and title, with no variables or observables.
 * A single dirty bit, set by invalidateAll, is the only trigger, so styling runs on the first pass
 * and on later full invalidations.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChatArchivedBindingImpl extends ChatArchivedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id, and both views are located through their binding tags at slots 0
        // and 1.
        sViewsWithIds = null;
    }

    public ChatArchivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: 0 for the title and 1 for the button.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ChatArchivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // With zero local fields, onFieldChange never has anything to handle.
        super(bindingComponent, roots[0], 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.button.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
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
            // Accepts any variable id and stores nothing, since no variables are held.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The button text uses the medium face and the title the bold face, both named through
            // string resources.
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.button, this.button.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.title, this.title.getResources().getString(R.string.roboto_bold));
        }
    }
    /**
     * All bits are set at the start, and the constructor's invalidateAll reduces this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

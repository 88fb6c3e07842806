/*
 * Concrete binding for the simple search layout, built from an array of top-level views.
 * mapBindings fills two slots: slot 0 holds the TypefaceEditText and slot 1 holds the clear
 * ImageView, and the constructor passes both to the superclass in its parameter order, which is
 * the reverse of their slot order. No variables are bound, so the flag methods only record and
 * clear one pending bit.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LocationSearchViewBindingImpl extends LocationSearchViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id table; mapBindings gets nulls for both.
        sViewsWithIds = null;
    }

    public LocationSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LocationSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the superclass root. Note that bindings[1] fills the searchClear
        // parameter and bindings[0] fills searchText.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (org.mellero.mellero.ui.view.typeface.TypefaceEditText) bindings[0]
            );
        this.searchClear.setTag(null);
        this.searchText.setTag(null);
        // Tags every top-level view with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with flag 0 and schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view reads data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Wires up a multi-root layout whose Toolbar is slot 0, RecyclerView slot 1 and search input slot
 * 2. It keeps the view model reference but binds no value from it, so executeBindings only clears
 * mDirtyFlags.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class SelectTimeZoneBindingImpl extends SelectTimeZoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only search_input is found by id; the toolbar and list are top-level roots located by
        // position.
        sViewsWithIds.put(R.id.search_input, 2);
    }

    private long mDirtyFlags = -1L;
    public SelectTimeZoneBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has several roots, so mapBindings scans them all into 3 slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private SelectTimeZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root; zero local observable fields are used.
        super(bindingComponent, roots[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (org.mellero.mellero.ui.managefriends.friends.location.SimpleSearchView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Both root views have their tags cleared once they are found.
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding pending until the next executeBindings clears the flag.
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
        // 35: variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.counseling.timezone.SelectTimeZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.timezone.SelectTimeZoneViewModel viewModel) {
        // Only stores the reference; it sets no dirty bit, sends no property notice and requests
        // no rebind, and executeBindings reads nothing from it.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no bound value to push, so this only clears the pending bits.
            mDirtyFlags = 0;
        }
    }
}

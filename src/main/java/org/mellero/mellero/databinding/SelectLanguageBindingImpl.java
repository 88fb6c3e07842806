/*
 * Wires up a layout with several top-level roots, in which the Toolbar is slot 0 and the
 * ScrollView slot 1. With no variables or observables, binding only clears mDirtyFlags.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mellero.mellero.R;

public class SelectLanguageBindingImpl extends SelectLanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only language_radio_group is found by id, at slot 2 of the bindings array.
        sViewsWithIds.put(R.id.language_radio_group, 2);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;

    private long mDirtyFlags = -1L;
    public SelectLanguageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has more than one root, so mapBindings scans every root into a 3-slot array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private SelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view; there are zero local observable fields.
        super(bindingComponent, roots[0], 0
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        // The toolbar is cleared of its tag here because it is also one of the top-level roots.
        this.toolbar.setTag(null);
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
        // Returns true for every variableId, even though this binding stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views, so this only clears the pending bit set by
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

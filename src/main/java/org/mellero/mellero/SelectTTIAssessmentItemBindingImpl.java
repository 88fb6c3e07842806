/*
 * Finds the nine views of a TTI assessment row and passes them to the parent class, with no
 * variable, observable or value bound. invalidateAll and executeBindings only set and clear the
 * single dirty flag, so hasPendingBindings is true from construction until the first pass
 * completes. setVariable rejects every id, and onFieldChange never asks for a rebind.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Only locates views. No variables or observables are bound.
 */
public class SelectTTIAssessmentItemBindingImpl extends SelectTTIAssessmentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root container; the eight id entries fill slots 1 to 8, so the array
        // passed to mapBindings holds 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tti_item_line, 1);
        sViewsWithIds.put(R.id.tti_assessment_title, 2);
        sViewsWithIds.put(R.id.tti_assessment_summary, 3);
        sViewsWithIds.put(R.id.assessment_price, 4);
        sViewsWithIds.put(R.id.assessment_report_debrief, 5);
        sViewsWithIds.put(R.id.tti_assessment_status, 6);
        sViewsWithIds.put(R.id.tti_assessment_date, 7);
        sViewsWithIds.put(R.id.view_sample_report, 8);
    }
    // views

    public SelectTTIAssessmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectTTIAssessmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots. Arguments follow parameter order, for example
        // assessmentPrice from slot 4 and ttiItemLine from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root carried a binding tag, so only its tag is cleared.
        this.assessmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone flag, and a pass is scheduled even though that pass writes
                // nothing.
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
        // No variables exist, so every id returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; afterward hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the placeholder layout: it maps the root RelativeLayout and three views
 * found by ID into four slots and passes them to the abstract parent. With no variables or
 * expressions, its dirty flag only records that a pass is pending, and executeBindings just clears
 * it.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mellero.mellero.R;

public class ProgressPlaceholderBindingImpl extends ProgressPlaceholderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs fill slots 1 to 3; slot 0 is the root, found by its binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_placeholder_title, 1);
        sViewsWithIds.put(R.id.progress_placeholder_body, 2);
        sViewsWithIds.put(R.id.subscribe_button, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProgressPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (body) goes first and slot 1 (title) second to match the parent's parameter
        // order. Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[2]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // Only the root's tag is cleared; the three views found by ID are not touched.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and means rebind everything.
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

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No views are written; the pass only clears the flag, so hasPendingBindings turns false.
     */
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

/*
 * Concrete binding for the assessment screen, with no variables or observables. The constructor
 * places the CoordinatorLayout root in slot 0 and four views found by resource id in slots 1 to 4,
 * then passes them to the superclass. invalidateAll marks one pending pass, which executeBindings
 * only clears because nothing is bound to data.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mellero.mellero.R;

public class AssessmentActivityBindingImpl extends AssessmentActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices cast in the private constructor.
        sViewsWithIds.put(R.id.assessment_root, 1);
        sViewsWithIds.put(R.id.assessment_toolbar, 2);
        sViewsWithIds.put(R.id.assessment_viewpager, 3);
        sViewsWithIds.put(R.id.assessment_mover, 4);
    }

    public AssessmentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssessmentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CoordinatorLayout is slot 0, the one view not listed in sViewsWithIds. 0
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (org.mellero.mellero.ui.view.typeface.TypefaceButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (org.mellero.mellero.ui.view.CustomViewPager) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Only the root's tag is cleared, because the other views were located by id.
        this.mainRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a single pass, after which hasPendingBindings
        // returns false.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}

/*
 * Connects a stepper layout that has several top-level views to its view fields, and tracks
 * whether a rebind is pending; no variables or expressions are bound, so a rebind only clears the
 * dirty flag. The public constructor runs mapBindings over the root array. The private constructor
 * hands the found views to the superclass, clears their lookup tags, registers the binding on the
 * roots and calls invalidateAll, which sets the single flag and schedules executeBindings.
 * hasPendingBindings reads that same flag under the object lock that invalidateAll and
 * executeBindings also take.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public class CounselingStepperViewBindingImpl extends CounselingStepperViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to a fixed slot of the bindings array; ids take slots 3 to
        // 8, so with an array size of 9 the slots 0 to 2 are left for views found by their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_one, 3);
        sViewsWithIds.put(R.id.step_one_text, 4);
        sViewsWithIds.put(R.id.step_two, 5);
        sViewsWithIds.put(R.id.step_two_text, 6);
        sViewsWithIds.put(R.id.step_three, 7);
        sViewsWithIds.put(R.id.step_three_text, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public CounselingStepperViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The root arrives as an array because the layout has more than one top-level view; 9 is
        // the bindings array size, one slot for each index from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CounselingStepperViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] is passed on as the superclass root; the 0 is the count of observed local
        // fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root[0], 0
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[8]
            , (android.view.View) bindings[5]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[6]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find the view, so the tag is
        // free for other use.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.stepOneFrame.setTag(null);
        // Stores this binding on the root views so it can be looked up from them later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit in use; any nonzero value makes hasPendingBindings
                // report true until executeBindings runs.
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
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

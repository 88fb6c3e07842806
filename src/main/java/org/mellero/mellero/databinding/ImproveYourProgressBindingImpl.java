/*
 * Binds the improve_your_progress_item layout, whose root is a CardView holding a button and two
 * text views that are found by id. The constructor maps four views, passes three of them to the
 * parent and schedules a bind. setVariable routes the improveProgress id to setImproveProgress,
 * which stores the summary that getImproveProgress returns. executeBindings only takes and clears
 * the dirty bits under the lock and writes nothing to the views.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class ImproveYourProgressBindingImpl extends ImproveYourProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three child views are reached by id only, so they take slots 1 to 3 and the CardView
        // root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.improve_your_progress_text, 1);
        sViewsWithIds.put(R.id.check_in_regularly_text, 2);
        sViewsWithIds.put(R.id.check_in_button, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ImproveYourProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImproveYourProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reports true from here until executeBindings clears the
                // flags.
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
        // Any other id returns false. A value that is not an ImproveProgressSummary fails the cast
        // with ClassCastException.
        if (BR.improveProgress == variableId) {
            setImproveProgress((org.mellero.mellero.data.model.profilemodel.ImproveProgressSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImproveProgress(@Nullable org.mellero.mellero.data.model.profilemodel.ImproveProgressSummary ImproveProgress) {
        // Only the field is assigned here; no dirty bit is set, so hasPendingBindings does not
        // change.
        this.mImproveProgress = ImproveProgress;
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
            // Clearing the flags here is what makes hasPendingBindings report false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): improveProgress
        flag 1 (0x2L): null
    flag mapping end*/
}

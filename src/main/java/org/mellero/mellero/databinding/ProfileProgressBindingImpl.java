/*
 * Binds a layout whose root is a swipe-refresh layout holding one recycler view, and accepts a
 * single progress view model variable. The constructor maps both views into the base binding and
 * then calls invalidateAll. Dirty flags only track whether a rebind is pending: invalidateAll sets
 * them, hasPendingBindings reads them, and executeBindings clears them without writing to any
 * view.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class ProfileProgressBindingImpl extends ProfileProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with this id goes to slot 1 of the bindings array and the root takes slot 0, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_contents_recycler_view, 1);
    }

    public ProfileProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfileProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefreshItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value of mDirtyFlags becomes
                // the single bit 0x2 once the constructor has run.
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
        if (BR.progressViewModel == variableId) {
            setProgressViewModel((org.mellero.mellero.ui.main.profile.ProfileProgressViewModel) variable);
        }
        else {
            // Any other variable id returns false, so the caller learns that this binding did not
            // take the value.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressViewModel(@Nullable org.mellero.mellero.ui.main.profile.ProfileProgressViewModel ProgressViewModel) {
        this.mProgressViewModel = ProgressViewModel;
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

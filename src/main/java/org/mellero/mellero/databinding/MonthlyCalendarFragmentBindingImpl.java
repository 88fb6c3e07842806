/*
 * Finds the calendar screen's views once and tints the progress bar with the accent color. The
 * view model is stored, but no expression here reads it. So setViewModel neither marks anything
 * dirty nor requests a rebind. The tint runs only when bit 0x2, set by invalidateAll in the
 * constructor, is pending at the next executeBindings.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.ViewBindingAdapters;
import org.mellero.mellero.ui.main.profile.MonthlyCalendarFragmentViewModel;

public class MonthlyCalendarFragmentBindingImpl extends MonthlyCalendarFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view has a plain id. The root (slot 0) and the progress bar (slot 1)
        // are found by their binding tags.
        sViewsWithIds.put(R.id.calendar_recycler_view, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MonthlyCalendarFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MonthlyCalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ContentLoadingProgressBar) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the tag-located views once lookup is done.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the bit executeBindings tests. setViewModel sets no bit, so only
                // invalidateAll leads to the tint being applied again.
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
        // 35 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((MonthlyCalendarFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MonthlyCalendarFragmentViewModel viewModel) {
        // Stores the model only. With no flag and no notification, a changed model leaves the
        // views as they are.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a concurrent invalidateAll is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x2, so the tint is applied; a later pass
        // with flags 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {

                // Resolves R.color.accent through the progress bar and hands the color to
                // ViewBindingAdapters.setColorFilter.
                ViewBindingAdapters.setColorFilter(this.progressBar, getColorFromResource(progressBar, R.color.accent));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

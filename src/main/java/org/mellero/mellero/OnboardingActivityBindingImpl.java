/*
 * Connects the onboarding activity layout to its binding fields. Its only work is a single pass
 * that sets the medium typeface on the log-in and sign-up buttons. There are no variables or
 * observables, so one dirty bit, set by invalidateAll, is the whole state. mapBindings fills five
 * slots; the id table covers slots 3 and 4, and the root and both buttons are found by tag.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class OnboardingActivityBindingImpl extends OnboardingActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.pager_indicator, 4);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public OnboardingActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must be greater than the highest slot used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor: log-in is slot 1, the
        // indicator slot 4, sign-up slot 2 and the pager slot 3.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.rd.PageIndicatorView) bindings[4]
                , (android.widget.Button) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        // These views and the root carried lookup tags; clearing them after mapping leaves the
        // tags free for other use.
        this.logIn.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it makes the next executeBindings set the typefaces again.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both buttons read roboto_medium from their own resources. Once the bit is cleared, later
        // passes skip this until invalidateAll sets it again.
        if ((dirtyFlags & 0x1L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.logIn, this.logIn.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.signUp, this.signUp.getResources().getString(R.string.roboto_medium));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

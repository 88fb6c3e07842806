/*
 * Implements ProfileFragmentBinding for a layout whose only bound content is the included progress
 * view. Its work is to build the view slots and to pass lifecycle, invalidation and
 * pending-binding checks on to that child. The six slots are the root coordinator layout (0), the
 * collapsing toolbar (1), the included progress binding (2), and the id-only app bar, page
 * indicator and pager (3 to 5). executeBindings evaluates no expressions of its own and only runs
 * the child's bindings.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the collapsing toolbar, holds an include tagged profile_user_progress; its
        // binding is built from R.layout.profile_user_progress and stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"profile_user_progress"},
            new int[] {2},
            new int[] {R.layout.profile_user_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.pager_indicator, 4);
        sViewsWithIds.put(R.id.profile_pager, 5);
    }

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six matches the slot count declared in sIncludes, and both must grow together if a view
        // is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.rd.PageIndicatorView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (org.mellero.mellero.ProfileProgressViewBinding) bindings[2]
            );
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind of this layout also refreshes the
        // progress view.
        userProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts here, so a caller waiting on hasPendingBindings also
        // waits for the progress view.
        if (userProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.main.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.main.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child's lifecycle-aware observers use the same owner as this
        // binding.
        userProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included progress binding, and only a whole-object change
                // from it sets flag 0x1.
                return onChangeUserProgress((org.mellero.mellero.ProfileProgressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProgress(org.mellero.mellero.ProfileProgressViewBinding UserProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared without being read, since every path ends by running the child's
        // pending bindings.
        executeBindingsOn(userProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProgress
        flag 2 (0x4L): null
    flag mapping end*/
}

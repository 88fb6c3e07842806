/*
 * Binds the struggles screen so that the left padding of screenDescription follows the view
 * model's upNavigationVisible flag. setViewModel and invalidateAll set bits in mDirtyFlags and ask
 * for a rebind. executeBindings then takes the bits, reads the flag and applies the matching
 * dimension. upNavigationVisible is read as a plain field with no listener, so a later change to
 * it shows only after setViewModel or invalidateAll.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class SelectStrugglesBindingImpl extends SelectStrugglesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids fill slots 2 to 6; slot 0 is the CoordinatorLayout root and slot 1 is
        // screenDescription.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.stepper_view, 3);
        sViewsWithIds.put(R.id.screen_description_counselor, 4);
        sViewsWithIds.put(R.id.state_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * 0x1 means the view model was replaced and 0x2 that everything was invalidated; 0x4 and 0x8
     * are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public SelectStrugglesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 7-slot array whose indices match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectStrugglesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange never receives changes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[1]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[4]
            , (org.mellero.mellero.shared.statelayout.StateLayout) bindings[5]
            , (org.mellero.mellero.ui.counseling.CounselingStepperView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // screenDescription has no id entry, so its tag is cleared here after being found.
        this.screenDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first bind sets the padding even with no
                // view model.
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
        // 35: variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.struggle.SelectStrugglesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.struggle.SelectStrugglesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes during the bind set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float androidxDatabindingViewDataBindingSafeUnboxViewModelUpNavigationVisibleScreenDescriptionAndroidDimenSizeExtraLargeAndroidDimenSizeNormal = 0f;
        boolean viewModelUpNavigationVisible = false;
        org.mellero.mellero.ui.struggle.SelectStrugglesViewModel viewModel = mViewModel;

        // Runs when the view model was replaced (0x1) or everything was invalidated (0x2); with a
        // null view model the flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.upNavigationVisible
                    viewModelUpNavigationVisible = viewModel.upNavigationVisible;
                }
            // Marks on the local copy which branch the padding choice takes: 0x8 when up
            // navigation is visible, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelUpNavigationVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.upNavigationVisible ? size_extra_large : size_normal
                androidxDatabindingViewDataBindingSafeUnboxViewModelUpNavigationVisibleScreenDescriptionAndroidDimenSizeExtraLargeAndroidDimenSizeNormal = ((viewModelUpNavigationVisible) ? (screenDescription.getResources().getDimension(R.dimen.size_extra_large)) : (screenDescription.getResources().getDimension(R.dimen.size_normal)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, with upNavigationVisible true the left padding is
            // getDimension(size_extra_large) in pixels; with it false or a null view model it is
            // size_normal.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.screenDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelUpNavigationVisibleScreenDescriptionAndroidDimenSizeExtraLargeAndroidDimenSizeNormal);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

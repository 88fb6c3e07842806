/*
 * Pushes the view model's adapters and start positions into the two pagers of
 * feelings_bottom_sheet. setViewModel stores the model, sets flag 0x1 and requests a rebind, while
 * invalidateAll, called by the constructor, sets flag 0x2. executeBindings takes and clears both
 * flags under the lock, and when either is set and a model is present it configures both pagers.
 * No observable fields are watched, so later changes inside the model reach the views only after
 * another setViewModel or invalidateAll.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the feelings sheet: each pager gets its adapter and start position from the view model.
 */
public class FeelingsBottomSheetBindingImpl extends FeelingsBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.done, 1);
        sViewsWithIds.put(R.id.feeling_view_pager, 2);
        sViewsWithIds.put(R.id.intensity_view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeelingsBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeelingsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything flag, and executeBindings treats it like a changed view
                // model.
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
        // Lets generic code set the model by its BR id. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.main.profile.checkin.feelings.FeelingsBottomSheetDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.main.profile.checkin.feelings.FeelingsBottomSheetDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending invalidation bit survives: after the constructor, the flags
            // go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners about viewModel before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        org.mellero.mellero.ui.main.profile.checkin.feelings.FeelingsBottomSheetDialogViewModel viewModel = mViewModel;

        // The mask 0x3 covers both flags, so either a new model (0x1) or invalidateAll (0x2)
        // triggers the update. With flags at 0, nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, the pagers keep whatever adapter and position they already had.
            if (viewModel != null) {
                // Each adapter is attached before its setCurrentItem, since a position only means
                // something once the pager has an adapter.
                this.feelingViewPager.setAdapter(viewModel.getFeelingsAdapter());
                this.feelingViewPager.setCurrentItem(viewModel.getFeelingsCurrentPosition());
                this.intensityViewPager.setAdapter(viewModel.getIntensityAdapter());
                this.intensityViewPager.setCurrentItem(viewModel.getIntensityCurrentPosition());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

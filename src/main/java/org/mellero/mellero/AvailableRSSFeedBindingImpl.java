/*
 * Keeps an RSS feed screen's StateLayout in step with the integer screen state of its
 * AvailableRSSFeedViewModel. Setting the view model, a change in its observable screenState, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-registers the observable and pushes its current
 * value into stateLayout. The toolbar, swipe refresh layout and recycler view are only located by
 * id and handed to the superclass, with no values bound to them.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AvailableRSSFeedBindingImpl extends AvailableRSSFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to its slot in the array built by mapBindings. Slots 2 to 4 hold the
        // views found by id, while slot 0 is the root and slot 1 the state layout.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.available_rss_feed_recycler_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AvailableRSSFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the highest index used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AvailableRSSFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the screenState ObservableInt
        // registered as id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1]
            , (org.mellero.mellero.ui.view.SwipeRefreshLayoutFixed) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and state layout carry binding tags only so mapBindings can find them, and they
        // are reset to null once found.
        this.mboundView0.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the state layout even before a view model
        // is set, in which case state 0 is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-invalidate bit remains, which still
                // passes the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel (35) is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.viewmodel.rssfeed.AvailableRSSFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.viewmodel.rssfeed.AvailableRSSFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new or null view model, so the next pass re-reads screenState from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        // BR._all (0) is the id an ObservableInt reports when its value changes; other ids are
        // ignored and return false, so no rebind is asked.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelScreenState1 = null;
        org.mellero.mellero.viewmodel.rssfeed.AvailableRSSFeedViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelScreenState1Get = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState1 = viewModel.screenState;
                }
                // Registering null when there is no view model drops the listener on the previous
                // screenState, so an old view model's changes no longer reach this binding.
                updateRegistration(0, viewModelScreenState1);

                if (viewModelScreenState1 != null) {
                    // read viewModel.screenState.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelScreenState1Get = viewModelScreenState1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.stateLayout.setState(androidxDatabindingViewDataBindingSafeUnboxViewModelScreenState1Get);
        }
    }
    /**
     * With all bits set at the start, hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

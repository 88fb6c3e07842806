/*
 * Keeps the StateLayout of the obstacle-selection screen in step with
 * ObstacleViewModel.screenState and otherwise only hands the located views to the parent class.
 * Construction maps the views into eight slots, clears the bound views' tags and calls
 * invalidateAll. The dirty flags tie the flow together: setViewModel sets bit 0x2, a change in the
 * watched ObservableInt sets bit 0x1, and executeBindings clears them atomically, then re-reads
 * and applies the state.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_select_obstacles; the view model's screen state goes to the StateLayout.
 */
public class SelectObstaclesBindingImpl extends SelectObstaclesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are taken by the two bound views, and the six id entries use 2 to 7,
        // giving the array size 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.finish_set_up_goal, 3);
        sViewsWithIds.put(R.id.done_selecting_obstacles_message, 4);
        sViewsWithIds.put(R.id.obstacle_recycler_view, 5);
        sViewsWithIds.put(R.id.selected_habit_count_text_view, 6);
        sViewsWithIds.put(R.id.done_goal_mapping_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the screen state; the root LinearLayout in mboundView0 carries no bound value.
     */
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView1;

    public SelectObstaclesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectObstaclesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's parameter order: doneGoalMappingLayout comes from slot 7, and the
        // toolbar from slot 2 is last.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so a binding with no view model still shows state 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, which also replaces the all-ones starting value with
                // flag 2 only.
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
        // Any other variable id is rejected with false; an object that is not an ObstacleViewModel
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.viewmodel.goalmapping.ObstacleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.viewmodel.goalmapping.ObstacleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1. Listener registration is not changed here; that waits for executeBindings.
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
        // Only the BR._all notification that ObservableInt sends sets flag 0; returning true lets
        // the framework schedule a rebind.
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
            // A snapshot taken under the same lock the setters use, so no flag set by another
            // thread is dropped between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.mellero.mellero.viewmodel.goalmapping.ObstacleViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelScreenState = null;

        // Any of the flags 0x1, 0x2 or 0x4 triggers the same work, because all three lead to the
        // one screenState value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelScreenState = viewModel.screenState;
            }
            // Unregisters the previous observable from slot 0 and registers the current one, or
            // none when it is null.
            updateRegistration(0, viewModelScreenState);
            int viewModelScreenStateGet = 0;
            if (viewModelScreenState != null) {
                viewModelScreenStateGet = viewModelScreenState.get();
            }
            // The state is 0 when either the view model or its screenState is null.
            this.mboundView1.setState(viewModelScreenStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelScreenState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

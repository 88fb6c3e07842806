/*
 * Keeps a StateLayout in fragment_goal_mapping showing the view model's screenState, an
 * ObservableInt. Three dirty flags feed executeBindings: 0x1 when the observed int changes, 0x2
 * when a new model is set and 0x4 from invalidateAll. Each pass re-registers observable slot 0 to
 * the current model's screenState and passes its value to setState. So both swapping the model and
 * changing the int put a fresh state on screen. The constructor's invalidateAll schedules the
 * first pass.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_goal_mapping; the view model's screen state goes to the StateLayout.
 */
public class GoalMappingBindingImpl extends GoalMappingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this table: the StateLayout has no entry here, and mapBindings
        // places it by its binding tag.
        sViewsWithIds.put(R.id.set_goal_track_button, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView1;

    public GoalMappingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the StateLayout, the button and the swipe-refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoalMappingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the one observable slot that updateRegistration(0, ...) uses for screenState.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the everything flag, and the mask 0x7 in executeBindings includes it.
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
        // Lets generic code set the model by its BR id; any other id returns false.
        if (BR.goalMappingViewModel == variableId) {
            setGoalMappingViewModel((org.mellero.mellero.viewmodel.goalmapping.GoalMappingProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoalMappingViewModel(@Nullable org.mellero.mellero.viewmodel.goalmapping.GoalMappingProgressViewModel GoalMappingViewModel) {
        this.mGoalMappingViewModel = GoalMappingViewModel;
        synchronized(this) {
            // ORed so that pending bits survive: after the constructor, the flags become 0x4 | 0x2
            // = 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goalMappingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the screenState registration; no other slot is watched, so any other
                // value returns false.
                return onChangeGoalMappingViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoalMappingViewModelScreenState(androidx.databinding.ObservableInt GoalMappingViewModelScreenState, int fieldId) {
        // Only a whole-object change marks flag 0x1; ObservableInt.set reports its change this
        // way, as BR._all. Returning true lets the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.mellero.mellero.viewmodel.goalmapping.GoalMappingProgressViewModel goalMappingViewModel = mGoalMappingViewModel;
        androidx.databinding.ObservableInt goalMappingViewModelScreenState = null;

        // The mask 0x7 covers all three flags, so any of them reapplies the state.
        if ((dirtyFlags & 0x7L) != 0) {
            if (goalMappingViewModel != null) {
                // screenState is read straight from the model's field, so a model whose field is
                // null behaves like a missing model.
                goalMappingViewModelScreenState = goalMappingViewModel.screenState;
            }
            // Moves the listener in slot 0 to the current screenState, dropping the old model's
            // field. When there is no field, the slot is cleared.
            updateRegistration(0, goalMappingViewModelScreenState);
            // Falls back to 0 when there is no model or field, so a cleared model shows state 0.
            int goalMappingViewModelScreenStateGet = 0;
            if (goalMappingViewModelScreenState != null) {
                goalMappingViewModelScreenStateGet = goalMappingViewModelScreenState.get();
            }
            this.mboundView1.setState(goalMappingViewModelScreenStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goalMappingViewModelScreenState
        flag 1 (0x2L): goalMappingViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

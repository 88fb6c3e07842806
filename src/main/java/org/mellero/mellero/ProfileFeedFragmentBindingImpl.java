/*
 * Binds the profile feed layout to a ProfileFeedViewModel and keeps the StateLayout's state equal
 * to the view model's screenState integer. Setting the view model sets dirty bit 0x2, a change of
 * the observed screenState sets 0x1, and invalidateAll sets 0x4; each of these requests a rebind.
 * executeBindings then reads and clears the bits under the instance lock. It also moves its
 * listener to whichever screenState the current view model holds, so swapping view models moves
 * the observation with it.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.shared.statelayout.StateLayout;

public class ProfileFeedFragmentBindingImpl extends ProfileFeedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no expression, so it gets slot 2 of the three slots
        // mapBindings fills; slot 0 is the root swipe refresh layout and slot 1 the state layout.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public ProfileFeedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileFeedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (StateLayout) bindings[1]
            , (org.mellero.mellero.ui.view.SwipeRefreshLayoutFixed) bindings[0]
            );
        this.stateLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them in; flag 0x4 alone falls inside the
                // 0x7 mask in executeBindings, so every expression is read again.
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
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.main.profile.ProfileFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.main.profile.ProfileFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the screenState observable that updateRegistration(0, ...)
                // registers in executeBindings.
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        // Only a whole-object change marks the binding dirty; any other field id returns false and
        // schedules nothing.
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
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // runs sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelScreenStateGet = 0;
        org.mellero.mellero.ui.main.profile.ProfileFeedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelScreenState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.screenState;
                }
                // This runs even when screenState is null; with a null view model it drops the
                // listener on the previous observable, and the state falls back to 0.
                updateRegistration(0, viewModelScreenState);


                if (viewModelScreenState != null) {
                    // read viewModel.screenState.get()
                    viewModelScreenStateGet = viewModelScreenState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, when screenState changes to 3, flag 0x1 is set, 0x1 & 0x7 is nonzero,
            // get() returns 3 and the layout is set to state 3.
            this.stateLayout.setState(viewModelScreenStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

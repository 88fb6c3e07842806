/*
 * Keeps a StateLayout's state in step with the screenState field of the current view model.
 * Changes reach the binding three ways: setViewModel, a change notice from the observed
 * ObservableInt, and invalidateAll. Each of these sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock. It then re-registers the
 * listener on the current screenState and pushes that value into the StateLayout.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class SelectHealthyActivitiesBindingImpl extends SelectHealthyActivitiesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the toolbar and recycler_view ids to slots 2 and 3 of the array filled by
        // mapBindings; slot 0 is the root FrameLayout and slot 1 the StateLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout stateLayout;

    /**
     * Pending-change bits: 0x1 means the screenState value changed, 0x2 the view model was
     * replaced, and 0x4 everything was invalidated. The field starts with all bits set until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public SelectHealthyActivitiesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into a 4-slot array whose indices match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectHealthyActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, with id 0, for viewModel.screenState.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.stateLayout = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the state even if no view
        // model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x4 alone passes the 0x7 mask in executeBindings, so
                // earlier bits would add nothing.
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
        // 35: variable id of viewModel
        if (BR.viewModel == variableId) {
            // Returns false for any id other than viewModel, so the caller can tell the variable
            // was not consumed; a value of the wrong type throws ClassCastException.
            setViewModel((org.mellero.mellero.ui.main.profile.healthyactivities.SelectHealthyActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.main.profile.healthyactivities.SelectHealthyActivitiesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks the view model as replaced, notifies listeners of the bindable viewModel
            // property, then schedules the rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the screenState registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        // 0: any property changed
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
        // Takes and clears the bits in one locked step, so a change arriving mid-bind sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelScreenState = 0;
        androidx.databinding.ObservableInt viewModelScreenState1 = null;
        org.mellero.mellero.ui.main.profile.healthyactivities.SelectHealthyActivitiesViewModel viewModel = mViewModel;

        // All three bits lead to the same work, because screenState is the only value bound.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState1 = viewModel.screenState;
                }
                // Passing null when there is no view model drops the listener from the previous
                // screenState; a new ObservableInt replaces the old registration.
                updateRegistration(0, viewModelScreenState1);


                if (viewModelScreenState1 != null) {
                    // read viewModel.screenState.get()
                    viewModelScreenState = viewModelScreenState1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, after setViewModel the flags are 0x2, 0x2 & 0x7 is nonzero, and the
            // StateLayout receives screenState.get(), or 0 when the view model or its screenState
            // is null.
            this.stateLayout.setState(viewModelScreenState);
        }
    }
}

/*
 * Ties the counseling plans screen layout to a CounselingPlansViewModel so that the StateLayout
 * always shows the view model's current screenState. Setting the view model and changes to its
 * screenState each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock, re-registers a listener on screenState, and pushes its int
 * value into the StateLayout. The toolbar, stepper and recycler are only located here and handed
 * to the superclass.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CounselingPlansActivityBindingImpl extends CounselingPlansActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 2 to 4; slots 0 and 1 (the root FrameLayout and the
        // StateLayout) are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.counseling_plans_toolbar, 2);
        sViewsWithIds.put(R.id.stepper, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout stateLayout;

    public CounselingPlansActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indexes 0 and 1 plus the three id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CounselingPlansActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, here only viewModel.screenState in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (org.mellero.mellero.ui.counseling.CounselingStepperView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker used to locate this view in the layout.
        this.rootLayout.setTag(null);
        this.stateLayout = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "everything", so the next executeBindings takes its full path even
                // before a view model is set.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed; since 0x2 is inside mask 0x7, the next pass
            // re-reads screenState from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the listener that updateRegistration(0, ...) attaches to screenState.
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        // An ObservableInt reports its set() calls with BR._all, so this branch is what catches
        // screen state changes.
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
            // Flags are copied and reset inside the lock, so changes made during the binding pass
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelScreenStateGet = 0;
        org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelScreenState = null;

        // Mask 0x7 covers all three bits; for example, a screenState change sets 0x1, and 0x1 &
        // 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.screenState;
                }
                // Moves the slot 0 listener to the current screenState; with a null view model it
                // passes null, which drops any earlier listener.
                updateRegistration(0, viewModelScreenState);


                if (viewModelScreenState != null) {
                    // read viewModel.screenState.get()
                    viewModelScreenStateGet = viewModelScreenState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no screenState the state pushed is 0.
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

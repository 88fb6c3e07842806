/*
 * Connects activity_tti_analyst_agreement to a TTIAnalystViewModel, so the public stateLayout
 * follows the model's screenState. mapBindings fills six slots. Slot 0 (the root) and slot 1 (the
 * StateLayout) go to the superclass as container and stateLayout, alongside the four id-mapped
 * views. Model changes and ObservableInt changes set bits in mDirtyFlags and request a rebind.
 * executeBindings reads those bits under the lock and calls setState.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TTIAnalystAgreementBindingImpl extends TTIAnalystAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.counseling_stepper, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        // Slots 0 and 1 are not in this map. They arrive as container and stateLayout in the super
        // call.
        sViewsWithIds.put(R.id.agree_agreement, 5);
    }

    public TTIAnalystAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TTIAnalystAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings, slots 0 and 1 are passed up as public fields, so the Impl
        // keeps no private view fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.mellero.mellero.ui.counseling.CounselingStepperView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.container.setTag(null);
        // Tags are cleared through the inherited fields, after super has assigned them.
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Queues an initial bind, so stateLayout gets 0 when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since executeBindings tests the full 0x7 mask.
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
        // Only BR.viewModel is accepted. Anything else returns false.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.viewmodel.ttiassessment.TTIAnalystViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.viewmodel.ttiassessment.TTIAnalystViewModel ViewModel) {
        // The new model is stored first, so the rebind queued below reads it.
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
                // Only local field 0, screenState, is observed.
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        // Only BR._all counts as a change. Anything else is ignored and returns false.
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
            // Taking and clearing the bits together keeps a concurrent change from being dropped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelScreenState = null;
        int viewModelScreenStateGet = 0;
        org.mellero.mellero.viewmodel.ttiassessment.TTIAnalystViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.getScreenState();
                }
                // Moves the field-0 listener to the current observable, or removes it when that is
                // null.
                updateRegistration(0, viewModelScreenState);


                if (viewModelScreenState != null) {
                    // read viewModel.screenState.get()
                    viewModelScreenStateGet = viewModelScreenState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes 0 when the model or its observable is null.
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

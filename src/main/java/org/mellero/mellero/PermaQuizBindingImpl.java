/*
 * Binds a QuestionViewModel to a quiz screen whose root ConstraintLayout holds a StateLayout, a
 * Toolbar and a ViewPager2. The constructor maps four views from the inflated tree and then
 * invalidates everything, so the first executeBindings pass runs in full. setViewModel and changes
 * to the model's screenState ObservableInt each set a bit in the shared mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears those bits, then pushes
 * screenState's current value into the StateLayout.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PermaQuizBindingImpl extends PermaQuizBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 of the bindings array hold the toolbar and the question pager, which carry
        // no expressions. Slots 0 and 1 are the root and the StateLayout, filled by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.questionViewPager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView1;

    /**
     * The bits are 0x1 for a screenState change, 0x2 for a replaced view model and 0x4 for full
     * invalidation. Starting at -1 sets every bit, so hasPendingBindings is true until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public PermaQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PermaQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only screenState, which is watched in
        // registration slot 0.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so that a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already selects every step that
                // executeBindings guards with mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including one set while a pass is running, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted here. Any other id returns false, so the caller
        // knows the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.viewmodel.goalmapping.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.viewmodel.goalmapping.QuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread screenState from the new model, which also
            // moves the listener from the old ObservableInt to the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one that updateRegistration(0, ...) registers in executeBindings.
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableInt sends on set) marks the binding
        // dirty. Returning false for other ids tells the caller that nothing needs rebinding.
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
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.mellero.mellero.viewmodel.goalmapping.QuestionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelScreenState = null;
        int viewModelScreenStateGet = 0;

        // Mask 0x7 covers all three bits. For example, a screenState change sets 0x1, and 0x1 &
        // 0x7 is nonzero, so the value is reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.screenState;
                }
                // This is called even with null, so when there is no view model the old listener
                // is dropped.
                updateRegistration(0, viewModelScreenState);


                if (viewModelScreenState != null) {
                    // read viewModel.screenState.get()
                    viewModelScreenStateGet = viewModelScreenState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or a null screenState, the StateLayout receives 0.
            this.mboundView1.setState(viewModelScreenStateGet);
        }
    }
}

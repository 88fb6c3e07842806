/*
 * Binds the cancel subscription screen so that its StateLayout follows the view model's integer
 * screen state, and sets a regular typeface on two text views. The dirty bits follow the other
 * view-model bindings: setViewModel sets bit 1, a screenState change sets bit 0, invalidateAll
 * sets bit 2, and executeBindings consumes them under the lock. The layout has more than one root,
 * so the constructor takes a View array and uses the first root, the toolbar, as the binding's
 * root view.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CancelSubscriptionActivityBindingImpl extends CancelSubscriptionActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id, at slot 4. Slots 0 to 3 hold the toolbar, state layout,
        // message and second text view, which carry bindings.
        sViewsWithIds.put(R.id.cancel_subscription, 4);
    }
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CancelSubscriptionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private CancelSubscriptionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 2 becomes cancelSubscriptionMessage and slot 0 the toolbar. The state layout and
        // the other text view stay private because only this class writes to them.
        super(bindingComponent, roots[0], 1
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.cancelSubscriptionMessage.setTag(null);
        this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        // Passing the whole array tags each root, so every root view maps back to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 stays set, which drives both the typeface block (mask 0x4) and the
                // state block (mask 0x7).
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
            // A value that is not a CancelSubscriptionViewModel makes this cast throw
            // ClassCastException; null passes through.
            setViewModel((org.mellero.mellero.ui.counseling.subscription.cancel.CancelSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.subscription.cancel.CancelSubscriptionViewModel ViewModel) {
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
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reached through onFieldChange when the observable registered as local field 0 reports a
     * change, and only BR._all marks bit 0.
     */
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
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
            // Bits set after this point, for example by a screen state change during the pass,
            // trigger a later pass.
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelScreenStateGet = 0;
        androidx.databinding.ObservableInt viewModelScreenState = null;
        org.mellero.mellero.ui.counseling.subscription.cancel.CancelSubscriptionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.getScreenState();
                }
                // Registering null when there is no view model detaches the listener from any
                // earlier screenState.
                updateRegistration(0, viewModelScreenState);

                if (viewModelScreenState != null) {
                    // read viewModel.screenState.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelScreenStateGet = viewModelScreenState.get();
                }
        }
        // Typefaces depend only on string resources, so they are set on a full invalidate such as
        // the first pass, and skipped when only the view model or its state changes. For example,
        // dirty bits 0x2 fail this test but pass the 0x7 test below.
        if ((dirtyFlags & 0x4L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.cancelSubscriptionMessage, this.cancelSubscriptionMessage.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.roboto_regular));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Zero is applied when the view model or its screenState is null.
            this.mboundView1.setState(androidxDatabindingViewDataBindingSafeUnboxViewModelScreenStateGet);
        }
    }
    /**
     * Starting with every bit set keeps hasPendingBindings true until the constructor's
     * invalidateAll sets exactly 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

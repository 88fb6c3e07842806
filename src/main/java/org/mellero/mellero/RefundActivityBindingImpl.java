/*
 * Connects a RefundViewModel to the refund screen: the reason-name text, a StateLayout driven by
 * screenState, typefaces on several text views, and a listener that passes edits of the refund
 * details field back to the model. reasonName (local field 0) and screenState (local field 1)
 * report changes through onFieldChange, which sets bits 0x1 and 0x2. setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings snapshots and clears the bits, then updates each view
 * only when a bit in its mask is set, so a reasonName change alone rewrites one TextView.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RefundActivityBindingImpl extends RefundActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reason_container, 8);
        sViewsWithIds.put(R.id.detail_indicator, 9);
        sViewsWithIds.put(R.id.refund_details_layout, 10);
        sViewsWithIds.put(R.id.submit_request, 11);
    }
    // views
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private org.mellero.mellero.RefundActivityBindingImpl.AfterTextChangedImpl mViewModelAfterRefundDetailsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public RefundActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout inflates to several top-level views, so mapBindings scans all of roots into a
        // 12-slot array; slots 8 to 11 are the views located by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private RefundActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is handed to the base class as its root, and the 2 is the number of observables
        // tracked.
        super(bindingComponent, roots[0], 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.refundDetails.setTag(null);
        this.refundPolicy.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(roots);
        // Sets mDirtyFlags to 0x8, which lies inside every mask in executeBindings, so the first
        // pass applies typefaces, text, state and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((org.mellero.mellero.ui.counseling.plan.refund.RefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.plan.refund.RefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xd, 0xc and 0xe, so a new model rereads both observables and
            // rebuilds the listener; the typefaces, under 0x8 only, are not reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with reasonName and slot 1 with screenState in
                // executeBindings, so these casts match those objects.
                return onChangeViewModelReasonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReasonName(androidx.databinding.ObservableField<java.lang.String> ViewModelReasonName, int fieldId) {
        // A notification with any field id other than BR._all is ignored and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelReasonName = null;
        androidx.databinding.ObservableInt viewModelScreenState = null;
        java.lang.String viewModelReasonNameGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelScreenState = 0;
        org.mellero.mellero.ui.counseling.plan.refund.RefundViewModel viewModel = mViewModel;
        org.mellero.mellero.RefundActivityBindingImpl.AfterTextChangedImpl viewModelAfterRefundDetailsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers reasonName, a new model or full invalidation; a null model or null
            // reasonName leaves the text null.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getReasonName()
                        viewModelReasonName = viewModel.getReasonName();
                    }
                    // Re-registers slot 0 on whatever reasonName the current model returns,
                    // dropping the old listener when it is null.
                    updateRegistration(0, viewModelReasonName);


                    if (viewModelReasonName != null) {
                        // read viewModel.getReasonName().get()
                        viewModelReasonNameGet = viewModelReasonName.get();
                    }
            }
            // The listener depends only on the model reference, so it is rebuilt for bit 0x4 or
            // 0x8 but not for observable changes.
            if ((dirtyFlags & 0xcL) != 0) {


                // One AfterTextChangedImpl is created lazily, kept in the field and pointed at the
                // current model; with a null model this is skipped and the local stays null.
                if (viewModel != null) {
                    // read viewModel::afterRefundDetailsChanged
                    viewModelAfterRefundDetailsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterRefundDetailsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterRefundDetailsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new org.mellero.mellero.RefundActivityBindingImpl.AfterTextChangedImpl()) : mViewModelAfterRefundDetailsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                }
            }
            // Mask 0xe covers screenState, a new model or full invalidation; without a model or
            // screenState the state stays 0.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getScreenState()
                        viewModelScreenState = viewModel.getScreenState();
                    }
                    updateRegistration(1, viewModelScreenState);


                    if (viewModelScreenState != null) {
                        // read viewModel.getScreenState().get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelScreenState = viewModelScreenState.get();
                    }
            }
        }
        // Example: a screenState change sets 0x2, which matches 0xe but not 0xd or 0xc, so only
        // the StateLayout is updated.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setState(androidxDatabindingViewDataBindingSafeUnboxViewModelScreenState);
        }
        // Typefaces come from constant resource strings, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView5, this.mboundView5.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView6, this.mboundView6.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.refundPolicy, this.refundPolicy.getResources().getString(R.string.roboto_regular));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelReasonNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only an after-text callback is passed; a null one leaves the field with no watcher,
            // and the null inverse listener means no two-way write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.refundDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterRefundDetailsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Forwards text changes of the refund details field to the view model
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model that edits are forwarded to, replaced by setValue each time the listener is
         * rebuilt.
         */
        private org.mellero.mellero.ui.counseling.plan.refund.RefundViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener; otherwise it returns
         * this same reused instance.
         */
        public AfterTextChangedImpl setValue(org.mellero.mellero.ui.counseling.plan.refund.RefundViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // value is non-null whenever this instance is installed, since setValue returned null
            // otherwise.
            this.value.afterRefundDetailsChanged(editable);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reasonName
        flag 1 (0x2L): viewModel.screenState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Connects a counselor-request view model to its layout. The view model's observable reason title,
 * button-enabled flag and screen state feed a text view, the find button and a StateLayout, and
 * edits in the details field go back to the view model. Each change sets a bit in mDirtyFlags:
 * setViewModel sets 0x8, each observable sets its own low bit, and invalidateAll sets 0x10.
 * requestRebind then leads to executeBindings, which takes and clears the bits under a lock and
 * updates only the views whose inputs changed. The observables are registered under local ids 0–2,
 * so onFieldChange can map a notification back to its bit.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RequestNewCounselorBindingImpl extends RequestNewCounselorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout IDs of views that are reached only by ID to slots 9–11 of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.reason_container, 10);
        sViewsWithIds.put(R.id.request_new_details_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bound views that the base class does not expose; mboundView1 is the StateLayout driven by
     * screenState.
     */
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Created on first need in executeBindings, then reused and re-pointed at whatever view model
     * is current.
     */
    @Nullable
    private AfterTextChangedImpl afterDetailsChangedListener;

    public RequestNewCounselorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array (indices 0–11),
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RequestNewCounselorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register: reasonTitle,
        // isButtonEnabled and screenState.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each bound view once it has been taken from the bindings array.
        this.findNewCounselor.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.reason.setTag(null);
        this.requestNewDetails.setTag(null);
        this.transferWorkingDetail.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with bit 0x10 set. That applies the typefaces and sets the
        // data-driven views to their defaults until a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Every mask tested in executeBindings contains
                // 0x10, so this single bit still refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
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
            setViewModel((org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every data mask (0x19, 0x1a, 0x1c, 0x18), so a new view model re-reads all
            // three observables, re-registers them and rebuilds the text watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true result
        // means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReasonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReasonTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelReasonTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the reason title dirty; any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A change that arrives while binding runs then sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReasonTitleGet = null;
        boolean viewModelIsButtonEnabledGet = false;
        int viewModelScreenStateGet = 0;
        org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelReasonTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsButtonEnabled = null;
        androidx.databinding.ObservableInt viewModelScreenState = null;
        AfterTextChangedImpl viewModelAfterDetailsChangedAndroidxDatabindingViewAdapterTextviewAfterTextChangedJavaLangObjectAndroidxDatabindingViewAdapterTextviewAfterTextChangedNull = null;

        // 0x1f covers all five bits, so values are read only when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is reasonTitle (0x1), viewModel (0x8) and full refresh (0x10). A title change
            // (0x1) passes, since 0x1 & 0x19 = 0x1, while a screen-state-only change (0x4) skips
            // this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasonTitle
                        viewModelReasonTitle = viewModel.reasonTitle;
                    }
                    // Runs even when viewModel is null, so slot 0 always follows the current view
                    // model's field or holds null.
                    updateRegistration(0, viewModelReasonTitle);


                    // With no view model or field, the text stays null and the reason view is set
                    // to null text.
                    if (viewModelReasonTitle != null) {
                        // read viewModel.reasonTitle.get()
                        viewModelReasonTitleGet = viewModelReasonTitle.get();
                    }
            }
            // 0x1a is isButtonEnabled, viewModel and full refresh. Without a view model the
            // default false disables the button.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled;
                    }
                    updateRegistration(1, viewModelIsButtonEnabled);


                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.get()
                        viewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
                    }
            }
            // 0x1c is screenState, viewModel and full refresh. Without a view model the
            // StateLayout gets state 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenState
                        viewModelScreenState = viewModel.screenState;
                    }
                    updateRegistration(2, viewModelScreenState);


                    if (viewModelScreenState != null) {
                        // read viewModel.screenState.get()
                        viewModelScreenStateGet = viewModelScreenState.get();
                    }
            }
            // 0x18 is viewModel and full refresh only, because the listener depends on the view
            // model object and not on any observable. A null view model leaves the listener null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read (viewModel)::afterDetailsChanged
                        viewModelAfterDetailsChangedAndroidxDatabindingViewAdapterTextviewAfterTextChangedJavaLangObjectAndroidxDatabindingViewAdapterTextviewAfterTextChangedNull = (((afterDetailsChangedListener == null) ? (afterDetailsChangedListener = new AfterTextChangedImpl()) : afterDetailsChangedListener).setValue(viewModel));
                    }
            }
        }
        // The apply masks match the read masks, so a view is written only in a pass where its
        // value was read.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.findNewCounselor.setEnabled(viewModelIsButtonEnabledGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setState(viewModelScreenStateGet);
        }
        // The typefaces depend on no variable, so only the full-refresh pass after invalidateAll
        // applies them.
        if ((dirtyFlags & 0x10L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView6, this.mboundView6.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.reason, this.reason.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.transferWorkingDetail, this.transferWorkingDetail.getResources().getString(R.string.roboto_regular));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the data binding text adapter with the value read from reasonTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reason, viewModelReasonTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the after-text-changed callback is supplied; the before, on-change and inverse
            // listeners are null. Passing a null callback installs no after-change handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requestNewDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterDetailsChangedAndroidxDatabindingViewAdapterTextviewAfterTextChangedJavaLangObjectAndroidxDatabindingViewAdapterTextviewAfterTextChangedNull, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model that afterTextChanged forwards to.
         */
        private org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorViewModel value;
        /**
         * Returns null for a null view model, so the binding passes no callback instead of one
         * that would call into null.
         */
        public AfterTextChangedImpl setValue(org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Assumes value is non-null; executeBindings only hands out this listener after
            // setting a non-null view model.
            this.value.afterDetailsChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reasonTitle
        flag 1 (0x2L): viewModel.isButtonEnabled
        flag 2 (0x4L): viewModel.screenState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

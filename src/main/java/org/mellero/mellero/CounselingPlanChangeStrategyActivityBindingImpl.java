/*
 * Keeps the change-strategy views in step with a CounselingPlanChangeStrategyViewModel using a
 * bitmask of dirty flags. Setting the model, or a change in one of its two ObservableBoolean
 * fields, sets a bit and requests a rebind. executeBindings then reads the flags and updates only
 * the views tied to the bits that are set. The first pass, started from the constructor, also sets
 * typefaces and attaches click listeners on the two option rows. Taps on those rows come back
 * through _internalCallbackOnClick, which calls the matching view model method, and the model's
 * changes then flow back through the observed booleans to the radio buttons.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so both row listeners can route into one method, told apart by the
 * source id given when each is created.
 */
public class CounselingPlanChangeStrategyActivityBindingImpl extends CounselingPlanChangeStrategyActivityBinding implements org.mellero.mellero.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no extra id-only views, so mapping relies only on the tagged views
     * in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView14;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public CounselingPlanChangeStrategyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and puts each of the 15 tagged views into an array slot
        // named by its tag index; the private constructor then reads those slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private CounselingPlanChangeStrategyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 2 sets two observable slots, which match the ids 0 and 1 handled in onFieldChange.
        // Each array index here must match the view's tag in the layout, or a cast fails or the
        // wrong view lands in a field.
        super(bindingComponent, roots[0]
            , 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Tags were used only to locate views during mapping; clearing them leaves each view's tag
        // free and keeps the mapping strings out of later lookups.
        this.activePlan.setTag(null);
        this.activePlanLabel.setTag(null);
        this.changeNow.setTag(null);
        this.changeNowRadioButton.setTag(null);
        this.changeNowRadioButtonTitle.setTag(null);
        this.changeWhenExpires.setTag(null);
        this.changeWhenExpiresRadioButton.setTag(null);
        this.changeWhenExpiresRadioButtonTitle.setTag(null);
        this.chooseYourOption.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.newPlan.setTag(null);
        this.newPlanLabel.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of creating a new one.
        setRootTag(roots);
        // listeners
        mCallback23 = new org.mellero.mellero.generated.callback.OnClickListener(this, 1);
        mCallback24 = new org.mellero.mellero.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, so the views are set up even if no view model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them; 0x8 alone is enough. With 0x8,
                // each of the masks 0xc, 0xd and 0xe is non-zero, so one pass refreshes everything
                // and also runs the one-time setup block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit remains set, so after executeBindings
            // clears the flags this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so a caller setting variables generically can
        // tell that this layout has no use for it.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanChangeStrategyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanChangeStrategyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the whole model as replaced. notifyPropertyChanged tells anyone
            // observing this binding's viewModel property, and requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for changeNow and 1 for
        // changeWhenExpires. Returning true asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChangeNow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelChangeWhenExpires((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChangeNow(androidx.databinding.ObservableBoolean ViewModelChangeNow, int fieldId) {
        // An ObservableBoolean reports a set with the whole-object id BR._all, so only that id
        // marks the field dirty; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeWhenExpires(androidx.databinding.ObservableBoolean ViewModelChangeWhenExpires, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPlanTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChangeNowGet = false;
        java.lang.String viewModelActivePlanTitle = null;
        androidx.databinding.ObservableBoolean viewModelChangeNow = null;
        org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanChangeStrategyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelChangeWhenExpires = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChangeWhenExpiresGet = false;

        // 0xf covers all four bits; with none set, no model values are read at all.
        if ((dirtyFlags & 0xfL) != 0) {


            // The titles depend only on the model itself (0x4) or the initial pass (0x8), not on
            // the two booleans.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPlanTitle
                        viewModelNewPlanTitle = viewModel.getNewPlanTitle();
                        // read viewModel.activePlanTitle
                        viewModelActivePlanTitle = viewModel.getActivePlanTitle();
                    }
            }
            // 0xd is the changeNow bit plus the model and setup bits. For example, if only
            // changeNow fires, the flags equal 0x1, and this block and its setChecked run while
            // the titles and the other radio button are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeNow
                        viewModelChangeNow = viewModel.getChangeNow();
                    }
                    // Always runs, even with a null model, so the listener moves from any old
                    // observable to the new one, or is dropped when the value is null.
                    updateRegistration(0, viewModelChangeNow);


                    // With a null observable the checked value stays false, so the radio button is
                    // unchecked rather than left as it was.
                    if (viewModelChangeNow != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.changeNow.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelChangeNowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangeNow.get());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeWhenExpires
                        viewModelChangeWhenExpires = viewModel.getChangeWhenExpires();
                    }
                    updateRegistration(1, viewModelChangeWhenExpires);


                    if (viewModelChangeWhenExpires != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.changeWhenExpires.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelChangeWhenExpiresGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangeWhenExpires.get());
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activePlan, viewModelActivePlanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPlan, viewModelNewPlanTitle);
        }
        // Only the initial pass sets 0x8. Typefaces and click listeners are therefore applied once
        // and never again when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.activePlan, this.activePlan.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.activePlanLabel, this.activePlanLabel.getResources().getString(R.string.roboto_regular));
            this.changeNow.setOnClickListener(mCallback23);
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.changeNowRadioButtonTitle, this.changeNowRadioButtonTitle.getResources().getString(R.string.roboto_medium));
            this.changeWhenExpires.setOnClickListener(mCallback24);
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.changeWhenExpiresRadioButtonTitle, this.changeWhenExpiresRadioButtonTitle.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.chooseYourOption, this.chooseYourOption.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView10, this.mboundView10.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView14, this.mboundView14.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.newPlan, this.newPlan.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.newPlanLabel, this.newPlanLabel.getResources().getString(R.string.roboto_regular));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.changeNowRadioButton, androidxDatabindingViewDataBindingSafeUnboxViewModelChangeNowGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.changeWhenExpiresRadioButton, androidxDatabindingViewDataBindingSafeUnboxViewModelChangeWhenExpiresGet);
        }
    }
    /**
     * Reads mViewModel once into a local, so the null check and the call use the same object even
     * if the model is replaced meanwhile. A tap with no model bound does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanChangeStrategyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeNow();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeWhenExpires();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.changeNow
        flag 1 (0x2L): viewModel.changeWhenExpires
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

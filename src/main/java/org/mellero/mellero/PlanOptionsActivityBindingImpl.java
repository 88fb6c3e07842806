/*
 * Binds a CounselingActivePlanViewModel to the plan options screen: a StateLayout root, an
 * AppBarLayout tinted with the current plan's color, an included plan-details layout and three
 * option text views. The model's plan-item ObservableField and screenState ObservableInt are
 * registered in slots 0 and 1. Their changes, setViewModel and invalidateAll each set a bit in
 * mDirtyFlags. executeBindings snapshots those bits and uses masks to run only the affected paths:
 * plan item to app bar background and included binding, screen state to StateLayout, full
 * invalidation to typefaces. The included binding is invalidated, checked, given the lifecycle
 * owner and executed along with this one.
 */
package org.mellero.mellero;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import org.mellero.mellero.data.model.CounselingPlan;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanItemViewModel;

public class PlanOptionsActivityBindingImpl extends PlanOptionsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. The LinearLayout in slot 2 contains the
        // counseling_plan_item_details_view include, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"counseling_plan_item_details_view"},
            new int[] {6},
            new int[] {org.mellero.mellero.R.layout.counseling_plan_item_details_view});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no expressions and is reached by its id in slot 7.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final org.mellero.mellero.databinding.CounselingPlanItemDetailsViewBinding mboundView21;

    /**
     * The bits are 0x1 for a plan item change, 0x2 for a screenState change, 0x4 for a replaced
     * view model and 0x8 for full invalidation. The bits 0x10 and 0x20 are set only on the local
     * copy in executeBindings, to pick the color branch.
     */
    private long mDirtyFlags = -1L;

    public PlanOptionsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlanOptionsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4 and 3 are askForRefund, cancelSubscription and changePlan. Two observable
        // fields are watched.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.askForRefund.setTag(null);
        this.cancelSubscription.setTag(null);
        this.changePlan.setTag(null);
        this.mboundView0 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (org.mellero.mellero.databinding.CounselingPlanItemDetailsViewBinding) bindings[6];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside both masks 0xd and 0xe. It is also the only bit that
                // drives the typeface step.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.counseling.CounselingActivePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.CounselingActivePlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to both 0xd and 0xe, so a new model rereads both the plan item and the
            // screen state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the plan-item field and slot 1 is the screen state, matching the
                // updateRegistration calls in executeBindings.
                return onChangeViewModelCounselingPlanItemViewModel((androidx.databinding.ObservableField<org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCounselingPlanItemViewModel(androidx.databinding.ObservableField<org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanItemViewModel> ViewModelCounselingPlanItemViewModel, int fieldId) {
        // Only BR._all counts, which is what ObservableField sends from set. Any other id returns
        // false.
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
        // The flags are snapshotted and cleared under the lock, so changes made during this pass
        // schedule another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean colorEmpty = false;
        org.mellero.mellero.ui.counseling.CounselingActivePlanViewModel viewModel = mViewModel;
        ObservableField<CounselingPlanItemViewModel> viewModelCounselingPlanItemViewModel = null;
        CounselingPlanItemViewModel viewModelCounselingPlanItemViewModelGet = null;
        CounselingPlan viewModelCounselingPlan = null;
        String viewModelCounselingPlanGetColor = null;
        ObservableInt viewModelScreenState = null;
        int viewModelScreenStateGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8, meaning a new plan item, a new model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCounselingPlanItemViewModel()
                    viewModelCounselingPlanItemViewModel = viewModel.getCounselingPlanItemViewModel();
                }
                // Registering null drops the old listener when the model is absent.
                updateRegistration(0, viewModelCounselingPlanItemViewModel);

                if (viewModelCounselingPlanItemViewModel != null) {
                    // read viewModel.getCounselingPlanItemViewModel().get()
                    viewModelCounselingPlanItemViewModelGet = viewModelCounselingPlanItemViewModel.get();
                }
                // Each hop is null-checked, so a missing item or plan leaves the color null.
                if (viewModelCounselingPlanItemViewModelGet != null) {
                    // read viewModel.getCounselingPlanItemViewModel().get().counselingPlan
                    viewModelCounselingPlan = viewModelCounselingPlanItemViewModelGet.counselingPlan;
                }
                if (viewModelCounselingPlan != null) {
                    // read viewModel.getCounselingPlanItemViewModel().get().counselingPlan.getColor()
                    viewModelCounselingPlanGetColor = viewModelCounselingPlan.getColor();
                }

                // Null and "" both count as empty. For example, "#3F51B5" is not empty, so 0x10 is
                // set and the string is parsed below. A null color sets 0x20 instead, and the app
                // bar turns white.
                colorEmpty = TextUtils.isEmpty(viewModelCounselingPlanGetColor);
                // choose which branch of the background color gets evaluated
                if (colorEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 0xe is 0x2|0x4|0x8, meaning a screen-state change, a new model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getScreenState()
                    viewModelScreenState = viewModel.getScreenState();
                }
                updateRegistration(1, viewModelScreenState);


                if (viewModelScreenState != null) {
                    // read viewModel.getScreenState().get()
                    viewModelScreenStateGet = viewModelScreenState.get();
                }
            }
        }
        int parsedColor = 0;
        if ((dirtyFlags & 0x10L) != 0) {
            // parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on a
            // string it cannot read.
            parsedColor = Color.parseColor(viewModelCounselingPlanGetColor);
        }
        int backgroundColor = 0;
        if ((dirtyFlags & 0xdL) != 0) {
            // The white resource is resolved through mboundView1's context.
            backgroundColor = colorEmpty ? getColorFromResource(this.mboundView1, android.R.color.white) : parsedColor;
        }
        // The typefaces depend on no model value, so only a full invalidation (0x8), such as the
        // first pass, sets them.
        if ((dirtyFlags & 0x8L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.askForRefund, this.askForRefund.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.cancelSubscription, this.cancelSubscription.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.changePlan, this.changePlan.getResources().getString(R.string.roboto_regular));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setState(viewModelScreenStateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The background and the include's model both derive from the plan item, so they share
            // mask 0xd. A null item gives the include a null model.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(backgroundColor));
            this.mboundView21.setViewModel(viewModelCounselingPlanItemViewModelGet);
        }
        // Runs the include's own pending bindings in this same pass, whether or not its model
        // changed.
        executeBindingsOn(mboundView21);
    }
}

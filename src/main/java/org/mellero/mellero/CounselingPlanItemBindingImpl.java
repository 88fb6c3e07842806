/*
 * Binds a single counseling plan item: the colour marker gets a background drawn from the plan's
 * colour string, an overlay view's visibility follows the model, and the same model is handed to
 * an included details layout. The binding watches no observable fields, so the views are refreshed
 * only when the model is set or everything is invalidated. Each pass also runs the included
 * binding's pending work, and lifecycle owner changes are passed down to it, so parent and child
 * update together.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CounselingPlanItemBindingImpl extends CounselingPlanItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots. The root at index 0 holds one include,
        // counseling_plan_item_details_view, whose binding is placed in slot 3 of the mapped
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"counseling_plan_item_details_view"},
            new int[] {3},
            new int[] { R.layout.counseling_plan_item_details_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final org.mellero.mellero.databinding.CounselingPlanItemDetailsViewBinding mboundView01;
    @NonNull
    private final android.view.View mboundView2;

    public CounselingPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CounselingPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.coloredIdentifier.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (org.mellero.mellero.databinding.CounselingPlanItemDetailsViewBinding) bindings[3];
        // Registers the included binding as a child of this binding, so it is treated as part of
        // this one.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setup flag 0x2; the child is invalidated as well, so both sides refresh on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item counts as pending while the included layout still has work, even if this
        // binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout follows the same lifecycle as the item.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCounselingPlanColor = null;
        int viewModelDisabledOverlayVisibility = 0;
        android.graphics.drawable.Drawable coloredIdentifierAndroidxDatabindingConvertersConvertColorToDrawableColoredIdentifierAndroidViewViewAndroidGraphicsColorParseColorViewModelCounselingPlanColorInt0 = null;
        int colorParseColorViewModelCounselingPlanColor = 0;
        org.mellero.mellero.data.model.CounselingPlan viewModelCounselingPlan = null;
        org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanItemViewModel viewModel = mViewModel;

        // 0x3 covers both the model bit (0x1) and the initial-pass bit (0x2), so this block runs
        // on either.
        if ((dirtyFlags & 0x3L) != 0) {



                    // counselingPlan is read as a field directly, while the overlay visibility
                    // comes from a getter.
                    if (viewModel != null) {
                        // read viewModel.counselingPlan
                        viewModelCounselingPlan = viewModel.counselingPlan;
                        // read viewModel.disabledOverlayVisibility
                        viewModelDisabledOverlayVisibility = viewModel.getDisabledOverlayVisibility();
                    }


                    if (viewModelCounselingPlan != null) {
                        // read viewModel.counselingPlan.color
                        viewModelCounselingPlanColor = viewModelCounselingPlan.getColor();
                    }


                    // read android.graphics.Color.parseColor(viewModel.counselingPlan.color)
                    colorParseColorViewModelCounselingPlanColor = android.graphics.Color.parseColor(viewModelCounselingPlanColor);


                    // read androidx.databinding.adapters.Converters.convertColorToDrawable(android.graphics.Color.parseColor(viewModel.counselingPlan.color))
                    coloredIdentifierAndroidxDatabindingConvertersConvertColorToDrawableColoredIdentifierAndroidViewViewAndroidGraphicsColorParseColorViewModelCounselingPlanColorInt0 = androidx.databinding.adapters.Converters.convertColorToDrawable(colorParseColorViewModelCounselingPlanColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coloredIdentifier, coloredIdentifierAndroidxDatabindingConvertersConvertColorToDrawableColoredIdentifierAndroidViewViewAndroidGraphicsColorParseColorViewModelCounselingPlanColorInt0);
            // The same model object drives the included details layout, so the outer item and the
            // details always show the same plan.
            this.mboundView01.setViewModel(viewModel);
            this.mboundView2.setVisibility(viewModelDisabledOverlayVisibility);
        }
        // Runs the child's bindings now rather than on its own schedule, so the outer item and the
        // details change in the same frame.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

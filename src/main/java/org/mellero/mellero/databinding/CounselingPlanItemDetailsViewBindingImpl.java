/*
 * Fills one plan card from CounselingPlanItemViewModel: the plan's name and description, the
 * monthly and weekly prices, the status label's text, background, colour and visibility, the root
 * background, and the typefaces. Two dirty bits drive it: 0x1 when a view model is set and 0x2 for
 * the one-time typefaces. No observable fields are registered, so displayed values change only
 * through setViewModel or invalidateAll.
 */
package org.mellero.mellero.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class CounselingPlanItemDetailsViewBindingImpl extends CounselingPlanItemDetailsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; all six slots come from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView subtitleText;

    public CounselingPlanItemDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, statusLabel 1, title 2, description 3, price 4, subtitleText 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CounselingPlanItemDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.price.setTag(null);
        this.statusLabel.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so a full invalidate applies both the view model values
                // and the typefaces.
                mDirtyFlags = 0x2L;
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
            // Marks the view model bit; only the value block runs, and the typefaces are left as
            // they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setViewModel during binding schedules a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written to the views when the view model is null: texts null, colours
        // 0, no label background, and the label hidden.
        SpannableStringBuilder weeklyPrice = null;
        java.lang.String labelText = null;
        java.lang.String description = null;
        int titleColor = 0;
        int rootViewBackgroundColor = 0;
        boolean labelIsVisible = false;
        org.mellero.mellero.data.model.CounselingPlan counselingPlan = null;
        int descriptionColor = 0;
        org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanItemViewModel viewModel = mViewModel;
        int labelVisibility = 0;
        java.lang.String monthlyPrice = null;
        android.graphics.drawable.Drawable labelBackground = null;
        int labelTextColor = 0;
        java.lang.String title = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model nothing is read; colour 0 is fully transparent, so texts
                // and root background become invisible.
                if (viewModel != null) {
                    // read viewModel.counselingPlan
                    counselingPlan = viewModel.counselingPlan;
                    // read viewModel.getWeeklyPrice()
                    weeklyPrice = viewModel.getWeeklyPrice();
                    // read viewModel.getLabelBackground()
                    labelBackground = viewModel.getLabelBackground();
                    // read viewModel.getLabelText()
                    labelText = viewModel.getLabelText();
                    // read viewModel.getMonthlyPrice()
                    monthlyPrice = viewModel.getMonthlyPrice();
                    // read viewModel.getTitleColor()
                    titleColor = viewModel.getTitleColor();
                    // read viewModel.getLabelTextColor()
                    labelTextColor = viewModel.getLabelTextColor();
                    // read viewModel.showLabel()
                    labelIsVisible = viewModel.showLabel();
                    // read viewModel.getDescriptionColor()
                    descriptionColor = viewModel.getDescriptionColor();
                    // read viewModel.getRootBackgroundColor()
                    rootViewBackgroundColor = viewModel.getRootBackgroundColor();
                }
            // Marks in the local flag copy which branch the visibility choice below takes: 0x8
            // when shown, 0x4 when hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(labelIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null counselingPlan leaves title and description null.
                if (counselingPlan != null) {
                    // read counselingPlan.getName()
                    title = counselingPlan.getName();
                    // read counselingPlan.getDescription()
                    description = counselingPlan.getDescription();
                }


                // read labelIsVisible ? View.VISIBLE : View.GONE
                labelVisibility = ((labelIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as the reads above, so every value read there is written here whenever 0x1 or
        // 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
            // descriptionColor also colours subtitleText and price below.
            this.description.setTextColor(descriptionColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootViewBackgroundColor));
            // subtitleText shows the monthly price string, while price shows the weekly price as a
            // SpannableStringBuilder, so any styling in it is kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, monthlyPrice);
            this.subtitleText.setTextColor(descriptionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, weeklyPrice);
            this.price.setTextColor(descriptionColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusLabel, labelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, labelText);
            this.statusLabel.setTextColor(labelTextColor);
            this.statusLabel.setVisibility(labelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
            this.title.setTextColor(titleColor);
        }
        // Typefaces depend on no variable, so they are applied only after invalidateAll, not on
        // setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.description, this.description.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.subtitleText, this.subtitleText.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.statusLabel, this.statusLabel.getResources().getString(R.string.roboto_bold));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.title, this.title.getResources().getString(R.string.roboto_medium));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.showLabel() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.showLabel() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

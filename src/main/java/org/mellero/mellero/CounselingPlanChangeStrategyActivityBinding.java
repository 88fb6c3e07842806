/*
 * Holds typed references to the views of the counseling plan change-strategy layout, so screen
 * code can reach them without id lookups, and holds the view model those views show. The concrete
 * subclass fills the view fields through the protected constructor. That subclass also implements
 * setViewModel. The static inflate and bind overloads without a component argument pass in
 * DataBindingUtil's default component. The overloads that take one hand the layout resource to
 * ViewDataBinding, which builds the binding object. Callers get an instance from one of these
 * factories, then call setViewModel, and the subclass refreshes the views from that model.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanChangeStrategyViewModel;

public abstract class CounselingPlanChangeStrategyActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView activePlan;

    @NonNull
    public final TextView activePlanLabel;

    @NonNull
    public final RelativeLayout changeNow;

    @NonNull
    public final RadioButton changeNowRadioButton;

    @NonNull
    public final TextView changeNowRadioButtonTitle;

    @NonNull
    public final RelativeLayout changeWhenExpires;

    @NonNull
    public final RadioButton changeWhenExpiresRadioButton;

    @NonNull
    public final TextView changeWhenExpiresRadioButtonTitle;

    @NonNull
    public final TextView chooseYourOption;

    @NonNull
    public final TextView newPlan;

    @NonNull
    public final TextView newPlanLabel;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The model currently bound to the views. It is written only by the subclass's setViewModel
     * and stays null until that is called, so getViewModel can return null.
     */
    @Bindable
    protected CounselingPlanChangeStrategyViewModel mViewModel;

    /**
     * The views arrive in a fixed order that the subclass pulls from its mapped-binding array.
     * _localFieldCount is the number of observable slots the subclass tracks for change notices;
     * the implementation passes 2, one for each of its two observable booleans.
     */
    protected CounselingPlanChangeStrategyActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView activePlan, TextView activePlanLabel,
        RelativeLayout changeNow, RadioButton changeNowRadioButton,
        TextView changeNowRadioButtonTitle, RelativeLayout changeWhenExpires,
        RadioButton changeWhenExpiresRadioButton, TextView changeWhenExpiresRadioButtonTitle,
        TextView chooseYourOption, TextView newPlan, TextView newPlanLabel, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activePlan = activePlan;
        this.activePlanLabel = activePlanLabel;
        this.changeNow = changeNow;
        this.changeNowRadioButton = changeNowRadioButton;
        this.changeNowRadioButtonTitle = changeNowRadioButtonTitle;
        this.changeWhenExpires = changeWhenExpires;
        this.changeWhenExpiresRadioButton = changeWhenExpiresRadioButton;
        this.changeWhenExpiresRadioButtonTitle = changeWhenExpiresRadioButtonTitle;
        this.chooseYourOption = chooseYourOption;
        this.newPlan = newPlan;
        this.newPlanLabel = newPlanLabel;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; passing null leaves
     * the views to show their empty defaults on the next pass.
     */
    public abstract void setViewModel(@Nullable CounselingPlanChangeStrategyViewModel viewModel);

    @Nullable
    public CounselingPlanChangeStrategyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CounselingPlanChangeStrategyActivityBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. A null root means no parent
        // is used to build layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CounselingPlanChangeStrategyActivityBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<CounselingPlanChangeStrategyActivityBinding>inflateInternal(inflater, R.layout.counseling_plan_change_strategy_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CounselingPlanChangeStrategyActivityBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CounselingPlanChangeStrategyActivityBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with no parent and no attach, so the caller decides where the
        // returned root view goes.
        return ViewDataBinding.<CounselingPlanChangeStrategyActivityBinding>inflateInternal(inflater, R.layout.counseling_plan_change_strategy_activity, null, false, component);
    }

    public static CounselingPlanChangeStrategyActivityBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it attaches a binding to that view instead
        // of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CounselingPlanChangeStrategyActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding; the view must
        // come from counseling_plan_change_strategy_activity for the cast to hold.
        return (CounselingPlanChangeStrategyActivityBinding)bind(component, view, R.layout.counseling_plan_change_strategy_activity);
    }
}

/*
 * Holds the views and the bindable TTIAnalystViewModel for activity_tti_analyst_agreement, and
 * offers static factories to inflate or bind that layout. The inflate overloads reach
 * inflateInternal with that layout id. The single-argument bind reaches bind with the default
 * component. The root ConstraintLayout and the StateLayout are public fields here, next to the
 * toolbar, stepper, list and agree TextView. Applying the model to the views is left to the
 * abstract setViewModel.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.counseling.CounselingStepperView;

/**
 * Subclasses locate the six views and implement setViewModel. The fields cannot be reassigned
 * after construction.
 */
public abstract class TTIAnalystAgreementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView agreeAgreement;
    /**
     * container is the layout's root view, exposed like the other fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final org.mellero.mellero.ui.counseling.CounselingStepperView counselingStepper;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * stateLayout is the view whose state a subclass drives from the model.
     */
    @NonNull
    public final org.mellero.mellero.shared.statelayout.StateLayout stateLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Read through getViewModel. Writes go through the subclass's setViewModel.
     */
    @Bindable
    protected org.mellero.mellero.viewmodel.ttiassessment.TTIAnalystViewModel mViewModel;

    /**
     * The six views must arrive in this order and with these types.
     */
    protected TTIAnalystAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView agreeAgreement, ConstraintLayout container,
                                         CounselingStepperView counselingStepper,
                                         RecyclerView recyclerView, StateLayout stateLayout,
                                         Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeAgreement = agreeAgreement;
        this.container = container;
        this.counselingStepper = counselingStepper;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;

    }

    /**
     * Null until a model has been set.
     */
    public org.mellero.mellero.viewmodel.ttiassessment.TTIAnalystViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable org.mellero.mellero.viewmodel.ttiassessment.TTIAnalystViewModel viewModel);

    @NonNull
    public static TTIAnalystAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TTIAnalystAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_tti_analyst_agreement, attaching to root only when attachToRoot is
        // true.
        return ViewDataBinding.<TTIAnalystAgreementBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.activity_tti_analyst_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static TTIAnalystAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TTIAnalystAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller places the returned root.
        return ViewDataBinding.<TTIAnalystAgreementBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.activity_tti_analyst_agreement, null, false, component);
    }

    public static TTIAnalystAgreementBinding bind(@NonNull View view) {
        // Fills in the default component and delegates to the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TTIAnalystAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_tti_analyst_agreement and casts the result to this
        // type.
        return (TTIAnalystAgreementBinding)bind(component, view, org.mellero.mellero.R.layout.activity_tti_analyst_agreement);
    }
}

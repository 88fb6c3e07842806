/*
 * Declares the RecyclerView and Toolbar fields and the bindable TTIAssessmentViewModel for
 * activity_tti_assessment, plus static factories that inflate or bind that layout. The inflate and
 * bind overloads without a component supply DataBindingUtil.getDefaultComponent(). Every path ends
 * in inflateInternal or bind with the same layout id and casts to this type. setViewModel is
 * abstract, so applying the model is left to a subclass.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The two view references are final and set only by the constructor.
 */
public abstract class TTIAssessmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView assessmentRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected org.mellero.mellero.viewmodel.ttiassessment.TTIAssessmentViewModel mViewModel;

    /**
     * The recycler view is the first view argument and the toolbar the second.
     */
    protected TTIAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView assessmentRecyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assessmentRecyclerView = assessmentRecyclerView;
        this.toolbar = toolbar;

    }

    /**
     * Returns the last model set, or null.
     */
    public org.mellero.mellero.viewmodel.ttiassessment.TTIAssessmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable org.mellero.mellero.viewmodel.ttiassessment.TTIAssessmentViewModel viewModel);

    @NonNull
    public static TTIAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TTIAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only if attachToRoot is true.
        return ViewDataBinding.<TTIAssessmentBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.activity_tti_assessment, root, attachToRoot, component);
    }

    @NonNull
    public static TTIAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TTIAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must add the returned root view.
        return ViewDataBinding.<TTIAssessmentBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.activity_tti_assessment, null, false, component);
    }

    public static TTIAssessmentBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TTIAssessmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_tti_assessment for the cast to succeed.
        return (TTIAssessmentBinding)bind(component, view, org.mellero.mellero.R.layout.activity_tti_assessment);
    }
}

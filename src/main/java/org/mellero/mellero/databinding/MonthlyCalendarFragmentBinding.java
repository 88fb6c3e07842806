/*
 * Declares the monthly calendar screen's recycler view and content-loading progress bar, plus a
 * MonthlyCalendarFragmentViewModel variable. Subclasses store the model through setViewModel, and
 * getViewModel returns it. Static inflate overloads build the views from
 * R.layout.fragment_monthly_calendar, and bind overloads wrap an existing tree. Overloads without
 * a component use DataBindingUtil's default one and forward to the deprecated versions, which do
 * the work.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.main.profile.MonthlyCalendarFragmentViewModel;

public abstract class MonthlyCalendarFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView calendarRecyclerView;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @Bindable
    protected MonthlyCalendarFragmentViewModel mViewModel;

    /**
     * Both views are final, so they stay the same objects for the life of the binding.
     */
    protected MonthlyCalendarFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView calendarRecyclerView,
            ContentLoadingProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarRecyclerView = calendarRecyclerView;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable MonthlyCalendarFragmentViewModel viewModel);

    @Nullable
    public MonthlyCalendarFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MonthlyCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters, and the caller adds
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MonthlyCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MonthlyCalendarFragmentBinding>inflateInternal(inflater, R.layout.fragment_monthly_calendar, root, attachToRoot, component);
    }
    @NonNull
    public static MonthlyCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MonthlyCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent, so the views come back with no parent layout parameters.
        return ViewDataBinding.<MonthlyCalendarFragmentBinding>inflateInternal(inflater, R.layout.fragment_monthly_calendar, null, false, component);
    }
    public static MonthlyCalendarFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MonthlyCalendarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from R.layout.fragment_monthly_calendar.
        return (MonthlyCalendarFragmentBinding)bind(component, view, R.layout.fragment_monthly_calendar);
    }
}

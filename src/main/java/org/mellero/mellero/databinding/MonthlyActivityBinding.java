/*
 * Declares the view handles and the MonthlyActivity variable for the monthly activity card, and
 * offers static ways to build one. inflate creates the views from R.layout.monthly_activity, while
 * bind wraps a view tree that already exists. Subclasses receive the views already found and must
 * implement setMonthlyActivity, which stores the model that getMonthlyActivity hands back. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, so every path ends in inflateInternal or bind.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.MonthlyActivity;

public abstract class MonthlyActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chevronDetailsMonthlyActivity;
    @NonNull
    public final CardView monthlyActivityCardLayout;
    @NonNull
    public final TextView monthlyCheckIns;
    @NonNull
    public final TextView monthlySetbacks;
    @NonNull
    public final TextView monthlyTriggers;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView3;
    @Bindable
    protected MonthlyActivity mMonthlyActivity;

    /**
     * _localFieldCount tells the base class how many observable fields it must track. The views
     * passed here are stored as final fields and are never swapped.
     */
    protected MonthlyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView chevronDetailsMonthlyActivity, CardView monthlyActivityCardLayout,
            TextView monthlyCheckIns, TextView monthlySetbacks, TextView monthlyTriggers,
            TextView textView12, TextView textView13, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevronDetailsMonthlyActivity = chevronDetailsMonthlyActivity;
        this.monthlyActivityCardLayout = monthlyActivityCardLayout;
        this.monthlyCheckIns = monthlyCheckIns;
        this.monthlySetbacks = monthlySetbacks;
        this.monthlyTriggers = monthlyTriggers;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView3 = textView3;
    }

    public abstract void setMonthlyActivity(@Nullable MonthlyActivity monthlyActivity);

    @Nullable
    public MonthlyActivity getMonthlyActivity() {
        return mMonthlyActivity;
    }

    @NonNull
    public static MonthlyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MonthlyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload and the one at the end of the inflate group are the only ones that
        // inflate; the other two forward to them.
        return ViewDataBinding.<MonthlyActivityBinding>inflateInternal(inflater, R.layout.monthly_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MonthlyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MonthlyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the views come back detached and without parent layout
        // parameters.
        return ViewDataBinding.<MonthlyActivityBinding>inflateInternal(inflater, R.layout.monthly_activity, null, false, component);
    }
    public static MonthlyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MonthlyActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the base class builds for this layout id, so the cast holds only
        // when the view was inflated from R.layout.monthly_activity.
        return (MonthlyActivityBinding)bind(component, view, R.layout.monthly_activity);
    }
}

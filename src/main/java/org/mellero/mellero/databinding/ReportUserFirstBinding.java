/*
 * Abstract binding for the first report-user screen layout, exposing its RadioGroup and Toolbar.
 * The static inflate and bind overloads all end at inflateInternal or bind with that layout id,
 * and the shorter overloads add the default component.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReportUserFirstBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Both views are stored in final fields at construction, so callers can read them right after
     * inflate or bind returns.
     */
    protected ReportUserFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup radioGroup, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ReportUserFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil and goes to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportUserFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated layout is added to root.
        return ViewDataBinding.<ReportUserFirstBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.report_user_first_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ReportUserFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportUserFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves the view detached, for callers that place it
        // themselves.
        return ViewDataBinding.<ReportUserFirstBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.report_user_first_activity, null, false, component);
    }
    public static ReportUserFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportUserFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on this layout id mapping to this binding type.
        return (ReportUserFirstBinding)bind(component, view, org.mellero.mellero.R.layout.report_user_first_activity);
    }
}

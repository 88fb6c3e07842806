/*
 * Declares the binding for the recommended_counselors_activity layout. It exposes the
 * RecyclerView, StateLayout and Toolbar as final fields and holds a RecommendedCounselorViewModel
 * variable. setViewModel is abstract, so how the variable reaches the views is decided by the
 * concrete subclass. The static inflate and bind overloads load or attach that layout and cast the
 * result to this type, and the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecommendedCounselorsActivityBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; callers reach these views directly through the fields.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final org.mellero.mellero.shared.statelayout.StateLayout stateLayout;
    @NonNull
    public final Toolbar toolbar;

    // variables
    @Bindable
    protected org.mellero.mellero.ui.counseling.matching.RecommendedCounselorViewModel mViewModel;

    // Variable Setters

    public abstract void setViewModel(@Nullable org.mellero.mellero.ui.counseling.matching.RecommendedCounselorViewModel ViewModel);

    /**
     * The subclass passes its observable count, then the views in the order recyclerView,
     * stateLayout, toolbar.
     */
    protected RecommendedCounselorsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , org.mellero.mellero.shared.statelayout.StateLayout stateLayout
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }
    // Getters
    @Nullable
    public org.mellero.mellero.ui.counseling.matching.RecommendedCounselorViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }
    @NonNull
    public static RecommendedCounselorsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecommendedCounselorsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // As with LayoutInflater, the inflated view is added to root only when attachToRoot is
        // true.
        return (RecommendedCounselorsActivityBinding)inflateInternal(inflater, org.mellero.mellero.R.layout.recommended_counselors_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendedCounselorsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecommendedCounselorsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the layout root's layout parameters are not resolved
        // against a container.
        return (RecommendedCounselorsActivityBinding)inflateInternal(inflater, org.mellero.mellero.R.layout.recommended_counselors_activity, null, false, bindingComponent);
    }
    @NonNull
    public static RecommendedCounselorsActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecommendedCounselorsActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view that is expected to be the root of a
        // recommended_counselors_activity inflation.
        return (RecommendedCounselorsActivityBinding)bind(bindingComponent, view, org.mellero.mellero.R.layout.recommended_counselors_activity);
    }
}

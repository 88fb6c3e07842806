/*
 * Declares the binding for the reason_item layout: it holds the ReasonItemViewModel variable and
 * offers static factories that inflate that layout or bind an already inflated one. Each overload
 * without a component argument passes DataBindingUtil's default component on to the overload that
 * takes one. The casts rely on the layout resolving to this binding type.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ReasonItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected org.mellero.mellero.ui.counseling.plan.refund.ReasonItemViewModel mViewModel;

    // Variable Setters

    public abstract void setViewModel(@Nullable org.mellero.mellero.ui.counseling.plan.refund.ReasonItemViewModel ViewModel);

    /**
     * The local field count tells the base class how many observables a subclass may register
     * listeners for.
     */
    protected ReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // Getters
    @Nullable
    public org.mellero.mellero.ui.counseling.plan.refund.ReasonItemViewModel getViewModel() {
        // Returns whatever setViewModel last stored; null before any call.
        return mViewModel;
    }
    @NonNull
    public static ReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // As with LayoutInflater, the inflated view is added to root only when attachToRoot is
        // true.
        return (ReasonItemBinding)inflateInternal(inflater, org.mellero.mellero.R.layout.reason_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout root's layout parameters are not resolved against
        // any container.
        return (ReasonItemBinding)inflateInternal(inflater, org.mellero.mellero.R.layout.reason_item, null, false, bindingComponent);
    }
    @NonNull
    public static ReasonItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReasonItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the view is expected to be the root of a
        // reason_item inflation.
        return (ReasonItemBinding)bind(bindingComponent, view, org.mellero.mellero.R.layout.reason_item);
    }
}

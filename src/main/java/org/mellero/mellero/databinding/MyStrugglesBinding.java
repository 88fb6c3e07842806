/*
 * Holds the struggles screen's recycler view and toolbar and builds bindings for
 * R.layout.struggles_my_activity. The inflate overloads create new views, and the bind overloads
 * wrap views that already exist. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated twin. No data variables are declared, so a binding is only a
 * typed holder for these two views.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.R;

public abstract class MyStrugglesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive already found by the subclass and are kept as final fields.
     */
    protected MyStrugglesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MyStrugglesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyStrugglesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument inflate forwards here with the default component.
        return ViewDataBinding.<MyStrugglesBinding>inflateInternal(inflater, R.layout.struggles_my_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MyStrugglesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyStrugglesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<MyStrugglesBinding>inflateInternal(inflater, R.layout.struggles_my_activity, null, false, component);
    }
    public static MyStrugglesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyStrugglesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from R.layout.struggles_my_activity.
        return (MyStrugglesBinding)bind(component, view, R.layout.struggles_my_activity);
    }
}

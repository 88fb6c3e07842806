/*
 * Declares the binding type for the activity_course_web_view layout, holding its web view, loader
 * view and toolbar as public fields that the subclass constructor fills in. Each inflate and bind
 * overload without a component supplies DataBindingUtil's default component and delegates to the
 * deprecated overload. That overload calls inflateInternal or bind with this layout id and casts
 * the result to this type.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class CourseWebViewBinding extends ViewDataBinding {

    @NonNull
    public final WebView courseWebView;
    @NonNull
    public final View loaderView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount sets how many observable slots the base class reserves; the subclass passes
     * the number it uses.
     */
    @SuppressWarnings("unchecked")
    protected CourseWebViewBinding(Object bindingComponent, View root, int localFieldCount
        , WebView courseWebView
        , View loaderView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.courseWebView = courseWebView;
        this.loaderView = loaderView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CourseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CourseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return (CourseWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CourseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CourseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, layout parameters that would depend on a parent are not applied to the
        // inflated root.
        return (CourseWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_web_view, null, false, bindingComponent);
    }
    @NonNull
    public static CourseWebViewBinding bind(@NonNull View view) {
        // Binds to an existing view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseWebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CourseWebViewBinding)bind(bindingComponent, view, R.layout.activity_course_web_view);
    }
}

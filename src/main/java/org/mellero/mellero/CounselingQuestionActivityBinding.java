/*
 * Declares the binding type for the counseling_question_activity layout. It exposes five views as
 * public final fields and offers static factories that either inflate that layout or bind a view
 * already inflated from it. Each factory without a component argument forwards to its deprecated
 * twin, passing DataBindingUtil's default component. The twins hand the layout id to
 * ViewDataBinding and cast the result to this type.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses must supply all five views. The fields are final, so they cannot be swapped after
 * construction.
 */
public abstract class CounselingQuestionActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final Button maybeLater;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button yes;

    /**
     * Views arrive already located by the subclass. The local field count says how many observable
     * fields the subclass watches.
     */
    protected CounselingQuestionActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView image, Button maybeLater, TextView title,
            Toolbar toolbar, Button yes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.maybeLater = maybeLater;
        this.title = title;
        this.toolbar = toolbar;
        this.yes = yes;
    }

    @NonNull
    public static CounselingQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CounselingQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<CounselingQuestionActivityBinding>inflateInternal(inflater, R.layout.counseling_question_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CounselingQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CounselingQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the result is detached and has no parent's layout parameters.
        return ViewDataBinding.<CounselingQuestionActivityBinding>inflateInternal(inflater, R.layout.counseling_question_activity, null, false, component);
    }

    @NonNull
    public static CounselingQuestionActivityBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CounselingQuestionActivityBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        return (CounselingQuestionActivityBinding)bind(component, view, R.layout.counseling_question_activity);
    }
}

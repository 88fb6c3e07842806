/*
 * Declares the binding for the recommended_counselor_item layout. It exposes the avatar, container
 * and name views as final fields and holds a RecommendedCounselorItemViewModel variable. The
 * constructor receives those views from the subclass that maps them, and the static inflate and
 * bind overloads load or attach that layout and cast the result to this type. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.view.CircleAvatarView;

public abstract class RecommendedCounselorItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; callers reach these views directly through the fields.
     */
    @NonNull
    public final CircleAvatarView avatar;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView name;

    // variables
    @Bindable
    protected org.mellero.mellero.ui.counseling.matching.RecommendedCounselorItemViewModel mViewModel;

    // Variable Setters

    public abstract void setViewModel(@Nullable org.mellero.mellero.ui.counseling.matching.RecommendedCounselorItemViewModel ViewModel);

    /**
     * The subclass passes how many observables it registers, then the views in the order avatar,
     * container, name.
     */
    protected RecommendedCounselorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleAvatarView avatar
        , RelativeLayout container
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.name = name;
    }
    // Getters
    @Nullable
    public org.mellero.mellero.ui.counseling.matching.RecommendedCounselorItemViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }
    @NonNull
    public static RecommendedCounselorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecommendedCounselorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // As with LayoutInflater, the inflated view joins root only when attachToRoot is true.
        return (RecommendedCounselorItemBinding)inflateInternal(inflater, org.mellero.mellero.R.layout.recommended_counselor_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendedCounselorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecommendedCounselorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the layout root's layout parameters are not resolved
        // against a container.
        return (RecommendedCounselorItemBinding)inflateInternal(inflater, org.mellero.mellero.R.layout.recommended_counselor_item, null, false, bindingComponent);
    }
    @NonNull
    public static RecommendedCounselorItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecommendedCounselorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view that is expected to be the root of a recommended_counselor_item
        // inflation.
        return (RecommendedCounselorItemBinding)bind(bindingComponent, view, org.mellero.mellero.R.layout.recommended_counselor_item);
    }
}

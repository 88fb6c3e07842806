/*
 * Declares the binding type for the counselor_availability_activity layout. It exposes eight views
 * as public final fields: two buttons, an avatar, four text views and a toolbar. It also holds one
 * bindable variable, the availability view model, which callers read through getViewModel and
 * which subclasses must store through the abstract setViewModel. Static factories either inflate
 * the layout or bind an existing view. Each overload without a component forwards to its
 * deprecated twin with DataBindingUtil's default component, and the twins delegate to
 * ViewDataBinding with the layout id and cast the result.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields are final and set once by the constructor. Only mViewModel changes afterwards,
 * and only through the subclass setter.
 */
public abstract class CounselorAvailabilityBinding extends ViewDataBinding {
    @NonNull
    public final Button chooseAnother;
    @NonNull
    public final org.mellero.mellero.ui.view.CircleAvatarView counselorAvatar;
    @NonNull
    public final TextView counselorName;
    @NonNull
    public final TextView counselorTitle;
    @NonNull
    public final TextView description;
    @NonNull
    public final Button keepMyProvider;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    @Bindable
    protected org.mellero.mellero.ui.counseling.CounselorAvailabilityViewModel mViewModel;

    /**
     * Views arrive already located. The local field count says how many observable fields the
     * subclass watches.
     */
    protected CounselorAvailabilityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button chooseAnother,
            org.mellero.mellero.ui.view.CircleAvatarView counselorAvatar, TextView counselorName,
            TextView counselorTitle, TextView description, Button keepMyProvider, TextView title,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseAnother = chooseAnother;
        this.counselorAvatar = counselorAvatar;
        this.counselorName = counselorName;
        this.counselorTitle = counselorTitle;
        this.description = description;
        this.keepMyProvider = keepMyProvider;
        this.title = title;
        this.toolbar = toolbar;
    }
    // getters
    @Nullable
    public org.mellero.mellero.ui.counseling.CounselorAvailabilityViewModel getViewModel() {
        // Returns the last model stored by the subclass setter, or null if none has been stored,
        // since the field starts as null.
        return mViewModel;
    }

    // setters
    public abstract void setViewModel(
            @Nullable org.mellero.mellero.ui.counseling.CounselorAvailabilityViewModel viewModel);

    @NonNull
    public static CounselorAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CounselorAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<CounselorAvailabilityBinding>inflateInternal(inflater, R.layout.counselor_availability_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CounselorAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CounselorAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the new hierarchy is detached and no view model is set yet.
        return ViewDataBinding.<CounselorAvailabilityBinding>inflateInternal(inflater, R.layout.counselor_availability_activity, null, false, component);
    }

    @NonNull
    public static CounselorAvailabilityBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CounselorAvailabilityBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        // The result of the base bind call is cast to this type before returning.
        return (CounselorAvailabilityBinding)bind(component, view, R.layout.counselor_availability_activity);
    }
}

/*
 * Holds the views and view-model slot of the counselor-request screen, and leaves setViewModel to
 * a concrete subclass. The inflate overloads create the request_new_counselor_activity layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view of that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorViewModel;

public abstract class RequestNewCounselorBinding extends ViewDataBinding {
    @NonNull
    public final Button findNewCounselor;

    @NonNull
    public final TextView reason;

    @NonNull
    public final FrameLayout reasonContainer;

    @NonNull
    public final TextInputEditText requestNewDetails;

    @NonNull
    public final TextInputLayout requestNewDetailsLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView transferWorkingDetail;

    /**
     * getViewModel returns this field as it is, so it reads null until a model has been stored.
     */
    @Bindable
    protected RequestNewCounselorViewModel mViewModel;

    /**
     * Each view field is assigned once here from views the subclass has already located;
     * _localFieldCount is the number of observables the subclass can track.
     */
    protected RequestNewCounselorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button findNewCounselor, TextView reason, FrameLayout reasonContainer,
            TextInputEditText requestNewDetails, TextInputLayout requestNewDetailsLayout,
            Toolbar toolbar, TextView transferWorkingDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.findNewCounselor = findNewCounselor;
        this.reason = reason;
        this.reasonContainer = reasonContainer;
        this.requestNewDetails = requestNewDetails;
        this.requestNewDetailsLayout = requestNewDetailsLayout;
        this.toolbar = toolbar;
        this.transferWorkingDetail = transferWorkingDetail;
    }

    public abstract void setViewModel(@Nullable RequestNewCounselorViewModel viewModel);

    @Nullable
    public RequestNewCounselorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RequestNewCounselorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RequestNewCounselorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RequestNewCounselorBinding>inflateInternal(inflater, R.layout.request_new_counselor_activity, root, attachToRoot, component);
    }

    @NonNull
    public static RequestNewCounselorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is not attached; the caller must add the
        // binding's root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RequestNewCounselorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RequestNewCounselorBinding>inflateInternal(inflater, R.layout.request_new_counselor_activity, null, false, component);
    }

    public static RequestNewCounselorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RequestNewCounselorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from request_new_counselor_activity, since the
        // base bind is keyed on that layout id.
        return (RequestNewCounselorBinding)bind(component, view, R.layout.request_new_counselor_activity);
    }
}

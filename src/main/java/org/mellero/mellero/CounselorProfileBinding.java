/*
 * Declares the view references and view-model slot for the counselor profile layout and offers
 * factory methods that inflate or bind R.layout.counselor_profile_activity. Each inflate or bind
 * overload that takes no component passes DataBindingUtil's default component to the matching
 * overload that does, which hands the work to ViewDataBinding. A subclass supplies setViewModel
 * and the logic that pushes view-model values into these views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.mellero.mellero.ui.counseling.counselor.CounselorProfileViewModel;
import org.mellero.mellero.ui.view.CircleAvatarView;
import org.mellero.mellero.ui.view.ForegroundImageView;

public abstract class CounselorProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button accept;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CircleAvatarView circleAvatar;

    @NonNull
    public final ForegroundImageView counselorHeaderImage;

    @NonNull
    public final TextView counselorName;

    @NonNull
    public final ImageView linkedin;

    /**
     * This is the only view reference marked nullable, so callers must check it for null before
     * use.
     */
    @Nullable
    public final View opacityFilter;

    @NonNull
    public final Button rematch;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView twitter;

    @NonNull
    public final ImageView website;

    /**
     * Filled by the subclass's setViewModel; getViewModel returns null until one is set.
     */
    @Bindable
    protected CounselorProfileViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will listen to; each view
     * argument is stored as given.
     */
    protected CounselorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button accept, AppBarLayout appbarLayout, CircleAvatarView circleAvatar,
            ForegroundImageView counselorHeaderImage, TextView counselorName, ImageView linkedin,
            @Nullable View opacityFilter, Button rematch, Toolbar toolbar, ImageView twitter,
            ImageView website) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.appbarLayout = appbarLayout;
        this.circleAvatar = circleAvatar;
        this.counselorHeaderImage = counselorHeaderImage;
        this.counselorName = counselorName;
        this.linkedin = linkedin;
        this.opacityFilter = opacityFilter;
        this.rematch = rematch;
        this.toolbar = toolbar;
        this.twitter = twitter;
        this.website = website;
    }

    public abstract void setViewModel(@Nullable CounselorProfileViewModel viewModel);

    @Nullable
    public CounselorProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CounselorProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CounselorProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource produces this binding type.
        return (CounselorProfileBinding)ViewDataBinding.<CounselorProfileBinding>inflateInternal(inflater, R.layout.counselor_profile_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CounselorProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CounselorProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the returned root view starts detached.
        return (CounselorProfileBinding)ViewDataBinding.<CounselorProfileBinding>inflateInternal(inflater, R.layout.counselor_profile_activity, null, false, bindingComponent);
    }

    public static CounselorProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CounselorProfileBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated; it must come from counselor_profile_activity
        // for the cast to hold.
        return (CounselorProfileBinding)bind(bindingComponent, view, R.layout.counselor_profile_activity);
    }
}

/*
 * Serves as the abstract binding type for the counseling_presentation_activity layout: it holds
 * the bottom container, the "try now for free" button, the toolbar, and a bindable
 * CounselingPresentationViewModel. The static inflate and bind methods route through
 * ViewDataBinding with the default binding component and cast the result to this type, while a
 * subclass supplies setViewModel.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.counseling.CounselingPresentationViewModel;

public abstract class CounselingPresentationBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setViewModel and returned as-is by getViewModel, so it is null
     * until a view model is set.
     */
    @Bindable
    protected CounselingPresentationViewModel mViewModel;

    public final FrameLayout bottomView;

    public final Button buttonTryNowForFree;

    public final Toolbar toolbar;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the subclass can register.
     */
    protected CounselingPresentationBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottomView, Button buttonTryNowForFree, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.buttonTryNowForFree = buttonTryNowForFree;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable CounselingPresentationViewModel viewModel);

    @Nullable
    public CounselingPresentationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CounselingPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CounselingPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout resolving to a subclass of this type.
        return (CounselingPresentationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.counseling_presentation_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CounselingPresentationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CounselingPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // somewhere itself.
        return (CounselingPresentationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.counseling_presentation_activity, null, false, bindingComponent);
    }

    @NonNull
    public static CounselingPresentationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CounselingPresentationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated and must come from
        // counseling_presentation_activity.
        return (CounselingPresentationBinding)bind(bindingComponent, view, R.layout.counseling_presentation_activity);
    }
}

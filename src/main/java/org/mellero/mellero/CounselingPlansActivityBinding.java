/*
 * Holds typed references to the counseling plans screen's toolbar, list and stepper views, and the
 * CounselingPlansViewModel bound to the layout. The concrete subclass fills the fields through the
 * protected constructor and implements setViewModel. The static inflate and bind overloads without
 * a component pass in DataBindingUtil's default component. The overloads that take one hand
 * counseling_plans_activity to ViewDataBinding, which builds the binding object.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.ui.counseling.CounselingStepperView;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansViewModel;

public abstract class CounselingPlansActivityBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar counselingPlansToolbar;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final CounselingStepperView stepper;

    /**
     * Written only through the subclass's setViewModel; null until then, which getViewModel passes
     * on to callers.
     */
    @Bindable
    protected CounselingPlansViewModel mViewModel;

    /**
     * The subclass passes the views from its mapped-binding array in this order, along with the
     * number of observable slots it tracks.
     */
    protected CounselingPlansActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Toolbar counselingPlansToolbar, RecyclerView recycler,
        CounselingStepperView stepper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counselingPlansToolbar = counselingPlansToolbar;
        this.recycler = recycler;
        this.stepper = stepper;
    }

    public abstract void setViewModel(@Nullable CounselingPlansViewModel viewModel);

    @Nullable
    public CounselingPlansViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CounselingPlansActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CounselingPlansActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. A null root means no parent
        // is used to build layout parameters.
        return ViewDataBinding.<CounselingPlansActivityBinding>inflateInternal(inflater, R.layout.counseling_plans_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CounselingPlansActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CounselingPlansActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach; the caller must place the returned root, for
        // example as an activity's content view.
        return ViewDataBinding.<CounselingPlansActivityBinding>inflateInternal(inflater, R.layout.counseling_plans_activity, null, false, component);
    }

    public static CounselingPlansActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CounselingPlansActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Reuses a view already inflated from counseling_plans_activity. A view from any other
        // layout makes the cast fail.
        return (CounselingPlansActivityBinding)bind(component, view, R.layout.counseling_plans_activity);
    }
}

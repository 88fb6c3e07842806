/*
 * Holds the typed reference to the counseling plan list item's colour marker view and the item's
 * view model. It also offers static factories that inflate item_counseling_plan or attach to a
 * view already inflated from it. The overloads without a component pass in DataBindingUtil's
 * default component. The concrete subclass implements setViewModel and fills the field through the
 * protected constructor.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanItemViewModel;

public abstract class CounselingPlanItemBinding extends ViewDataBinding {

    @NonNull
    public final View coloredIdentifier;

    /**
     * Null until the subclass's setViewModel runs, so getViewModel can return null.
     */
    @Bindable
    protected CounselingPlanItemViewModel mViewModel;

    /**
     * Only the one view with a public id is passed in; the other views of the item are held
     * privately by the subclass.
     */
    protected CounselingPlanItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View coloredIdentifier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coloredIdentifier = coloredIdentifier;
    }

    public abstract void setViewModel(@Nullable CounselingPlanItemViewModel viewModel);

    @Nullable
    public CounselingPlanItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CounselingPlanItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CounselingPlanItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Used where the item is inflated into a parent, for example a list cell created with
        // attachToRoot false so the parent can add it later.
        return ViewDataBinding.<CounselingPlanItemBinding>inflateInternal(inflater, R.layout.item_counseling_plan, root, attachToRoot, component);
    }

    @NonNull
    public static CounselingPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CounselingPlanItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CounselingPlanItemBinding>inflateInternal(inflater, R.layout.item_counseling_plan, null, false, component);
    }

    public static CounselingPlanItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CounselingPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_counseling_plan; otherwise the cast to this type fails.
        return (CounselingPlanItemBinding)bind(component, view, R.layout.item_counseling_plan);
    }
}

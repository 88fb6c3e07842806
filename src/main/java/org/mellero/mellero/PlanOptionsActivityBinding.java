/*
 * Holds typed references to the toolbar and to the refund, cancel-subscription and change-plan
 * text views of layout plan_options_activity, plus the CounselingActivePlanViewModel bound to
 * them. The static inflate and bind methods all funnel into the library's inflateInternal or bind
 * with that layout id. The shorter forms supply DataBindingUtil's default component. A concrete
 * subclass implements setViewModel and carries out the view updates.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.counseling.CounselingActivePlanViewModel;

public abstract class PlanOptionsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView askForRefund;

  @NonNull
  public final TextView cancelSubscription;

  @NonNull
  public final TextView changePlan;

  @Bindable
  protected CounselingActivePlanViewModel mViewModel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views arrive already
   * cast from the mapped view array.
   */
  protected PlanOptionsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView askForRefund, TextView cancelSubscription, TextView changePlan, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askForRefund = askForRefund;
    this.cancelSubscription = cancelSubscription;
    this.changePlan = changePlan;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CounselingActivePlanViewModel viewModel);

  @Nullable
  public CounselingActivePlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.plan_options_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PlanOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanOptionsActivityBinding>inflateInternal(inflater, R.layout.plan_options_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PlanOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root view is left unattached and the caller must add getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.plan_options_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PlanOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanOptionsActivityBinding>inflateInternal(inflater, R.layout.plan_options_activity, null, false, component);
  }

  public static PlanOptionsActivityBinding bind(@NonNull View view) {
    // Use this for a view already inflated from plan_options_activity, such as an activity's
    // content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PlanOptionsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (PlanOptionsActivityBinding)bind(component, view, R.layout.plan_options_activity);
  }
}

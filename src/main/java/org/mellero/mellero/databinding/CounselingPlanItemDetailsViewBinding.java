/*
 * Declares the four text views of the counseling_plan_item_details_view layout (title,
 * description, price, status label) together with a bindable CounselingPlanItemViewModel. The
 * static inflate and bind overloads all resolve this layout's id through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given, and return the concrete subclass as
 * this type. The subclass implements setViewModel and performs the rebinding.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanItemViewModel;

public abstract class CounselingPlanItemDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView title;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel hands back this field
   * unchanged.
   */
  @Bindable
  protected CounselingPlanItemViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in, along with the number of observable fields it
   * tracks.
   */
  protected CounselingPlanItemDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView price, TextView statusLabel,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.price = price;
    this.statusLabel = statusLabel;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CounselingPlanItemViewModel viewModel);

  @Nullable
  public CounselingPlanItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CounselingPlanItemDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingPlanItemDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the view from the plan item layout and its binding; root is used as parent, and the
    // view is added to it only when attachToRoot is true.
    return ViewDataBinding.<CounselingPlanItemDetailsViewBinding>inflateInternal(inflater, R.layout.counseling_plan_item_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static CounselingPlanItemDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingPlanItemDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the view.
    return ViewDataBinding.<CounselingPlanItemDetailsViewBinding>inflateInternal(inflater, R.layout.counseling_plan_item_details_view, null, false, component);
  }

  public static CounselingPlanItemDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounselingPlanItemDetailsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast holds only if the view came from the plan item layout.
    return (CounselingPlanItemDetailsViewBinding)bind(component, view, R.layout.counseling_plan_item_details_view);
  }
}

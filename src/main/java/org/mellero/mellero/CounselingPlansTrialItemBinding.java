/*
 * Declares the binding type for the counseling_plans_trial_item layout, which holds an optional
 * trial end date as a bindable Long. Its static inflate and bind methods all end in
 * ViewDataBinding calls tied to that one layout.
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

public abstract class CounselingPlansTrialItemBinding extends ViewDataBinding {
  /**
   * A null Long is a valid value; the setter passes it on unchanged.
   */
  @Bindable
  protected Long mTrialEndDate;

  protected CounselingPlansTrialItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass supplies this; it stores the value and schedules a rebind.
   */
  public abstract void setTrialEndDate(@Nullable Long trialEndDate);

  @Nullable
  public Long getTrialEndDate() {
    return mTrialEndDate;
  }

  @NonNull
  public static CounselingPlansTrialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingPlansTrialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CounselingPlansTrialItemBinding>inflateInternal(inflater, R.layout.counseling_plans_trial_item, root, attachToRoot, component);
  }

  @NonNull
  public static CounselingPlansTrialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingPlansTrialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller has to add the root view itself.
    return ViewDataBinding.<CounselingPlansTrialItemBinding>inflateInternal(inflater, R.layout.counseling_plans_trial_item, null, false, component);
  }

  public static CounselingPlansTrialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounselingPlansTrialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from counseling_plans_trial_item.
    return (CounselingPlansTrialItemBinding)bind(component, view, R.layout.counseling_plans_trial_item);
  }
}

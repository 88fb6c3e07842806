/*
 * Gives callers typed access to the premium_trial_expired layout: a public reference to its
 * subscribe button and the PremiumSubscriptionState variable declared on it. Each inflate or bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin inflates or wraps the view for R.layout.premium_trial_expired and
 * returns it as this type. Writes to the variable go through the abstract setter, so the subclass
 * can mark itself dirty and notify listeners, while the getter only returns the stored field.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.PremiumSubscriptionState;

/**
 * Typed access to the views of premium_trial_expired and its bound variable.
 */
public abstract class PremiumTrialExpiredBinding extends ViewDataBinding {
  @NonNull
  public final Button subscribeNowTrialExpired;

  @Bindable
  protected PremiumSubscriptionState mPremiumSubscriptionState;

  protected PremiumTrialExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button subscribeNowTrialExpired) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button reference is fixed at construction: it is the view the subclass finds through the
    // subscribe_now_trial_expired id.
    this.subscribeNowTrialExpired = subscribeNowTrialExpired;
  }

  public abstract void setPremiumSubscriptionState(@Nullable PremiumSubscriptionState premiumSubscriptionState);

  @Nullable
  public PremiumSubscriptionState getPremiumSubscriptionState() {
    // Null until the setter runs, since nothing here assigns the field.
    return mPremiumSubscriptionState;
  }

  @NonNull
  public static PremiumTrialExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PremiumTrialExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumTrialExpiredBinding>inflateInternal(inflater, R.layout.premium_trial_expired, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumTrialExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PremiumTrialExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumTrialExpiredBinding>inflateInternal(inflater, R.layout.premium_trial_expired, null, false, component);
  }

  public static PremiumTrialExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PremiumTrialExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    return (PremiumTrialExpiredBinding)bind(component, view, R.layout.premium_trial_expired);
  }
}

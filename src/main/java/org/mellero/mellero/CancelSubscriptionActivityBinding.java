/*
 * Declares the public view handles and view model slot for the cancel subscription layout, plus
 * static ways to obtain an instance. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which inflate
 * R.layout.cancel_subscription_activity through inflateInternal. bind attaches to a view already
 * inflated from that layout. Subclasses supply setViewModel and the update logic, writing the view
 * model into mViewModel.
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

import org.mellero.mellero.ui.counseling.subscription.cancel.CancelSubscriptionViewModel;

public abstract class CancelSubscriptionActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelSubscription;

  @NonNull
  public final TextView cancelSubscriptionMessage;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CancelSubscriptionViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass, and _localFieldCount tells the base
   * class how many observables may be registered.
   */
  protected CancelSubscriptionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelSubscription, TextView cancelSubscriptionMessage,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSubscription = cancelSubscription;
    this.cancelSubscriptionMessage = cancelSubscriptionMessage;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CancelSubscriptionViewModel viewModel);

  @Nullable
  public CancelSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CancelSubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelSubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<CancelSubscriptionActivityBinding>inflateInternal(inflater, R.layout.cancel_subscription_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CancelSubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelSubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated views have no parent and no parent layout
    // parameters.
    return ViewDataBinding.<CancelSubscriptionActivityBinding>inflateInternal(inflater, R.layout.cancel_subscription_activity, null, false, component);
  }

  public static CancelSubscriptionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelSubscriptionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from cancel_subscription_activity, since bind looks
    // up the binding by that layout id.
    return (CancelSubscriptionActivityBinding)bind(component, view, R.layout.cancel_subscription_activity);
  }
}

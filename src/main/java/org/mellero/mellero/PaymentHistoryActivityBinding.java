/*
 * Gives typed access to the RecyclerView and appcompat Toolbar of payment_history_activity and
 * holds the PaymentHistoryViewModel bound to it. Static factories inflate that layout or bind a
 * view already inflated from it; the overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated Object overloads. Setting the view model is left to the
 * concrete subclass, which stores it in mViewModel. getViewModel reads that field back.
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
import org.mellero.mellero.ui.counseling.payment.history.PaymentHistoryViewModel;

/**
 * Typed access to the views of payment_history_activity and its bound variable.
 */
public abstract class PaymentHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PaymentHistoryViewModel mViewModel;

  protected PaymentHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      Toolbar toolbar) {
    // PaymentHistoryActivityBindingImpl passes 1, reserving one observable slot for the view
    // model's screenState.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  /**
   * PaymentHistoryActivityBindingImpl accepts null; the StateLayout then gets state 0 on the next
   * rebind.
   */
  public abstract void setViewModel(@Nullable PaymentHistoryViewModel viewModel);

  @Nullable
  public PaymentHistoryViewModel getViewModel() {
    // Returns null before any setViewModel call, so callers must check.
    return mViewModel;
  }

  @NonNull
  public static PaymentHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so one installed later through DataBindingUtil
    // affects only later bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PaymentHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentHistoryActivityBinding>inflateInternal(inflater, R.layout.payment_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PaymentHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentHistoryActivityBinding>inflateInternal(inflater, R.layout.payment_history_activity, null, false, component);
  }

  public static PaymentHistoryActivityBinding bind(@NonNull View view) {
    // Expects a view already inflated from payment_history_activity; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PaymentHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentHistoryActivityBinding)bind(component, view, R.layout.payment_history_activity);
  }
}

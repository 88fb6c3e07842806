/*
 * Holds the PaymentHistoryItemViewModel bound to a payment_history_item row and gives static
 * factories that inflate that layout or bind a view already inflated from it. It declares no view
 * fields, so callers reach the row only through the view model or getRoot. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated
 * Object-component overloads. Those overloads call inflateInternal or bind with
 * R.layout.payment_history_item.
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
import org.mellero.mellero.ui.counseling.payment.history.PaymentHistoryItemViewModel;

/**
 * Typed access to the views of payment_history_item and its bound variable.
 */
public abstract class PaymentHistoryItemBinding extends ViewDataBinding {
  @Bindable
  protected PaymentHistoryItemViewModel mViewModel;

  protected PaymentHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no view fields, the constructor only passes the binding component, root and observable
    // slot count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A concrete subclass must implement this; getViewModel returns whatever it leaves in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable PaymentHistoryItemViewModel viewModel);

  @Nullable
  public PaymentHistoryItemViewModel getViewModel() {
    // Returns null before any model is set, so callers must check.
    return mViewModel;
  }

  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When creating a RecyclerView item, pass the parent with attachToRoot false, since
    // RecyclerView adds item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentHistoryItemBinding>inflateInternal(inflater, R.layout.payment_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentHistoryItemBinding>inflateInternal(inflater, R.layout.payment_history_item, null, false, component);
  }

  public static PaymentHistoryItemBinding bind(@NonNull View view) {
    // Expects a view inflated from payment_history_item, such as an existing row; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PaymentHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentHistoryItemBinding)bind(component, view, R.layout.payment_history_item);
  }
}

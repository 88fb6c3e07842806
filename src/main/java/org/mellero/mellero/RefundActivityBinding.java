/*
 * Declares the view fields and the bindable view-model slot that a generated subclass fills for
 * the refund_activity layout, plus static factories. The inflate overloads inflate that layout,
 * and bind(View) wraps a view that is already inflated. Each goes through ViewDataBinding and
 * returns the subclass instance, and overloads without a component use DataBindingUtil's default.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.mellero.mellero.ui.counseling.plan.refund.RefundViewModel;

public abstract class RefundActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailIndicator;

  @NonNull
  public final RelativeLayout reasonContainer;

  @NonNull
  public final TextInputEditText refundDetails;

  @NonNull
  public final TextInputLayout refundDetailsLayout;

  @NonNull
  public final TextView refundPolicy;

  @NonNull
  public final Button submitRequest;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Exposed through getViewModel; the subclass's setViewModel assigns it and requests a rebind.
   */
  @Bindable
  protected RefundViewModel mViewModel;

  protected RefundActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailIndicator, RelativeLayout reasonContainer, TextInputEditText refundDetails,
      TextInputLayout refundDetailsLayout, TextView refundPolicy, Button submitRequest,
      Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of observed fields; RefundActivityBindingImpl
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailIndicator = detailIndicator;
    this.reasonContainer = reasonContainer;
    this.refundDetails = refundDetails;
    this.refundDetailsLayout = refundDetailsLayout;
    this.refundPolicy = refundPolicy;
    this.submitRequest = submitRequest;
    this.toolbar = toolbar;
  }

  /**
   * A null model is accepted; RefundActivityBindingImpl then clears the reason text, sets state 0
   * and installs no after-text listener.
   */
  public abstract void setViewModel(@Nullable RefundViewModel viewModel);

  @Nullable
  public RefundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root;
    // otherwise root only supplies layout parameters, if it is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefundActivityBinding>inflateInternal(inflater, R.layout.refund_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<RefundActivityBinding>inflateInternal(inflater, R.layout.refund_activity, null, false, component);
  }

  public static RefundActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from refund_activity; the layout id selects which generated binding is
    // built for it.
    return (RefundActivityBinding)bind(component, view, R.layout.refund_activity);
  }
}

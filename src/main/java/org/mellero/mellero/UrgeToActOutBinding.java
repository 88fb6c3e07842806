/*
 * Gives typed access to the high, low and medium labels of the urge_to_act_out_view layout, with
 * no bound variable, plus static factories that inflate that layout or bind an existing view of
 * it. Inflation and binding both go through ViewDataBinding with that layout id. The labels are
 * final and set once by the constructor.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UrgeToActOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView high;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView medium;

  /**
   * UrgeToActOutBindingImpl passes 0 for _localFieldCount, since it observes nothing.
   */
  protected UrgeToActOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView high, TextView low, TextView medium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.high = high;
    this.low = low;
    this.medium = medium;
  }

  @NonNull
  public static UrgeToActOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UrgeToActOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UrgeToActOutBinding>inflateInternal(inflater, R.layout.urge_to_act_out_view, root, attachToParent, component);
  }

  @NonNull
  public static UrgeToActOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UrgeToActOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UrgeToActOutBinding>inflateInternal(inflater, R.layout.urge_to_act_out_view, null, false, component);
  }

  public static UrgeToActOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UrgeToActOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated urge_to_act_out_view layout.
    return (UrgeToActOutBinding)bind(component, view, R.layout.urge_to_act_out_view);
  }
}

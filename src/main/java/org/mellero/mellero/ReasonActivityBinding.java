/*
 * Holds the reasons recycler and toolbar of reason_activity as final fields, plus a
 * ReasonViewModel slot that subclasses fill through setViewModel. The static inflate and bind
 * overloads all end in inflateInternal or bind for R.layout.reason_activity, with
 * DataBindingUtil's default component supplied when none is given. getViewModel returns whatever
 * setViewModel last stored, or null before that.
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
import org.mellero.mellero.ui.counseling.plan.refund.ReasonViewModel;

/**
 * Typed access to the views of reason_activity and its bound variable; the views are mapped by
 * ReasonActivityBindingImpl.
 */
public abstract class ReasonActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reasonsRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked Bindable, so replacing it can be announced with notifyPropertyChanged(BR.viewModel).
   */
  @Bindable
  protected ReasonViewModel mViewModel;

  /**
   * Stores the two views as given; _localFieldCount goes to the superclass to size its table of
   * watched observables.
   */
  protected ReasonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reasonsRecycler,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonsRecycler = reasonsRecycler;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ReasonViewModel viewModel);

  @Nullable
  public ReasonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReasonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReasonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReasonActivityBinding>inflateInternal(inflater, R.layout.reason_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReasonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReasonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, returning a detached root for the caller to attach.
    return ViewDataBinding.<ReasonActivityBinding>inflateInternal(inflater, R.layout.reason_activity, null, false, component);
  }

  public static ReasonActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReasonActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a reason_activity layout; bind finds the binding
    // registered for that layout id.
    return (ReasonActivityBinding)bind(component, view, R.layout.reason_activity);
  }
}

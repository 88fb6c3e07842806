/*
 * Gives callers typed access to the struggles_primary_activity layout: public references to its
 * RecyclerView, StateLayout and Toolbar, plus the PrimaryStruggleViewModel variable. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads inflate or wrap the view for R.layout.struggles_primary_activity and
 * return it as this type. Setting the view model goes through the abstract setter so the subclass
 * can flag itself dirty, and the three view fields never change after the constructor.
 */
package org.mellero.mellero.databinding;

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
import org.mellero.mellero.R;
import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.struggle.primary.PrimaryStruggleViewModel;

/**
 * Typed access to the views of struggles_primary_activity and its bound variable.
 */
public abstract class PrimaryStruggleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PrimaryStruggleViewModel mViewModel;

  /**
   * Arguments arrive in field order: recycler view, state layout, toolbar. This differs from the
   * slot order in PrimaryStruggleBindingImpl's bindings array, so a new view must be added
   * consistently in both places.
   */
  protected PrimaryStruggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PrimaryStruggleViewModel viewModel);

  @Nullable
  public PrimaryStruggleViewModel getViewModel() {
    // Returns whatever the last setViewModel call stored, including null; it is null before the
    // first call.
    return mViewModel;
  }

  @NonNull
  public static PrimaryStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrimaryStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view to it.
    return ViewDataBinding.<PrimaryStruggleBinding>inflateInternal(inflater, R.layout.struggles_primary_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PrimaryStruggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrimaryStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrimaryStruggleBinding>inflateInternal(inflater, R.layout.struggles_primary_activity, null, false, component);
  }

  public static PrimaryStruggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PrimaryStruggleBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrimaryStruggleBinding)bind(component, view, R.layout.struggles_primary_activity);
  }
}

/*
 * Gives typed fields for the RecyclerView, StateLayout and SwipeRefreshLayoutFixed of the
 * fragment_refresh_state layout, set once by the protected constructor. Every static inflate and
 * bind overload resolves to inflateInternal or the base bind with R.layout.fragment_refresh_state
 * and casts the result to this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import org.mellero.mellero.ui.view.SwipeRefreshLayoutFixed;
import org.mellero.mellero.R;
import org.mellero.mellero.shared.statelayout.StateLayout;

/**
 * Typed access to the views of fragment_refresh_state.
 */
public abstract class FragmentSwipeRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * All three view fields are final and marked NonNull, so a subclass must find each view before
   * calling the constructor.
   */
  @NonNull
  public final SwipeRefreshLayoutFixed swipeRefresh;

  protected FragmentSwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      StateLayout stateLayout,
      SwipeRefreshLayoutFixed swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False only uses root for layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<FragmentSwipeRefreshBinding>inflateInternal(inflater, R.layout.fragment_refresh_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentSwipeRefreshBinding>inflateInternal(inflater, R.layout.fragment_refresh_state, null, false, component);
  }

  public static FragmentSwipeRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSwipeRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_refresh_state layout; the result is cast
    // to this type.
    return (FragmentSwipeRefreshBinding)bind(component, view, R.layout.fragment_refresh_state);
  }
}

/*
 * Declares the typed handle for activity_available_rss_feed: public fields for the feed recycler
 * view, the state layout, a swipe-to-refresh container and the toolbar, plus a bindable
 * AvailableRSSFeedViewModel slot. The slot is read with getViewModel and written only through the
 * abstract setViewModel, which the implementing class must provide. The inflate overloads create a
 * new tree from the layout, optionally under a parent, and the bind overloads wrap a tree that is
 * already inflated. Each short form passes DataBindingUtil's default component to the deprecated
 * form that takes it.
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

import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.view.SwipeRefreshLayoutFixed;
import org.mellero.mellero.viewmodel.rssfeed.AvailableRSSFeedViewModel;

public abstract class AvailableRSSFeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView availableRssFeedRecyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayoutFixed swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AvailableRSSFeedViewModel mViewModel;

  /**
   * The views are stored in the order given and never reassigned. _localFieldCount goes to the
   * base class to size its observed-field table.
   */
  protected AvailableRSSFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView availableRssFeedRecyclerView, StateLayout stateLayout,
      SwipeRefreshLayoutFixed swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableRssFeedRecyclerView = availableRssFeedRecyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses store the model and request a rebind. The annotation permits null.
   */
  public abstract void setViewModel(@Nullable AvailableRSSFeedViewModel viewModel);

  @Nullable
  public AvailableRSSFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AvailableRSSFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableRSSFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AvailableRSSFeedBinding>inflateInternal(inflater, R.layout.activity_available_rss_feed, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableRSSFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableRSSFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a parent.
    return ViewDataBinding.<AvailableRSSFeedBinding>inflateInternal(inflater, R.layout.activity_available_rss_feed, null, false, component);
  }

  public static AvailableRSSFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableRSSFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_available_rss_feed instead of inflating a new
    // one.
    return (AvailableRSSFeedBinding)bind(component, view, R.layout.activity_available_rss_feed);
  }
}

/*
 * Exposes the fab, recycler view and swipe-to-refresh layout of fragment_rss_feed as final fields,
 * plus an RSSFeedViewModel slot whose setter a subclass supplies. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_rss_feed. The short forms
 * add DataBindingUtil's default component. getViewModel returns mViewModel, which stays null until
 * setViewModel is called.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import org.mellero.mellero.viewmodel.rssfeed.RSSFeedViewModel;

/**
 * Typed access to the views of fragment_rss_feed and its bound variable.
 */
public abstract class RSSFeedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddRssFeed;

  @NonNull
  public final RecyclerView rssFeedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Marked Bindable, so a subclass's notifyPropertyChanged(BR.viewModel) reaches property
   * listeners after the field is replaced.
   */
  @Bindable
  protected RSSFeedViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observables the subclass may register; the
   * implementation passes 1.
   */
  protected RSSFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddRssFeed,
      RecyclerView rssFeedRecyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddRssFeed = fabAddRssFeed;
    this.rssFeedRecyclerView = rssFeedRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The shown implementation stores the model in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RSSFeedViewModel viewModel);

  @Nullable
  public RSSFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RSSFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RSSFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RSSFeedFragmentBinding>inflateInternal(inflater, R.layout.fragment_rss_feed, root, attachToRoot, component);
  }

  @NonNull
  public static RSSFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RSSFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere and the caller must add it.
    return ViewDataBinding.<RSSFeedFragmentBinding>inflateInternal(inflater, R.layout.fragment_rss_feed, null, false, component);
  }

  public static RSSFeedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RSSFeedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_rss_feed layout; bind resolves the
    // binding for that layout id.
    return (RSSFeedFragmentBinding)bind(component, view, R.layout.fragment_rss_feed);
  }
}

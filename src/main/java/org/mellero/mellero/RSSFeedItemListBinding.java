/*
 * Gives typed access to the six views of activity_rss_feed_item_list, among them the toolbar, the
 * provider image, the last-updated text and the item recycler, plus a slot for an
 * RSSFeedItemListViewModel. The fields are assigned once in the protected constructor, which a
 * subclass calls with views it has already cast. Every static factory ends in inflateInternal or
 * bind for R.layout.activity_rss_feed_item_list. The forms without a component argument supply
 * DataBindingUtil's default component.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.mellero.mellero.viewmodel.rssfeed.RSSFeedItemListViewModel;

/**
 * Typed access to the views of activity_rss_feed_item_list and its bound variable.
 */
public abstract class RSSFeedItemListBinding extends ViewDataBinding {
  @NonNull
  public final TextView lastUpdatedAtTextView;

  @NonNull
  public final RecyclerView rssFeedItemListRecyclerView;

  @NonNull
  public final ImageView rssFeedProviderImageView;

  @NonNull
  public final ScrollView rssScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs; the Bindable mark lets notifyPropertyChanged(BR.viewModel)
   * notify listeners when it changes.
   */
  @Bindable
  protected RSSFeedItemListViewModel mViewModel;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array.
   * Swapping two of the same type would compile but mislabel the views.
   */
  protected RSSFeedItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lastUpdatedAtTextView,
      RecyclerView rssFeedItemListRecyclerView,
      ImageView rssFeedProviderImageView,
      ScrollView rssScrollView,
      SwipeRefreshLayout swipeRefreshItems,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastUpdatedAtTextView = lastUpdatedAtTextView;
    this.rssFeedItemListRecyclerView = rssFeedItemListRecyclerView;
    this.rssFeedProviderImageView = rssFeedProviderImageView;
    this.rssScrollView = rssScrollView;
    this.swipeRefreshItems = swipeRefreshItems;
    this.toolbar = toolbar;
  }

  /**
   * Overridden to store the model, flag it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable RSSFeedItemListViewModel viewModel);

  @Nullable
  public RSSFeedItemListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RSSFeedItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RSSFeedItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RSSFeedItemListBinding>inflateInternal(inflater, R.layout.activity_rss_feed_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static RSSFeedItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RSSFeedItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the inflated root is returned on its own for the caller to place.
    return ViewDataBinding.<RSSFeedItemListBinding>inflateInternal(inflater, R.layout.activity_rss_feed_item_list, null, false, component);
  }

  public static RSSFeedItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RSSFeedItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from activity_rss_feed_item_list; the cast depends
    // on that layout.
    return (RSSFeedItemListBinding)bind(component, view, R.layout.activity_rss_feed_item_list);
  }
}

/*
 * Gives typed handles to the RecyclerView and Toolbar of the activity_feed_item_details layout and
 * carries the FeedItemDetailsViewModel bound to it. The inflate overloads build a new view tree
 * from that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree
 * that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel, and getViewModel reads
 * back whatever it stored in mViewModel.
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
import org.mellero.mellero.ui.main.profile.feed.FeedItemDetailsViewModel;

public abstract class FeedItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FeedItemDetailsViewModel mViewModel;

  /**
   * The subclass finds each view in the inflated tree and passes it here; _localFieldCount tells
   * the base class how many observable slots it may register.
   */
  protected FeedItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FeedItemDetailsViewModel viewModel);

  @Nullable
  public FeedItemDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // unattached.
    return ViewDataBinding.<FeedItemDetailsBinding>inflateInternal(inflater, R.layout.activity_feed_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent-derived layout parameters.
    return ViewDataBinding.<FeedItemDetailsBinding>inflateInternal(inflater, R.layout.activity_feed_item_details, null, false, component);
  }

  public static FeedItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedItemDetailsBinding)bind(component, view, R.layout.activity_feed_item_details);
  }
}

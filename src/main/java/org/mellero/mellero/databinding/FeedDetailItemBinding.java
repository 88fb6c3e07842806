/*
 * Abstract binding type for the feed_detail_item layout, exposing its FeedItemView as feedItem.
 * Inflate overloads without a component add DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads, which inflate the layout through ViewDataBinding.inflateInternal. bind
 * wraps an existing view the same way and casts the result.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.main.profile.feed.FeedItemView;

public abstract class FeedDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final FeedItemView feedItem;

  protected FeedDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedItemView feedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // The implementing binding passes slot 0 here, so the FeedItemView is also the layout's root.
    this.feedItem = feedItem;
  }

  @NonNull
  public static FeedDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<FeedDetailItemBinding>inflateInternal(inflater, R.layout.feed_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FeedDetailItemBinding>inflateInternal(inflater, R.layout.feed_detail_item, null, false, component);
  }

  public static FeedDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the returned ViewDataBinding to this type.
    return (FeedDetailItemBinding)bind(component, view, R.layout.feed_detail_item);
  }
}

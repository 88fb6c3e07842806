/*
 * Declares the typed handle for the activity_add_friends layout, with three public view fields for
 * the placeholder stub, the recycler and the toolbar, each set once in the constructor. The
 * inflate overloads build a new view tree from that layout, while the bind overloads wrap a tree
 * that is already inflated. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the deprecated form that takes it. AddFriendsBindingImpl
 * supplies the views and does the rebinding.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import org.mellero.mellero.ui.view.RecyclerViewWithPlaceholder;

public abstract class AddFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy addFriendsPlaceholderStub;

  @NonNull
  public final RecyclerViewWithPlaceholder addFriendsRecycler;

  @NonNull
  public final Toolbar addFriendsToolbar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored as passed, so the caller must already have looked them up from the layout.
   */
  protected AddFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy addFriendsPlaceholderStub, RecyclerViewWithPlaceholder addFriendsRecycler,
      Toolbar addFriendsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendsPlaceholderStub = addFriendsPlaceholderStub;
    this.addFriendsRecycler = addFriendsRecycler;
    this.addFriendsToolbar = addFriendsToolbar;
  }

  @NonNull
  public static AddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. With false, root only supplies
    // layout parameters, and a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddFriendsBinding>inflateInternal(inflater, R.layout.activity_add_friends, root, attachToRoot, component);
  }

  @NonNull
  public static AddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root view gets no layout parameters from a parent.
    return ViewDataBinding.<AddFriendsBinding>inflateInternal(inflater, R.layout.activity_add_friends, null, false, component);
  }

  public static AddFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_add_friends instead of inflating a new one.
    return (AddFriendsBinding)bind(component, view, R.layout.activity_add_friends);
  }
}

/*
 * Declares the typed handle for the activity_find_friend layout: the placeholder ViewStubProxy,
 * the recycler with placeholder, the search view and the toolbar, plus a FindFriendViewModel
 * variable. inflate and bind pass the layout id to ViewDataBinding, which creates the concrete
 * subclass that fills these fields through the constructor. setViewModel is abstract; the subclass
 * stores the model in mViewModel, which getViewModel returns.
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
import androidx.databinding.ViewStubProxy;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.managefriends.friends.FindFriendViewModel;
import org.mellero.mellero.ui.managefriends.friends.location.SimpleSearchView;
import org.mellero.mellero.ui.view.RecyclerViewWithPlaceholder;

public abstract class ActivityFindFriendBinding extends ViewDataBinding {
  /**
   * Holds a proxy rather than the view itself, because the stub's content exists only after the
   * stub is inflated.
   */
  @NonNull
  public final ViewStubProxy findFriendsPlaceholderStub;

  @NonNull
  public final RecyclerViewWithPlaceholder findFriendsRecycler;

  @NonNull
  public final SimpleSearchView findFriendsSearch;

  @NonNull
  public final Toolbar findFriendsToolbar;

  /**
   * Null until setViewModel runs in the subclass.
   */
  @Bindable
  protected FindFriendViewModel mViewModel;

  protected ActivityFindFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy findFriendsPlaceholderStub,
      RecyclerViewWithPlaceholder findFriendsRecycler, SimpleSearchView findFriendsSearch,
      Toolbar findFriendsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findFriendsPlaceholderStub = findFriendsPlaceholderStub;
    this.findFriendsRecycler = findFriendsRecycler;
    this.findFriendsSearch = findFriendsSearch;
    this.findFriendsToolbar = findFriendsToolbar;
  }

  public abstract void setViewModel(@Nullable FindFriendViewModel viewModel);

  @Nullable
  public FindFriendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_find_friend and creates the concrete binding;
    // attachToRoot decides whether the view joins root.
    return ViewDataBinding.<ActivityFindFriendBinding>inflateInternal(inflater, R.layout.activity_find_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityFindFriendBinding>inflateInternal(inflater, R.layout.activity_find_friend, null, false, component);
  }

  @NonNull
  public static ActivityFindFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the same layout id, so its result is cast to this type.
    return (ActivityFindFriendBinding)bind(component, view, R.layout.activity_find_friend);
  }
}

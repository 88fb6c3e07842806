/*
 * Abstract binding for the item_find_friend layout that exposes its seven views as public final
 * fields and holds the FriendViewModel given to setViewModel. The static inflate and bind methods
 * all resolve to ViewDataBinding calls with R.layout.item_find_friend. Overloads without a
 * component fill in DataBindingUtil's default component. A concrete subclass implements
 * setViewModel and the actual view updates.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.managefriends.friends.FriendViewModel;
import org.mellero.mellero.ui.view.UserAvatarView;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class ItemFindFriendBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceTextView friendAbout;

  @NonNull
  public final UserAvatarView friendAvatar;

  @NonNull
  public final TypefaceTextView friendDescriptions;

  @NonNull
  public final TypefaceTextView friendName;

  @NonNull
  public final TypefaceTextView friendStruggles;

  @NonNull
  public final TypefaceTextView friendTags;

  @NonNull
  public final TypefaceTextView friendUsername;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected FriendViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change callbacks.
   */
  protected ItemFindFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView friendAbout, UserAvatarView friendAvatar,
      TypefaceTextView friendDescriptions, TypefaceTextView friendName,
      TypefaceTextView friendStruggles, TypefaceTextView friendTags,
      TypefaceTextView friendUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendAbout = friendAbout;
    this.friendAvatar = friendAvatar;
    this.friendDescriptions = friendDescriptions;
    this.friendName = friendName;
    this.friendStruggles = friendStruggles;
    this.friendTags = friendTags;
    this.friendUsername = friendUsername;
  }

  public abstract void setViewModel(@Nullable FriendViewModel viewModel);

  @Nullable
  public FriendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_find_friend and casts the binding it creates for that
    // layout to this type.
    return ViewDataBinding.<ItemFindFriendBinding>inflateInternal(inflater, R.layout.item_find_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached to any view group.
    return ViewDataBinding.<ItemFindFriendBinding>inflateInternal(inflater, R.layout.item_find_friend, null, false, component);
  }

  public static ItemFindFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFindFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_find_friend, because bind looks up the
    // binding by that layout id.
    return (ItemFindFriendBinding)bind(component, view, R.layout.item_find_friend);
  }
}

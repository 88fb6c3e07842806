/*
 * Typed binding for the search_friend_item layout. It exposes the avatar and container views,
 * holds the bound User, and offers static factories that inflate or bind that layout. Subclasses
 * implement setUser to store the user and refresh the views. The overloads that take no component
 * pass DataBindingUtil's default component to the ones that do.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.ui.view.CircleAvatarView;

  public abstract class SearchFriendItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleAvatarView avatar;

    @NonNull
    public final RelativeLayout container;

    @Bindable
    protected User mUser;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the view
     * arguments come from its bindings array.
     */
    protected SearchFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleAvatarView avatar, RelativeLayout container) {
      super(_bindingComponent, _root, _localFieldCount);
      this.avatar = avatar;
      this.container = container;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
      return mUser;
    }

    @NonNull
    public static SearchFriendItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchFriendItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates search_friend_item under root, attached only if attachToRoot is
      // true, and returns its binding.
      return ViewDataBinding.<SearchFriendItemBinding>inflateInternal(inflater, R.layout.search_friend_item, root, attachToRoot, component);
    }

    @NonNull
    public static SearchFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchFriendItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Inflates with no parent and without attaching.
      return ViewDataBinding.<SearchFriendItemBinding>inflateInternal(inflater, R.layout.search_friend_item, null, false, component);
    }

    public static SearchFriendItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
      // Looks up the binding for a view inflated from search_friend_item; the cast assumes that
      // layout's binding type.
      return (SearchFriendItemBinding)bind(component, view, R.layout.search_friend_item);
    }
  }

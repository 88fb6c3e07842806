/*
 * Gives typed fields for one friend row of the group_chat_settings_friend_item layout: a
 * CircleAvatarView, the more button and separator as plain Views, and the name text. The protected
 * constructor stores them once. The static inflate and bind overloads all reach inflateInternal or
 * the base bind with R.layout.group_chat_settings_friend_item, and the component-free forms pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.CircleAvatarView;

/**
 * Typed access to the views of group_chat_settings_friend_item.
 */
public abstract class GroupChatSettingsFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleAvatarView avatar;

  /**
   * This field is typed only as View, so callers can set listeners or visibility on it without
   * knowing its concrete class.
   */
  @NonNull
  public final View buttonMore;

  @NonNull
  public final View friendSeparator;

  @NonNull
  public final TextView name;

  protected GroupChatSettingsFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleAvatarView avatar,
      View buttonMore,
      View friendSeparator,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.buttonMore = buttonMore;
    this.friendSeparator = friendSeparator;
    this.name = name;
  }

  @NonNull
  public static GroupChatSettingsFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the row gets its layout parameters from root
    // but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GroupChatSettingsFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupChatSettingsFriendItemBinding>inflateInternal(inflater, R.layout.group_chat_settings_friend_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupChatSettingsFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GroupChatSettingsFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the row's root layout attributes yield no layout parameters.
    return ViewDataBinding.<GroupChatSettingsFriendItemBinding>inflateInternal(inflater, R.layout.group_chat_settings_friend_item, null, false, component);
  }

  public static GroupChatSettingsFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GroupChatSettingsFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id; the view should be the row's root.
    return (GroupChatSettingsFriendItemBinding)bind(component, view, R.layout.group_chat_settings_friend_item);
  }
}

/*
 * Abstract base of the binding for layout_state_no_friends: it exposes the findFriends and
 * inviteMore buttons and the title TextView, and it has no variables. The static inflate and bind
 * factories pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * inflateInternal or bind with R.layout.layout_state_no_friends.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public abstract class LayoutStateNoFriendsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass mapped. None of the three fields
   * is reassigned.
   */
  @NonNull
  public final Button findFriends;

  @NonNull
  public final Button inviteMore;

  @NonNull
  public final TextView noFriendsPlaceholderTitle;

  /**
   * Arguments are positional, and the subclass passes bindings[3], [4] and [1] in this order.
   */
  protected LayoutStateNoFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button findFriends, Button inviteMore, TextView noFriendsPlaceholderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findFriends = findFriends;
    this.inviteMore = inviteMore;
    this.noFriendsPlaceholderTitle = noFriendsPlaceholderTitle;
  }

  @NonNull
  public static LayoutStateNoFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStateNoFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutStateNoFriendsBinding>inflateInternal(inflater, R.layout.layout_state_no_friends, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStateNoFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStateNoFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<LayoutStateNoFriendsBinding>inflateInternal(inflater, R.layout.layout_state_no_friends, null, false, component);
  }

  @NonNull
  public static LayoutStateNoFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStateNoFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_state_no_friends.
    return (LayoutStateNoFriendsBinding)bind(component, view, R.layout.layout_state_no_friends);
  }
}

/*
 * Declares the typed binding for the item_profile_cancel_friend_request layout. It exposes one
 * button, cancelFriendRequest, as a public field and has no data variables. Callers get an
 * instance either by inflating the layout, optionally under a parent, or by binding a view that is
 * already inflated. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the ones that take it.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public abstract class ItemProfileCancelFriendRequestBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view its subclass maps, and never reassigned.
   */
  @NonNull
  public final Button cancelFriendRequest;

  /**
   * cancelFriendRequest must be the button found in the inflated layout.
   */
  protected ItemProfileCancelFriendRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelFriendRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelFriendRequest = cancelFriendRequest;
  }

  @NonNull
  public static ItemProfileCancelFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileCancelFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_profile_cancel_friend_request; root and attachToRoot follow the usual
    // LayoutInflater rules.
    return ViewDataBinding.<ItemProfileCancelFriendRequestBinding>inflateInternal(inflater, R.layout.item_profile_cancel_friend_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileCancelFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileCancelFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned view is not attached.
    return ViewDataBinding.<ItemProfileCancelFriendRequestBinding>inflateInternal(inflater, R.layout.item_profile_cancel_friend_request, null, false, component);
  }

  public static ItemProfileCancelFriendRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileCancelFriendRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so view is expected to be the root of an
    // item_profile_cancel_friend_request layout.
    return (ItemProfileCancelFriendRequestBinding)bind(component, view, R.layout.item_profile_cancel_friend_request);
  }
}

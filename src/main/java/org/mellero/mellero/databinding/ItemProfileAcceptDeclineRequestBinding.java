/*
 * Declares the typed binding for the item_profile_accept_decline_request layout. It exposes the
 * accept and decline buttons as public fields and binds no data variables. Callers inflate the
 * layout or bind an existing view through the static overloads, then reach the two buttons through
 * the fields. The overloads without a component pass DataBindingUtil's default component on.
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

public abstract class ItemProfileAcceptDeclineRequestBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the view with id accept_friend_request; it is never reassigned.
   */
  @NonNull
  public final Button acceptFriendRequest;

  /**
   * Comes from the view mapped under id decline_friend_request.
   */
  @NonNull
  public final Button declineFriendRequest;

  /**
   * The parameter order is accept then decline; the subclass passes bindings[2] and then
   * bindings[1] to match its id table.
   */
  protected ItemProfileAcceptDeclineRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptFriendRequest, Button declineFriendRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptFriendRequest = acceptFriendRequest;
    this.declineFriendRequest = declineFriendRequest;
  }

  @NonNull
  public static ItemProfileAcceptDeclineRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileAcceptDeclineRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_profile_accept_decline_request; root and attachToRoot keep their
    // LayoutInflater meaning.
    return ViewDataBinding.<ItemProfileAcceptDeclineRequestBinding>inflateInternal(inflater, R.layout.item_profile_accept_decline_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileAcceptDeclineRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileAcceptDeclineRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<ItemProfileAcceptDeclineRequestBinding>inflateInternal(inflater, R.layout.item_profile_accept_decline_request, null, false, component);
  }

  public static ItemProfileAcceptDeclineRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileAcceptDeclineRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of this layout to match the cast.
    return (ItemProfileAcceptDeclineRequestBinding)bind(component, view, R.layout.item_profile_accept_decline_request);
  }
}

/*
 * Declares the typed binding for the item_profile_add_friend layout. It exposes the layout's
 * add-friend button as a public field and has no data variables. The static inflate and bind
 * overloads produce an instance from the layout or from an already inflated view. The overloads
 * without a component argument forward DataBindingUtil's default component.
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

public abstract class ItemProfileAddFriendBinding extends ViewDataBinding {
  /**
   * The subclass takes this from the view with id add_friend_request in slot 1.
   */
  @NonNull
  public final Button addFriendRequest;

  /**
   * _localFieldCount is 0 from the subclass, because this binding observes nothing.
   */
  protected ItemProfileAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFriendRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendRequest = addFriendRequest;
  }

  @NonNull
  public static ItemProfileAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_profile_add_friend; root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<ItemProfileAddFriendBinding>inflateInternal(inflater, R.layout.item_profile_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<ItemProfileAddFriendBinding>inflateInternal(inflater, R.layout.item_profile_add_friend, null, false, component);
  }

  public static ItemProfileAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_profile_add_friend layout to match the cast.
    return (ItemProfileAddFriendBinding)bind(component, view, R.layout.item_profile_add_friend);
  }
}

/*
 * Typed holder for activity_friend_profile. It holds plain views, four bindings of included
 * layouts (a header and three friend-request control items) and a bindable FriendProfileViewModel.
 * Callers get an instance through inflate or bind and then hand in the model with setViewModel.
 * The concrete subclass turns that call into a rebind that pushes model values into the views.
 * Each included binding is linked to this one at construction, so they rebind together.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import org.mellero.mellero.databinding.HeaderProfileBinding;
import org.mellero.mellero.databinding.ItemProfileAcceptDeclineRequestBinding;
import org.mellero.mellero.databinding.ItemProfileAddFriendBinding;
import org.mellero.mellero.databinding.ItemProfileCancelFriendRequestBinding;
import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileViewModel;

public abstract class FriendProfileActivityBinding extends ViewDataBinding {
  /**
   * The three request-control containers are bindings of included layouts, not views. Their views
   * are reached through each binding's own fields.
   */
  @NonNull
  public final ItemProfileAcceptDeclineRequestBinding acceptDeclineContainer;

  @NonNull
  public final ItemProfileAddFriendBinding addFriendContainer;

  @NonNull
  public final ItemProfileCancelFriendRequestBinding cancelRequestContainer;

  @NonNull
  public final LinearLayout friendLevelContainer;

  @NonNull
  public final TextView friendLevelTextView;

  @NonNull
  public final HeaderProfileBinding header;

  @NonNull
  public final PageIndicatorView pagerIndicatorFriends;

  @NonNull
  public final ViewPager profilePagerFriends;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Stays null until setViewModel runs. The subclass writes the field there, and getViewModel
   * returns it as stored.
   */
  @Bindable
  protected FriendProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * FriendProfileActivityBindingImpl passes 8.
   */
  protected FriendProfileActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemProfileAcceptDeclineRequestBinding acceptDeclineContainer,
      ItemProfileAddFriendBinding addFriendContainer,
      ItemProfileCancelFriendRequestBinding cancelRequestContainer,
      LinearLayout friendLevelContainer, TextView friendLevelTextView, HeaderProfileBinding header,
      PageIndicatorView pagerIndicatorFriends, ViewPager profilePagerFriends,
      StateLayout stateLayout, Toolbar toolbar, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptDeclineContainer = acceptDeclineContainer;
    // setContainedBinding records this binding as the parent of the included one, so the included
    // binding's rebinding is driven from here. The same call follows every included binding, while
    // plain views are only stored.
    setContainedBinding(this.acceptDeclineContainer);
    this.addFriendContainer = addFriendContainer;
    setContainedBinding(this.addFriendContainer);
    this.cancelRequestContainer = cancelRequestContainer;
    setContainedBinding(this.cancelRequestContainer);
    this.friendLevelContainer = friendLevelContainer;
    this.friendLevelTextView = friendLevelTextView;
    this.header = header;
    setContainedBinding(this.header);
    this.pagerIndicatorFriends = pagerIndicatorFriends;
    this.profilePagerFriends = profilePagerFriends;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.viewFlipper = viewFlipper;
  }

  /**
   * The subclass implements this by storing the model, marking it dirty and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable FriendProfileViewModel viewModel);

  @Nullable
  public FriendProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. A non-null root with attachToRoot false still gives the
   * inflated view that root's layout parameters.
   */
  @NonNull
  public static FriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FriendProfileActivityBinding>inflateInternal(inflater, R.layout.activity_friend_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so no container supplies layout parameters and the view is not
   * attached.
   */
  @NonNull
  @Deprecated
  public static FriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FriendProfileActivityBinding>inflateInternal(inflater, R.layout.activity_friend_profile, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_friend_profile instead of inflating a fresh
   * one.
   */
  public static FriendProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FriendProfileActivityBinding)bind(component, view, R.layout.activity_friend_profile);
  }
}

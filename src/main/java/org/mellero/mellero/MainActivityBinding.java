/*
 * Abstract binding for the activity_main layout. It exposes 23 views from that layout as public
 * final fields, together with a bindable MainViewModel. Ten fields are FloatingActionButtons and
 * four are FloatingActionMenus, all of the org.mellero.mellero.util.fam types imported above; the
 * app bar is Material's AppBarLayout. A subclass supplies every view through the constructor and
 * implements setViewModel. The inflate and bind overloads create or attach activity_main, using
 * DataBindingUtil's default component unless a deprecated overload is given one.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.mellero.mellero.ui.main.MainBottomNavigation;
import org.mellero.mellero.ui.main.MainViewModel;
import org.mellero.mellero.ui.view.MenuItemWithBadge;
import org.mellero.mellero.util.fam.FloatingActionButton;
import org.mellero.mellero.util.fam.FloatingActionMenu;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final MainBottomNavigation bottomNavigation;

  /**
   * This FloatingActionButton is the org.mellero.mellero.util.fam type, not the Material one.
   */
  @NonNull
  public final FloatingActionButton fabBtnCheckin;

  /**
   * Like fabBtnCheckin, each FloatingActionButton field in this class is the util.fam type.
   */
  @NonNull
  public final FloatingActionButton fabBtnCheckinFtux;

  @NonNull
  public final FloatingActionButton fabBtnNewGroupChat;

  @NonNull
  public final FloatingActionButton fabBtnNewMessage;

  @NonNull
  public final FloatingActionButton fabBtnTriggered;

  @NonNull
  public final FloatingActionButton fabBtnTriggeredFtux;

  @NonNull
  public final FloatingActionButton fabInviteFriends;

  @NonNull
  public final FloatingActionButton fabInviteFriendsFtux;

  /**
   * The four FloatingActionMenu fields are the util.fam menu type and are separate views from the
   * buttons.
   */
  @NonNull
  public final FloatingActionMenu fabMenuMessages;

  @NonNull
  public final FloatingActionMenu fabMenuNewTodo;

  @NonNull
  public final FloatingActionMenu fabMenuProfile;

  @NonNull
  public final FloatingActionMenu fabMenuProfileFtux;

  @NonNull
  public final FloatingActionButton fabTalkToYourProvider;

  @NonNull
  public final FloatingActionButton fabTalkToYourProviderFtux;

  /**
   * Plain FrameLayout exposed as a container for content placed by other code.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final MenuItemWithBadge mainFriendsButton;

  /**
   * The CoordinatorLayout is exposed under its own field.
   */
  @NonNull
  public final CoordinatorLayout mainRoot;

  @NonNull
  public final ImageView mainSearchButton;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Two separate ViewFlippers, each of which shows one child at a time.
   */
  @NonNull
  public final ViewFlipper toolbarActionViewFlipper;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Written only by the subclass setter and may be null until it is called.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The parameters follow the field names in alphabetical order. Many share a type, so swapping
   * two FloatingActionButton or FloatingActionMenu arguments would still compile but would expose
   * the wrong views.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainBottomNavigation bottomNavigation, FloatingActionButton fabBtnCheckin,
      FloatingActionButton fabBtnCheckinFtux, FloatingActionButton fabBtnNewGroupChat,
      FloatingActionButton fabBtnNewMessage, FloatingActionButton fabBtnTriggered,
      FloatingActionButton fabBtnTriggeredFtux, FloatingActionButton fabInviteFriends,
      FloatingActionButton fabInviteFriendsFtux, FloatingActionMenu fabMenuMessages,
      FloatingActionMenu fabMenuNewTodo, FloatingActionMenu fabMenuProfile,
      FloatingActionMenu fabMenuProfileFtux, FloatingActionButton fabTalkToYourProvider,
      FloatingActionButton fabTalkToYourProviderFtux, FrameLayout fragmentContainer,
      AppBarLayout mainAppbar, MenuItemWithBadge mainFriendsButton, CoordinatorLayout mainRoot,
      ImageView mainSearchButton, Toolbar mainToolbar, ViewFlipper toolbarActionViewFlipper,
      ViewFlipper viewFlipper) {
    // The superclass receives the root and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.fabBtnCheckin = fabBtnCheckin;
    this.fabBtnCheckinFtux = fabBtnCheckinFtux;
    this.fabBtnNewGroupChat = fabBtnNewGroupChat;
    this.fabBtnNewMessage = fabBtnNewMessage;
    this.fabBtnTriggered = fabBtnTriggered;
    this.fabBtnTriggeredFtux = fabBtnTriggeredFtux;
    this.fabInviteFriends = fabInviteFriends;
    this.fabInviteFriendsFtux = fabInviteFriendsFtux;
    this.fabMenuMessages = fabMenuMessages;
    this.fabMenuNewTodo = fabMenuNewTodo;
    this.fabMenuProfile = fabMenuProfile;
    this.fabMenuProfileFtux = fabMenuProfileFtux;
    this.fabTalkToYourProvider = fabTalkToYourProvider;
    this.fabTalkToYourProviderFtux = fabTalkToYourProviderFtux;
    this.fragmentContainer = fragmentContainer;
    this.mainAppbar = mainAppbar;
    this.mainFriendsButton = mainFriendsButton;
    this.mainRoot = mainRoot;
    this.mainSearchButton = mainSearchButton;
    this.mainToolbar = mainToolbar;
    this.toolbarActionViewFlipper = toolbarActionViewFlipper;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Subclasses decide how a new view model is stored and when the views rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root, and root also supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parented inflate ends here with activity_main, so the binding always matches that
    // layout.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the inflated hierarchy is returned detached.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding for activity_main to this type.
    return (MainActivityBinding)bind(component, view, R.layout.activity_main);
  }
}

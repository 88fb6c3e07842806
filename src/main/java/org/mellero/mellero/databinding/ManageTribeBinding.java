/*
 * Holds typed references to the activity_manage_tribe layout: an app bar with a toolbar and tabs,
 * a ViewPager and two FloatingActionMenu instances, with no bound variables. All static inflate
 * and bind overloads funnel into inflateInternal or ViewDataBinding.bind for that one layout, and
 * they fill in the default component when none is given. The concrete subclass passes the views it
 * finds to the protected constructor, which keeps them in final fields.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import org.mellero.mellero.R;
import org.mellero.mellero.util.fam.FloatingActionMenu;

@SuppressWarnings("unchecked")
public abstract class ManageTribeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionMenu fabAddGuide;

  @NonNull
  public final FloatingActionMenu fabMenuManageFriends;

  @NonNull
  public final AppBarLayout manageFriendsAppbar;

  @NonNull
  public final TabLayout manageFriendsTabs;

  @NonNull
  public final Toolbar manageFriendsToolbar;

  @NonNull
  public final ViewPager manageFriendsViewpager;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing observable is watched; each view
   * reference is assigned once.
   */
  protected ManageTribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionMenu fabAddGuide, FloatingActionMenu fabMenuManageFriends,
      AppBarLayout manageFriendsAppbar, TabLayout manageFriendsTabs, Toolbar manageFriendsToolbar,
      ViewPager manageFriendsViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddGuide = fabAddGuide;
    this.fabMenuManageFriends = fabMenuManageFriends;
    this.manageFriendsAppbar = manageFriendsAppbar;
    this.manageFriendsTabs = manageFriendsTabs;
    this.manageFriendsToolbar = manageFriendsToolbar;
    this.manageFriendsViewpager = manageFriendsViewpager;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the view is not added
   * to it.
   */
  @NonNull
  public static ManageTribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ManageTribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageTribeBinding>inflateInternal(inflater, R.layout.activity_manage_tribe, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ManageTribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageTribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageTribeBinding>inflateInternal(inflater, R.layout.activity_manage_tribe, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from activity_manage_tribe, using the default component.
   */
  @NonNull
  public static ManageTribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from activity_manage_tribe.
   */
  @Deprecated
  @NonNull
  public static ManageTribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManageTribeBinding)bind(component, view, R.layout.activity_manage_tribe);
  }
}

/*
 * Declares the typed handle for the activity_group_chat_settings layout: app bar, collapsing
 * toolbar, avatar frame and its color selection view, members text, recycler, toolbar and a
 * StateLayout, plus a GroupChatSettingsViewModel variable. inflate and bind give the layout id to
 * ViewDataBinding, which builds the concrete subclass and fills these final fields through the
 * constructor. The subclass decides through setViewModel how the model is kept, and getViewModel
 * returns mViewModel as it was last written.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.mellero.mellero.R;
import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatSettingsViewModel;
import org.mellero.mellero.ui.view.ColorSelectionView;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class ActivityGroupChatSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout groupChatSettingsAppBar;

  @NonNull
  public final FrameLayout groupChatSettingsAvatar;

  @NonNull
  public final ColorSelectionView groupChatSettingsAvatarColor;

  @NonNull
  public final CollapsingToolbarLayout groupChatSettingsCollapsingToolbarLayout;

  @NonNull
  public final TypefaceTextView groupChatSettingsMembers;

  @NonNull
  public final RecyclerView groupChatSettingsRecyclerView;

  @NonNull
  public final Toolbar groupChatSettingsToolbar;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected GroupChatSettingsViewModel mViewModel;

  /**
   * All eight views arrive already found and are stored as given; _localFieldCount is the number
   * of observable fields the base class watches.
   */
  protected ActivityGroupChatSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout groupChatSettingsAppBar, FrameLayout groupChatSettingsAvatar,
      ColorSelectionView groupChatSettingsAvatarColor,
      CollapsingToolbarLayout groupChatSettingsCollapsingToolbarLayout,
      TypefaceTextView groupChatSettingsMembers, RecyclerView groupChatSettingsRecyclerView,
      Toolbar groupChatSettingsToolbar, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChatSettingsAppBar = groupChatSettingsAppBar;
    this.groupChatSettingsAvatar = groupChatSettingsAvatar;
    this.groupChatSettingsAvatarColor = groupChatSettingsAvatarColor;
    this.groupChatSettingsCollapsingToolbarLayout = groupChatSettingsCollapsingToolbarLayout;
    this.groupChatSettingsMembers = groupChatSettingsMembers;
    this.groupChatSettingsRecyclerView = groupChatSettingsRecyclerView;
    this.groupChatSettingsToolbar = groupChatSettingsToolbar;
    this.stateLayout = stateLayout;
  }

  public abstract void setViewModel(@Nullable GroupChatSettingsViewModel viewModel);

  @Nullable
  public GroupChatSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_group_chat_settings and creates the concrete
    // binding; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityGroupChatSettingsBinding>inflateInternal(inflater, R.layout.activity_group_chat_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached and the caller must
    // add it.
    return ViewDataBinding.<ActivityGroupChatSettingsBinding>inflateInternal(inflater, R.layout.activity_group_chat_settings, null, false, component);
  }

  @NonNull
  public static ActivityGroupChatSettingsBinding bind(@NonNull View view) {
    // Uses the default binding component through the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by the same layout id, so its result is cast to this type.
    return (ActivityGroupChatSettingsBinding)bind(component, view, R.layout.activity_group_chat_settings);
  }
}

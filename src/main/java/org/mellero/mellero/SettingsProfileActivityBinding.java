/*
 * Base data-binding type for the profile settings screen. It holds typed references to five views
 * of R.layout.settings_profile_activity and the SettingsProfileViewModel variable, and a subclass
 * supplies setViewModel. The static inflate and bind methods are the ways to create an instance.
 * Each overload without a component passes DataBindingUtil's default component to the deprecated
 * overload, which does the work.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.settings.profile.SettingsProfileViewModel;

public abstract class SettingsProfileActivityBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView findFriendsHint;
  @NonNull
  public final SwitchCompat findFriendsSwitch;
  @NonNull
  public final FrameLayout passcodeContainer;
  @NonNull
  public final SwitchCompat passcodeSwitch;
  @NonNull
  public final Toolbar settingsProfileToolbar;

  // variables
  @Bindable
  protected SettingsProfileViewModel mViewModel;

  /**
   * The local field count is passed to ViewDataBinding, and the views come from the subclass's
   * mapping of the inflated layout. The views are final, so they are fixed for the life of the
   * binding.
   */
  protected SettingsProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView findFriendsHint, SwitchCompat findFriendsSwitch, FrameLayout passcodeContainer,
      SwitchCompat passcodeSwitch, Toolbar settingsProfileToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findFriendsHint = findFriendsHint;
    this.findFriendsSwitch = findFriendsSwitch;
    this.passcodeContainer = passcodeContainer;
    this.passcodeSwitch = passcodeSwitch;
    this.settingsProfileToolbar = settingsProfileToolbar;
  }

  /**
   * Implementations are expected to store the value in mViewModel, since getViewModel only returns
   * that field.
   */
  public abstract void setViewModel(@Nullable SettingsProfileViewModel ViewModel);

  @Nullable
  public SettingsProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. When attachToRoot is
    // false, root is used only for layout parameters.
    return ViewDataBinding.<SettingsProfileActivityBinding>inflateInternal(inflater, R.layout.settings_profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent.
    return ViewDataBinding.<SettingsProfileActivityBinding>inflateInternal(inflater, R.layout.settings_profile_activity, null, false, component);
  }

  public static SettingsProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view comes from
    // settings_profile_activity.
    return (SettingsProfileActivityBinding)bind(component, view, R.layout.settings_profile_activity);
  }
}

/*
 * Exposes the banner image, two buttons and the appcompat Toolbar of the
 * activity_goal_mapping_option layout as typed final fields. It also provides static factories to
 * inflate that layout or bind a view already inflated from it. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates to the deprecated
 * Object-component overload. That overload calls inflateInternal or bind with
 * R.layout.activity_goal_mapping_option. A concrete subclass fills the fields only through the
 * protected constructor.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of activity_goal_mapping_option.
 */
public abstract class GoalMappingOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goalMappingBannerImageView;

  @NonNull
  public final Button selectAreaOfFocusButton;

  @NonNull
  public final Button takePermaQuizNowButton;

  /**
   * This is the androidx appcompat Toolbar rather than the framework android.widget.Toolbar, so
   * code receiving it needs the appcompat type.
   */
  @NonNull
  public final Toolbar toolbar;

  protected GoalMappingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goalMappingBannerImageView,
      Button selectAreaOfFocusButton,
      Button takePermaQuizNowButton,
      Toolbar toolbar) {
    // GoalMappingOptionBindingImpl passes 0 for _localFieldCount, since no observable is watched
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.goalMappingBannerImageView = goalMappingBannerImageView;
    this.selectAreaOfFocusButton = selectAreaOfFocusButton;
    this.takePermaQuizNowButton = takePermaQuizNowButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static GoalMappingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call, so one installed later through
    // DataBindingUtil affects only bindings created afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GoalMappingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoalMappingOptionBinding>inflateInternal(inflater, R.layout.activity_goal_mapping_option, root, attachToRoot, component);
  }

  @NonNull
  public static GoalMappingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated root is returned unattached, as with
    // setContentView usage of the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GoalMappingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoalMappingOptionBinding>inflateInternal(inflater, R.layout.activity_goal_mapping_option, null, false, component);
  }

  public static GoalMappingOptionBinding bind(@NonNull View view) {
    // Only valid for a view inflated from activity_goal_mapping_option; the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GoalMappingOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoalMappingOptionBinding)bind(component, view, R.layout.activity_goal_mapping_option);
  }
}

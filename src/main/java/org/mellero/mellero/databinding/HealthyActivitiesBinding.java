/*
 * Gives typed access to the RecyclerView and Toolbar of the healthy_activities_activity layout.
 * The inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.R;

public abstract class HealthyActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the two views that the subclass picked out of the inflated hierarchy.
   */
  protected HealthyActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static HealthyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<HealthyActivitiesBinding>inflateInternal(inflater, R.layout.healthy_activities_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HealthyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<HealthyActivitiesBinding>inflateInternal(inflater, R.layout.healthy_activities_activity, null, false, component);
  }

  public static HealthyActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthyActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated healthy_activities_activity layout.
    return (HealthyActivitiesBinding)bind(component, view, R.layout.healthy_activities_activity);
  }
}

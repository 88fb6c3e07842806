/*
 * Gives typed access to the views of the select_healthy_activities_activity layout and holds the
 * SelectHealthyActivitiesViewModel bound to it. The RecyclerView and Toolbar are located once, at
 * construction, and kept in public final fields. Every static inflate and bind overload passes the
 * same layout resource to ViewDataBinding, which builds and returns the implementation the library
 * maps to that layout. The view model setter is abstract, so a subclass decides how a new view
 * model schedules a rebind.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.main.profile.healthyactivities.SelectHealthyActivitiesViewModel;

public abstract class SelectHealthyActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SelectHealthyActivitiesViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may register listeners for; the
   * views arrive already found by the subclass.
   */
  protected SelectHealthyActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SelectHealthyActivitiesViewModel viewModel);

  @Nullable
  public SelectHealthyActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectHealthyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHealthyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<SelectHealthyActivitiesBinding>inflateInternal(inflater, R.layout.select_healthy_activities_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectHealthyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHealthyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<SelectHealthyActivitiesBinding>inflateInternal(inflater, R.layout.select_healthy_activities_activity, null, false, component);
  }

  public static SelectHealthyActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectHealthyActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a select_healthy_activities_activity layout.
    return (SelectHealthyActivitiesBinding)bind(component, view, R.layout.select_healthy_activities_activity);
  }
}

/*
 * Gives typed access to the RecyclerView, SimpleSearchView and Toolbar of the
 * select_time_zone_activity layout. It also holds the bound SelectTimeZoneViewModel. The views are
 * located once and kept in public final fields. Every inflate and bind overload passes the same
 * layout resource to ViewDataBinding, which returns the implementation mapped to that layout. The
 * view model setter is abstract, so the subclass decides whether setting it triggers any rebind.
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
import org.mellero.mellero.ui.counseling.timezone.SelectTimeZoneViewModel;
import org.mellero.mellero.ui.managefriends.friends.location.SimpleSearchView;

public abstract class SelectTimeZoneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the project's SimpleSearchView, so any text handling is reached through this field.
   */
  @NonNull
  public final SimpleSearchView searchInput;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SelectTimeZoneViewModel mViewModel;

  /**
   * The views arrive already located; _localFieldCount is how many observables the subclass may
   * register.
   */
  protected SelectTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SimpleSearchView searchInput, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  /**
   * Stores the view model; whether the views refresh depends on the subclass.
   */
  public abstract void setViewModel(@Nullable SelectTimeZoneViewModel viewModel);

  @Nullable
  public SelectTimeZoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<SelectTimeZoneBinding>inflateInternal(inflater, R.layout.select_time_zone_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must place the returned root view.
    return ViewDataBinding.<SelectTimeZoneBinding>inflateInternal(inflater, R.layout.select_time_zone_activity, null, false, component);
  }

  public static SelectTimeZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTimeZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from select_time_zone_activity.
    return (SelectTimeZoneBinding)bind(component, view, R.layout.select_time_zone_activity);
  }
}

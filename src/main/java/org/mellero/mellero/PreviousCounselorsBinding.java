/*
 * Abstract binding for archived_counselors_activity. It exposes the layout's RecyclerView and
 * Toolbar as final fields and declares no bindable variable. The static inflate and bind overloads
 * all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.archived_counselors_activity. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed access to the views of archived_counselors_activity.
 */
public abstract class PreviousCounselorsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the views in this parameter order, recyclerView before toolbar, regardless of
   * their slot numbers.
   */
  protected PreviousCounselorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      Toolbar toolbar) {
    // _localFieldCount is how many observables the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PreviousCounselorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PreviousCounselorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviousCounselorsBinding>inflateInternal(inflater, R.layout.archived_counselors_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PreviousCounselorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, so the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PreviousCounselorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to attach getRoot().
    return ViewDataBinding.<PreviousCounselorsBinding>inflateInternal(inflater, R.layout.archived_counselors_activity, null, false, component);
  }

  public static PreviousCounselorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PreviousCounselorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated archived_counselors_activity layout, since that
    // layout id is passed with it.
    return (PreviousCounselorsBinding)bind(component, view, R.layout.archived_counselors_activity);
  }
}

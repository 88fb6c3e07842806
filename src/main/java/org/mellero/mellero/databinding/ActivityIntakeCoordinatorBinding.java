/*
 * Declares the typed views of activity_intake_coordinator, an accept button and a toolbar, and the
 * static ways to reach them. inflate builds a new tree from R.layout.activity_intake_coordinator,
 * and bind wraps an existing one. The overloads without a component insert DataBindingUtil's
 * default component and forward to the deprecated Object-typed forms. Those forms are the only
 * ones that call ViewDataBinding.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.R;

/**
 * Typed access to the views of activity_intake_coordinator.
 */
public abstract class ActivityIntakeCoordinatorBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptIntakeCoordinator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes the two views already cast from its bindings array, together with a local
   * field count of 0.
   */
  protected ActivityIntakeCoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptIntakeCoordinator,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptIntakeCoordinator = acceptIntakeCoordinator;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityIntakeCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component routes all three-argument inflates through the single
    // inflateInternal call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityIntakeCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root is left
    // unattached; a null root applies no parent parameters.
    return ViewDataBinding.<ActivityIntakeCoordinatorBinding>inflateInternal(inflater, R.layout.activity_intake_coordinator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntakeCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityIntakeCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, so the caller must add getRoot() to its
    // container.
    return ViewDataBinding.<ActivityIntakeCoordinatorBinding>inflateInternal(inflater, R.layout.activity_intake_coordinator, null, false, component);
  }

  public static ActivityIntakeCoordinatorBinding bind(@NonNull View view) {
    // The default component is used, the same one the inflate paths use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityIntakeCoordinatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of an inflated activity_intake_coordinator
    // layout.
    return (ActivityIntakeCoordinatorBinding)bind(component, view, R.layout.activity_intake_coordinator);
  }
}

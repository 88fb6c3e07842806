/*
 * Provides static factories for the checkin_spinner_item layout, which declares no named view and
 * no variable. inflate creates the layout from its resource id and bind attaches to a view already
 * inflated from it. Overloads lacking a component hand DataBindingUtil's default to the deprecated
 * Object-typed overloads, which call ViewDataBinding with the layout id. Access to the row goes
 * through getRoot.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.R;

/**
 * Typed access to the views of checkin_spinner_item.
 */
public abstract class CheckinSpinnerItemBinding extends ViewDataBinding {
  /**
   * Only the root is kept, so no view references are taken.
   */
  protected CheckinSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CheckinSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect because there is no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CheckinSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.checkin_spinner_item and returns its binding cast to this
    // type.
    return ViewDataBinding.<CheckinSpinnerItemBinding>inflateInternal(inflater, R.layout.checkin_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckinSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CheckinSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is returned without a parent for the caller to place.
    return ViewDataBinding.<CheckinSpinnerItemBinding>inflateInternal(inflater, R.layout.checkin_spinner_item, null, false, component);
  }

  public static CheckinSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CheckinSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from checkin_spinner_item.
    return (CheckinSpinnerItemBinding)bind(component, view, R.layout.checkin_spinner_item);
  }
}

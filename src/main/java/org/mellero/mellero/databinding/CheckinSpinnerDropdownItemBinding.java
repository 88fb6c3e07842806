/*
 * Provides static factories for the checkin_spinner_dropdown_item layout, which has no named view
 * field and no variable. inflate builds the layout from its resource id and bind wraps a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default, and the
 * deprecated Object-typed overloads call ViewDataBinding with the layout id. The binding offers a
 * typed handle on the row's root through getRoot.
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
 * Typed access to the views of checkin_spinner_dropdown_item.
 */
public abstract class CheckinSpinnerDropdownItemBinding extends ViewDataBinding {
  /**
   * Only the root view is held; there are no child views to pass in.
   */
  protected CheckinSpinnerDropdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CheckinSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CheckinSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.checkin_spinner_dropdown_item and returns its binding cast
    // to this type.
    return ViewDataBinding.<CheckinSpinnerDropdownItemBinding>inflateInternal(inflater, R.layout.checkin_spinner_dropdown_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckinSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CheckinSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row; the caller adds getRoot() to its parent.
    return ViewDataBinding.<CheckinSpinnerDropdownItemBinding>inflateInternal(inflater, R.layout.checkin_spinner_dropdown_item, null, false, component);
  }

  public static CheckinSpinnerDropdownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CheckinSpinnerDropdownItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from checkin_spinner_dropdown_item.
    return (CheckinSpinnerDropdownItemBinding)bind(component, view, R.layout.checkin_spinner_dropdown_item);
  }
}

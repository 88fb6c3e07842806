/*
 * Binding base for one row of the item_select_time_zone layout. The row exposes two bindable
 * values, a title string and a nullable Boolean selected flag, through getters, with abstract
 * setters left to a subclass. The inflate and bind overloads hand the row layout to
 * ViewDataBinding, which returns the implementation mapped to it. No views are exposed as fields,
 * so callers reach the row only through its root view and these two values.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public abstract class SelectTimeZoneItemBinding extends ViewDataBinding {
  /**
   * Row label; may be null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Boxed Boolean, so it has three states: true, false and null when unset.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * There are no view fields to store, so only the base class is set up.
   */
  protected SelectTimeZoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each row is refreshed by calling this and setSelected when the holder is reused.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Accepts null, which the implementation must treat as distinct from false.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static SelectTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inside a list adapter, pass the parent and attachToRoot false so the list adds the row
    // itself.
    return ViewDataBinding.<SelectTimeZoneItemBinding>inflateInternal(inflater, R.layout.item_select_time_zone, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectTimeZoneItemBinding>inflateInternal(inflater, R.layout.item_select_time_zone, null, false, component);
  }

  public static SelectTimeZoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTimeZoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_select_time_zone.
    return (SelectTimeZoneItemBinding)bind(component, view, R.layout.item_select_time_zone);
  }
}

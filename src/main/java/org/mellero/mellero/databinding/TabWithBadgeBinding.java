/*
 * Gives typed access to the badge and text views of the tab_with_badge layout, with no bound
 * variables. Inflate overloads create a new view tree from R.layout.tab_with_badge, and bind
 * overloads wrap an existing one. All of them go through ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public abstract class TabWithBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView text;

  /**
   * Stores the views the subclass located. The shown subclass passes 0 observed fields.
   */
  protected TabWithBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.text = text;
  }

  @NonNull
  public static TabWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters,
    // and with true the new views are also added to it.
    return ViewDataBinding.<TabWithBadgeBinding>inflateInternal(inflater, R.layout.tab_with_badge, root, attachToRoot, component);
  }

  @NonNull
  public static TabWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns views with no parent.
    return ViewDataBinding.<TabWithBadgeBinding>inflateInternal(inflater, R.layout.tab_with_badge, null, false, component);
  }

  public static TabWithBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabWithBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from tab_with_badge.
    return (TabWithBadgeBinding)bind(component, view, R.layout.tab_with_badge);
  }
}

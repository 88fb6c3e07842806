/*
 * Gives typed access to the title and subtitle TypefaceTextViews of the settings_item layout; no
 * variables are bound. Inflate overloads create a new view tree from R.layout.settings_item, and
 * bind overloads wrap a tree that already exists. Both route through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default.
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
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class SettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceTextView subtitle;

  @NonNull
  public final TypefaceTextView title;

  /**
   * Stores view references already located by the subclass. The layout declares no observed
   * fields, so _localFieldCount is 0 in the shown subclass.
   */
  protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView subtitle, TypefaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters,
    // and with true the new views are also added to it.
    return ViewDataBinding.<SettingsItemBinding>inflateInternal(inflater, R.layout.settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns views that are not attached to any parent.
    return ViewDataBinding.<SettingsItemBinding>inflateInternal(inflater, R.layout.settings_item, null, false, component);
  }

  public static SettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from settings_item.
    return (SettingsItemBinding)bind(component, view, R.layout.settings_item);
  }
}

/*
 * Gives callers typed access to the settings_about_activity layout, whose one named view is the
 * settingsAboutToolbar reference. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass it to deprecated overloads that take it as
 * Object. Those overloads hand R.layout.settings_about_activity to inflateInternal or bind and
 * return the result as this type. No layout variable is declared, so callers only read the
 * toolbar.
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
import org.mellero.mellero.R;

/**
 * Typed access to the views of settings_about_activity.
 */
public abstract class SettingsAboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar settingsAboutToolbar;

  protected SettingsAboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar settingsAboutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once here, so the reference stays the toolbar found when the binding was
    // built.
    this.settingsAboutToolbar = settingsAboutToolbar;
  }

  @NonNull
  public static SettingsAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SettingsAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater uses root only to make layout
    // params; with true, it also adds the layout to root.
    return ViewDataBinding.<SettingsAboutActivityBinding>inflateInternal(inflater, R.layout.settings_about_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SettingsAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsAboutActivityBinding>inflateInternal(inflater, R.layout.settings_about_activity, null, false, component);
  }

  public static SettingsAboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SettingsAboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsAboutActivityBinding)bind(component, view, R.layout.settings_about_activity);
  }
}

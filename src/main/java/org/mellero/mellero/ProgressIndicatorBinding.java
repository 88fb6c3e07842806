/*
 * Declares the binding type for the item progress indicator layout, whose single referenced view
 * is a ContentLoadingProgressBar. Static inflate and bind overloads create or attach a binding for
 * R.layout.item_progress_indicator. Where no component is given, they fill in DataBindingUtil's
 * default one.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * The one view is stored as given; in ProgressIndicatorBindingImpl it is the layout's root.
   */
  protected ProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressIndicatorBinding>inflateInternal(inflater, R.layout.item_progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressIndicatorBinding>inflateInternal(inflater, R.layout.item_progress_indicator, null, false, component);
  }

  @NonNull
  public static ProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProgressIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (ProgressIndicatorBinding)bind(component, view, R.layout.item_progress_indicator);
  }
}

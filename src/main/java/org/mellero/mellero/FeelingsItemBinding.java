package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of feelings_item.
 */
public abstract class FeelingsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView feeling;

  protected FeelingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feeling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feeling = feeling;
  }

  @NonNull
  public static FeelingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeelingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeelingsItemBinding>inflateInternal(inflater, R.layout.feelings_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeelingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeelingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeelingsItemBinding>inflateInternal(inflater, R.layout.feelings_item, null, false, component);
  }

  public static FeelingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeelingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeelingsItemBinding)bind(component, view, R.layout.feelings_item);
  }
}

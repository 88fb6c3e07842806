/*
 * Holds the toolbar, image, title, description and two buttons of the dialog_full_screen layout,
 * plus the static factories that build a binding for it. Each inflate and bind overload goes to
 * the ViewDataBinding helpers with R.layout.dialog_full_screen, and the default-component versions
 * supply DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final fields once,
 * through the protected constructor.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of dialog_full_screen.
 */
public abstract class FullScreenDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order. The subclass supplies them from its id-indexed
   * array and passes 0 observable slots.
   */
  protected FullScreenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      ImageView image,
      Button negativeButton,
      Button positiveButton,
      TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the inflated view
    // is added to root.
    return ViewDataBinding.<FullScreenDialogBinding>inflateInternal(inflater, R.layout.dialog_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root view has no parent until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullScreenDialogBinding>inflateInternal(inflater, R.layout.dialog_full_screen, null, false, component);
  }

  public static FullScreenDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_full_screen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FullScreenDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class, so the cast matches.
    return (FullScreenDialogBinding)bind(component, view, R.layout.dialog_full_screen);
  }
}

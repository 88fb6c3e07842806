/*
 * Base type for the image_view_with_badge layout binding, exposing the badge text view and the
 * icon image view as final fields set once in the constructor. The overloads without a component
 * argument pass DataBindingUtil's default component on to the overloads that take one. Those
 * overloads inflate R.layout.image_view_with_badge through inflateInternal, or bind an existing
 * view to that layout.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public abstract class ImageViewWithBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView icon;

  /**
   * ImageViewWithBadgeBindingImpl passes 0 for _localFieldCount, since it observes no fields.
   */
  protected ImageViewWithBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
  }

  @NonNull
  public static ImageViewWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater attaches nothing and gives the view no parent layout
    // params, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ImageViewWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageViewWithBadgeBinding>inflateInternal(inflater, R.layout.image_view_with_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ImageViewWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ImageViewWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ImageViewWithBadgeBinding>inflateInternal(inflater, R.layout.image_view_with_badge, null, false, component);
  }

  public static ImageViewWithBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static ImageViewWithBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the given view came from; the cast narrows the
    // general result to this type.
    return (ImageViewWithBadgeBinding)bind(component, view, R.layout.image_view_with_badge);
  }
}

/*
 * Exposes the four views of a collapsible card layout (two image views and two styled text views)
 * and a nullable Boolean description-visibility variable, plus static entry points to create the
 * binding. Every inflate overload ends in inflateInternal with the same layout id, and both bind
 * overloads go through the library bind with that id. Callers therefore get back the concrete
 * subclass, which is what implements the abstract setter.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class CollapsingCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TypefaceTextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TypefaceTextView title;

  @Bindable
  protected Boolean mDescriptionVisibility;

  /**
   * Views arrive in the order arrow, content, icon, title, and a subclass must keep that order.
   * The two ImageView and two TypefaceTextView parameters share types, so a swap would still
   * compile but would store each view under the wrong field.
   */
  protected CollapsingCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TypefaceTextView content, ImageView icon, TypefaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.content = content;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setDescriptionVisibility(@Nullable Boolean descriptionVisibility);

  @Nullable
  public Boolean getDescriptionVisibility() {
    return mDescriptionVisibility;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set for the whole app.
   * attachToRoot is handed to the inflater: true adds the view to root at once, and false only
   * uses root for layout params.
   */
  @NonNull
  public static CollapsingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollapsingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollapsingCardViewBinding>inflateInternal(inflater, R.layout.counselor_collapsible_card, root, attachToRoot, component);
  }

  @NonNull
  public static CollapsingCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollapsingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollapsingCardViewBinding>inflateInternal(inflater, R.layout.counselor_collapsible_card, null, false, component);
  }

  public static CollapsingCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollapsingCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CollapsingCardViewBinding)bind(component, view, R.layout.counselor_collapsible_card);
  }
}

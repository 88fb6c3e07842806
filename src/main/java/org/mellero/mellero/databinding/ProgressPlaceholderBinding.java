/*
 * Abstract binding for the progress placeholder layout. It exposes the title, body and subscribe
 * button as non-null fields and offers static factories that inflate or bind
 * R.layout.activity_progress_placeholder. It declares no variables, so it only gives typed access
 * to those views. Non-deprecated factories pass DataBindingUtil's default component to their
 * deprecated counterparts.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class ProgressPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceTextView progressPlaceholderBody;

  @NonNull
  public final TypefaceTextView progressPlaceholderTitle;

  @NonNull
  public final Button subscribeButton;

  /**
   * Parameter order is body, title, button. Both text views share one type, so a subclass that
   * swaps them would still compile.
   */
  protected ProgressPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView progressPlaceholderBody, TypefaceTextView progressPlaceholderTitle,
      Button subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressPlaceholderBody = progressPlaceholderBody;
    this.progressPlaceholderTitle = progressPlaceholderTitle;
    this.subscribeButton = subscribeButton;
  }

  /**
   * The view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ProgressPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the concrete binding through DataBindingUtil for this layout id.
    return ViewDataBinding.<ProgressPlaceholderBinding>inflateInternal(inflater, R.layout.activity_progress_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached.
    return ViewDataBinding.<ProgressPlaceholderBinding>inflateInternal(inflater, R.layout.activity_progress_placeholder, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ProgressPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Unchecked cast of the binding DataBindingUtil returns for the layout id.
    return (ProgressPlaceholderBinding)bind(component, view, R.layout.activity_progress_placeholder);
  }
}

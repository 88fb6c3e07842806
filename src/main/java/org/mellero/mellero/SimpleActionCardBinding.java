/*
 * Declares the binding type for the view_simple_action_card layout, holding its action button,
 * description and title views. It also provides the static entry points that inflate the layout or
 * bind an existing view. Each overload without a component argument delegates to the one with it,
 * passing DataBindingUtil's default component.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleActionCardBinding extends ViewDataBinding {
  @NonNull
  public final Button action;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  protected SimpleActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action, TextView description, TextView title) {
    // _localFieldCount tells the base class how many observables a subclass may register; the
    // card's implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static SimpleActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_simple_action_card and returns the binding for it.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<SimpleActionCardBinding>inflateInternal(inflater, R.layout.view_simple_action_card, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SimpleActionCardBinding>inflateInternal(inflater, R.layout.view_simple_action_card, null, false, component);
  }

  public static SimpleActionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleActionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_simple_action_card, since the result is cast to this type.
    return (SimpleActionCardBinding)bind(component, view, R.layout.view_simple_action_card);
  }
}

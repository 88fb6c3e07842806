/*
 * Exposes the five views of server_change_activity as final fields: a toolbar, a radio group and
 * three radio buttons. Static factories either inflate that layout or attach to a view already
 * built from it. Each overload without a component argument fetches DataBindingUtil's default
 * component and calls its deprecated twin. The twin passes the server_change_activity layout id to
 * ViewDataBinding's inflateInternal or bind. The subclass chosen for the layout fills the fields
 * through the protected constructor.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of server_change_activity.
 */
public abstract class ServerChangeActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar changeServerToolbar;

  @NonNull
  public final RadioButton dev;

  @NonNull
  public final RadioButton production;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton staging;

  /**
   * The views arrive already looked up from the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve; ServerChangeActivityBindingImpl passes
   * zero because it observes nothing.
   */
  protected ServerChangeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar changeServerToolbar,
      RadioButton dev,
      RadioButton production,
      RadioGroup radioGroup,
      RadioButton staging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeServerToolbar = changeServerToolbar;
    this.dev = dev;
    this.production = production;
    this.radioGroup = radioGroup;
    this.staging = staging;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ServerChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ServerChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this call to server_change_activity, so the cast type and the
    // layout must stay in step.
    return ViewDataBinding.<ServerChangeActivityBinding>inflateInternal(inflater, R.layout.server_change_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ServerChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ServerChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServerChangeActivityBinding>inflateInternal(inflater, R.layout.server_change_activity, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere, for example by setContentView, to get the
   * same typed fields without inflating a second copy.
   */
  public static ServerChangeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ServerChangeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class registered for this layout id, which is why the
    // result can be cast to this type.
    return (ServerChangeActivityBinding)bind(component, view, R.layout.server_change_activity);
  }
}

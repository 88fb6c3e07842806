/*
 * Holds the button and title of the archived chat layout and offers static inflate and bind entry
 * points. The shorter inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads taking a component, which inflate or bind R.layout.chat_archived_view.
 * No view model slot is declared, so the subclass only applies fixed styling.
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

public abstract class ChatArchivedBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView title;

  /**
   * Receives views already located by the subclass, which passes a field count of 0 since nothing
   * is observed.
   */
  protected ChatArchivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
  }

  @NonNull
  public static ChatArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ChatArchivedBinding>inflateInternal(inflater, R.layout.chat_archived_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatArchivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatArchivedBinding>inflateInternal(inflater, R.layout.chat_archived_view, null, false, component);
  }

  public static ChatArchivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatArchivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from chat_archived_view.
    return (ChatArchivedBinding)bind(component, view, R.layout.chat_archived_view);
  }
}

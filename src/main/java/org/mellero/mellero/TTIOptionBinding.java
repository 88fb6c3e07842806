/*
 * Provides the seven views of dialog_tti_option as final fields: six TextViews and a toolbar.
 * Static factories create them either by inflating that layout or by wrapping a view already built
 * from it. Overloads that take no component fetch DataBindingUtil's default component and pass it
 * to their deprecated twins. The twins call ViewDataBinding's inflateInternal or bind with the
 * dialog_tti_option layout id. No bindable variable is declared, so callers set texts and
 * listeners themselves.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of dialog_tti_option.
 */
public abstract class TTIOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseAnotherButton;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView detailTitleTextView;

  @NonNull
  public final TextView proceedButton;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow alphabetical field order. Six are TextViews, so swapping two of them still
   * compiles but wires, for example, the proceed text to the choose-another field.
   */
  protected TTIOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseAnotherButton,
      TextView detailTextView,
      TextView detailTitleTextView,
      TextView proceedButton,
      TextView summaryTextView,
      TextView titleTextView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAnotherButton = chooseAnotherButton;
    this.detailTextView = detailTextView;
    this.detailTitleTextView = detailTitleTextView;
    this.proceedButton = proceedButton;
    this.summaryTextView = summaryTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  /**
   * root may be null only when attachToRoot is false, as with LayoutInflater.
   */
  @NonNull
  public static TTIOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TTIOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding registered for dialog_tti_option, which is what makes the cast valid.
    return ViewDataBinding.<TTIOptionBinding>inflateInternal(inflater, R.layout.dialog_tti_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller supplies the container, for example a dialog.
   */
  @NonNull
  public static TTIOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TTIOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TTIOptionBinding>inflateInternal(inflater, R.layout.dialog_tti_option, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_tti_option instead of creating a new tree.
   */
  public static TTIOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TTIOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; a view from another layout does not yield this
    // type.
    return (TTIOptionBinding)bind(component, view, R.layout.dialog_tti_option);
  }
}

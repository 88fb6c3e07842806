/*
 * Exposes the eight views of the dialog_goal_mapping layout as public final fields: toolbar,
 * title, summary text and line, detail title and text, and two buttons. It declares no variables.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal, while bind
 * wraps an existing hierarchy. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ExpectedResultBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseAnotherButton;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView detailTitleTextView;

  @NonNull
  public final Button proceedButton;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View summaryLine;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fields are assigned once here and never change afterwards; the subclass passes 0 as
   * _localFieldCount because it tracks no observables.
   */
  protected ExpectedResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseAnotherButton, TextView detailTextView, TextView detailTitleTextView,
      Button proceedButton, View summaryLine, TextView summaryTextView, TextView titleTextView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAnotherButton = chooseAnotherButton;
    this.detailTextView = detailTextView;
    this.detailTitleTextView = detailTitleTextView;
    this.proceedButton = proceedButton;
    this.summaryLine = summaryLine;
    this.summaryTextView = summaryTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ExpectedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpectedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; otherwise root only supplies
    // layout parameters for it.
    return ViewDataBinding.<ExpectedResultBinding>inflateInternal(inflater, R.layout.dialog_goal_mapping, root, attachToRoot, component);
  }

  @NonNull
  public static ExpectedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpectedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the hierarchy comes back detached.
    return ViewDataBinding.<ExpectedResultBinding>inflateInternal(inflater, R.layout.dialog_goal_mapping, null, false, component);
  }

  public static ExpectedResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpectedResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the lookup builds, and the cast assumes it is this class.
    return (ExpectedResultBinding)bind(component, view, R.layout.dialog_goal_mapping);
  }
}

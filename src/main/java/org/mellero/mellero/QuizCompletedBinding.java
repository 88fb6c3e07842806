/*
 * Declares the binding type for the quiz completed dialog layout: eight final view references,
 * among them a toolbar, a choose button and several texts, and no bindable variables. Static
 * inflate and bind overloads build or attach a binding for R.layout.dialog_quiz_completed. The
 * shorter overloads fill in DataBindingUtil's default component, and inflate(inflater) also uses a
 * null parent with no attachment.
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

public abstract class QuizCompletedBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseAreaOfFocus;

  @NonNull
  public final Button chooseButton;

  @NonNull
  public final TextView congratulationText;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView descriptionTitleTextView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View summaryLine;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is stored as received. _localFieldCount goes to the base class, which sizes its
   * tracking of observable fields from it.
   */
  protected QuizCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseAreaOfFocus, Button chooseButton, TextView congratulationText,
      TextView descriptionTextView, TextView descriptionTitleTextView, View summaryLine,
      TextView summaryTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAreaOfFocus = chooseAreaOfFocus;
    this.chooseButton = chooseButton;
    this.congratulationText = congratulationText;
    this.descriptionTextView = descriptionTextView;
    this.descriptionTitleTextView = descriptionTitleTextView;
    this.summaryLine = summaryLine;
    this.summaryTextView = summaryTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static QuizCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QuizCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the call below, each naming the same layout resource.
    return ViewDataBinding.<QuizCompletedBinding>inflateInternal(inflater, R.layout.dialog_quiz_completed, root, attachToRoot, component);
  }

  @NonNull
  public static QuizCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QuizCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuizCompletedBinding>inflateInternal(inflater, R.layout.dialog_quiz_completed, null, false, component);
  }

  @NonNull
  public static QuizCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QuizCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (QuizCompletedBinding)bind(component, view, R.layout.dialog_quiz_completed);
  }
}

/*
 * Gives typed fields for the views of the activity_expected_result_question layout: toolbar,
 * question and result texts, focus-area image and text, goal map frame image, the
 * optionsCheckBoxLayout container and the question frame. It also holds a bindable
 * ExpectedResultQuestionViewModel. The model is read through getViewModel and set through the
 * abstract setViewModel, whose implementation decides which views refresh. The inflate overloads
 * create the layout via ViewDataBinding.inflateInternal, and bind wraps an existing tree. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.viewmodel.goalmapping.ExpectedResultQuestionViewModel;

public abstract class ExpectedResultQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expectResultIconImageView;

  @NonNull
  public final TextView expectResultQuesTextView;

  @NonNull
  public final TextView expectResultTextView;

  @NonNull
  public final TextView focusArea;

  @NonNull
  public final ImageView focusAreaImageView;

  @NonNull
  public final TextView focusAreaTextView;

  @NonNull
  public final ImageView goalMapFrame;

  @NonNull
  public final LinearLayout optionsCheckBoxLayout;

  /**
   * Declared as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View questionFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ExpectedResultQuestionViewModel mViewModel;

  /**
   * Every view arrives already resolved, and _localFieldCount is the number of observable slots
   * the subclass tracks.
   */
  protected ExpectedResultQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView expectResultIconImageView, TextView expectResultQuesTextView,
      TextView expectResultTextView, TextView focusArea, ImageView focusAreaImageView,
      TextView focusAreaTextView, ImageView goalMapFrame, LinearLayout optionsCheckBoxLayout,
      View questionFrameLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expectResultIconImageView = expectResultIconImageView;
    this.expectResultQuesTextView = expectResultQuesTextView;
    this.expectResultTextView = expectResultTextView;
    this.focusArea = focusArea;
    this.focusAreaImageView = focusAreaImageView;
    this.focusAreaTextView = focusAreaTextView;
    this.goalMapFrame = goalMapFrame;
    this.optionsCheckBoxLayout = optionsCheckBoxLayout;
    this.questionFrameLayout = questionFrameLayout;
    this.toolbar = toolbar;
  }

  /**
   * The method is abstract, so a working binding is obtained only through inflate or bind, which
   * return the concrete subclass.
   */
  public abstract void setViewModel(@Nullable ExpectedResultQuestionViewModel viewModel);

  @Nullable
  public ExpectedResultQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExpectedResultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpectedResultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_expected_result_question; with attachToRoot true the result is added to
    // root.
    return ViewDataBinding.<ExpectedResultQuestionBinding>inflateInternal(inflater, R.layout.activity_expected_result_question, root, attachToRoot, component);
  }

  @NonNull
  public static ExpectedResultQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpectedResultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the hierarchy comes back detached and its root layout parameters are
    // not resolved against a container.
    return ViewDataBinding.<ExpectedResultQuestionBinding>inflateInternal(inflater, R.layout.activity_expected_result_question, null, false, component);
  }

  public static ExpectedResultQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpectedResultQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_expected_result_question.
    return (ExpectedResultQuestionBinding)bind(component, view, R.layout.activity_expected_result_question);
  }
}

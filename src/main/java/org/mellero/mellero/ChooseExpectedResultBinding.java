/*
 * Declares the binding type for the activity_choose_expected_result layout. It holds seven view
 * references and a ChooseExpectedResultViewModel, and leaves setViewModel to a concrete subclass.
 * The static inflate and bind methods create or attach a binding to that layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.viewmodel.goalmapping.ChooseExpectedResultViewModel;

public abstract class ChooseExpectedResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final RecyclerView expectedResultRecyclerView;

  @NonNull
  public final TextView focusArea;

  @NonNull
  public final ImageView focusAreaImageView;

  @NonNull
  public final TextView focusAreaTextView;

  @NonNull
  public final ImageView goalMapFrame;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ChooseExpectedResultViewModel mViewModel;

  /**
   * The views arrive already located and cast by the caller. _localFieldCount is the number of
   * observable slots the concrete subclass uses.
   */
  protected ChooseExpectedResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsTextView, RecyclerView expectedResultRecyclerView, TextView focusArea,
      ImageView focusAreaImageView, TextView focusAreaTextView, ImageView goalMapFrame,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsTextView = detailsTextView;
    this.expectedResultRecyclerView = expectedResultRecyclerView;
    this.focusArea = focusArea;
    this.focusAreaImageView = focusAreaImageView;
    this.focusAreaTextView = focusAreaTextView;
    this.goalMapFrame = goalMapFrame;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChooseExpectedResultViewModel viewModel);

  @Nullable
  public ChooseExpectedResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChooseExpectedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseExpectedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result attaches to root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters for the inflated view.
    return ViewDataBinding.<ChooseExpectedResultBinding>inflateInternal(inflater, R.layout.activity_choose_expected_result, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseExpectedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseExpectedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ChooseExpectedResultBinding>inflateInternal(inflater, R.layout.activity_choose_expected_result, null, false, component);
  }

  @NonNull
  public static ChooseExpectedResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseExpectedResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind, which looks up the binding for this layout
    // id.
    return (ChooseExpectedResultBinding)bind(component, view, R.layout.activity_choose_expected_result);
  }
}

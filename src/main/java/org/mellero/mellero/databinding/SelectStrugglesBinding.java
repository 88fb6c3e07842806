/*
 * Gives typed access to the views of the select_struggles_activity layout: a list, two
 * TypefaceTextView descriptions, a StateLayout, a CounselingStepperView and a Toolbar. It also
 * holds the bound SelectStrugglesViewModel. The views are located once and kept in public final
 * fields. Every static inflate and bind overload passes the same layout resource to
 * ViewDataBinding, which returns the implementation mapped to that layout. The view model setter
 * is abstract, so a subclass decides what a new view model triggers.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.R;
import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.counseling.CounselingStepperView;
import org.mellero.mellero.ui.struggle.SelectStrugglesViewModel;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class SelectStrugglesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefaceTextView screenDescription;

  @NonNull
  public final TypefaceTextView screenDescriptionCounselor;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CounselingStepperView stepperView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read through getViewModel; written only by the subclass's setViewModel.
   */
  @Bindable
  protected SelectStrugglesViewModel mViewModel;

  /**
   * The arguments are views already found in the layout; _localFieldCount is how many observables
   * the subclass may register.
   */
  protected SelectStrugglesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TypefaceTextView screenDescription,
      TypefaceTextView screenDescriptionCounselor, StateLayout stateLayout,
      CounselingStepperView stepperView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.screenDescription = screenDescription;
    this.screenDescriptionCounselor = screenDescriptionCounselor;
    this.stateLayout = stateLayout;
    this.stepperView = stepperView;
    this.toolbar = toolbar;
  }

  /**
   * Replacing the view model is how callers make the bound values be read again.
   */
  public abstract void setViewModel(@Nullable SelectStrugglesViewModel viewModel);

  @Nullable
  public SelectStrugglesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectStrugglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStrugglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<SelectStrugglesBinding>inflateInternal(inflater, R.layout.select_struggles_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectStrugglesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStrugglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<SelectStrugglesBinding>inflateInternal(inflater, R.layout.select_struggles_activity, null, false, component);
  }

  public static SelectStrugglesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectStrugglesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of select_struggles_activity.
    return (SelectStrugglesBinding)bind(component, view, R.layout.select_struggles_activity);
  }
}

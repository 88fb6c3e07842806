/*
 * Gives typed handles to the button, toolbar and list of the TTI assessment selection layout and
 * stores the TTIAssessmentViewModel that the concrete binding reads. Layouts are created through
 * inflate, against R.layout.activity_select_tti_assessment, or wrapped through bind. The short
 * overloads add DataBindingUtil's default component before delegating.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import org.mellero.mellero.viewmodel.ttiassessment.TTIAssessmentViewModel;

/**
 * Typed access to the views of activity_select_tti_assessment and its bound variable.
 */
public abstract class SelectTTIAssessmentBinding extends ViewDataBinding {
  /**
   * Exposed for the caller to wire up; this binding sets no click listener on it.
   */
  @NonNull
  public final Button chooseAssessment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView ttiAssessmentRecyclerView;

  /**
   * Only setViewModel in the subclass assigns it, and that call schedules the rebind that reads
   * it.
   */
  @Bindable
  protected TTIAssessmentViewModel mViewModel;

  /**
   * The local field count from SelectTTIAssessmentBindingImpl is 1, the slot for the observed
   * screen state.
   */
  protected SelectTTIAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseAssessment,
      Toolbar toolbar,
      RecyclerView ttiAssessmentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAssessment = chooseAssessment;
    this.toolbar = toolbar;
    this.ttiAssessmentRecyclerView = ttiAssessmentRecyclerView;
  }

  /**
   * Accepts null; the StateLayout then receives state 0 on the next pass.
   */
  public abstract void setViewModel(@Nullable TTIAssessmentViewModel viewModel);

  @Nullable
  public TTIAssessmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectTTIAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A false attachToRoot leaves the new tree outside root while still using root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectTTIAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectTTIAssessmentBinding>inflateInternal(inflater, R.layout.activity_select_tti_assessment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTTIAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectTTIAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectTTIAssessmentBinding>inflateInternal(inflater, R.layout.activity_select_tti_assessment, null, false, component);
  }

  public static SelectTTIAssessmentBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SelectTTIAssessmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectTTIAssessmentBinding)bind(component, view, R.layout.activity_select_tti_assessment);
  }
}

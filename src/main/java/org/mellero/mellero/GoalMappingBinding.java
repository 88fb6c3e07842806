/*
 * Holds the views of fragment_goal_mapping that are reachable by id, a button and a
 * SwipeRefreshLayout, and its one bindable variable, a GoalMappingProgressViewModel. The static
 * inflate and bind overloads create the binding through the ViewDataBinding helpers for
 * R.layout.fragment_goal_mapping. The concrete subclass implements setGoalMappingViewModel: it
 * stores the model in mGoalMappingViewModel and schedules the pass that feeds its screen state to
 * the layout.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.mellero.mellero.viewmodel.goalmapping.GoalMappingProgressViewModel;

/**
 * Typed access to the views of fragment_goal_mapping and its bound variable.
 */
public abstract class GoalMappingBinding extends ViewDataBinding {
  @NonNull
  public final Button setGoalTrackButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until set; while it is null, the binding pass shows state 0.
   */
  @Bindable
  protected GoalMappingProgressViewModel mGoalMappingViewModel;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 1 for the screen state
   * it watches.
   */
  protected GoalMappingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button setGoalTrackButton,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setGoalTrackButton = setGoalTrackButton;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implemented by the subclass, so that setting the model also marks it dirty and requests a
   * rebind.
   */
  public abstract void setGoalMappingViewModel(@Nullable GoalMappingProgressViewModel goalMappingViewModel);

  @Nullable
  public GoalMappingProgressViewModel getGoalMappingViewModel() {
    // Returns the model last passed to the setter, or null.
    return mGoalMappingViewModel;
  }

  @NonNull
  public static GoalMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GoalMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_goal_mapping. With attachToRoot false, root only gives layout parameters.
    return ViewDataBinding.<GoalMappingBinding>inflateInternal(inflater, R.layout.fragment_goal_mapping, root, attachToRoot, component);
  }

  @NonNull
  public static GoalMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GoalMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places getRoot() itself.
    return ViewDataBinding.<GoalMappingBinding>inflateInternal(inflater, R.layout.fragment_goal_mapping, null, false, component);
  }

  public static GoalMappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GoalMappingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_goal_mapping.
    return (GoalMappingBinding)bind(component, view, R.layout.fragment_goal_mapping);
  }
}

/*
 * Exposes the views of the obstacle-selection screen as final fields and keeps the
 * ObstacleViewModel that SelectObstaclesBindingImpl binds into it. inflate creates a new tree from
 * R.layout.activity_select_obstacles, optionally under a parent, while bind adopts a tree that was
 * inflated elsewhere. Each short overload supplies DataBindingUtil's default component and
 * forwards to the overload that takes one, so all paths end in inflateInternal or bind with the
 * same layout id.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import org.mellero.mellero.viewmodel.goalmapping.ObstacleViewModel;

/**
 * Typed access to the views of activity_select_obstacles and its bound variable.
 */
public abstract class SelectObstaclesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout doneGoalMappingLayout;

  @NonNull
  public final TextView doneSelectingObstaclesMessage;

  @NonNull
  public final TextView finishSetUpGoal;

  /**
   * No adapter is set here; whoever uses the binding supplies one.
   */
  @NonNull
  public final RecyclerView obstacleRecyclerView;

  @NonNull
  public final TextView selectedHabitCountTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned as-is by getViewModel; only setViewModel in the subclass assigns it and also
   * schedules the rebind that reads its screen state.
   */
  @Bindable
  protected ObstacleViewModel mViewModel;

  /**
   * The subclass passes 1 as the local field count, for the single observed ObservableInt, and
   * hands the views in this parameter order.
   */
  protected SelectObstaclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout doneGoalMappingLayout,
      TextView doneSelectingObstaclesMessage,
      TextView finishSetUpGoal,
      RecyclerView obstacleRecyclerView,
      TextView selectedHabitCountTextView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneGoalMappingLayout = doneGoalMappingLayout;
    this.doneSelectingObstaclesMessage = doneSelectingObstaclesMessage;
    this.finishSetUpGoal = finishSetUpGoal;
    this.obstacleRecyclerView = obstacleRecyclerView;
    this.selectedHabitCountTextView = selectedHabitCountTextView;
    this.toolbar = toolbar;
  }

  /**
   * The implementation accepts null, which leaves the StateLayout at state 0 after the next pass.
   */
  public abstract void setViewModel(@Nullable ObstacleViewModel viewModel);

  @Nullable
  public ObstacleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectObstaclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectObstaclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectObstaclesBinding>inflateInternal(inflater, R.layout.activity_select_obstacles, root, attachToRoot, component);
  }

  @NonNull
  public static SelectObstaclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view of the result is unattached and uses default layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectObstaclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectObstaclesBinding>inflateInternal(inflater, R.layout.activity_select_obstacles, null, false, component);
  }

  public static SelectObstaclesBinding bind(@NonNull View view) {
    // For a view tree that already exists; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SelectObstaclesBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectObstaclesBinding)bind(component, view, R.layout.activity_select_obstacles);
  }
}

/*
 * Exposes the views of the habit-selection layout as final fields and holds the HabitsViewModel
 * variable that the concrete binding pushes into that layout. The inflate methods build a new view
 * tree from R.layout.activity_select_habits, and bind wraps a tree that already exists. The
 * shorter overloads fill in the default binding component and delegate to the overloads that take
 * one. SelectHabitsBindingImpl supplies the constructor arguments and the body of setViewModel, so
 * every view field is fixed once the object is built.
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
import org.mellero.mellero.viewmodel.goalmapping.HabitsViewModel;

/**
 * Typed access to the views of activity_select_habits and its bound variable.
 */
public abstract class SelectHabitsBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneSelectingHabitsMessage;

  @NonNull
  public final TextView expectedResultTitleHabit;

  /**
   * Only exposed here; nothing in this binding gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView habitsRecyclerView;

  @NonNull
  public final TextView proceedToHabitConfiguration;

  @NonNull
  public final LinearLayout proceedToHabitConfigurationLayout;

  @NonNull
  public final TextView selectedHabitCountTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel, which also marks the
   * binding dirty; assigning this field directly would skip the rebind.
   */
  @Bindable
  protected HabitsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register;
   * SelectHabitsBindingImpl passes 1, for the view model's screen state.
   */
  protected SelectHabitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doneSelectingHabitsMessage,
      TextView expectedResultTitleHabit,
      RecyclerView habitsRecyclerView,
      TextView proceedToHabitConfiguration,
      LinearLayout proceedToHabitConfigurationLayout,
      TextView selectedHabitCountTextView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneSelectingHabitsMessage = doneSelectingHabitsMessage;
    this.expectedResultTitleHabit = expectedResultTitleHabit;
    this.habitsRecyclerView = habitsRecyclerView;
    this.proceedToHabitConfiguration = proceedToHabitConfiguration;
    this.proceedToHabitConfigurationLayout = proceedToHabitConfigurationLayout;
    this.selectedHabitCountTextView = selectedHabitCountTextView;
    this.toolbar = toolbar;
  }

  /**
   * SelectHabitsBindingImpl stores the model, flags it dirty and schedules executeBindings; null
   * is accepted and drives the screen state to 0.
   */
  public abstract void setViewModel(@Nullable HabitsViewModel viewModel);

  @Nullable
  public HabitsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectHabitsBinding>inflateInternal(inflater, R.layout.activity_select_habits, root, attachToRoot, component);
  }

  @NonNull
  public static SelectHabitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectHabitsBinding>inflateInternal(inflater, R.layout.activity_select_habits, null, false, component);
  }

  public static SelectHabitsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_select_habits instead of building a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SelectHabitsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectHabitsBinding)bind(component, view, R.layout.activity_select_habits);
  }
}

/*
 * Gives typed access to the ten views of the activity_habit_configure layout, plus a bindable
 * HabitsViewModel. The inflate and bind factories pass that layout id to ViewDataBinding, which
 * returns the matching concrete subclass with every final field set in the constructor. Of these
 * views, the subclass drives only habitStateLayout from the view model. The toolbar, texts, image,
 * list and proceed row are exposed so the caller can set them up itself. Storing the view model
 * and scheduling refreshes happen in the subclass's setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.viewmodel.goalmapping.HabitsViewModel;

public abstract class HabitConfigureBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseHowToPracticeTextView;

  @NonNull
  public final TextView configureHabitDetailTextView;

  @NonNull
  public final ImageView configureHabitImageView;

  @NonNull
  public final TextView configureHabitTitle;

  @NonNull
  public final ConstraintLayout habitConstrainLayout;

  /**
   * The subclass writes the view model's screen state into this view, so any state set on it
   * directly is overwritten by the next binding pass that touches it.
   */
  @NonNull
  public final StateLayout habitStateLayout;

  @NonNull
  public final RecyclerView habitsConfigRecyclerView;

  @NonNull
  public final TextView proceedToObstacles;

  @NonNull
  public final LinearLayout proceedToObstaclesLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel assigns it; getViewModel returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected HabitsViewModel mViewModel;

  /**
   * The parameters follow the field names in alphabetical order, not the layout order, and the
   * subclass picks its bindings array slots to match; _localFieldCount tells ViewDataBinding how
   * many observables that subclass tracks.
   */
  protected HabitConfigureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseHowToPracticeTextView, TextView configureHabitDetailTextView,
      ImageView configureHabitImageView, TextView configureHabitTitle,
      ConstraintLayout habitConstrainLayout, StateLayout habitStateLayout,
      RecyclerView habitsConfigRecyclerView, TextView proceedToObstacles,
      LinearLayout proceedToObstaclesLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseHowToPracticeTextView = chooseHowToPracticeTextView;
    this.configureHabitDetailTextView = configureHabitDetailTextView;
    this.configureHabitImageView = configureHabitImageView;
    this.configureHabitTitle = configureHabitTitle;
    this.habitConstrainLayout = habitConstrainLayout;
    this.habitStateLayout = habitStateLayout;
    this.habitsConfigRecyclerView = habitsConfigRecyclerView;
    this.proceedToObstacles = proceedToObstacles;
    this.proceedToObstaclesLayout = proceedToObstaclesLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HabitsViewModel viewModel);

  @Nullable
  public HabitsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HabitConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingUtil component; root supplies layout params even when
    // attachToRoot is false, and the view is attached only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HabitConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_habit_configure and returns the binding that ViewDataBinding built for
    // that layout id; component goes to any binding adapters that take one.
    return ViewDataBinding.<HabitConfigureBinding>inflateInternal(inflater, R.layout.activity_habit_configure, root, attachToRoot, component);
  }

  @NonNull
  public static HabitConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the caller
    // attaches the view, for example as an activity's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HabitConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HabitConfigureBinding>inflateInternal(inflater, R.layout.activity_habit_configure, null, false, component);
  }

  public static HabitConfigureBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_habit_configure; the cast relies on that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HabitConfigureBinding bind(@NonNull View view, @Nullable Object component) {
    return (HabitConfigureBinding)bind(component, view, R.layout.activity_habit_configure);
  }
}

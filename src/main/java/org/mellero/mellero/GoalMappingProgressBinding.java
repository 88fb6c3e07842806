/*
 * Holds typed references to the views of the fragment_goal_mapping_progress layout, plus a
 * bindable GoalMappingProgressViewModel slot. The static inflate and bind factories hand that
 * layout id to ViewDataBinding, which returns the concrete subclass with every field filled in.
 * The view fields are final and set once in the constructor, so callers reach the views directly
 * instead of looking them up by id. Storing a view model and deciding when the bound views refresh
 * is left to the subclass through setViewModel.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.ui.view.SwipeRefreshLayoutFixed;
import org.mellero.mellero.viewmodel.goalmapping.GoalMappingProgressViewModel;

public abstract class GoalMappingProgressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myProgressRecyclerView;

  @NonNull
  public final LinearLayout resetGoalForNextSixWeek;

  @NonNull
  public final TextView resetGoalMapping;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayoutFixed swipeRefresh;

  /**
   * Null until a setViewModel override assigns it; getViewModel returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected GoalMappingProgressViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks, and ViewDataBinding sizes
   * its listener table from it; the views arrive already cast from the mapped layout.
   */
  protected GoalMappingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myProgressRecyclerView, LinearLayout resetGoalForNextSixWeek,
      TextView resetGoalMapping, NestedScrollView scrollView,
      SwipeRefreshLayoutFixed swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myProgressRecyclerView = myProgressRecyclerView;
    this.resetGoalForNextSixWeek = resetGoalForNextSixWeek;
    this.resetGoalMapping = resetGoalMapping;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable GoalMappingProgressViewModel viewModel);

  @Nullable
  public GoalMappingProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoalMappingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalMappingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for this layout id; root
    // is attached to only when attachToRoot is true, but it still supplies layout params either
    // way.
    return ViewDataBinding.<GoalMappingProgressBinding>inflateInternal(inflater, R.layout.fragment_goal_mapping_progress, root, attachToRoot, component);
  }

  @NonNull
  public static GoalMappingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalMappingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoalMappingProgressBinding>inflateInternal(inflater, R.layout.fragment_goal_mapping_progress, null, false, component);
  }

  public static GoalMappingProgressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_goal_mapping_progress; the cast relies on the
    // view coming from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalMappingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoalMappingProgressBinding)bind(component, view, R.layout.fragment_goal_mapping_progress);
  }
}

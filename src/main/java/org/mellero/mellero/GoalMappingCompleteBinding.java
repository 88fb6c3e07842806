/*
 * Gives typed, final fields for the four buttons of the dialog_goal_completed layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the matching Object-component overload. That overload calls inflateInternal or bind with
 * R.layout.dialog_goal_completed. A concrete subclass fills the fields only through the protected
 * constructor, so they cannot change once the binding exists.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of dialog_goal_completed.
 */
public abstract class GoalMappingCompleteBinding extends ViewDataBinding {
  /**
   * Each button field is final and assigned only in the constructor below, so it refers to the
   * same view for the binding's whole life.
   */
  @NonNull
  public final Button connectWithCoachButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button finishCurrentGoalButton;

  @NonNull
  public final Button updateAreaOfFocusButton;

  protected GoalMappingCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button connectWithCoachButton,
      Button continueButton,
      Button finishCurrentGoalButton,
      Button updateAreaOfFocusButton) {
    // _localFieldCount is the number of observable slots the base class keeps for this binding;
    // GoalMappingCompleteBindingImpl passes 0 because it watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectWithCoachButton = connectWithCoachButton;
    this.continueButton = continueButton;
    this.finishCurrentGoalButton = finishCurrentGoalButton;
    this.updateAreaOfFocusButton = updateAreaOfFocusButton;
  }

  @NonNull
  public static GoalMappingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so a component installed later through
    // DataBindingUtil applies to bindings made after that point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GoalMappingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoalMappingCompleteBinding>inflateInternal(inflater, R.layout.dialog_goal_completed, root, attachToRoot, component);
  }

  @NonNull
  public static GoalMappingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates with no parent and attachToRoot false, so the root view is returned
    // unattached and callers must add it to a container themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GoalMappingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoalMappingCompleteBinding>inflateInternal(inflater, R.layout.dialog_goal_completed, null, false, component);
  }

  public static GoalMappingCompleteBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from dialog_goal_completed; the cast then yields
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GoalMappingCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoalMappingCompleteBinding)bind(component, view, R.layout.dialog_goal_completed);
  }
}

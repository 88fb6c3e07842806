/*
 * Holds the views of the feelings_bottom_sheet layout, a done button and two pagers, together with
 * its single bindable variable, a FeelingsBottomSheetDialogViewModel. Bindings are created through
 * the static inflate and bind overloads, which call the ViewDataBinding helpers for
 * R.layout.feelings_bottom_sheet and return the concrete subclass. That subclass's setViewModel
 * stores the model in mViewModel and schedules the rebind that pushes its adapters and positions
 * into the pagers.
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
import androidx.viewpager.widget.ViewPager;
import org.mellero.mellero.ui.main.profile.checkin.feelings.FeelingsBottomSheetDialogViewModel;

/**
 * Typed access to the views of feelings_bottom_sheet and its bound variable.
 */
public abstract class FeelingsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button done;

  @NonNull
  public final ViewPager feelingViewPager;

  @NonNull
  public final ViewPager intensityViewPager;

  /**
   * Null until setViewModel is called; while it is null the binding pass leaves the pagers
   * untouched.
   */
  @Bindable
  protected FeelingsBottomSheetDialogViewModel mViewModel;

  protected FeelingsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button done,
      ViewPager feelingViewPager,
      ViewPager intensityViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.feelingViewPager = feelingViewPager;
    this.intensityViewPager = intensityViewPager;
  }

  /**
   * Implemented by the concrete subclass, so that storing the value also marks it dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable FeelingsBottomSheetDialogViewModel viewModel);

  @Nullable
  public FeelingsBottomSheetDialogViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if none was given.
    return mViewModel;
  }

  @NonNull
  public static FeelingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeelingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeelingsBottomSheetBinding>inflateInternal(inflater, R.layout.feelings_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FeelingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds getRoot() to its container or dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeelingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeelingsBottomSheetBinding>inflateInternal(inflater, R.layout.feelings_bottom_sheet, null, false, component);
  }

  public static FeelingsBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from feelings_bottom_sheet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeelingsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeelingsBottomSheetBinding)bind(component, view, R.layout.feelings_bottom_sheet);
  }
}

/*
 * Declares the stepper and toolbar fields and the view-model variable for the counseling matching
 * layout. It also offers static factories that inflate that layout or bind an existing view.
 * Factories without a component argument forward to their deprecated twins with DataBindingUtil's
 * default component, and those call the ViewDataBinding helpers with this layout id.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.ui.counseling.CounselingStepperView;
import org.mellero.mellero.ui.counseling.matching.CounselingMatchingViewModel;

/**
 * Typed access to the views of counseling_matching_activity and its bound variable.
 */
public abstract class CounselingMatchingBinding extends ViewDataBinding {
  @NonNull
  public final CounselingStepperView counselingStepper;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CounselingMatchingViewModel mViewModel;

  protected CounselingMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CounselingStepperView counselingStepper,
      Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of watched observables; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.counselingStepper = counselingStepper;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CounselingMatchingViewModel viewModel);

  @Nullable
  public CounselingMatchingViewModel getViewModel() {
    // Null until setViewModel is first called.
    return mViewModel;
  }

  @NonNull
  public static CounselingMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields the app-wide component, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CounselingMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates counseling_matching_activity into root, attached only when attachToRoot is true,
    // and returns the new binding.
    return ViewDataBinding.<CounselingMatchingBinding>inflateInternal(inflater, R.layout.counseling_matching_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CounselingMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CounselingMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is not attached and gets no parent layout params.
    return ViewDataBinding.<CounselingMatchingBinding>inflateInternal(inflater, R.layout.counseling_matching_activity, null, false, component);
  }

  public static CounselingMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CounselingMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the binding by layout id, so the cast holds only when the view came from
    // this layout.
    return (CounselingMatchingBinding)bind(component, view, R.layout.counseling_matching_activity);
  }
}

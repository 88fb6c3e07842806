/*
 * Declares the views of the counseling_stepper_view layout: three step views, each with a
 * TypefaceTextView, with step one also held in a FrameLayout. The layout has no variables or view
 * model, so a binding only holds these view references. The static inflate and bind overloads
 * resolve the layout id through ViewDataBinding and DataBindingUtil's default component.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class CounselingStepperViewBinding extends ViewDataBinding {
  @NonNull
  public final View stepOne;

  @NonNull
  public final FrameLayout stepOneFrame;

  @NonNull
  public final TypefaceTextView stepOneText;

  @NonNull
  public final View stepThree;

  @NonNull
  public final TypefaceTextView stepThreeText;

  @NonNull
  public final View stepTwo;

  @NonNull
  public final TypefaceTextView stepTwoText;

  /**
   * Views arrive already found; with no variables, the subclass has no fields to observe.
   */
  protected CounselingStepperViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View stepOne, FrameLayout stepOneFrame, TypefaceTextView stepOneText, View stepThree,
      TypefaceTextView stepThreeText, View stepTwo, TypefaceTextView stepTwoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepOne = stepOne;
    this.stepOneFrame = stepOneFrame;
    this.stepOneText = stepOneText;
    this.stepThree = stepThree;
    this.stepThreeText = stepThreeText;
    this.stepTwo = stepTwo;
    this.stepTwoText = stepTwoText;
  }

  @NonNull
  public static CounselingStepperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and inflates under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingStepperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the stepper layout under root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<CounselingStepperViewBinding>inflateInternal(inflater, R.layout.counseling_stepper_view, root, attachToRoot, component);
  }

  @NonNull
  public static CounselingStepperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingStepperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<CounselingStepperViewBinding>inflateInternal(inflater, R.layout.counseling_stepper_view, null, false, component);
  }

  public static CounselingStepperViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounselingStepperViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must come from the stepper layout for the cast to hold.
    return (CounselingStepperViewBinding)bind(component, view, R.layout.counseling_stepper_view);
  }
}

/*
 * Declares the typed binding for the activity_assessment layout. Its constructor stores the
 * coordinator root, an inner RelativeLayout, the toolbar, a CustomViewPager and a TypefaceButton
 * in final fields. The inflate overloads build it from R.layout.activity_assessment through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.CustomViewPager;
import org.mellero.mellero.ui.view.typeface.TypefaceButton;

public abstract class AssessmentActivityBinding extends ViewDataBinding {

  @NonNull
  public final TypefaceButton assessmentMover;

  @NonNull
  public final RelativeLayout assessmentRoot;

  @NonNull
  public final Toolbar assessmentToolbar;

  @NonNull
  public final CustomViewPager assessmentViewpager;

  @NonNull
  public final CoordinatorLayout mainRoot;

  protected AssessmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceButton assessmentMover, RelativeLayout assessmentRoot, Toolbar assessmentToolbar,
      CustomViewPager assessmentViewpager, CoordinatorLayout mainRoot) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.assessmentMover = assessmentMover;
    this.assessmentRoot = assessmentRoot;
    this.assessmentToolbar = assessmentToolbar;
    this.assessmentViewpager = assessmentViewpager;
    this.mainRoot = mainRoot;
  }

  @NonNull
  public static AssessmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssessmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssessmentActivityBinding>inflateInternal(inflater, R.layout.activity_assessment, root, attachToRoot, component);
  }

  @NonNull
  public static AssessmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssessmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters.
    return ViewDataBinding.<AssessmentActivityBinding>inflateInternal(inflater, R.layout.activity_assessment, null, false, component);
  }

  public static AssessmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssessmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_assessment layout.
    return (AssessmentActivityBinding)bind(component, view, R.layout.activity_assessment);
  }
}

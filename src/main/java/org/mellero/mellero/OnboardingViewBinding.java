/*
 * Declares the binding for the view_onboarding layout, with final fields for the build-type text,
 * the image and the title. It has the same set of inflate and bind factories as the other
 * bindings, each fixed to view_onboarding. The overloads without a component argument pass on
 * DataBindingUtil.getDefaultComponent().
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView buildType;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the three views in field order; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected OnboardingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buildType, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildType = buildType;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static OnboardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or uses root only for its
    // layout parameters.
    return ViewDataBinding.<OnboardingViewBinding>inflateInternal(inflater, R.layout.view_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<OnboardingViewBinding>inflateInternal(inflater, R.layout.view_onboarding, null, false, component);
  }

  public static OnboardingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view under view_onboarding is of this type, so view
    // should come from that layout.
    return (OnboardingViewBinding)bind(component, view, R.layout.view_onboarding);
  }
}

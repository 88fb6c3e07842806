/*
 * Declares the onboarding screen's binding, with final fields for the two buttons, the page
 * indicator and the view pager of activity_onboarding. It also has static factories that inflate
 * that layout or bind an existing view from it. The overloads that take no component argument
 * delegate with DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public abstract class OnboardingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button logIn;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final Button signUp;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass supplies the four views in this order, along with the number of observables it
   * watches.
   */
  protected OnboardingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logIn, PageIndicatorView pagerIndicator, Button signUp, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logIn = logIn;
    this.pagerIndicator = pagerIndicator;
    this.signUp = signUp;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static OnboardingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_onboarding layout; the cast assumes the binding found
    // for it is this type.
    return (OnboardingActivityBinding)bind(component, view, R.layout.activity_onboarding);
  }
}

/*
 * Gives callers a typed entry point to the premium_trial_about_to_expire_card layout. Each inflate
 * overload inflates that layout, and each bind overload wraps a view that is already inflated.
 * Both return the result as this type. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take the
 * component as Object, so every path ends in inflateInternal or bind with
 * R.layout.premium_trial_about_to_expire_card. The class holds no view fields and no variables.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.R;

/**
 * Typed access to the views of premium_trial_about_to_expire_card.
 */
public abstract class PremiumTrialAboutToExpireCardBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass can build it. _localFieldCount is the number of observable
   * fields the subclass watches, and PremiumTrialAboutToExpireCardBindingImpl passes 0.
   */
  protected PremiumTrialAboutToExpireCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PremiumTrialAboutToExpireCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PremiumTrialAboutToExpireCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumTrialAboutToExpireCardBinding>inflateInternal(inflater, R.layout.premium_trial_about_to_expire_card, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumTrialAboutToExpireCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PremiumTrialAboutToExpireCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to anything and
    // gets no layout params from a parent, so the caller must add it to a container.
    return ViewDataBinding.<PremiumTrialAboutToExpireCardBinding>inflateInternal(inflater, R.layout.premium_trial_about_to_expire_card, null, false, component);
  }

  public static PremiumTrialAboutToExpireCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PremiumTrialAboutToExpireCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PremiumTrialAboutToExpireCardBinding)bind(component, view, R.layout.premium_trial_about_to_expire_card);
  }
}

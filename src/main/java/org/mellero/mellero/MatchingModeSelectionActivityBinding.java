/*
 * Exposes each view of the matching_mode_selection_activity layout as a final, typed field, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. A concrete subclass passes the views into the protected constructor, which stores them
 * once. The factories without a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads, which do the actual inflating or binding.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.mellero.mellero.ui.counseling.CounselingStepperView;

public abstract class MatchingModeSelectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView bestMatching;

  @NonNull
  public final TextView bestOptionDescription;

  @NonNull
  public final ImageView bestOptionIcon;

  @NonNull
  public final TextView bestOptionTitle;

  @NonNull
  public final CounselingStepperView counselingStepperView;

  @NonNull
  public final CardView directMatching;

  @NonNull
  public final TextView directOptionDescription;

  @NonNull
  public final ImageView directOptionIcon;

  @NonNull
  public final TextView directOptionTitle;

  @NonNull
  public final LottieAnimationView loader;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references together.
   */
  @NonNull
  public final Group loaderGroup;

  @NonNull
  public final TextView loaderText;

  /**
   * A second Group, this one over the selection views, so the selection and the loader can each be
   * shown or hidden as a unit.
   */
  @NonNull
  public final Group matchSelectionGroup;

  @NonNull
  public final CardView soonestAvailableMatching;

  @NonNull
  public final TextView soonestAvailableOptionDescription;

  @NonNull
  public final ImageView soonestAvailableOptionIcon;

  @NonNull
  public final TextView soonestAvailableOptionTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive in the same order as the fields. _localFieldCount is the number of observable
   * slots the subclass watches, and it goes straight to ViewDataBinding.
   */
  protected MatchingModeSelectionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bestMatching, TextView bestOptionDescription,
      ImageView bestOptionIcon, TextView bestOptionTitle, CounselingStepperView counselingStepperView,
      CardView directMatching, TextView directOptionDescription, ImageView directOptionIcon,
      TextView directOptionTitle, LottieAnimationView loader, Group loaderGroup, TextView loaderText,
      Group matchSelectionGroup, CardView soonestAvailableMatching,
      TextView soonestAvailableOptionDescription, ImageView soonestAvailableOptionIcon,
      TextView soonestAvailableOptionTitle, TextView textView2, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestMatching = bestMatching;
    this.bestOptionDescription = bestOptionDescription;
    this.bestOptionIcon = bestOptionIcon;
    this.bestOptionTitle = bestOptionTitle;
    this.counselingStepperView = counselingStepperView;
    this.directMatching = directMatching;
    this.directOptionDescription = directOptionDescription;
    this.directOptionIcon = directOptionIcon;
    this.directOptionTitle = directOptionTitle;
    this.loader = loader;
    this.loaderGroup = loaderGroup;
    this.loaderText = loaderText;
    this.matchSelectionGroup = matchSelectionGroup;
    this.soonestAvailableMatching = soonestAvailableMatching;
    this.soonestAvailableOptionDescription = soonestAvailableOptionDescription;
    this.soonestAvailableOptionIcon = soonestAvailableOptionIcon;
    this.soonestAvailableOptionTitle = soonestAvailableOptionTitle;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MatchingModeSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // to build the layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingModeSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the generic type argument sets the return type
    // that callers receive.
    return ViewDataBinding.<MatchingModeSelectionActivityBinding>inflateInternal(inflater, R.layout.matching_mode_selection_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MatchingModeSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the result is neither attached nor
    // given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingModeSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new root view has no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<MatchingModeSelectionActivityBinding>inflateInternal(inflater, R.layout.matching_mode_selection_activity, null, false, component);
  }

  public static MatchingModeSelectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchingModeSelectionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is of this type; view should
    // be the root of a view inflated from matching_mode_selection_activity.
    return (MatchingModeSelectionActivityBinding)bind(component, view, R.layout.matching_mode_selection_activity);
  }
}

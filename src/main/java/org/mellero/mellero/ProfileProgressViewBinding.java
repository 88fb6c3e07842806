/*
 * Declares the binding type for the profile progress layout. It holds final references to fourteen
 * views, among them the sobriety and check-in ViewFlippers with their progress bars and texts,
 * plus a bindable UserProgressViewModel. Static inflate and bind methods create or attach a
 * binding for R.layout.profile_user_progress. The overloads without a component pass
 * DataBindingUtil's default one, and every path ends in inflateInternal or the base bind.
 * ProfileProgressViewBindingImpl supplies setViewModel and the binding logic.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.main.profile.UserProgressViewModel;
import org.mellero.mellero.ui.view.UserAvatarView;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class ProfileProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView buildType;

  @NonNull
  public final UserAvatarView profileAvatar;

  @NonNull
  public final TextView profileCheckinInfoBack;

  @NonNull
  public final TextView profileCheckinInfoFront;

  @NonNull
  public final TextView profileCheckinLevelBack;

  @NonNull
  public final ProgressBar profileCheckinLevelFront;

  @NonNull
  public final TextView profileCheckinLevelFrontText;

  @NonNull
  public final ViewFlipper profileCheckinViewFlipper;

  @NonNull
  public final TextView profileSobrietyFrontText;

  @NonNull
  public final TypefaceTextView profileSobrietyInfoBack;

  @NonNull
  public final TextView profileSobrietyInfoFront;

  @NonNull
  public final TextView profileSobrietyLevelBack;

  @NonNull
  public final ProgressBar profileSobrietyLevelFront;

  @NonNull
  public final ViewFlipper profileSobrietyViewFlipper;

  @Bindable
  protected UserProgressViewModel mViewModel;

  /**
   * Views arrive already located by the subclass and are stored as given. _localFieldCount tells
   * the base class how many observable fields to track, and ProfileProgressViewBindingImpl passes
   * 0.
   */
  protected ProfileProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buildType, UserAvatarView profileAvatar, TextView profileCheckinInfoBack,
      TextView profileCheckinInfoFront, TextView profileCheckinLevelBack,
      ProgressBar profileCheckinLevelFront, TextView profileCheckinLevelFrontText,
      ViewFlipper profileCheckinViewFlipper, TextView profileSobrietyFrontText,
      TypefaceTextView profileSobrietyInfoBack, TextView profileSobrietyInfoFront,
      TextView profileSobrietyLevelBack, ProgressBar profileSobrietyLevelFront,
      ViewFlipper profileSobrietyViewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildType = buildType;
    this.profileAvatar = profileAvatar;
    this.profileCheckinInfoBack = profileCheckinInfoBack;
    this.profileCheckinInfoFront = profileCheckinInfoFront;
    this.profileCheckinLevelBack = profileCheckinLevelBack;
    this.profileCheckinLevelFront = profileCheckinLevelFront;
    this.profileCheckinLevelFrontText = profileCheckinLevelFrontText;
    this.profileCheckinViewFlipper = profileCheckinViewFlipper;
    this.profileSobrietyFrontText = profileSobrietyFrontText;
    this.profileSobrietyInfoBack = profileSobrietyInfoBack;
    this.profileSobrietyInfoFront = profileSobrietyInfoFront;
    this.profileSobrietyLevelBack = profileSobrietyLevelBack;
    this.profileSobrietyLevelFront = profileSobrietyLevelFront;
    this.profileSobrietyViewFlipper = profileSobrietyViewFlipper;
  }

  /**
   * ProfileProgressViewBindingImpl stores the model, marks the avatar binding dirty, notifies
   * BR.viewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable UserProgressViewModel viewModel);

  @Nullable
  public UserProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one below, and each names the same layout
    // resource.
    return ViewDataBinding.<ProfileProgressViewBinding>inflateInternal(inflater, R.layout.profile_user_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileProgressViewBinding>inflateInternal(inflater, R.layout.profile_user_progress, null, false, component);
  }

  @NonNull
  public static ProfileProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (ProfileProgressViewBinding)bind(component, view, R.layout.profile_user_progress);
  }
}

/*
 * Gives typed access to the views of the header_profile layout: the profile avatar and two flipper
 * groups, one for sobriety and one for check-in. Each group has a front progress bar with texts
 * and a back text view. The inflate overloads inflate R.layout.header_profile through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Both return the concrete subclass the data binding library picks for that layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one, so every path ends in one of two library calls.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.UserAvatarView;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class HeaderProfileBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatarView profileAvatar;

  @NonNull
  public final TypefaceTextView profileCheckinInfoBack;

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

  /**
   * Subclasses pass in views they have already found in the inflated hierarchy, and the
   * constructor only stores them. A wrong view or cast therefore fails in the subclass, not here.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected HeaderProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatarView profileAvatar, TypefaceTextView profileCheckinInfoBack,
      TextView profileCheckinInfoFront, TextView profileCheckinLevelBack,
      ProgressBar profileCheckinLevelFront, TextView profileCheckinLevelFrontText,
      ViewFlipper profileCheckinViewFlipper, TextView profileSobrietyFrontText,
      TypefaceTextView profileSobrietyInfoBack, TextView profileSobrietyInfoFront,
      TextView profileSobrietyLevelBack, ProgressBar profileSobrietyLevelFront,
      ViewFlipper profileSobrietyViewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view. With true,
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class is built, so it must stay
    // R.layout.header_profile for the return type to match.
    return ViewDataBinding.<HeaderProfileBinding>inflateInternal(inflater, R.layout.header_profile, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<HeaderProfileBinding>inflateInternal(inflater, R.layout.header_profile, null, false, component);
  }

  public static HeaderProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated header_profile layout.
    return (HeaderProfileBinding)bind(component, view, R.layout.header_profile);
  }
}

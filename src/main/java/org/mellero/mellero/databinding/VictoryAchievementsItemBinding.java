/*
 * Declares the binding for the victory_achievements_item layout: fifteen final view references
 * plus a bindable Achievements model. The views are nine TextViews, two ImageViews, two
 * ProgressBars and two RelativeLayouts. Instances come from the static inflate overloads, which
 * inflate that layout through ViewDataBinding.inflateInternal, or from bind on a view already
 * inflated from it. Either way the result is the concrete subclass that implements setAchievement.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.Achievements;

public abstract class VictoryAchievementsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bestCheckInDays;

  @NonNull
  public final TextView bestCheckInLevel;

  @NonNull
  public final TextView bestVictoryAchievementDays;

  @NonNull
  public final TextView bestVictoryLevel;

  @NonNull
  public final ImageView checkInHints;

  @NonNull
  public final ProgressBar checkInProgress;

  @NonNull
  public final TextView checkInText;

  @NonNull
  public final TextView labelVictory;

  @NonNull
  public final TextView personalBestText;

  @NonNull
  public final TextView personalBestText2;

  @NonNull
  public final RelativeLayout relativeLayoutCheckIn;

  @NonNull
  public final RelativeLayout relativeLayoutVictoryAchievement;

  @NonNull
  public final TextView victoryAchievementsText;

  @NonNull
  public final ImageView victoryHints;

  @NonNull
  public final ProgressBar victoryProgress;

  /**
   * Current Achievements model. Only a subclass's setAchievement writes it, so getAchievement
   * returns null before the first call.
   */
  @Bindable
  protected Achievements mAchievement;

  /**
   * Stores the views in the order given; the subclass resolves them from its bindings array.
   * _localFieldCount sizes the base class's observable listener slots.
   */
  protected VictoryAchievementsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bestCheckInDays, TextView bestCheckInLevel,
      TextView bestVictoryAchievementDays, TextView bestVictoryLevel, ImageView checkInHints,
      ProgressBar checkInProgress, TextView checkInText, TextView labelVictory,
      TextView personalBestText, TextView personalBestText2, RelativeLayout relativeLayoutCheckIn,
      RelativeLayout relativeLayoutVictoryAchievement, TextView victoryAchievementsText,
      ImageView victoryHints, ProgressBar victoryProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestCheckInDays = bestCheckInDays;
    this.bestCheckInLevel = bestCheckInLevel;
    this.bestVictoryAchievementDays = bestVictoryAchievementDays;
    this.bestVictoryLevel = bestVictoryLevel;
    this.checkInHints = checkInHints;
    this.checkInProgress = checkInProgress;
    this.checkInText = checkInText;
    this.labelVictory = labelVictory;
    this.personalBestText = personalBestText;
    this.personalBestText2 = personalBestText2;
    this.relativeLayoutCheckIn = relativeLayoutCheckIn;
    this.relativeLayoutVictoryAchievement = relativeLayoutVictoryAchievement;
    this.victoryAchievementsText = victoryAchievementsText;
    this.victoryHints = victoryHints;
    this.victoryProgress = victoryProgress;
  }

  /**
   * Implemented by the concrete subclass; getAchievement reflects only what that implementation
   * stores in mAchievement.
   */
  public abstract void setAchievement(@Nullable Achievements achievement);

  @Nullable
  public Achievements getAchievement() {
    return mAchievement;
  }

  @NonNull
  public static VictoryAchievementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot only takes effect when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VictoryAchievementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VictoryAchievementsItemBinding>inflateInternal(inflater, R.layout.victory_achievements_item, root, attachToRoot, component);
  }

  @NonNull
  public static VictoryAchievementsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VictoryAchievementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the item root is returned detached and the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<VictoryAchievementsItemBinding>inflateInternal(inflater, R.layout.victory_achievements_item, null, false, component);
  }

  public static VictoryAchievementsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VictoryAchievementsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the layout id tells ViewDataBinding which binding class to
    // create for this view.
    return (VictoryAchievementsItemBinding)bind(component, view, R.layout.victory_achievements_item);
  }
}

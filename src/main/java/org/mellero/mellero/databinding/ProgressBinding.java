/*
 * Holds a final, typed reference to each view of the activity_progress layout, so callers reach
 * views through fields instead of looking them up by id. A concrete subclass passes every view to
 * the protected constructor by position. The constructor stores each view once and registers the
 * nested header binding with this binding. The static inflate and bind helpers go through
 * ViewDataBinding, which resolves the subclass for R.layout.activity_progress. The overloads that
 * take no component fall back to DataBindingUtil's default component.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.ObservableNestedScrollView;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

/**
 * Abstract because executeBindings, setVariable and dirty tracking are left to a subclass. This
 * level fixes only the set of view fields and the factory methods, and it declares no binding
 * variables.
 */
public abstract class ProgressBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar friendProfileToolbar;

  @NonNull
  public final CollapsingToolbarLayout groupChatSettingsCollapsingToolbarLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Typed as a plain View, so without a cast callers get only View methods such as setVisibility.
   */
  @NonNull
  public final View loadingProgressView;

  /**
   * A nested binding rather than a view: the header's own views are reached through its fields,
   * not through fields on this class.
   */
  @NonNull
  public final HeaderProfileBinding profileHeader;

  @NonNull
  public final LinearLayout progressActOutDayOfTheWeekLegend;

  /**
   * The legend texts are separate fields named by position, plus a Monday one. They are not
   * gathered into an array or list, so code that fills them must address each field by name.
   */
  @NonNull
  public final TypefaceTextView progressActOutDayOfTheWeekLegendFirst;

  @NonNull
  public final TypefaceTextView progressActOutDayOfTheWeekLegendFourth;

  @NonNull
  public final TypefaceTextView progressActOutDayOfTheWeekLegendMonday;

  @NonNull
  public final TypefaceTextView progressActOutDayOfTheWeekLegendSecond;

  @NonNull
  public final TypefaceTextView progressActOutDayOfTheWeekLegendThird;

  /**
   * The charts come from the MPAndroidChart library. Nothing in this class sets their data, axes
   * or styling; it only exposes the chart instances.
   */
  @NonNull
  public final LineChart progressActOutDayOfTheWeekLineChart;

  @NonNull
  public final TypefaceTextView progressActOutDayOfTheWeekTitle;

  @NonNull
  public final LinearLayout progressActOutDayOfTheWeekYLegend;

  @NonNull
  public final TypefaceTextView progressActOutNotEnoughData;

  @NonNull
  public final ImageView progressActOutReasonsPodium;

  @NonNull
  public final TypefaceTextView progressActOutReasonsTitle;

  @NonNull
  public final BarChart progressActOutTimeOfTheDayBarChart;

  /**
   * The X and Y legends are LinearLayouts, so their labels are child views that callers can add,
   * remove or index, separate from the chart's own axes.
   */
  @NonNull
  public final LinearLayout progressActOutTimeOfTheDayBarChartXLegend;

  @NonNull
  public final LinearLayout progressActOutTimeOfTheDayBarChartYLegend;

  @NonNull
  public final TypefaceTextView progressActOutTimeOfTheDayLegendFirst;

  @NonNull
  public final TypefaceTextView progressActOutTimeOfTheDayLegendFourth;

  @NonNull
  public final TypefaceTextView progressActOutTimeOfTheDayLegendSecond;

  @NonNull
  public final TypefaceTextView progressActOutTimeOfTheDayLegendThird;

  @NonNull
  public final TypefaceTextView progressActOutTimeOfTheDayTitle;

  @NonNull
  public final TypefaceTextView progressAddGuideButton;

  @NonNull
  public final AppBarLayout progressAppBar;

  @NonNull
  public final ImageView progressCheckInAchievementsInfoButton;

  @NonNull
  public final TypefaceTextView progressCheckInAchievementsTitle;

  /**
   * The ten check-in badge fields use number words and are declared in alphabetical order (Eight,
   * Five, Four, Nine, One, Seven, Six, Ten, Three, Two). Declaration order is therefore not
   * numeric order, and code that walks them in sequence must list them explicitly.
   */
  @NonNull
  public final TypefaceTextView progressCheckinBadgeEight;

  @NonNull
  public final TypefaceTextView progressCheckinBadgeFive;

  @NonNull
  public final TypefaceTextView progressCheckinBadgeFour;

  @NonNull
  public final TypefaceTextView progressCheckinBadgeNine;

  @NonNull
  public final TypefaceTextView progressCheckinBadgeOne;

  @NonNull
  public final TypefaceTextView progressCheckinBadgeSeven;

  @NonNull
  public final TypefaceTextView progressCheckinBadgeSix;

  @NonNull
  public final TypefaceTextView progressCheckinBadgeTen;

  @NonNull
  public final TypefaceTextView progressCheckinBadgeThree;

  @NonNull
  public final TypefaceTextView progressCheckinBadgeTwo;

  /**
   * Exposed as a GridLayout, so callers can change its row and column counts as well as treat it
   * as a generic container.
   */
  @NonNull
  public final GridLayout progressCheckinBadges;

  @NonNull
  public final TypefaceTextView progressCompleteAssessmentButton;

  @NonNull
  public final RelativeLayout progressDarkContainer;

  @NonNull
  public final ImageView progressDarkOverlay;

  @NonNull
  public final TypefaceTextView progressGuideMore;

  @NonNull
  public final ImageView progressGuideOne;

  @NonNull
  public final ImageView progressGuideThree;

  @NonNull
  public final ImageView progressGuideTwo;

  @NonNull
  public final TypefaceTextView progressGuidesTitle;

  @NonNull
  public final ImageView progressLightOverlay;

  @NonNull
  public final TypefaceTextView progressNoGuidesText;

  @NonNull
  public final TypefaceTextView progressReasonOne;

  @NonNull
  public final TypefaceTextView progressReasonThree;

  @NonNull
  public final TypefaceTextView progressReasonTwo;

  @NonNull
  public final TypefaceTextView progressMelleroSobriety;

  @NonNull
  public final TypefaceTextView progressMelleroSobrietyTitle;

  @NonNull
  public final TypefaceTextView progressMelleroStatus;

  @NonNull
  public final TypefaceTextView progressMelleroStatusTitle;

  /**
   * An app-defined scroll view from the ui.view package rather than a framework one, so any scroll
   * hooks it adds are reached through this field without a cast.
   */
  @NonNull
  public final ObservableNestedScrollView progressScrollView;

  @NonNull
  public final ImageView progressSobrietyAchievementsInfoButton;

  @NonNull
  public final TypefaceTextView progressSobrietyAchievementsTitle;

  /**
   * The sobriety badges follow the same alphabetical word ordering as the check-in badges, so
   * there are again ten fields whose declaration order differs from One through Ten.
   */
  @NonNull
  public final TypefaceTextView progressSobrietyBadgeEight;

  @NonNull
  public final TypefaceTextView progressSobrietyBadgeFive;

  @NonNull
  public final TypefaceTextView progressSobrietyBadgeFour;

  @NonNull
  public final TypefaceTextView progressSobrietyBadgeNine;

  @NonNull
  public final TypefaceTextView progressSobrietyBadgeOne;

  @NonNull
  public final TypefaceTextView progressSobrietyBadgeSeven;

  @NonNull
  public final TypefaceTextView progressSobrietyBadgeSix;

  @NonNull
  public final TypefaceTextView progressSobrietyBadgeTen;

  @NonNull
  public final TypefaceTextView progressSobrietyBadgeThree;

  @NonNull
  public final TypefaceTextView progressSobrietyBadgeTwo;

  @NonNull
  public final GridLayout progressSobrietyBadges;

  /**
   * A third chart type from the same library. As with the line and bar charts, its entries and
   * colours are supplied outside this class.
   */
  @NonNull
  public final PieChart progressSobrietyPieChart;

  @NonNull
  public final TypefaceTextView progressSobrietyRatioText;

  @NonNull
  public final RelativeLayout progressSobrietySubheader;

  @NonNull
  public final ImageView progressUpButton;

  @NonNull
  public final TypefaceTextView sobrietyChartLabelActedOut;

  @NonNull
  public final TypefaceTextView sobrietyChartLabelStayedClean;

  /**
   * Arguments are matched only by position, and dozens of them share the TypefaceTextView or
   * ImageView type. Swapping two same-typed arguments still compiles but wires the wrong view into
   * a field, so any change to this list must be matched exactly by the caller.
   */
  protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar friendProfileToolbar, CollapsingToolbarLayout groupChatSettingsCollapsingToolbarLayout,
      ProgressBar loadingProgressBar, View loadingProgressView, HeaderProfileBinding profileHeader,
      LinearLayout progressActOutDayOfTheWeekLegend,
      TypefaceTextView progressActOutDayOfTheWeekLegendFirst,
      TypefaceTextView progressActOutDayOfTheWeekLegendFourth,
      TypefaceTextView progressActOutDayOfTheWeekLegendMonday,
      TypefaceTextView progressActOutDayOfTheWeekLegendSecond,
      TypefaceTextView progressActOutDayOfTheWeekLegendThird,
      LineChart progressActOutDayOfTheWeekLineChart,
      TypefaceTextView progressActOutDayOfTheWeekTitle,
      LinearLayout progressActOutDayOfTheWeekYLegend,
      TypefaceTextView progressActOutNotEnoughData, ImageView progressActOutReasonsPodium,
      TypefaceTextView progressActOutReasonsTitle,
      BarChart progressActOutTimeOfTheDayBarChart,
      LinearLayout progressActOutTimeOfTheDayBarChartXLegend,
      LinearLayout progressActOutTimeOfTheDayBarChartYLegend,
      TypefaceTextView progressActOutTimeOfTheDayLegendFirst,
      TypefaceTextView progressActOutTimeOfTheDayLegendFourth,
      TypefaceTextView progressActOutTimeOfTheDayLegendSecond,
      TypefaceTextView progressActOutTimeOfTheDayLegendThird,
      TypefaceTextView progressActOutTimeOfTheDayTitle, TypefaceTextView progressAddGuideButton,
      AppBarLayout progressAppBar, ImageView progressCheckInAchievementsInfoButton,
      TypefaceTextView progressCheckInAchievementsTitle,
      TypefaceTextView progressCheckinBadgeEight, TypefaceTextView progressCheckinBadgeFive,
      TypefaceTextView progressCheckinBadgeFour, TypefaceTextView progressCheckinBadgeNine,
      TypefaceTextView progressCheckinBadgeOne, TypefaceTextView progressCheckinBadgeSeven,
      TypefaceTextView progressCheckinBadgeSix, TypefaceTextView progressCheckinBadgeTen,
      TypefaceTextView progressCheckinBadgeThree, TypefaceTextView progressCheckinBadgeTwo,
      GridLayout progressCheckinBadges, TypefaceTextView progressCompleteAssessmentButton,
      RelativeLayout progressDarkContainer, ImageView progressDarkOverlay,
      TypefaceTextView progressGuideMore, ImageView progressGuideOne, ImageView progressGuideThree,
      ImageView progressGuideTwo, TypefaceTextView progressGuidesTitle,
      ImageView progressLightOverlay, TypefaceTextView progressNoGuidesText,
      TypefaceTextView progressReasonOne, TypefaceTextView progressReasonThree,
      TypefaceTextView progressReasonTwo, TypefaceTextView progressMelleroSobriety,
      TypefaceTextView progressMelleroSobrietyTitle, TypefaceTextView progressMelleroStatus,
      TypefaceTextView progressMelleroStatusTitle, ObservableNestedScrollView progressScrollView,
      ImageView progressSobrietyAchievementsInfoButton,
      TypefaceTextView progressSobrietyAchievementsTitle,
      TypefaceTextView progressSobrietyBadgeEight, TypefaceTextView progressSobrietyBadgeFive,
      TypefaceTextView progressSobrietyBadgeFour, TypefaceTextView progressSobrietyBadgeNine,
      TypefaceTextView progressSobrietyBadgeOne, TypefaceTextView progressSobrietyBadgeSeven,
      TypefaceTextView progressSobrietyBadgeSix, TypefaceTextView progressSobrietyBadgeTen,
      TypefaceTextView progressSobrietyBadgeThree, TypefaceTextView progressSobrietyBadgeTwo,
      GridLayout progressSobrietyBadges, PieChart progressSobrietyPieChart,
      TypefaceTextView progressSobrietyRatioText, RelativeLayout progressSobrietySubheader,
      ImageView progressUpButton, TypefaceTextView sobrietyChartLabelActedOut,
      TypefaceTextView sobrietyChartLabelStayedClean) {
    // The base class uses _localFieldCount to size its table of observed fields. The subclass
    // supplies the value, and the views play no part in it.
    super(_bindingComponent, _root, _localFieldCount);
    this.friendProfileToolbar = friendProfileToolbar;
    this.groupChatSettingsCollapsingToolbarLayout = groupChatSettingsCollapsingToolbarLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingProgressView = loadingProgressView;
    this.profileHeader = profileHeader;
    // This must follow the assignment above because it reads the field. Registering the header as
    // contained points its containing binding at this one, so a rebind the header requests is
    // routed through this binding.
    setContainedBinding(this.profileHeader);
    this.progressActOutDayOfTheWeekLegend = progressActOutDayOfTheWeekLegend;
    this.progressActOutDayOfTheWeekLegendFirst = progressActOutDayOfTheWeekLegendFirst;
    this.progressActOutDayOfTheWeekLegendFourth = progressActOutDayOfTheWeekLegendFourth;
    this.progressActOutDayOfTheWeekLegendMonday = progressActOutDayOfTheWeekLegendMonday;
    this.progressActOutDayOfTheWeekLegendSecond = progressActOutDayOfTheWeekLegendSecond;
    this.progressActOutDayOfTheWeekLegendThird = progressActOutDayOfTheWeekLegendThird;
    this.progressActOutDayOfTheWeekLineChart = progressActOutDayOfTheWeekLineChart;
    this.progressActOutDayOfTheWeekTitle = progressActOutDayOfTheWeekTitle;
    this.progressActOutDayOfTheWeekYLegend = progressActOutDayOfTheWeekYLegend;
    this.progressActOutNotEnoughData = progressActOutNotEnoughData;
    this.progressActOutReasonsPodium = progressActOutReasonsPodium;
    this.progressActOutReasonsTitle = progressActOutReasonsTitle;
    this.progressActOutTimeOfTheDayBarChart = progressActOutTimeOfTheDayBarChart;
    this.progressActOutTimeOfTheDayBarChartXLegend = progressActOutTimeOfTheDayBarChartXLegend;
    this.progressActOutTimeOfTheDayBarChartYLegend = progressActOutTimeOfTheDayBarChartYLegend;
    this.progressActOutTimeOfTheDayLegendFirst = progressActOutTimeOfTheDayLegendFirst;
    this.progressActOutTimeOfTheDayLegendFourth = progressActOutTimeOfTheDayLegendFourth;
    this.progressActOutTimeOfTheDayLegendSecond = progressActOutTimeOfTheDayLegendSecond;
    this.progressActOutTimeOfTheDayLegendThird = progressActOutTimeOfTheDayLegendThird;
    this.progressActOutTimeOfTheDayTitle = progressActOutTimeOfTheDayTitle;
    this.progressAddGuideButton = progressAddGuideButton;
    this.progressAppBar = progressAppBar;
    this.progressCheckInAchievementsInfoButton = progressCheckInAchievementsInfoButton;
    this.progressCheckInAchievementsTitle = progressCheckInAchievementsTitle;
    this.progressCheckinBadgeEight = progressCheckinBadgeEight;
    this.progressCheckinBadgeFive = progressCheckinBadgeFive;
    this.progressCheckinBadgeFour = progressCheckinBadgeFour;
    this.progressCheckinBadgeNine = progressCheckinBadgeNine;
    this.progressCheckinBadgeOne = progressCheckinBadgeOne;
    this.progressCheckinBadgeSeven = progressCheckinBadgeSeven;
    this.progressCheckinBadgeSix = progressCheckinBadgeSix;
    this.progressCheckinBadgeTen = progressCheckinBadgeTen;
    this.progressCheckinBadgeThree = progressCheckinBadgeThree;
    this.progressCheckinBadgeTwo = progressCheckinBadgeTwo;
    this.progressCheckinBadges = progressCheckinBadges;
    this.progressCompleteAssessmentButton = progressCompleteAssessmentButton;
    this.progressDarkContainer = progressDarkContainer;
    this.progressDarkOverlay = progressDarkOverlay;
    this.progressGuideMore = progressGuideMore;
    this.progressGuideOne = progressGuideOne;
    this.progressGuideThree = progressGuideThree;
    this.progressGuideTwo = progressGuideTwo;
    this.progressGuidesTitle = progressGuidesTitle;
    this.progressLightOverlay = progressLightOverlay;
    this.progressNoGuidesText = progressNoGuidesText;
    this.progressReasonOne = progressReasonOne;
    this.progressReasonThree = progressReasonThree;
    this.progressReasonTwo = progressReasonTwo;
    this.progressMelleroSobriety = progressMelleroSobriety;
    this.progressMelleroSobrietyTitle = progressMelleroSobrietyTitle;
    this.progressMelleroStatus = progressMelleroStatus;
    this.progressMelleroStatusTitle = progressMelleroStatusTitle;
    this.progressScrollView = progressScrollView;
    this.progressSobrietyAchievementsInfoButton = progressSobrietyAchievementsInfoButton;
    this.progressSobrietyAchievementsTitle = progressSobrietyAchievementsTitle;
    this.progressSobrietyBadgeEight = progressSobrietyBadgeEight;
    this.progressSobrietyBadgeFive = progressSobrietyBadgeFive;
    this.progressSobrietyBadgeFour = progressSobrietyBadgeFour;
    this.progressSobrietyBadgeNine = progressSobrietyBadgeNine;
    this.progressSobrietyBadgeOne = progressSobrietyBadgeOne;
    this.progressSobrietyBadgeSeven = progressSobrietyBadgeSeven;
    this.progressSobrietyBadgeSix = progressSobrietyBadgeSix;
    this.progressSobrietyBadgeTen = progressSobrietyBadgeTen;
    this.progressSobrietyBadgeThree = progressSobrietyBadgeThree;
    this.progressSobrietyBadgeTwo = progressSobrietyBadgeTwo;
    this.progressSobrietyBadges = progressSobrietyBadges;
    this.progressSobrietyPieChart = progressSobrietyPieChart;
    this.progressSobrietyRatioText = progressSobrietyRatioText;
    this.progressSobrietySubheader = progressSobrietySubheader;
    this.progressUpButton = progressUpButton;
    this.sobrietyChartLabelActedOut = sobrietyChartLabelActedOut;
    this.sobrietyChartLabelStayedClean = sobrietyChartLabelStayedClean;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so binding adapters supplied by that component
    // apply. With attachToRoot false, root only provides layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed straight to inflateInternal. inflateInternal
    // inflates the layout, finds the binding registered for R.layout.activity_progress and returns
    // it as ProgressBinding.
    return ViewDataBinding.<ProgressBinding>inflateInternal(inflater, R.layout.activity_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, so its layout_
    // size attributes take effect only once the caller adds it to a parent that applies them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a detached view hierarchy, the same as the two-argument
    // overload with no parent.
    return ViewDataBinding.<ProgressBinding>inflateInternal(inflater, R.layout.activity_progress, null, false, component);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_progress. The default component is used,
    // exactly as in the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class by layout id. The cast holds only when view is the
    // root of R.layout.activity_progress, since another layout would resolve to a different
    // binding class.
    return (ProgressBinding)bind(component, view, R.layout.activity_progress);
  }
}

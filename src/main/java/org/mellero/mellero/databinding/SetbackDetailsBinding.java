/*
 * Gives typed access to the activity_setback_details layout. It exposes labels, chart views,
 * placeholder views and a toolbar as public final fields, and holds one bindable
 * SetbackDetailsViewModel. The concrete subclass finds the views and hands them to the protected
 * constructor, which stores each one unchanged. Setting the view model is abstract, so the
 * subclass controls how a new model causes a rebind, while the getter here just returns the stored
 * field. The inflate and bind factories all go through ViewDataBinding with this layout ID, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import org.mellero.mellero.ui.main.profile.SetbackDetailsViewModel;

public abstract class SetbackDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView afternoonLabel;

  @NonNull
  public final TextView checkWithFeelingsLabel;

  /**
   * The dayPeriodsValue fields are separate axis text labels placed next to the bar chart, not
   * values produced by the chart itself.
   */
  @NonNull
  public final TextView dayPeriodsValue0;

  @NonNull
  public final TextView dayPeriodsValue2;

  @NonNull
  public final TextView dayPeriodsValue4;

  @NonNull
  public final TextView dayPeriodsValue6;

  @NonNull
  public final TextView dayPeriodsValue8;

  /**
   * A BarChart from the MPAndroidChart library; this binding only holds the reference, and the
   * code that supplies its data lives elsewhere.
   */
  @NonNull
  public final BarChart daysChart;

  @NonNull
  public final TextView daysChartTitle;

  @NonNull
  public final TextView eveningLabel;

  @NonNull
  public final TextView feeling1;

  @NonNull
  public final TextView feeling2;

  @NonNull
  public final TextView feeling3;

  @NonNull
  public final ImageView feelingsPodium;

  /**
   * A second image shown in place of the podium image, so both references are kept and callers can
   * switch between them.
   */
  @NonNull
  public final ImageView feelingsPodiumPlaceholder;

  @NonNull
  public final TextView feelingsPodiumTitle;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
   * together; this lets callers toggle a whole chart block with one call.
   */
  @NonNull
  public final Group groupBarChart;

  @NonNull
  public final Group groupLineChart;

  /**
   * The lineChart weekday fields are separate TextViews used as day labels beside the line chart.
   */
  @NonNull
  public final TextView lineChartFriday;

  @NonNull
  public final TextView lineChartMonday;

  @NonNull
  public final TextView lineChartSaturday;

  @NonNull
  public final TextView lineChartSunday;

  @NonNull
  public final TextView lineChartThursday;

  @NonNull
  public final TextView lineChartTuesday;

  @NonNull
  public final TextView lineChartWednesday;

  @NonNull
  public final TextView morningLabel;

  /**
   * Kept as a field so callers can show this label when the charts cannot be filled.
   */
  @NonNull
  public final TextView notEnoughDataLabel;

  @NonNull
  public final TextView periodOfDayTitle;

  @NonNull
  public final Button placeholderCheckIn;

  /**
   * A LineChart from the same charting library as daysChart; groupLineChart can hide it together
   * with its weekday labels.
   */
  @NonNull
  public final LineChart progressActOutDayOfTheWeekLineChart;

  @NonNull
  public final ConstraintLayout setbackDetailsConstraintLayout;

  @NonNull
  public final Toolbar toolbarSetbacks;

  @NonNull
  public final TextView typefaceTextView;

  /**
   * The value label fields are separate TextViews used as value marks beside a chart.
   */
  @NonNull
  public final TextView value10Label;

  @NonNull
  public final TextView value20Label;

  @NonNull
  public final TextView value30Label;

  @NonNull
  public final TextView value40Label;

  @Bindable
  protected SetbackDetailsViewModel mSetbackdetailsViewModel;

  /**
   * Parameters arrive in a fixed order that the subclass must match exactly; because many share
   * the TextView type, swapping two would compile but bind the wrong views.
   */
  protected SetbackDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView afternoonLabel, TextView checkWithFeelingsLabel, TextView dayPeriodsValue0,
      TextView dayPeriodsValue2, TextView dayPeriodsValue4, TextView dayPeriodsValue6,
      TextView dayPeriodsValue8, BarChart daysChart, TextView daysChartTitle, TextView eveningLabel,
      TextView feeling1, TextView feeling2, TextView feeling3, ImageView feelingsPodium,
      ImageView feelingsPodiumPlaceholder, TextView feelingsPodiumTitle, Group groupBarChart,
      Group groupLineChart, TextView lineChartFriday, TextView lineChartMonday,
      TextView lineChartSaturday, TextView lineChartSunday, TextView lineChartThursday,
      TextView lineChartTuesday, TextView lineChartWednesday, TextView morningLabel,
      TextView notEnoughDataLabel, TextView periodOfDayTitle, Button placeholderCheckIn,
      LineChart progressActOutDayOfTheWeekLineChart, ConstraintLayout setbackDetailsConstraintLayout,
      Toolbar toolbarSetbacks, TextView typefaceTextView, TextView value10Label,
      TextView value20Label, TextView value30Label, TextView value40Label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afternoonLabel = afternoonLabel;
    this.checkWithFeelingsLabel = checkWithFeelingsLabel;
    this.dayPeriodsValue0 = dayPeriodsValue0;
    this.dayPeriodsValue2 = dayPeriodsValue2;
    this.dayPeriodsValue4 = dayPeriodsValue4;
    this.dayPeriodsValue6 = dayPeriodsValue6;
    this.dayPeriodsValue8 = dayPeriodsValue8;
    this.daysChart = daysChart;
    this.daysChartTitle = daysChartTitle;
    this.eveningLabel = eveningLabel;
    this.feeling1 = feeling1;
    this.feeling2 = feeling2;
    this.feeling3 = feeling3;
    this.feelingsPodium = feelingsPodium;
    this.feelingsPodiumPlaceholder = feelingsPodiumPlaceholder;
    this.feelingsPodiumTitle = feelingsPodiumTitle;
    this.groupBarChart = groupBarChart;
    this.groupLineChart = groupLineChart;
    this.lineChartFriday = lineChartFriday;
    this.lineChartMonday = lineChartMonday;
    this.lineChartSaturday = lineChartSaturday;
    this.lineChartSunday = lineChartSunday;
    this.lineChartThursday = lineChartThursday;
    this.lineChartTuesday = lineChartTuesday;
    this.lineChartWednesday = lineChartWednesday;
    this.morningLabel = morningLabel;
    this.notEnoughDataLabel = notEnoughDataLabel;
    this.periodOfDayTitle = periodOfDayTitle;
    this.placeholderCheckIn = placeholderCheckIn;
    this.progressActOutDayOfTheWeekLineChart = progressActOutDayOfTheWeekLineChart;
    this.setbackDetailsConstraintLayout = setbackDetailsConstraintLayout;
    this.toolbarSetbacks = toolbarSetbacks;
    this.typefaceTextView = typefaceTextView;
    this.value10Label = value10Label;
    this.value20Label = value20Label;
    this.value30Label = value30Label;
    this.value40Label = value40Label;
  }

  /**
   * Abstract so that the concrete subclass can store the model and schedule a rebind of the
   * expressions that depend on it.
   */
  public abstract void setSetbackdetailsViewModel(SetbackDetailsViewModel setbackdetailsViewModel);

  public SetbackDetailsViewModel getSetbackdetailsViewModel() {
    // Returns null until setSetbackdetailsViewModel has been called.
    return mSetbackdetailsViewModel;
  }

  @NonNull
  public static SetbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setback_details into the parent for layout parameters; attachToRoot
    // decides whether the view is also added to that parent.
    return ViewDataBinding.<SetbackDetailsBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.activity_setback_details, root, attachToRoot, component);
  }

  @NonNull
  public static SetbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<SetbackDetailsBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.activity_setback_details, null, false, component);
  }

  public static SetbackDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetbackDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_setback_details, because bind chooses
    // the binding class by that layout ID.
    return (SetbackDetailsBinding)bind(component, view, org.mellero.mellero.R.layout.activity_setback_details);
  }
}

/*
 * Shows one user's setback statistics: a bar chart of setbacks by period of day, a line chart by
 * day of the week, and a feelings podium or its placeholder. onCreate injects the view model,
 * gives it the user to load and then observes its LiveData fields, so each chart is built when its
 * data arrives. Either chart setup calls endLoading, so the first data to arrive ends the loading
 * indicator. The line chart waits for a second signal: it is configured and filled only when
 * maxOfSetbacksPerDays reports a change after setUpLineChart has run.
 */
package org.mellero.mellero.ui.main.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.SetbackDetailsBinding;
import org.mellero.mellero.ui.BaseLoadingActivity;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.main.profile.checkin.CheckinActivity;
import org.mellero.mellero.util.WidgetHelper;

/**
 * Set back detail and statistic for one user.
 */

public class SetbackDetailsActivity extends BaseLoadingActivity implements ViewModelCallbacks {

    /**
     * Set in onCreate by setContentView and used by every view update in this class.
     */
    private SetbackDetailsBinding setbackDetailsBinding;
    /**
     * Filled by the user component's inject call in onCreate, so it must not be used before that
     * call.
     */
    @Inject
    SetbackDetailsViewModel setbackDetailsViewModel;
    private static final String USER_NAME = "username";

    /**
     * Milliseconds passed to animateY: the short value for the period-of-day bar chart, the long
     * one for the day-of-week line chart.
     */
    private static final int CHART_ANIMATION_DURATION_SHORT = 1000;
    private static final int CHART_ANIMATION_DURATION_LONG = 3000;

    /**
     * Start intent for each user.
     * @param context the calling context
     * @param id user id
     * @param username user name
     * @return Intent
     */
    public static Intent getStartIntent(Context context, long id, String username) {
        // The "userId" key is repeated as a literal in onCreate, so both places must change
        // together.
        Intent startIntent = new Intent(context, SetbackDetailsActivity.class);
        startIntent.putExtra("userId", id);
        startIntent.putExtra(USER_NAME, username);
        return startIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setbackDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_setback_details);
        // Must run before setCallbacks and initData below, because setbackDetailsViewModel is null
        // until injection.
        MelleRoApplication.getUserComponent().inject(this);

        initLoadingIndicator(false);
        startLoading(new BaseLoadingActivity.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
            }
        });

        setbackDetailsViewModel.setCallbacks(this);
        // getLong returns 0 when "userId" is absent, so an intent without it takes the first
        // branch unless the current user id is also 0; only a different user is loaded with the
        // passed username, and the current user gets a null name.
        if (getIntent().getExtras() != null && getIntent().getExtras().getLong("userId")
                != Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId())) {
            setbackDetailsViewModel.initData(getIntent().getLongExtra("userId",0),
                    getIntent().getStringExtra(USER_NAME));
        } else {
            long id = Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId());
            setbackDetailsViewModel.initData(id, null);
        }


        // A null list is ignored, so the bar chart keeps its previous state until a real list
        // arrives.
        setbackDetailsViewModel.periodOfDayPercents.observe(this, new Observer<List<Float>>() {
            @Override
            public void onChanged(List<Float> percents) {
                if (percents != null) {
                    setUpBarChart(percents);
                }
            }
        });

        // True shows the podium and the three feelings; false shows the placeholder and its two
        // labels and moves the layout constraints; null changes nothing.
        setbackDetailsViewModel.existsReasonsData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean existsReasonsData) {
                if (existsReasonsData != null) {
                    if (existsReasonsData) {
                        setbackDetailsBinding.feelingsPodium.setVisibility(View.VISIBLE);
                        setbackDetailsBinding.feelingsPodiumPlaceholder.setVisibility(View.GONE);
                        setbackDetailsBinding.notEnoughDataLabel.setVisibility(View.GONE);
                        setbackDetailsBinding.checkWithFeelingsLabel.setVisibility(View.GONE);
                        setbackDetailsBinding.feeling1.setVisibility(View.VISIBLE);
                        setbackDetailsBinding.feeling2.setVisibility(View.VISIBLE);
                        setbackDetailsBinding.feeling3.setVisibility(View.VISIBLE);
                    } else {
                        setUpReasonsChart();
                        setbackDetailsBinding.feelingsPodium.setVisibility(View.GONE);
                        setbackDetailsBinding.feelingsPodiumPlaceholder.setVisibility(View.VISIBLE);
                        setbackDetailsBinding.notEnoughDataLabel.setVisibility(View.VISIBLE);
                        setbackDetailsBinding.checkWithFeelingsLabel.setVisibility(View.VISIBLE);
                        setbackDetailsBinding.feeling1.setVisibility(View.GONE);
                        setbackDetailsBinding.feeling2.setVisibility(View.GONE);
                        setbackDetailsBinding.feeling3.setVisibility(View.GONE);
                    }
                }
            }
        });

        // A null list is skipped here, although setUpLineChart would also accept an empty one.
        setbackDetailsViewModel.daysOfWeek.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> days) {
                if (days != null) {
                    setUpLineChart(days);
                }
            }
        });


        setbackDetailsBinding.placeholderCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CheckinActivity.getStartIntent(SetbackDetailsActivity.this));
            }
        });
        // Gives the layout's binding expressions access to the view model.
        setbackDetailsBinding.setSetbackdetailsViewModel(setbackDetailsViewModel);

        setSupportActionBar(setbackDetailsBinding.toolbarSetbacks);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // The up arrow is handled by onOptionsItemSelected, which finishes the activity.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        }

        setbackDetailsBinding.placeholderCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CheckinActivity.getStartIntent(SetbackDetailsActivity.this));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only the up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds constraints from the current layout so that only two connections change: the
     * placeholder sits 400 px below the podium title, and the period-of-day title sits 48 px below
     * the check-in placeholder. ConstraintSet margins are in pixels, not dp.
     */
    private void setUpReasonsChart() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(setbackDetailsBinding.setbackDetailsConstraintLayout);
        constraintSet.connect(R.id.feelings_podium_placeholder, ConstraintSet.TOP,
                R.id.feelings_podium_title, ConstraintSet.BOTTOM, 400);
        constraintSet.connect(R.id.period_of_day_title, ConstraintSet.TOP,
                R.id.placeholder_check_in, ConstraintSet.BOTTOM, 48);
        constraintSet.applyTo(setbackDetailsBinding.setbackDetailsConstraintLayout);
    }

    private void setUpBarChart(List<Float> percents) {
        List<BarEntry> dayBar = new ArrayList<>();

        // Each value's list position becomes its x index, which pairs it with the label at the
        // same position in timeOfDay; the labels expect four values in morning, afternoon,
        // evening, night order.
        for (int i = 0; i < percents.size(); i++) {
            dayBar.add(new BarEntry(percents.get(i), i));
        }

        BarDataSet barDataSet = new BarDataSet(dayBar, "");
        barDataSet.setColor(ContextCompat.getColor(this, R.color.accent));
        barDataSet.setBarSpacePercent(50f);

        List<String> timeOfDay = new ArrayList<>();
        timeOfDay.add(getString(R.string.morning));
        timeOfDay.add(getString(R.string.afternoon));
        timeOfDay.add(getString(R.string.evening));
        timeOfDay.add(getString(R.string.night));

        BarData barData = new BarData(timeOfDay, barDataSet);
        barData.setDrawValues(false);
        barData.setHighlightEnabled(false);

        // The axis top is rounded up to a multiple of 4, with a minimum of 4. For max 5, (4/4+1)*4
        // = 8; for max 4 the top is 4. For max 0, -1/4 is 0 in Java, giving 4. Fractions are
        // rounded up first, so 4.5 gives 8.
        int max = (int) Math.ceil(barData.getYMax());
        // With a top that is a multiple of 4 and the five forced labels below, the grid falls on
        // exact quarters: a top of 8 gives lines at 0, 2, 4, 6 and 8.
        float secondMax = ((max - 1)/4 + 1) * 4;

        endLoading();
        setbackDetailsBinding.daysChart.setDrawHighlightArrow(false);
        setbackDetailsBinding.daysChart.setDescription("");
        setbackDetailsBinding.daysChart.getLegend().setEnabled(false);
        setbackDetailsBinding.daysChart.setScaleEnabled(false);
        setbackDetailsBinding.daysChart.setDrawValueAboveBar(false);
        setbackDetailsBinding.daysChart.setGridBackgroundColor(ContextCompat.getColor(this, R.color.light_text));

        setbackDetailsBinding.daysChart.getAxisLeft().setAxisMinValue(0);
        setbackDetailsBinding.daysChart.getAxisLeft().setAxisMaxValue(secondMax);
        // The true flag forces exactly five evenly spaced label positions from 0 to secondMax,
        // instead of the library choosing its own step.
        setbackDetailsBinding.daysChart.getAxisLeft().setLabelCount(5, true);
        // Zero space above and below keeps the axis exactly at 0 and secondMax, so the bars are
        // scaled against the rounded top.
        setbackDetailsBinding.daysChart.getAxisLeft().setSpaceTop(0f);
        setbackDetailsBinding.daysChart.getAxisLeft().setSpaceBottom(0f);
        setbackDetailsBinding.daysChart.getAxisLeft().setDrawLabels(false);
        setbackDetailsBinding.daysChart.getAxisLeft().setZeroLineColor(ContextCompat.getColor(this, R.color.accent_select));
        setbackDetailsBinding.daysChart.getAxisLeft().setZeroLineWidth(getResources().getDimensionPixelOffset(R.dimen.size_unit));

        setbackDetailsBinding.daysChart.getAxisRight().setEnabled(false);

        setbackDetailsBinding.daysChart.getXAxis().setDrawGridLines(false);
        setbackDetailsBinding.daysChart.getXAxis().setDrawAxisLine(false);
        setbackDetailsBinding.daysChart.getXAxis().setDrawLabels(false);
        setbackDetailsBinding.daysChart.getXAxis().setSpaceBetweenLabels(0);

        WidgetHelper.animateViewVisibility(setbackDetailsBinding.daysChart, true);

        // The data is set after all styling, and animateY then grows the bars from zero.
        setbackDetailsBinding.daysChart.setData(barData);
        setbackDetailsBinding.daysChart.animateY(CHART_ANIMATION_DURATION_SHORT);

    }

    private void setUpLineChart(List<Integer> daysOfWeek) {

        List<Entry> dayOfTheWeek = new ArrayList<>();
        // The null check here is redundant with the caller's check, and an empty list yields a
        // data set with no entries.
        if (daysOfWeek != null && !daysOfWeek.isEmpty()) {
            for (int i = 0; i < daysOfWeek.size(); i++) {
                // The list position is the x index, matching the week_days label at that position,
                // so the list order must follow that string array.
                dayOfTheWeek.add(new Entry(daysOfWeek.get(i), i));
            }
        }

        LineDataSet lineDataSet = new LineDataSet(dayOfTheWeek, "");
        lineDataSet.setColor(ContextCompat.getColor(this, R.color.accent));
        lineDataSet.setLineWidth(getResources().getDimensionPixelOffset(R.dimen.size_unit));
        lineDataSet.setCircleRadius(getResources().getDimensionPixelOffset(R.dimen.size_double_unit));
        lineDataSet.setCircleColor(ContextCompat.getColor(this, R.color.accent));
        // Area fill under the line is turned on only on Lollipop and later.
        lineDataSet.setDrawFilled(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        // The x labels come from the week_days resource array, read through the root view's
        // context.
        LineData lineData = new LineData(Arrays.asList(setbackDetailsBinding.getRoot()
                .getContext().getResources().getStringArray(R.array.week_days)), lineDataSet);
        lineData.setDrawValues(false);
        lineData.setHighlightEnabled(false);

        endLoading();

        // The whole line chart, data included, is applied only when this observable field changes
        // after registration, and every call to this method adds another callback.
        setbackDetailsViewModel.maxOfSetbacksPerDays.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The view model's maximum becomes the top of the hidden left axis, so the highest
                // point reaches the top of the chart.
                float max = setbackDetailsViewModel.maxOfSetbacksPerDays.get();
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.setDescription("");
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.animateY(CHART_ANIMATION_DURATION_LONG);
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getLegend().setEnabled(false);
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.setTouchEnabled(false);
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.setDragEnabled(false);
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.setScaleEnabled(false);
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.setDrawBorders(false);

                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getAxisRight().setEnabled(false);

                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getXAxis().setEnabled(true);

                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setEnabled(false);
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setAxisMinValue(0f);
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setAxisMaxValue(max);
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setSpaceTop(0f);
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setSpaceBottom(0f);
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setDrawLabels(false);
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setGridColor(ContextCompat.getColor(SetbackDetailsActivity.this, R.color.white_select));
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setZeroLineWidth(getResources().getDimensionPixelOffset(R.dimen.size_unit));
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setZeroLineColor(ContextCompat
                        .getColor(SetbackDetailsActivity.this, R.color.accent_select));

                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getXAxis().setDrawLabels(false);
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getXAxis().setGridColor(ContextCompat
                        .getColor(SetbackDetailsActivity.this, R.color.light_text));
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.getXAxis().setSpaceBetweenLabels(0);

                // lineData is captured from the enclosing call, so each callback shows the data
                // from the call that registered it.
                setbackDetailsBinding.progressActOutDayOfTheWeekLineChart.setData(lineData);
                WidgetHelper.animateViewVisibility(setbackDetailsBinding.progressActOutDayOfTheWeekLineChart, true);
            }
        });


    }
}

/*
 * Turns a goal's weekly performances into a bar chart inside a row. Each performance becomes a bar
 * at its list index, labelled with its week number, with its progress as the height. The chart
 * gets a fixed 0 to 100 scale with no legend, grid, touch, highlights or value labels, and is then
 * animated in.
 */
package org.mellero.mellero.util.goalmapping;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.model.goalmapping.WeeklyPerformance;

/**
 * Draws a goal's weekly performance as bars, one per week, from 0 to 100 percent. The chart is
 * the row's BarChart.
 */
public final class WeeklyPerformanceChartHelper {

    private static final float MAX_PROGRESS = 100f;

    public static void setData(List<WeeklyPerformance> performances, View itemView) {
        BarChart chart = ChartViews.find(itemView, BarChart.class);
        // A row without a BarChart, or a null list, leaves the chart untouched.
        if (chart == null || performances == null) {
            return;
        }
        List<String> weeks = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < performances.size(); i++) {
            WeeklyPerformance performance = performances.get(i);
            weeks.add(String.valueOf(performance.getWeekNo()));
            // Progress values are plotted as given and are not clamped; only the axis bounds are
            // fixed at 0 and 100.
            entries.add(new BarEntry(performance.getProgress(), i));
        }
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));
        // 40 percent of each bar's slot is left as space between bars.
        dataSet.setBarSpacePercent(40f);
        BarData data = new BarData(weeks, dataSet);
        data.setDrawValues(false);
        data.setHighlightEnabled(false);

        chart.setDescription("");
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        YAxis axis = chart.getAxisLeft();
        axis.setAxisMinValue(0f);
        axis.setAxisMaxValue(MAX_PROGRESS);
        chart.getXAxis().setDrawGridLines(false);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false);
        chart.setData(data);
        chart.animateY(500);
    }

    /**
     * Shows how many goal sets there have been.
     */
    public static void setGoalSetNumber(TextView view, int goalSet) {
        // String.valueOf keeps setText from taking the int as a string resource id.
        view.setText(String.valueOf(goalSet));
    }
}

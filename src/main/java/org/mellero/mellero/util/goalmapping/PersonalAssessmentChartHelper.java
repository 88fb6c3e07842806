/*
 * Turns a goal's personal assessments into a line chart inside a row. Each assessment becomes a
 * point at its list index, labelled with its week number, whose height is the status as scored by
 * score. The chart gets a fixed 0 to 5 scale with no legend, touch, highlights or value labels,
 * and is then animated in.
 */
package org.mellero.mellero.util.goalmapping;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.model.goalmapping.PersonalAssessment;

/**
 * Draws the weekly personal assessments of a goal as a line: one point per week, from 1 (very
 * poor) to 5 (excellent), 0 for a week not assessed. The chart is the row's LineChart.
 */
public final class PersonalAssessmentChartHelper {

    /**
     * The order sets the score: a status scores its index plus one.
     */
    private static final String[] STATUSES = {"very_poor", "poor", "average", "good", "excellent"};

    public static void setData(List<PersonalAssessment> assessments, View itemView) {
        LineChart chart = ChartViews.find(itemView, LineChart.class);
        // A row without a LineChart, or a null list, leaves the chart untouched.
        if (chart == null || assessments == null) {
            return;
        }
        List<String> weeks = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < assessments.size(); i++) {
            PersonalAssessment assessment = assessments.get(i);
            weeks.add(String.valueOf(assessment.getWeekNo()));
            // X is the list index, so points follow the list's order, not the week numbers.
            entries.add(new Entry(score(assessment.getStatus()), i));
        }
        int color = ContextCompat.getColor(itemView.getContext(), R.color.accent);
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(2f);
        dataSet.setCircleRadius(4f);
        dataSet.setDrawFilled(false);
        LineData data = new LineData(weeks, dataSet);
        data.setDrawValues(false);
        data.setHighlightEnabled(false);

        chart.setDescription("");
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        YAxis axis = chart.getAxisLeft();
        axis.setAxisMinValue(0f);
        axis.setAxisMaxValue(STATUSES.length);
        // Six forced labels on a 0 to 5 axis put one label on each whole score.
        axis.setLabelCount(STATUSES.length + 1, true);
        chart.getXAxis().setDrawGridLines(false);
        chart.setTouchEnabled(false);
        chart.setData(data);
        chart.animateY(500);
    }

    /**
     * 1 for "very_poor" up to 5 for "excellent"; 0 for no or another status.
     */
    static int score(String status) {
        // For example, "good" is at index 3 and scores 4; null matches nothing and scores 0.
        for (int i = 0; i < STATUSES.length; i++) {
            if (STATUSES[i].equals(status)) {
                return i + 1;
            }
        }
        return 0;
    }
}

/*
 * Stand-in for MPAndroidChart (v2 API), which is not served: a small chart library with the
 * members the app calls. Its views draw the data they are given and keep what the app sets.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A value axis. Its range is the data's range (with room above and below) unless set. */
public class YAxis extends AxisBase {
    private Float axisMinValue;
    private Float axisMaxValue;
    private int labelCount = 6;
    private boolean forceLabels;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;
    private int zeroLineColor = Color.GRAY;
    private float zeroLineWidth = 1f;

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    public void setAxisMaxValue(float max) {
        axisMaxValue = max;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    /** Room above the highest value, in percent of the range. */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    /** Room below the lowest value, in percent of the range. */
    public void setSpaceBottom(float percent) {
        spaceBottom = percent;
    }

    public void setZeroLineColor(int color) {
        zeroLineColor = color;
    }

    public void setZeroLineWidth(float width) {
        zeroLineWidth = width;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }

    /** The lowest value shown, for data from dataMin to dataMax: 0 unless data lies below it. */
    public float getAxisMinimum(float dataMin, float dataMax) {
        if (axisMinValue != null) return axisMinValue;
        if (dataMin >= 0f) return 0f;
        float range = Math.abs(dataMax - dataMin);
        return dataMin - range / 100f * spaceBottom;
    }

    /** The highest value shown, for data from dataMin to dataMax. */
    public float getAxisMaximum(float dataMin, float dataMax) {
        if (axisMaxValue != null) return axisMaxValue;
        float range = Math.abs(dataMax - dataMin);
        return dataMax + range / 100f * spaceTop;
    }
}

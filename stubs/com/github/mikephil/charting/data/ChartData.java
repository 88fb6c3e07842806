/*
 * Stand-in for MPAndroidChart (v2 API), which is not served: a small chart library with the
 * members the app calls. Its views draw the data they are given and keep what the app sets.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The x labels and the data sets of one chart. */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<String> xVals;
    private final List<T> dataSets;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;

    protected ChartData(List<String> xVals, T dataSet) {
        this.xVals = xVals == null ? new ArrayList<>() : xVals;
        this.dataSets = dataSet == null ? new ArrayList<>() : Collections.singletonList(dataSet);
    }

    public List<String> getXVals() {
        return xVals;
    }

    public int getXValCount() {
        return xVals.size();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    /** The highest value of all entries, 0 when there are none. */
    public float getYMax() {
        boolean any = false;
        float max = 0f;
        for (T set : dataSets) {
            for (Entry e : set.getEntries()) {
                if (!any || e.getVal() > max) max = e.getVal();
                any = true;
            }
        }
        return max;
    }

    /** The lowest value of all entries, 0 when there are none. */
    public float getYMin() {
        boolean any = false;
        float min = 0f;
        for (T set : dataSets) {
            for (Entry e : set.getEntries()) {
                if (!any || e.getVal() < min) min = e.getVal();
                any = true;
            }
        }
        return min;
    }

    /** The entry a highlight points at, or null. */
    public Entry getEntryForHighlight(Highlight h) {
        if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= dataSets.size()) return null;
        return dataSets.get(h.getDataSetIndex()).getEntryForXIndex(h.getXIndex());
    }
}

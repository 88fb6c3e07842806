/*
 * Stand-in for MPAndroidChart (v2 API), which is not served: a small chart library with the
 * members the app calls. Its views draw the data they are given and keep what the app sets.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** A labelled series of entries with the colours it is drawn in (cycled, one an entry). */
public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private int[] colors = {Color.rgb(140, 234, 255)};

    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    public void setColors(int[] colors) {
        this.colors = colors.clone();
    }

    public int getColor(int index) {
        return colors[Math.floorMod(index, colors.length)];
    }

    /** The entry at the given x index, or null. */
    public T getEntryForXIndex(int xIndex) {
        for (T e : entries) {
            if (e.getXIndex() == xIndex) return e;
        }
        return null;
    }
}

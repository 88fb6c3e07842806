/*
 * Stand-in for MPAndroidChart (v2 API), which is not served: a small chart library with the
 * members the app calls. Its views draw the data they are given and keep what the app sets.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** One bar an entry, in its data set's colour. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawValueAboveBar = true;
    private boolean drawHighlightArrow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setDrawHighlightArrow(boolean enabled) {
        // The flag is only kept; this stub draws no highlight or arrow, where the library marks a
        // highlighted bar.
        drawHighlightArrow = enabled;
    }

    @Override
    protected void drawValues(Canvas canvas, RectF r, float slot) {
        paint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        int count = 0;
        for (BarDataSet set : data.getDataSets()) count += set.getEntries().size();
        // Several sets' bars overlap in one slot here; the library groups them side by side.
        for (BarDataSet set : data.getDataSets()) {
            float inset = slot * set.getBarSpacePercent() / 200f;
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                float left = r.left + slot * e.getXIndex() + inset;
                float top = yPixel(r, e.getVal());
                float base = yPixel(r, Math.max(0f, yMin()));
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, base), left + slot - 2 * inset, Math.max(top, base), paint);
                if (data.isDrawValuesEnabled() && count < maxVisibleValueCount) {
                    float y = drawValueAboveBar ? top - 4f : top + textPaint.getTextSize();
                    canvas.drawText(String.valueOf(e.getVal()), left + slot / 2f - inset, y, textPaint);
                }
            }
        }
    }
}

/*
 * Stand-in for MPAndroidChart (v2 API), which is not served: a small chart library with the
 * members the app calls. Its views draw the data they are given and keep what the app sets.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** A line through each data set's entries, a circle on each, filled below when asked. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawValues(Canvas canvas, RectF r, float slot) {
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        int count = 0;
        for (LineDataSet set : data.getDataSets()) count += set.getEntries().size();
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntries().isEmpty()) continue;
            Path line = new Path();
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                float x = r.left + slot * (e.getXIndex() + .5f);
                if (i == 0) line.moveTo(x, yPixel(r, e.getVal()));
                else line.lineTo(x, yPixel(r, e.getVal()));
            }
            if (set.isDrawFilledEnabled()) {
                // The fill takes the set's first colour at a fixed alpha of 85 here, where the
                // library uses the set's own fill colour and fill alpha.
                Path fill = new Path(line);
                Entry last = set.getEntries().get(set.getEntries().size() - 1);
                fill.lineTo(r.left + slot * (last.getXIndex() + .5f), r.bottom);
                fill.lineTo(r.left + slot * (set.getEntries().get(0).getXIndex() + .5f), r.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(0));
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, paint);
            paint.setStrokeWidth(1f);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (Entry e : set.getEntries()) {
                float x = r.left + slot * (e.getXIndex() + .5f);
                float y = yPixel(r, e.getVal());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                if (data.isDrawValuesEnabled() && count < maxVisibleValueCount) {
                    // Values are written with String.valueOf, so 3 shows as 3.0; the library
                    // formats them through the set's value formatter.
                    canvas.drawText(String.valueOf(e.getVal()), x, y - set.getCircleRadius() * density - 4f, textPaint);
                }
            }
        }
    }
}

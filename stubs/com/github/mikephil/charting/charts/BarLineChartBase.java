/*
 * Stand-in for MPAndroidChart (v2 API), which is not served: a small chart library with the
 * members the app calls. Its views draw the data they are given and keep what the app sets.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/** A chart with x and y axes: entries sit in equal slots along x, one slot an x label. */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis axisLeft = new YAxis();
    /**
     * Only kept in this stub: the right axis is never drawn or used to scale data, while the
     * library draws it and scales the sets bound to it.
     */
    protected final YAxis axisRight = new YAxis();
    protected final XAxis xAxis = new XAxis();
    protected boolean dragEnabled = true;
    protected boolean scaleEnabled = true;
    protected boolean drawGridBackground = true;
    protected int gridBackgroundColor = Color.rgb(240, 240, 240);
    protected boolean drawBorders;
    protected int maxVisibleValueCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * Drag and scale flags are only kept, as this stub reacts to no touch; the library pans and
     * pinch-zooms while they are on.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Values are written on the chart only while fewer entries than this are shown. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** The area the data is drawn in: the view less its padding and a line for the x labels. */
    protected RectF contentRect() {
        float labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textPaint.getTextSize() * 1.5f : 0f;
        return new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - labels);
    }

    protected float yMin() {
        return axisLeft.getAxisMinimum(data.getYMin(), data.getYMax());
    }

    protected float yMax() {
        float max = axisLeft.getAxisMaximum(data.getYMin(), data.getYMax());
        return max > yMin() ? max : yMin() + 1f;
    }

    /** The y pixel of a value, with the value grown in by phaseY. */
    protected float yPixel(RectF r, float value) {
        float min = yMin();
        return r.bottom - (value - min) * phaseY / (yMax() - min) * r.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF r = contentRect();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(r, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        // Neither y axis gets value labels in this stub; the library writes them beside each
        // enabled axis.
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            int n = axisLeft.getLabelCount();
            for (int i = 0; i < n; i++) {
                float y = r.bottom - r.height() * i / (n - 1);
                canvas.drawLine(r.left, y, r.right, y, paint);
            }
        }
        if (axisLeft.isEnabled() && yMin() < 0 && yMax() > 0) {
            paint.setColor(axisLeft.getZeroLineColor());
            paint.setStrokeWidth(axisLeft.getZeroLineWidth());
            float y = r.bottom + yMin() / (yMax() - yMin()) * r.height();
            canvas.drawLine(r.left, y, r.right, y, paint);
            paint.setStrokeWidth(1f);
        }
        int slots = Math.max(1, data.getXValCount());
        float slot = r.width() / slots;
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            for (int i = 0; i < slots; i++) canvas.drawLine(r.left + slot * (i + .5f), r.top, r.left + slot * (i + .5f), r.bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.DKGRAY);
            canvas.drawLine(r.left, r.bottom, r.right, r.bottom, paint);
        }
        if (drawBorders) {
            paint.setColor(Color.BLACK);
            canvas.drawRect(r, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < data.getXValCount(); i++) {
                canvas.drawText(data.getXVals().get(i), r.left + slot * (i + .5f), r.bottom + textPaint.getTextSize() * 1.2f, textPaint);
            }
        }
        drawValues(canvas, r, slot);
    }

    protected abstract void drawValues(Canvas canvas, RectF r, float slot);
}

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
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * One slice an entry of the first data set, clockwise from the top, in the set's colours, with a
 * hole in the middle; the highlighted slice moves out. A tap on a slice highlights it and tells
 * the selection listener.
 */
public class PieChart extends Chart<PieData> {
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    /**
     * Only kept: this stub never turns the pie on a drag, where the library rotates it while this
     * is on.
     */
    private boolean rotationEnabled = true;
    private boolean drawSliceText = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The hole's radius in percent of the pie's. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** The radius of the see-through ring around the hole, in percent of the pie's. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
        invalidate();
    }

    private PieDataSet set() {
        return data == null || data.getDataSets().isEmpty() ? null : data.getDataSets().get(0);
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (Entry e : set.getEntries()) total += Math.abs(e.getVal());
        return total;
    }

    private float radius() {
        float shift = set() == null ? 0f : set().getSelectionShift() * getResources().getDisplayMetrics().density;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(w, h) / 2f - shift);
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = set();
        if (set == null) return;
        float total = total(set);
        float cx = centerX(), cy = centerY(), radius = radius();
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        float angle = -90f;
        for (int i = 0; i < set.getEntries().size(); i++) {
            Entry e = set.getEntries().get(i);
            float sweep = total == 0f ? 0f : Math.abs(e.getVal()) / total * 360f * phaseY;
            float shift = highlighted != null && highlighted.getXIndex() == e.getXIndex()
                    ? set.getSelectionShift() * density : 0f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float dx = (float) Math.cos(mid) * shift, dy = (float) Math.sin(mid) * shift;
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy), angle, sweep, true, paint);
            // Only the slice's x label is written; the library also writes each entry's value
            // unless values are turned off.
            if (drawSliceText && e.getXIndex() < data.getXValCount()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                float tr = radius * (1f + holeRadiusPercent / 100f) / 2f;
                canvas.drawText(data.getXVals().get(e.getXIndex()), cx + (float) Math.cos(mid) * tr, cy + (float) Math.sin(mid) * tr, textPaint);
            }
            angle += sweep;
        }
        paint.setColor(transparentCircleColor);
        paint.setAlpha(transparentCircleAlpha);
        canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
        paint.setAlpha(255);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PieDataSet set = set();
        if (!touchEnabled || set == null || !data.isHighlightEnabled()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return false;
        float dx = event.getX() - centerX(), dy = event.getY() - centerY();
        double distance = Math.hypot(dx, dy);
        float radius = radius();
        if (distance > radius || distance < radius * holeRadiusPercent / 100f) {
            highlightValue(null, true);
            return true;
        }
        // angle from the top, clockwise
        double touched = (Math.toDegrees(Math.atan2(dy, dx)) + 90.0 + 360.0) % 360.0;
        float total = total(set), angle = 0f;
        for (Entry e : set.getEntries()) {
            angle += total == 0f ? 0f : Math.abs(e.getVal()) / total * 360f;
            if (touched < angle) {
                // A tap on the slice already highlighted highlights it again here; the library
                // clears the selection instead.
                highlightValue(new Highlight(e.getXIndex(), 0), true);
                return true;
            }
        }
        return true;
    }
}

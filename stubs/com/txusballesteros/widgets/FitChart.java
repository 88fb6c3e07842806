/*
 * Stand-in for com.txusballesteros.widgets.FitChart, which is not served: a ring chart that
 * draws a grey ring and, over it, an arc for the share of the value between 0 and 100.
 */
package com.txusballesteros.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's FitChart, which takes its range from setMinValue and setMaxValue, its
 * stroke size and colours from XML attributes, and animates changes of value, this stub keeps the
 * range at 0 to 100, sets stroke and colours in code, uses attrs for no styling and draws each
 * value at once.
 */
public class FitChart extends View {
    private static final float MIN_VALUE = 0f;
    private static final float MAX_VALUE = 100f;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;

    public FitChart(Context context) {
        this(context, null);
    }

    public FitChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 8f * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.rgb(224, 224, 224));
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeWidth(stroke);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);
        valuePaint.setColor(Color.rgb(46, 125, 50));
    }

    /** The value shown, kept within 0..100. */
    public void setValue(float value) {
        this.value = Math.max(MIN_VALUE, Math.min(MAX_VALUE, value));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = backPaint.getStrokeWidth() / 2f;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        float left = getPaddingLeft() + (w - size) / 2f + inset;
        float top = getPaddingTop() + (h - size) / 2f + inset;
        RectF ring = new RectF(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(ring, 0f, 360f, false, backPaint);
        float sweep = (value - MIN_VALUE) / (MAX_VALUE - MIN_VALUE) * 360f;
        if (sweep > 0f) canvas.drawArc(ring, -90f, sweep, false, valuePaint);
    }
}

/*
 * Stand-in for MPAndroidChart (v2 API), which is not served: a small chart library with the
 * members the app calls. Its views draw the data they are given and keep what the app sets.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A view that draws its ChartData; shows "No chart data available." until it has some. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    protected String description = "Description";
    protected final Legend legend = new Legend();
    protected boolean touchEnabled = true;
    protected Highlight highlighted;
    protected OnChartValueSelectedListener selectionListener;
    /** 0..1: how far the values have grown in (animateY). */
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
        invalidate();
    }

    public String getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Highlights one entry (null: none); with callListener the selection listener hears of it. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null || data == null ? null : data.getEntryForHighlight(h);
        highlighted = e == null ? null : h;
        invalidate();
        if (callListener && selectionListener != null) {
            if (highlighted == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, h.getDataSetIndex(), h);
        }
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /** Lets the values grow from the bottom over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawData(canvas);
        if (!description.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), textPaint);
        }
    }

    protected abstract void drawData(Canvas canvas);
}

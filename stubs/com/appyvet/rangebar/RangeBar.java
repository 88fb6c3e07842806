/*
 * Stand-in for com.appyvet.rangebar.RangeBar (MaterialRangeBar), which is not served: a bar of
 * ticks from mrb_tickStart to mrb_tickEnd in steps of mrb_tickInterval (layout attributes,
 * declared in res/values/rangebar.xml; 1, 5 and 1 when unset) with two pins the user drags.
 */
package com.appyvet.rangebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint connectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float pinRadius;
    private float tickStart = 1f;
    private float tickEnd = 5f;
    private float tickInterval = 1f;
    private int leftIndex;
    private int rightIndex;
    private boolean draggingLeft;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the three tick attributes are read, so any other attribute a layout sets for the
        // library, such as colors, sizes or a single-pin mode, has no effect here, and the bar
        // always has two pins.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeBar, defStyleAttr, 0);
        try {
            tickStart = a.getFloat(R.styleable.RangeBar_mrb_tickStart, tickStart);
            tickEnd = a.getFloat(R.styleable.RangeBar_mrb_tickEnd, tickEnd);
            tickInterval = a.getFloat(R.styleable.RangeBar_mrb_tickInterval, tickInterval);
        } finally {
            a.recycle();
        }
        if (tickInterval <= 0f || tickEnd <= tickStart) {
            throw new IllegalArgumentException("Invalid ticks: start " + tickStart + ", end " + tickEnd + ", interval " + tickInterval);
        }
        rightIndex = getTickCount() - 1;
        float density = getResources().getDisplayMetrics().density;
        pinRadius = 8f * density;
        barPaint.setColor(Color.rgb(204, 204, 204));
        barPaint.setStrokeWidth(2f * density);
        connectPaint.setColor(Color.rgb(66, 133, 244));
        connectPaint.setStrokeWidth(4f * density);
        pinPaint.setColor(Color.rgb(66, 133, 244));
    }

    private int getTickCount() {
        return (int) ((tickEnd - tickStart) / tickInterval) + 1;
    }

    private String valueAt(int index) {
        float value = tickStart + index * tickInterval;
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    public String getLeftPinValue() {
        return valueAt(leftIndex);
    }

    public String getRightPinValue() {
        return valueAt(rightIndex);
    }

    /** Puts the pins on the ticks of these values; both must be ticks, left not above right. */
    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        float left = (leftPinValue - tickStart) / tickInterval;
        float right = (rightPinValue - tickStart) / tickInterval;
        if (left < 0 || right >= getTickCount() || left > right || left != (int) left || right != (int) right) {
            throw new IllegalArgumentException("Pins must be ticks from " + tickStart + " to " + tickEnd
                    + " every " + tickInterval + ", left not above right: " + leftPinValue + ", " + rightPinValue);
        }
        leftIndex = (int) left;
        rightIndex = (int) right;
        invalidate();
    }

    private float xOf(int index) {
        float start = getPaddingLeft() + pinRadius;
        float end = getWidth() - getPaddingRight() - pinRadius;
        return start + (end - start) * index / Math.max(1, getTickCount() - 1);
    }

    private int indexAt(float x) {
        float start = getPaddingLeft() + pinRadius;
        float end = getWidth() - getPaddingRight() - pinRadius;
        if (end <= start) return 0;
        int index = Math.round((x - start) / (end - start) * (getTickCount() - 1));
        return Math.max(0, Math.min(getTickCount() - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (pinRadius * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(xOf(0), y, xOf(getTickCount() - 1), y, barPaint);
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, connectPaint);
        canvas.drawCircle(xOf(leftIndex), y, pinRadius, pinPaint);
        canvas.drawCircle(xOf(rightIndex), y, pinRadius, pinPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int index = indexAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(event.getX() - xOf(leftIndex)) <= Math.abs(event.getX() - xOf(rightIndex))
                        && !(leftIndex == rightIndex && index > rightIndex);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the nearer pin jumps to the touched tick
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) leftIndex = Math.min(index, rightIndex);
                else rightIndex = Math.max(index, leftIndex);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return false;
        }
    }
}

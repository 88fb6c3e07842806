/*
 * Sizes itself to a fixed x:y ratio and stretches every child over its whole area. init reads the
 * two ratio values from styled attributes and validates them. It throws for values that are not
 * positive, and for a ratio outside the standard list it only prints a stack trace. onMeasure
 * derives the free dimension from the exact one, and onLayout places the children to match.
 * setAspectRatio runs the same validation at runtime and then asks for a new measure.
 */
package org.mellero.mellero.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import org.mellero.mellero.R;

/**
 * A frame layout that always forces an aspect ratio
 */
public class AspectRatioFrameLayout extends FrameLayout {
    private int mXratio, mYratio;
    /**
     * Holds the standard ratios in the x * 10 + y form. Only the values are searched; the keys
     * just number the entries.
     */
    private SparseIntArray mStandardRatios;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr,
                      int defStyleRes) {
        // Standard aspect ratios, encoded as x * 10 + y
        mStandardRatios = new SparseIntArray() {{
            append(0, 169);
            append(1, 32);
            append(2, 43);
            append(3, 11);
            append(4, 34);
            append(5, 23);
        }};
        // Store XML parameters
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioFrameLayout, defStyleAttr, defStyleRes);
        // Both attribute reads default to 0, so unless the attributes supply positive values,
        // construction ends in the IllegalArgumentException from validation.
        mXratio = array.getInt(0, 0);
        mYratio = array.getInt(1, 0);
        // Recycled right after both reads, so the TypedArray must not be used after this line.
        array.recycle();
        validateAndSetAspectRatio();
    }

    /**
     * 16:9
     * 3:2
     * 4:3
     * 1:1
     * 3:4
     * 2:3
     * In short by 169, 32, 43, 11, 34, 23
     *
     * @throws java.lang.IllegalArgumentException when values are not positive or non-zero
     */
    private void validateAndSetAspectRatio() throws IllegalArgumentException {
        if (mXratio > 0 && mYratio > 0) {
            // For 16:9 the check computes 10 * 16 + 9 = 169, which is in the list. For 5:4 it
            // computes 54, which is not, so a stack trace is printed and the ratio is still used.
            if (mStandardRatios.indexOfValue(10 * mXratio + mYratio) == -1) {
                // showing warning that user is not using the standard aspect ratio
                new Exception("Aspect ratio is not valid according to the design guidelines.").printStackTrace();
            }
        } else {
            throw new IllegalArgumentException("Specify a valid aspect ratio. The x and y values must be positive, non-zero numbers");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // With an exact width of 1600 and a 16:9 ratio, the height is (1600 / 16) * 9 = 900, with
        // the integer division done first. When both sizes are exact, or neither is, the spec
        // sizes are kept and the ratio is not applied.
        if (widthMode == View.MeasureSpec.EXACTLY && (heightMode == View.MeasureSpec.AT_MOST || heightMode == View.MeasureSpec.UNSPECIFIED)) {
            // Fixed width, height derived from the width
            setMeasuredDimension(widthSize, (widthSize / mXratio) * mYratio);
        } else if (heightMode == View.MeasureSpec.EXACTLY && (widthMode == View.MeasureSpec.AT_MOST || widthMode == View.MeasureSpec.UNSPECIFIED)) {
            // Fixed height, width derived from the height
            setMeasuredDimension((heightSize / mYratio) * mXratio, heightSize);
        } else {
            // Otherwise use the values given by the layout
            super.setMeasuredDimension(widthSize, heightSize);
        }
        // Children are measured at exactly the final size, so they fill the frame whatever their
        // own layout params ask for.
        measureChildren(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout runs first. Then every child is laid out again at (0, 0) with the frame's
        // full width and height, which replaces any gravity or margin placement.
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    /**
     * Uses the same checks as XML values. requestLayout makes onMeasure recompute the size with
     * the new ratio.
     */
    public void setAspectRatio(int xRatio, int yRatio) {
        mXratio = xRatio;
        mYratio = yRatio;
        validateAndSetAspectRatio();
        requestLayout();
        invalidate();
    }
}

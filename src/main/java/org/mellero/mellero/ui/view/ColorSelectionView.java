/*
 * Draws a filled color circle that, when selected, also gets an outline ring and a check mark
 * icon. The constructor reads the fill color, outline color and selected state from styled
 * attributes and builds the paints once. Later, setFillColor and setSelected change the fill or
 * the selection and request a redraw.
 */
package org.mellero.mellero.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import org.mellero.mellero.R;

public class ColorSelectionView extends View {
    private int mFillColor;
    private float mLineWidth;
    /**
     * setFillColor updates mFillPaint, while the outline color stays as read in the constructor.
     */
    private Paint mFillPaint, mOutlinePaint;
    private boolean mSelected;
    private Drawable drawable;
    private int doneMargin;

    public ColorSelectionView(Context context) {
        this(context, null);
    }

    public ColorSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ColorSelectionView, 0, 0);
        int outlineColor;
        try {
            // Styleable index 0 is the selected flag, 1 the fill color and 2 the outline color.
            // Colors default to black and selection defaults to false.
            mFillColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.black));
            outlineColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.black));
            // setSelected only stores the flag and requests a redraw and a layout, so it does not
            // need the paints created below.
            setSelected(typedArray.getBoolean(0, false));
        } finally {
            typedArray.recycle();
        }

        mLineWidth = context.getResources().getDimensionPixelSize(R.dimen.size_half);

        mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFillPaint.setColor(mFillColor);
        mFillPaint.setStyle(Paint.Style.FILL);


        mOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOutlinePaint.setColor(outlineColor);
        mOutlinePaint.setStrokeWidth(mLineWidth);
        mOutlinePaint.setStyle(Paint.Style.STROKE);

        drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_done_24dp);
        doneMargin = getResources().getDimensionPixelSize(R.dimen.size_normal);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill radius stops mLineWidth inside the edge. On a 48 by 40 canvas with mLineWidth
        // 4, it is 40 / 2 - 4 = 16.
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2,
                Math.min(canvas.getWidth(), canvas.getHeight()) / 2 - mLineWidth,
                mFillPaint);
        if (mSelected) {

            // The ring is centered half a line width in. With the same numbers its radius is 18,
            // and the 4-pixel stroke covers 16 to 20, meeting the fill and reaching the edge.
            canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2,
                    Math.min(canvas.getWidth(), canvas.getHeight()) / 2 - mLineWidth / 2,
                    mOutlinePaint);
            // The check icon is stretched to the canvas inset by doneMargin on every side.
            drawable.setBounds(doneMargin, doneMargin, canvas.getWidth() - doneMargin, canvas.getHeight() - doneMargin);
            drawable.draw(canvas);
        }
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
        mFillPaint.setColor(fillColor);
        invalidate();
        requestLayout();
    }

    @Override
    public boolean isSelected() {
        return mSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        invalidate();
        requestLayout();
    }
}

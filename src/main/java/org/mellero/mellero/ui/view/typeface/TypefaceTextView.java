/*
 * Text view that applies a font named by a styled attribute when inflated, defaulting to the
 * roboto_regular string, lets code swap fonts by string resource, and reports that it cannot
 * scroll sideways.
 */
package org.mellero.mellero.ui.view.typeface;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.mellero.mellero.R;
import org.mellero.mellero.util.TypefaceManager;

public class TypefaceTextView extends AppCompatTextView {

    /**
     * Built in code, this view keeps the default typeface until setTypeface(Context, int) is
     * called.
     */
    public TypefaceTextView(Context context) {
        super(context);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupCustomFont(context, attrs);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupCustomFont(context, attrs);
    }

    private void setupCustomFont(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceView);
        String typefaceName = a.getString(0);
        a.recycle();
        if (typefaceName == null)
            typefaceName = context.getString(R.string.roboto_regular);

        Typeface typeface = TypefaceManager.get(context, typefaceName);
        setTypeface(typeface);
    }

    /**
     * value is a string resource id holding the font name; invalidate asks for a redraw with the
     * new font.
     */
    public void setTypeface(Context context, int value) {
        this.setTypeface(TypefaceManager.get(context, context.getString(value)));
        invalidate();
    }

    /**
     * Returns false for every direction regardless of content width.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }
}

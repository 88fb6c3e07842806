/*
 * Text span that sets a typeface, and optionally a fixed text size, on the paint used both to
 * measure and to draw its range, and turns on subpixel text positioning while keeping the paint's
 * other flags.
 */
package org.mellero.mellero.ui.view.typeface;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import org.mellero.mellero.util.TypefaceManager;

public class TypefaceSpan extends MetricAffectingSpan {

    private float mTextSize;
    private Typeface mTypeface;

    /**
     * Both int arguments are resource ids: a string naming the font and a dimension converted to
     * whole pixels.
     */
    public TypefaceSpan(Context context, int typefaceName, int textSize) {
        mTypeface = TypefaceManager.get(context, context.getString(typefaceName));
        mTextSize = context.getResources().getDimensionPixelSize(textSize);
    }

    public TypefaceSpan(Context context, int typefaceName) {
        mTypeface = TypefaceManager.get(context, context.getString(typefaceName));
        // Zero marks that no size was given, so the paint keeps its current size.
        mTextSize = 0f;
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        setTypeFace(textPaint);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        setTypeFace(textPaint);
    }

    private void setTypeFace(final TextPaint paint) {
        if (mTextSize != 0f)
            paint.setTextSize(mTextSize);
        paint.setTypeface(mTypeface);
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}

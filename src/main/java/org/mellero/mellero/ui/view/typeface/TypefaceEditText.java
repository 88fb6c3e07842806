/*
 * Edit text that takes its font from a styled attribute, defaulting to the roboto_regular string,
 * and reports that it cannot scroll sideways. TypefaceEditTextWithDoneButton inherits both
 * behaviours.
 */
package org.mellero.mellero.ui.view.typeface;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import org.mellero.mellero.R;
import org.mellero.mellero.util.TypefaceManager;

public class TypefaceEditText extends AppCompatEditText {

    /**
     * Code-built instances keep the default typeface; only the attribute constructors call
     * setupCustomFont.
     */
    public TypefaceEditText(Context context) {
        super(context);
    }

    public TypefaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupCustomFont(context, attrs);
    }

    public TypefaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupCustomFont(context, attrs);
    }

    /**
     * Answers false for both directions whatever the text width, so containers asking whether this
     * view can scroll sideways always hear no.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    private void setupCustomFont(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceView);
        // Null when the attribute is absent, which selects the regular default below.
        String typefaceName = a.getString(0);
        a.recycle();
        if (typefaceName == null)
            typefaceName = context.getString(R.string.roboto_regular);

        Typeface typeface = TypefaceManager.get(context, typefaceName);
        setTypeface(typeface);
    }
}

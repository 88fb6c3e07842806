/*
 * Check box that applies a font named by a styled attribute when inflated from XML, defaulting to
 * the roboto_medium string.
 */
package org.mellero.mellero.ui.view.typeface;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import org.mellero.mellero.R;
import org.mellero.mellero.util.TypefaceManager;

public class TypefaceCheckBox extends AppCompatCheckBox {

    /**
     * No attributes here, so init is not called and the default typeface stays.
     */
    public TypefaceCheckBox(Context context) {
        super(context);
    }


    public TypefaceCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TypefaceCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Layout editor previews keep the stock font, since the lookup is skipped there.
        if (isInEditMode()) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceView);
        // Reads the first entry of the TypefaceView styleable; a missing value gives null, which
        // triggers the fallback below.
        String typefaceName = a.getString(0);
        a.recycle();
        if (typefaceName == null)
            typefaceName = getContext().getString(R.string.roboto_medium);

        Typeface typeface = TypefaceManager.get(context, typefaceName);
        setTypeface(typeface);
    }
}

/*
 * Radio button that applies a font named by a styled attribute, defaulting to the roboto_regular
 * string, and on API levels below 18 widens its left padding. Every constructor pads, but only the
 * attribute constructors set the font.
 */
package org.mellero.mellero.ui.view.typeface;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import org.mellero.mellero.R;
import org.mellero.mellero.util.TypefaceManager;

public class TypefaceRadioButton extends AppCompatRadioButton {

    public TypefaceRadioButton(Context context) {
        super(context);
        initPaddings();
    }


    public TypefaceRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupCustomFont(context, attrs);
        initPaddings();
    }

    public TypefaceRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupCustomFont(context, attrs);
        initPaddings();
    }

    private void setupCustomFont(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceView);
        String typefaceName = a.getString(0);
        if (typefaceName == null)
            typefaceName = getContext().getString(R.string.roboto_regular);

        Typeface typeface = TypefaceManager.get(context, typefaceName);
        setTypeface(typeface);
        // The array is recycled only after the font is applied; the name was already copied out,
        // so this order has no effect on the result.
        a.recycle();
    }

    private void initPaddings() {
        // Below API 18 the left padding grows by four times size_normal on top of any padding from
        // XML; from 18 on nothing changes.
        if (Build.VERSION.SDK_INT < 18) {
            int space = 4 * getResources().getDimensionPixelSize(R.dimen.size_normal);
            setPadding(getPaddingLeft() + space, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }
}

package org.mellero.mellero.shared.progress;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * An indeterminate, spinning circular progress indicator; its progress tint colors the wheel.
 */
public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }

    @Override
    public void setProgressTintList(ColorStateList tint) {
        super.setProgressTintList(tint);
        setIndeterminateTintList(tint);
    }
}

package org.mellero.mellero.util.fam;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A floating action button that is one item of a {@link FloatingActionMenu}, or the menu's own
 * button.
 */
public class FloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Marks each day whose seconds timestamp was passed to setDays or updateDays with the acted-out
 * background and white text.
 */
package org.mellero.mellero.ui.main.profile.checkin.calendar.decorators;

import android.content.Context;

import androidx.core.content.ContextCompat;

import org.mellero.mellero.R;

public class ActedOutDecorator extends SimpleDecorator {

    public ActedOutDecorator(Context context) {
        super(context);
        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_acted_out_day);
    }

}

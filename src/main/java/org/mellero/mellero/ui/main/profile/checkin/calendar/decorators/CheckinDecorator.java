/*
 * Marks each day whose seconds timestamp was passed to setDays or updateDays with the check-in
 * background and white text.
 */
package org.mellero.mellero.ui.main.profile.checkin.calendar.decorators;

import android.content.Context;

import androidx.core.content.ContextCompat;

import org.mellero.mellero.R;

public class CheckinDecorator extends SimpleDecorator {

    public CheckinDecorator(Context context) {
        super(context);
        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_checkin_day);
    }

}

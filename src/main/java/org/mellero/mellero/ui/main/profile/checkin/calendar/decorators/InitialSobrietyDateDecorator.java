/*
 * Highlights the single calendar day that contains the initial sobriety timestamp, using its own
 * background and text style. The timestamp is in seconds and is set only through the constructor,
 * so a new instance is needed if the date changes.
 */
package org.mellero.mellero.ui.main.profile.checkin.calendar.decorators;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.TextAppearanceSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;
import java.util.TimeZone;

import org.mellero.mellero.R;

public class InitialSobrietyDateDecorator implements DayViewDecorator {

    private final TextAppearanceSpan textAppearance;
    private final Drawable backgroundDrawable;
    /**
     * Seconds since the epoch, not milliseconds.
     */
    private long initSobrietyDate;

    public InitialSobrietyDateDecorator(Context context, long initSobrietyDate) {
        this.initSobrietyDate = initSobrietyDate;
        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_initial_sobriety_day);
        textAppearance = new TextAppearanceSpan(context, R.style.InitialSobrietyDayText);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // A fresh UTC calendar is built on every call and the seconds are scaled to milliseconds.
        // Because of this, shouldDecorate shares no mutable state between calls.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(initSobrietyDate * 1000);
        // A match needs both the same year and the same day of year, so the same day in another
        // year is not highlighted.
        return calendar.get(Calendar.YEAR) == day.getCalendar().get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == day.getCalendar().get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(textAppearance);
        view.setBackgroundDrawable(backgroundDrawable);
    }


}

/*
 * Base for decorators that mark a set of days: subclasses set backgroundDrawable in their
 * constructor, callers supply seconds timestamps through setDays or updateDays, and shouldDecorate
 * scans that list for a UTC date matching the calendar day. Matching days get white text and the
 * subclass background. The list is held by reference, so later changes to the caller's list show
 * up here.
 */
package org.mellero.mellero.ui.main.profile.checkin.calendar.decorators;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

abstract class SimpleDecorator implements DayViewDecorator {

    /**
     * Timestamps in seconds; null until setDays is called.
     */
    private List<Long> availableDays;
    private int color;
    /**
     * Package-private so subclass constructors can assign it. It stays null if they do not.
     */
    Drawable backgroundDrawable;

    SimpleDecorator(Context context) {
        this.color = ContextCompat.getColor(context, android.R.color.white);
    }

    public void setDays(List<Long> days) {
        this.availableDays = days;
    }

    /**
     * setDays must be called first with a list that can grow. Otherwise this throws, and a
     * successful call also adds the new days to the caller's list.
     */
    public void updateDays(List<Long> days) {
        this.availableDays.addAll(days);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // With no list set, no day is decorated.
        if (availableDays != null) {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // Linear scan that stops at the first match, so duplicate timestamps are harmless.
            for (Long date : availableDays) {
                calendar.setTimeInMillis(date * 1000);
                if (calendar.get(Calendar.DAY_OF_YEAR) == day.getCalendar().get(Calendar.DAY_OF_YEAR) &&
                        calendar.get(Calendar.YEAR) == day.getCalendar().get(Calendar.YEAR)
                ) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Builds a new span for each decorated day instead of sharing one instance.
        view.addSpan(new ForegroundColorSpan(color));
        view.setBackgroundDrawable(backgroundDrawable);
    }
}

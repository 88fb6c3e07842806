/*
 * Greys out and disables calendar days outside a fixed window that starts at a constant timestamp
 * and ends on the day the decorator was built. The calendar asks shouldDecorate for each day, and
 * decorate applies the disabled text style and blocks selection for the days that match.
 */
package org.mellero.mellero.ui.main.profile.checkin.calendar.decorators;

import android.content.Context;
import android.text.style.TextAppearanceSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;
import java.util.TimeZone;

import org.mellero.mellero.R;

public class DisabledDayDecorator implements DayViewDecorator {

    //April 25, 2017 12:00AM
    public static final long APRIL_25_2017 = 1493078400L;

    private final TextAppearanceSpan disabledSpan;

    private Calendar calendarToday;
    private Calendar calendarApril25;

    public DisabledDayDecorator(Context context) {
        disabledSpan = new TextAppearanceSpan(context, R.style.CalendarDayTextDisabled);
        // Read once here, so "today" stays fixed while this instance lives, even past midnight.
        calendarToday = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        calendarApril25 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendarApril25.setTimeInMillis(APRIL_25_2017 * 1000);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Compares year first, then day of year. For example, day 100 of the start year is before
        // start day 115, but day 10 of the next year is not.
        boolean beforeStartDate = day.getCalendar().get(Calendar.YEAR) < calendarApril25.get(Calendar.YEAR)
                || (day.getCalendar().get(Calendar.YEAR) == calendarApril25.get(Calendar.YEAR)
                && day.getCalendar().get(Calendar.DAY_OF_YEAR) < calendarApril25.get(Calendar.DAY_OF_YEAR));

        boolean afterDate = day.getCalendar().get(Calendar.YEAR) > calendarToday.get(Calendar.YEAR)
                || (day.getCalendar().get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR)
                && day.getCalendar().get(Calendar.DAY_OF_YEAR) > calendarToday.get(Calendar.DAY_OF_YEAR));

        return beforeStartDate || afterDate;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(disabledSpan);
        // Besides the grey text span, this keeps the user from selecting these days.
        view.setDaysDisabled(true);
    }


}

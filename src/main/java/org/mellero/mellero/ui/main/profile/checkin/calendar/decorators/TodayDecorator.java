/*
 * Gives the current day a red rectangle background and its own text style. Unlike the other
 * decorators, which compare dates in UTC, it decides "today" with DateUtils.isToday, which uses
 * the device's default time zone. The drawable and span are created once and reused for the
 * matching day.
 */
package org.mellero.mellero.ui.main.profile.checkin.calendar.decorators;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.text.style.TextAppearanceSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import org.mellero.mellero.R;

/**
 * Highlights the current day
 */
public class TodayDecorator implements DayViewDecorator {

    private final Drawable backgroundDrawable;
    private final TextAppearanceSpan textAppearance;

    public TodayDecorator(Context context) {
        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.rectangle_background_red);
        textAppearance = new TextAppearanceSpan(context, R.style.CurrentDayText);

    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Checked on every call, so the result follows the clock rather than the date the
        // decorator was created.
        return DateUtils.isToday(day.getCalendar().getTimeInMillis());
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(textAppearance);
        view.setBackgroundDrawable(backgroundDrawable);
    }
}

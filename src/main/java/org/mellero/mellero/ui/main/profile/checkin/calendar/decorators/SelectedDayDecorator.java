/*
 * Gives every calendar day the same selection drawable, so a selected day looks the same wherever
 * it is.
 */
package org.mellero.mellero.ui.main.profile.checkin.calendar.decorators;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import org.mellero.mellero.R;

/**
 * Sets the selection drawable for every day
 */
public class SelectedDayDecorator implements DayViewDecorator {

    private Drawable drawable;

    public SelectedDayDecorator(Context context) {
        drawable = AppCompatResources.getDrawable(context, R.drawable.bg_selected_day);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Returning true for every day applies the drawable to all of them, so no day is left with
        // the library's default selection look.
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(drawable);
    }
}

/*
 * Receives the dialog's confirmed day in seconds and its month page changes.
 */
package org.mellero.mellero.ui.main.profile.checkin.calendar;

import java.util.Calendar;

public interface CheckinCalendarListener {
    void onDaySelected(long timeMillis);
    void onPageChanged(Calendar calendar);
}

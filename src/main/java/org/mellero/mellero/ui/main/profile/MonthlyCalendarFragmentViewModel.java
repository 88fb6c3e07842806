/*
 * Builds the cells for a 49-cell month grid from daily activities fetched over the network.
 * refreshData clears the adapter and requests the month's activities from UserService, using a UTC
 * first-of-month timestamp in seconds. Once the response arrives, it appends seven weekday
 * headers, the previous month's trailing days, each day of the month, and next-month days up to
 * the cell limit. Days with a matching activity carry its check-in, setback and trigger flags, and
 * the other days carry only whether they are today.
 */
package org.mellero.mellero.ui.main.profile;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.CalendarItem;
import org.mellero.mellero.data.model.profilemodel.DailyActivity;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.UserService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calendar view model :)
 */
public class MonthlyCalendarFragmentViewModel {
    /**
     * Seven rows of seven cells: one header row plus six week rows.
     */
    private static final int CALENDAR_MAX_SIZE = 49;
    /**
     * Today's date in the same dd-MM-yyyy form as DailyActivity.date, captured once when the view
     * model is built and compared as a string by both today checks.
     */
    private final String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    @Inject
    ServiceGenerator serviceGenerator;
    public List<CalendarItem> calendar;
    private List<DailyActivity> dailyActivitiesPerMonth;
    private int daysInMonth;
    private int firstDay;
    private int daysInLastMonth;
    private String[] months;
    private String month;
    private String[] weekdays;
    private List<Integer> days;
    private long userId;

    MonthlyCalendarFragmentViewModel(String month, int daysInMonth, int firstDay, int daysInLastMonth, Context context, long userId) {
        // Fills serviceGenerator through the user component, and refreshData needs it, so this
        // must run before any refresh.
        MelleRoApplication.getUserComponent().inject(this);
        this.firstDay = firstDay;
        this.daysInMonth = daysInMonth;
        this.daysInLastMonth = daysInLastMonth;
        this.month = month;
        this.userId = userId;
        // Month names are looked up by position, so their order must match Calendar's zero-based
        // month numbers. The weekdays array needs at least seven entries, and refreshData styles
        // the last two as the weekend.
        this.months = context.getResources().getStringArray(R.array.months);
        this.weekdays = context.getResources().getStringArray(R.array.calendar_week_days);
        this.days = new ArrayList<>();
    }

    /**
     * Create timestamp from month string
     *
     * @param monthName year and month string
     * @return timestamp
     */
    private long createTimestampFromMonthName(String monthName) {
        List<String> monthList = Arrays.asList(months);
        int monthNumber, year;
        // Accepts "name year", so "March 2020" gives March's index in months and year 2020; a bare
        // name uses the current UTC year.
        if (monthName.contains(" ")) {
            int index = monthName.indexOf(" ");
            monthNumber = monthList.indexOf(monthName.substring(0, index));
            year = Integer.parseInt(monthName.substring(index + 1, monthName.length()));
        } else {
            year = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.YEAR);
            monthNumber = monthList.indexOf(monthName);
        }
        // Only year, month and day are set, so the time of day stays at the current UTC time; the
        // milliseconds are divided by 1000 to give seconds.
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.set(year, monthNumber, 1);
        return (calendar.getTime().getTime()) / 1000L;
    }

    /**
     * get day of month, for example 2 for the 2nd of March
     *
     * @param dailyActivity dailyActivity
     * @return day of date
     */
    private int getDayOfMonthFromDailyActivity(DailyActivity dailyActivity) {
        // Parses the dd-MM-yyyy date, so "02-03-2020" yields 2.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = df.parse(dailyActivity.date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * method that checks if the activity's date is the same as currentDate
     *
     * @param dailyActivity day saved on server
     * @return true or false
     */
    private boolean isCurrentDayFromCheckInDay(DailyActivity dailyActivity) {
        return currentDate.equals(dailyActivity.date);
    }

    /**
     * method that checks if a day of the shown month is the same as currentDate
     *
     * @param dayOfMonth of a shown month
     * @return true or false
     */
    private boolean isCurrentDay(int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        int month = 0;
        int year;
        List<String> monthList = Arrays.asList(months);

        // Uses the month given at construction, not the text passed to refreshData. When no year
        // is given, it takes the current year in the device's default time zone.
        if (this.month.contains(" ")) {
            int index = this.month.indexOf(" ");
            String monthName = this.month.substring(0, index);
            year = Integer.valueOf(this.month.substring(index + 1, this.month.length()));
            month = monthList.indexOf(monthName);
        } else {
            String monthName = this.month;
            month = monthList.indexOf(monthName);
            year = Calendar.getInstance().get(Calendar.YEAR);
        }
        // The rebuilt date is formatted like currentDate so the two strings can be compared
        // directly.
        c.set(year, month, dayOfMonth);
        String newDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c.getTime());
        return currentDate.equals(newDate);
    }

    /**
     * method that refresh adapter data
     *
     * @param adapter adapter
     * @param text    selected month, optionally followed by the year
     */
    public void refreshData(CalendarItemAdapter adapter, String text) {
        adapter.clear();
        final UserService userService = serviceGenerator.createService(UserService.class);
        userService.getDailyActivities(userId, createTimestampFromMonthName(text)).enqueue(new Callback<List<DailyActivity>>() {
            @Override
            public void onResponse(Call<List<DailyActivity>> call, Response<List<DailyActivity>> response) {
                // An unsuccessful or empty response returns early, so the adapter stays cleared.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                dailyActivitiesPerMonth = response.body();

                // days must stay index-aligned with dailyActivitiesPerMonth
                days.clear();
                // Entry k of days holds the day of month of activity k, so days.indexOf finds the
                // activity for a day; when two activities share a day, only the first is used.
                for (DailyActivity d : dailyActivitiesPerMonth) {
                    days.add(getDayOfMonthFromDailyActivity(d));
                }

                // weekday header: first five days, then the weekend highlighted
                for (int i = 0; i < 5; i++) {
                    adapter.add(new CalendarItem(weekdays[i], false, false, false, false, false));
                }

                for (int i = 5; i < 7; i++) {
                    adapter.add(new CalendarItem(weekdays[i], false, false, false, true, false));
                }

                // trailing days of the previous month
                for (int i = 7, day = (daysInLastMonth - firstDay) + 1; i < firstDay + 7 && day <= daysInLastMonth; i++, day++) {
                    adapter.add(new CalendarItem(String.valueOf(day), false, false, false, true, false));
                }

                // Position i maps to day i - 6 - firstDay, so with firstDay 2, position 9 is day 1
                // and a 31-day month ends at position 39.
                for (int i = firstDay + 7; i < daysInMonth + 7 + firstDay; i++) {
                    if (days.contains(i - 6 - firstDay)) {
                        adapter.add(new CalendarItem(String.valueOf(i - 6 - firstDay), dailyActivitiesPerMonth.get(days.indexOf(i - 6 - firstDay)).hascheckIn,
                                dailyActivitiesPerMonth.get(days.indexOf(i - 6 - firstDay)).hasSetback,
                                dailyActivitiesPerMonth.get(days.indexOf(i - 6 - firstDay)).hasTrigger, false,
                                isCurrentDayFromCheckInDay(dailyActivitiesPerMonth.get(days.indexOf(i - 6 - firstDay)))));
                    } else {
                        adapter.add(new CalendarItem(String.valueOf(i - 6 - firstDay), false, false, false, false, isCurrentDay(i - 6 - firstDay)));
                    }
                }

                // leading days of the next month
                for (int i = adapter.getItemCount(), day = 1; i < CALENDAR_MAX_SIZE && day < 31; i++, day++) {
                    adapter.add(new CalendarItem(String.valueOf(day), false, false, false, true, false));
                }
            }

            @Override
            public void onFailure(Call<List<DailyActivity>> call, Throwable t) {
                // On failure nothing is added, so the grid stays cleared.
                call.cancel();
            }
        });
    }
}

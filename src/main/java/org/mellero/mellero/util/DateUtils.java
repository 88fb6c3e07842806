/*
 * Converts between epoch timestamps, Date objects, Calendar fields and formatted strings for
 * display, age checks and UTC/local time conversions. Most timestamp helpers take seconds and
 * multiply by 1000, while isTheSameDay and isUnderEighteen work in milliseconds. Parsing helpers
 * catch ParseException, print its stack trace and fall back to the current time, an empty string
 * or false, so callers cannot tell a failed parse from a real result. A few formatters are static
 * and shared across calls; methods that take a pattern build a fresh SimpleDateFormat each time.
 */
package org.mellero.mellero.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    public static final int ONE_DAY_IN_MILLIS = 24 * 60 * 60 * 1000;// 86400000
    /**
     * Despite the name this is in seconds: 86400000 / 1000 * 7 = 604800.
     */
    public static final int ONE_WEEK = ONE_DAY_IN_MILLIS / 1000 * 7;
    public static final String TIME_FORMAT = "hh:mm a";
    public static final String DATE_FORMAT = "MM/dd/yyyy";
    public static final String DATE_FORMAT_LONG = "MMM dd, yyyy";
    public static final String DATE_MONTH_FORMAT = "MMMM dd, yyyy";
    public static final String TTI_DATE_FORMAT = "dd MMMM, yyyy";
    public static final String TTI_DATE_TIME_FORMAT = "dd MMMM, yyyy 'at' hh:mm a";
    public static final long BIRTHDAY_EXAMPLE = 631152000000L;
    public static final String TTI_DATE_TIME_FORMAT_LONG = "dd-MM-yyyy HH:mm:ss";
    public static final String DATE_FORMAT_SIMPLE = "MM.dd.yyyy";
    public static final String DATE_FORMAT_ACT_OUT = "EEE, dd MMMM yyyy";
    /**
     * 366 * 24 * 3600 = 31622400 fits in an int; multiplying by 1000L then widens to long, giving
     * 31622400000.
     */
    private static final long ONE_YEAR_IN_MILLIS = 366 * 24 * 3600 * 1000L;
    /**
     * These shared formatters capture the default locale once, at class load, so later locale
     * changes do not reach them.
     */
    private static final SimpleDateFormat sThisWeek = new SimpleDateFormat(
            "EEE h:mm a", Locale.getDefault());
    private static final SimpleDateFormat sThisYear = new SimpleDateFormat(
            "d MMM", Locale.getDefault());
    private static final SimpleDateFormat sOlder = new SimpleDateFormat(
            "d MMM yyyy", Locale.getDefault());
    private static final SimpleDateFormat sToday = new SimpleDateFormat(
            "h:mm a", Locale.getDefault());
    private static final SimpleDateFormat MM_DD_YYYY = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
    public static final String DATE_TIME_FORMAT_LONG = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * Comparisons use the default time zone, and week numbers are compared only inside the same
     * calendar year, so a date in the last days of the previous year falls through to the
     * full-date form even within the current week.
     */
    public static String getFormattedDate(Date date) {
        final Calendar now = Calendar.getInstance();
        final Calendar gregCal = Calendar.getInstance();
        gregCal.setTime(date);
        if (now.get(Calendar.YEAR) == gregCal.get(Calendar.YEAR)) {
            // This year
            if (now.get(Calendar.DAY_OF_YEAR) == gregCal
                    .get(Calendar.DAY_OF_YEAR)) {
                // Today. Show the time
                return sToday.format(date);
            } else if (now.get(Calendar.WEEK_OF_YEAR) == gregCal
                    .get(Calendar.WEEK_OF_YEAR)) {
                // Show the weekday and time
                return sThisWeek.format(date);
            }
            return sThisYear.format(date);
        }
        // Show the full date
        return sOlder.format(date);
    }

    public static String getFormattedDate(long timestamp) {
        // timestamp is in seconds and is scaled to milliseconds.
        return getFormattedDate(new Date(timestamp * 1000));
    }

    /**
     * Returns midnight in UTC; month is Calendar's zero-based month, and the lenient calendar
     * rolls overflow, so day 32 of month 0 becomes day 1 of month 1.
     */
    public static Calendar getDate(int year, int month, int day) {
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DAY_OF_MONTH, day);
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);

        return date;
    }

    /**
     * Checks whether two timestamps in millis fall on the same day.
     */
    public static boolean isTheSameDay(long timestamp1, long timestamp2) {
        boolean same = false;
        // A zero in either timestamp counts as unset and gives false, even when both are zero.
        if (timestamp1 == 0 || timestamp2 == 0) {
            return same;
        }
        // Both are read in the default time zone, so whether a pair lands on one day or two
        // depends on the device zone.
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        calendar1.setTimeInMillis(timestamp1);
        calendar2.setTimeInMillis(timestamp2);

        if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) {
            if (calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)) {
                same = true;
            }
        }
        return same;
    }

    public static long getFirstDayOfMonth(Calendar srcCalendar) {
        // Works on a copy of the instant, so srcCalendar is not changed, but the copy uses the
        // default zone rather than srcCalendar's; the result is seconds at local midnight on day
        // 1.
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(srcCalendar.getTimeInMillis());
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.clear(Calendar.MINUTE);
        date.clear(Calendar.SECOND);
        date.clear(Calendar.MILLISECOND);
        date.set(Calendar.DAY_OF_MONTH, 1);

        return date.getTimeInMillis() / 1000;
    }

    public static Calendar getFirstDayOfMonth(long timeInSeconds) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timeInSeconds * 1000);
        // Reuses the Calendar overload to get seconds, then turns them back into a fresh Calendar.
        timeInSeconds = getFirstDayOfMonth(date);
        Calendar firstDate = Calendar.getInstance();
        firstDate.setTimeInMillis(timeInSeconds * 1000);
        return firstDate;
    }

    public static Calendar getLastDayOfMonth(Calendar calendar) {
        // Mutates and returns the given calendar: step into the next month, jump to its day 1 at
        // 00:00:00, then back one day, landing on the last day of the original month. The
        // millisecond field is not reset by set.
        calendar.add(Calendar.MONTH, 1);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0);
        calendar.add(Calendar.DATE, -1);
        return calendar;
    }

    /**
     * timestamp is epoch seconds; a null timestamp yields 0.
     */
    public static int getDayLeftUntil(Long timestamp) {
        long secondsLeft = 0;
        int daysLeft = 0;

        if (timestamp != null) {
            secondsLeft = timestamp - Calendar.getInstance().getTimeInMillis() / 1000;
            // toDays truncates toward zero, so 36 hours left gives 1 and 36 hours past gives -1.
            daysLeft = (int) TimeUnit.SECONDS.toDays(secondsLeft);
        }

        return daysLeft;
    }

    public static int getHoursLeftUntil(Long timestamp) {
        long secondsLeft = 0;
        int hoursLeft = 0;

        if (timestamp != null) {
            secondsLeft = timestamp - Calendar.getInstance().getTimeInMillis() / 1000;
            // Truncates like getDayLeftUntil: 5399 seconds left gives 1 hour.
            hoursLeft = (int) TimeUnit.SECONDS.toHours(secondsLeft);
        }

        return hoursLeft;
    }

    public static String getBirthdayFormat(Date date) {

        return sOlder.format(date);
    }

    public static String getDateFormatted(Date createdAt) {

        return MM_DD_YYYY.format(createdAt);
    }

    /**
     * Unlike getAgeFromTimestamp, timestamp here is in milliseconds.
     */
    public static boolean isUnderEighteen(long timestamp) {

        Calendar eighteenYearsAgo = Calendar.getInstance();
        eighteenYearsAgo.add(Calendar.YEAR, -18);

        // Born after the same calendar date 18 years ago
        return timestamp > eighteenYearsAgo.getTimeInMillis();
    }

    /**
     * timestamp is in seconds. The age drops by one while today's month and day are before the
     * birth month and day.
     */
    public static int getAgeFromTimestamp(long timestamp) {

        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob.setTimeInMillis(timestamp * 1000);

        // E.g. a 30-year difference with birth month 9 and current month 2 starts at 30 and drops
        // to 29 below.
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        return age;
    }

    public static String getAgeFromTimestampString(long timestamp) {

        return String.valueOf(getAgeFromTimestamp(timestamp));
    }

    public static Date getDateFromTimestamp(long timestamp) {

        return new Date(timestamp * 1000);
    }

    public static Date getFormattedTime(String timeString) {
        // Only time fields are parsed, in the default zone, so the Date lands on the epoch day; a
        // parse failure returns the current moment instead.
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        Date date = new Date();
        try {
            date = sdf.parse(timeString);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    // Formats the time in 12-hour format
    public static String getFormattedTime(Date date) {
        final SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * The time is read as UTC on the epoch day, so formatting the result in the local zone shows
     * local clock time; null, empty or unparsable input returns the current moment.
     */
    public static Date getUTCToLocalTime(String timeString) {
        Date date = new Date();

        if (timeString != null && !timeString.isEmpty()) {
            final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                date = sdf.parse(timeString);
            } catch (final ParseException e) {
                e.printStackTrace();
            }
        }

        return date;
    }

    /**
     * Parses day, month name in the default locale and year as UTC midnight; null, empty or
     * unparsable input returns the current time.
     */
    public static Date getHabitReminderLocalDate(String dateString) {
        Calendar instance = Calendar.getInstance();

        if (dateString != null && !dateString.isEmpty()) {
            final SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date date = sdf.parse(dateString);
                instance.setTime(date);
            } catch (final ParseException e) {
                e.printStackTrace();
            }
        }

        return instance.getTime();
    }

    public static String formatUTCToLocalDate(String dateString, String inputPattern, String outputPattern) {
        String formattedDate = "";

        if (dateString != null && !dateString.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat(inputPattern);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Only the input formatter is set to UTC, so the output is printed in the device's
            // default zone; the result is empty for null, empty or unparsable input.
            SimpleDateFormat sdf_out = new SimpleDateFormat(outputPattern);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date date = sdf.parse(dateString);
                formattedDate = sdf_out.format(date);
            } catch (final ParseException e) {
                e.printStackTrace();
            }
        }

        return formattedDate;
    }

    public static String getLocalToUTCDate(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // setTimeZone keeps the instant, so utcDate equals date; the UTC formatter below does the
        // shift, e.g. 09:30 local in a zone two hours ahead of UTC prints 07:30:00.
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date utcDate = calendar.getTime();

        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        return sdf.format(utcDate);
    }

    public static String formatDateWithPattern(String dateString, String patternFrom, String patternTo) {

        // Both sides use English month and day names; a parse failure yields an empty string.
        SimpleDateFormat sdf_start = new SimpleDateFormat(patternFrom, Locale.ENGLISH);
        SimpleDateFormat sdf_end = new SimpleDateFormat(patternTo, Locale.ENGLISH);

        String formattedDate = "";

        try {
            Date date = sdf_start.parse(dateString);
            if (date != null) {
                formattedDate = sdf_end.format(date);
            }
        } catch (final ParseException e) {
            e.printStackTrace();
        }

        return formattedDate;
    }

    public static Date convertStringToDate(String stringDate, String givenPattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(givenPattern, Locale.ENGLISH);
        // Stays as the current moment if parsing fails.
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(stringDate);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatDate(Date date, String givenPattern) {
        // Uses the default locale, unlike the English-locale parsers above.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(givenPattern);
        return simpleDateFormat.format(date);
    }

    public static boolean compareDates(String a, String b, String pattern) {
        boolean compareDates = false;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            Date dateA = simpleDateFormat.parse(a);
            Date dateB = simpleDateFormat.parse(b);
            // True only when a is strictly later than b; equal dates and parse failures give
            // false.
            if (dateA != null && dateB != null && dateA.after(dateB)) {
                compareDates = true;
            }
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return compareDates;
    }

}

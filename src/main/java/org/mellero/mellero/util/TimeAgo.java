/*
 * Turns a UTC timestamp string into an English relative phrase such as "3 hours ago", choosing
 * seconds, minutes, hours, days, weeks, months or years by the elapsed time. A string that fails
 * to parse gives null.
 */
package org.mellero.mellero.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeAgo {
    public static String covertTimeToText(String dataDate) {
        String convTime = null;

        try {

            // The 'Z' is matched as a literal and the UTC zone is set explicitly, so the instant
            // is read as UTC regardless of the device zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date datePast = dateFormat.parse(dataDate);
            Date dateNow = new Date();

            long millis;
            if (datePast != null) {
                millis = dateNow.getTime() - datePast.getTime();
            } else {
                millis = dateNow.getTime();
            }
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
            long hours = TimeUnit.MILLISECONDS.toHours(millis);
            long days = TimeUnit.MILLISECONDS.toDays(millis);
            // A date in the future gives negative counts, which land in the "now" branch, as do 0
            // and 1 seconds.
            if (seconds < 60) {
                if (seconds <= 1) {
                    convTime = "now";
                } else {
                    convTime = seconds + " " + "seconds ago";
                }
            } else if (minutes < 60) {
                if (minutes <= 1) {
                    convTime = minutes + " " + "minute ago";
                } else {
                    convTime = minutes + " " + "minutes ago";
                }
            } else if (hours < 24) {
                if (hours <= 1) {
                    convTime = hours + " " + "hour ago";
                } else {
                    convTime = hours + " " + "hours ago";
                }
            } else if (days >= 7) {
                // Months and years use fixed 30- and 360-day lengths with integer division: 45
                // days gives 1 month and 400 days gives 1 year, while 7 to 30 days give weeks,
                // e.g. 20 days gives 2 weeks.
                if (days > 360) {
                    int year = (int) days / 360;
                    if (year == 1) convTime = year + " " + "year ago";
                    else convTime = year + " " + "years ago";

                } else if (days > 30) {

                    int month = (int) days / 30;

                    if (month == 1) convTime = month + " " + "month ago";
                    else convTime = month + " " + "months ago";

                } else {
                    int week = (int) days / 7;
                    if (week == 1) convTime = week + " " + "week ago";
                    else convTime = days / 7 + " " + "weeks ago";

                }
            } else if (days < 7) {
                if (days == 1) convTime = days + " " + "day ago";
                else convTime = days + " " + "days ago";
            }

        } catch (ParseException e) {
            // On parse failure convTime stays null and is returned as is.
            e.printStackTrace();
        }
        return convTime;
    }
}

/*
 * Stand-in for com.layer.atlas.util.Util (Layer Atlas, not served): the two helpers the chat
 * screen calls.
 */
package com.layer.atlas.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class Util {
    private Util() {
    }

    /** "Today" or "Yesterday", else the weekday within the last week, else the date. */
    public static String formatTimeDay(Context context, Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        for (Calendar c : new Calendar[]{day, today}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        long days = Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / (double) DateUtils.DAY_IN_MILLIS);
        if (days == 0 || days == 1) {
            return DateUtils.getRelativeTimeSpanString(day.getTimeInMillis(), today.getTimeInMillis(),
                    DateUtils.DAY_IN_MILLIS).toString();
        }
        if (days > 1 && days < 7) {
            return new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
    }

    public static void copyToClipboard(Context context, int descriptionResId, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(descriptionResId), text));
    }
}

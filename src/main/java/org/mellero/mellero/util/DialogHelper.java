package org.mellero.mellero.util;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import org.mellero.mellero.R;

/**
 * Helper class used to show dialogs.
 */
public class DialogHelper {

    /**
     * Create a dialog with an OK button and a null click listener.
     *
     * @param context          context to display the dialog in.
     * @param title            the title of the new dialog.
     * @param fullErrorMessage a possible error message
     */
    public static void createSingleActionDialog(Context context, String title, CharSequence fullErrorMessage) {
        // With a null listener the OK button only dismisses the dialog.
        createSingleActionDialog(context, title, fullErrorMessage, R.string.ok, null);
    }

    /**
     * Create a dialog with a click listener.
     *
     * @param context                    context to display the dialog in.
     * @param title                      the title of the new dialog.
     * @param fullErrorMessage           a possible error message.
     * @param positiveButtonText         the text for the positive button.
     * @param positiveButtonClickListener the listener for the positive button.
     */
    public static void createSingleActionDialog(Context context, String title, CharSequence fullErrorMessage,
                                                int positiveButtonText, DialogInterface.OnClickListener positiveButtonClickListener) {

        // The dialog is built and shown at once, so the context must be able to host a dialog
        // window.
        new AlertDialog.Builder(context)
                .setPositiveButton(positiveButtonText, positiveButtonClickListener)
                .setTitle(title)
                .setMessage(fullErrorMessage)
                .create()
                .show();
    }

    /**
     * Create a two action dialog.
     *
     * @param context                    context to display the dialog in.
     * @param title                      the title of the new dialog.
     * @param fullErrorMessage           a possible error message.
     * @param positiveButtonText         the text for the positive button.
     * @param positiveButtonClickListener the listener for the positive button.
     * @param negativeButtonText         the text for the negative button.
     */
    public static void createTwoActionDialog(Context context, String title, CharSequence fullErrorMessage,
                                             int positiveButtonText, DialogInterface.OnClickListener positiveButtonClickListener,
                                             int negativeButtonText) {
        // The negative button has a null listener, so it only dismisses the dialog. The caller is
        // told nothing about a cancel.
        new AlertDialog.Builder(context)
                .setPositiveButton(positiveButtonText, positiveButtonClickListener)
                .setNegativeButton(negativeButtonText, null)
                .setTitle(title)
                .setMessage(fullErrorMessage)
                .create()
                .show();
    }

    /**
     * Create a two action dialog without a title.
     *
     * @param context                    context to display the dialog in.
     * @param fullErrorMessage           a possible error message.
     * @param positiveButtonText         the text for the positive button.
     * @param positiveButtonClickListener the listener for the positive button.
     * @param negativeButtonText         the text for the negative button.
     */
    public static void createTwoActionDialog(Context context, CharSequence fullErrorMessage,
                                             int positiveButtonText, DialogInterface.OnClickListener positiveButtonClickListener,
                                             int negativeButtonText) {
        new AlertDialog.Builder(context)
                .setPositiveButton(positiveButtonText, positiveButtonClickListener)
                .setNegativeButton(negativeButtonText, null)
                .setMessage(fullErrorMessage)
                .create()
                .show();
    }

    /**
     * Create and show a time picker dialog.
     *
     * @param context                   context to display the dialog in.
     * @param onTimeSetListener         the listener that will be triggered when the time is chosen.
     * @param selectedHourOfDay         the hour of the day passed as an initial value.
     * @param selectedMinute            the minute passed as an initial value.
     */
    public static void createTimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener onTimeSetListener,
                                              int selectedHourOfDay, int selectedMinute) {

        // The last argument false selects the 12-hour display. selectedHourOfDay is still 0 to 23.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, onTimeSetListener,
                selectedHourOfDay, selectedMinute, false);

        // transparent window background below Lollipop
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Only runs below API 21. Newer versions keep the default window background.
            timePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        timePickerDialog.show();
    }

    /**
     * Create and show a date picker dialog.
     *
     * @param context                   context to display the dialog in.
     * @param onDateSetListener         the listener triggered when the date is set.
     * @param selectedYear              the year set as the inital value.
     * @param selectedMonthOfYear       the selected month of the year.
     * @param selectedDayOfMonth        the selected day of the month.
     * @param minimumPossibleDateInMillis  the start of the time interval. if 0, no limit will be set.
     * @param maximumPossibleDateInMillis  the end of the time interval. if 0, no limit will be set.
     */
    public static void createDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener onDateSetListener,
                                              int selectedYear, int selectedMonthOfYear,
                                              int selectedDayOfMonth, long minimumPossibleDateInMillis,
                                              long maximumPossibleDateInMillis) {

        // selectedMonthOfYear is zero-based as in Calendar, so 0 means January.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, onDateSetListener,
                selectedYear, selectedMonthOfYear, selectedDayOfMonth);

        // Zero or a negative value leaves the lower bound unset, so the epoch itself cannot be
        // used as a limit. Both bounds are epoch milliseconds.
        if (minimumPossibleDateInMillis > 0) {
            datePickerDialog.getDatePicker().setMinDate(minimumPossibleDateInMillis);
        }

        // Same rule for the upper bound: only a positive value sets it.
        if (maximumPossibleDateInMillis > 0) {
            datePickerDialog.getDatePicker().setMaxDate(maximumPossibleDateInMillis);
        }

        // transparent window background below Lollipop
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        datePickerDialog.show();
    }

    /**
     * Create a dialog that has two actions that both use the same click listener.
     *
     * @param context                    context to display the dialog in.
     * @param title                      the title of the dialog.
     * @param fullErrorMessage           a possible error message.
     * @param positiveButtonText         the text for the positive button.
     * @param dialogClickListener       the listener for both actions.
     * @param negativeButtonText         the text for the negative button.
     */
    public static void createTwoActionListenerDialog(Context context, String title, CharSequence fullErrorMessage,
                                                     int positiveButtonText,
                                                     DialogInterface.OnClickListener dialogClickListener,
                                                     int negativeButtonText) {
        // Both buttons share one listener. It tells them apart by its which argument,
        // DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
        new AlertDialog.Builder(context)
                .setPositiveButton(positiveButtonText, dialogClickListener)
                .setNegativeButton(negativeButtonText, dialogClickListener)
                .setTitle(title)
                .setMessage(fullErrorMessage)
                .create()
                .show();
    }

    /**
     * Create a dialog with two actions
     *
     * @param context                    context to display the dialog in.
     * @param fullErrorMessage           a possible error message.
     * @param positiveButtonText         the text for the positive button.
     * @param dialogClickListener       the listener for the dialog.
     * @param negativeButtonText         the text for the negative button.
     */
    public static void createTwoActionListenerDialog(Context context, CharSequence fullErrorMessage,
                                                     int positiveButtonText,
                                                     DialogInterface.OnClickListener dialogClickListener,
                                                     int negativeButtonText) {
        // Same as the titled variant: one listener receives both button clicks.
        new AlertDialog.Builder(context)
                .setPositiveButton(positiveButtonText, dialogClickListener)
                .setNegativeButton(negativeButtonText, dialogClickListener)
                .setMessage(fullErrorMessage)
                .create()
                .show();
    }

    /**
     * Create a dialog without a title, with a message and a single button.
     *
     * @param context                    context to display the dialog in.
     * @param fullErrorMessage           a possible error message.
     */
    public static void createSingleActionDialogWithoutTitle(Context context, CharSequence fullErrorMessage) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setPositiveButton(R.string.ok, null)
                .setMessage(fullErrorMessage)
                .create();

        // A window feature must be requested before the dialog content is installed. This call
        // therefore has to stay before show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.show();
    }
}

/*
 * Dialog fragment showing a month calendar on which the user picks a day, with check-in and
 * acted-out days marked by decorators. getFragment packs the initial sobriety date into the
 * arguments. onCreateDialog reads that date, limits the range to the end of the current month,
 * splits the held sobriety states into check-in and acted-out date lists, and attaches those lists
 * to their decorators. States can arrive before or after the dialog is built through
 * setSobrietyStateList, and later batches are appended and redrawn. Paging to a month that starts
 * before the oldest date held, and confirming with OK, are reported through
 * CheckinCalendarListener.
 */
package org.mellero.mellero.ui.main.profile.checkin.calendar;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.SobrietyState;
import org.mellero.mellero.databinding.CalendarDialogBinding;
import org.mellero.mellero.ui.main.profile.checkin.calendar.decorators.ActedOutDecorator;
import org.mellero.mellero.ui.main.profile.checkin.calendar.decorators.CheckinDecorator;
import org.mellero.mellero.ui.main.profile.checkin.calendar.decorators.DisabledDayDecorator;
import org.mellero.mellero.ui.main.profile.checkin.calendar.decorators.InitialSobrietyDateDecorator;
import org.mellero.mellero.ui.main.profile.checkin.calendar.decorators.SelectedDayDecorator;
import org.mellero.mellero.ui.main.profile.checkin.calendar.decorators.TodayDecorator;
import org.mellero.mellero.util.DateUtils;

public class CheckinCalendarDialog extends AppCompatDialogFragment {
    private static final String INIT_SOBRIETY_DATE = "initSobrietyDate";
    private CalendarDialogBinding binding;
    /**
     * Every state received so far. It is null until setSobrietyStateList or onCreateDialog
     * supplies a list, and later batches are appended to it.
     */
    private List<SobrietyState> sobrietyStates;
    /**
     * Dates of acted-out days, in the same seconds units as SobrietyState.date, handed to
     * actedOutDecorator through setDays.
     */
    private List<Long> actedOutDays;
    private List<Long> checkinDays;
    private ActedOutDecorator actedOutDecorator;
    private CheckinDecorator checkinDecorator;
    private CheckinCalendarListener listener;
    /**
     * Paging threshold in seconds. A month page starting before it fires onPageChanged.
     * onCreateDialog resets it to the current time, and batches parsed later can lower it.
     */
    private long minDateAlreadyHave;

    public static CheckinCalendarDialog getFragment(long initSobrietyDate) {
        Bundle args = new Bundle();
        args.putLong(INIT_SOBRIETY_DATE, initSobrietyDate);

        CheckinCalendarDialog fragment = new CheckinCalendarDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Assumes the arguments exist, so the fragment must be created through getFragment.
        long initSobrietyDate = getArguments().getLong(INIT_SOBRIETY_DATE);

        // Inflated without a parent because the AlertDialog below takes the root view through
        // setView.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_checkin_calendar, null, false);

        binding.calendarView.setLeftArrowMask(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_dark_left));
        binding.calendarView.setRightArrowMask(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_dark_right));
        binding.calendarView.setTitleAnimationOrientation(1);
        binding.calendarView.setHeaderTextAppearance(R.style.CalendarHeaderText);
        binding.calendarView.setWeekDayTextAppearance(R.style.CalendarWeekDayText);

        // Today starts selected, so pressing OK without tapping a day reports today.
        binding.calendarView.setSelectedDate(Calendar.getInstance());
        // Earliest selectable month, as a unix timestamp in seconds
        binding.calendarView.state().edit()
                .setMaximumDate(DateUtils.getLastDayOfMonth(Calendar.getInstance()))
                .setMinimumDate(DateUtils.getFirstDayOfMonth(1493078400L))
                .commit();

        actedOutDecorator = new ActedOutDecorator(getContext());
        checkinDecorator = new CheckinDecorator(getContext());

        actedOutDays = new ArrayList<>();
        checkinDays = new ArrayList<>();

        // With needNotify false, the parsed lists replace actedOutDays and checkinDays before the
        // next lines hand them to the decorators. If no states have arrived yet, it only creates
        // an empty list for later batches to append to.
        parseSobrietyDays(false);

        actedOutDecorator.setDays(actedOutDays);
        checkinDecorator.setDays(checkinDays);

        binding.calendarView.addDecorators(
                new SelectedDayDecorator(getContext()),
                new TodayDecorator(getContext()),
                new InitialSobrietyDateDecorator(getContext(), initSobrietyDate),
                actedOutDecorator,
                checkinDecorator,
                new DisabledDayDecorator(getContext()));

        // Starts the threshold at the current time in seconds; only batches parsed after this
        // point can lower it.
        minDateAlreadyHave = Calendar.getInstance().getTimeInMillis() / 1000;

        binding.calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // The month start is turned into seconds to compare with the threshold. For
                // example, with a threshold of 1000, a page starting at 900 fires onPageChanged,
                // while one starting at 1200 does nothing.
                if (listener != null && (date.getCalendar().getTimeInMillis() / 1000) < minDateAlreadyHave)
                    listener.onPageChanged(date.getCalendar());
            }
        });

        return new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (listener != null) {
                            // Starts from now and overwrites year, month and day with the
                            // selection, so the time of day is the current clock time. The result
                            // is divided by 1000 and sent as whole seconds.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, binding.calendarView.getSelectedDate().getYear());
                            calendar.set(Calendar.MONTH, binding.calendarView.getSelectedDate().getMonth());
                            calendar.set(Calendar.DAY_OF_MONTH, binding.calendarView.getSelectedDate().getDay());
                            listener.onDaySelected(calendar.getTimeInMillis() / 1000);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    // Cancel only closes the dialog; the listener is not told.
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .create();
    }

    /**
     * Before the dialog is built, the given list itself is kept and parsed in onCreateDialog.
     * Afterwards sobrietyStates is non-null, so the batch is appended and the whole list is parsed
     * again with a redraw.
     */
    public void setSobrietyStateList(List<SobrietyState> list) {
        if (sobrietyStates == null)
            sobrietyStates = list;
        else {
            sobrietyStates.addAll(list);
            parseSobrietyDays(true);
        }
    }

    public void setCalendarListener(CheckinCalendarListener listener) {
        this.listener = listener;
    }

    /**
     * Sorts each state's date into the check-in or acted-out list by state code, skipping empty
     * days and unknown codes, and tracks the oldest date. needNotify true appends to the existing
     * lists and pushes this pass's lists to the decorators with a redraw. needNotify false
     * replaces the lists without touching the decorators.
     */
    private void parseSobrietyDays(boolean needNotify) {
        if (sobrietyStates == null)
            sobrietyStates = new ArrayList<>();
        else {
            List<Long> acts = new ArrayList<>();
            List<Long> checkins = new ArrayList<>();

            for (SobrietyState day : sobrietyStates) {
                switch (day.state) {
                    case SobrietyDaySate.STATE_CHECKIN:
                        checkins.add(day.date);
                        break;
                    case SobrietyDaySate.STATE_ACTED_OUT:
                        acts.add(day.date);
                        break;
                    case SobrietyDaySate.STATE_EMPTY:
                        break;
                }

                // For example, a threshold of 500 and a state dated 300 lowers the threshold to
                // 300.
                if (day.date < minDateAlreadyHave)
                    minDateAlreadyHave = day.date;
            }

            if (needNotify){
                actedOutDays.addAll(acts);
                checkinDays.addAll(checkins);

                checkinDecorator.updateDays(checkins);
                actedOutDecorator.updateDays(acts);
                // The decorators' day sets changed, so the calendar must be told to redraw its
                // decorations.
                binding.calendarView.invalidateDecorators();
            } else {
                actedOutDays = acts;
                checkinDays = checkins;
            }
        }

    }

    /**
     * State codes read from SobrietyState.state; codes outside these three match no case and are
     * skipped.
     */
    @IntDef({SobrietyDaySate.STATE_CHECKIN,
            SobrietyDaySate.STATE_ACTED_OUT,
            SobrietyDaySate.STATE_EMPTY})
    private @interface SobrietyDaySate {
        int STATE_EMPTY = 0;
        int STATE_CHECKIN = 1;
        int STATE_ACTED_OUT = 2;
    }
}

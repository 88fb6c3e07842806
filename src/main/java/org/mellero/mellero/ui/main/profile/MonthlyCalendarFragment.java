/*
 * Shows one month of a user's activity calendar as a seven-column grid. getInstance packs the
 * month label, the day counts, the first-day offset and the user id into the fragment's arguments,
 * and onCreateView reads them back. onActivityCreated then builds the view model, grid layout and
 * adapter from those values. When a tab is selected, onPageViewChanged asks the view model to
 * refill the adapter for that tab's month.
 */
package org.mellero.mellero.ui.main.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import java.util.Objects;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.MonthlyCalendarFragmentBinding;

/**
 * monthly calendar page
 */
public class MonthlyCalendarFragment extends Fragment {
    /**
     * The three day-count keys are public, while the month key below is private and the user id
     * uses the literal "userId" key in both getInstance and onCreateView.
     */
    public static final String FIRST_DAY_KEY = "firstDayOfWeek";
    public static final String DAYS_IN_MONTH_KEY = "daysInMonth";
    public static final String DAYS_IN_LAST_MONTH_KEY = "daysInLastMonth";
    private static final String MONTH_KEY = "month";
    private MonthlyCalendarFragmentBinding binding;
    private int firstDay;
    private int daysInMonth;
    private int daysInLastMonth;
    private String month;
    private CalendarItemAdapter adapter;
    private long userId;

    /**
     * MonthlyCalendarFragment instance
     *
     * @param month          current month
     * @param daysInMonth    number of days in current month
     * @param firstDay       first day of week
     * @param daysInLastMonth number of days for last month
     * @param userId         user whose activities are shown
     * @return fragment
     */
    public static MonthlyCalendarFragment getInstance(String month, int daysInMonth, int firstDay, int daysInLastMonth, long userId) {
        // The framework recreates fragments through the no-argument constructor and restores their
        // arguments, so the month data is stored in the arguments and read back in onCreateView.
        MonthlyCalendarFragment monthlyCalendarFragment = new MonthlyCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MONTH_KEY, month);
        bundle.putInt(DAYS_IN_MONTH_KEY, daysInMonth);
        bundle.putInt(FIRST_DAY_KEY, firstDay);
        bundle.putInt(DAYS_IN_LAST_MONTH_KEY, daysInLastMonth);
        bundle.putLong("userId", userId);
        monthlyCalendarFragment.setArguments(bundle);
        return monthlyCalendarFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthly_calendar, container, false);

        // Without arguments the fields keep their defaults: zero counts, a null month and user id
        // zero.
        if (getArguments() != null) {
            month = getArguments().getString(MONTH_KEY);
            daysInMonth = getArguments().getInt(DAYS_IN_MONTH_KEY);
            firstDay = getArguments().getInt(FIRST_DAY_KEY);
            daysInLastMonth = getArguments().getInt(DAYS_IN_LAST_MONTH_KEY);
            userId = getArguments().getLong("userId");
        }

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setRetainInstance(true);
        // The view model is created here, after onCreateView has filled the fields from the
        // arguments, and onPageViewChanged relies on it being set before any tab change.
        binding.setViewModel(new MonthlyCalendarFragmentViewModel(month, daysInMonth, firstDay, daysInLastMonth, binding.calendarRecyclerView.getContext(), userId));
        // Seven columns make each row one week, which matches the seven header cells the view
        // model adds first.
        binding.calendarRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        adapter = new CalendarItemAdapter();
        binding.calendarRecyclerView.setAdapter(adapter);
        binding.calendarRecyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));
    }

    /**
     * refresh data when current page changes
     *
     * @param tab page
     */
    public void onPageViewChanged(TabLayout.Tab tab) {
        // While the fragment is detached, a tab change does nothing.
        if (isAdded()) {
            if (binding != null) {
                binding.progressBar.setVisibility(View.INVISIBLE); //stop possibly existing spinner
            }
            // The two timestamps bracket the refreshData call. Retrofit's enqueue returns before
            // the response arrives, so the gap covers only the clearing and the request setup, and
            // the spinner appears only when that takes more than 999 ms.
            long t1 = Calendar.getInstance().getTimeInMillis();
            //get new data for selected month
            if (tab.getText() != null) {
                binding.getViewModel().refreshData(adapter, tab.getText().toString());
            }
            long t2 = Calendar.getInstance().getTimeInMillis();
            if (binding != null && (t2 - t1) > 999) {
                binding.progressBar.setVisibility(View.VISIBLE); //start a spinner
            }
        }
    }
}

/*
 * Shows one user's activity as swipeable monthly calendar pages, with one tab per month. onCreate
 * reads the user id and takes a start date from MonthlyActivityViewModel, using the own or the
 * friend date. setTabs then walks month by month from that start to today. For each month it adds
 * a MonthlyCalendarFragment to CalendarPagerAdapter, together with the month's length, its first
 * weekday and the previous month's length. Tabs and pager are then tied together so a selection
 * moves the pager and tells that page's fragment, and a delayed task finally selects the most
 * recent month.
 */
package org.mellero.mellero.ui.main.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;

import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.CalendarBinding;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.ViewModelCallbacks;

public class MonthlyActivityCalendarActivity extends BaseActivity {

    /**
     * Extra key shared by getStartIntent, which writes it, and onCreate, which reads it.
     */
    private static final String USER_ID = "userId";
    /**
     * setTabs divides the elapsed time by this to estimate how many month pages to build.
     */
    private static final double AVERAGE_MILLIS_PER_MONTH = 2.629728E9;

    private CalendarBinding binding;
    private ViewModelCallbacks callbacks;
    private CalendarPagerAdapter pagerAdapter;
    /**
     * Start date as given by the view model; setTabs treats it as seconds.
     */
    private long creationDate;
    private long userId;

    /**
     * The user id travels as a long extra; onCreate falls back to -1 when the extra is missing.
     */
    public static Intent getStartIntent(Context context, long userId) {
        Intent intent = new Intent(context, MonthlyActivityCalendarActivity.class);
        intent.putExtra(USER_ID, userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_monthly_calendar);

        // An absent extra gives -1; the stored current user id is used only when there is no
        // intent at all.
        if (getIntent() != null)
            userId = getIntent().getLongExtra(USER_ID, -1);
        else
            userId = Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId());

        setSupportActionBar(binding.toolbarCalendar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_white_24dp));
        }
        binding.toolbarCalendar.setTitle(getResources().getString(R.string.monthly_activity));
        binding.toolbarCalendar.setTitleTextColor(getResources().getColor(R.color.white));
        binding.toolbarCalendar.inflateMenu(R.menu.montly_calendar);

        callbacks = this;
        // The activity passes itself as ViewModelCallbacks, so repository errors reach its
        // onServerError.
        MonthlyActivityViewModel viewModel = new MonthlyActivityViewModel(callbacks, userId);
        binding.setCalendarViewModel(viewModel);

        // The same id test as in the view model picks which of its two dates was filled. setTabs
        // reads creationDate, so this assignment must precede it.
        if (userId == Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId()))
            creationDate = viewModel.getCreationDate();
        else
            creationDate = viewModel.getFriendCreationDate();

        ViewPager pager = binding.calendarViewPager;
        // The adapter has to exist before setTabs fills it, and the pager receives it only once
        // every month page has been added.
        pagerAdapter = new CalendarPagerAdapter(getSupportFragmentManager());

        setTabs(binding.monthTabs);
        pager.setAdapter(pagerAdapter);

        binding.toolbarCalendar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The toolbar menu item jumps to the last page, which is the most recent month.
                binding.monthTabs.setScrollPosition(pagerAdapter.getCount() - 1, 0f, true);
                pager.setCurrentItem(pagerAdapter.getCount() - 1);
                return true;
            }
        });

        // With fewer than 5 months the tabs are fixed so they share the width; otherwise the
        // layout's own mode stays.
        if (pagerAdapter.getCount() < 5)
            binding.monthTabs.setTabMode(TabLayout.MODE_FIXED);
        binding.monthTabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the titles
        // passed to addFragment are what the tabs show.
        binding.monthTabs.setupWithViewPager(pager);
        binding.monthTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the tab strip, the pager and the page's fragment in step for every
                // selection.
                binding.monthTabs.setScrollPosition(tab.getPosition(), 0f, true);
                pager.setCurrentItem(tab.getPosition());
                pagerAdapter.pageViewChanged(tab.getPosition(), tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs 100 ms later on this thread's Handler. It notifies the first page, then selects the
        // last month, which goes through onTabSelected above when that tab is not already
        // selected. If no month was added, getTabAt returns null and requireNonNull throws.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pagerAdapter.pageViewChanged(0, binding.monthTabs.getTabAt(0));
                Objects.requireNonNull(binding.monthTabs.getTabAt(pagerAdapter.getCount() - 1)).select();
            }
        }, 100);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item, the home arrow included, closes the screen.
        supportFinishAfterTransition();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.montly_calendar, menu);
        return true;
    }

    /**
     * Splits a "Month Year" title, looks up the month's index in R.array.months and returns a pair
     * of days in that month and days in the month before. Example: index 1 with year 2024 gives
     * February 2024 in GregorianCalendar, so the result is (29, 31). A non-numeric year throws
     * NumberFormatException.
     */
    private Pair<Integer, Integer> getDaysPerMonth(Context context, String month) {
        int currentYear;
        int currentMonth;

        List<String> monthTitles = Arrays.asList(context.getResources().getStringArray(R.array.months));

        if (month.contains(" ")) {
            int spaceIndex = month.indexOf(" ");
            String monthString = month.substring(0, spaceIndex);
            String yearString = month.substring(spaceIndex + 1);
            currentMonth = monthTitles.indexOf(monthString);
            currentYear = Integer.valueOf(yearString);
        } else {
            currentMonth = monthTitles.indexOf(month);
            currentYear = 1;
        }

        int previousYear = currentYear;

        int previousMonth = currentMonth - 1;
        if (currentMonth == 0)
            previousYear -= 1;

        GregorianCalendar currentCalender = new GregorianCalendar(currentYear, currentMonth, 1);
        GregorianCalendar previousCalendar = new GregorianCalendar(previousYear, previousMonth, 1);

        int prevMonthNumOfDays = previousCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int currMonthNumOfDays = currentCalender.getActualMaximum(Calendar.DAY_OF_MONTH);

        return new Pair<>(currMonthNumOfDays, prevMonthNumOfDays);
    }

    /**
     * Maps Calendar.DAY_OF_WEEK (Sunday 1 to Saturday 7) to a Monday-first index from 0 to 6:
     * Monday 2 becomes 0, Saturday 7 becomes 5 and Sunday 1 becomes 6. Example: month 0 of 2024
     * starts on a Monday, so the result is 0.
     */
    public int getFirstDayOfMonth(int month, int year) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, 1);
        int day = cal.get(Calendar.DAY_OF_WEEK);

        if (day >= 2) {
            day -= 2;
        } else if (day == 1) {
            day += 5;
        }

        return day;
    }

    /**
     * Adds one pager page and one tab for each month, from the start month through the current
     * month.
     */
    private void setTabs(TabLayout tabLayout) {
        String[] titles = tabLayout.getContext().getResources().getStringArray(R.array.months);

        Timestamp stamp = new Timestamp(creationDate);
        // The stored value is multiplied by 1000 to turn seconds into milliseconds; this local
        // Date hides the field of the same name for the rest of the method.
        Date creationDate = new Date(stamp.getTime() * 1000);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(creationDate);
        int creationMonth = calendar.get(Calendar.MONTH);
        int creationYear = calendar.get(Calendar.YEAR);
        // Snapping to day 1 measures the span from the start of the first month.
        calendar.set(creationYear, creationMonth, 1);
        creationDate = calendar.getTime();

        Date today = new Date();
        // The span is kept negative, so the loop below runs while i is below its absolute value.
        double numOfMonths = -Math.abs(creationDate.getTime() - today.getTime()) / AVERAGE_MILLIS_PER_MONTH;


        int currentMonth;
        int currentYear;
        calendar = Calendar.getInstance();
        calendar.setTime(creationDate);
        currentMonth = calendar.get(Calendar.MONTH);
        int startYear = calendar.get(Calendar.YEAR);
        currentYear = startYear;

        calendar.setTime(today);
        int currentRealYear = calendar.get(Calendar.YEAR);

        // Runs once per started average month: a span of 3.5 gives i = 0, 1, 2, 3, which is four
        // pages, while a span of exactly 3.0 gives three.
        for (int i = 0; i < -numOfMonths; i++) {
            // When the start year differs from the current year, every title carries its year;
            // otherwise titles are bare month names. getDaysPerMonth is always given the name with
            // a year, because it parses one.
            if (startYear != currentRealYear) {
                pagerAdapter.addFragment(titles[currentMonth] + " " + String.valueOf(currentYear), getDaysPerMonth(tabLayout.getContext(), titles[currentMonth] + " " + currentYear).first, getFirstDayOfMonth(currentMonth, currentYear), getDaysPerMonth(tabLayout.getContext(), titles[currentMonth] + " " + currentYear).second, userId);
                tabLayout.addTab(tabLayout.newTab().setText(titles[currentMonth] + " " + String.valueOf(currentYear)));
            } else {
                pagerAdapter.addFragment(titles[currentMonth], getDaysPerMonth(tabLayout.getContext(), titles[currentMonth] + " " + currentRealYear).first, getFirstDayOfMonth(currentMonth, currentRealYear), getDaysPerMonth(tabLayout.getContext(), titles[currentMonth] + " " + currentRealYear).second, userId);
                tabLayout.addTab(tabLayout.newTab().setText(titles[currentMonth]));
            }

            // Copies the adapter's title for the selected index onto the selected tab, when such a
            // tab exists.
            if (tabLayout.getTabAt(tabLayout.getSelectedTabPosition()) != null)
                Objects.requireNonNull(tabLayout.getTabAt(tabLayout.getSelectedTabPosition())).setText(pagerAdapter.getPageTitle(tabLayout.getSelectedTabPosition()));

            // Tells the pager about each page as soon as it is added.
            pagerAdapter.notifyDataSetChanged();

            // Month 11 steps to 12, which rolls over to month 0 of the next year.
            currentMonth += 1;

            if (currentMonth == 12) {
                currentYear += 1;
                currentMonth = 0;
            }
        }
    }
}

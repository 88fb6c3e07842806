/*
 * Serves one MonthlyCalendarFragment per month page to a ViewPager, along with that page's title.
 * Fragments and titles sit in two index-aligned lists that addFragment always grows together.
 * pageViewChanged forwards a tab selection to the fragment at the same index.
 */
package org.mellero.mellero.ui.main.profile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CalendarPagerAdapter extends FragmentPagerAdapter {

    /**
     * Public and read by index; entry i always belongs with pageTitles entry i.
     */
    public List<MonthlyCalendarFragment> fragments;
    private List<String> pageTitles;

    CalendarPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
        pageTitles = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Delegates to the PagerAdapter default, which keeps existing pages in place, so
     * notifyDataSetChanged only brings in pages for newly added entries.
     */
    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    void addFragment(String title, int daysPerMonth, int startingDayOfWeek, int daysPerPreviousMonth, long userId) {
        pageTitles.add(title);
        fragments.add(MonthlyCalendarFragment.getInstance(title, daysPerMonth, startingDayOfWeek, daysPerPreviousMonth, userId));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }

    void pageViewChanged(int position, TabLayout.Tab tab) {
        // Does nothing while no page exists; a position past the end throws
        // IndexOutOfBoundsException.
        if (fragments.size() > 0) {
            MonthlyCalendarFragment monthlyCalendarFragment = fragments.get(position);
            monthlyCalendarFragment.onPageViewChanged(tab);
        }
    }
}

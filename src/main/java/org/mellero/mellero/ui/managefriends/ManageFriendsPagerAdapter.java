package org.mellero.mellero.ui.managefriends;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.managefriends.friends.FriendsFragment;
import org.mellero.mellero.ui.managefriends.friends.requests.FriendRequestsFragment;
import org.mellero.mellero.ui.managefriends.guides.GuidesFragment;

/**
 * Tabs of the manage-tribe screen: friends, friend requests and guides, in that order.
 */
public class ManageFriendsPagerAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 3;

    private final Context context;

    public ManageFriendsPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new FriendRequestsFragment();
            case 2:
                return new GuidesFragment();
            default:
                return new FriendsFragment();
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 1:
                return context.getString(R.string.friends_requests_title).toUpperCase();
            case 2:
                return context.getString(R.string.guides).toUpperCase();
            default:
                return context.getString(R.string.chat_header_friends).toUpperCase();
        }
    }
}

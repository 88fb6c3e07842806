/*
 * Decides which fragments a profile ViewPager shows at each position, based on relationship flags
 * and goal-mapping status that the caller sets. The setters store those flags and fill three
 * argument bundles (feed, progress, details), and getItem reads them whenever the pager builds a
 * page, so they should be set before the pages exist. Close friends get three pages (progress,
 * feed, profile); everyone else gets two, a feed-or-placeholder page and a details page.
 * getItemPosition makes data-change notifications rebuild the goal mapping pages, so a new goal
 * mapping state replaces the old page.
 */
package org.mellero.mellero.ui.main.profile;

import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingFragment;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingProgressFragment;

public class ProfilePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * getCount returns the first value when isCloseFriend is true and the second otherwise.
     */
    private static final int PAGE_COUNT_PROFILE = 3;
    private static final int PAGE_COUNT_NOT_CLOSE_FRIEND_PROFILE = 2;
    /**
     * Keys under which the feed flags are stored in feedArguments; they are package-visible, so
     * other classes in this package can use the same names.
     */
    static final String IS_FEED_EMPTY = "isFeedEmpty";
    static final String IS_ACQUITTANCE = "isAcquittance";

    /**
     * Holds one of the GoalMappingStatus values, but getItem only checks NOT_SELECTED against
     * everything else; a null set here makes that equals call throw NullPointerException.
     */
    private String goalMappingStatus;
    /**
     * Passed unchanged to GoalMappingProgressFragment and null until setGoalMappingProgress is
     * called.
     */
    private Bundle goalMappingProgress;
    private Bundle feedArguments;
    private Bundle progressArguments;
    private Bundle detailsArguments;
    private boolean isFeedEmpty;
    private boolean isCloseFriend;
    private boolean isFriend;
    private boolean isAcquittance;

    /**
     * Positions in the three-page close-friend layout; the two-page layout reuses slots 0 and 1
     * but puts different fragments in them.
     */
    @IntDef({Page.PROGRESS, Page.FEED, Page.PROFILE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Page {
        int PROGRESS = 0;
        int FEED = 1;
        int PROFILE = 2;
    }

    @StringDef ({GoalMappingStatus.NOT_SELECTED, GoalMappingStatus.IN_PROGRESS, GoalMappingStatus.COMPLETED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface GoalMappingStatus {
        String NOT_SELECTED = "not_selected";
        String IN_PROGRESS = "in_progress";
        String COMPLETED = "completed";
    }

    /**
     * Starts with empty bundles and NOT_SELECTED, so getItem can run before any setter without
     * meeting a null bundle or status.
     */
    public ProfilePagerAdapter(FragmentManager fragmentManager){
        super(fragmentManager);
        goalMappingStatus = GoalMappingStatus.NOT_SELECTED;
        feedArguments = new Bundle();
        progressArguments = new Bundle();
        detailsArguments = new Bundle();
        notifyDataSetChanged();
    }

    /**
     * Writes the same id under "userId" into whichever three bundles are current; a bundle
     * replaced afterwards by setFeedArguments, setDetailsArguments or setProgressArguments only
     * has the id if the caller put it there.
     */
    public void setFriendId(long friendId){
        feedArguments.putLong("userId", friendId);
        progressArguments.putLong("userId", friendId);
        detailsArguments.putLong("userId", friendId);
    }

    /**
     * Stores the flag for getItem's feed-or-placeholder choice and also in feedArguments, then
     * notifies the pager.
     */
    public void setIsFeedEmpty(boolean isFeedEmpty){
        this.isFeedEmpty = isFeedEmpty;
        feedArguments.putBoolean(IS_FEED_EMPTY, isFeedEmpty);
        notifyDataSetChanged();
    }

    /**
     * Changes getCount and the page layout but does not notify; setProgressArguments only accepts
     * a bundle once this is true, so call this first.
     */
    public void setCloseFriend(boolean isCloseFriend){
        this.isCloseFriend = isCloseFriend;
    }

    public void setIsFriend(boolean isFriend){
        this.isFriend = isFriend;
    }

    /**
     * Only stored in feedArguments; getItem never reads the field.
     */
    public void setIsAcquittance(boolean isAcquittance){
        this.isAcquittance = isAcquittance;
        feedArguments.putBoolean(IS_ACQUITTANCE, isAcquittance);
    }

    public void setDetailsArguments(Bundle detailsArguments){
        this.detailsArguments = detailsArguments;
    }

    public void setGoalMappingProgress(Bundle goalMappingProgress) {
        this.goalMappingProgress = goalMappingProgress;
    }

    public void setGoalMappingStatus(String goalMappingStatus) {
        this.goalMappingStatus = goalMappingStatus;
    }

    public void setFeedArguments(Bundle feedArguments) {
        this.feedArguments = feedArguments;
    }

    /**
     * When isCloseFriend is false the new bundle is dropped and the constructor's bundle stays.
     */
    public void setProgressArguments(Bundle progressArguments){
        if(isCloseFriend)
            this.progressArguments = progressArguments;
    }
    @Override
    public Fragment getItem(int position) {
        // Close-friend layout: 0 is progress, 1 is feed, 2 is either the friend's details or the
        // goal mapping screens.
        if(isCloseFriend){
            switch (position) {
                case Page.FEED:
                    return ProfileFeedFragment.newInstance(feedArguments);
                case Page.PROGRESS:
                    return ProfileProgressFragment.newInstance(progressArguments);
                case Page.PROFILE:
                    if(isFriend)
                        return ProfileDetailsFragment.newInstance(detailsArguments);
                    else{
                        // Example: status "in_progress" or "completed" leads to
                        // GoalMappingProgressFragment with goalMappingProgress; only
                        // "not_selected" opens GoalMappingFragment.
                        if(goalMappingStatus.equals(GoalMappingStatus.NOT_SELECTED))
                            return GoalMappingFragment.newInstance();
                        else
                            return GoalMappingProgressFragment.newInstance(goalMappingProgress);
                    }

                // The pager only asks for positions below getCount, here 3, so this branch is
                // reached only by a direct call with another position.
                default:
                    return ProfileFeedFragment.newInstance(feedArguments);
            }
        }else{
            // Two-page layout: position 0 shows the real feed only for a friend whose feed is not
            // empty, and any other position shows details.
            switch (position) {
                case Page.PROGRESS:
                    if(isFriend && !isFeedEmpty)
                        return ProfileFeedFragment.newInstance(feedArguments);
                    else
                        return ProfileFeedPlaceholderFragment.newInstance(feedArguments);
                case Page.FEED:
                   return ProfileDetailsFragment.newInstance(detailsArguments);
                default:
                    return ProfileDetailsFragment.newInstance(detailsArguments);
            }
        }
    }

    /**
     * Example: after setCloseFriend(true) this returns 3, after setCloseFriend(false) it returns
     * 2.
     */
    @Override
    public int getCount() {
        if(!isCloseFriend)
            return PAGE_COUNT_NOT_CLOSE_FRIEND_PROFILE;
        else
            return PAGE_COUNT_PROFILE;

    }

    // Goal mapping pages are recreated on every data change so a new status shows up
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells FragmentStatePagerAdapter to destroy the page and call getItem
        // again; other fragments keep the default answer, so a notify leaves them in place.
        if (object instanceof GoalMappingFragment || object instanceof GoalMappingProgressFragment) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

}

package org.mellero.mellero.ui.main.review;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import org.mellero.mellero.BuildConfig;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.main.blog.Review;
import org.mellero.mellero.ui.main.profile.ProfileAdapter;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.WidgetHelper;

/**
 * This class is a helper class that wraps up the functionality of triggering review cards for google play ratings/helpdesk emails
 */
public class ReviewHelper {
    /**
     * This method is to capture the action of the user pressing the positive button.
     * Depending on the state of the card, it moves on to the rating prompt or starts the play store or feedback flow.
     *
     * @param abstractList Adapter that implements AdapterWithReview
     * @param position     position of the card
     * @param itemView     View that needs to be modified
     */
    public static void onPositiveActionSelected(AdapterWithReview abstractList, int position, View itemView) {
        // Items that are not a Review are unboxed as an Integer state. Any other type throws
        // ClassCastException, and a null item throws NullPointerException.
        int reviewState;
        if (abstractList.getItem(position) instanceof Review) {
            reviewState = ((Review) abstractList.getItem(position)).reviewState;
        } else {
            reviewState = ((Integer) abstractList.getItem(position));
        }
        String adapterType = "blog";
        switch (reviewState) {
            case 0:
                // Answering "helpful" keeps the card visible and moves it on to the rating prompt
                // (state 1).
                abstractList.setReviewCard(true, 1);
                FirebaseManager.getInstance().logEvent(
                        "review_app",
                        "source",
                        (abstractList instanceof ProfileAdapter) ? "profile" : adapterType,
                        "action",
                        "helpful");
                break;
            case 1:
                // Opens the store first, then hides the card and writes 0, which turns the card
                // off for this layer id.
                ReviewHelper.startRatingFlow(itemView);
                abstractList.setReviewCard(false, 0);
                // A timestamp of 0 keeps the card from being shown again for the current layer
                SharedPreferencesManager.getSharedInstance().putLong(
                        SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer() + "review_displayable_after",
                        0L);
                FirebaseManager.getInstance().logEvent(
                        "review_app",
                        "source",
                        (abstractList instanceof ProfileAdapter) ? "profile" : adapterType,
                        "action",
                        "not_really");
                break;
            case 2:
                // Opens the feedback email, then hides and turns off the card the same way as the
                // rating branch.
                ReviewHelper.startFeedbackFlow(itemView);
                abstractList.setReviewCard(false, 0);
                SharedPreferencesManager.getSharedInstance().putLong(
                        SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer() + "review_displayable_after",
                        0L);
                FirebaseManager.getInstance().logEvent(
                        "review_app",
                        "source",
                        (abstractList instanceof ProfileAdapter) ? "profile" : adapterType,
                        "action",
                        "feedback");
                break;
        }
    }


    /**
     * This method is to capture the action of the user pressing the negative button, this can lead to different actions depending on the state.
     *
     * @param abstractList The adapter that manages the review card
     * @param position     Position where the adapter is
     */
    public static void onNegativeActionSelected(AdapterWithReview abstractList, int position) {
        int reviewState;
        if (abstractList.getItem(position) instanceof Review) {
            reviewState = ((Review) abstractList.getItem(position)).reviewState;
        } else {
            reviewState = ((Integer) abstractList.getItem(position));
        }
        switch (reviewState) {
            case 0:
                // Answering "not really" keeps the card visible and moves it on to the feedback
                // prompt (state 2).
                abstractList.setReviewCard(true, 2);
                FirebaseManager.getInstance().logEvent(
                        "review_app",
                        "source", (abstractList instanceof ProfileAdapter) ? "profile" : "blog",
                        "action",
                        "not_really");
                break;
            case 2:
            case 1:
                abstractList.setReviewCard(false, 0);
                // A second dismiss turns the card off for good
                boolean reviewWasAlreadyDismissed = SharedPreferencesManager.getSharedInstance()
                        .getBoolean(SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer() + "review_was_dismissed", false);
                // A second dismiss writes 0 before the read below. The read then sees 0 and skips
                // the extension, so the card stays off.
                if (reviewWasAlreadyDismissed) {
                    SharedPreferencesManager.getSharedInstance().putLong(SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer() + "review_displayable_after", 0L);
                }
                SharedPreferencesManager.getSharedInstance().putBoolean(
                        SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer() + "review_was_dismissed",
                        true);
                // Next displayable time is now + 7 days
                long nextDisplayableTime = SharedPreferencesManager.getSharedInstance().getLong(SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer() + "review_displayable_after", 0L);
                if (nextDisplayableTime != 0L) {
                    // Adds 604,800,000 ms, which is 7 × 24 × 3600 × 1000, or one week. The week is
                    // added to now, not to the stored time.
                    nextDisplayableTime = System.currentTimeMillis() + 604800000L;
                    SharedPreferencesManager.getSharedInstance().putLong(
                            SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer() + "review_displayable_after",
                            nextDisplayableTime);
                }
                FirebaseManager.getInstance().logEvent("review_app",
                        "source", (abstractList instanceof ProfileAdapter) ? "profile" : "blog",
                        "action",
                        "dismiss");
                break;
        }
    }

    /**
     * Date initialization, on first use stores a displayable date a week from now
     *
     * @return the stored timestamp, or a time a week from now if none was stored yet
     */
    private static long initDate() {
        // The -1 default tells "never stored" apart from 0, which means "never show again". Keys
        // are scoped by the current layer id.
        long timestamp = SharedPreferencesManager.getSharedInstance().getLong(SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer() + "review_displayable_after", -1L);
        if (timestamp == -1L) {
            timestamp = System.currentTimeMillis() + 604800000L;
            // The first call stores now plus one week and returns that same time, so the
            // one-week delay applies from the first call.
            SharedPreferencesManager.getSharedInstance().putLong(SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer() + "review_displayable_after", timestamp);
        }
        return timestamp;
    }

    /**
     * Method to determine if the card can be displayed, given that the initial state of the prompt uses a timestamp and a date, the relevant timestamps in shared preferences
     * are found and there are 2 chances at showing the card. The first appears after one week if the counter of blogOpened/profile check-ins is at least 5/7, and the second a week after the first dismiss if the counter is at least 8/14.
     *
     * @return True if it passes all tests, false otherwise
     */
    public static boolean canDisplayReviewCardOnBlog() {
        boolean canDisplay = false;
        //This is a counter for the amount of times the blog has been opened
        int latestCheckin = SharedPreferencesManager.getSharedInstance().getInt(SharedPreferencesManager.getSharedInstance()
                .getCurrentIdForLayer() + "blogOpened_count", 0);
        /**
         * 1st prompt: time has rolled passed the first timestamp and the user opened at least 5 times the blog
         * 2nd prompt: time has rolled passed the second timestamp and the user opened at least 8 times the blog
         */
        long timestamp = initDate();
        //Whether the card was dismissed before
        boolean dismissedBefore = SharedPreferencesManager.getSharedInstance().getBoolean(
                SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer() + "review_was_dismissed", false);
        // Passes only when the stored time is neither 0 nor in the future. Equal to the current
        // millisecond still fails.
        if (timestamp != 0L && !(timestamp >= System.currentTimeMillis())) {
            //If card hasn't been dismissed before
            if (!dismissedBefore) {
                // Has the user opened the blog at least 5 times?
                if (latestCheckin < 5) {
                    return false;
                } else {
                    canDisplay = true;
                }
            } else {
                //Last chance: has the user opened the blog at least 8 times?
                if (latestCheckin < 8) {
                    return false;
                } else {
                    canDisplay = true;
                }
            }
        }
        return canDisplay;
    }

    /**
     * Same as above, however this uses the check-in count instead of the blog opened count
     *
     * @return True if passes conditions, false otherwise
     */
    public static boolean canDisplayReviewCardOnProfile() {
        boolean canDisplay = false;
        // Uses the same timestamp and dismiss keys as the blog check. Dismissing or disabling the
        // card in one place affects both.
        int latestCheckin = SharedPreferencesManager.getSharedInstance().getInt(SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer() + "checkin_count", 0);
        long timestamp = initDate();
        boolean dismissedBefore = SharedPreferencesManager.getSharedInstance().getBoolean(SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer() + "review_was_dismissed", false);
        if (timestamp != 0L && !(timestamp >= System.currentTimeMillis())) {
            //If card hasn't been dismissed before
            if (!dismissedBefore) {
                // Has the user checked in at least 7 times?
                if (latestCheckin < 7) {
                    return false;
                } else {
                    canDisplay = true;
                }
            } else {
                //Last chance: has the user checked in at least 14 times?
                if (latestCheckin < 14) {
                    return false;
                } else {
                    canDisplay = true;
                }
            }
        }
        return canDisplay;
    }

    //Sends the action to start rating the app

    public static void startRatingFlow(View itemView) {
        // Without a network, only a snackbar is shown and the store is not opened.
        if (NetworkUtils.isNetworkAvailable(itemView.getContext())) {
            try {
                // Tries the market: scheme first and falls back to the https store page when no
                // app handles it.
                itemView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + itemView.getContext().getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                try {
                    itemView.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + itemView.getContext().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    WidgetHelper.setupSnackbar(itemView, itemView.getContext().getString(R.string.no_app_to_handle_this_request)).show();
                }
            }
        } else {
            WidgetHelper.setupSnackbar(itemView, itemView.getContext().getString(R.string.no_internet_connection)).show();
        }
    }

    //This sends the action to start feedback email flow with certain parameters;
    public static void startFeedbackFlow(View itemView) {
        String[] to = {itemView.getContext().getString(R.string.mellero_email)};
        // ACTION_SENDTO with a bare mailto: URI lets only email apps take the intent. The
        // recipient goes in EXTRA_EMAIL as an array.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, itemView.getContext().getString(R.string.feedback_subject));
        // The body starts with two blank lines for the user's text, followed by app version, OS
        // release, device model and the current layer id.
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + itemView.getContext().getString(R.string.app_version) + " " + BuildConfig.VERSION_NAME + "\n" + itemView.getContext().getString(R.string.os_version) + " " + Build.VERSION.RELEASE + "\n" + itemView.getContext().getString(R.string.device) + " " + Build.MODEL + "\n" + itemView.getContext().getString(R.string.user_id) + " " + SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer());
        try {
            itemView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            WidgetHelper.setupSnackbar(itemView, itemView.getContext().getString(R.string.no_email_client)).show();
        }
    }
}

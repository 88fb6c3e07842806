/*
 * Builds the trial-expired dialog text and decides when to show a trial countdown snackbar. The
 * decisions rest on per-user preference keys, each formed by appending the current layer id to a
 * fixed prefix: one show-once flag per premium feature and one integer holding the days-left value
 * at the last display. A snackbar appears on a feature's first visit, or when the days left cross
 * 14, 4 or 0 since the last display. Each display records the current days left so the same
 * threshold does not fire again.
 */
package org.mellero.mellero.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import org.mellero.mellero.R;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.util.text.TextFormatUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Helper class for subscription functions.
 */
public class SubscriptionUtils {

    /**
     * Values accepted by the PremiumFeature annotation; showTrialSnackBar picks the per-feature
     * flag key from them.
     */
    public static final int PROGRESS = 1;
    public static final int GUIDES = 2;
    public static final int FRIEND_LEVEL = 3;

    /**
     * Used as the last shown days left when nothing is stored yet, so the first check treats the
     * user as last notified at 30 days and the 14-day threshold can fire.
     */
    public static final int LAST_SEEN_TRIAL_SNACKBAR_DEFAULT_VALUE = 30;

    @IntDef({PROGRESS, GUIDES, FRIEND_LEVEL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PremiumFeature {
    }

    /**
     * Create the text for the trial expired dialog: the message followed by a bullet list of subscription items.
     *
     * @param context     application context instance.
     * @param messageText the message string resource shown first.
     * @return Spannable object containing the message and the bullet list.
     */
    public static Spannable createTrialExpiredSpannable(Context context, @StringRes int messageText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // The layout is the message, a blank line, the contents heading, then the bullet list
        // built from the string array starting on a new line.
        ssb.append(context.getString(messageText));
        ssb.append("\n");
        ssb.append("\n");
        ssb.append(context.getString(R.string.subscription_contains));
        ssb.append("\n");

        ssb.append(TextFormatUtil.createBulletList(context, context.getResources()
                .getStringArray(R.array.subscription_items)));

        return ssb;
    }

    /**
     * Display a snackbar about the remaining trial days.
     *
     * @param subscriptionProvider the {@link SubscriptionRepository} providing the subscription state.
     * @param container            top level view of the activity containing the snackbar.
     * @param featureType          the type of feature that should get the snackbar
     */
    public static void showTrialSnackBar(SubscriptionRepository subscriptionProvider,
                                         View container,
                                         @PremiumFeature int featureType) {

        // only shown while in the trial state (0)
        if (container == null || subscriptionProvider.getSubscriptionState() != 0) {
            return;
        }

        boolean canHaveSnackbar;

        // Each feature reads its flag with a default of true, so the first call for a user and
        // feature yields true and immediately stores false; an unknown feature value yields false.
        // The flag is cleared only on a path that goes on to show the snackbar.
        switch (featureType) {
            case PROGRESS:
                canHaveSnackbar = SharedPreferencesManager.getSharedInstance().getBoolean(
                        "trialNotificationDisplayed_progress" +
                                SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer(), true);

                if (canHaveSnackbar) {
                    SharedPreferencesManager.getSharedInstance().putBoolean("trialNotificationDisplayed_progress" +
                            SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer(), false);
                }
                break;
            case GUIDES:
                canHaveSnackbar = SharedPreferencesManager.getSharedInstance().getBoolean(
                        "trialNotificationDisplayed_guides" +
                                SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer(), true);

                if (canHaveSnackbar) {
                    SharedPreferencesManager.getSharedInstance().putBoolean("trialNotificationDisplayed_guides" +
                            SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer(), false);
                }
                break;
            case FRIEND_LEVEL:
                canHaveSnackbar = SharedPreferencesManager.getSharedInstance().getBoolean(
                        "trialNotificationDisplayed_friendLevel" +
                                SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer(), true);

                if (canHaveSnackbar) {
                    SharedPreferencesManager.getSharedInstance().putBoolean("trialNotificationDisplayed_friendLevel" +
                            SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer(), false);
                }
                break;
            default:
                canHaveSnackbar = false;
        }

        int lastShownDaysLeftInTrial = SharedPreferencesManager.getSharedInstance().
                getInt("trialNotificationDisplayed" +
                                SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer(),
                        LAST_SEEN_TRIAL_SNACKBAR_DEFAULT_VALUE);

        // Without the first-visit flag, a threshold crossing is required. Example: 10 days left
        // with 30 last shown passes the 14 check and shows; the stored value becomes 10, so at 3
        // days left the 4 check passes (10 > 4), while another call at 10 returns here. The third
        // test accepts days left in (-1, 0].
        if (!canHaveSnackbar && !(
                (subscriptionProvider.getTrialDaysLeft() <= 14 && lastShownDaysLeftInTrial > 14) ||
                        (subscriptionProvider.getTrialDaysLeft() <= 4 && lastShownDaysLeftInTrial > 4) ||
                        (subscriptionProvider.getTrialDaysLeft() <= 0 && lastShownDaysLeftInTrial > 0 &&
                                subscriptionProvider.getTrialDaysLeft() > -1))) {
            return;
        }

        // The days left, cast to int, serve as both the plural quantity and the format argument.
        Snackbar snackbar = Snackbar.make(container, container.getResources()
                        .getQuantityString(R.plurals.trial_expires_snackbar_text,
                                (int) subscriptionProvider.getTrialDaysLeft(),
                                (int) subscriptionProvider.getTrialDaysLeft()),
                Snackbar.LENGTH_SHORT);

        View layout = snackbar.getView();

        // Overrides the short duration given to make, so the bar stays until it is dismissed or
        // replaced.
        snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.subscribe, new SubscribeButtonClickListener());
        layout.setBackgroundColor(ContextCompat.getColor(container.getContext(), R.color.primary));
        snackbar.show();

        // Recording the current days left is what stops the same threshold from matching on later
        // calls.
        SharedPreferencesManager.getSharedInstance().
                putInt("trialNotificationDisplayed" +
                                SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer(),
                        (int) subscriptionProvider.getTrialDaysLeft());
    }


    private static class SubscribeButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }
}

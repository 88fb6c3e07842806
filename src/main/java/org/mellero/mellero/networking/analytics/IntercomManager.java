/*
 * Pushes the signed-in user's identity and profile attributes to the Intercom SDK.
 * registerUserToIntercom registers the user once, and a static flag blocks further registrations
 * until unregister clears it. The setters call updateUser with one custom attribute each. The
 * public string constants are attribute keys and event names.
 */
package org.mellero.mellero.networking.analytics;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.List;

import org.mellero.mellero.data.model.Struggle;
import org.mellero.mellero.data.model.profilemodel.User;

public class IntercomManager {

    /**
     * Custom attribute keys set only at registration.
     */
    private static final String USER_NAME = "userName";
    private static final String NAME = "name";
    public static final String MAIN_STRUGGLE = "mainStruggle";
    public static final String SECONDARY_STRUGGLES = "secondaryStruggles";
    public static final String COUNSELING_PLAN = "active counseling plan";
    public static final String TRIAL_END_DATE = "trial_end_at";
    public static final String CHAT_WITH_PROVIDER = "chat with provider";
    public static final String OC_PAYMENT_SUCCESSFUL = "oc payment successful";
    public static final String NEED_PROFESSIONAL_HELP_YES = "need professional help - yes";
    public static final String NEED_PROFESSIONAL_HELP_NO = "need professional help - no";
    public static final String ENTER_ONLINE_COUNSELING_PRESENTATION = "enter online counseling presentation";

    /**
     * Event-name strings; none of them is sent from this class.
     */
    public static final String INTERCOM_ADD_FIRST_GUIDE ="First Guide Added";

    public static final String INTERCOM_AFFILIATES_FILTER="Affiliates Filter Tapped";
    public static final String INTERCOM_AGE_FILTER="Age Filter Tapped";
    public static final String INTERCOM_MARITAL_STATUS_FILTER="Marital Status Filter Tapped";
    public static final String INTERCOM_RELIGION_FILTER="Religion Filter Tapped";
    public static final String INTERCOM_TAGS_FILTER="Tags Filter Tapped";
    public static final String INTERCOM_TIME_IN_RECOVERY_FILTER="Time in Recovery Filter Tapped";

    public static final String INTERCOM_REGISTRATION_SUCCESSFUL="Registration Successful";

    public static final String INTERCOM_HOME_SCREEN_VISITED="Home Screen Visited";
    public static final String INTERCOM_FRIEND_PROFILE_VISITED="Friend Profile Visited";


    public static final String INTERCOM_CHECK_IN="User Checked-in";

    public static final String INTERCOM_SUBSCRIPTION_PURCHASED="Subscription Purchased";

    /**
     * Attribute keys for the two unsubscribe flags computed in registerUserToIntercom.
     */
    public static final String INTERCOM_UNSUBSCRIBED_FROM_EMAIL = "unsubscribed_from_emails";
    public static final String INTERCOM_UNSUBSCRIBED_FROM_IN_APP_MESSAGES="unsubscribed_from_in_app_messages";

    /**
     * Static, so it is shared across the process. It becomes true once a registration is sent and
     * false again after unregister.
     */
    private static boolean registered = false;

    public static void registerUserToIntercom(User user) {

        if (!registered) {
            // A null user skips registration and leaves the flag false, so a
            // later call can try again.
            if (user != null) {
                int intercomSettings = user.intercomSettings;
                // intercomSettings is read as 4-bit groups, and a group counts only when all four
                // bits are set. A full low group forces both unsubscribe flags on.
                boolean allLocked = (intercomSettings & 0x000F) == 0x000F;
                // Bits 4 to 7 decide the email flag and bits 8 to 11 the in-app flag. For example,
                // 0x00F3 gives allLocked false, email true and in-app false, while 0x000F gives
                // true for both.
                UserAttributes userAttributes = new UserAttributes.Builder()
                        .withCustomAttribute(USER_NAME, user.username)
                        .withCustomAttribute(NAME, user.name)
                        .withCustomAttribute(INTERCOM_UNSUBSCRIBED_FROM_EMAIL, (intercomSettings & 0x00F0) == 0x00F0 || allLocked)
                        .withCustomAttribute(INTERCOM_UNSUBSCRIBED_FROM_IN_APP_MESSAGES, (intercomSettings & 0x0F00) == 0x0F00 || allLocked)
                        .build();
                Intercom.client().registerIdentifiedUser(new Registration().withUserId(user.getStringId()).withEmail(user.email).withUserAttributes(userAttributes));
                registered = true;
            }
        }
    }

    public static void unregister() {
        // Only clears the flag and makes no SDK call, so the next registerUserToIntercom call
        // registers again.
        registered = false;
    }

    public static void setUserMainStruggle(Struggle mainStruggle) {
        // A null struggle overwrites the attribute with an empty string instead of skipping the
        // update.
        if (mainStruggle != null) {
            UserAttributes userAttributes = new UserAttributes.Builder()
                    .withCustomAttribute(MAIN_STRUGGLE, mainStruggle.getName())
                    .build();

            Intercom.client().updateUser(userAttributes);
        } else {
            UserAttributes userAttributes = new UserAttributes.Builder()
                    .withCustomAttribute(MAIN_STRUGGLE, "")
                    .build();

            Intercom.client().updateUser(userAttributes);
        }
    }

    public static void setUserSecondaryStruggles(List<Struggle> secondaryStruggles) {
        // Joins names with commas and no spaces: [A, B, C] gives "A,B,C", and a single item gives
        // just its name. The list must not be null.
        StringBuilder builder = new StringBuilder();
        if (secondaryStruggles.size() > 0) {
            for (int i = 0; i < secondaryStruggles.size() - 1; i++) {
                builder.append(secondaryStruggles.get(i).getName());
                builder.append(",");
            }
            builder.append(secondaryStruggles.get(secondaryStruggles.size() - 1).getName());
        } else {
            // An empty list sends one space, not an empty string.
            builder.append(" ");
        }

        UserAttributes userAttributes = new UserAttributes.Builder()
                .withCustomAttribute(SECONDARY_STRUGGLES, builder.toString())
                .build();

        Intercom.client().updateUser(userAttributes);
    }

    /**
     * The name is passed to the builder unchanged.
     */
    public static void setUserActiveCounselingPlan(String counselingPlanName) {
        UserAttributes userAttributes = new UserAttributes.Builder()
                .withCustomAttribute(COUNSELING_PLAN, counselingPlanName)
                .build();

        Intercom.client().updateUser(userAttributes);
    }

    /**
     * The date string goes to trial_end_at in whatever format the caller supplies.
     */
    public static void setTrialEndDate(String trialEndDate) {
        UserAttributes userAttributes = new UserAttributes.Builder()
                .withCustomAttribute(TRIAL_END_DATE, trialEndDate)
                .build();

        Intercom.client().updateUser(userAttributes);
    }
}

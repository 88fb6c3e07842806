/*
 * Wraps one private SharedPreferences file, named by FILE_NAME, with typed getters and setters
 * plus feature-specific flags, dismissal counters and a JSON-cached subscription object. Instances
 * come either from the injected constructor or from the static initialize/getSharedInstance pair;
 * both open the same file through the application context, so they see the same values. Many keys
 * are built by appending the id from getCurrentIdForLayer or getCurrentUserId, so
 * saveCurrentUserIdForLayer and saveCurrentUserId must run before those helpers for values to land
 * under the signed-in user. Every write goes through an editor finished with apply(), which
 * updates the in-memory values at once and persists them in the background.
 */
package org.mellero.mellero.data.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.mellero.mellero.data.model.SubscriptionStatus;

public class SharedPreferencesManager {

    /**
     * Read by getBaseUrl; once setBaseUrl stores a value, it wins over the flavor-based default.
     */
    private static final String KEY_BASE_URL = "baseUrl";

    /**
     * Boolean read by getBaseUrl with a default of true when absent, and written by
     * setBuildFlavorType.
     */
    public static final String KEY_BUILD_FLAVOR_TYPE = "keyBuildFlavorType";

    public static final String KEY_FROM_QUIZ_PAGE = "keyFromQuizPage";

    private static final String KEY_CHECKIN_HOUR = "checkInHour";
    private static final String KEY_CHECKIN_MINUTE = "checkInMinute";
    /**
     * Returned by the check-in getters when nothing is stored, and written back by
     * setDefaultCheckInNotificationHourAndMinute; together they give 21:00.
     */
    private static final int DEFAULT_CHECKIN_HOUR = 21;
    private static final int DEFAULT_CHECKIN_MINUTE = 0;

    private static final String FILE_NAME = "rtribeprefs";
    /**
     * Fallback of the one-argument getInt, so a missing int key reads as 0.
     */
    public static final int INT_DEFAULT_VALUE_ZERO = 0;
    /**
     * Sentinel that isPasscodeEnabled compares against, so a missing PIN key reads as -1.
     */
    public static final int INT_DEFAULT_VALUE = -1;
    /**
     * Assigned only by initialize; stays null until that has run.
     */
    private static SharedPreferencesManager sharedInstance;
    private SharedPreferences sharedPreferences;
    /**
     * Serializes and parses SubscriptionStatus for the subscription methods.
     */
    private Gson gson;
    public static final String KEY_QUOTES = "quoteCache";
    public static final String KEY_AFFILIATE = "affiliateCache";
    public static final String KEY_QUOTE_SWITCH = "quoteSwitch";
    public static final String KEY_AFFILIATE_MESSAGES_SWITCH = "affiliateMessages";
    public static final String KEY_GENERAL_QUOTE_SWITCH = "generalQuoteSwitch";
    public static final String KEY_CHRISTIAN_QUOTE_SWITCH = "christianQuoteSwitch";
    public static final String KEY_SUBSCRIPTION_LAST_CHECK = "subscriptionLastCheck";
    /**
     * Prefix that the collapsed-detail methods combine with the layer id and a caller key.
     */
    private static final String KEY_COLLAPSED_DETAILS = "collapsedDetails";
    /**
     * Prefix for the per-user subscription JSON; the layer id is appended to it.
     */
    private static final String SUBSCRIPTION_STATUS = "subscriptionStatus";

    public static final String KEY_QUOTE_HOUR = "motivationHour";
    public static final String KEY_QUOTE_MINUTE = "motivationMinute";
    public static final String KEY_LAST_CHECK_IN_DAY = "lastCheckInDay";

    public static final String KEY_UNIQUE_ID_GENERATOR = "LastUniqueId";
    public static final String KEY_UNSEEN_FRIEND_REQUESTS = "UnseenFriendRequests";

    public final static String BLOG_DEFAULT_DATE = "0000101000000-0700";
    public final static String CALENDAR_SAVE_FORMAT = "yyyyMMddHHmmssZ";

    public static final String KEY_PART_STATES = "partStates";
    public static final String KEY_COURSE_STATES = "courseStates";
    public static final String KEY_TRIAL_NOTIFICATION_LAST_DISPLAYED_DATE = "trialNotificationDisplayedDate";
    public static final String KEY_TRIAL_NOTIFICATION_DISPLAYED_COUNT = "trialNotificationDisplayedCount";

    public static final String KEY_PIN = "pin";
    public static final String KEY_TODOS = "todayTodos";
    public static final String KEY_TODOS_VERSION = "todosVersion";
    public static final String KEY_GOAL_MAPPING_STATUS = "keyGoalMappingStatus";
    public static final String KEY_BLOG_LAST_SEEN_POST = "blogLastSeenPost";
    public static final String KEY_PICTURE_SELECTOR_OPENED = "keyPictureSelector";
    public static final String KEY_BLOG_LAST_SEEN_BADGE = "blogLastSeenBadge";
    public static final String KEY_MESSAGE_LAST_SEEN_BADGE = "lastSeenMessageBadge";
    public final static String KEY_LAST_COURSE_ID = "seenCourseIds";
    public static final String KEY_LAST_MESSAGE_TIME = "lastMessageTime";

    public static final String KEY_COMPLETE_PROFILE = "completeProfileData";
    public static final String KEY_HAS_MATCHED_WITH_INTAKE_COORDINATOR = "hasMatchedWithIntakeCoordinator";

    public static final String KEY_REVIEW_DISMISSED = "review_was_dismissed";
    public static final String KEY_REVIEW_CARD_BLOG_OPENED_COUNT = "blogOpened_count";
    public static final String KEY_REVIEW_CARD_CHECKIN_COUNT = "checkin_count";
    public static final String KEY_REVIEW_CARD_DATE = "review_displayable_after";

    public static final String KEY_ASSESSMENT_LAST_SHOWN = "assessmentLastShown";
    public static final String KEY_ASSESSMENT_REPEAT_COUNT = "assessmentRepeatCount";

    public static final String KEY_ASSESSMENT_COMPLETED_STATUS = "assessmentCompletedStatus";

    public static final String USER_ID = "currentStringUserId";
    public static final String USER_ID_FOR_LAYER = "currentUserIdForLayer";
    public static final String USER_AUTHENTICATION_TOKEN = "userAuthenticationToken";
    public static final String REGISTRATION_STATUS = "registrationStatus";

    public static final String KEY_TRIAL_SNACKBAR_LAST_DISPLAYED = "trialNotificationDisplayed";

    public static final String KEY_TRIAL_SNACKBAR_FIRST_DISPLAYED_PROGRESS = "trialNotificationDisplayed_progress";
    public static final String KEY_TRIAL_SNACKBAR_FIRST_DISPLAYED_FRIEND_LEVEL = "trialNotificationDisplayed_friendLevel";
    public static final String KEY_TRIAL_SNACKBAR_FIRST_DISPLAYED_GUIDES = "trialNotificationDisplayed_guides";

    public static final String IS_FIRST_HOME_SCREEN_VISIT = "FirstHomeScreenVisit";
    public static final String IS_FIRST_FRIEND_PROFILE_VISIT = "FirstFriendProfileVisit";
    public static final String FTUX_DISMISS_COUNTER_BY_CURRENT_USER = "FTUXDismissCounter";
    public static final String MATCHING_STRATEGY = "matchingStrategy";
    public static final String IS_APPLICATION_USAGE_SENT = "isApplicationUsageSent";

     public static final String INTERCOM_SENT_STRUGLLES = "strugglesSentToIntercom";

    public static final String IS_TEST_USER = "isTestUser";

    public static final String IS_FIRST_GUIDE_ADDED = "firstGuideAdded";

    public static final String LAST_SCREEN_VIEW_COURSES = "lastScreenViewCourses";

    public static final String KEY_NEW_COURSE_COUNT = "newCourseCount";

    /**
     * Prefix for a per-user int counter; the layer id is appended at each use, as with the other
     * upsell keys below.
     */
    private static final String TALK_TO_YOUR_PROVIDER_UPSELL_DISMISS_COUNT = "talkToYourProviderUpsellDismissCount";
    /**
     * Despite the name, this prefix holds a boolean written by takePermaQuizUpsellDismissed, not a
     * count.
     */
    private static final String TAKE_PERMA_QUIZ_COMPLETED = "takePermaQuizUpsellDismissCount";
    private static final String FIND_FRIENDS_UPSELL_DISMISS_COUNT = "findFriendsUpsellDismissCount";
    private static final String PROFESSIONAL_HELP_UPSELL_DISMISS_COUNT = "professionalHelpUpsellDismissCount";
    private static final String OC_TRIAL_EXPIRED_UPSELL_DISMISS_COUNT = "OCTrialExpiredUpsellDismissCount";

    private static final String LOOKING_FOR_PROFESSIONAL_HELP = "lookingForProfessionalHelp";

    private static final String REGISTERED_FOR_ONLINE_COUNSELING = "registeredForOnlineCounseling";

    /**
     * Holds the int values used for registration progress, from 10 to 12.
     */
    public @interface RegistrationStatus {
          int REGISTRATION_STARTED = 10;
          int REGISTRATION_AVATAR_SELECTED = 11;
          int REGISTRATION_FINISHED = 12;
    }

    /**
     * Constructor used by dependency injection; callers get a separate instance, but it reads the
     * same file as the shared one.
     */
    @Inject
    public SharedPreferencesManager(Context context, Gson gson) {
        this.gson = gson;
        // Using the application context keeps a short-lived context such as an activity from being
        // held, and mode 0 is the private mode.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, 0);
    }

    /**
     * Reached only through initialize; this path gets no Gson from outside, so it builds its own.
     */
    private SharedPreferencesManager(Context context, String fileName) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(fileName, 0);
        if (gson == null)
            gson = new Gson();
    }

    /**
     * Only the first call creates the instance; later calls keep it whatever context they pass.
     */
    public static void initialize(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new SharedPreferencesManager(context, FILE_NAME);
        }
    }

    /**
     * Returns null if initialize has not yet been called.
     */
    public static SharedPreferencesManager getSharedInstance() {
        return sharedInstance;
    }

    /**
     * The key is the prefix, then the layer id, then the caller key; for id "u7" and key "c1" it
     * is "collapsedDetailsu7c1". With no layer id saved, string concatenation inserts "null", so
     * every such user shares one key.
     */
    public void saveCollapsedDetail(String key, boolean isShown) {
        putBoolean(KEY_COLLAPSED_DETAILS + getCurrentIdForLayer() + key, isShown);
    }

    /**
     * Same key space as saveCollapsedDetail, but an unsaved course detail counts as collapsed.
     */
    public boolean isCourseDetailCollapsed(String key) {
        return getBoolean(KEY_COLLAPSED_DETAILS + getCurrentIdForLayer() + key, true);
    }

    /**
     * Same key as isCourseDetailCollapsed for an equal key string, but an unsaved video detail
     * counts as expanded.
     */
    public boolean isVideoDetailCollapsed(String key) {
        return getBoolean(KEY_COLLAPSED_DETAILS + getCurrentIdForLayer() + key, false);
    }

    //PIN
    public boolean isPasscodeEnabled() {
        // Any stored int other than -1, including 0, counts as an enabled passcode.
        return getInt(KEY_PIN, INT_DEFAULT_VALUE) != INT_DEFAULT_VALUE;
    }

    //GETTER SETTER
    public void putInt(String key, int defaultValue) {
        SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();
        preferenceEditor.putInt(key, defaultValue);
        preferenceEditor.apply();
    }

    /**
     * Uses 0 as the fallback; call the two-argument form when 0 is a valid stored value.
     */
    public int getInt(String key) {
        return sharedPreferences.getInt(key, INT_DEFAULT_VALUE_ZERO);
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }


    public void putLong(String key, long defaultValue) {
        SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();
        preferenceEditor.putLong(key, defaultValue);
        preferenceEditor.apply();
    }

    public void putBoolean(String key, boolean defaultValue) {
        SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();
        preferenceEditor.putBoolean(key, defaultValue);
        preferenceEditor.apply();
    }

    /**
     * A missing key reads as false.
     */
    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putString(String key, String defaultValue) {
        SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();
        preferenceEditor.putString(key, defaultValue);
        preferenceEditor.apply();
    }

    /**
     * remove works by key alone, so this clears a value of any type, not just strings.
     */
    public void deleteString(String key) {
        SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();
        preferenceEditor.remove(key);
        preferenceEditor.apply();
    }

    /**
     * All three removals share one editor, so they are applied together.
     */
    public void deleteUserIdentifiers() {
        SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();
        preferenceEditor.remove(USER_AUTHENTICATION_TOKEN);
        preferenceEditor.remove(USER_ID);
        preferenceEditor.remove(USER_ID_FOR_LAYER);
        preferenceEditor.apply();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return sharedPreferences.getStringSet(key, defaultValue);
    }

    public void putStringSet(String key, Set<String> defaultValue) {
        SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();
        preferenceEditor.putStringSet(key, defaultValue);
        preferenceEditor.apply();
    }

    /**
     * Null when no user id has been saved or after deleteUserIdentifiers.
     */
    public String getCurrentUserId() {
        return sharedPreferences.getString(USER_ID, null);
    }

    public void saveCurrentUserId(String currentId) {
        SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();
        preferenceEditor.putString(USER_ID, currentId);
        preferenceEditor.apply();
    }

    /**
     * Null until saveCurrentUserIdForLayer runs; many per-user keys in this class append this
     * value.
     */
    public String getCurrentIdForLayer() {
        return sharedPreferences.getString(USER_ID_FOR_LAYER, null);
    }

    public void saveCurrentUserIdForLayer(String currentId) {
        SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();
        preferenceEditor.putString(USER_ID_FOR_LAYER, currentId);
        preferenceEditor.apply();
    }

    public String getCurrentUserToken() {
        return sharedPreferences.getString(USER_AUTHENTICATION_TOKEN, null);
    }

    public void saveCurrentUserToken(String currentToken) {
        SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();
        preferenceEditor.putString(USER_AUTHENTICATION_TOKEN, currentToken);
        preferenceEditor.apply();
    }

    public void saveSubscriptionState(SubscriptionStatus subscriptionStatus) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the whole object as JSON under the prefix plus the current layer id, so each user
        // keeps a separate status.
        editor.putString(SUBSCRIPTION_STATUS + getCurrentIdForLayer(), gson.toJson(subscriptionStatus));
        editor.apply();
    }

    /**
     * Returns null when nothing is stored or the stored string is empty; otherwise Gson rebuilds
     * the object from the JSON text.
     */
    public SubscriptionStatus getSubscriptionStatus() {
        SubscriptionStatus subscriptionStatus = null;
        String statusJson = sharedPreferences.getString(SUBSCRIPTION_STATUS + getCurrentIdForLayer(), null);
        if (!TextUtils.isEmpty(statusJson)) {
            subscriptionStatus = gson.fromJson(statusJson, SubscriptionStatus.class);
        }
        return subscriptionStatus;
    }

    public int getCheckInNotificatonHour() {
        return sharedPreferences.getInt(KEY_CHECKIN_HOUR, DEFAULT_CHECKIN_HOUR);
    }

    public void setCheckInNotificationHour(int hour) {
        sharedPreferences.edit().putInt(KEY_CHECKIN_HOUR, hour).apply();
    }

    public int getCheckInNotificationMinute() {
        return sharedPreferences.getInt(KEY_CHECKIN_MINUTE, DEFAULT_CHECKIN_MINUTE);
    }

    public void setCheckInNotificationMinute(int minute) {
        sharedPreferences.edit().putInt(KEY_CHECKIN_MINUTE, minute).apply();
    }

    public void setDefaultCheckInNotificationHourAndMinute() {
       // Writes both defaults in one editor, so the hour and minute are applied together.
       sharedPreferences.edit().putInt(KEY_CHECKIN_HOUR, DEFAULT_CHECKIN_HOUR).putInt(KEY_CHECKIN_MINUTE,DEFAULT_CHECKIN_MINUTE).apply();
    }

    /**
     * A stored URL is returned as is; only when none exists does the flag choose, with a missing
     * flag treated as true and picking the first address.
     */
    public String getBaseUrl() {
        // false means test server
        return sharedPreferences.getString(KEY_BASE_URL, sharedPreferences.getBoolean(KEY_BUILD_FLAVOR_TYPE, true) ? "https://api.app.example/api/" : "https://staging.app.example/api/");
    }

    public void setBaseUrl(String url) {
        sharedPreferences.edit().putString(KEY_BASE_URL, url).apply();
    }

    public void setBuildFlavorType(boolean buildFlavorType) {
        sharedPreferences.edit().putBoolean(KEY_BUILD_FLAVOR_TYPE, buildFlavorType).apply();
    }

    /**
     * The primitive result is autoboxed, so this never returns null.
     */
    public Boolean getIsTestUser() {
        return sharedPreferences.getBoolean(IS_TEST_USER, false);
    }

    public void setIsTestUser(boolean value) {
        sharedPreferences.edit().putBoolean(IS_TEST_USER, value).apply();
    }

    /**
     * Reads the per-user count with 0 as the default and stores it plus one.
     */
    public void talkToYourProviderUpsellDismissed() {
        int count = sharedPreferences.getInt(TALK_TO_YOUR_PROVIDER_UPSELL_DISMISS_COUNT + getCurrentIdForLayer(), 0);
        sharedPreferences.edit().putInt(TALK_TO_YOUR_PROVIDER_UPSELL_DISMISS_COUNT + getCurrentIdForLayer(), count + 1).apply();
    }

    public boolean canShowTalkToYourProviderUpsell() {
        int count = sharedPreferences.getInt(TALK_TO_YOUR_PROVIDER_UPSELL_DISMISS_COUNT + getCurrentIdForLayer(), 0);
        // One dismissal is enough to hide this upsell: count 1 gives 1 < 1, which is false.
        return count < 1;
    }

    public void findFriendsUpsellDismissed() {
        int count = sharedPreferences.getInt(FIND_FRIENDS_UPSELL_DISMISS_COUNT + getCurrentIdForLayer(), 0);
        sharedPreferences.edit().putInt(FIND_FRIENDS_UPSELL_DISMISS_COUNT + getCurrentIdForLayer(), count + 1).apply();
    }

    public boolean canShowFindFriendsUpsell() {
        int count = sharedPreferences.getInt(FIND_FRIENDS_UPSELL_DISMISS_COUNT + getCurrentIdForLayer(), 0);
        // Shows for counts 0, 1 and 2; after the third dismissal the count is 3 and the upsell
        // stays hidden.
        return count < 3;
    }

    public void professionalHelpUpsellDismissed() {
        int count = sharedPreferences.getInt(PROFESSIONAL_HELP_UPSELL_DISMISS_COUNT + getCurrentIdForLayer(), 0);
        sharedPreferences.edit().putInt(PROFESSIONAL_HELP_UPSELL_DISMISS_COUNT + getCurrentIdForLayer(), count + 1).apply();
    }

    public boolean canShowProfessionalHelpUpsell() {
        int count = sharedPreferences.getInt(PROFESSIONAL_HELP_UPSELL_DISMISS_COUNT + getCurrentIdForLayer(), 0);
        // Hidden after a single dismissal, as with the talk-to-your-provider upsell.
        return count < 1;
    }

    public void takePermaQuizUpsellDismissed() {
        sharedPreferences.edit().putBoolean(TAKE_PERMA_QUIZ_COMPLETED + getCurrentIdForLayer(), true).apply();
    }

    public boolean canShowTakePermaQuizUpsell() {
        // Negates the flag written by takePermaQuizUpsellDismissed; true until that has run for
        // the current layer id.
        return !sharedPreferences.getBoolean(TAKE_PERMA_QUIZ_COMPLETED + getCurrentIdForLayer(), false);
    }

    public void ocTrialExpiredUpsellDismissed() {
        int count = sharedPreferences.getInt(OC_TRIAL_EXPIRED_UPSELL_DISMISS_COUNT + getCurrentIdForLayer(), 0);
        sharedPreferences.edit().putInt(OC_TRIAL_EXPIRED_UPSELL_DISMISS_COUNT + getCurrentIdForLayer(), count + 1).apply();
    }

    public boolean canShowOCTrialExpiredUpsell() {
        int count = sharedPreferences.getInt(OC_TRIAL_EXPIRED_UPSELL_DISMISS_COUNT + getCurrentIdForLayer(), 0);
        // Allows up to three dismissals before hiding, as with the find-friends upsell.
        return count < 3;
    }

    /**
     * Read only by getHomeStartPage; a missing value counts as false.
     */
    private boolean isLookingForProfessionalHelp() {
        return sharedPreferences.getBoolean(LOOKING_FOR_PROFESSIONAL_HELP + getCurrentIdForLayer(), false);
    }

    public void setLookingForProfessionalHelp(boolean lookingForHelp) {
        sharedPreferences.edit().putBoolean(LOOKING_FOR_PROFESSIONAL_HELP + getCurrentIdForLayer(), lookingForHelp).apply();
    }

    private boolean isRegisteredForOnlineCounseling() {
        return sharedPreferences.getBoolean(REGISTERED_FOR_ONLINE_COUNSELING + getCurrentIdForLayer(), false);
    }

    public void setRegisteredForOnlineCounseling(boolean registered) {
        sharedPreferences.edit().putBoolean(REGISTERED_FOR_ONLINE_COUNSELING + getCurrentIdForLayer(), registered).apply();
    }

    public int getHomeStartPage() {
        // Gives 1 only when both per-user flags are true; if either is false or unsaved, the
        // result is 0.
        return isLookingForProfessionalHelp() && isRegisteredForOnlineCounseling() ? 1 : 0;
    }

    public void setIntercomStrugglesStatus() {
        // Keyed by getCurrentUserId rather than the layer id, unlike the upsell flags.
        sharedPreferences.edit().putBoolean(INTERCOM_SENT_STRUGLLES + getCurrentUserId(), true).apply();
    }

    public boolean areIntercomStrugglesSet() {
        return sharedPreferences.getBoolean(INTERCOM_SENT_STRUGLLES + getCurrentUserId(), false);
    }

    public boolean isIntakeCoordinatorStrategy() {
        // A missing value falls back to "smart_match_v1", so this is true only when the stored
        // string is exactly "intake_coordinator".
        return sharedPreferences.getString(MATCHING_STRATEGY, "smart_match_v1").equals("intake_coordinator");
    }

    public Set<String> getFTUXDismissCountForCurrentUser() {
        // Null when putFTUXInfo has never run.
        return sharedPreferences.getStringSet(FTUX_DISMISS_COUNTER_BY_CURRENT_USER, null);
    }

    public void putFTUXInfo(String ftuxID, String count) {
        // The id and count go into one unordered set that replaces any earlier one; if both
        // strings are equal, the set holds one element.
        Set<String> ftuxInfoSet = new HashSet<>();
        ftuxInfoSet.add(ftuxID);
        ftuxInfoSet.add(count);
        sharedPreferences.edit().putStringSet(FTUX_DISMISS_COUNTER_BY_CURRENT_USER, ftuxInfoSet).apply();

    }

    public void setIsApplicationUsageSentPerUser(boolean isAppUsageSent) {
        // Stores the current user id and "true" or "false" together as one set, replacing whatever
        // set was there before.
        Set<String> applicationStateSet = new HashSet<>();
        applicationStateSet.add(getCurrentUserId());
        applicationStateSet.add(String.valueOf(isAppUsageSent));
        sharedPreferences.edit().putStringSet(IS_APPLICATION_USAGE_SENT, applicationStateSet).apply();
    }


    /**
     * Returns false only when the stored set contains the string "false"; with no set stored, or a
     * set such as {"u7", "true"}, it returns true.
     */
    public boolean getIsApplicationSentPerUser() {

        HashSet<String> usageSet = (HashSet<String>) getStringSet(IS_APPLICATION_USAGE_SENT, null);
        if (usageSet != null) {
            for (String userId : usageSet) {
                if (userId.equals("false")) return false;
            }
        }
        return true;
    }

    public void saveTakeTIIEndTime(String tiiId, String endDate) {
        // The key is the tiiId followed by the current user id; an unsaved user id adds "null".
        sharedPreferences.edit().putString(tiiId+getCurrentUserId(), endDate).apply();
    }

    public String getTakeTIIEndTime(String tiiId) {
       // Returns an empty string when no end time was saved for this tiiId and user.
       return sharedPreferences.getString(tiiId+getCurrentUserId(),"");
    }

    public void saveTakeAnotherTIIEndTime(String tiiId, String endDate) {
        // Writes to the same key as saveTakeTIIEndTime for a given tiiId.
        sharedPreferences.edit().putString(tiiId+getCurrentUserId(), endDate).apply();
    }

    public String getTakeAnotherTIIEndTime(String tiiId) {
        return sharedPreferences.getString(tiiId+getCurrentUserId(),"");
    }

    public boolean canShowTakeAnotherBanner(String tiiId) {
        // False until saveTakeAnotherBannerState stores true for this tiiId and user.
        return sharedPreferences.getBoolean(tiiId + getCurrentUserId(), false);
    }

    public void saveTakeAnotherBannerState(String tiiId, boolean state) {
        sharedPreferences.edit().putBoolean(tiiId + getCurrentUserId(), state).apply();
    }

    public void assessmentBannerDismissed(String tiiId) {
        // Reads the per-tiiId, per-user count with 0 as the default and stores it plus one.
        int count = sharedPreferences.getInt(tiiId + getCurrentUserId(), 0);
        sharedPreferences.edit().putInt(tiiId+getCurrentUserId(), count+1).apply();
    }

    public boolean canShowAssessmentBanner(String tiiId) {
        int count = sharedPreferences.getInt(tiiId + getCurrentUserId(), 0);
        // The banner shows for counts 0 to 2 and is hidden from the third dismissal on.
        return count < 3;
    }

    public void resetAssessmentBannerDismissed(String tiiId) {
        // Setting the count back to 0 lets canShowAssessmentBanner return true again.
        sharedPreferences.edit().putInt(tiiId+getCurrentUserId(), 0).apply();
    }

    }

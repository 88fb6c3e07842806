/*
 * Sends usage analytics to Firebase Analytics, or does nothing at all, depending on a release flag
 * fixed when the one shared instance is built. Callers run initialize once with a Context and the
 * flag, then reach the instance through getInstance. From there they log named events whose
 * parameters go into a Bundle, and they set user properties such as a friend-count bucket. Every
 * public method checks isRelease before it touches the FirebaseAnalytics handle, so when the flag
 * is false each call returns without effect and the handle stays null. The string constants supply
 * the event names, parameter keys, parameter values and property names that callers pass in.
 */
package org.mellero.mellero.networking.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * The constructor is private and the only instance lives in a static field, so every caller shares
 * one isRelease flag and one FirebaseAnalytics handle. Everything else in the class is a
 * compile-time string constant, or a method that wraps its arguments in a Bundle and forwards
 * them.
 */
public class FirebaseManager {

    /**
     * A constant's prefix does not fix its role. A string becomes an event name, a parameter key,
     * a parameter value or a user property name only by the argument position it is passed to, so
     * go by the call site rather than the prefix. Only the string text reaches Firebase. Two
     * constants with the same text therefore produce identical events, keys or values, and
     * renaming a constant changes nothing, while editing its text changes what is recorded.
     */
    public static final String ANALYTICS_ACCEPT_INVITE_FRIEND_LIST = "tap_accept_friend_invite_on_friend_list";
    public static final String ANALYTICS_ACCEPT_INVITE_FRIEND_PROFILE = "tap_accept_invite_on_friend_profile";
    public static final String ANALYTICS_ADDICTION_VIEW_ASSESSMENT = "view_addiction_assessment";
    public static final String ANALYTICS_ADD_FRIEND_PROFILE = "tap_add_friend_on_friend_profile";
    public static final String ANALYTICS_ADD_GUIDE_ON_PROGRESS = "tap_add_guide_on_progress";
    public static final String ANALYTICS_ADD_MENTOR = "tap_friends_guides_add_mentor";
    public static final String ANALYTICS_ADD_TODO = "tap_add_to_do";
    public static final String ANALYTICS_AFFILIATE = "affiliate";
    public static final String ANALYTICS_AFFILIATES_ON_COMPLETE_PROFILE = "set_affiliate_prog_on_complete_profile";
    public static final String ANALYTICS_AFFILIATES_ON_REGISTRATION = "affiliates_on_registration";
    public static final String ANALYTICS_AGE = "age";
    public static final String ANALYTICS_ASSESSMENT_NEXT = "tap_assessment_next";
    public static final String ANALYTICS_ASSESSMENT_ON_BLOG_CARD = "answer_addiction_assessment_blog_card";
    public static final String ANALYTICS_BUY_COURSE_PART = "tap_buy_course_part";
    public static final String ANALYTICS_BUY_COURSE_PART_FAILED = "buy_course_art_failed";
    public static final String ANALYTICS_BUY_SUBSCRIPTION = "buy_subscription";
    public static final String ANALYTICS_BUY_SUBSCRIPTION_ERROR = "buy_subscription_failed";
    public static final String ANALYTICS_CANCEL_FRIEND_REQUEST = "tap_cancel_request_on_friend_profile";
    public static final String ANALYTICS_CANCEL_TODO = "tap_cancel_to_do";
    public static final String ANALYTICS_CHAT_ADD_MEMBER = "tap_chat_settings_add_member";
    public static final String ANALYTICS_CHAT_REMOVE_MEMBER = "tap_chat_settings_remove_member";
    public static final String ANALYTICS_CHAT_SETTINGS_EDIT_COLOR = "tap_chat_settings_edit_color";
    public static final String ANALYTICS_CHAT_SETTINGS_EDIT_NAME = "tap_chat_settings_edit_name";
    public static final String ANALYTICS_CHAT_SETTINGS_MUTE = "tap_chat_settings_mute";
    public static final String ANALYTICS_CHECKIN = "tap_check_in";
    public static final String ANALYTICS_CHECKIN_BADGE = "tap_check_in_badge";
    public static final String ANALYTICS_CHOOSE_FRIEND_LEVEL = "tap_choose_friend_level";
    public static final String ANALYTICS_CLOSE_SUBSCRIPTION_ON_PROGRESS = "tap_close_subscription_on_progress";
    public static final String ANALYTICS_COMPLETENESS = "completeness";
    /**
     * The text is handed to Firebase exactly as written, with spaces and capitals. No method here
     * rewrites case or replaces spaces, so this name and the snake_case names beside it are
     * recorded as written.
     */
    public static final String ANALYTICS_COMPLETE_ASSESSMENT_ON_PROGRESS = "Tap Complete Assessment On Progress";
    public static final String ANALYTICS_COMPLETE_TODO = "tap_complete_to_do";
    public static final String ANALYTICS_CREATE_GROUP_CHAT = "tap_create_group_chat";
    public static final String ANALYTICS_DECLINE_INVITE_FRIEND_LIST = "tap_decline_friend_invite_on_friend_list";
    public static final String ANALYTICS_DECLINE_INVITE_FRIEND_PROFILE = "tap_decline_invite_on_friend_profile";
    public static final String ANALYTICS_DELETE_CONVERSATION = "tap_chat_settings_delete_conversation";
    public static final String ANALYTICS_EDIT_ABOUT_YOURSELF = "tap_edit_about_yourself";
    public static final String ANALYTICS_EDIT_AFFILIATES = "tap_edit_affiliate_program";
    public static final String ANALYTICS_EDIT_AGE = "tap_edit_age";
    public static final String ANALYTICS_EDIT_GENDER = "tap_edit_gender";
    public static final String ANALYTICS_EDIT_LANGUAGE = "tap_edit_language";
    public static final String ANALYTICS_EDIT_LOCATION = "tap_edit_location";
    public static final String ANALYTICS_EDIT_MARITAL_STATUS = "tap_edit_marital_status";
    public static final String ANALYTICS_EDIT_RELIGION = "tap_edit_religion";
    public static final String ANALYTICS_EDIT_SEXUAL_ORIENTATION = "tap_edit_sexual_orientation";
    public static final String ANALYTICS_EDIT_SOBRIETY_DATE = "tap_edit_initial_sobriety_date";
    public static final String ANALYTICS_EDIT_TAGS = "tap_edit_tags";
    public static final String ANALYTICS_EDIT_TIME_IN_RECOVERY = "tap_edit_time_in_recovery";
    public static final String ANALYTICS_EDIT_USERNAME = "tap_edit_username";
    public static final String ANALYTICS_FEED_FRIENDS_GUIDES = "tap_feed_friends_guides";
    public static final String ANALYTICS_FEED_SIMULATION = "tap_feed_simulation";
    public static final String ANALYTICS_FIND_FRIENDS = "tap_find_friends";
    public static final String ANALYTICS_FORGOT_PASSWORD_ON_LOGIN = "tap_forgot_password_on_login";
    public static final String ANALYTICS_FRIEND_PROGRESS = "view_friend_progress";
    /**
     * These FROM_ strings read like parameter values for where an action started. "feed" and
     * "suggestion" have the same text as ANALYTICS_VALUE_FEED and ANALYTICS_VALUE_SUGGESTION, so
     * either constant logs the same value.
     */
    public static final String ANALYTICS_FROM_ADD_FRIEND = "add_friend";
    public static final String ANALYTICS_FROM_ANNOUNCEMENT = "announcement";
    public static final String ANALYTICS_FROM_FEED = "feed";
    public static final String ANALYTICS_FROM_MANAGE_TRIBE = "manage_tribe";
    public static final String ANALYTICS_FROM_SEARCH_RESULT = "search_result";
    public static final String ANALYTICS_FROM_SUGGESTION = "suggestion";
    public static final String ANALYTICS_GO_UP = "tap_go_up";
    public static final String ANALYTICS_INFO_CHECK_IN_ACHIEVEMTNS = "tap_info_check_in_achievements";
    public static final String ANALYTICS_INFO_SOBRIETY_ACHIEVEMTNS = "tap_info_sobriety_in_achievements";
    public static final String ANALYTICS_INVITE_MANAGE_TRIBE_AA = "manage_tribe_AA";
    public static final String ANALYTICS_INVITE_MANAGE_TRIBE_BA = "manage_tribe_BA";
    public static final String ANALYTICS_INVITE_MORE_FRIENDS = "tap_invite_more_friends";
    public static final String ANALYTICS_KEYWORD = "keyword";
    /**
     * The ANALYTICS_KEY_ group mixes short strings that suit parameter keys ("action", "duration",
     * "level", "source") with whole screen and tap names that suit event names. The code gives
     * them no separate types, so nothing stops one being passed where the other is expected.
     */
    public static final String ANALYTICS_KEY_ACTION = "action";
    public static final String ANALYTICS_KEY_ARCHIVED_CHAT = "archived_chat";
    public static final String ANALYTICS_KEY_ASSESSMENT_1_STRUGGLE = "view_assessment_1_struggle";
    public static final String ANALYTICS_KEY_BRAINTREE_ERROR = "braintree_payment_failed";
    public static final String ANALYTICS_KEY_CODE_ACTIVATION_FAILURE = "code_activation_failed";
    public static final String ANALYTICS_KEY_CODE_ACTIVATION_SUCCESSFULLY = "code_activated_successfully";
    public static final String ANALYTICS_KEY_COMPLETED = "completed";
    public static final String ANALYTICS_KEY_COUNSELING_PREFERENCES = "counseling_preferences";
    public static final String ANALYTICS_KEY_COUNSELOR_AVAILABILITY = "counselor_availability";
    public static final String ANALYTICS_KEY_DESELECT_STRUGGLE = "deselect_struggle";
    public static final String ANALYTICS_KEY_DURATION = "duration";
    public static final String ANALYTICS_KEY_FEED_ANNOUNCEMENT = "feed_announcement";
    public static final String ANALYTICS_KEY_FOR = "for";
    public static final String ANALYTICS_KEY_LEVEL = "level";
    public static final String ANALYTICS_KEY_MAIN = "main_screen";
    public static final String ANALYTICS_KEY_MESSAGES_LEAD = "messages_lead";
    public static final String ANALYTICS_KEY_NAME_SET = "name_set";
    /**
     * Same text as ANALYTICS_VALUE_NO, and ANALYTICS_KEY_YES matches ANALYTICS_VALUE_YES, so the
     * KEY_ and VALUE_ versions are interchangeable wherever they are passed.
     */
    public static final String ANALYTICS_KEY_NO = "no";
    /**
     * Private, and read only by logEvent(String, List). When the list is null or empty, that
     * overload stores this string as a parameter key with an empty value. Its text is the same as
     * the public ANALYTICS_VALUE_NONE.
     */
    private static final String ANALYTICS_KEY_NONE = "none";
    public static final String ANALYTICS_KEY_OPEN_CHAPTER = "open_chapter";
    public static final String ANALYTICS_KEY_PART_NAME = "part_name";
    public static final String ANALYTICS_KEY_PROFESSIONAL_SUPPORT_LATER = "professional_support_later";
    public static final String ANALYTICS_KEY_PROFESSIONAL_SUPPORT_YES = "professional_support_yes";
    public static final String ANALYTICS_KEY_REASON = "reason";
    public static final String ANALYTICS_KEY_REMIND_ME = "remind_me";
    public static final String ANALYTICS_KEY_REPEAT_DAILY = "repeat_daily";
    /**
     * Private prefix for logEvent(String, List), which appends a 1-based index to build keys such
     * as "selected1" and "selected2". Changing this text renames every key that overload produces.
     */
    private static final String ANALYTICS_KEY_SELECTED = "selected";
    public static final String ANALYTICS_KEY_SELECT_IF_RELIGIOUS = "select_if_religious";
    public static final String ANALYTICS_KEY_SELECT_PAYMENT_METHOD = "select_payment_method";
    public static final String ANALYTICS_KEY_SELECT_PREFERRED_GENDER = "select_preferred_gender";
    public static final String ANALYTICS_KEY_SELECT_PREFERRED_TIME_TO_TALK = "select_preferred_time_to_talk";
    public static final String ANALYTICS_KEY_SELECT_REMATCHING_PRIORITIES = "select_rematching_priorities";
    public static final String ANALYTICS_KEY_SELECT_STATE = "select_state";
    public static final String ANALYTICS_KEY_SELECT_STRUGGLE = "select_struggle";
    public static final String ANALYTICS_KEY_SELECT_STRUGGLES_ON_COMPLETE_PROFILE = "set_struggles_on_complete_profile";
    public static final String ANALYTICS_KEY_SELECT_STRUGGLES_ON_REGISTRATION = "select_struggles_on_registration";
    public static final String ANALYTICS_KEY_SELECT_TIME_ZONE = "select_time_zone";
    public static final String ANALYTICS_KEY_SETTINGS_ONLINE_COUNSELING = "settings_online_counseling";
    public static final String ANALYTICS_KEY_SET_MAIN_STRUGGLE_ON_COMPLETE_PROFILE = "set_main_struggle_on_complete_profile";
    public static final String ANALYTICS_KEY_SET_MAIN_STRUGGLE_ON_REGISTRATION = "set_main_struggle_on_registration";
    public static final String ANALYTICS_KEY_SIGN_UP_COUNSELING_QUESTION = "sign_up_counseling_question";
    /**
     * Same text as EVENT_PARAM_KEY_SOURCE, so a parameter set with either constant lands under the
     * one key "source". ANALYTICS_KEY_SOURCE_SCREEN is a separate key.
     */
    public static final String ANALYTICS_KEY_SOURCE = "source";
    public static final String ANALYTICS_KEY_SOURCE_SCREEN = "source_screen";
    public static final String ANALYTICS_KEY_SPONSORED_PLAN_PREVIEW = "discounted_landing";
    public static final String ANALYTICS_KEY_START_COUNSELING_FREE_TRIAL = "start_counseling_free_trial";
    public static final String ANALYTICS_KEY_STEP = "step";
    public static final String ANALYTICS_KEY_TAP_ABOUT_COUNSELING = "tap_about_counseling";
    public static final String ANALYTICS_KEY_TAP_ACCEPT_COUNSELOR = "tap_accept_counselor";
    public static final String ANALYTICS_KEY_TAP_ADD_STRUGGLES = "tap_add_struggles";
    public static final String ANALYTICS_KEY_TAP_ANSWER_STRUGGLE_ANNOUNCEMENT = "answer_struggle_announcement";
    public static final String ANALYTICS_KEY_TAP_BACK_ASSESSMENT_2 = "tap_back_assessment_2";
    public static final String ANALYTICS_KEY_TAP_BACK_ASSESSMENT_3 = "tap_back_assessment_3";
    public static final String ANALYTICS_KEY_TAP_BACK_ON_COUNSELING_AGREEMENT = "tap_back_on_counseling_agreement";
    public static final String ANALYTICS_KEY_TAP_BACK_REMATCH = "tap_back_rematch";
    public static final String ANALYTICS_KEY_TAP_CHANGE_MAIN_STRUGGLE = "tap_change_main_struggle";
    public static final String ANALYTICS_KEY_TAP_CLOSE_DISCOUNTED_LANDING = "tap_close_discounted_landing";
    public static final String ANALYTICS_KEY_TAP_CLOSE_NO_MATCH_FOUND = "tap_close_no_match_found";
    public static final String ANALYTICS_KEY_TAP_CLOSE_RECOMMENDED_COUNSELOR = "tap_close_recommended_counselor";
    public static final String ANALYTICS_KEY_TAP_CLOSE_REQUEST_NEW_COUNSELOR = "tap_close_request_new_counselor";
    public static final String ANALYTICS_KEY_TAP_COUNSELING_OPTIONS_COUNSELING_CHAT_SETTINGS = "tap_counseling_options_oc_chat_settings";
    public static final String ANALYTICS_KEY_TAP_COUNSELING_PLAN_OPTIONS = "tap_counseling_plan_options";
    public static final String ANALYTICS_KEY_TAP_COUNSELOR_SETTINGS_COUNSELING_CHAT_OPENING = "tap_counselor_settings_oc_chat_opening";
    public static final String ANALYTICS_KEY_TAP_DELETE_STRUGGLE = "tap_delete_struggle";
    public static final String ANALYTICS_KEY_TAP_EDIT_STRUGGLES = "tap_edit_struggles";
    public static final String ANALYTICS_KEY_TAP_EMERGENCY_HELP = "tap_emergency_help";
    public static final String ANALYTICS_KEY_TAP_EMERGENCY_HELP_COUNSELING_CHAT_SETTINGS = "tap_emergency_help_oc_chat_settings";
    public static final String ANALYTICS_KEY_TAP_FAQ_COUNSELING_CHAT_SETTINGS = "tap_faq_counseling_oc_chat_settings";
    public static final String ANALYTICS_KEY_TAP_FAQ_ONLINE_COUNSELING_SETTINGS = "tap_faq_online_counseling_settings";
    public static final String ANALYTICS_KEY_TAP_FIND_NEW_COUNSELOR_REQUEST_NEW_COUNSELOR = "tap_find_new_counselor_req_new_counselor";
    public static final String ANALYTICS_KEY_TAP_I_AGREE = "tap_i_agree";
    public static final String ANALYTICS_KEY_TAP_I_AGREE_TRIAL = "tap_i_agree_trial";
    public static final String ANALYTICS_KEY_TAP_LEARN_MORE_ON_COUNSELING = "tap_learn_more_on_counseling";
    public static final String ANALYTICS_KEY_TAP_MAIN_STRUGGLE_IN_SETTINGS = "tap_complete_main_struggle_in_settings";
    public static final String ANALYTICS_KEY_TAP_MUTE_NOTIFICATIONS_COUNSELING_CHAT_SETTINGS = "tap_mute_notifications_oc_chat_settings";
    public static final String ANALYTICS_KEY_TAP_NEXT_ASSESSEMENT_2 = "tap_next_assessment_2";
    public static final String ANALYTICS_KEY_TAP_NEXT_ASSESSMENT_3 = "tap_next_assessment_3";
    public static final String ANALYTICS_KEY_TAP_ON_BACK_ASSESSMENT_1 = "tap_back_on_assessment_1";
    public static final String ANALYTICS_KEY_TAP_ON_NEXT_ASSESSMENT_1 = "tap_next_on_assessment_1";
    public static final String ANALYTICS_KEY_TAP_ON_SOCIAL_LINKS = "tap_on_social_links";
    public static final String ANALYTICS_KEY_TAP_REASON = "tap_reason";
    public static final String ANALYTICS_KEY_TAP_REMATCH = "tap_rematch";
    public static final String ANALYTICS_KEY_TAP_REMATCH_COUNSELOR = "tap_rematch_counselor";
    public static final String ANALYTICS_KEY_TAP_REMATCH_ON_REMATCH_SCREEN = "tap_rematch_on_rematch_screen";
    public static final String ANALYTICS_KEY_TAP_REQUEST_NEW_COUNSELOR_COUNSELING_CHAT_SETTINGS = "tap_request_a_new_counselor_oc_chat_settings";
    public static final String ANALYTICS_KEY_TAP_SELECT_REASON_FOR_REFUND = "tap_select_reason_for_refund";
    public static final String ANALYTICS_KEY_TAP_SELECT_REASON_FOR_TRANSFER = "tap_select_reason_for_transfer";
    public static final String ANALYTICS_KEY_TAP_START_DISCOUNTED_LANDING = "tap_start_discounted_landing";
    public static final String ANALYTICS_KEY_TAP_STRUGGLES_ON_COMPLET_PROFILE = "tap_complete_struggles_in_settings";
    public static final String ANALYTICS_KEY_TAP_VIEW_COUNSELOR_PROFILE_COUNSELING_CHAT_SETTINGS = "tap_view_c_profile_oc_chat_settings";
    public static final String ANALYTICS_KEY_TAP_VIEW_ONLINE_COUNSELING_SETTINGS = "view_online_counseling_settings";
    public static final String ANALYTICS_KEY_TAP_VIEW_STRUGGLES = "view_add_struggles";
    public static final String ANALYTICS_KEY_TAP_VIEW_YOUR_COUNSELOR = "tap_view_your_counselor";
    public static final String ANALYTICS_KEY_TAP_YOUR_REASON_REQUEST_NEW_COUNSELOR = "tap_your_reason_request_new_counselor";
    public static final String ANALYTICS_KEY_TITLE = "title";
    public static final String ANALYTICS_KEY_TYPE = "type";
    public static final String ANALYTICS_KEY_URGE_TO_ACT_OUT_LEVEL = "urge to act out level";
    public static final String ANALYTICS_KEY_VIDEO_ERROR = "error_appeared_starting_video_call";
    public static final String ANALYTICS_KEY_VIDEO_ERROR_TRIAL = "error_appeared_starting_video_call_trial";
    public static final String ANALYTICS_KEY_VIDEO_SESSION_ENDED = "video_session_ended";
    public static final String ANALYTICS_KEY_VIDEO_SESSION_STARTED = "video_session_started";
    public static final String ANALYTICS_KEY_VIDEO_TITLE = "video_title";
    public static final String ANALYTICS_KEY_VIEW_ASSESSMENT_2_PREF = "view_assessment_2_pref";
    public static final String ANALYTICS_KEY_VIEW_ASSESSMENT_3_LOCATION = "view_assessment_3_location";
    public static final String ANALYTICS_KEY_VIEW_COUNSELING_AGREEMENT = "view_counseling_agreement";
    public static final String ANALYTICS_KEY_VIEW_COUNSELING_CHAT_SETTINGS = "view_counseling_chat_settings";
    public static final String ANALYTICS_KEY_VIEW_COUNSELING_PLANS = "view_counseling_plans";
    public static final String ANALYTICS_KEY_VIEW_COUNSELING_PLANS_TRIAL = "view_counseling_plans_trial";
    public static final String ANALYTICS_KEY_VIEW_COUNSELING_PRESENTATION_SCREEN = "view_counseling_presentation_screen";
    public static final String ANALYTICS_KEY_VIEW_COUNSELOR_CHAT = "view_counselor_chat";
    public static final String ANALYTICS_KEY_VIEW_LANDING_DISCOUNTED_PLAN = "view_landing_discounted_plan";
    public static final String ANALYTICS_KEY_VIEW_NO_MATCH_FOUND_SCREEN = "view_no_match_found_screen";
    public static final String ANALYTICS_KEY_VIEW_PROMO_CODE = "view_promo_code";
    public static final String ANALYTICS_KEY_VIEW_RECOMMENDED_COUNSELOR_SCREEN = "view_recommended_counselor_screen";
    public static final String ANALYTICS_KEY_VIEW_REMATCH = "view_rematch";
    public static final String ANALYTICS_KEY_VIEW_REQUEST_NEW_COUNSELOR = "view_request_new_counselor";
    public static final String ANALYTICS_KEY_VIEW_STRUGGLES = "tap_view_struggles";
    public static final String ANALYTICS_KEY_YES = "yes";
    public static final String ANALYTICS_LOG_IN_ON_LOGIN = "tap_log_in_on_login";
    public static final String ANALYTICS_MANDATORY = "mandatory";
    public static final String ANALYTICS_MARITAL_STATUS = "marital_status";
    public static final String ANALYTICS_MESSAGE_FRIEND_PROFILE = "tap_message_on_friend_profile";
    public static final String ANALYTICS_NEW_GROUP_CHAT = "tap_new_group_chat";
    public static final String ANALYTICS_ONBOARDING = "view_onboarding";
    public static final String ANALYTICS_ONBOARDING_LOGIN = "tap_onboarding_log_in";
    public static final String ANALYTICS_ONBOARDING_SING_UP = "tap_onboarding_sign_up";
    public static final String ANALYTICS_PLAY_VIDEO = "tap_play_video";
    public static final String ANALYTICS_RELIGION = "religion";
    public static final String ANALYTICS_REMOVE_GUIDE = "tap_remove_guide";
    public static final String ANALYTICS_RENEW_SUBSCRIPTION_FRIEND_LEVEL = "tap_renew_subscription_on_friend_level";
    public static final String ANALYTICS_RENEW_SUBSCRIPTION_ON_PROGRESS = "tap_renew_subscription_on_progress";
    public static final String ANALYTICS_RETAKE_ASSESSMENT = "tap_retake_assessment";
    public static final String ANALYTICS_REVIEW_APP = "review_app";
    public static final String ANALYTICS_SEARCH_ENTER = "tap_search_enter";
    public static final String ANALYTICS_SEARCH_ON_ADD_FRIENDS_SCREEN = "search_on_add_friend_screen";
    public static final String ANALYTICS_SET_ABOUT_COMPLETED = "set_about_yourself_on_complete_profile";
    public static final String ANALYTICS_SET_AFFILIATE_PROGRAM_COMPLETED = "set_affiliate_program_on_complete_profile";
    public static final String ANALYTICS_SET_AGE_COMPLETED = "set_age_on_complete_profile";
    public static final String ANALYTICS_SET_DONE_COMPLETED = "tap_done_complete_profile";
    public static final String ANALYTICS_SET_GENDER_COMPLETED = "set_gender_on_complete_profile";
    public static final String ANALYTICS_SET_LOCATION_COMPLETED = "set_location_on_complete_profile";
    public static final String ANALYTICS_SET_MARITAL_STATUS_COMPLETED = "set_marital_status_on_complete_profile";
    public static final String ANALYTICS_SET_RELIGION_COMPLETED = "set_religion_on_complete_profile";
    public static final String ANALYTICS_SET_TAGS_COMPLETED = "set_tags_on_complete_profile";
    public static final String ANALYTICS_SET_TIME_IN_RECOVERY_COMPLETED = "set_time_in_recovery_on_complete_profile";
    public static final String ANALYTICS_SHOW_RESULTS = "tap_show_results";
    public static final String ANALYTICS_SIGN_UP_ON_LOGIN = "tap_sign_up_on_login";
    public static final String ANALYTICS_SIGN_UP_ON_REGISTRATION = "tap_sign_up_on_registration";
    public static final String ANALYTICS_SOBRIETY_BADGE = "tap_sobriety_badge";
    public static final String ANALYTICS_STRUGGLES = "struggles";
    public static final String ANALYTICS_SUBSCRIBE_FRIEND_LEVEL = "tap_choose_friend_level";
    public static final String ANALYTICS_SUBSCRIBE_ON_PROGRESS = "tap_subscribe_on_progress";
    public static final String ANALYTICS_SUBSCRIPTION_BUY = "subscription_buy";
    public static final String ANALYTICS_SUBSCRIPTION_RENEW = "subscription_renew";
    public static final String ANALYTICS_SUBSCRIPTION_RESTORE_PURCHASE = "subscription_restore_purchase";
    public static final String ANALYTICS_SUGGESTED_FRIEND_PROFILE_FROM_ADD_FRIENDS = "add_friends_BA";
    public static final String ANALYTICS_SUGGESTED_FRIEND_PROFILE_FROM_MANAGE_TRIBE = "manage_tribe";
    public static final String ANALYTICS_TAGS = "tags";
    public static final String ANALYTICS_TAP_CHANGE_FIND_FRIENDS = "tap_change_find_friends";
    public static final String ANALYTICS_TAP_CLOSE_AGREEMENT = "tap_close_agreement";
    public static final String ANALYTICS_TAP_COMPLETE_PROFILE_AGREEMENT = "tap_complete_profile_on_agreement";
    public static final String ANALYTICS_TAP_DELETE_REACTION = "tap_delete_react_on_post";
    public static final String ANALYTICS_TAP_EDIT_MILITARY_BRANCH = "tap_edit_military_branch";
    public static final String ANALYTICS_TAP_EDIT_MILITARY_COUNTRY = "tap_edit_country";
    public static final String ANALYTICS_TAP_EDIT_MILITARY_EXPERIENCE = "tap_edit_military_exp";
    public static final String ANALYTICS_TAP_EDIT_MILITARY_STATUS = "tap_edit_current_military_status";
    public static final String ANALYTICS_TAP_MAYBE_LATER_AGREEMENT = "tap_maybe_later_on_agreement";
    public static final String ANALYTICS_TAP_NEXT_ON_SELECT_AVATAR = "tap_next_select_avatar_on_registration";
    public static final String ANALYTICS_TAP_REACTION = "tap_react_on_post";
    public static final String ANALYTICS_TAP_UPDATE_REACTION = "tap_change_react_on_post";
    public static final String ANALYTICS_TIME_IN_RECOVERY = "time_in_recovery";
    public static final String ANALYTICS_TRIGGERED = "tap_triggered";
    public static final String ANALYTICS_UNFRIEND = "tap_unfriend";
    /**
     * Used as a parameter key ("value") rather than a value, despite sharing the VALUE_ prefix
     * with the strings that follow it.
     */
    public static final String ANALYTICS_VALUE = "value";
    /**
     * These VALUE_ strings sit in the value slot of the logEvent overloads. Several share text
     * with constants elsewhere: "feed", "suggestion", "yes", "no" and "none" each appear under
     * more than one name.
     */
    public static final String ANALYTICS_VALUE_ACQUAINTANCE = "acquaintance";
    public static final String ANALYTICS_VALUE_ACTED_OUT = "acted_out";
    public static final String ANALYTICS_VALUE_ADD = "add";
    public static final String ANALYTICS_VALUE_ASSESSMENT_REMIND_ME = "remind_me_later";
    public static final String ANALYTICS_VALUE_ASSESSMENT_TAKE_THE_TEST = "take_the_test";
    public static final String ANALYTICS_VALUE_AVATAR = "avatar";
    public static final String ANALYTICS_VALUE_BLOG = "blog";
    public static final String ANALYTICS_VALUE_BROADCAST = "broadcast";
    public static final String ANALYTICS_VALUE_CANCEL = "cancel";
    public static final String ANALYTICS_VALUE_CHANGE_SUBSCRIPTION = "change_subscription";
    public static final String ANALYTICS_VALUE_CHAT = "chat";
    public static final String ANALYTICS_VALUE_CHAT_DETAIL = "chat_detail";
    public static final String ANALYTICS_VALUE_CLOSE_FRIEND = "close_friend";
    public static final String ANALYTICS_VALUE_COMPLETE = "complete";
    public static final String ANALYTICS_VALUE_COURSE_DETAIL = "course_detail";
    public static final String ANALYTICS_VALUE_CUSTOM_MESSAGE = "custom_message";
    public static final String ANALYTICS_VALUE_DATE = "date";
    public static final String ANALYTICS_VALUE_DEEP_LINK = "deep_link";
    public static final String ANALYTICS_VALUE_DIRECT_MATCHING_PROVIDER_AVAILABLE = "direct_matching_provider_available";
    public static final String ANALYTICS_VALUE_DIRECT_MATCHING_PROVIDER_FULLY_BOOKED = "direct_matching_provider_fully_booked";
    public static final String ANALYTICS_VALUE_DISMISS = "dismiss";
    public static final String ANALYTICS_VALUE_FEED = "feed";
    public static final String ANALYTICS_VALUE_FEEDBACK = "feedback";
    public static final String ANALYTICS_VALUE_FEED_ITEM = "feed_item";
    public static final String ANALYTICS_VALUE_FRIEND = "friend";
    public static final String ANALYTICS_VALUE_FROM_REACTION = "from_reaction";
    public static final String ANALYTICS_VALUE_GROUP = "group";
    public static final String ANALYTICS_VALUE_HELPFUL = "helpful";
    public static final String ANALYTICS_VALUE_HELP_GUIDE = "help_guide";
    public static final String ANALYTICS_VALUE_HIGH = "high";
    public static final String ANALYTICS_VALUE_LATER = "later";
    public static final String ANALYTICS_VALUE_LINK = "link";
    public static final String ANALYTICS_VALUE_LINKEDIN = "linkedin";
    public static final String ANALYTICS_VALUE_LOW = "low";
    public static final String ANALYTICS_VALUE_MEDIUM = "medium";
    public static final String ANALYTICS_VALUE_MESSAGE_DIALOG = "message_dialog";
    public static final String ANALYTICS_VALUE_NEXT_BEST_MATCH = "next_best_match";
    public static final String ANALYTICS_VALUE_NO = "no";
    public static final String ANALYTICS_VALUE_NONE = "none";
    public static final String ANALYTICS_VALUE_NOT = "not";
    public static final String ANALYTICS_VALUE_NOT_REALLY = "not_really";
    public static final String ANALYTICS_VALUE_OFF = "off";
    public static final String ANALYTICS_VALUE_ON = "on";
    public static final String ANALYTICS_VALUE_ONE_TO_ONE = "1to1";
    public static final String ANALYTICS_VALUE_PAYPAL = "paypal";
    public static final String ANALYTICS_VALUE_POST_DETAIL = "post_detail";
    public static final String ANALYTICS_VALUE_PROFILE = "profile";
    public static final String ANALYTICS_VALUE_PROGRESS_BUTTON = "progress_button";
    public static final String ANALYTICS_VALUE_RATE = "not_really";
    public static final String ANALYTICS_VALUE_REACTION = "reaction";
    public static final String ANALYTICS_VALUE_SELECTED = "selected";
    public static final String ANALYTICS_VALUE_SELECT_CARD = "credit_or_debit_card";
    public static final String ANALYTICS_VALUE_SELECT_PAYPAL = "select_paypal";
    public static final String ANALYTICS_VALUE_SETTINGS = "settings";
    public static final String ANALYTICS_VALUE_SKIP = "skip";
    public static final String ANALYTICS_VALUE_SOONES_AVAILABLE = "soonest_available";
    public static final String ANALYTICS_VALUE_START_TRIAL = "start_trial";
    public static final String ANALYTICS_VALUE_SUGGESTION = "suggestion";
    public static final String ANALYTICS_VALUE_TO_REACTION = "to_reaction";
    public static final String ANALYTICS_VALUE_TWITTER = "twitter";
    public static final String ANALYTICS_VALUE_UNMUTE = "unmute";
    public static final String ANALYTICS_VALUE_VIDEO_DETAIL = "video_detail";
    public static final String ANALYTICS_VALUE_YES = "yes";
    public static final String ANALYTICS_VIEW_ADD_FRIENDS_SCREEN = "view_add_friend_screen";
    public static final String ANALYTICS_VIEW_BLOG = "view_blog";
    public static final String ANALYTICS_VIEW_BLOG_POST = "view_post";
    public static final String ANALYTICS_VIEW_CHAT = "tap_view_chat";
    public static final String ANALYTICS_VIEW_COURSE = "view_courses";
    public static final String ANALYTICS_VIEW_COURSE_ITEM = "view_course_item";
    public static final String ANALYTICS_VIEW_COURSE_LIST = "view_courses_list";
    public static final String ANALYTICS_VIEW_FEED = "view_feed";
    public static final String ANALYTICS_VIEW_FRIENDS = "view_friends";
    public static final String ANALYTICS_VIEW_FRIEND_LEVEL = "tap_view_friend_level";
    public static final String ANALYTICS_VIEW_FRIEND_PROFILE = "view_friend_profile";
    public static final String ANALYTICS_VIEW_GUIDES = "view_guides";
    public static final String ANALYTICS_VIEW_MESSAGES = "tap_view_messages";
    public static final String ANALYTICS_VIEW_POST_DETAIL = "view_post_detail";
    public static final String ANALYTICS_VIEW_PROFILE = "view_profile";
    public static final String ANALYTICS_VIEW_PROFILE_INFO = "view_settings_profile_info";
    public static final String ANALYTICS_VIEW_PROGRESS = "view_progress";
    public static final String ANALYTICS_VIEW_REACTION_OVERLAY = "view_react_overlay";
    public static final String ANALYTICS_VIEW_SETTINGS = "view_settings";
    public static final String ANALYTICS_VIEW_SUBSCRIPTION = "view_subscription";
    public static final String ANALYTICS_VIEW_SUGGESTED_FRIEND_PROFILE = "tap_view_suggested_friend_profile";
    public static final String ANALYTICS_VIEW_TODO = "view_to_do";
    /**
     * The EVENT_ constants use a second naming style for event names and parameters.
     * EVENT_PARAM_KEY_SOURCE has the same text as ANALYTICS_KEY_SOURCE, so parameters set under
     * either name share one key in the logged data.
     */
    public static final String EVENT_PARAM_KEY_SOURCE = "source";
    public static final String EVENT_PARAM_VALUE_LANDING = "landing";
    public static final String EVENT_PARAM_VALUE_MATCHING_END = "matching_end";
    public static final String EVENT_TAP_CLOSES_TRANSFER_TO_PROVIDER = "tap_closes_transfer_to_provider";
    public static final String EVENT_TAP_CLOSE_MATCH_WITH_PROVIDER_L = "tap_close_match_with_provider_l";
    public static final String EVENT_TAP_CLOSE_PROVIDER_F_BOOKED = "tap_close_provider_f_booked";
    public static final String EVENT_TAP_DOIT_MATCH_WITH_PROVIDER_L = "tap_doit_match_with_provider_l";
    public static final String EVENT_TAP_NO_TRANSFER_TO_PROVIDER = "tap_no_transfer_to_provider";
    public static final String EVENT_TAP_REMATCH_PROVIDER_F_BOOKED = "tap_rematch_provider_f_booked";
    public static final String EVENT_TAP_TRYLATER_PROVIDER_F_BOOKED = "tap_trylater_provider_f_booked";
    public static final String EVENT_TAP_YES_TRANSFER_TO_PROVIDER = "tap_yes_transfer_to_provider";
    public static final String EVENT_VIEW_LANDING_MATCH_WITH_PROVIDER = "view_landing_match_with_provider";
    public static final String EVENT_VIEW_LANDING_TRANSFER_TO_PROVIDER = "view_landing_transfer_to_provider";
    public static final String EVENT_VIEW_PROVIDER_FULLY_BOOKED = "view_provider_fully_booked";
    /**
     * Many of the following constants come in pairs: a base string, and the same string with
     * "_trial" appended. Each member of a pair is its own event name or value in the recorded
     * data, and nothing in this class chooses between them.
     */
    public static final String KET_SUBSCRIBE_PRESENTATION_SCREEN = "tap_subscribe_presentation_screen";
    public static final String KEY_ASK_REFUND = "ask_refund";
    public static final String KEY_ASSESSMENT_1_STRUGGLE_TRIAL = "view_assessment_1_struggle_trial";
    public static final String KEY_CANCEL_OC_SUBSCRIPTION = "cancel_oc_subscription";
    public static final String KEY_CHANGE_OC_PLAN = "change_oc_plan";
    public static final String KEY_MATCHING_CODE_FAILED = "matching_code_failed";
    public static final String KEY_MATCHING_CODE_FAILED_TRIAL = "matching_code_failed_trial";
    public static final String KEY_MATCHING_CODE_SUCCESSFUL = "matching_code_successful";
    public static final String KEY_MATCHING_CODE_SUCCESSFUL_TRIAL = "matching_code_successful_trial";
    public static final String KEY_OPEN_CHAPTER_TRIAL = "open_chapter_trial";
    public static final String KEY_SELECT_PLAN = "select_plan";
    public static final String KEY_SELECT_REMATCHING_PRIORITIES_TRIAL = "select_rematching_priorities_trial";
    public static final String KEY_TAP_ACCEPT_COUNSELOR_TRIAL = "tap_accept_counselor_trial";
    public static final String KEY_TAP_AUTOMATIC_MATCHING_PREF = "tap_automatic_matching_pref";
    public static final String KEY_TAP_AUTOMATIC_MATCHING_PREF_TRIAL = "tap_automatic_matching_pref_trial";
    public static final String KEY_TAP_BACK_ASSESSMENT_2_TRIAL = "tap_back_assessment_2_trial";
    public static final String KEY_TAP_BACK_ASSESSMENT_3_TRIAL = "tap_back_assessment_3_trial";
    public static final String KEY_TAP_BACK_CHOOSE_PLAN = "tap_back_choose_plan";
    public static final String KEY_TAP_BACK_COUNSELOR_CHAT_OPENING = "tap_back_counselor_chat_opening";
    public static final String KEY_TAP_BACK_OC_CHAT_SETTINGS = "tap_back_oc_chat_settings";
    public static final String KEY_TAP_BACK_ON_COUNSELING_AGREEMENT_TRIAL = "tap_back_on_counseling_agreement_trial";
    public static final String KEY_TAP_BACK_REASON_TO_TRANSFER = "tap_back_reason_for_transfer";
    public static final String KEY_TAP_BACK_REMATCH_TRIAL = "tap_back_rematch_trial";
    public static final String KEY_TAP_CHOOSE_OTHER_PROVIDER = "tap_choose_other_provider";
    public static final String KEY_TAP_CHOOSE_OTHER_PROVIDER_N_A = "tap_find_other_provider_N_A";
    public static final String KEY_TAP_CLOSE_INTAKE_COORDINATOR_SCREEN = "tap_close_intake_coordinator_pres";
    public static final String KEY_TAP_CLOSE_NO_MATCH_FOUND_TRIAL = "tap_close_no_match_found_trial";
    public static final String KEY_TAP_CLOSE_RECOMMENDED_COUNSELOR_TRIAL = "tap_close_recommended_counselor_trial";
    public static final String KEY_TAP_COUNSELOR_SETTINGS_TRIAL = "tap_counselor_settings_trial";
    public static final String KEY_TAP_DIRECT_MATCHING_PREF = "tap_direct_matching_pref";
    public static final String KEY_TAP_DIRECT_MATCHING_PREF_TRIAL = "tap_direct_matching_pref_trial";
    public static final String KEY_TAP_KEEP_PROVIDER = "tap_keep_provider";
    public static final String KEY_TAP_NEXT_ASSESSEMENT_2_TRIAL = "tap_next_assessment_2_trial";
    public static final String KEY_TAP_NEXT_ASSESSMENT_3_TRIAL = "tap_next_assessment_3_trial";
    public static final String KEY_TAP_NEXT_ON_MATCHING_PREF = "tap_next_on_matching_pref";
    public static final String KEY_TAP_NEXT_ON_MATCHING_PREF_TRIAL = "tap_next_on_matching_pref_trial";
    public static final String KEY_TAP_ON_BACK_ASSESSMENT_1_TRIAL = "tap_back_on_assessment_1_trial";
    public static final String KEY_TAP_ON_NEXT_ASSESSEMENT_1_TRIAL = "tap_next_on_assessment_1_trial";
    public static final String KEY_TAP_PAYMENT_SUCCEEDED_OK = "tap_payment_succeeded_ok";
    public static final String KEY_TAP_REMATCH_COUNSELOR_TRIAL = "tap_rematch_counselor_trial";
    public static final String KEY_TAP_REMATCH_ON_REMATCH_SCREEN_TRIAL = "tap_rematch_on_rematch_screen_trial";
    public static final String KEY_TAP_START_INTAKE_COORDINATOR_COUNSELLING = "tap_start_intake_coordinator_pres";
    public static final String KEY_TAP_TRIAL_BANNER_SUBSCRIBE = "tap_trial_banner_subscribe";
    public static final String KEY_TAP_TRIAL_BANNER_SUBSCRIBE_SETTINGS = "tap_subscribe_chat_settings";
    public static final String KEY_TAP_TRIAL_SUBSCRIBE_PREFERENCES = "tap_subscribe_now_oc_setting_trial";
    public static final String KEY_TRY_NOW_FOR_FREE_TRIAL = "try_now_for_free_trial";
    public static final String KEY_VIEW_ASSESSMENT_2_PREF_TRIAL = "view_assessment_2_pref_trial";
    public static final String KEY_VIEW_COUNSELING_AGREEMENT_TRIAL = "view_counseling_agreement_trial";
    public static final String KEY_VIEW_COUNSELING_CHAT_SETTINGS_TRIAL = "view_counseling_chat_settings_trial";
    public static final String KEY_VIEW_INTAKE_COORDINATOR_SCREEN = "view_intake_coordinator_pres";
    public static final String KEY_VIEW_MATCHING_LOADING = "view_matching_loading";
    public static final String KEY_VIEW_MATCHING_LOADING_TRIAL = "view_matching_loading_trial";
    public static final String KEY_VIEW_MATCHING_PREFERENCES = "view_matching_preferences";
    public static final String KEY_VIEW_MATCHING_PREFERENCES_TRIAL = "view_matching_preferences_trial";
    public static final String KEY_VIEW_NO_MATCH_FOUND_SCREEN_TRIAL = "view_no_match_found_screen_trial";
    public static final String KEY_VIEW_RECOMMENDED_COUNSELOR_SCREEN_TRIAL = "view_recommended_counselor_screen_trial";
    public static final String KEY_VIEW_REMATCH_TRIAL = "view_rematch_trial";
    /**
     * Private delimiter used by every list-joining overload. TextUtils.join puts it between
     * elements, so ["a", "b", "c"] becomes "a; b; c", a one-element list becomes that element
     * alone, and an empty list becomes "". An element that itself contains "; " cannot be told
     * apart from a boundary after joining.
     */
    private static final String STRING_DELIMITER = "; ";
    public static final String TAP_CARD_TALK_TO_YOUR_PROVIDER = "tap_card_talk_to_your_provider";
    public static final String TAP_CARD_TALK_TO_YOUR_PROVIDER_TRIAL = "tap_card_talk_to_your_provider_trial";
    public static final String TAP_CARD_TRIAL_EXPIRED_SUBSCRIBE_NOW = "tap_card_trial_expired_subscribe_now";
    public static final String TAP_LEARN_MORE_ON_COUNSELING_TRIAL = "tap_learn_more_on_counseling_trial";
    public static final String TAP_VIEW_ONLINE_COUNSELING_SETTINGS_TRIAL = "view_online_counseling_settings_trial";
    /**
     * The USER_PROPERTY_ constants are property names, passed as the type argument of
     * saveUserProperty. The private USER_PROPERTY_BUILD_TYPE is written only by the constructor.
     */
    public static final String USER_PROPERTY_ACTIVE_PLAN = "active_plan";
    /**
     * Same text as ANALYTICS_AGE, so the two constants are interchangeable wherever they are
     * passed.
     */
    public static final String USER_PROPERTY_AGE = "age";
    private static final String USER_PROPERTY_BUILD_TYPE = "buildType";
    public static final String USER_PROPERTY_COURSE_BUYER = "course_buyer";
    /**
     * Private friend-count buckets, written only by saveUserPropertyFriends. That method clears
     * all five on each call before it fills exactly one, so at most one bucket holds a count at a
     * time.
     */
    private static final String USER_PROPERTY_FRIENDS_10_TO_20 = "friends_10_to_20";
    private static final String USER_PROPERTY_FRIENDS_20_TO_50 = "friends_20_to_50";
    private static final String USER_PROPERTY_FRIENDS_MORE_50 = "friends_more_than_50";
    public static final String USER_PROPERTY_GENDER = "gender";
    public static final String USER_PROPERTY_LANGUAGE = "language";
    private static final String USER_PROPERTY_LESS_10_FRIENDS = "less_than_10_friends";
    public static final String USER_PROPERTY_LOCATION = "location";
    public static final String USER_PROPERTY_MATCHING_STATUS = "matchingStatus";
    public static final String USER_PROPERTY_MILITARY_EXPERIENCE = "military_experience";
    /**
     * Public, unlike the other four friend buckets, so a caller can also write it directly through
     * saveUserProperty. Any such value is cleared the next time saveUserPropertyFriends runs,
     * because that method resets this property first.
     */
    public static final String USER_PROPERTY_NO_FRIENDS = "no_friends";
    public static final String USER_PROPERTY_OPTED_IN = "opted_in";
    public static final String USER_PROPERTY_PRIMARY_STRUGGLE = "primary_struggle";
    public static final String USER_PROPERTY_SEXUAL_ORIENTATION = "sexual_orientation";
    public static final String USER_PROPERTY_SUBSCRIBED = "subscribed";
    public static final String USER_PROPERTY_TRANSFERS = "transfers";
    public static final String USER_PROPERTY_TRIAL = "trial_users";
    /**
     * The text alone is "automatic" and "direct". Which key these values are logged under is
     * decided by the caller.
     */
    public static final String VALUE_AUTOMATIC = "automatic";
    public static final String VALUE_DIRECT = "direct";
    public static final String VIEW_COUNSELING_PRESENTATION_SCREEN_TRIAL = "view_counseling_presentation_screen_trial";
    public static final String VIEW_COUNSELOR_CHAT_TRIAL = "view_counselor_chat_trial";

    /**
     * The single shared instance. It is null until initialize first runs, and it never goes back
     * to null or gets replaced after that.
     */
    private static FirebaseManager manager = null;

    /**
     * Fixed for the life of the instance. Every public method checks it before using
     * firebaseAnalytics; when it is false, nothing is logged and no property is set.
     */
    private boolean isRelease;
    /**
     * Assigned only in the release branch of the constructor, so in a non-release instance it
     * stays null. It is never read on that path because every use sits inside an isRelease check.
     */
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Initialize the manager
     */
    public static void initialize(Context context, boolean isRelease) {
        // Only the first call has any effect; later calls ignore both the context and the flag.
        // For example, initialize(ctx, true) followed by initialize(ctx, false) leaves analytics
        // on. Once logging is on or off, it cannot change for the rest of the process.
        if (manager == null)
            manager = new FirebaseManager(context, isRelease);
    }

    /**
     * @return the manager
     */
    public static FirebaseManager getInstance() {
        // Returns null until initialize has run, so calling a method on the result before that
        // throws a NullPointerException. Initialization has to happen before any logging call.
        return manager;
    }

    /**
     * Private constructor, cannot let the others to create another instance of this class.
     * Analytics is only enabled for release builds.
     */
    private FirebaseManager(Context context, boolean isRelease) {
        // The flag is stored before the branch, so a non-release instance still records false and
        // leaves firebaseAnalytics unassigned.
        this.isRelease = isRelease;
        if (isRelease) {
            // The handle is fetched with the application context rather than the one passed in.
            // Because the instance is held in a static field for the whole process, this keeps it
            // from holding on to a shorter-lived Context.
            firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
            // Runs once, when the instance is built. Non-release builds never set buildType,
            // because they never touch Firebase at all.
            firebaseAnalytics.setUserProperty(USER_PROPERTY_BUILD_TYPE, "release");
        }
    }

    /**
     * Set the user id
     */
    public void setUserId(String id) {
        // A no-op unless isRelease is true. The id is forwarded unchanged, with no check for null
        // or empty.
        if (isRelease) {
            firebaseAnalytics.setUserId(id);
        }
    }

    /**
     * Clears the user property before storing the new value
     */
    public void saveUserProperty(String type, String propName) {
        if (isRelease) {
            // Firebase removes a user property when it is given null. This line clears the
            // property, and the next line stores propName. When propName is null, both calls clear
            // the property, and saveUserPropertyFriends relies on that to reset its buckets.
            firebaseAnalytics.setUserProperty(type, null);
            firebaseAnalytics.setUserProperty(type, propName);
        }
    }

    /**
     * Stores the friend count under the property of its range, clearing the other ranges
     */
    public void saveUserPropertyFriends(int friendCount) {
        if (isRelease) {
            // All five buckets are cleared first so that a bucket from an earlier call does not
            // linger. For example, a count that goes from 12 to 25 clears friends_10_to_20 here,
            // then writes "25" to friends_20_to_50 below.
            saveUserProperty(USER_PROPERTY_NO_FRIENDS, null);
            saveUserProperty(USER_PROPERTY_LESS_10_FRIENDS, null);
            saveUserProperty(USER_PROPERTY_FRIENDS_10_TO_20, null);
            saveUserProperty(USER_PROPERTY_FRIENDS_20_TO_50, null);
            saveUserProperty(USER_PROPERTY_FRIENDS_MORE_50, null);

            // The branches run in order, so each count matches the first test it passes: 0 goes to
            // no_friends, 1 to 9 to less_than_10_friends, 10 to 19 to friends_10_to_20, 20 to 49
            // to friends_20_to_50, and 50 or more to friends_more_than_50. The upper bounds are
            // exclusive, so 20 lands in friends_20_to_50. A negative count passes the "< 10" test
            // and lands in less_than_10_friends. The stored value is the count as text, for
            // example "35".
            if(friendCount == 0)
                saveUserProperty(USER_PROPERTY_NO_FRIENDS, String.valueOf(friendCount));
            else if(friendCount < 10)
                saveUserProperty(USER_PROPERTY_LESS_10_FRIENDS, String.valueOf(friendCount));
            else if(friendCount < 20)
                saveUserProperty(USER_PROPERTY_FRIENDS_10_TO_20, String.valueOf(friendCount));
            else if(friendCount < 50)
                saveUserProperty(USER_PROPERTY_FRIENDS_20_TO_50, String.valueOf(friendCount));
            else
                saveUserProperty(USER_PROPERTY_FRIENDS_MORE_50, String.valueOf(friendCount));

        }
    }

    /**
     * Logs an event with a single parameter of empty value
     */
    public void logEvent(String eventId, String type) {
        if (isRelease) {
            Bundle bundle = new Bundle();
            // The parameter carries its information in the key, because the value is always the
            // empty string. Logging ("x", "level") sends a single parameter, level = "".
            bundle.putString(type, "");
            firebaseAnalytics.logEvent(eventId, bundle);
        }
    }

    /**
     * Logs an event with a single parameter: <type, value>
     */
    public void logEvent(String eventId, String type, int value) {
        // Converts the number to decimal text and delegates to the String overload, so the
        // isRelease check happens there. For example, 5 is logged as "5".
        logEvent(eventId, type, String.valueOf(value));
    }

    /**
     * Logs an event with a single parameter: <type, value>
     */
    public void logEvent(String eventId, String type, String value) {
        // Puts exactly one parameter in the bundle. The key and value are passed through as given,
        // with no check for null or empty.
        if (isRelease) {
            Bundle bundle = new Bundle();
            bundle.putString(type, value);
            firebaseAnalytics.logEvent(eventId, bundle);
        }
    }

    /**
     * Logs an event without parameters
     */
    public void logEvent(String eventId) {
        if (isRelease) {
            // An empty Bundle is passed rather than none at all, so the event is recorded by name
            // only.
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent(eventId, bundle);
        }
    }

    /**
     * Logs every value as "selected1", "selected2", ... or "none" when there are no values
     */
    public void logEvent(String eventId, List<String> values) {
        if (isRelease) {
            Bundle bundle = new Bundle();
            // A null list and an empty list are treated the same way. Either one produces a single
            // parameter keyed "none" with an empty value, so there are never zero parameters.
            if (values != null && values.size() > 0) {
                for (int i = 0; i < values.size(); ++i) {
                    // Keys are numbered from 1 in list order. For example, ["a", "b"] gives
                    // selected1 = "a" and selected2 = "b". Duplicate values each get their own
                    // key, and a null element is stored as a null value under its key.
                    bundle.putString(ANALYTICS_KEY_SELECTED + (i + 1), values.get(i));
                }
            } else {
                bundle.putString(ANALYTICS_KEY_NONE, "");
            }
            firebaseAnalytics.logEvent(eventId, bundle);
        }
    }

    /**
     * Logs two parameters in one event. Bundle.putString replaces any earlier value for the same
     * key, so if key1 equals key2, only value2 is kept.
     */
    public void logEvent(String eventId, String key1, String value1, String key2, String value2) {
        if (isRelease) {
            Bundle bundle = new Bundle();
            bundle.putString(key1, value1);
            bundle.putString(key2, value2);
            firebaseAnalytics.logEvent(eventId, bundle);
        }
    }

    /**
     * Logs three parameters in one event. They are put in order, so when keys repeat the later
     * value wins; for example, key1 equal to key3 keeps value3.
     */
    public void logEvent(String eventId, String key1, String value1, String key2, String value2, String key3, String value3) {
        if (isRelease) {
            Bundle bundle = new Bundle();
            bundle.putString(key1, value1);
            bundle.putString(key2, value2);
            bundle.putString(key3, value3);
            firebaseAnalytics.logEvent(eventId, bundle);
        }
    }

    /**
     * The first parameter is stored as given. The list for the second is joined into one string
     * with "; ", so ["x", "y"] becomes "x; y", and an empty list becomes "".
     */
    public void logEvent(String eventId, String key1, String value1, String key2, List<String> values) {
        if (isRelease) {
            Bundle bundle = new Bundle();
            bundle.putString(key1, value1);
            // Unlike logEvent(String, List), there is no null check on values here: TextUtils.join
            // receives the list as passed, so callers must supply a non-null list.
            bundle.putString(key2, TextUtils.join(STRING_DELIMITER, values));
            firebaseAnalytics.logEvent(eventId, bundle);
        }
    }

    /**
     * Logs seven parameters in one event. Five are plain strings, and two come from lists joined
     * with "; ". Parameters are put in the listed order, so a key repeated later in the list
     * replaces an earlier value. For example, if key2_1 and key3_2 are the same key, value3_2 is
     * kept.
     */
    public void logEvent(String eventId,
                         String key1_1, String value1_1,
                         String key2_1, String value2_1,
                         String key1, List<String> values1,
                         String key2_2, String value2_2,
                         String key2, List<String> values2,
                         String key3_1, String value3_1,
                         String key3_2, String value3_2) {
        if (isRelease) {
            Bundle bundle = new Bundle();
            bundle.putString(key1_1, value1_1);
            bundle.putString(key2_1, value2_1);
            // values1 and values2 are joined without any null check, so both lists must be
            // non-null. An empty list is stored as "".
            bundle.putString(key1, TextUtils.join(STRING_DELIMITER, values1));
            bundle.putString(key2_2, value2_2);
            bundle.putString(key2, TextUtils.join(STRING_DELIMITER, values2));
            bundle.putString(key3_1, value3_1);
            bundle.putString(key3_2, value3_2);
            firebaseAnalytics.logEvent(eventId, bundle);
        }
    }

    /**
     * Logs three parameters, each holding one list joined with "; ". For example, ["a"], [] and
     * ["b", "c"] give the values "a", "" and "b; c". No list is checked for null before joining.
     */
    public void logEvent(String eventId, String key1, List<String> values1,
                         String key2, List<String> values2,
                         String key3, List<String> values3) {
        if (isRelease) {
            Bundle bundle = new Bundle();
            bundle.putString(key1, TextUtils.join(STRING_DELIMITER, values1));
            bundle.putString(key2, TextUtils.join(STRING_DELIMITER, values2));
            bundle.putString(key3, TextUtils.join(STRING_DELIMITER, values3));
            firebaseAnalytics.logEvent(eventId, bundle);
        }
    }
}

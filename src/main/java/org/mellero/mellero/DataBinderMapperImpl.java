/*
 * Turns layout ids (the R.layout values) into data binding objects and resolves two string
 * lookups. A static table maps each layout id to a private id from 1 to 194. getDataBinder reads
 * the root view's tag, picks one of four lookup methods by (id - 1) / 50, and the chosen method
 * compares the tag with the expected layout/<name>_0 string before constructing the matching
 * binding class. A second getDataBinder overload takes an array of root views and serves only the
 * 22 layouts whose binding constructors take an array. getLayoutId and convertBrIdToString read
 * two nested tables that are filled on first use.
 */
package org.mellero.mellero;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mellero.mellero.databinding.ActOutTimeBindingImpl;
import org.mellero.mellero.databinding.ActivityCompleteProfileBindingImpl;
import org.mellero.mellero.databinding.ActivityFilterBindingImpl;
import org.mellero.mellero.databinding.ActivityFindFriendBindingImpl;
import org.mellero.mellero.databinding.ActivityGroupChatSettingsBindingImpl;
import org.mellero.mellero.databinding.ActivityIntakeCoordinatorBindingImpl;
import org.mellero.mellero.databinding.ActivityLauncherBindingImpl;
import org.mellero.mellero.databinding.ActivityOcTrialPaymentBindingImpl;
import org.mellero.mellero.databinding.ActivityProTipsBindingImpl;
import org.mellero.mellero.databinding.AnnouncementDialogBindingImpl;
import org.mellero.mellero.databinding.AssessmentActivityBindingImpl;
import org.mellero.mellero.databinding.CalendarBindingImpl;
import org.mellero.mellero.databinding.CalendarDialogBindingImpl;
import org.mellero.mellero.databinding.CalendarItemBindingImpl;
import org.mellero.mellero.databinding.CheckinSpinnerDropdownItemBindingImpl;
import org.mellero.mellero.databinding.CheckinSpinnerItemBindingImpl;
import org.mellero.mellero.databinding.CollapsingCardViewBindingImpl;
import org.mellero.mellero.databinding.CounselingAgreementCheckboxItemBindingImpl;
import org.mellero.mellero.databinding.CounselingAgreementTextItemBindingImpl;
import org.mellero.mellero.databinding.CounselingAvailabilityBindingImpl;
import org.mellero.mellero.databinding.CounselingLocationAvailabilityBindingImpl;
import org.mellero.mellero.databinding.CounselingPlanItemDetailsViewBindingImpl;
import org.mellero.mellero.databinding.CounselingStepperViewBindingImpl;
import org.mellero.mellero.databinding.CounselorInstructionItemBindingImpl;
import org.mellero.mellero.databinding.CounselorPricingBindingImpl;
import org.mellero.mellero.databinding.EditStrugglesBindingImpl;
import org.mellero.mellero.databinding.FeedDetailItemBindingImpl;
import org.mellero.mellero.databinding.FeedItemDetailsBindingImpl;
import org.mellero.mellero.databinding.FilterItemBindingImpl;
import org.mellero.mellero.databinding.ForgotPasswordBindingImpl;
import org.mellero.mellero.databinding.FragmentProfileFeedPlaceholderBindingImpl;
import org.mellero.mellero.databinding.FragmentSwipeRefreshBindingImpl;
import org.mellero.mellero.databinding.GroupChatSettingsFriendItemBindingImpl;
import org.mellero.mellero.databinding.GuideSummaryBindingImpl;
import org.mellero.mellero.databinding.HeaderProfileBindingImpl;
import org.mellero.mellero.databinding.HealthyActivitiesBindingImpl;
import org.mellero.mellero.databinding.HealthyActivitiesItemBindingImpl;
import org.mellero.mellero.databinding.HintsPopupDialogBindingImpl;
import org.mellero.mellero.databinding.ImageViewWithBadgeBindingImpl;
import org.mellero.mellero.databinding.ImproveYourProgressBindingImpl;
import org.mellero.mellero.databinding.ItemAddStruggleBindingImpl;
import org.mellero.mellero.databinding.ItemAgeFilterBindingImpl;
import org.mellero.mellero.databinding.ItemFindFriendBindingImpl;
import org.mellero.mellero.databinding.ItemLabelBindingImpl;
import org.mellero.mellero.databinding.ItemMilitaryAnswerBindingImpl;
import org.mellero.mellero.databinding.ItemMyStruggleBindingImpl;
import org.mellero.mellero.databinding.ItemPrimaryStruggleBindingImpl;
import org.mellero.mellero.databinding.ItemProfileAcceptDeclineRequestBindingImpl;
import org.mellero.mellero.databinding.ItemProfileAddFriendBindingImpl;
import org.mellero.mellero.databinding.ItemProfileCancelFriendRequestBindingImpl;
import org.mellero.mellero.databinding.ItemStruggleBindingImpl;
import org.mellero.mellero.databinding.ItemStruggleEditBindingImpl;
import org.mellero.mellero.databinding.LayoutStateNoFriendsBindingImpl;
import org.mellero.mellero.databinding.LoginActivityBindingImpl;
import org.mellero.mellero.databinding.ManageTribeBindingImpl;
import org.mellero.mellero.databinding.MilitaryExperienceBindingImpl;
import org.mellero.mellero.databinding.MilitaryExperiencePageBindingImpl;
import org.mellero.mellero.databinding.MonthlyActivityBindingImpl;
import org.mellero.mellero.databinding.MonthlyCalendarFragmentBindingImpl;
import org.mellero.mellero.databinding.MyStrugglesBindingImpl;
import org.mellero.mellero.databinding.PremiumSubscriptionExpiredBindingImpl;
import org.mellero.mellero.databinding.PremiumTrialAboutToExpireCardBindingImpl;
import org.mellero.mellero.databinding.PremiumTrialExpiredBindingImpl;
import org.mellero.mellero.databinding.DialogWithImageBindingImpl;
import org.mellero.mellero.databinding.PrimaryStruggleBindingImpl;
import org.mellero.mellero.databinding.ProfileProgressBindingImpl;
import org.mellero.mellero.databinding.ProgressBindingImpl;
import org.mellero.mellero.databinding.ProgressLevelItemBindingImpl;
import org.mellero.mellero.databinding.ProgressPlaceholderBindingImpl;
import org.mellero.mellero.databinding.PromoCodeBindingImpl;
import org.mellero.mellero.databinding.RadioButtonWithSubtitleBindingImpl;
import org.mellero.mellero.databinding.ReactionAnnouncementDialogBindingImpl;
import org.mellero.mellero.databinding.ReactionBindingImpl;
import org.mellero.mellero.databinding.ReactionDialogBindingImpl;
import org.mellero.mellero.databinding.ReactionPreviewBindingImpl;
import org.mellero.mellero.databinding.ReportUserFirstBindingImpl;
import org.mellero.mellero.databinding.ReportUserSecondBindingImpl;
import org.mellero.mellero.databinding.SelectHealthyActivitiesBindingImpl;
import org.mellero.mellero.databinding.SelectLanguageBindingImpl;
import org.mellero.mellero.databinding.SelectStrugglesBindingImpl;
import org.mellero.mellero.databinding.SelectTimeZoneBindingImpl;
import org.mellero.mellero.databinding.SelectTimeZoneItemBindingImpl;
import org.mellero.mellero.databinding.SelfDescriptionBindingImpl;
import org.mellero.mellero.databinding.SetbackDetailsBindingImpl;
import org.mellero.mellero.databinding.SetbackSummaryItemBindingImpl;
import org.mellero.mellero.databinding.SettingsItemBindingImpl;
import org.mellero.mellero.databinding.SituationDescriptionBindingImpl;
import org.mellero.mellero.databinding.SquareChipBindingImpl;
import org.mellero.mellero.databinding.TabWithBadgeBindingImpl;
import org.mellero.mellero.databinding.TriggerChecklistBindingImpl;
import org.mellero.mellero.databinding.TriggeredBindingImpl;
import org.mellero.mellero.databinding.UnderageDialogBindingImpl;
import org.mellero.mellero.databinding.UserAvatarBindingImpl;
import org.mellero.mellero.databinding.UserInformationViewBindingImpl;
import org.mellero.mellero.databinding.VictoryAchievementsItemBindingImpl;
import org.mellero.mellero.databinding.VictoryChartItemBindingImpl;
import org.mellero.mellero.databinding.ViewReactionBindingImpl;
import org.mellero.mellero.databinding.YearPickerBindingImpl;
import org.mellero.mellero.AddFriendsBindingImpl;
import org.mellero.mellero.AvailableRSSFeedBindingImpl;
import org.mellero.mellero.ChatBindingImpl;
import org.mellero.mellero.ChooseExpectedResultBindingImpl;
import org.mellero.mellero.CourseWebViewBindingImpl;
import org.mellero.mellero.ExpectedResultQuestionBindingImpl;
import org.mellero.mellero.FriendProfileActivityBindingImpl;
import org.mellero.mellero.GoalMappingOptionBindingImpl;
import org.mellero.mellero.HabitConfigureBindingImpl;
import org.mellero.mellero.LocationBindingImpl;
import org.mellero.mellero.MainActivityBindingImpl;
import org.mellero.mellero.OnboardingActivityBindingImpl;
import org.mellero.mellero.PDFViewerBindingImpl;
import org.mellero.mellero.PermaQuizBindingImpl;
import org.mellero.mellero.ProfileInfoBindingImpl;
import org.mellero.mellero.RSSFeedItemListBindingImpl;
import org.mellero.mellero.RSSWebViewBindingImpl;
import org.mellero.mellero.SelectAreaFocusBindingImpl;
import org.mellero.mellero.SelectDiscoveriesBindingImpl;
import org.mellero.mellero.SelectHabitsBindingImpl;
import org.mellero.mellero.SelectObstaclesBindingImpl;
import org.mellero.mellero.SelectTTIAssessmentBindingImpl;
import org.mellero.mellero.TagsBindingImpl;
import org.mellero.mellero.TodoDetailActivityBindingImpl;
import org.mellero.mellero.TTIAnalystAgreementBindingImpl;
import org.mellero.mellero.TTIAssessmentBindingImpl;
import org.mellero.mellero.TTIAssessmentWebViewBindingImpl;
import org.mellero.mellero.TTIPDFViewerBindingImpl;
import org.mellero.mellero.AgreementBindingImpl;
import org.mellero.mellero.PreviousCounselorItemBindingImpl;
import org.mellero.mellero.PreviousCounselorsBindingImpl;
import org.mellero.mellero.CancelSubscriptionActivityBindingImpl;
import org.mellero.mellero.ChatArchivedBindingImpl;
import org.mellero.mellero.ChatCounselorSettingsBindingImpl;
import org.mellero.mellero.CheckinBindingImpl;
import org.mellero.mellero.CounselingFoundCounselorBindingImpl;
import org.mellero.mellero.CounselingMatchingBindingImpl;
import org.mellero.mellero.databinding.CounselingNoCounselorFoundBindingImpl;
import org.mellero.mellero.CounselingPlanChangeStrategyActivityBindingImpl;
import org.mellero.mellero.CounselingPlansActivityBindingImpl;
import org.mellero.mellero.CounselingPlansTrialItemBindingImpl;
import org.mellero.mellero.CounselingPreferencesActivityBindingImpl;
import org.mellero.mellero.CounselingPresentationBindingImpl;
import org.mellero.mellero.CounselingQuestionActivityBindingImpl;
import org.mellero.mellero.CounselingRematchBindingImpl;
import org.mellero.mellero.CounselorAvailabilityBindingImpl;
import org.mellero.mellero.CounselorProfileBindingImpl;
import org.mellero.mellero.FriendAccessLevelDialogFragmentBindingImpl;
import org.mellero.mellero.FullScreenDialogBindingImpl;
import org.mellero.mellero.GoalMappingCompleteBindingImpl;
import org.mellero.mellero.ExpectedResultBindingImpl;
import org.mellero.mellero.QuizCompletedBindingImpl;
import org.mellero.mellero.TTIOptionBindingImpl;
import org.mellero.mellero.DirectMatchingActivityBindingImpl;
import org.mellero.mellero.FeedItemViewBindingImpl;
import org.mellero.mellero.FeelingsBottomSheetBindingImpl;
import org.mellero.mellero.FeelingsItemBindingImpl;
import org.mellero.mellero.GoalMappingBindingImpl;
import org.mellero.mellero.GoalMappingProgressBindingImpl;
import org.mellero.mellero.RSSFeedFragmentBindingImpl;
import org.mellero.mellero.HealthyActivitiesViewBindingImpl;
import org.mellero.mellero.CounselingPlanItemBindingImpl;
import org.mellero.mellero.LocationSearchResultBindingImpl;
import org.mellero.mellero.ProgressIndicatorBindingImpl;
import org.mellero.mellero.SelectTTIAssessmentItemBindingImpl;
import org.mellero.mellero.MatchingModeSelectionActivityBindingImpl;
import org.mellero.mellero.PaymentHistoryActivityBindingImpl;
import org.mellero.mellero.PaymentHistoryItemBindingImpl;
import org.mellero.mellero.PlanOptionsActivityBindingImpl;
import org.mellero.mellero.ProfileDetailsFragmentBindingImpl;
import org.mellero.mellero.ProfileFeedFragmentBindingImpl;
import org.mellero.mellero.ProfileFragmentBindingImpl;
import org.mellero.mellero.ProfileProgressViewBindingImpl;
import org.mellero.mellero.ReasonActivityBindingImpl;
import org.mellero.mellero.ReasonItemBindingImpl;
import org.mellero.mellero.RecommendedCounselorItemBindingImpl;
import org.mellero.mellero.RecommendedCounselorsActivityBindingImpl;
import org.mellero.mellero.RefundActivityBindingImpl;
import org.mellero.mellero.RegistrationBindingImpl;
import org.mellero.mellero.RequestNewCounselorBindingImpl;
import org.mellero.mellero.SearchFriendItemBindingImpl;
import org.mellero.mellero.SelectAvatarBindingImpl;
import org.mellero.mellero.SelectAvatarIconBindingImpl;
import org.mellero.mellero.ServerChangeActivityBindingImpl;
import org.mellero.mellero.databinding.SettingsAboutActivityBindingImpl;
import org.mellero.mellero.SettingsActivityBindingImpl;
import org.mellero.mellero.SettingsNotificationActivityBindingImpl;
import org.mellero.mellero.SettingsProfileActivityBindingImpl;
import org.mellero.mellero.SponsoredPlanPreviewActivityBindingImpl;
import org.mellero.mellero.StartConversationBindingImpl;
import org.mellero.mellero.StartGroupChatBindingImpl;
import org.mellero.mellero.UrgeToActOutBindingImpl;
import org.mellero.mellero.LocationSearchOverlayBindingImpl;
import org.mellero.mellero.OnboardingViewBindingImpl;
import org.mellero.mellero.SimpleActionCardBindingImpl;
import org.mellero.mellero.LocationSearchViewBindingImpl;

/**
 * Has no instance fields. Every method reads static tables that static initializers fill, and the
 * methods shown only read them, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as an unknown layout and returns null. Each id must be unique. It must
   * also be registered in INTERNAL_LAYOUT_ID_LOOKUP and have its case in the lookup method for
   * block (id - 1) / 50. For id 1 that gives (1 - 1) / 50 = 0, so its case is in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDFRIENDS = 1;

  private static final int LAYOUT_ACTIVITYASSESSMENT = 2;

  private static final int LAYOUT_ACTIVITYAVAILABLERSSFEED = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEEXPECTEDRESULT = 5;

  private static final int LAYOUT_ACTIVITYCOMPLETEPROFILE = 6;

  private static final int LAYOUT_ACTIVITYCOURSEWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYEXPECTEDRESULTQUESTION = 8;

  private static final int LAYOUT_ACTIVITYFEEDITEMDETAILS = 9;

  private static final int LAYOUT_ACTIVITYFILTER = 10;

  private static final int LAYOUT_ACTIVITYFINDFRIEND = 11;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYFRIENDPROFILE = 13;

  private static final int LAYOUT_ACTIVITYGOALMAPPINGOPTION = 14;

  private static final int LAYOUT_ACTIVITYGROUPCHATSETTINGS = 15;

  private static final int LAYOUT_ACTIVITYHABITCONFIGURE = 16;

  private static final int LAYOUT_ACTIVITYINTAKECOORDINATOR = 17;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 18;

  private static final int LAYOUT_ACTIVITYLOCATION = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMANAGETRIBE = 22;

  private static final int LAYOUT_ACTIVITYMILITARYEXPERIENCE = 23;

  private static final int LAYOUT_ACTIVITYMONTHLYCALENDAR = 24;

  private static final int LAYOUT_ACTIVITYOCTRIALPAYMENT = 25;

  private static final int LAYOUT_ACTIVITYONBOARDING = 26;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 27;

  private static final int LAYOUT_ACTIVITYPERMAQUIZ = 28;

  /**
   * This id is 30, not 29, because ids follow the order of the layout names. activity_pro_tips
   * sorts before activity_profile_info because the underscore (character code 95) is below the
   * letter f (code 102). The constants themselves are listed in order of their own names, where
   * PROFILEINFO comes before PROTIPS, which is why the values jump from 28 to 30 here.
   */
  private static final int LAYOUT_ACTIVITYPROFILEINFO = 30;

  private static final int LAYOUT_ACTIVITYPROGRESS = 31;

  private static final int LAYOUT_ACTIVITYPROGRESSPLACEHOLDER = 32;

  private static final int LAYOUT_ACTIVITYPROMOCODE = 33;

  /**
   * Declared after id 33 but holds 29, filling the gap left above. The switch in
   * internalGetViewDataBinding0 only needs its case values to be distinct, not declared in order.
   * Id 29 still falls in block (29 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYPROTIPS = 29;

  private static final int LAYOUT_ACTIVITYRSSFEEDITEMLIST = 34;

  private static final int LAYOUT_ACTIVITYRSSWEBVIEW = 35;

  private static final int LAYOUT_ACTIVITYSELECTAREAOFFOCUS = 36;

  private static final int LAYOUT_ACTIVITYSELECTDISCOVERIES = 37;

  private static final int LAYOUT_ACTIVITYSELECTHABITS = 38;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 39;

  private static final int LAYOUT_ACTIVITYSELECTOBSTACLES = 40;

  private static final int LAYOUT_ACTIVITYSELECTTTIASSESSMENT = 41;

  private static final int LAYOUT_ACTIVITYSETBACKDETAILS = 42;

  private static final int LAYOUT_ACTIVITYTAGS = 43;

  private static final int LAYOUT_ACTIVITYTODODETAIL = 44;

  private static final int LAYOUT_ACTIVITYTRIGGERED = 45;

  private static final int LAYOUT_ACTIVITYTTIANALYSTAGREEMENT = 46;

  private static final int LAYOUT_ACTIVITYTTIASSESSMENT = 47;

  private static final int LAYOUT_ACTIVITYTTIASSESSMENTWEBVIEW = 48;

  private static final int LAYOUT_ACTIVITYTTIPDFVIEWER = 49;

  /**
   * Id 50 is the last id of block 0, since (50 - 1) / 50 = 0 in integer division; its case is the
   * final one in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_AGREEMENTACTIVITY = 50;

  /**
   * Id 51 starts block 1: (51 - 1) / 50 = 1. Its case therefore sits in
   * internalGetViewDataBinding1, not in the method that handles id 50 just above it.
   */
  private static final int LAYOUT_ANNOUNCEMENTDIALOG = 51;

  private static final int LAYOUT_ARCHIVEDCOUNSELORITEM = 52;

  private static final int LAYOUT_ARCHIVEDCOUNSELORSACTIVITY = 53;

  private static final int LAYOUT_CALENDARITEM = 54;

  private static final int LAYOUT_CANCELSUBSCRIPTIONACTIVITY = 55;

  private static final int LAYOUT_CHATARCHIVEDVIEW = 56;

  private static final int LAYOUT_CHATCOUNSELORSETTINGSACTIVITY = 57;

  private static final int LAYOUT_CHECKINACTIVITY = 58;

  private static final int LAYOUT_CHECKINSPINNERDROPDOWNITEM = 59;

  private static final int LAYOUT_CHECKINSPINNERITEM = 60;

  private static final int LAYOUT_COUNSELINGAGREEMENTCHECKBOXITEM = 61;

  private static final int LAYOUT_COUNSELINGAGREEMENTTEXTITEM = 62;

  private static final int LAYOUT_COUNSELINGAVAILABILITYACTIVITY = 63;

  private static final int LAYOUT_COUNSELINGFOUNDCOUNSELORDIALOG = 64;

  private static final int LAYOUT_COUNSELINGLOCATIONAVAILABILITYACTIVITY = 65;

  private static final int LAYOUT_COUNSELINGMATCHINGACTIVITY = 66;

  private static final int LAYOUT_COUNSELINGNOCOUNSELORFOUNDACTIVITY = 67;

  private static final int LAYOUT_COUNSELINGPLANCHANGESTRATEGYACTIVITY = 68;

  private static final int LAYOUT_COUNSELINGPLANITEMDETAILSVIEW = 69;

  private static final int LAYOUT_COUNSELINGPLANSACTIVITY = 70;

  private static final int LAYOUT_COUNSELINGPLANSTRIALITEM = 71;

  private static final int LAYOUT_COUNSELINGPREFERENCESACTIVITY = 72;

  private static final int LAYOUT_COUNSELINGPRESENTATIONACTIVITY = 73;

  private static final int LAYOUT_COUNSELINGQUESTIONACTIVITY = 74;

  private static final int LAYOUT_COUNSELINGREMATCHACTIVITY = 75;

  private static final int LAYOUT_COUNSELINGSTEPPERVIEW = 76;

  private static final int LAYOUT_COUNSELORAVAILABILITYACTIVITY = 77;

  private static final int LAYOUT_COUNSELORCOLLAPSIBLECARD = 78;

  private static final int LAYOUT_COUNSELORCOLLAPSIBLEPRICINGCARD = 79;

  private static final int LAYOUT_COUNSELORINSTRUCTIONITEM = 80;

  private static final int LAYOUT_COUNSELORPROFILEACTIVITY = 81;

  private static final int LAYOUT_DIALOGCHECKINCALENDAR = 82;

  private static final int LAYOUT_DIALOGFRIENDACCESSLEVEL = 83;

  private static final int LAYOUT_DIALOGFULLSCREEN = 84;

  private static final int LAYOUT_DIALOGGOALCOMPLETED = 85;

  private static final int LAYOUT_DIALOGGOALMAPPING = 86;

  private static final int LAYOUT_DIALOGQUIZCOMPLETED = 87;

  private static final int LAYOUT_DIALOGREACTION = 88;

  private static final int LAYOUT_DIALOGREACTIONPREVIEW = 89;

  private static final int LAYOUT_DIALOGTTIOPTION = 90;

  private static final int LAYOUT_DIALOGUNDERAGESAFETY = 91;

  private static final int LAYOUT_DIALOGYEARPICKER = 92;

  private static final int LAYOUT_DIRECTMATCHINGACTIVITY = 93;

  private static final int LAYOUT_FEEDDETAILITEM = 94;

  private static final int LAYOUT_FEEDITEMVIEW = 95;

  private static final int LAYOUT_FEELINGSBOTTOMSHEET = 96;

  private static final int LAYOUT_FEELINGSITEM = 97;

  private static final int LAYOUT_FRAGMENTACTOUTTIME = 98;

  private static final int LAYOUT_FRAGMENTGOALMAPPING = 99;

  /**
   * Id 100 is the last of block 1, because (100 - 1) / 50 = 99 / 50 = 1 in integer division.
   */
  private static final int LAYOUT_FRAGMENTGOALMAPPINGPROGRESS = 100;

  /**
   * Id 101 opens block 2: (101 - 1) / 50 = 2, which internalGetViewDataBinding2 handles.
   */
  private static final int LAYOUT_FRAGMENTMILITARYEXPERIENCE = 101;

  private static final int LAYOUT_FRAGMENTMONTHLYCALENDAR = 102;

  private static final int LAYOUT_FRAGMENTPROFILEFEEDPLACEHOLDER = 103;

  private static final int LAYOUT_FRAGMENTPROGRESS = 104;

  private static final int LAYOUT_FRAGMENTREFRESHSTATE = 105;

  private static final int LAYOUT_FRAGMENTRSSFEED = 106;

  private static final int LAYOUT_FRAGMENTSELFDESCRIPTION = 107;

  private static final int LAYOUT_FRAGMENTSITUATIONDESCRIPTION = 108;

  private static final int LAYOUT_GROUPCHATSETTINGSFRIENDITEM = 109;

  private static final int LAYOUT_GUIDESSUMMARYITEM = 110;

  private static final int LAYOUT_HEADERPROFILE = 111;

  private static final int LAYOUT_HEALTHYACTIVITIESACTIVITY = 112;

  private static final int LAYOUT_HEALTHYACTIVITIESVIEW = 113;

  private static final int LAYOUT_HEALTHYACTIVITIYITEM = 114;

  private static final int LAYOUT_HINTSPOPUPDIALOG = 115;

  private static final int LAYOUT_HINTSPOPUPITEM = 116;

  private static final int LAYOUT_IMAGEVIEWWITHBADGE = 117;

  private static final int LAYOUT_IMPROVEYOURPROGRESSITEM = 118;

  private static final int LAYOUT_ITEMADDSTRUGGLE = 119;

  private static final int LAYOUT_ITEMAGEFILTER = 120;

  private static final int LAYOUT_ITEMCOUNSELINGPLAN = 121;

  private static final int LAYOUT_ITEMFILTER = 122;

  private static final int LAYOUT_ITEMFINDFRIEND = 123;

  private static final int LAYOUT_ITEMLABEL = 124;

  private static final int LAYOUT_ITEMLOCATIONRESULT = 125;

  private static final int LAYOUT_ITEMMILITARYANSWER = 126;

  private static final int LAYOUT_ITEMMYSTRUGGLE = 127;

  private static final int LAYOUT_ITEMPRIMARYSTRUGGLE = 128;

  private static final int LAYOUT_ITEMPROFILEACCEPTDECLINEREQUEST = 129;

  private static final int LAYOUT_ITEMPROFILEADDFRIEND = 130;

  private static final int LAYOUT_ITEMPROFILECANCELFRIENDREQUEST = 131;

  private static final int LAYOUT_ITEMPROGRESSINDICATOR = 132;

  private static final int LAYOUT_ITEMSELECTTIMEZONE = 133;

  private static final int LAYOUT_ITEMSELECTTTIASSESSMENT = 134;

  private static final int LAYOUT_ITEMSTRUGGLE = 135;

  private static final int LAYOUT_ITEMSTRUGGLEEDIT = 136;

  private static final int LAYOUT_LAYOUTSTATENOFRIENDS = 137;

  private static final int LAYOUT_MATCHINGMODESELECTIONACTIVITY = 138;

  private static final int LAYOUT_MONTHLYACTIVITY = 139;

  private static final int LAYOUT_PAYMENTHISTORYACTIVITY = 140;

  private static final int LAYOUT_PAYMENTHISTORYITEM = 141;

  private static final int LAYOUT_PLANOPTIONSACTIVITY = 142;

  private static final int LAYOUT_PREMIUMSUBSCRIPTIONEXPIREDCARD = 143;

  private static final int LAYOUT_PREMIUMTRIALABOUTTOEXPIRECARD = 144;

  private static final int LAYOUT_PREMIUMTRIALEXPIRED = 145;

  private static final int LAYOUT_PROFILEDETAILSFRAGMENT = 146;

  private static final int LAYOUT_PROFILEFEEDFRAGMENT = 147;

  private static final int LAYOUT_PROFILEFRAGMENT = 148;

  private static final int LAYOUT_PROFILEUSERPROGRESS = 149;

  /**
   * Id 150 closes block 2, since 149 / 50 = 2; the next id moves to the last lookup method.
   */
  private static final int LAYOUT_REACTIONANNOUNCEMENTDIALOG = 150;

  /**
   * Id 151 opens block 3: (151 - 1) / 50 = 3, the highest block that getDataBinder's switch has a
   * case for.
   */
  private static final int LAYOUT_REACTIONITEM = 151;

  private static final int LAYOUT_REASONACTIVITY = 152;

  private static final int LAYOUT_REASONITEM = 153;

  private static final int LAYOUT_RECOMMENDEDCOUNSELORITEM = 154;

  private static final int LAYOUT_RECOMMENDEDCOUNSELORSACTIVITY = 155;

  private static final int LAYOUT_REFUNDACTIVITY = 156;

  private static final int LAYOUT_REGISTRATIONACTIVITY = 157;

  private static final int LAYOUT_REPORTUSERFIRSTACTIVITY = 158;

  private static final int LAYOUT_REPORTUSERSECONDACTIVITY = 159;

  private static final int LAYOUT_REQUESTNEWCOUNSELORACTIVITY = 160;

  private static final int LAYOUT_SEARCHFRIENDITEM = 161;

  private static final int LAYOUT_SELECTAVATARACTIVITY = 162;

  private static final int LAYOUT_SELECTAVATARICONACTIVITY = 163;

  private static final int LAYOUT_SELECTHEALTHYACTIVITIESACTIVITY = 164;

  private static final int LAYOUT_SELECTSTRUGGLESACTIVITY = 165;

  private static final int LAYOUT_SELECTTIMEZONEACTIVITY = 166;

  private static final int LAYOUT_SERVERCHANGEACTIVITY = 167;

  private static final int LAYOUT_SETBACKSUMMARYITEM = 168;

  private static final int LAYOUT_SETTINGSABOUTACTIVITY = 169;

  private static final int LAYOUT_SETTINGSACTIVITY = 170;

  private static final int LAYOUT_SETTINGSITEM = 171;

  private static final int LAYOUT_SETTINGSNOTIFICATIONSACTIVITY = 172;

  private static final int LAYOUT_SETTINGSPROFILEACTIVITY = 173;

  private static final int LAYOUT_SPONSOREDPLANPREVIEWACTIVITY = 174;

  private static final int LAYOUT_SQUARECHIP = 175;

  private static final int LAYOUT_STARTCONVERSATIONACTIVITY = 176;

  private static final int LAYOUT_STARTGROUPCONVERSATIONACTIVITY = 177;

  private static final int LAYOUT_STRUGGLESEDITACTIVITY = 178;

  private static final int LAYOUT_STRUGGLESMYACTIVITY = 179;

  private static final int LAYOUT_STRUGGLESPRIMARYACTIVITY = 180;

  private static final int LAYOUT_TABWITHBADGE = 181;

  private static final int LAYOUT_TRIGGERCHECKLIST = 182;

  private static final int LAYOUT_URGETOACTOUTVIEW = 183;

  private static final int LAYOUT_USERAVATAR = 184;

  private static final int LAYOUT_USERINFORMATIONVIEW = 185;

  private static final int LAYOUT_VICTORYACHIEVEMENTSITEM = 186;

  private static final int LAYOUT_VICTORYCHARTITEM = 187;

  private static final int LAYOUT_VIEWLOCATIONSEARCHOVERLAY = 188;

  private static final int LAYOUT_VIEWONBOARDING = 189;

  private static final int LAYOUT_VIEWRADIOBUTTONWITHSUBTITLE = 190;

  private static final int LAYOUT_VIEWREACTION = 191;

  private static final int LAYOUT_VIEWSIMPLEACTIONCARD = 192;

  private static final int LAYOUT_VIEWSIMPLESEARCH = 193;

  /**
   * This is the highest private id, and it gives (194 - 1) / 50 = 3. An id of 201 or more would
   * give block 4, which getDataBinder's switch has no case for, so the lookup would end at its
   * null return. Such an id would need a further lookup method and switch case. Although this
   * layout's name sorts among the other dialog layouts, its id and both of its table entries come
   * last.
   */
  private static final int LAYOUT_DIALOGWITHIMAGE = 194;

  /**
   * Keys are layout ids and values are the private ids above. 193 is only an initial capacity:
   * SparseIntArray grows as entries are added, and the static block below makes 194 puts, one per
   * constant. Lookups search the sorted keys, so the order of the puts here does not affect
   * results.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(193);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table. A
    // layout that has a case below but no put here is treated as unknown and yields null. A second
    // put for the same key would replace the first value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friends, LAYOUT_ACTIVITYADDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assessment, LAYOUT_ACTIVITYASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_available_rss_feed, LAYOUT_ACTIVITYAVAILABLERSSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_expected_result, LAYOUT_ACTIVITYCHOOSEEXPECTEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_profile, LAYOUT_ACTIVITYCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_web_view, LAYOUT_ACTIVITYCOURSEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expected_result_question, LAYOUT_ACTIVITYEXPECTEDRESULTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_item_details, LAYOUT_ACTIVITYFEEDITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_friend, LAYOUT_ACTIVITYFINDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_profile, LAYOUT_ACTIVITYFRIENDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_mapping_option, LAYOUT_ACTIVITYGOALMAPPINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_settings, LAYOUT_ACTIVITYGROUPCHATSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_habit_configure, LAYOUT_ACTIVITYHABITCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intake_coordinator, LAYOUT_ACTIVITYINTAKECOORDINATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_tribe, LAYOUT_ACTIVITYMANAGETRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_military_experience, LAYOUT_ACTIVITYMILITARYEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monthly_calendar, LAYOUT_ACTIVITYMONTHLYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oc_trial_payment, LAYOUT_ACTIVITYOCTRIALPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perma_quiz, LAYOUT_ACTIVITYPERMAQUIZ);
    // activity_pro_tips maps to 29 and is put before activity_profile_info (30), which matches the
    // name order that set these ids. The constant declarations list the two in the opposite order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_tips, LAYOUT_ACTIVITYPROTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_info, LAYOUT_ACTIVITYPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_progress, LAYOUT_ACTIVITYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_progress_placeholder, LAYOUT_ACTIVITYPROGRESSPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promo_code, LAYOUT_ACTIVITYPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rss_feed_item_list, LAYOUT_ACTIVITYRSSFEEDITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rss_web_view, LAYOUT_ACTIVITYRSSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_area_of_focus, LAYOUT_ACTIVITYSELECTAREAOFFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_discoveries, LAYOUT_ACTIVITYSELECTDISCOVERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_habits, LAYOUT_ACTIVITYSELECTHABITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_obstacles, LAYOUT_ACTIVITYSELECTOBSTACLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_tti_assessment, LAYOUT_ACTIVITYSELECTTTIASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setback_details, LAYOUT_ACTIVITYSETBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tags, LAYOUT_ACTIVITYTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo_detail, LAYOUT_ACTIVITYTODODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_triggered, LAYOUT_ACTIVITYTRIGGERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tti_analyst_agreement, LAYOUT_ACTIVITYTTIANALYSTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tti_assessment, LAYOUT_ACTIVITYTTIASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tti_assessment_webview, LAYOUT_ACTIVITYTTIASSESSMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tti_pdf_viewer, LAYOUT_ACTIVITYTTIPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_activity, LAYOUT_AGREEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_dialog, LAYOUT_ANNOUNCEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archived_counselor_item, LAYOUT_ARCHIVEDCOUNSELORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archived_counselors_activity, LAYOUT_ARCHIVEDCOUNSELORSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_item, LAYOUT_CALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_subscription_activity, LAYOUT_CANCELSUBSCRIPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_archived_view, LAYOUT_CHATARCHIVEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_counselor_settings_activity, LAYOUT_CHATCOUNSELORSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkin_activity, LAYOUT_CHECKINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkin_spinner_dropdown_item, LAYOUT_CHECKINSPINNERDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkin_spinner_item, LAYOUT_CHECKINSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_agreement_checkbox_item, LAYOUT_COUNSELINGAGREEMENTCHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_agreement_text_item, LAYOUT_COUNSELINGAGREEMENTTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_availability_activity, LAYOUT_COUNSELINGAVAILABILITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_found_counselor_dialog, LAYOUT_COUNSELINGFOUNDCOUNSELORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_location_availability_activity, LAYOUT_COUNSELINGLOCATIONAVAILABILITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_matching_activity, LAYOUT_COUNSELINGMATCHINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_no_counselor_found_activity, LAYOUT_COUNSELINGNOCOUNSELORFOUNDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_plan_change_strategy_activity, LAYOUT_COUNSELINGPLANCHANGESTRATEGYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_plan_item_details_view, LAYOUT_COUNSELINGPLANITEMDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_plans_activity, LAYOUT_COUNSELINGPLANSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_plans_trial_item, LAYOUT_COUNSELINGPLANSTRIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_preferences_activity, LAYOUT_COUNSELINGPREFERENCESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_presentation_activity, LAYOUT_COUNSELINGPRESENTATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_question_activity, LAYOUT_COUNSELINGQUESTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_rematch_activity, LAYOUT_COUNSELINGREMATCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_stepper_view, LAYOUT_COUNSELINGSTEPPERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counselor_availability_activity, LAYOUT_COUNSELORAVAILABILITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counselor_collapsible_card, LAYOUT_COUNSELORCOLLAPSIBLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counselor_collapsible_pricing_card, LAYOUT_COUNSELORCOLLAPSIBLEPRICINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counselor_instruction_item, LAYOUT_COUNSELORINSTRUCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counselor_profile_activity, LAYOUT_COUNSELORPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_checkin_calendar, LAYOUT_DIALOGCHECKINCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_friend_access_level, LAYOUT_DIALOGFRIENDACCESSLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_screen, LAYOUT_DIALOGFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goal_completed, LAYOUT_DIALOGGOALCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goal_mapping, LAYOUT_DIALOGGOALMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quiz_completed, LAYOUT_DIALOGQUIZCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reaction, LAYOUT_DIALOGREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reaction_preview, LAYOUT_DIALOGREACTIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tti_option, LAYOUT_DIALOGTTIOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_under_age_safety, LAYOUT_DIALOGUNDERAGESAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_year_picker, LAYOUT_DIALOGYEARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.direct_matching_activity, LAYOUT_DIRECTMATCHINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_detail_item, LAYOUT_FEEDDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_view, LAYOUT_FEEDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feelings_bottom_sheet, LAYOUT_FEELINGSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feelings_item, LAYOUT_FEELINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_act_out_time, LAYOUT_FRAGMENTACTOUTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_mapping, LAYOUT_FRAGMENTGOALMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_mapping_progress, LAYOUT_FRAGMENTGOALMAPPINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_military_experience, LAYOUT_FRAGMENTMILITARYEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly_calendar, LAYOUT_FRAGMENTMONTHLYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_feed_placeholder, LAYOUT_FRAGMENTPROFILEFEEDPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_state, LAYOUT_FRAGMENTREFRESHSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rss_feed, LAYOUT_FRAGMENTRSSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_description, LAYOUT_FRAGMENTSELFDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_situation_description, LAYOUT_FRAGMENTSITUATIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_chat_settings_friend_item, LAYOUT_GROUPCHATSETTINGSFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guides_summary_item, LAYOUT_GUIDESSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_profile, LAYOUT_HEADERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.healthy_activities_activity, LAYOUT_HEALTHYACTIVITIESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.healthy_activities_view, LAYOUT_HEALTHYACTIVITIESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.healthy_activitiy_item, LAYOUT_HEALTHYACTIVITIYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hints_popup_dialog, LAYOUT_HINTSPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hints_popup_item, LAYOUT_HINTSPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_view_with_badge, LAYOUT_IMAGEVIEWWITHBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.improve_your_progress_item, LAYOUT_IMPROVEYOURPROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_struggle, LAYOUT_ITEMADDSTRUGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_age_filter, LAYOUT_ITEMAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counseling_plan, LAYOUT_ITEMCOUNSELINGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_friend, LAYOUT_ITEMFINDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_result, LAYOUT_ITEMLOCATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_military_answer, LAYOUT_ITEMMILITARYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_struggle, LAYOUT_ITEMMYSTRUGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_struggle, LAYOUT_ITEMPRIMARYSTRUGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_accept_decline_request, LAYOUT_ITEMPROFILEACCEPTDECLINEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_add_friend, LAYOUT_ITEMPROFILEADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_cancel_friend_request, LAYOUT_ITEMPROFILECANCELFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_indicator, LAYOUT_ITEMPROGRESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_time_zone, LAYOUT_ITEMSELECTTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_tti_assessment, LAYOUT_ITEMSELECTTTIASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_struggle, LAYOUT_ITEMSTRUGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_struggle_edit, LAYOUT_ITEMSTRUGGLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_state_no_friends, LAYOUT_LAYOUTSTATENOFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matching_mode_selection_activity, LAYOUT_MATCHINGMODESELECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monthly_activity, LAYOUT_MONTHLYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_activity, LAYOUT_PAYMENTHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_item, LAYOUT_PAYMENTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_options_activity, LAYOUT_PLANOPTIONSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_subscription_expired_card, LAYOUT_PREMIUMSUBSCRIPTIONEXPIREDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_trial_about_to_expire_card, LAYOUT_PREMIUMTRIALABOUTTOEXPIRECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_trial_expired, LAYOUT_PREMIUMTRIALEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_details_fragment, LAYOUT_PROFILEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_feed_fragment, LAYOUT_PROFILEFEEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_user_progress, LAYOUT_PROFILEUSERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reaction_announcement_dialog, LAYOUT_REACTIONANNOUNCEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reaction_item, LAYOUT_REACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reason_activity, LAYOUT_REASONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reason_item, LAYOUT_REASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_counselor_item, LAYOUT_RECOMMENDEDCOUNSELORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_counselors_activity, LAYOUT_RECOMMENDEDCOUNSELORSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refund_activity, LAYOUT_REFUNDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_activity, LAYOUT_REGISTRATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_user_first_activity, LAYOUT_REPORTUSERFIRSTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_user_second_activity, LAYOUT_REPORTUSERSECONDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_new_counselor_activity, LAYOUT_REQUESTNEWCOUNSELORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_friend_item, LAYOUT_SEARCHFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_avatar_activity, LAYOUT_SELECTAVATARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_avatar_icon_activity, LAYOUT_SELECTAVATARICONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_healthy_activities_activity, LAYOUT_SELECTHEALTHYACTIVITIESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_struggles_activity, LAYOUT_SELECTSTRUGGLESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_time_zone_activity, LAYOUT_SELECTTIMEZONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.server_change_activity, LAYOUT_SERVERCHANGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setback_summary_item, LAYOUT_SETBACKSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_about_activity, LAYOUT_SETTINGSABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_item, LAYOUT_SETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_notifications_activity, LAYOUT_SETTINGSNOTIFICATIONSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_profile_activity, LAYOUT_SETTINGSPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sponsored_plan_preview_activity, LAYOUT_SPONSOREDPLANPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_chip, LAYOUT_SQUARECHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_conversation_activity, LAYOUT_STARTCONVERSATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_group_conversation_activity, LAYOUT_STARTGROUPCONVERSATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.struggles_edit_activity, LAYOUT_STRUGGLESEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.struggles_my_activity, LAYOUT_STRUGGLESMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.struggles_primary_activity, LAYOUT_STRUGGLESPRIMARYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_with_badge, LAYOUT_TABWITHBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trigger_checklist, LAYOUT_TRIGGERCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.urge_to_act_out_view, LAYOUT_URGETOACTOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_avatar, LAYOUT_USERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_information_view, LAYOUT_USERINFORMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.victory_achievements_item, LAYOUT_VICTORYACHIEVEMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.victory_chart_item, LAYOUT_VICTORYCHARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location_search_overlay, LAYOUT_VIEWLOCATIONSEARCHOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding, LAYOUT_VIEWONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radio_button_with_subtitle, LAYOUT_VIEWRADIOBUTTONWITHSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reaction, LAYOUT_VIEWREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_action_card, LAYOUT_VIEWSIMPLEACTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_search, LAYOUT_VIEWSIMPLESEARCH);
    // Last put, for the highest id 194. It sits after the view_ layouts instead of among the
    // dialog_ layouts, and InnerLayoutIdLookup ends with the same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_image, LAYOUT_DIALOGWITHIMAGE);
  }

  /**
   * Builds bindings for private ids 1 to 50. Each case returns a binding only when the tag equals
   * layout/<name>_0 for that exact layout. Any other tag, whether a String with another suffix or
   * a non-String object, reaches the throw. Every case ends in return or throw, so none needs a
   * break. The component and view go to the binding constructor as received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDFRIENDS: {
        // The string literal is the receiver of equals, so the check works for any tag object; a
        // tag that is not a String compares unequal and leads to the throw. The tag is already
        // known to be non-null, because getDataBinder throws before calling here when it is null.
        if ("layout/activity_add_friends_0".equals(tag)) {
          return new AddFriendsBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag by string
        // concatenation, which uses the tag's toString. For example, a view tagged
        // layout/activity_chat_0 but looked up as activity_add_friends fails here with
        // layout/activity_chat_0 in the message.
        throw new IllegalArgumentException("The tag for activity_add_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSESSMENT: {
        if ("layout/activity_assessment_0".equals(tag)) {
          // AssessmentActivityBindingImpl is imported from org.mellero.mellero.databinding, while
          // AddFriendsBindingImpl above comes from org.mellero.mellero. The imports decide which
          // package each binding class in these switches resolves to.
          return new AssessmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assessment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAVAILABLERSSFEED: {
        if ("layout/activity_available_rss_feed_0".equals(tag)) {
          return new AvailableRSSFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_available_rss_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          // activity_chat builds ChatBindingImpl. Binding class names in this mapper do not follow
          // one rule from layout names, so each case is the place that ties a layout to its class.
          return new ChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEEXPECTEDRESULT: {
        if ("layout/activity_choose_expected_result_0".equals(tag)) {
          return new ChooseExpectedResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_expected_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEPROFILE: {
        if ("layout/activity_complete_profile_0".equals(tag)) {
          return new ActivityCompleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEWEBVIEW: {
        if ("layout/activity_course_web_view_0".equals(tag)) {
          return new CourseWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPECTEDRESULTQUESTION: {
        if ("layout/activity_expected_result_question_0".equals(tag)) {
          return new ExpectedResultQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expected_result_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDITEMDETAILS: {
        if ("layout/activity_feed_item_details_0".equals(tag)) {
          return new FeedItemDetailsBindingImpl(component, view);
        }
        // For a view tagged layout/activity_feed_item_details_1, this throws: the layout is
        // recognised, but only the _0 form of the tag passes the check above.
        throw new IllegalArgumentException("The tag for activity_feed_item_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDFRIEND: {
        if ("layout/activity_find_friend_0".equals(tag)) { 
          return new ActivityFindFriendBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for activity_find_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDPROFILE: {
        if ("layout/activity_friend_profile_0".equals(tag)) {
          return new FriendProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOALMAPPINGOPTION: {
        if ("layout/activity_goal_mapping_option_0".equals(tag)) {
          return new GoalMappingOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goal_mapping_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHATSETTINGS: {
        if ("layout/activity_group_chat_settings_0".equals(tag)) {
          return new ActivityGroupChatSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHABITCONFIGURE: {
        if ("layout/activity_habit_configure_0".equals(tag)) {
          return new HabitConfigureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_habit_configure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTAKECOORDINATOR: {
        if ("layout/activity_intake_coordinator_0".equals(tag)) {
          return new ActivityIntakeCoordinatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intake_coordinator is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) { 
          return new ActivityLauncherBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATION: {
        if ("layout/activity_location_0".equals(tag)) {
          return new LocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGETRIBE: {
        if ("layout/activity_manage_tribe_0".equals(tag)) {
          return new ManageTribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_tribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMILITARYEXPERIENCE: {
        if ("layout/activity_military_experience_0".equals(tag)) { 
          // activity_military_experience builds MilitaryExperienceBindingImpl.
          // fragment_military_experience (id 101) builds a different class,
          // MilitaryExperiencePageBindingImpl, so similar layout names still need separate cases.
          return new MilitaryExperienceBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for activity_military_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONTHLYCALENDAR: {
        if ("layout/activity_monthly_calendar_0".equals(tag)) {
          // activity_monthly_calendar builds CalendarBindingImpl. fragment_monthly_calendar (id
          // 102) builds MonthlyCalendarFragmentBindingImpl, and dialog_checkin_calendar (id 82)
          // builds CalendarDialogBindingImpl; each case names its own class.
          return new CalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monthly_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOCTRIALPAYMENT: {
        if ("layout/activity_oc_trial_payment_0".equals(tag)) {
          return new ActivityOcTrialPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oc_trial_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new OnboardingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEWER: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new PDFViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMAQUIZ: {
        if ("layout/activity_perma_quiz_0".equals(tag)) {
          return new PermaQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perma_quiz is invalid. Received: " + tag);
      }
      // Case for id 29, placed after id 28 and before id 30 like the table entries. A switch only
      // requires distinct case constants, so where a case is placed has no effect on dispatch.
      case  LAYOUT_ACTIVITYPROTIPS: {
        if ("layout/activity_pro_tips_0".equals(tag)) {
          return new ActivityProTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEINFO: {
        if ("layout/activity_profile_info_0".equals(tag)) {
          return new ProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRESS: {
        if ("layout/activity_progress_0".equals(tag)) {
          return new ProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRESSPLACEHOLDER: {
        if ("layout/activity_progress_placeholder_0".equals(tag)) {
          return new ProgressPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_progress_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOCODE: {
        if ("layout/activity_promo_code_0".equals(tag)) {
          return new PromoCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRSSFEEDITEMLIST: {
        if ("layout/activity_rss_feed_item_list_0".equals(tag)) {
          return new RSSFeedItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rss_feed_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRSSWEBVIEW: {
        if ("layout/activity_rss_web_view_0".equals(tag)) {
          return new RSSWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rss_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTAREAOFFOCUS: {
        if ("layout/activity_select_area_of_focus_0".equals(tag)) {
          return new SelectAreaFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_area_of_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDISCOVERIES: {
        if ("layout/activity_select_discoveries_0".equals(tag)) {
          return new SelectDiscoveriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_discoveries is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTHABITS: {
        if ("layout/activity_select_habits_0".equals(tag)) {
          return new SelectHabitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_habits is invalid. Received: " + tag);
      }
      // Id 39 is the only id in block 0 whose binding takes an array of views. It is also the
      // lowest id handled by the array overload of getDataBinder.
      case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
        if ("layout/activity_select_language_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a new one-element array. The same layout has a case in the array overload of
          // getDataBinder, which passes the caller's array through instead. Any change to this
          // constructor affects both call sites.
          return new SelectLanguageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTOBSTACLES: {
        if ("layout/activity_select_obstacles_0".equals(tag)) {
          return new SelectObstaclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_obstacles is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTTTIASSESSMENT: {
        if ("layout/activity_select_tti_assessment_0".equals(tag)) {
          return new SelectTTIAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_tti_assessment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETBACKDETAILS: {
        if ("layout/activity_setback_details_0".equals(tag)) {
          return new SetbackDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setback_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGS: {
        if ("layout/activity_tags_0".equals(tag)) {
          return new TagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODODETAIL: {
        if ("layout/activity_todo_detail_0".equals(tag)) {
          return new TodoDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_todo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIGGERED: {
        if ("layout/activity_triggered_0".equals(tag)) {
          return new TriggeredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_triggered is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTTIANALYSTAGREEMENT: {
        if ("layout/activity_tti_analyst_agreement_0".equals(tag)) {
          return new TTIAnalystAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tti_analyst_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTTIASSESSMENT: {
        if ("layout/activity_tti_assessment_0".equals(tag)) {
          return new TTIAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tti_assessment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTTIASSESSMENTWEBVIEW: {
        if ("layout/activity_tti_assessment_webview_0".equals(tag)) {
          return new TTIAssessmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tti_assessment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTTIPDFVIEWER: {
        if ("layout/activity_tti_pdf_viewer_0".equals(tag)) {
          return new TTIPDFViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tti_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_AGREEMENTACTIVITY: {
        if ("layout/agreement_activity_0".equals(tag)) {
          // Id 50 is the last case of block 0; agreement_activity builds AgreementBindingImpl.
          return new AgreementBindingImpl(component, view);
        }
        // For a view tagged layout/agreement_activity_0 but looked up with another layout id in
        // this block, the case for that other id throws instead. Only this case accepts this tag.
        throw new IllegalArgumentException("The tag for agreement_activity is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds bindings for private ids 51 to 100 under the same tag rules as
   * internalGetViewDataBinding0. Six of its cases wrap the view in a one-element array, and each
   * of those is paired with a case for the same layout in the array overload of getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first case of block 1, since (51 - 1) / 50 = 1.
      case  LAYOUT_ANNOUNCEMENTDIALOG: {
        if ("layout/announcement_dialog_0".equals(tag)) {
          return new AnnouncementDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcement_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ARCHIVEDCOUNSELORITEM: {
        if ("layout/archived_counselor_item_0".equals(tag)) {
          // archived_counselor_item builds PreviousCounselorItemBindingImpl, and
          // archived_counselors_activity in the next case builds PreviousCounselorsBindingImpl.
          // The class names use Previous where the layouts use archived.
          return new PreviousCounselorItemBindingImpl(component, view);
        }
        // The message quotes the layout name archived_counselor_item, not the binding class, so
        // searching for the class name does not find this error text.
        throw new IllegalArgumentException("The tag for archived_counselor_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ARCHIVEDCOUNSELORSACTIVITY: {
        if ("layout/archived_counselors_activity_0".equals(tag)) {
          return new PreviousCounselorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for archived_counselors_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARITEM: {
        if ("layout/calendar_item_0".equals(tag)) {
          return new CalendarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CANCELSUBSCRIPTIONACTIVITY: {
        if ("layout/cancel_subscription_activity_0".equals(tag)) {
          // cancel_subscription_activity is one of the array-constructor layouts. A lone view
          // becomes a one-element array here, while the array overload hands over every root view
          // the caller passed.
          return new CancelSubscriptionActivityBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cancel_subscription_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATARCHIVEDVIEW: {
        if ("layout/chat_archived_view_0".equals(tag)) {
          // chat_archived_view builds ChatArchivedBindingImpl from a one-element array. The tag
          // check is the same as for single-view bindings and uses only this view's tag.
          return new ChatArchivedBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for chat_archived_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATCOUNSELORSETTINGSACTIVITY: {
        if ("layout/chat_counselor_settings_activity_0".equals(tag)) { 
          return new ChatCounselorSettingsBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for chat_counselor_settings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINACTIVITY: {
        if ("layout/checkin_activity_0".equals(tag)) {
          return new CheckinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkin_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINSPINNERDROPDOWNITEM: {
        if ("layout/checkin_spinner_dropdown_item_0".equals(tag)) {
          return new CheckinSpinnerDropdownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkin_spinner_dropdown_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINSPINNERITEM: {
        if ("layout/checkin_spinner_item_0".equals(tag)) {
          return new CheckinSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkin_spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGAGREEMENTCHECKBOXITEM: {
        if ("layout/counseling_agreement_checkbox_item_0".equals(tag)) {
          return new CounselingAgreementCheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counseling_agreement_checkbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGAGREEMENTTEXTITEM: {
        if ("layout/counseling_agreement_text_item_0".equals(tag)) {
          return new CounselingAgreementTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counseling_agreement_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGAVAILABILITYACTIVITY: {
        if ("layout/counseling_availability_activity_0".equals(tag)) {
          return new CounselingAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counseling_availability_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGFOUNDCOUNSELORDIALOG: {
        if ("layout/counseling_found_counselor_dialog_0".equals(tag)) {
          return new CounselingFoundCounselorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counseling_found_counselor_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGLOCATIONAVAILABILITYACTIVITY: {
        if ("layout/counseling_location_availability_activity_0".equals(tag)) {
          return new CounselingLocationAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counseling_location_availability_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGMATCHINGACTIVITY: {
        if ("layout/counseling_matching_activity_0".equals(tag)) {
          return new CounselingMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counseling_matching_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGNOCOUNSELORFOUNDACTIVITY: {
        if ("layout/counseling_no_counselor_found_activity_0".equals(tag)) { 
          // CounselingNoCounselorFoundBindingImpl is imported from the databinding subpackage,
          // unlike the bindings in the cases just before and after it, which come from
          // org.mellero.mellero.
          return new CounselingNoCounselorFoundBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for counseling_no_counselor_found_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGPLANCHANGESTRATEGYACTIVITY: {
        if ("layout/counseling_plan_change_strategy_activity_0".equals(tag)) {
          // counseling_plan_change_strategy_activity (id 68) takes the array constructor. Its
          // counterpart in the array overload checks the same tag string.
          return new CounselingPlanChangeStrategyActivityBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for counseling_plan_change_strategy_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGPLANITEMDETAILSVIEW: {
        if ("layout/counseling_plan_item_details_view_0".equals(tag)) {
          return new CounselingPlanItemDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counseling_plan_item_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGPLANSACTIVITY: {
        if ("layout/counseling_plans_activity_0".equals(tag)) {
          return new CounselingPlansActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counseling_plans_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGPLANSTRIALITEM: {
        if ("layout/counseling_plans_trial_item_0".equals(tag)) {
          return new CounselingPlansTrialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counseling_plans_trial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGPREFERENCESACTIVITY: {
        if ("layout/counseling_preferences_activity_0".equals(tag)) {
          return new CounselingPreferencesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counseling_preferences_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGPRESENTATIONACTIVITY: {
        if ("layout/counseling_presentation_activity_0".equals(tag)) {
          return new CounselingPresentationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counseling_presentation_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGQUESTIONACTIVITY: {
        if ("layout/counseling_question_activity_0".equals(tag)) {
          // counseling_question_activity (id 74) also uses the array constructor. Both
          // getDataBinder paths require the same tag, layout/counseling_question_activity_0.
          return new CounselingQuestionActivityBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for counseling_question_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGREMATCHACTIVITY: {
        if ("layout/counseling_rematch_activity_0".equals(tag)) {
          return new CounselingRematchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counseling_rematch_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELINGSTEPPERVIEW: {
        if ("layout/counseling_stepper_view_0".equals(tag)) {
          // counseling_stepper_view (id 76) builds CounselingStepperViewBindingImpl from a
          // one-element array here and from the caller's array in the other overload.
          return new CounselingStepperViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for counseling_stepper_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELORAVAILABILITYACTIVITY: {
        if ("layout/counselor_availability_activity_0".equals(tag)) {
          return new CounselorAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counselor_availability_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELORCOLLAPSIBLECARD: {
        if ("layout/counselor_collapsible_card_0".equals(tag)) {
          // counselor_collapsible_card builds CollapsingCardViewBindingImpl from an array. The
          // next case, counselor_collapsible_pricing_card, builds CounselorPricingBindingImpl from
          // a plain view and has no case in the array overload, so similar layouts can need
          // different constructors.
          return new CollapsingCardViewBindingImpl(component, new View[]{view});
        }
        // For a view tagged layout/counselor_collapsible_pricing_card_0 but looked up as
        // counselor_collapsible_card, this throws, even though the two layout names share a
        // prefix.
        throw new IllegalArgumentException("The tag for counselor_collapsible_card is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELORCOLLAPSIBLEPRICINGCARD: {
        if ("layout/counselor_collapsible_pricing_card_0".equals(tag)) {
          return new CounselorPricingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counselor_collapsible_pricing_card is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELORINSTRUCTIONITEM: {
        if ("layout/counselor_instruction_item_0".equals(tag)) {
          return new CounselorInstructionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counselor_instruction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNSELORPROFILEACTIVITY: {
        if ("layout/counselor_profile_activity_0".equals(tag)) {
          return new CounselorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counselor_profile_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKINCALENDAR: {
        if ("layout/dialog_checkin_calendar_0".equals(tag)) {
          // dialog_checkin_calendar (id 82) builds CalendarDialogBindingImpl; the layout's dialog_
          // prefix becomes the class name's Dialog suffix.
          return new CalendarDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkin_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRIENDACCESSLEVEL: {
        if ("layout/dialog_friend_access_level_0".equals(tag)) {
          // dialog_friend_access_level (id 83) builds FriendAccessLevelDialogFragmentBindingImpl,
          // a longer name than the layout's.
          return new FriendAccessLevelDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_friend_access_level is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFULLSCREEN: {
        if ("layout/dialog_full_screen_0".equals(tag)) {
          return new FullScreenDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOALCOMPLETED: {
        if ("layout/dialog_goal_completed_0".equals(tag)) { 
          // dialog_goal_completed builds GoalMappingCompleteBindingImpl, and the next case,
          // dialog_goal_mapping, builds ExpectedResultBindingImpl. Neither class name follows from
          // its layout name, so renaming either side means checking this switch.
          return new GoalMappingCompleteBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for dialog_goal_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOALMAPPING: {
        if ("layout/dialog_goal_mapping_0".equals(tag)) { 
          // ExpectedResultBindingImpl is separate from ExpectedResultQuestionBindingImpl
          // (activity_expected_result_question, id 8) and ChooseExpectedResultBindingImpl
          // (activity_choose_expected_result, id 5).
          return new ExpectedResultBindingImpl(component, view);
        }
        // A view tagged layout/dialog_goal_completed_0 but passed with the dialog_goal_mapping
        // layout id ends here, with "Received: layout/dialog_goal_completed_0" in the message.
        throw new IllegalArgumentException("The tag for dialog_goal_mapping is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUIZCOMPLETED: {
        if ("layout/dialog_quiz_completed_0".equals(tag)) { 
          return new QuizCompletedBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for dialog_quiz_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREACTION: {
        if ("layout/dialog_reaction_0".equals(tag)) {
          return new ReactionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREACTIONPREVIEW: {
        if ("layout/dialog_reaction_preview_0".equals(tag)) { 
          return new ReactionPreviewBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for dialog_reaction_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTTIOPTION: {
        if ("layout/dialog_tti_option_0".equals(tag)) { 
          return new TTIOptionBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for dialog_tti_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNDERAGESAFETY: {
        if ("layout/dialog_under_age_safety_0".equals(tag)) {
          // dialog_under_age_safety (id 91) builds UnderageDialogBindingImpl.
          return new UnderageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_under_age_safety is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYEARPICKER: {
        if ("layout/dialog_year_picker_0".equals(tag)) {
          return new YearPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_year_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIRECTMATCHINGACTIVITY: {
        if ("layout/direct_matching_activity_0".equals(tag)) { 
          return new DirectMatchingActivityBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for direct_matching_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDDETAILITEM: {
        if ("layout/feed_detail_item_0".equals(tag)) {
          return new FeedDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMVIEW: {
        if ("layout/feed_item_view_0".equals(tag)) {
          return new FeedItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FEELINGSBOTTOMSHEET: {
        if ("layout/feelings_bottom_sheet_0".equals(tag)) { 
          return new FeelingsBottomSheetBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for feelings_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FEELINGSITEM: {
        if ("layout/feelings_item_0".equals(tag)) { 
          return new FeelingsItemBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for feelings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTOUTTIME: {
        if ("layout/fragment_act_out_time_0".equals(tag)) {
          // fragment_act_out_time (id 98) builds ActOutTimeBindingImpl, which is imported from the
          // databinding subpackage.
          return new ActOutTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_act_out_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOALMAPPING: {
        if ("layout/fragment_goal_mapping_0".equals(tag)) {
          return new GoalMappingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goal_mapping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOALMAPPINGPROGRESS: {
        if ("layout/fragment_goal_mapping_progress_0".equals(tag)) {
          // Id 100 is the last case of block 1; ids 101 and up go to internalGetViewDataBinding2.
          return new GoalMappingProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goal_mapping_progress is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds bindings for private ids 101 to 150 with the same tag rules. Five of its cases use the
   * array constructor: healthy_activities_activity, healthy_activities_view,
   * image_view_with_badge, item_age_filter and item_filter.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101 is the first case of block 2: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTMILITARYEXPERIENCE: {
        if ("layout/fragment_military_experience_0".equals(tag)) {
          return new MilitaryExperiencePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_military_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHLYCALENDAR: {
        if ("layout/fragment_monthly_calendar_0".equals(tag)) {
          return new MonthlyCalendarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEFEEDPLACEHOLDER: {
        if ("layout/fragment_profile_feed_placeholder_0".equals(tag)) {
          return new FragmentProfileFeedPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_feed_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESS: {
        if ("layout/fragment_progress_0".equals(tag)) {
          // fragment_progress builds ProfileProgressBindingImpl. activity_progress (id 31) builds
          // ProgressBindingImpl and profile_user_progress (id 149) builds
          // ProfileProgressViewBindingImpl, so these three progress layouts use three distinct
          // classes.
          return new ProfileProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFRESHSTATE: {
        if ("layout/fragment_refresh_state_0".equals(tag)) {
          // fragment_refresh_state (id 105) builds FragmentSwipeRefreshBindingImpl; the layout and
          // class names share only the word fragment.
          return new FragmentSwipeRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRSSFEED: {
        if ("layout/fragment_rss_feed_0".equals(tag)) {
          return new RSSFeedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rss_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFDESCRIPTION: {
        if ("layout/fragment_self_description_0".equals(tag)) {
          return new SelfDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITUATIONDESCRIPTION: {
        if ("layout/fragment_situation_description_0".equals(tag)) {
          return new SituationDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_situation_description is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHATSETTINGSFRIENDITEM: {
        if ("layout/group_chat_settings_friend_item_0".equals(tag)) { 
          return new GroupChatSettingsFriendItemBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for group_chat_settings_friend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDESSUMMARYITEM: {
        if ("layout/guides_summary_item_0".equals(tag)) {
          return new GuideSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guides_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPROFILE: {
        if ("layout/header_profile_0".equals(tag)) {
          return new HeaderProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_HEALTHYACTIVITIESACTIVITY: {
        if ("layout/healthy_activities_activity_0".equals(tag)) {
          // healthy_activities_activity and healthy_activities_view (next case) both use array
          // constructors, while healthy_activitiy_item below takes a single view. Ids 112 and 113
          // therefore also appear in the array overload, and id 114 does not.
          return new HealthyActivitiesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for healthy_activities_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HEALTHYACTIVITIESVIEW: {
        if ("layout/healthy_activities_view_0".equals(tag)) {
          return new HealthyActivitiesViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for healthy_activities_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HEALTHYACTIVITIYITEM: {
        if ("layout/healthy_activitiy_item_0".equals(tag)) {
          // The tag string must match the layout name exactly as written, including its spelling,
          // because the comparison is a plain String.equals.
          return new HealthyActivitiesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for healthy_activitiy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HINTSPOPUPDIALOG: {
        if ("layout/hints_popup_dialog_0".equals(tag)) {
          return new HintsPopupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hints_popup_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HINTSPOPUPITEM: {
        if ("layout/hints_popup_item_0".equals(tag)) {
          // hints_popup_item builds ProgressLevelItemBindingImpl, while hints_popup_dialog just
          // above builds HintsPopupDialogBindingImpl.
          return new ProgressLevelItemBindingImpl(component, view);
        }
        // A view tagged layout/hints_popup_dialog_0 but passed with the hints_popup_item layout id
        // throws here, even though both layouts share the hints_popup prefix.
        throw new IllegalArgumentException("The tag for hints_popup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEVIEWWITHBADGE: {
        if ("layout/image_view_with_badge_0".equals(tag)) {
          // image_view_with_badge (id 117) uses the array constructor; tab_with_badge (id 181)
          // does the same in the last block.
          return new ImageViewWithBadgeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for image_view_with_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_IMPROVEYOURPROGRESSITEM: {
        if ("layout/improve_your_progress_item_0".equals(tag)) {
          return new ImproveYourProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for improve_your_progress_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDSTRUGGLE: {
        if ("layout/item_add_struggle_0".equals(tag)) { 
          return new ItemAddStruggleBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for item_add_struggle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAGEFILTER: {
        if ("layout/item_age_filter_0".equals(tag)) { 
          // item_age_filter (id 120) and item_filter (id 122) both wrap the view. item_filter
          // builds FilterItemBindingImpl, with its words in the reverse order of the layout name.
          return new ItemAgeFilterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_age_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNSELINGPLAN: {
        if ("layout/item_counseling_plan_0".equals(tag)) {
          return new CounselingPlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_counseling_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) { 
          return new FilterItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDFRIEND: {
        if ("layout/item_find_friend_0".equals(tag)) { 
          return new ItemFindFriendBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for item_find_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABEL: {
        if ("layout/item_label_0".equals(tag)) {
          return new ItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONRESULT: {
        if ("layout/item_location_result_0".equals(tag)) {
          // item_location_result builds LocationSearchResultBindingImpl. The other location-search
          // bindings belong to view_location_search_overlay (id 188) and view_simple_search (id
          // 193).
          return new LocationSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMILITARYANSWER: {
        if ("layout/item_military_answer_0".equals(tag)) {
          return new ItemMilitaryAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_military_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSTRUGGLE: {
        if ("layout/item_my_struggle_0".equals(tag)) {
          return new ItemMyStruggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_struggle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYSTRUGGLE: {
        if ("layout/item_primary_struggle_0".equals(tag)) {
          return new ItemPrimaryStruggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_struggle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEACCEPTDECLINEREQUEST: {
        if ("layout/item_profile_accept_decline_request_0".equals(tag)) {
          return new ItemProfileAcceptDeclineRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_accept_decline_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEADDFRIEND: {
        if ("layout/item_profile_add_friend_0".equals(tag)) {
          return new ItemProfileAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILECANCELFRIENDREQUEST: {
        if ("layout/item_profile_cancel_friend_request_0".equals(tag)) {
          return new ItemProfileCancelFriendRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_cancel_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESSINDICATOR: {
        if ("layout/item_progress_indicator_0".equals(tag)) {
          // item_progress_indicator (id 132) builds ProgressIndicatorBindingImpl, which is
          // separate from the three progress bindings above.
          return new ProgressIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTTIMEZONE: {
        if ("layout/item_select_time_zone_0".equals(tag)) {
          return new SelectTimeZoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_time_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTTTIASSESSMENT: {
        if ("layout/item_select_tti_assessment_0".equals(tag)) { 
          return new SelectTTIAssessmentItemBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for item_select_tti_assessment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRUGGLE: {
        if ("layout/item_struggle_0".equals(tag)) {
          return new ItemStruggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_struggle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRUGGLEEDIT: {
        if ("layout/item_struggle_edit_0".equals(tag)) {
          return new ItemStruggleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_struggle_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATENOFRIENDS: {
        if ("layout/layout_state_no_friends_0".equals(tag)) {
          return new LayoutStateNoFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state_no_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHINGMODESELECTIONACTIVITY: {
        if ("layout/matching_mode_selection_activity_0".equals(tag)) { 
          return new MatchingModeSelectionActivityBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for matching_mode_selection_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYACTIVITY: {
        if ("layout/monthly_activity_0".equals(tag)) {
          return new MonthlyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monthly_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTHISTORYACTIVITY: {
        if ("layout/payment_history_activity_0".equals(tag)) {
          return new PaymentHistoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_history_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTHISTORYITEM: {
        if ("layout/payment_history_item_0".equals(tag)) {
          return new PaymentHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANOPTIONSACTIVITY: {
        if ("layout/plan_options_activity_0".equals(tag)) {
          return new PlanOptionsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_options_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMSUBSCRIPTIONEXPIREDCARD: {
        if ("layout/premium_subscription_expired_card_0".equals(tag)) {
          return new PremiumSubscriptionExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_subscription_expired_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMTRIALABOUTTOEXPIRECARD: {
        if ("layout/premium_trial_about_to_expire_card_0".equals(tag)) {
          return new PremiumTrialAboutToExpireCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_trial_about_to_expire_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMTRIALEXPIRED: {
        if ("layout/premium_trial_expired_0".equals(tag)) {
          return new PremiumTrialExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_trial_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDETAILSFRAGMENT: {
        if ("layout/profile_details_fragment_0".equals(tag)) {
          return new ProfileDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFEEDFRAGMENT: {
        if ("layout/profile_feed_fragment_0".equals(tag)) {
          return new ProfileFeedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_feed_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEUSERPROGRESS: {
        if ("layout/profile_user_progress_0".equals(tag)) {
          // profile_user_progress builds ProfileProgressViewBindingImpl, which is distinct from
          // the ProfileProgressBindingImpl that fragment_progress builds.
          return new ProfileProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_user_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_REACTIONANNOUNCEMENTDIALOG: {
        if ("layout/reaction_announcement_dialog_0".equals(tag)) { 
          // Id 150 is the last case of block 2; id 151 and up go to internalGetViewDataBinding3.
          return new ReactionAnnouncementDialogBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for reaction_announcement_dialog is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles internal ids 151 to 194. The block formula would also send ids 195 to 200 here, and
   * those have no case.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Uses the same tag rules as the other lookup methods. Ten of its cases use array
    // constructors, more than any other block, and all ten also have cases in the array overload
    // of getDataBinder.
    switch(internalId) {
      case  LAYOUT_REACTIONITEM: {
        if ("layout/reaction_item_0".equals(tag)) { 
          // reaction_item builds ReactionBindingImpl. The other reaction layouts map to
          // ReactionDialogBindingImpl (dialog_reaction), ReactionPreviewBindingImpl
          // (dialog_reaction_preview), ReactionAnnouncementDialogBindingImpl
          // (reaction_announcement_dialog) and ViewReactionBindingImpl (view_reaction).
          return new ReactionBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for reaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REASONACTIVITY: {
        if ("layout/reason_activity_0".equals(tag)) {
          return new ReasonActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reason_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REASONITEM: {
        if ("layout/reason_item_0".equals(tag)) {
          return new ReasonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reason_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDEDCOUNSELORITEM: {
        if ("layout/recommended_counselor_item_0".equals(tag)) {
          return new RecommendedCounselorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_counselor_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDEDCOUNSELORSACTIVITY: {
        if ("layout/recommended_counselors_activity_0".equals(tag)) {
          return new RecommendedCounselorsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_counselors_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDACTIVITY: {
        if ("layout/refund_activity_0".equals(tag)) { 
          // refund_activity (id 156) uses the array constructor, unlike the reason and
          // registration layouts around it.
          return new RefundActivityBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for refund_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONACTIVITY: {
        if ("layout/registration_activity_0".equals(tag)) { 
          // registration_activity (id 157) builds RegistrationBindingImpl from a single view.
          return new RegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTUSERFIRSTACTIVITY: {
        if ("layout/report_user_first_activity_0".equals(tag)) {
          return new ReportUserFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_user_first_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTUSERSECONDACTIVITY: {
        if ("layout/report_user_second_activity_0".equals(tag)) {
          return new ReportUserSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_user_second_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTNEWCOUNSELORACTIVITY: {
        if ("layout/request_new_counselor_activity_0".equals(tag)) { 
          return new RequestNewCounselorBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for request_new_counselor_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRIENDITEM: {
        if ("layout/search_friend_item_0".equals(tag)) { 
          return new SearchFriendItemBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for search_friend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTAVATARACTIVITY: {
        if ("layout/select_avatar_activity_0".equals(tag)) { 
          return new SelectAvatarBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for select_avatar_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTAVATARICONACTIVITY: {
        if ("layout/select_avatar_icon_activity_0".equals(tag)) { 
          return new SelectAvatarIconBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for select_avatar_icon_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTHEALTHYACTIVITIESACTIVITY: {
        if ("layout/select_healthy_activities_activity_0".equals(tag)) { 
          return new SelectHealthyActivitiesBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for select_healthy_activities_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSTRUGGLESACTIVITY: {
        if ("layout/select_struggles_activity_0".equals(tag)) { 
          return new SelectStrugglesBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for select_struggles_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTTIMEZONEACTIVITY: {
        if ("layout/select_time_zone_activity_0".equals(tag)) {
          // select_time_zone_activity (id 166) wraps the view, while item_select_time_zone (id
          // 133) builds SelectTimeZoneItemBindingImpl from a plain view.
          return new SelectTimeZoneBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for select_time_zone_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVERCHANGEACTIVITY: {
        if ("layout/server_change_activity_0".equals(tag)) {
          return new ServerChangeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for server_change_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETBACKSUMMARYITEM: {
        if ("layout/setback_summary_item_0".equals(tag)) {
          return new SetbackSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setback_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSABOUTACTIVITY: {
        if ("layout/settings_about_activity_0".equals(tag)) {
          // SettingsAboutActivityBindingImpl is imported from the databinding subpackage and takes
          // a plain view, while the four settings layouts that follow all use array constructors.
          return new SettingsAboutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_about_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSACTIVITY: {
        if ("layout/settings_activity_0".equals(tag)) {
          // settings_activity, settings_item, settings_notifications_activity and
          // settings_profile_activity (ids 170 to 173) all wrap the single view, and each also has
          // a case in the array overload.
          return new SettingsActivityBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSITEM: {
        if ("layout/settings_item_0".equals(tag)) {
          return new SettingsItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSNOTIFICATIONSACTIVITY: {
        if ("layout/settings_notifications_activity_0".equals(tag)) {
          return new SettingsNotificationActivityBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for settings_notifications_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSPROFILEACTIVITY: {
        if ("layout/settings_profile_activity_0".equals(tag)) {
          return new SettingsProfileActivityBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for settings_profile_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SPONSOREDPLANPREVIEWACTIVITY: {
        if ("layout/sponsored_plan_preview_activity_0".equals(tag)) {
          return new SponsoredPlanPreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sponsored_plan_preview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SQUARECHIP: {
        if ("layout/square_chip_0".equals(tag)) {
          return new SquareChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for square_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTCONVERSATIONACTIVITY: {
        if ("layout/start_conversation_activity_0".equals(tag)) { 
          return new StartConversationBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for start_conversation_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTGROUPCONVERSATIONACTIVITY: {
        if ("layout/start_group_conversation_activity_0".equals(tag)) { 
          // start_group_conversation_activity builds StartGroupChatBindingImpl, while
          // start_conversation_activity above builds StartConversationBindingImpl.
          return new StartGroupChatBindingImpl(component, view); 
        }
        throw new IllegalArgumentException("The tag for start_group_conversation_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STRUGGLESEDITACTIVITY: {
        if ("layout/struggles_edit_activity_0".equals(tag)) {
          // The three struggles_ activity layouts build EditStrugglesBindingImpl,
          // MyStrugglesBindingImpl and PrimaryStruggleBindingImpl, with words ordered differently
          // from the layout names. item_struggle and item_struggle_edit (ids 135 and 136) have
          // their own classes.
          return new EditStrugglesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for struggles_edit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STRUGGLESMYACTIVITY: {
        if ("layout/struggles_my_activity_0".equals(tag)) {
          return new MyStrugglesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for struggles_my_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STRUGGLESPRIMARYACTIVITY: {
        if ("layout/struggles_primary_activity_0".equals(tag)) {
          return new PrimaryStruggleBindingImpl(component, view);
        }
        // For a view tagged layout/struggles_my_activity_0 but passed with the
        // struggles_primary_activity layout id, this throws, even though both belong to the same
        // group of layouts.
        throw new IllegalArgumentException("The tag for struggles_primary_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TABWITHBADGE: {
        if ("layout/tab_with_badge_0".equals(tag)) {
          // tab_with_badge (id 181) uses the array constructor, as image_view_with_badge does in
          // block 2.
          return new TabWithBadgeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for tab_with_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIGGERCHECKLIST: {
        if ("layout/trigger_checklist_0".equals(tag)) {
          return new TriggerChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trigger_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_URGETOACTOUTVIEW: {
        if ("layout/urge_to_act_out_view_0".equals(tag)) {
          return new UrgeToActOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for urge_to_act_out_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERAVATAR: {
        if ("layout/user_avatar_0".equals(tag)) {
          return new UserAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINFORMATIONVIEW: {
        if ("layout/user_information_view_0".equals(tag)) {
          return new UserInformationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_information_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VICTORYACHIEVEMENTSITEM: {
        if ("layout/victory_achievements_item_0".equals(tag)) {
          return new VictoryAchievementsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for victory_achievements_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VICTORYCHARTITEM: {
        if ("layout/victory_chart_item_0".equals(tag)) {
          return new VictoryChartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for victory_chart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCATIONSEARCHOVERLAY: {
        if ("layout/view_location_search_overlay_0".equals(tag)) {
          // view_location_search_overlay (id 188) builds LocationSearchOverlayBindingImpl from an
          // array; the layout's view_ prefix does not appear in the class name.
          return new LocationSearchOverlayBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_location_search_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONBOARDING: {
        if ("layout/view_onboarding_0".equals(tag)) {
          return new OnboardingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRADIOBUTTONWITHSUBTITLE: {
        if ("layout/view_radio_button_with_subtitle_0".equals(tag)) {
          // view_radio_button_with_subtitle (id 190) wraps the view and builds
          // RadioButtonWithSubtitleBindingImpl.
          return new RadioButtonWithSubtitleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_radio_button_with_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREACTION: {
        if ("layout/view_reaction_0".equals(tag)) {
          return new ViewReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIMPLEACTIONCARD: {
        if ("layout/view_simple_action_card_0".equals(tag)) {
          return new SimpleActionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_simple_action_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIMPLESEARCH: {
        if ("layout/view_simple_search_0".equals(tag)) {
          // view_simple_search builds LocationSearchViewBindingImpl from an array, and it is the
          // last array-constructor case in this method.
          return new LocationSearchViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_simple_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHIMAGE: {
        if ("layout/dialog_with_image_0".equals(tag)) {
          // Id 194, the highest in use, builds DialogWithImageBindingImpl. Its case comes last
          // even though the layout name sorts among the dialog_ layouts of block 1.
          return new DialogWithImageBindingImpl(component, view);
        }
        // Like every other throw in these methods, this happens only after the layout id has
        // already been recognised, so it always signals a tag mismatch and never an unknown
        // layout.
        throw new IllegalArgumentException("The tag for dialog_with_image is invalid. Received: " + tag);
      }
    }
    // Reached for ids 195 to 200, which fall in this block but have no case, and for any id
    // outside the block.
    return null;
  }

  /**
   * Resolves a binding for a layout inflated with a single root view. For example,
   * R.layout.dialog_with_image maps to 194, giving block (194 - 1) / 50 = 3, and
   * internalGetViewDataBinding3 checks the tag layout/dialog_with_image_0 before building
   * DialogWithImageBindingImpl. A layout absent from the table returns null without touching the
   * view. A known layout on a view with a null tag throws RuntimeException, and a known layout
   * with the wrong tag throws IllegalArgumentException from the lookup method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold, which is why no private id is 0 and
    // why the test below is > 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so the view may be untagged when its layout is not
      // in the table. For a known layout the view must be non-null, because getTag is called on
      // it.
      final Object tag = view.getTag();
      // A null tag fails here with a plain RuntimeException. This is distinct from the
      // IllegalArgumentException the lookup methods throw for a tag of the wrong value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per lookup method.
      int block = (localizedLayoutId - 1) / 50;
      // localizedLayoutId is at least 1 here, so block is at least 0. Ids 1 to 50, 51 to 100, 101
      // to 150 and 151 to 200 give blocks 0 to 3. Any higher block has no case and ends at the
      // final return null.
      switch(block) {
        case 0: {
          // For example, id 39 (activity_select_language) gives 38 / 50 = 0, and its case in that
          // method wraps the view in a one-element array.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // For example, id 74 (counseling_question_activity) gives 73 / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // For example, id 120 (item_age_filter) gives 119 / 50 = 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Ids 151 to 200; only 151 to 194 are in use.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout, a
    // wrong or absent tag throws instead of returning null.
    return null;
  }

  /**
   * Resolves a binding for a layout given as an array of root views. Only the 22 layouts whose
   * binding constructors take an array have cases here; they are exactly the layouts the
   * single-view path wraps in a one-element array. Any other known layout returns null here, even
   * with a correct tag. For example, R.layout.settings_item maps to 171, the tag of views[0] must
   * be layout/settings_item_0, and SettingsItemBindingImpl receives the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, which guarantees that views[0]
    // exists below. A non-null array whose first element is null would still fail at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same > 0 test as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on later views in the array do not influence
      // which binding is built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the private id directly instead of splitting into blocks, since only 22 ids
      // have cases here. The cases run in id order, from 39 up to 193.
      switch(localizedLayoutId) {
        // The caller's array is passed through as given, so the binding receives every root view
        // rather than the one-element array that internalGetViewDataBinding0 builds.
        case LAYOUT_ACTIVITYSELECTLANGUAGE: {
          if ("layout/activity_select_language_0".equals(tag)) {
            return new SelectLanguageBindingImpl(component, views); 
          }
          // The message text matches the one thrown by internalGetViewDataBinding0, so the
          // exception alone does not show which overload raised it.
          throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
        }
        // Each case below repeats the tag string of the matching single-view case. If the two
        // strings ever differed, the same view would pass one overload and fail the other.
        case LAYOUT_CANCELSUBSCRIPTIONACTIVITY: {
          if ("layout/cancel_subscription_activity_0".equals(tag)) { 
            return new CancelSubscriptionActivityBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for cancel_subscription_activity is invalid. Received: " + tag);
        }
        // chat_archived_view is id 56; in the single-view path it is reached through block 1.
        case LAYOUT_CHATARCHIVEDVIEW: {
          if ("layout/chat_archived_view_0".equals(tag)) { 
            return new ChatArchivedBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for chat_archived_view is invalid. Received: " + tag);
        }
        // counseling_plan_change_strategy_activity is id 68, paired with its case in
        // internalGetViewDataBinding1.
        case LAYOUT_COUNSELINGPLANCHANGESTRATEGYACTIVITY: {
          if ("layout/counseling_plan_change_strategy_activity_0".equals(tag)) { 
            return new CounselingPlanChangeStrategyActivityBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for counseling_plan_change_strategy_activity is invalid. Received: " + tag);
        }
        case LAYOUT_COUNSELINGQUESTIONACTIVITY: {
          if ("layout/counseling_question_activity_0".equals(tag)) { 
            return new CounselingQuestionActivityBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for counseling_question_activity is invalid. Received: " + tag);
        }
        // counseling_stepper_view is id 76, the last of the block 1 layouts in this switch apart
        // from id 78 below.
        case LAYOUT_COUNSELINGSTEPPERVIEW: {
          if ("layout/counseling_stepper_view_0".equals(tag)) { 
            return new CounselingStepperViewBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for counseling_stepper_view is invalid. Received: " + tag);
        }
        // counselor_collapsible_card (id 78) has a case here, but
        // counselor_collapsible_pricing_card (id 79) does not, because its binding takes a single
        // view.
        case LAYOUT_COUNSELORCOLLAPSIBLECARD: {
          if ("layout/counselor_collapsible_card_0".equals(tag)) { 
            return new CollapsingCardViewBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for counselor_collapsible_card is invalid. Received: " + tag);
        }
        // healthy_activities_activity (112) and healthy_activities_view (113) are the first cases
        // here from block 2; healthy_activitiy_item (114) has no case.
        case LAYOUT_HEALTHYACTIVITIESACTIVITY: {
          if ("layout/healthy_activities_activity_0".equals(tag)) { 
            return new HealthyActivitiesBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for healthy_activities_activity is invalid. Received: " + tag);
        }
        case LAYOUT_HEALTHYACTIVITIESVIEW: {
          if ("layout/healthy_activities_view_0".equals(tag)) { 
            return new HealthyActivitiesViewBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for healthy_activities_view is invalid. Received: " + tag);
        }
        // image_view_with_badge is id 117, and its single-view case is in
        // internalGetViewDataBinding2.
        case LAYOUT_IMAGEVIEWWITHBADGE: {
          if ("layout/image_view_with_badge_0".equals(tag)) { 
            return new ImageViewWithBadgeBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for image_view_with_badge is invalid. Received: " + tag);
        }
        // item_age_filter is id 120, and item_filter below is 122; the item_counseling_plan layout
        // between them (121) takes a single view.
        case LAYOUT_ITEMAGEFILTER: {
          if ("layout/item_age_filter_0".equals(tag)) { 
            return new ItemAgeFilterBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for item_age_filter is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) { 
            return new FilterItemBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        // refund_activity (id 156) is the first case here from block 3, and all cases after it are
        // from that block too.
        case LAYOUT_REFUNDACTIVITY: {
          if ("layout/refund_activity_0".equals(tag)) { 
            return new RefundActivityBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for refund_activity is invalid. Received: " + tag);
        }
        // select_time_zone_activity is id 166; its item layout item_select_time_zone takes a
        // single view and has no case here.
        case LAYOUT_SELECTTIMEZONEACTIVITY: {
          if ("layout/select_time_zone_activity_0".equals(tag)) { 
            return new SelectTimeZoneBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for select_time_zone_activity is invalid. Received: " + tag);
        }
        // Settings layouts 170 to 173 appear one after another, the same four that wrap the view
        // in internalGetViewDataBinding3. settings_about_activity (169) has no case here because
        // its binding takes a single view.
        case LAYOUT_SETTINGSACTIVITY: {
          if ("layout/settings_activity_0".equals(tag)) { 
            return new SettingsActivityBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case LAYOUT_SETTINGSITEM: {
          if ("layout/settings_item_0".equals(tag)) { 
            return new SettingsItemBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for settings_item is invalid. Received: " + tag);
        }
        case LAYOUT_SETTINGSNOTIFICATIONSACTIVITY: {
          if ("layout/settings_notifications_activity_0".equals(tag)) { 
            return new SettingsNotificationActivityBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for settings_notifications_activity is invalid. Received: " + tag);
        }
        case LAYOUT_SETTINGSPROFILEACTIVITY: {
          if ("layout/settings_profile_activity_0".equals(tag)) { 
            return new SettingsProfileActivityBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for settings_profile_activity is invalid. Received: " + tag);
        }
        // tab_with_badge is id 181, the only id between 174 and 187 with a case here.
        case LAYOUT_TABWITHBADGE: {
          if ("layout/tab_with_badge_0".equals(tag)) { 
            return new TabWithBadgeBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for tab_with_badge is invalid. Received: " + tag);
        }
        // view_location_search_overlay is id 188, and view_radio_button_with_subtitle below is
        // 190; view_onboarding (189) between them takes a single view.
        case LAYOUT_VIEWLOCATIONSEARCHOVERLAY: {
          if ("layout/view_location_search_overlay_0".equals(tag)) { 
            return new LocationSearchOverlayBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for view_location_search_overlay is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWRADIOBUTTONWITHSUBTITLE: {
          if ("layout/view_radio_button_with_subtitle_0".equals(tag)) { 
            return new RadioButtonWithSubtitleBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for view_radio_button_with_subtitle is invalid. Received: " + tag);
        }
        // Last case, id 193. Id 194, dialog_with_image, takes a single view, so it returns null
        // from this overload.
        case LAYOUT_VIEWSIMPLESEARCH: {
          if ("layout/view_simple_search_0".equals(tag)) { 
            return new LocationSearchViewBindingImpl(component, views); 
          }
          throw new IllegalArgumentException("The tag for view_simple_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts whose bindings take a single view.
    return null;
  }

  /**
   * Maps a tag string back to its layout id using InnerLayoutIdLookup, whose table is built on the
   * first read of its sKeys field. The result is an R.layout value, not a private id, so it can be
   * passed to getDataBinder. For example, layout/activity_main_0 gives R.layout.activity_main,
   * which the outer table turns into 21, in block 0. A bare name such as activity_main is not a
   * key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before InnerLayoutIdLookup.sKeys is read, means a null tag neither builds
    // that table nor reaches the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag string that is not a key, including a correct name with
    // another suffix such as layout/activity_main_1.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing to int, which would throw NullPointerException for an
    // unknown tag. 0 is the same not-found value that SparseIntArray uses in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local id to a name string from InnerBrLookup, for example 0 to "_all", 14 to
   * "isCheckIn" and 35 to "viewModel". Ids outside 0 to 35 get null from SparseArray.get, and that
   * null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list on every call, so a caller that changes the list does not
   * affect later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name,
    // DataBinderMapperImpl. A new mapper instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class whose static block runs on the first access to sKeys, not when the outer
   * class loads, so the table is filled only once convertBrIdToString is first used.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 35 are contiguous and number 36, which matches the initial capacity given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 is _all, and ids 1 to 35 follow in character-code order. That is why setbackSummary
      // (capital S, code 83) comes before setbackdetailsViewModel (lowercase d, code 100), at ids
      // 26 and 27.
      sKeys.put(0, "_all");
      sKeys.put(1, "achievement");
      sKeys.put(2, "avatarUrl");
      sKeys.put(3, "badge");
      sKeys.put(4, "calendarItem");
      sKeys.put(5, "calendarViewModel");
      sKeys.put(6, "counselorViewModel");
      sKeys.put(7, "descriptionVisibility");
      sKeys.put(8, "dueDateFormatted");
      sKeys.put(9, "fullName");
      sKeys.put(10, "goalMappingViewModel");
      sKeys.put(11, "guidesSummary");
      sKeys.put(12, "image");
      sKeys.put(13, "improveProgress");
      sKeys.put(14, "isCheckIn");
      sKeys.put(15, "locationPrediction");
      sKeys.put(16, "monthlyActivity");
      sKeys.put(17, "option");
      sKeys.put(18, "premiumSubscriptionState");
      sKeys.put(19, "progressLevel");
      sKeys.put(20, "progressViewModel");
      sKeys.put(21, "reminderDateFormatted");
      sKeys.put(22, "reminderState");
      sKeys.put(23, "reminderTimeFormatted");
      sKeys.put(24, "repeatDailyState");
      sKeys.put(25, "selected");
      sKeys.put(26, "setbackSummary");
      sKeys.put(27, "setbackdetailsViewModel");
      sKeys.put(28, "showReminderDate");
      sKeys.put(29, "text");
      sKeys.put(30, "title");
      sKeys.put(31, "todoTitle");
      sKeys.put(32, "trialEndDate");
      sKeys.put(33, "user");
      sKeys.put(34, "victoriesSummary");
      sKeys.put(35, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId. Each key is the exact tag string a lookup method accepts, and
   * each value is the layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a private id. The two
   * tables must list the same 194 layouts for the round trip from tag to layout to binding to
   * work. Like InnerBrLookup, it is filled on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 193 is an initial capacity; HashMap resizes when its entry count passes the threshold, so
     * all 194 entries are kept.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(193);

    static {
      // Keys carry the layout/ prefix and _0 suffix that the switch cases compare against, and the
      // values are R.layout values, not private ids.
      sKeys.put("layout/activity_add_friends_0", R.layout.activity_add_friends);
      sKeys.put("layout/activity_assessment_0", R.layout.activity_assessment);
      sKeys.put("layout/activity_available_rss_feed_0", R.layout.activity_available_rss_feed);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_choose_expected_result_0", R.layout.activity_choose_expected_result);
      sKeys.put("layout/activity_complete_profile_0", R.layout.activity_complete_profile);
      sKeys.put("layout/activity_course_web_view_0", R.layout.activity_course_web_view);
      sKeys.put("layout/activity_expected_result_question_0", R.layout.activity_expected_result_question);
      sKeys.put("layout/activity_feed_item_details_0", R.layout.activity_feed_item_details);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_find_friend_0", R.layout.activity_find_friend);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_friend_profile_0", R.layout.activity_friend_profile);
      sKeys.put("layout/activity_goal_mapping_option_0", R.layout.activity_goal_mapping_option);
      sKeys.put("layout/activity_group_chat_settings_0", R.layout.activity_group_chat_settings);
      sKeys.put("layout/activity_habit_configure_0", R.layout.activity_habit_configure);
      sKeys.put("layout/activity_intake_coordinator_0", R.layout.activity_intake_coordinator);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_location_0", R.layout.activity_location);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manage_tribe_0", R.layout.activity_manage_tribe);
      sKeys.put("layout/activity_military_experience_0", R.layout.activity_military_experience);
      sKeys.put("layout/activity_monthly_calendar_0", R.layout.activity_monthly_calendar);
      sKeys.put("layout/activity_oc_trial_payment_0", R.layout.activity_oc_trial_payment);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_perma_quiz_0", R.layout.activity_perma_quiz);
      // activity_pro_tips precedes activity_profile_info here as well, the same name order that
      // gave them private ids 29 and 30.
      sKeys.put("layout/activity_pro_tips_0", R.layout.activity_pro_tips);
      sKeys.put("layout/activity_profile_info_0", R.layout.activity_profile_info);
      sKeys.put("layout/activity_progress_0", R.layout.activity_progress);
      sKeys.put("layout/activity_progress_placeholder_0", R.layout.activity_progress_placeholder);
      sKeys.put("layout/activity_promo_code_0", R.layout.activity_promo_code);
      sKeys.put("layout/activity_rss_feed_item_list_0", R.layout.activity_rss_feed_item_list);
      sKeys.put("layout/activity_rss_web_view_0", R.layout.activity_rss_web_view);
      sKeys.put("layout/activity_select_area_of_focus_0", R.layout.activity_select_area_of_focus);
      sKeys.put("layout/activity_select_discoveries_0", R.layout.activity_select_discoveries);
      sKeys.put("layout/activity_select_habits_0", R.layout.activity_select_habits);
      sKeys.put("layout/activity_select_language_0", R.layout.activity_select_language);
      sKeys.put("layout/activity_select_obstacles_0", R.layout.activity_select_obstacles);
      sKeys.put("layout/activity_select_tti_assessment_0", R.layout.activity_select_tti_assessment);
      sKeys.put("layout/activity_setback_details_0", R.layout.activity_setback_details);
      sKeys.put("layout/activity_tags_0", R.layout.activity_tags);
      sKeys.put("layout/activity_todo_detail_0", R.layout.activity_todo_detail);
      sKeys.put("layout/activity_triggered_0", R.layout.activity_triggered);
      sKeys.put("layout/activity_tti_analyst_agreement_0", R.layout.activity_tti_analyst_agreement);
      sKeys.put("layout/activity_tti_assessment_0", R.layout.activity_tti_assessment);
      sKeys.put("layout/activity_tti_assessment_webview_0", R.layout.activity_tti_assessment_webview);
      sKeys.put("layout/activity_tti_pdf_viewer_0", R.layout.activity_tti_pdf_viewer);
      sKeys.put("layout/agreement_activity_0", R.layout.agreement_activity);
      sKeys.put("layout/announcement_dialog_0", R.layout.announcement_dialog);
      sKeys.put("layout/archived_counselor_item_0", R.layout.archived_counselor_item);
      sKeys.put("layout/archived_counselors_activity_0", R.layout.archived_counselors_activity);
      sKeys.put("layout/calendar_item_0", R.layout.calendar_item);
      sKeys.put("layout/cancel_subscription_activity_0", R.layout.cancel_subscription_activity);
      sKeys.put("layout/chat_archived_view_0", R.layout.chat_archived_view);
      sKeys.put("layout/chat_counselor_settings_activity_0", R.layout.chat_counselor_settings_activity);
      sKeys.put("layout/checkin_activity_0", R.layout.checkin_activity);
      sKeys.put("layout/checkin_spinner_dropdown_item_0", R.layout.checkin_spinner_dropdown_item);
      sKeys.put("layout/checkin_spinner_item_0", R.layout.checkin_spinner_item);
      sKeys.put("layout/counseling_agreement_checkbox_item_0", R.layout.counseling_agreement_checkbox_item);
      sKeys.put("layout/counseling_agreement_text_item_0", R.layout.counseling_agreement_text_item);
      sKeys.put("layout/counseling_availability_activity_0", R.layout.counseling_availability_activity);
      sKeys.put("layout/counseling_found_counselor_dialog_0", R.layout.counseling_found_counselor_dialog);
      sKeys.put("layout/counseling_location_availability_activity_0", R.layout.counseling_location_availability_activity);
      sKeys.put("layout/counseling_matching_activity_0", R.layout.counseling_matching_activity);
      sKeys.put("layout/counseling_no_counselor_found_activity_0", R.layout.counseling_no_counselor_found_activity);
      sKeys.put("layout/counseling_plan_change_strategy_activity_0", R.layout.counseling_plan_change_strategy_activity);
      sKeys.put("layout/counseling_plan_item_details_view_0", R.layout.counseling_plan_item_details_view);
      sKeys.put("layout/counseling_plans_activity_0", R.layout.counseling_plans_activity);
      sKeys.put("layout/counseling_plans_trial_item_0", R.layout.counseling_plans_trial_item);
      sKeys.put("layout/counseling_preferences_activity_0", R.layout.counseling_preferences_activity);
      sKeys.put("layout/counseling_presentation_activity_0", R.layout.counseling_presentation_activity);
      sKeys.put("layout/counseling_question_activity_0", R.layout.counseling_question_activity);
      sKeys.put("layout/counseling_rematch_activity_0", R.layout.counseling_rematch_activity);
      sKeys.put("layout/counseling_stepper_view_0", R.layout.counseling_stepper_view);
      sKeys.put("layout/counselor_availability_activity_0", R.layout.counselor_availability_activity);
      sKeys.put("layout/counselor_collapsible_card_0", R.layout.counselor_collapsible_card);
      sKeys.put("layout/counselor_collapsible_pricing_card_0", R.layout.counselor_collapsible_pricing_card);
      sKeys.put("layout/counselor_instruction_item_0", R.layout.counselor_instruction_item);
      sKeys.put("layout/counselor_profile_activity_0", R.layout.counselor_profile_activity);
      sKeys.put("layout/dialog_checkin_calendar_0", R.layout.dialog_checkin_calendar);
      sKeys.put("layout/dialog_friend_access_level_0", R.layout.dialog_friend_access_level);
      sKeys.put("layout/dialog_full_screen_0", R.layout.dialog_full_screen);
      sKeys.put("layout/dialog_goal_completed_0", R.layout.dialog_goal_completed);
      sKeys.put("layout/dialog_goal_mapping_0", R.layout.dialog_goal_mapping);
      sKeys.put("layout/dialog_quiz_completed_0", R.layout.dialog_quiz_completed);
      sKeys.put("layout/dialog_reaction_0", R.layout.dialog_reaction);
      sKeys.put("layout/dialog_reaction_preview_0", R.layout.dialog_reaction_preview);
      sKeys.put("layout/dialog_tti_option_0", R.layout.dialog_tti_option);
      sKeys.put("layout/dialog_under_age_safety_0", R.layout.dialog_under_age_safety);
      sKeys.put("layout/dialog_year_picker_0", R.layout.dialog_year_picker);
      sKeys.put("layout/direct_matching_activity_0", R.layout.direct_matching_activity);
      sKeys.put("layout/feed_detail_item_0", R.layout.feed_detail_item);
      sKeys.put("layout/feed_item_view_0", R.layout.feed_item_view);
      sKeys.put("layout/feelings_bottom_sheet_0", R.layout.feelings_bottom_sheet);
      sKeys.put("layout/feelings_item_0", R.layout.feelings_item);
      sKeys.put("layout/fragment_act_out_time_0", R.layout.fragment_act_out_time);
      sKeys.put("layout/fragment_goal_mapping_0", R.layout.fragment_goal_mapping);
      sKeys.put("layout/fragment_goal_mapping_progress_0", R.layout.fragment_goal_mapping_progress);
      sKeys.put("layout/fragment_military_experience_0", R.layout.fragment_military_experience);
      sKeys.put("layout/fragment_monthly_calendar_0", R.layout.fragment_monthly_calendar);
      sKeys.put("layout/fragment_profile_feed_placeholder_0", R.layout.fragment_profile_feed_placeholder);
      sKeys.put("layout/fragment_progress_0", R.layout.fragment_progress);
      sKeys.put("layout/fragment_refresh_state_0", R.layout.fragment_refresh_state);
      sKeys.put("layout/fragment_rss_feed_0", R.layout.fragment_rss_feed);
      sKeys.put("layout/fragment_self_description_0", R.layout.fragment_self_description);
      sKeys.put("layout/fragment_situation_description_0", R.layout.fragment_situation_description);
      sKeys.put("layout/group_chat_settings_friend_item_0", R.layout.group_chat_settings_friend_item);
      sKeys.put("layout/guides_summary_item_0", R.layout.guides_summary_item);
      sKeys.put("layout/header_profile_0", R.layout.header_profile);
      sKeys.put("layout/healthy_activities_activity_0", R.layout.healthy_activities_activity);
      sKeys.put("layout/healthy_activities_view_0", R.layout.healthy_activities_view);
      sKeys.put("layout/healthy_activitiy_item_0", R.layout.healthy_activitiy_item);
      sKeys.put("layout/hints_popup_dialog_0", R.layout.hints_popup_dialog);
      sKeys.put("layout/hints_popup_item_0", R.layout.hints_popup_item);
      sKeys.put("layout/image_view_with_badge_0", R.layout.image_view_with_badge);
      sKeys.put("layout/improve_your_progress_item_0", R.layout.improve_your_progress_item);
      sKeys.put("layout/item_add_struggle_0", R.layout.item_add_struggle);
      sKeys.put("layout/item_age_filter_0", R.layout.item_age_filter);
      sKeys.put("layout/item_counseling_plan_0", R.layout.item_counseling_plan);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_find_friend_0", R.layout.item_find_friend);
      sKeys.put("layout/item_label_0", R.layout.item_label);
      sKeys.put("layout/item_location_result_0", R.layout.item_location_result);
      sKeys.put("layout/item_military_answer_0", R.layout.item_military_answer);
      sKeys.put("layout/item_my_struggle_0", R.layout.item_my_struggle);
      sKeys.put("layout/item_primary_struggle_0", R.layout.item_primary_struggle);
      sKeys.put("layout/item_profile_accept_decline_request_0", R.layout.item_profile_accept_decline_request);
      sKeys.put("layout/item_profile_add_friend_0", R.layout.item_profile_add_friend);
      sKeys.put("layout/item_profile_cancel_friend_request_0", R.layout.item_profile_cancel_friend_request);
      sKeys.put("layout/item_progress_indicator_0", R.layout.item_progress_indicator);
      sKeys.put("layout/item_select_time_zone_0", R.layout.item_select_time_zone);
      sKeys.put("layout/item_select_tti_assessment_0", R.layout.item_select_tti_assessment);
      sKeys.put("layout/item_struggle_0", R.layout.item_struggle);
      sKeys.put("layout/item_struggle_edit_0", R.layout.item_struggle_edit);
      sKeys.put("layout/layout_state_no_friends_0", R.layout.layout_state_no_friends);
      sKeys.put("layout/matching_mode_selection_activity_0", R.layout.matching_mode_selection_activity);
      sKeys.put("layout/monthly_activity_0", R.layout.monthly_activity);
      sKeys.put("layout/payment_history_activity_0", R.layout.payment_history_activity);
      sKeys.put("layout/payment_history_item_0", R.layout.payment_history_item);
      sKeys.put("layout/plan_options_activity_0", R.layout.plan_options_activity);
      sKeys.put("layout/premium_subscription_expired_card_0", R.layout.premium_subscription_expired_card);
      sKeys.put("layout/premium_trial_about_to_expire_card_0", R.layout.premium_trial_about_to_expire_card);
      sKeys.put("layout/premium_trial_expired_0", R.layout.premium_trial_expired);
      sKeys.put("layout/profile_details_fragment_0", R.layout.profile_details_fragment);
      sKeys.put("layout/profile_feed_fragment_0", R.layout.profile_feed_fragment);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/profile_user_progress_0", R.layout.profile_user_progress);
      sKeys.put("layout/reaction_announcement_dialog_0", R.layout.reaction_announcement_dialog);
      sKeys.put("layout/reaction_item_0", R.layout.reaction_item);
      sKeys.put("layout/reason_activity_0", R.layout.reason_activity);
      sKeys.put("layout/reason_item_0", R.layout.reason_item);
      sKeys.put("layout/recommended_counselor_item_0", R.layout.recommended_counselor_item);
      sKeys.put("layout/recommended_counselors_activity_0", R.layout.recommended_counselors_activity);
      sKeys.put("layout/refund_activity_0", R.layout.refund_activity);
      sKeys.put("layout/registration_activity_0", R.layout.registration_activity);
      sKeys.put("layout/report_user_first_activity_0", R.layout.report_user_first_activity);
      sKeys.put("layout/report_user_second_activity_0", R.layout.report_user_second_activity);
      sKeys.put("layout/request_new_counselor_activity_0", R.layout.request_new_counselor_activity);
      sKeys.put("layout/search_friend_item_0", R.layout.search_friend_item);
      sKeys.put("layout/select_avatar_activity_0", R.layout.select_avatar_activity);
      sKeys.put("layout/select_avatar_icon_activity_0", R.layout.select_avatar_icon_activity);
      sKeys.put("layout/select_healthy_activities_activity_0", R.layout.select_healthy_activities_activity);
      sKeys.put("layout/select_struggles_activity_0", R.layout.select_struggles_activity);
      sKeys.put("layout/select_time_zone_activity_0", R.layout.select_time_zone_activity);
      sKeys.put("layout/server_change_activity_0", R.layout.server_change_activity);
      sKeys.put("layout/setback_summary_item_0", R.layout.setback_summary_item);
      sKeys.put("layout/settings_about_activity_0", R.layout.settings_about_activity);
      sKeys.put("layout/settings_activity_0", R.layout.settings_activity);
      sKeys.put("layout/settings_item_0", R.layout.settings_item);
      sKeys.put("layout/settings_notifications_activity_0", R.layout.settings_notifications_activity);
      sKeys.put("layout/settings_profile_activity_0", R.layout.settings_profile_activity);
      sKeys.put("layout/sponsored_plan_preview_activity_0", R.layout.sponsored_plan_preview_activity);
      sKeys.put("layout/square_chip_0", R.layout.square_chip);
      sKeys.put("layout/start_conversation_activity_0", R.layout.start_conversation_activity);
      sKeys.put("layout/start_group_conversation_activity_0", R.layout.start_group_conversation_activity);
      sKeys.put("layout/struggles_edit_activity_0", R.layout.struggles_edit_activity);
      sKeys.put("layout/struggles_my_activity_0", R.layout.struggles_my_activity);
      sKeys.put("layout/struggles_primary_activity_0", R.layout.struggles_primary_activity);
      sKeys.put("layout/tab_with_badge_0", R.layout.tab_with_badge);
      sKeys.put("layout/trigger_checklist_0", R.layout.trigger_checklist);
      sKeys.put("layout/urge_to_act_out_view_0", R.layout.urge_to_act_out_view);
      sKeys.put("layout/user_avatar_0", R.layout.user_avatar);
      sKeys.put("layout/user_information_view_0", R.layout.user_information_view);
      sKeys.put("layout/victory_achievements_item_0", R.layout.victory_achievements_item);
      sKeys.put("layout/victory_chart_item_0", R.layout.victory_chart_item);
      sKeys.put("layout/view_location_search_overlay_0", R.layout.view_location_search_overlay);
      sKeys.put("layout/view_onboarding_0", R.layout.view_onboarding);
      sKeys.put("layout/view_radio_button_with_subtitle_0", R.layout.view_radio_button_with_subtitle);
      sKeys.put("layout/view_reaction_0", R.layout.view_reaction);
      sKeys.put("layout/view_simple_action_card_0", R.layout.view_simple_action_card);
      sKeys.put("layout/view_simple_search_0", R.layout.view_simple_search);
      // Last entry, dialog_with_image. It matches the last put in INTERNAL_LAYOUT_ID_LOOKUP and
      // the last case of internalGetViewDataBinding3.
      sKeys.put("layout/dialog_with_image_0", R.layout.dialog_with_image);
    }
  }
}

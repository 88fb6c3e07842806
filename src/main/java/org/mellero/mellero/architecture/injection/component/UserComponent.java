/*
 * Declares a Dagger subcomponent used only for members injection: each void method takes an object
 * that already exists and fills its @Inject fields and methods from the bindings this graph can
 * reach. Members injection is how Dagger supplies objects it did not construct itself, so each
 * listed target pulls its dependencies by passing itself to the matching overload. The annotation
 * lists no modules, so every binding comes from a parent component or from classes with @Inject
 * constructors. Control flows from the parent component, which hands out a UserComponent, to the
 * target, which must call inject before reading any injected field.
 */
package org.mellero.mellero.architecture.injection.component;

import dagger.Subcomponent;

import org.mellero.mellero.component.notification.NotificationService;
import org.mellero.mellero.ui.AnnouncementDialog;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.SwipeRefreshStateFragment;
import org.mellero.mellero.ui.assessment.AssessmentActivity;
import org.mellero.mellero.ui.authentication.LoginActivity;
import org.mellero.mellero.ui.authentication.LoginViewModel;
import org.mellero.mellero.ui.authentication.RegistrationActivity;
import org.mellero.mellero.ui.authentication.RegistrationViewModel;
import org.mellero.mellero.ui.authentication.SelectAvatarActivity;
import org.mellero.mellero.ui.authentication.SelectAvatarIconActivity;
import org.mellero.mellero.ui.authentication.SelectAvatarViewModel;
import org.mellero.mellero.ui.counseling.CounselingActivePlanViewModel;
import org.mellero.mellero.ui.counseling.CounselingPresentationActivity;
import org.mellero.mellero.ui.counseling.CounselingPresentationViewModel;
import org.mellero.mellero.ui.counseling.CounselorAvailabilityViewModel;
import org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementActivity;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementViewModel;
import org.mellero.mellero.ui.counseling.archived.ArchivedCounselorItemViewModel;
import org.mellero.mellero.ui.counseling.archived.ArchivedCounselorsActivity;
import org.mellero.mellero.ui.counseling.availability.CounselingAvailabilityActivity;
import org.mellero.mellero.ui.counseling.availability.CounselingLocationAvailabilityActivity;
import org.mellero.mellero.ui.counseling.availability.CounselingLocationAvailabilityViewModel;
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileActivity;
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileViewModel;
import org.mellero.mellero.ui.counseling.matching.CounselingMatchingViewModel;
import org.mellero.mellero.ui.counseling.matching.CounselingNoCounselorFoundActivity;
import org.mellero.mellero.ui.counseling.matching.CounselingRematchActivity;
import org.mellero.mellero.ui.counseling.matching.IntakeCoordinatorActivity;
import org.mellero.mellero.ui.counseling.matching.MatchingModeSelectionActivity;
import org.mellero.mellero.ui.counseling.matching.RecommendedCounselorViewModel;
import org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingActivity;
import org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingViewModel;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansViewModel;
import org.mellero.mellero.ui.counseling.plan.discounted.SponsoredPlanPreviewActivity;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesActivity;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesViewModel;
import org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorActivity;
import org.mellero.mellero.ui.counseling.subscription.cancel.CancelSubscriptionActivity;
import org.mellero.mellero.ui.counseling.subscription.cancel.CancelSubscriptionViewModel;
import org.mellero.mellero.ui.goalmapping.activities.ChooseExpectedResultActivity;
import org.mellero.mellero.ui.goalmapping.activities.ExpectResultQuestionActivity;
import org.mellero.mellero.ui.goalmapping.activities.GoalMappingOptionActivity;
import org.mellero.mellero.ui.goalmapping.activities.HabitConfigureActivity;
import org.mellero.mellero.ui.goalmapping.activities.PermaQuizActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectAreaFocusActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectDiscoveriesActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectHabitsActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectObstaclesActivity;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingFragment;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingProgressFragment;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.MainViewModel;
import org.mellero.mellero.ui.main.QuoteBroadcastManager;
import org.mellero.mellero.ui.main.blog.BlogFragment;
import org.mellero.mellero.ui.main.courses.CoursesFragment;
import org.mellero.mellero.ui.main.dialog.MessageDialog;
import org.mellero.mellero.ui.main.messages.ConversationsFragment;
import org.mellero.mellero.ui.main.messages.chat.ChatActivity;
import org.mellero.mellero.ui.main.messages.chat.ChatSettingsViewModel;
import org.mellero.mellero.ui.main.messages.chat.ChatViewModel;
import org.mellero.mellero.ui.main.messages.chat.CounselorChatSettingsActivity;
import org.mellero.mellero.ui.main.messages.chat.CounselorChatSettingsViewModel;
import org.mellero.mellero.ui.main.messages.chat.SingleChatSettingsActivity;
import org.mellero.mellero.ui.main.messages.chat.SingleChatViewModel;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatSettingsActivity;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatSettingsAdapter;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatViewModel;
import org.mellero.mellero.ui.main.messages.chat.provider.CounselorChatViewModel;
import org.mellero.mellero.ui.main.messages.holder.ConversationViewHolder;
import org.mellero.mellero.ui.main.messages.holder.InitialConversationViewHolder;
import org.mellero.mellero.ui.main.messages.search.SearchConversationViewModel;
import org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationActivity;
import org.mellero.mellero.ui.main.profile.CurrentUserInformationViewModel;
import org.mellero.mellero.ui.main.profile.FriendUserInformationViewModel;
import org.mellero.mellero.ui.main.profile.MonthlyActivityViewModel;
import org.mellero.mellero.ui.main.profile.MonthlyCalendarFragment;
import org.mellero.mellero.ui.main.profile.MonthlyCalendarFragmentViewModel;
import org.mellero.mellero.ui.main.profile.ProfileDetailsFragment;
import org.mellero.mellero.ui.main.profile.ProfileFeedFragment;
import org.mellero.mellero.ui.main.profile.ProfileFeedViewModel;
import org.mellero.mellero.ui.main.profile.ProfileProgressFragment;
import org.mellero.mellero.ui.main.profile.ProfileProgressViewModel;
import org.mellero.mellero.ui.main.profile.ProfileViewModel;
import org.mellero.mellero.ui.main.profile.SetbackDetailsActivity;
import org.mellero.mellero.ui.main.profile.SetbackDetailsViewModel;
import org.mellero.mellero.ui.main.profile.UserInformationView;
import org.mellero.mellero.ui.main.profile.UserInformationViewModel;
import org.mellero.mellero.ui.main.profile.UserProgressViewModel;
import org.mellero.mellero.ui.main.profile.checkin.CheckinActivity;
import org.mellero.mellero.ui.main.profile.checkin.CheckinViewModel;
import org.mellero.mellero.ui.main.profile.feed.FeedItemDetailsActivity;
import org.mellero.mellero.ui.main.profile.feed.FeedItemDetailsViewModel;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileViewModel;
import org.mellero.mellero.ui.main.profile.progress.ProgressActivity;
import org.mellero.mellero.ui.main.profile.progress.ProgressPlaceholderActivity;
import org.mellero.mellero.ui.main.profile.triggered.TriggeredViewModel;
import org.mellero.mellero.ui.main.todo.TodoNotificationManager;
import org.mellero.mellero.ui.managefriends.ManageTribeActivity;
import org.mellero.mellero.ui.managefriends.ReportUserSecondStepActivity;
import org.mellero.mellero.ui.managefriends.friends.AddFriendsActivity;
import org.mellero.mellero.ui.managefriends.friends.CompleteProfileActivity;
import org.mellero.mellero.ui.managefriends.friends.FindFriendsActivity;
import org.mellero.mellero.ui.managefriends.friends.FriendsFragment;
import org.mellero.mellero.ui.managefriends.friends.FriendsViewModel;
import org.mellero.mellero.ui.managefriends.friends.filter.FilterActivity;
import org.mellero.mellero.ui.managefriends.friends.requests.FriendRequestsViewModel;
import org.mellero.mellero.ui.managefriends.guides.GuidesFragment;
import org.mellero.mellero.ui.rssfeed.activities.AvailableRSSFeedActivity;
import org.mellero.mellero.ui.rssfeed.activities.RSSFeedItemListActivity;
import org.mellero.mellero.ui.rssfeed.activities.RSSWebViewActivity;
import org.mellero.mellero.ui.rssfeed.fragments.RSSFeedFragment;
import org.mellero.mellero.ui.settings.ChangePasswordActivity;
import org.mellero.mellero.ui.settings.SettingsViewModel;
import org.mellero.mellero.ui.settings.affiliates.AffiliatesActivity;
import org.mellero.mellero.ui.settings.notification.MotivationalMessagesActivity;
import org.mellero.mellero.ui.settings.notification.SettingsNotificationsActivity;
import org.mellero.mellero.ui.settings.notification.SettingsNotificationsViewModel;
import org.mellero.mellero.ui.settings.profile.ProfileInfoActivity;
import org.mellero.mellero.ui.settings.profile.ProfileInfoViewModel;
import org.mellero.mellero.ui.settings.profile.SettingsProfileActivity;
import org.mellero.mellero.ui.settings.profile.SettingsProfileViewModel;
import org.mellero.mellero.ui.settings.promo.PromoCodeActivity;
import org.mellero.mellero.ui.settings.subscription.SubscriptionActivity;
import org.mellero.mellero.ui.settings.va.MilitaryExperienceActivity;
import org.mellero.mellero.ui.struggle.SelectStrugglesActivity;
import org.mellero.mellero.ui.struggle.SelectStrugglesViewModel;
import org.mellero.mellero.ui.struggle.current.CurrentStrugglesActivity;
import org.mellero.mellero.ui.struggle.edit.EditStrugglesViewModel;
import org.mellero.mellero.ui.struggle.primary.PrimaryStruggleActivity;
import org.mellero.mellero.ui.struggle.primary.PrimaryStruggleViewModel;
import org.mellero.mellero.ui.ttiassessment.activities.SelectTTIAssessmentActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAnalystAgreementActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentWebViewActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIPDFViewerActivity;
import org.mellero.mellero.util.notification.HabitReminderNotificationManager;
import org.mellero.mellero.viewmodel.goalmapping.ChooseExpectedResultViewModel;
import org.mellero.mellero.viewmodel.goalmapping.DiscoveriesViewModel;
import org.mellero.mellero.viewmodel.goalmapping.ExpectedResultQuestionViewModel;
import org.mellero.mellero.viewmodel.goalmapping.FocusAreaViewModel;
import org.mellero.mellero.viewmodel.goalmapping.GoalMappingProgressViewModel;
import org.mellero.mellero.viewmodel.goalmapping.HabitsViewModel;
import org.mellero.mellero.viewmodel.goalmapping.ObstacleViewModel;
import org.mellero.mellero.viewmodel.goalmapping.QuestionViewModel;
import org.mellero.mellero.viewmodel.rssfeed.AvailableRSSFeedViewModel;
import org.mellero.mellero.viewmodel.rssfeed.RSSFeedItemListViewModel;
import org.mellero.mellero.viewmodel.rssfeed.RSSFeedViewModel;
import org.mellero.mellero.viewmodel.ttiassessment.TTIAnalystViewModel;
import org.mellero.mellero.viewmodel.ttiassessment.TTIAssessmentViewModel;

/**
 * No scope annotation and no builder or factory type are declared, so under Dagger's rules a
 * parent component has to expose a method returning UserComponent to create it, and each call of
 * that method yields a new instance. Since this graph is unscoped it holds no scoped bindings of
 * its own; a scoped dependency is resolved in the ancestor component that carries that scope and
 * is shared from there.
 */
@Subcomponent
public interface UserComponent {


    void inject(NotificationService target);

    /**
     * Java picks the overload at compile time from the argument's static type. An argument typed
     * as a supertype of a listed class either binds to that supertype's overload, if one exists,
     * or fails to compile.
     */
    void inject(AnnouncementDialog target);

    /**
     * Calling inject again on the same target overwrites each injected field. Unscoped bindings
     * supply fresh instances on that second call, while scoped ones hand back the instance already
     * shared.
     */
    void inject(LauncherActivity target);

    /**
     * Dagger checks at build time that every dependency of every listed target can be satisfied
     * here or in an ancestor. A missing binding fails the build, not this call at run time.
     */
    void inject(SwipeRefreshStateFragment target);

    void inject(AssessmentActivity target);

    void inject(LoginActivity target);

    /**
     * A view model that gets its dependencies this way must be passed to this component after it
     * is constructed, either by its own code or by whatever builds it. Until that happens,
     * anything it reads from injected fields is null.
     */
    void inject(LoginViewModel target);

    void inject(RegistrationActivity target);

    void inject(RegistrationViewModel target);

    void inject(SelectAvatarActivity target);

    void inject(SelectAvatarIconActivity target);

    /**
     * Java forbids two methods with identical parameter types, so each class can appear only once
     * in this list.
     */
    void inject(SelectAvatarViewModel target);

    void inject(CounselingActivePlanViewModel target);

    void inject(CounselingPresentationActivity target);

    void inject(CounselingPresentationViewModel target);

    void inject(CounselorAvailabilityViewModel target);

    /**
     * Injection applies only to the object passed in. Every instance of a view-level class needs
     * its own call; injecting one instance leaves the others empty.
     */
    void inject(CounselorCollapsibleCardView target);

    void inject(CounselingAgreementActivity target);

    void inject(CounselingAgreementViewModel target);

    void inject(ArchivedCounselorItemViewModel target);

    void inject(ArchivedCounselorsActivity target);

    void inject(CounselingAvailabilityActivity target);

    void inject(CounselingLocationAvailabilityActivity target);

    /**
     * Injection does not cascade. Objects this target creates by itself get nothing until each is
     * passed to its own inject call, even if their types appear in this list.
     */
    void inject(CounselingLocationAvailabilityViewModel target);

    void inject(CounselorProfileActivity target);

    void inject(CounselorProfileViewModel target);

    void inject(CounselingMatchingViewModel target);

    void inject(CounselingNoCounselorFoundActivity target);

    void inject(CounselingRematchActivity target);

    void inject(IntakeCoordinatorActivity target);

    void inject(MatchingModeSelectionActivity target);

    void inject(RecommendedCounselorViewModel target);

    void inject(DirectMatchingActivity target);

    void inject(DirectMatchingViewModel target);

    void inject(CounselingPlansActivity target);

    void inject(CounselingPlansViewModel target);

    void inject(SponsoredPlanPreviewActivity target);

    void inject(CounselingPreferencesActivity target);

    void inject(CounselingPreferencesViewModel target);

    void inject(RequestNewCounselorActivity target);

    void inject(CancelSubscriptionActivity target);

    void inject(CancelSubscriptionViewModel target);

    void inject(ChooseExpectedResultActivity target);

    void inject(ExpectResultQuestionActivity target);

    void inject(GoalMappingOptionActivity target);

    void inject(HabitConfigureActivity target);

    void inject(PermaQuizActivity target);

    void inject(SelectAreaFocusActivity target);

    void inject(SelectDiscoveriesActivity target);

    void inject(SelectHabitsActivity target);

    void inject(SelectObstaclesActivity target);

    void inject(GoalMappingFragment target);

    void inject(GoalMappingProgressFragment target);

    /**
     * Provider or Lazy fields are valid injection points too. They delay building the dependency
     * until get() is called, which lets a target avoid creating costly objects during injection.
     */
    void inject(MainActivity target);

    void inject(MainViewModel target);

    void inject(QuoteBroadcastManager target);

    void inject(BlogFragment target);

    void inject(CoursesFragment target);

    void inject(MessageDialog target);

    void inject(ConversationsFragment target);

    void inject(ChatActivity target);

    void inject(ChatSettingsViewModel target);

    void inject(ChatViewModel target);

    void inject(CounselorChatSettingsActivity target);

    void inject(CounselorChatSettingsViewModel target);

    void inject(SingleChatSettingsActivity target);

    void inject(SingleChatViewModel target);

    void inject(GroupChatSettingsActivity target);

    /**
     * An adapter instance is filled separately from the screen that owns it. Injecting the owner
     * leaves the adapter's fields unset until the adapter itself is passed here.
     */
    void inject(GroupChatSettingsAdapter target);

    void inject(GroupChatViewModel target);

    void inject(CounselorChatViewModel target);

    /**
     * Each holder instance is filled on its own. A holder that is reused keeps the fields from its
     * earlier injection, and injecting it again simply reassigns them.
     */
    void inject(ConversationViewHolder target);

    void inject(InitialConversationViewHolder target);

    void inject(SearchConversationViewModel target);

    void inject(StartGroupConversationActivity target);

    void inject(CurrentUserInformationViewModel target);

    void inject(FriendUserInformationViewModel target);

    void inject(MonthlyActivityViewModel target);

    void inject(MonthlyCalendarFragment target);

    void inject(MonthlyCalendarFragmentViewModel target);

    void inject(ProfileDetailsFragment target);

    void inject(ProfileFeedFragment target);

    void inject(ProfileFeedViewModel target);

    void inject(ProfileProgressFragment target);

    void inject(ProfileProgressViewModel target);

    void inject(ProfileViewModel target);

    void inject(SetbackDetailsActivity target);

    void inject(SetbackDetailsViewModel target);

    void inject(UserInformationView target);

    void inject(UserInformationViewModel target);

    void inject(UserProgressViewModel target);

    void inject(CheckinActivity target);

    void inject(CheckinViewModel target);

    void inject(FeedItemDetailsActivity target);

    void inject(FeedItemDetailsViewModel target);

    void inject(FriendProfileActivity target);

    void inject(FriendProfileViewModel target);

    void inject(ProgressActivity target);

    void inject(ProgressPlaceholderActivity target);

    void inject(TriggeredViewModel target);

    void inject(TodoNotificationManager target);

    void inject(ManageTribeActivity target);

    void inject(ReportUserSecondStepActivity target);

    void inject(AddFriendsActivity target);

    void inject(CompleteProfileActivity target);

    void inject(FindFriendsActivity target);

    void inject(FriendsFragment target);

    void inject(FriendsViewModel target);

    void inject(FilterActivity target);

    void inject(FriendRequestsViewModel target);

    void inject(GuidesFragment target);

    void inject(AvailableRSSFeedActivity target);

    void inject(RSSFeedItemListActivity target);

    void inject(RSSWebViewActivity target);

    void inject(RSSFeedFragment target);

    void inject(ChangePasswordActivity target);

    void inject(SettingsViewModel target);

    void inject(AffiliatesActivity target);

    void inject(MotivationalMessagesActivity target);

    void inject(SettingsNotificationsActivity target);

    void inject(SettingsNotificationsViewModel target);

    void inject(ProfileInfoActivity target);

    void inject(ProfileInfoViewModel target);

    void inject(SettingsProfileActivity target);

    void inject(SettingsProfileViewModel target);

    void inject(PromoCodeActivity target);

    void inject(SubscriptionActivity target);

    void inject(MilitaryExperienceActivity target);

    void inject(SelectStrugglesActivity target);

    void inject(SelectStrugglesViewModel target);

    void inject(CurrentStrugglesActivity target);

    void inject(EditStrugglesViewModel target);

    void inject(PrimaryStruggleActivity target);

    void inject(PrimaryStruggleViewModel target);

    void inject(SelectTTIAssessmentActivity target);

    void inject(TTIAnalystAgreementActivity target);

    void inject(TTIAssessmentActivity target);

    void inject(TTIAssessmentWebViewActivity target);

    void inject(TTIPDFViewerActivity target);

    /**
     * UserComponent keeps no scoped state of its own. Injecting through two different
     * UserComponent instances differs only in which parent each instance came from.
     */
    void inject(HabitReminderNotificationManager target);

    /**
     * The order of declarations has no effect on how Dagger builds the component, so a new target
     * can be added anywhere in the interface.
     */
    void inject(ChooseExpectedResultViewModel target);

    void inject(DiscoveriesViewModel target);

    void inject(ExpectedResultQuestionViewModel target);

    void inject(FocusAreaViewModel target);

    void inject(GoalMappingProgressViewModel target);

    void inject(HabitsViewModel target);

    void inject(ObstacleViewModel target);

    void inject(QuestionViewModel target);

    void inject(AvailableRSSFeedViewModel target);

    void inject(RSSFeedItemListViewModel target);

    void inject(RSSFeedViewModel target);

    void inject(TTIAnalystViewModel target);

    /**
     * Removing an overload makes call sites that pass this type fail to compile, unless a
     * supertype overload exists. In that case they compile but receive only the supertype's
     * injected members.
     */
    void inject(TTIAssessmentViewModel target);
}

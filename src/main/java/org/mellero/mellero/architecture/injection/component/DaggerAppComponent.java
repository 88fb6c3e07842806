/*
 * Builds the app's object graph and exposes one inject method per type that needs fields filled,
 * covering activities, fragments, view models, views, services and repositories. Callers go
 * through Builder, which insists on an AppModule; the constructor then runs initialize, which
 * creates the app-wide providers in dependency order and wraps each shared object in DoubleCheck,
 * so the first get() builds it and later calls return the same instance. createUserSubComponent
 * returns a UserComponentImpl whose initialize and initialize2 add user-level repositories and
 * injectors on top of the outer providers, which the inner class reads directly. Each inject call
 * hands its argument to a MembersInjector prepared during initialization, or to
 * MembersInjectors.noOp(), which sets nothing.
 */
package org.mellero.mellero.architecture.injection.component;

import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.mellero.mellero.architecture.injection.module.AppModule;
import org.mellero.mellero.architecture.injection.module.AppModule_ProvideChatManagerFactory;
import org.mellero.mellero.architecture.injection.module.AppModule_ProvideContextFactory;
import org.mellero.mellero.architecture.injection.module.AppModule_ProvideNotificationManagerFactory;
import org.mellero.mellero.architecture.injection.module.AppModule_ProvideRealmFactory;
import org.mellero.mellero.architecture.injection.module.AppModule_ProvideSessionHelperFactory;
import org.mellero.mellero.architecture.injection.module.NetworkModule;
import org.mellero.mellero.architecture.injection.module.NetworkModule_ProvideAuthenticationServiceFactory;
import org.mellero.mellero.architecture.injection.module.NetworkModule_ProvideFeedServiceFactory;
import org.mellero.mellero.architecture.injection.module.NetworkModule_ProvideGsonFactory;
import org.mellero.mellero.architecture.injection.module.NetworkModule_ProvideGsonForBlogsFactory;
import org.mellero.mellero.architecture.injection.module.NetworkModule_ProvideLoggingInterceptorFactory;
import org.mellero.mellero.architecture.injection.module.NetworkModule_ProvideOkHttpClientFactory;
import org.mellero.mellero.architecture.injection.module.NetworkModule_ProvideOkHttpClientForBlogsFactory;
import org.mellero.mellero.architecture.injection.module.NetworkModule_ProvideRetrofitFactory;
import org.mellero.mellero.architecture.injection.module.NetworkModule_ProvideRetrofitForBlogsFactory;
import org.mellero.mellero.architecture.injection.module.NetworkModule_ProvideUserServiceFactory;
import org.mellero.mellero.component.CounselingMessageTrackingIntentService;
import org.mellero.mellero.component.CounselingMessageTrackingIntentService_MembersInjector;
import org.mellero.mellero.component.DBManager;
import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.component.injection.Bus_Factory;
import org.mellero.mellero.component.notification.DeviceTokenService;
import org.mellero.mellero.component.notification.DeviceTokenService_MembersInjector;
import org.mellero.mellero.component.notification.NotificationService;
import org.mellero.mellero.component.notification.NotificationService_MembersInjector;
import org.mellero.mellero.data.repositiories.ActiveCounselingPlanRepository;
import org.mellero.mellero.data.repositiories.ActiveCounselingPlanRepository_Factory;
import org.mellero.mellero.data.repositiories.AffiliateRepository;
import org.mellero.mellero.data.repositiories.AffiliateRepository_Factory;
import org.mellero.mellero.data.repositiories.BlogPostsRepository;
import org.mellero.mellero.data.repositiories.BlogPostsRepository_Factory;
import org.mellero.mellero.data.repositiories.ClientSummaryRepository;
import org.mellero.mellero.data.repositiories.ClientSummaryRepository_Factory;
import org.mellero.mellero.data.repositiories.CommonRepository;
import org.mellero.mellero.data.repositiories.CommonRepository_Factory;
import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.ConversationRepository_Factory;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository_Factory;
import org.mellero.mellero.data.repositiories.CounselorRepository;
import org.mellero.mellero.data.repositiories.CounselorRepository_Factory;
import org.mellero.mellero.data.repositiories.CoursesRepository;
import org.mellero.mellero.data.repositiories.CoursesRepository_Factory;
import org.mellero.mellero.data.repositiories.DirectMatchedCounselorRepository;
import org.mellero.mellero.data.repositiories.DirectMatchedCounselorRepository_Factory;
import org.mellero.mellero.data.repositiories.DirectMatchedCounselorRepository_MembersInjector;
import org.mellero.mellero.data.repositiories.FeedRepository;
import org.mellero.mellero.data.repositiories.FeedRepository_Factory;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository_Factory;
import org.mellero.mellero.data.repositiories.MentorsRepository;
import org.mellero.mellero.data.repositiories.MentorsRepository_Factory;
import org.mellero.mellero.data.repositiories.MessageRepository;
import org.mellero.mellero.data.repositiories.MessageRepository_Factory;
import org.mellero.mellero.data.repositiories.MotivationalMessagesRepository;
import org.mellero.mellero.data.repositiories.MotivationalMessagesRepository_Factory;
import org.mellero.mellero.data.repositiories.SetbackDetailsRepository;
import org.mellero.mellero.data.repositiories.SetbackDetailsRepository_Factory;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository_Factory;
import org.mellero.mellero.data.repositiories.SubscriptionRepository_MembersInjector;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository_Factory;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.repositiories.UserRepository_Factory;
import org.mellero.mellero.data.repositiories.UserRepository_MembersInjector;
import org.mellero.mellero.data.storage.DataManager;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.data.storage.SharedPreferencesManager_Factory;
import org.mellero.mellero.layer.LayerPushReceiver;
import org.mellero.mellero.networking.RequestHeaderInterceptor;
import org.mellero.mellero.networking.RequestHeaderInterceptor_Factory;
import org.mellero.mellero.networking.ServerErrorInterceptor;
import org.mellero.mellero.networking.ServerErrorInterceptor_Factory;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.ServiceGenerator_Factory;
import org.mellero.mellero.networking.authentication.AuthenticationService;
import org.mellero.mellero.networking.blog.BlogServiceGenerator;
import org.mellero.mellero.networking.blog.BlogServiceGenerator_Factory;
import org.mellero.mellero.networking.feed.FeedService;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.repository.rssfeed.RSSFeedRepository;
import org.mellero.mellero.repository.rssfeed.RSSFeedRepository_Factory;
import org.mellero.mellero.repository.rssfeed.RSSFeedRepository_MembersInjector;
import org.mellero.mellero.ui.AnnouncementDialog;
import org.mellero.mellero.ui.AnnouncementDialog_MembersInjector;
import org.mellero.mellero.ui.LauncherActivity;
import org.mellero.mellero.ui.LauncherActivity_MembersInjector;
import org.mellero.mellero.ui.ServerChangeActivity;
import org.mellero.mellero.ui.ServerChangeActivity_MembersInjector;
import org.mellero.mellero.ui.SwipeRefreshStateFragment;
import org.mellero.mellero.ui.SwipeRefreshStateFragment_MembersInjector;
import org.mellero.mellero.ui.assessment.AssessmentActivity;
import org.mellero.mellero.ui.assessment.AssessmentActivity_MembersInjector;
import org.mellero.mellero.ui.authentication.ForgotPasswordActivity;
import org.mellero.mellero.ui.authentication.ForgotPasswordActivity_MembersInjector;
import org.mellero.mellero.ui.authentication.LoginActivity;
import org.mellero.mellero.ui.authentication.LoginActivity_MembersInjector;
import org.mellero.mellero.ui.authentication.LoginViewModel;
import org.mellero.mellero.ui.authentication.LoginViewModel_MembersInjector;
import org.mellero.mellero.ui.authentication.RegistrationActivity;
import org.mellero.mellero.ui.authentication.RegistrationActivity_MembersInjector;
import org.mellero.mellero.ui.authentication.RegistrationViewModel;
import org.mellero.mellero.ui.authentication.RegistrationViewModel_MembersInjector;
import org.mellero.mellero.ui.authentication.SelectAvatarActivity;
import org.mellero.mellero.ui.authentication.SelectAvatarActivity_MembersInjector;
import org.mellero.mellero.ui.authentication.SelectAvatarIconActivity;
import org.mellero.mellero.ui.authentication.SelectAvatarIconActivity_MembersInjector;
import org.mellero.mellero.ui.authentication.SelectAvatarViewModel;
import org.mellero.mellero.ui.authentication.SelectAvatarViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.CounselingActivePlanViewModel;
import org.mellero.mellero.ui.counseling.CounselingActivePlanViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.CounselingPresentationActivity;
import org.mellero.mellero.ui.counseling.CounselingPresentationActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.CounselingPresentationViewModel;
import org.mellero.mellero.ui.counseling.CounselingPresentationViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.CounselorAvailabilityViewModel;
import org.mellero.mellero.ui.counseling.CounselorAvailabilityViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView;
import org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView_MembersInjector;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementActivity;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementViewModel;
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.archived.ArchivedCounselorItemViewModel;
import org.mellero.mellero.ui.counseling.archived.ArchivedCounselorItemViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.archived.ArchivedCounselorsActivity;
import org.mellero.mellero.ui.counseling.archived.ArchivedCounselorsActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.availability.CounselingAvailabilityActivity;
import org.mellero.mellero.ui.counseling.availability.CounselingAvailabilityActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.availability.CounselingLocationAvailabilityActivity;
import org.mellero.mellero.ui.counseling.availability.CounselingLocationAvailabilityActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.availability.CounselingLocationAvailabilityViewModel;
import org.mellero.mellero.ui.counseling.availability.CounselingLocationAvailabilityViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileActivity;
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileViewModel;
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.matching.CounselingMatchingViewModel;
import org.mellero.mellero.ui.counseling.matching.CounselingMatchingViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.matching.CounselingNoCounselorFoundActivity;
import org.mellero.mellero.ui.counseling.matching.CounselingNoCounselorFoundActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.matching.CounselingRematchActivity;
import org.mellero.mellero.ui.counseling.matching.CounselingRematchActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.matching.IntakeCoordinatorActivity;
import org.mellero.mellero.ui.counseling.matching.IntakeCoordinatorActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.matching.MatchingModeSelectionActivity;
import org.mellero.mellero.ui.counseling.matching.MatchingModeSelectionActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.matching.RecommendedCounselorViewModel;
import org.mellero.mellero.ui.counseling.matching.RecommendedCounselorViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingActivity;
import org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingViewModel;
import org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansViewModel;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.plan.discounted.SponsoredPlanPreviewActivity;
import org.mellero.mellero.ui.counseling.plan.discounted.SponsoredPlanPreviewActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.plan.refund.ReasonViewModel;
import org.mellero.mellero.ui.counseling.plan.refund.ReasonViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.plan.refund.RefundViewModel;
import org.mellero.mellero.ui.counseling.plan.refund.RefundViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesActivity;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesViewModel;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorActivity;
import org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorViewModel;
import org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorViewModel_MembersInjector;
import org.mellero.mellero.ui.counseling.subscription.cancel.CancelSubscriptionActivity;
import org.mellero.mellero.ui.counseling.subscription.cancel.CancelSubscriptionActivity_MembersInjector;
import org.mellero.mellero.ui.counseling.subscription.cancel.CancelSubscriptionViewModel;
import org.mellero.mellero.ui.counseling.subscription.cancel.CancelSubscriptionViewModel_MembersInjector;
import org.mellero.mellero.ui.goalmapping.activities.ChooseExpectedResultActivity;
import org.mellero.mellero.ui.goalmapping.activities.ChooseExpectedResultActivity_MembersInjector;
import org.mellero.mellero.ui.goalmapping.activities.ExpectResultQuestionActivity;
import org.mellero.mellero.ui.goalmapping.activities.ExpectResultQuestionActivity_MembersInjector;
import org.mellero.mellero.ui.goalmapping.activities.GoalMappingOptionActivity;
import org.mellero.mellero.ui.goalmapping.activities.GoalMappingOptionActivity_MembersInjector;
import org.mellero.mellero.ui.goalmapping.activities.HabitConfigureActivity;
import org.mellero.mellero.ui.goalmapping.activities.PermaQuizActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectAreaFocusActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectDiscoveriesActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectHabitsActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectObstaclesActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectObstaclesActivity_MembersInjector;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingFragment;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingProgressFragment;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingProgressFragment_MembersInjector;
import org.mellero.mellero.ui.main.DailyReminderManager;
import org.mellero.mellero.ui.main.DailyReminderManager_MembersInjector;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.MainActivity_MembersInjector;
import org.mellero.mellero.ui.main.MainViewModel;
import org.mellero.mellero.ui.main.MainViewModel_MembersInjector;
import org.mellero.mellero.ui.main.QuoteBroadcastManager;
import org.mellero.mellero.ui.main.QuoteBroadcastManager_MembersInjector;
import org.mellero.mellero.ui.main.blog.BlogFragment;
import org.mellero.mellero.ui.main.blog.BlogFragment_MembersInjector;
import org.mellero.mellero.ui.main.courses.CourseDetailActivity;
import org.mellero.mellero.ui.main.courses.CourseDetailActivity_MembersInjector;
import org.mellero.mellero.ui.main.courses.CourseItemDetailActivity;
import org.mellero.mellero.ui.main.courses.CourseItemDetailActivity_MembersInjector;
import org.mellero.mellero.ui.main.courses.CourseWebViewActivity;
import org.mellero.mellero.ui.main.courses.CoursesFragment;
import org.mellero.mellero.ui.main.courses.CoursesFragment_MembersInjector;
import org.mellero.mellero.ui.main.courses.PDFViewerActivity;
import org.mellero.mellero.ui.main.dialog.MessageDialog;
import org.mellero.mellero.ui.main.dialog.MessageDialog_MembersInjector;
import org.mellero.mellero.ui.main.messages.ConversationAdapter;
import org.mellero.mellero.ui.main.messages.ConversationAdapter_MembersInjector;
import org.mellero.mellero.ui.main.messages.ConversationsFragment;
import org.mellero.mellero.ui.main.messages.ConversationsFragment_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.ChatActivity;
import org.mellero.mellero.ui.main.messages.chat.ChatActivity_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.ChatSettingsActivity;
import org.mellero.mellero.ui.main.messages.chat.ChatSettingsActivity_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.ChatSettingsViewModel;
import org.mellero.mellero.ui.main.messages.chat.ChatSettingsViewModel_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.ChatViewModel;
import org.mellero.mellero.ui.main.messages.chat.ChatViewModel_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.CounselorChatSettingsActivity;
import org.mellero.mellero.ui.main.messages.chat.CounselorChatSettingsActivity_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.CounselorChatSettingsViewModel;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager_Factory;
import org.mellero.mellero.ui.main.messages.chat.SingleChatSettingsActivity;
import org.mellero.mellero.ui.main.messages.chat.SingleChatSettingsActivity_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.SingleChatViewModel;
import org.mellero.mellero.ui.main.messages.chat.SingleChatViewModel_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatSettingsActivity;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatSettingsActivity_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatSettingsAdapter;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatSettingsViewModel;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatViewModel;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatViewModel_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.provider.CounselorChatViewModel;
import org.mellero.mellero.ui.main.messages.chat.provider.CounselorChatViewModel_MembersInjector;
import org.mellero.mellero.ui.main.messages.holder.ConversationViewHolder;
import org.mellero.mellero.ui.main.messages.holder.ConversationViewHolder_MembersInjector;
import org.mellero.mellero.ui.main.messages.holder.InitialConversationViewHolder;
import org.mellero.mellero.ui.main.messages.holder.InitialConversationViewHolder_MembersInjector;
import org.mellero.mellero.ui.main.messages.search.SearchConversationViewModel;
import org.mellero.mellero.ui.main.messages.search.SearchConversationViewModel_MembersInjector;
import org.mellero.mellero.ui.main.messages.selectfriends.StartConversationViewModel;
import org.mellero.mellero.ui.main.messages.selectfriends.StartConversationViewModel_MembersInjector;
import org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationActivity;
import org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationActivity_MembersInjector;
import org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationViewModel;
import org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationViewModel_MembersInjector;
import org.mellero.mellero.ui.main.messages.shared.ChatManager;
import org.mellero.mellero.ui.main.profile.CurrentUserInformationViewModel;
import org.mellero.mellero.ui.main.profile.CurrentUserInformationViewModel_MembersInjector;
import org.mellero.mellero.ui.main.profile.FriendUserInformationViewModel;
import org.mellero.mellero.ui.main.profile.FriendUserInformationViewModel_MembersInjector;
import org.mellero.mellero.ui.main.profile.MonthlyActivityViewModel;
import org.mellero.mellero.ui.main.profile.MonthlyActivityViewModel_MembersInjector;
import org.mellero.mellero.ui.main.profile.MonthlyCalendarFragment;
import org.mellero.mellero.ui.main.profile.MonthlyCalendarFragmentViewModel;
import org.mellero.mellero.ui.main.profile.MonthlyCalendarFragmentViewModel_MembersInjector;
import org.mellero.mellero.ui.main.profile.ProfileDetailsFragment;
import org.mellero.mellero.ui.main.profile.ProfileFeedFragment;
import org.mellero.mellero.ui.main.profile.ProfileFeedFragment_MembersInjector;
import org.mellero.mellero.ui.main.profile.ProfileFeedPlaceholderFragment;
import org.mellero.mellero.ui.main.profile.ProfileFeedPlaceholderFragment_MembersInjector;
import org.mellero.mellero.ui.main.profile.ProfileFeedViewModel;
import org.mellero.mellero.ui.main.profile.ProfileFeedViewModel_MembersInjector;
import org.mellero.mellero.ui.main.profile.ProfileProgressFragment;
import org.mellero.mellero.ui.main.profile.ProfileProgressFragment_MembersInjector;
import org.mellero.mellero.ui.main.profile.ProfileProgressViewModel;
import org.mellero.mellero.ui.main.profile.ProfileViewModel;
import org.mellero.mellero.ui.main.profile.ProfileViewModel_MembersInjector;
import org.mellero.mellero.ui.main.profile.SetbackDetailsActivity;
import org.mellero.mellero.ui.main.profile.SetbackDetailsActivity_MembersInjector;
import org.mellero.mellero.ui.main.profile.SetbackDetailsViewModel;
import org.mellero.mellero.ui.main.profile.SetbackDetailsViewModel_Factory;
import org.mellero.mellero.ui.main.profile.UserInformationView;
import org.mellero.mellero.ui.main.profile.UserInformationViewModel;
import org.mellero.mellero.ui.main.profile.UserProgressViewModel;
import org.mellero.mellero.ui.main.profile.checkin.CheckinActivity;
import org.mellero.mellero.ui.main.profile.checkin.CheckinActivity_MembersInjector;
import org.mellero.mellero.ui.main.profile.checkin.CheckinViewModel;
import org.mellero.mellero.ui.main.profile.checkin.CheckinViewModel_MembersInjector;
import org.mellero.mellero.ui.main.profile.feed.FeedItemDetailsActivity;
import org.mellero.mellero.ui.main.profile.feed.FeedItemDetailsActivity_MembersInjector;
import org.mellero.mellero.ui.main.profile.feed.FeedItemDetailsViewModel;
import org.mellero.mellero.ui.main.profile.feed.FeedItemDetailsViewModel_MembersInjector;
import org.mellero.mellero.ui.main.profile.feed.FeedItemView;
import org.mellero.mellero.ui.main.profile.feed.FeedItemView_MembersInjector;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity_MembersInjector;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileViewModel;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileViewModel_MembersInjector;
import org.mellero.mellero.ui.main.profile.healthyactivities.SelectHealthyActivitiesViewModel;
import org.mellero.mellero.ui.main.profile.healthyactivities.SelectHealthyActivitiesViewModel_MembersInjector;
import org.mellero.mellero.ui.main.profile.progress.ProgressActivity;
import org.mellero.mellero.ui.main.profile.progress.ProgressActivity_MembersInjector;
import org.mellero.mellero.ui.main.profile.progress.ProgressPlaceholderActivity;
import org.mellero.mellero.ui.main.profile.progress.ProgressPlaceholderActivity_MembersInjector;
import org.mellero.mellero.ui.main.profile.triggered.TriggeredViewModel;
import org.mellero.mellero.ui.main.profile.triggered.TriggeredViewModel_MembersInjector;
import org.mellero.mellero.ui.main.todo.TodoNotificationManager;
import org.mellero.mellero.ui.main.todo.TodoNotificationManager_MembersInjector;
import org.mellero.mellero.ui.managefriends.ManageTribeActivity;
import org.mellero.mellero.ui.managefriends.ManageTribeActivity_MembersInjector;
import org.mellero.mellero.ui.managefriends.ReportUserSecondStepActivity;
import org.mellero.mellero.ui.managefriends.ReportUserSecondStepActivity_MembersInjector;
import org.mellero.mellero.ui.managefriends.ReportUserSecondViewModel;
import org.mellero.mellero.ui.managefriends.ReportUserSecondViewModel_MembersInjector;
import org.mellero.mellero.ui.managefriends.friends.AddFriendsActivity;
import org.mellero.mellero.ui.managefriends.friends.AddFriendsActivity_MembersInjector;
import org.mellero.mellero.ui.managefriends.friends.CompleteProfileActivity;
import org.mellero.mellero.ui.managefriends.friends.CompleteProfileActivity_MembersInjector;
import org.mellero.mellero.ui.managefriends.friends.CompleteProfileViewModel;
import org.mellero.mellero.ui.managefriends.friends.CompleteProfileViewModel_MembersInjector;
import org.mellero.mellero.ui.managefriends.friends.FindFriendsActivity;
import org.mellero.mellero.ui.managefriends.friends.FindFriendsActivity_MembersInjector;
import org.mellero.mellero.ui.managefriends.friends.FriendsFragment;
import org.mellero.mellero.ui.managefriends.friends.FriendsFragment_MembersInjector;
import org.mellero.mellero.ui.managefriends.friends.FriendsViewModel;
import org.mellero.mellero.ui.managefriends.friends.FriendsViewModel_MembersInjector;
import org.mellero.mellero.ui.managefriends.friends.filter.FilterActivity;
import org.mellero.mellero.ui.managefriends.friends.filter.FilterActivity_MembersInjector;
import org.mellero.mellero.ui.managefriends.friends.requests.FriendRequestsViewModel;
import org.mellero.mellero.ui.managefriends.friends.requests.FriendRequestsViewModel_MembersInjector;
import org.mellero.mellero.ui.managefriends.guides.GuidesFragment;
import org.mellero.mellero.ui.managefriends.guides.GuidesFragment_MembersInjector;
import org.mellero.mellero.ui.onboarding.CounselingQuestionActivity;
import org.mellero.mellero.ui.onboarding.CounselingQuestionActivity_MembersInjector;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.mellero.mellero.ui.onboarding.OnboardingActivity_MembersInjector;
import org.mellero.mellero.ui.rssfeed.activities.AvailableRSSFeedActivity;
import org.mellero.mellero.ui.rssfeed.activities.RSSFeedItemListActivity;
import org.mellero.mellero.ui.rssfeed.activities.RSSWebViewActivity;
import org.mellero.mellero.ui.rssfeed.fragments.RSSFeedFragment;
import org.mellero.mellero.ui.settings.ChangePasswordActivity;
import org.mellero.mellero.ui.settings.ChangePasswordActivity_MembersInjector;
import org.mellero.mellero.ui.settings.SettingsActivity;
import org.mellero.mellero.ui.settings.SettingsActivity_MembersInjector;
import org.mellero.mellero.ui.settings.SettingsViewModel;
import org.mellero.mellero.ui.settings.SettingsViewModel_MembersInjector;
import org.mellero.mellero.ui.settings.affiliates.AffiliateView;
import org.mellero.mellero.ui.settings.affiliates.AffiliateView_MembersInjector;
import org.mellero.mellero.ui.settings.affiliates.AffiliatesActivity;
import org.mellero.mellero.ui.settings.affiliates.AffiliatesActivity_MembersInjector;
import org.mellero.mellero.ui.settings.notification.MotivationalMessagesActivity;
import org.mellero.mellero.ui.settings.notification.MotivationalMessagesActivity_MembersInjector;
import org.mellero.mellero.ui.settings.notification.SettingsNotificationsActivity;
import org.mellero.mellero.ui.settings.notification.SettingsNotificationsActivity_MembersInjector;
import org.mellero.mellero.ui.settings.notification.SettingsNotificationsViewModel;
import org.mellero.mellero.ui.settings.notification.SettingsNotificationsViewModel_MembersInjector;
import org.mellero.mellero.ui.settings.profile.ProfileInfoActivity;
import org.mellero.mellero.ui.settings.profile.ProfileInfoActivity_MembersInjector;
import org.mellero.mellero.ui.settings.profile.ProfileInfoViewModel;
import org.mellero.mellero.ui.settings.profile.ProfileInfoViewModel_MembersInjector;
import org.mellero.mellero.ui.settings.profile.SettingsProfileActivity;
import org.mellero.mellero.ui.settings.profile.SettingsProfileActivity_MembersInjector;
import org.mellero.mellero.ui.settings.profile.SettingsProfileViewModel;
import org.mellero.mellero.ui.settings.profile.SettingsProfileViewModel_MembersInjector;
import org.mellero.mellero.ui.settings.promo.PromoCodeActivity;
import org.mellero.mellero.ui.settings.promo.PromoCodeActivity_MembersInjector;
import org.mellero.mellero.ui.settings.promo.PromoCodeViewModel;
import org.mellero.mellero.ui.settings.promo.PromoCodeViewModel_MembersInjector;
import org.mellero.mellero.ui.settings.subscription.SubscriptionActivity;
import org.mellero.mellero.ui.settings.subscription.SubscriptionActivity_MembersInjector;
import org.mellero.mellero.ui.settings.va.MilitaryExperienceActivity;
import org.mellero.mellero.ui.settings.va.MilitaryExperienceActivity_MembersInjector;
import org.mellero.mellero.ui.struggle.SelectStrugglesActivity;
import org.mellero.mellero.ui.struggle.SelectStrugglesActivity_MembersInjector;
import org.mellero.mellero.ui.struggle.SelectStrugglesViewModel;
import org.mellero.mellero.ui.struggle.SelectStrugglesViewModel_MembersInjector;
import org.mellero.mellero.ui.struggle.current.CurrentStrugglesActivity;
import org.mellero.mellero.ui.struggle.current.CurrentStrugglesActivity_MembersInjector;
import org.mellero.mellero.ui.struggle.edit.EditStrugglesViewModel;
import org.mellero.mellero.ui.struggle.edit.EditStrugglesViewModel_MembersInjector;
import org.mellero.mellero.ui.struggle.primary.PrimaryStruggleActivity;
import org.mellero.mellero.ui.struggle.primary.PrimaryStruggleActivity_MembersInjector;
import org.mellero.mellero.ui.struggle.primary.PrimaryStruggleViewModel;
import org.mellero.mellero.ui.struggle.primary.PrimaryStruggleViewModel_MembersInjector;
import org.mellero.mellero.ui.ttiassessment.activities.SelectTTIAssessmentActivity;
import org.mellero.mellero.ui.ttiassessment.activities.SelectTTIAssessmentActivity_MembersInjector;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAnalystAgreementActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAnalystAgreementActivity_MembersInjector;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentActivity_MembersInjector;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentWebViewActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentWebViewActivity_MembersInjector;
import org.mellero.mellero.ui.ttiassessment.activities.TTIPDFViewerActivity;
import org.mellero.mellero.util.SessionHelper;
import org.mellero.mellero.util.notification.HabitReminderNotificationManager;
import org.mellero.mellero.util.notification.HabitReminderNotificationManager_MembersInjector;
import org.mellero.mellero.viewmodel.goalmapping.ChooseExpectedResultViewModel;
import org.mellero.mellero.viewmodel.goalmapping.ChooseExpectedResultViewModel_MembersInjector;
import org.mellero.mellero.viewmodel.goalmapping.DiscoveriesViewModel;
import org.mellero.mellero.viewmodel.goalmapping.DiscoveriesViewModel_MembersInjector;
import org.mellero.mellero.viewmodel.goalmapping.ExpectedResultQuestionViewModel;
import org.mellero.mellero.viewmodel.goalmapping.ExpectedResultQuestionViewModel_MembersInjector;
import org.mellero.mellero.viewmodel.goalmapping.FocusAreaViewModel;
import org.mellero.mellero.viewmodel.goalmapping.FocusAreaViewModel_MembersInjector;
import org.mellero.mellero.viewmodel.goalmapping.GoalMappingProgressViewModel;
import org.mellero.mellero.viewmodel.goalmapping.GoalMappingProgressViewModel_MembersInjector;
import org.mellero.mellero.viewmodel.goalmapping.HabitsViewModel;
import org.mellero.mellero.viewmodel.goalmapping.HabitsViewModel_MembersInjector;
import org.mellero.mellero.viewmodel.goalmapping.ObstacleViewModel;
import org.mellero.mellero.viewmodel.goalmapping.ObstacleViewModel_MembersInjector;
import org.mellero.mellero.viewmodel.goalmapping.QuestionViewModel;
import org.mellero.mellero.viewmodel.goalmapping.QuestionViewModel_MembersInjector;
import org.mellero.mellero.viewmodel.rssfeed.AvailableRSSFeedViewModel;
import org.mellero.mellero.viewmodel.rssfeed.AvailableRSSFeedViewModel_MembersInjector;
import org.mellero.mellero.viewmodel.rssfeed.RSSFeedItemListViewModel;
import org.mellero.mellero.viewmodel.rssfeed.RSSFeedItemListViewModel_MembersInjector;
import org.mellero.mellero.viewmodel.rssfeed.RSSFeedViewModel;
import org.mellero.mellero.viewmodel.rssfeed.RSSFeedViewModel_MembersInjector;
import org.mellero.mellero.viewmodel.ttiassessment.TTIAnalystViewModel;
import org.mellero.mellero.viewmodel.ttiassessment.TTIAnalystViewModel_MembersInjector;
import org.mellero.mellero.viewmodel.ttiassessment.TTIAssessmentViewModel;
import org.mellero.mellero.viewmodel.ttiassessment.TTIAssessmentViewModel_MembersInjector;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding one Provider or MembersInjector per dependency, each assigned
 * once during construction and then only read; the suppressions silence unchecked and raw-type
 * warnings raised by the generic factory calls below.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Context supplied by the AppModule passed to Builder; read by SharedPreferencesManager and by
  // the NotificationManager provider, so both depend on the module being set before build().
  private Provider<Context> provideContextProvider;

  // The single Gson shared by SharedPreferencesManager, SendBirdChatManager,
  // ServerErrorInterceptor, the main Retrofit and several user-level injectors; the blog Retrofit
  // gets its own Gson from provideGsonForBlogsProvider instead.
  private Provider<Gson> provideGsonProvider;

  // One logging interceptor instance is shared by both HTTP clients, the main one and the blog
  // one.
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  // Depends on SharedPreferencesManager; it is passed both into the main OkHttpClient and directly
  // into ServiceGenerator, and both receive the same cached instance.
  private Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;

  // Built from the shared Gson and added to both HTTP clients;
  // CounselingLocationAvailabilityViewModel also receives it directly.
  private Provider<ServerErrorInterceptor> serverErrorInterceptorProvider;

  // Main HTTP client assembled from the logging, request-header and server-error interceptors;
  // within this file only the main Retrofit reads it.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Main Retrofit built from the main client, the shared Gson and SharedPreferencesManager; only
  // ServiceGenerator reads it here.
  private Provider<Retrofit> provideRetrofitProvider;

  // The most widely used dependency: built from the main Retrofit, the header interceptor and
  // SharedPreferencesManager, and fed into the AuthenticationService, FeedService and UserService
  // providers, most repositories and dozens of injectors.
  private Provider<ServiceGenerator> serviceGeneratorProvider;

  // Blog HTTP client; unlike the main client it receives SharedPreferencesManager in place of the
  // request-header interceptor, alongside the shared logging and server-error interceptors.
  private Provider<OkHttpClient> provideOkHttpClientForBlogsProvider;

  // Built only from the blog Retrofit; its sole reader here is BlogPostsRepository inside the user
  // subcomponent.
  private Provider<BlogServiceGenerator> blogServiceGeneratorProvider;

  // Built from the shared Gson; it is the base of the ChatManager provider, ConversationRepository
  // and MessageRepository, and is also injected directly into many chat screens and view models.
  private Provider<SendBirdChatManager> sendBirdChatManagerProvider;

  // Gives ChatSettingsActivity the shared SharedPreferencesManager and SendBirdChatManager.
  private MembersInjector<ChatSettingsActivity> chatSettingsActivityMembersInjector;

  // Separate Gson used only by the blog Retrofit, so blog parsing setup is kept apart from the
  // main API's Gson.
  private Provider<Gson> provideGsonForBlogsProvider;

  // Created from ServiceGenerator; within this file DeviceTokenService is its only consumer.
  private Provider<AuthenticationService> provideAuthenticationServiceProvider;

  private MembersInjector<DeviceTokenService> deviceTokenServiceMembersInjector;

  // Built from Context and Gson; it is created right after them because the header interceptor,
  // both HTTP clients, the main Retrofit, ServiceGenerator and most injectors read it.
  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private MembersInjector<CourseDetailActivity> courseDetailActivityMembersInjector;

  // Blog Retrofit made from the blog client and blog Gson; read only by BlogServiceGenerator.
  private Provider<Retrofit> provideRetrofitForBlogsProvider;

  private MembersInjector<OnboardingActivity> onboardingActivityMembersInjector;

  private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

  private MembersInjector<CourseItemDetailActivity> courseItemDetailActivityMembersInjector;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private MembersInjector<ServerChangeActivity> serverChangeActivityMembersInjector;

  private MembersInjector<CounselingQuestionActivity> counselingQuestionActivityMembersInjector;

  // DBManager supplied by AppModule; read by the UserRepository and RSSFeedRepository injectors,
  // MainActivity and HabitReminderNotificationManager.
  private Provider<DBManager> provideRealmProvider;

  // NotificationManager obtained through AppModule from the shared Context; read by
  // DailyReminderManager, QuoteBroadcastManager, NotificationService and
  // HabitReminderNotificationManager.
  private Provider<NotificationManager> provideNotificationManagerProvider;

  private MembersInjector<DailyReminderManager> dailyReminderManagerMembersInjector;

  private MembersInjector<CounselingMessageTrackingIntentService> counselingMessageTrackingIntentServiceMembersInjector;

  private MembersInjector<ConversationAdapter> conversationAdapterMembersInjector;

  private MembersInjector<ProfileFeedPlaceholderFragment> profileFeedPlaceholderFragmentMembersInjector;

  // Built from ServiceGenerator; read by FriendProfileActivity, FeedItemDetailsActivity and
  // TriggeredViewModel.
  private Provider<FeedService> provideFeedServiceProvider;

  private MembersInjector<PromoCodeViewModel> promoCodeViewModelMembersInjector;

  private MembersInjector<ReportUserSecondViewModel> reportUserSecondViewModelMembersInjector;

  private MembersInjector<RefundViewModel> refundViewModelMembersInjector;

  private MembersInjector<ReasonViewModel> reasonViewModelMembersInjector;

  private MembersInjector<RequestNewCounselorViewModel> requestNewCounselorViewModelMembersInjector;

  private MembersInjector<StartConversationViewModel> startConversationViewModelMembersInjector;

  // App-wide ConversationRepository built on SendBirdChatManager; because it lives in the outer
  // component, every user subcomponent shares this one instance instead of getting its own.
  private Provider<ConversationRepository> conversationRepositoryProvider;

  private MembersInjector<StartGroupConversationViewModel> startGroupConversationViewModelMembersInjector;

  private MembersInjector<SelectHealthyActivitiesViewModel> selectHealthyActivitiesViewModelMembersInjector;

  // Bus built with no inputs and cached, so every screen and service that receives it (friend
  // screens, ConversationsFragment, NotificationService) shares one instance.
  private Provider<Bus> busProvider;

  private MembersInjector<AffiliateView> affiliateViewMembersInjector;

  private MembersInjector<FeedItemView> feedItemViewMembersInjector;

  // CommonRepository built from ServiceGenerator and shared app-wide; the user subcomponent reads
  // it for profile, filter, availability and check-in screens.
  private Provider<CommonRepository> commonRepositoryProvider;

  private MembersInjector<CompleteProfileViewModel> completeProfileViewModelMembersInjector;

  // Built from ServiceGenerator; ConversationsFragment is its only reader in this file.
  private Provider<UserService> provideUserServiceProvider;

  // ChatManager supplied by AppModule from SendBirdChatManager; it must exist before
  // SessionHelper, which takes it as an input.
  private Provider<ChatManager> provideChatManagerProvider;

  // SessionHelper built from AppModule, SharedPreferencesManager, ServiceGenerator, ChatManager
  // and ConversationRepository; injected into CompleteProfileViewModel, SettingsProfileViewModel
  // and ProfileInfoViewModel.
  private Provider<SessionHelper> provideSessionHelperProvider;

  // Shared by two paths: inject(SubscriptionRepository) below, and the user subcomponent's
  // SubscriptionRepository_Factory, which applies it to the repositories that factory creates.
  private MembersInjector<SubscriptionRepository> subscriptionRepositoryMembersInjector;

  // Private, so the only way in is Builder.build(), which has already checked that appModule is
  // set before this runs initialize.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Starting point for callers; the returned Builder must receive appModule(...) before build(),
  // or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // Fills every field of the outer component; no objects of the app's own types are created here,
  // because DoubleCheck defers each factory until its first get().
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reading builder.appModule here is why Builder.build() rejects a missing module; a null
    // module would otherwise reach the AppModule factories.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create());
    // Comes third because its factory captures the Context and Gson providers as they are at this
    // moment; moving it above them would hand the factory null fields.
    this.sharedPreferencesManagerProvider = DoubleCheck.provider(SharedPreferencesManager_Factory.create(provideContextProvider, provideGsonProvider));
    // SendBirdChatManager only needs Gson, so it can be prepared this early; later providers and
    // injectors depend on it.
    this.sendBirdChatManagerProvider = DoubleCheck.provider(SendBirdChatManager_Factory.create(provideGsonProvider));
    // Plain MembersInjector, not wrapped in DoubleCheck: injectors hold no object of their own and
    // simply read the cached providers on each injectMembers call.
    this.chatSettingsActivityMembersInjector = ChatSettingsActivity_MembersInjector.create(sharedPreferencesManagerProvider, sendBirdChatManagerProvider);
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create());
    // The header interceptor needs SharedPreferencesManager, so it must come after that line and
    // before the OkHttpClient that includes it.
    this.requestHeaderInterceptorProvider = DoubleCheck.provider(RequestHeaderInterceptor_Factory.create(sharedPreferencesManagerProvider));
    this.serverErrorInterceptorProvider = DoubleCheck.provider(ServerErrorInterceptor_Factory.create(provideGsonProvider));
    // Chain order matters for first use: calling get() on this provider builds the logging, header
    // and server-error interceptors, and through the header interceptor also
    // SharedPreferencesManager, each exactly once.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(provideLoggingInterceptorProvider, requestHeaderInterceptorProvider, serverErrorInterceptorProvider));
    // Example of the lazy chain: the first serviceGeneratorProvider.get() calls this provider,
    // which calls the client provider, the interceptors, SharedPreferencesManager, Context and
    // Gson in turn; later calls reuse every cached instance.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(provideOkHttpClientProvider, provideGsonProvider, sharedPreferencesManagerProvider));
    // ServiceGenerator receives the header interceptor a second time, besides its place inside the
    // client, and it resolves to the same cached instance.
    this.serviceGeneratorProvider = DoubleCheck.provider(ServiceGenerator_Factory.create(provideRetrofitProvider, requestHeaderInterceptorProvider, sharedPreferencesManagerProvider));
    // From here on, injectors are created only after every provider they capture has been assigned
    // above.
    this.onboardingActivityMembersInjector = OnboardingActivity_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider);
    this.forgotPasswordActivityMembersInjector = ForgotPasswordActivity_MembersInjector.create(serviceGeneratorProvider);
    this.courseDetailActivityMembersInjector = CourseDetailActivity_MembersInjector.create(sharedPreferencesManagerProvider, serviceGeneratorProvider);
    this.courseItemDetailActivityMembersInjector = CourseItemDetailActivity_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider);
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(sharedPreferencesManagerProvider);
    this.serverChangeActivityMembersInjector = ServerChangeActivity_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider);
    this.counselingQuestionActivityMembersInjector = CounselingQuestionActivity_MembersInjector.create(sharedPreferencesManagerProvider);
    this.profileFeedPlaceholderFragmentMembersInjector = ProfileFeedPlaceholderFragment_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider);
    this.promoCodeViewModelMembersInjector = PromoCodeViewModel_MembersInjector.create(serviceGeneratorProvider);
    this.reportUserSecondViewModelMembersInjector = ReportUserSecondViewModel_MembersInjector.create(serviceGeneratorProvider);
    this.refundViewModelMembersInjector = RefundViewModel_MembersInjector.create(serviceGeneratorProvider);
    this.reasonViewModelMembersInjector = ReasonViewModel_MembersInjector.create(serviceGeneratorProvider);
    this.requestNewCounselorViewModelMembersInjector = RequestNewCounselorViewModel_MembersInjector.create(serviceGeneratorProvider);
    // Must precede the StartGroupConversationViewModel injector on the next lines and
    // SessionHelper further down, both of which capture this provider.
    this.conversationRepositoryProvider = DoubleCheck.provider(ConversationRepository_Factory.create(sendBirdChatManagerProvider));
    this.startConversationViewModelMembersInjector = StartConversationViewModel_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider);
    this.startGroupConversationViewModelMembersInjector = StartGroupConversationViewModel_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider, conversationRepositoryProvider);
    this.selectHealthyActivitiesViewModelMembersInjector = SelectHealthyActivitiesViewModel_MembersInjector.create(serviceGeneratorProvider);
    // DBManager is taken from the module alone, with no other inputs; it is cached once created.
    this.provideRealmProvider = DoubleCheck.provider(AppModule_ProvideRealmFactory.create(builder.appModule));
    // Depends on provideContextProvider, set at the top, so the NotificationManager is built from
    // the same Context as SharedPreferencesManager.
    this.provideNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvideNotificationManagerFactory.create(builder.appModule, provideContextProvider));
    this.dailyReminderManagerMembersInjector = DailyReminderManager_MembersInjector.create(serviceGeneratorProvider, provideNotificationManagerProvider);
    this.counselingMessageTrackingIntentServiceMembersInjector = CounselingMessageTrackingIntentService_MembersInjector.create(serviceGeneratorProvider);
    this.conversationAdapterMembersInjector = ConversationAdapter_MembersInjector.create(sharedPreferencesManagerProvider);
    // Needs serviceGeneratorProvider, already assigned above, so the chain Retrofit →
    // ServiceGenerator → AuthenticationService stays in order.
    this.provideAuthenticationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticationServiceFactory.create(serviceGeneratorProvider));
    this.deviceTokenServiceMembersInjector = DeviceTokenService_MembersInjector.create(provideAuthenticationServiceProvider, sharedPreferencesManagerProvider);
    this.commonRepositoryProvider = DoubleCheck.provider(CommonRepository_Factory.create(serviceGeneratorProvider));
    // Set before SessionHelper on the next line, whose factory captures it.
    this.provideChatManagerProvider = DoubleCheck.provider(AppModule_ProvideChatManagerFactory.create(sendBirdChatManagerProvider));
    // Five inputs, all assigned earlier in this method; reordering any of them below this line
    // would hand the factory a null provider.
    this.provideSessionHelperProvider = DoubleCheck.provider(AppModule_ProvideSessionHelperFactory.create(builder.appModule, sharedPreferencesManagerProvider, serviceGeneratorProvider, provideChatManagerProvider, conversationRepositoryProvider));
    // Uses both ChatManager and SessionHelper, so it must follow the two lines above.
    this.completeProfileViewModelMembersInjector = CompleteProfileViewModel_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider, provideChatManagerProvider, conversationRepositoryProvider, provideSessionHelperProvider);
    this.affiliateViewMembersInjector = AffiliateView_MembersInjector.create(sharedPreferencesManagerProvider);
    this.feedItemViewMembersInjector = FeedItemView_MembersInjector.create(sharedPreferencesManagerProvider);
    this.provideFeedServiceProvider = DoubleCheck.provider(NetworkModule_ProvideFeedServiceFactory.create(serviceGeneratorProvider));
    // The Bus factory has no inputs, so its place in the sequence is free as long as it precedes
    // the user subcomponent, which reads busProvider.
    this.busProvider = DoubleCheck.provider(Bus_Factory.create());
    this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserServiceFactory.create(serviceGeneratorProvider));
    // Stored here so inject(SubscriptionRepository) and the user subcomponent's repository factory
    // share one injector.
    this.subscriptionRepositoryMembersInjector = SubscriptionRepository_MembersInjector.create(sharedPreferencesManagerProvider, serviceGeneratorProvider);
    // Blog client chain: this client, then its Gson, Retrofit and BlogServiceGenerator are set
    // last, since none of the earlier providers read them.
    this.provideOkHttpClientForBlogsProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientForBlogsFactory.create(provideLoggingInterceptorProvider, sharedPreferencesManagerProvider, serverErrorInterceptorProvider));
    this.provideGsonForBlogsProvider = DoubleCheck.provider(NetworkModule_ProvideGsonForBlogsFactory.create());
    // Combines the blog client and blog Gson; neither is the main client or main Gson.
    this.provideRetrofitForBlogsProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitForBlogsFactory.create(provideOkHttpClientForBlogsProvider, provideGsonForBlogsProvider));
    // Last assignment; the user subcomponent's BlogPostsRepository captures this field, so it must
    // be set before createUserSubComponent can be called, which the constructor ensures.
    this.blogServiceGeneratorProvider = DoubleCheck.provider(BlogServiceGenerator_Factory.create(provideRetrofitForBlogsProvider));
  }

  // Fills the activity's fields with the shared SharedPreferencesManager and SendBirdChatManager;
  // calling it twice on the same object sets the same instances again.
  @Override
  public void inject(ChatSettingsActivity chatSettingsActivity) {
    chatSettingsActivityMembersInjector.injectMembers(chatSettingsActivity);
  }

  // Gives OnboardingActivity the app-wide ServiceGenerator and SharedPreferencesManager.
  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    onboardingActivityMembersInjector.injectMembers(onboardingActivity);
  }

  // ForgotPasswordActivity receives only ServiceGenerator; the first call may trigger the whole
  // HTTP chain to be built.
  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    forgotPasswordActivityMembersInjector.injectMembers(forgotPasswordActivity);
  }

  // CourseDetailActivity receives SharedPreferencesManager and ServiceGenerator.
  @Override
  public void inject(CourseDetailActivity courseDetailActivity) {
    courseDetailActivityMembersInjector.injectMembers(courseDetailActivity);
  }

  // CourseItemDetailActivity receives ServiceGenerator and SharedPreferencesManager.
  @Override
  public void inject(CourseItemDetailActivity courseItemDetailActivity) {
    courseItemDetailActivityMembersInjector.injectMembers(courseItemDetailActivity);
  }

  // SettingsActivity receives only SharedPreferencesManager, so this call does not build any HTTP
  // objects.
  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  // ServerChangeActivity receives the shared ServiceGenerator and SharedPreferencesManager, the
  // same instances every other injector here sees.
  @Override
  public void inject(ServerChangeActivity serverChangeActivity) {
    serverChangeActivityMembersInjector.injectMembers(serverChangeActivity);
  }

  // CounselingQuestionActivity receives only SharedPreferencesManager.
  @Override
  public void inject(CounselingQuestionActivity counselingQuestionActivity) {
    counselingQuestionActivityMembersInjector.injectMembers(counselingQuestionActivity);
  }

  // No field is set: MembersInjectors.noOp() ignores its argument, so this call leaves the
  // activity unchanged.
  @Override
  public void inject(CourseWebViewActivity courseWebViewActivity) {
    MembersInjectors.<CourseWebViewActivity>noOp().injectMembers(courseWebViewActivity);
  }

  // ProfileFeedPlaceholderFragment receives ServiceGenerator and SharedPreferencesManager.
  @Override
  public void inject(ProfileFeedPlaceholderFragment profileFeedPlaceholderFragment) {
    profileFeedPlaceholderFragmentMembersInjector.injectMembers(profileFeedPlaceholderFragment);
  }

  // No field is set; the no-op injector leaves the activity as passed.
  @Override
  public void inject(PDFViewerActivity pdfViewerActivity) {
    MembersInjectors.<PDFViewerActivity>noOp().injectMembers(pdfViewerActivity);
  }

  // PromoCodeViewModel receives only ServiceGenerator.
  @Override
  public void inject(PromoCodeViewModel promoCodeViewModel) {
    promoCodeViewModelMembersInjector.injectMembers(promoCodeViewModel);
  }

  // ReportUserSecondViewModel receives only ServiceGenerator.
  @Override
  public void inject(ReportUserSecondViewModel reportUserSecondViewModel) {
    reportUserSecondViewModelMembersInjector.injectMembers(reportUserSecondViewModel);
  }

  // RefundViewModel receives only ServiceGenerator.
  @Override
  public void inject(RefundViewModel refundViewModel) {
    refundViewModelMembersInjector.injectMembers(refundViewModel);
  }

  // ReasonViewModel receives only ServiceGenerator.
  @Override
  public void inject(ReasonViewModel reasonViewModel) {
    reasonViewModelMembersInjector.injectMembers(reasonViewModel);
  }

  // RequestNewCounselorViewModel receives only ServiceGenerator; its matching activity is injected
  // through the user subcomponent instead.
  @Override
  public void inject(RequestNewCounselorViewModel requestNewCounselorViewModel) {
    requestNewCounselorViewModelMembersInjector.injectMembers(requestNewCounselorViewModel);
  }

  // StartConversationViewModel receives ServiceGenerator and SharedPreferencesManager.
  @Override
  public void inject(StartConversationViewModel startConversationViewModel) {
    startConversationViewModelMembersInjector.injectMembers(startConversationViewModel);
  }

  // StartGroupConversationViewModel also receives the app-wide ConversationRepository, the same
  // instance user-level screens see.
  @Override
  public void inject(StartGroupConversationViewModel startGroupConversationViewModel) {
    startGroupConversationViewModelMembersInjector.injectMembers(startGroupConversationViewModel);
  }

  // SelectHealthyActivitiesViewModel receives only ServiceGenerator.
  @Override
  public void inject(SelectHealthyActivitiesViewModel selectHealthyActivitiesViewModel) {
    selectHealthyActivitiesViewModelMembersInjector.injectMembers(selectHealthyActivitiesViewModel);
  }

  // No field is set; the no-op injector leaves the view model as passed.
  @Override
  public void inject(GroupChatSettingsViewModel groupChatSettingsViewModel) {
    MembersInjectors.<GroupChatSettingsViewModel>noOp().injectMembers(groupChatSettingsViewModel);
  }

  // CompleteProfileViewModel receives five shared objects, including SessionHelper and
  // ChatManager; SessionHelper itself is built from ChatManager, so both references point into one
  // graph.
  @Override
  public void inject(CompleteProfileViewModel completeProfileViewModel) {
    completeProfileViewModelMembersInjector.injectMembers(completeProfileViewModel);
  }

  // AffiliateView receives only SharedPreferencesManager.
  @Override
  public void inject(AffiliateView affiliateView) {
    affiliateViewMembersInjector.injectMembers(affiliateView);
  }

  // FeedItemView receives only SharedPreferencesManager.
  @Override
  public void inject(FeedItemView feedItemView) {
    feedItemViewMembersInjector.injectMembers(feedItemView);
  }

  // Applies the same injector the user subcomponent's factory uses, giving the repository
  // SharedPreferencesManager and ServiceGenerator.
  @Override
  public void inject(SubscriptionRepository subscriptionRepository) {
    subscriptionRepositoryMembersInjector.injectMembers(subscriptionRepository);
  }

  // DeviceTokenService receives AuthenticationService and SharedPreferencesManager; this is the
  // only path by which AuthenticationService is handed out here.
  @Override
  public void inject(DeviceTokenService deviceTokenService) {
    deviceTokenServiceMembersInjector.injectMembers(deviceTokenService);
  }

  // DailyReminderManager receives ServiceGenerator and the shared NotificationManager, which is
  // built from the AppModule Context on first use.
  @Override
  public void inject(DailyReminderManager dailyReminderManager) {
    dailyReminderManagerMembersInjector.injectMembers(dailyReminderManager);
  }

  // No field is set; the no-op injector leaves the receiver as passed.
  @Override
  public void inject(LayerPushReceiver layerPushReceiver) {
    MembersInjectors.<LayerPushReceiver>noOp().injectMembers(layerPushReceiver);
  }

  // No field is set; the no-op injector leaves the DataManager as passed.
  @Override
  public void inject(DataManager dataManager) {
    MembersInjectors.<DataManager>noOp().injectMembers(dataManager);
  }

  // The intent service receives only ServiceGenerator.
  @Override
  public void inject(CounselingMessageTrackingIntentService counselingMessageTrackingIntentService) {
    counselingMessageTrackingIntentServiceMembersInjector.injectMembers(counselingMessageTrackingIntentService);
  }

  // ConversationAdapter receives only SharedPreferencesManager.
  @Override
  public void inject(ConversationAdapter conversationAdapter) {
    conversationAdapterMembersInjector.injectMembers(conversationAdapter);
  }

  // Each call returns a new UserComponentImpl with its own cached repositories; for example, two
  // calls give two different UserRepository instances, while both still share one
  // ServiceGenerator, SharedPreferencesManager and ConversationRepository from this outer
  // component.
  @Override
  public UserComponent createUserSubComponent() {
    return new UserComponentImpl();
  }

  // Inner, non-static class, so its initializers read the outer component's provider fields
  // directly; its own DoubleCheck providers cache objects per subcomponent instance, not per app.
  private final class UserComponentImpl implements UserComponent {
    /**
     * Cached per subcomponent; built from its own members injector plus ServiceGenerator and
     * SharedPreferencesManager, and read by most user-level screens and view models.
     */
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Gives UserRepository the DBManager; used only by the UserRepository factory on the line that
     * follows its creation.
     */
    private MembersInjector<UserRepository> userRepositoryMembersInjector;

    /**
     * Built from ServiceGenerator, SharedPreferencesManager and this subcomponent's
     * UserRepository, with a no-op members injector.
     */
    private Provider<UserDetailRepository> userDetailRepositoryProvider;

    /**
     * Uses the shared Gson and this subcomponent's UserRepository; read by MainActivity and
     * QuoteBroadcastManager.
     */
    private Provider<MotivationalMessagesRepository> motivationalMessagesRepositoryProvider;

    /**
     * Per-subcomponent SubscriptionRepository, built through the outer
     * subscriptionRepositoryMembersInjector so it gets the app-wide SharedPreferencesManager and
     * ServiceGenerator.
     */
    private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    /**
     * The most shared user-level repository: read by counseling, chat, struggle, assessment and
     * notification injectors in both initialize methods.
     */
    private Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

    /**
     * Built from its own members injector, which supplies DBManager, and from ServiceGenerator;
     * read by MainActivity and two RSS view models.
     */
    private Provider<RSSFeedRepository> rSSFeedRepositoryProvider;

    /**
     * Supplies DBManager to RSSFeedRepository; used only by its factory.
     */
    private MembersInjector<RSSFeedRepository> rSSFeedRepositoryMembersInjector;

    /**
     * MainActivity's injector takes ten providers, mixing app-wide objects (ServiceGenerator,
     * SendBirdChatManager, DBManager) with this subcomponent's repositories.
     */
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<RegistrationActivity> registrationActivityMembersInjector;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

    private MembersInjector<SelectAvatarActivity> selectAvatarActivityMembersInjector;

    private MembersInjector<SelectAvatarIconActivity> selectAvatarIconActivityMembersInjector;

    private MembersInjector<SettingsNotificationsActivity> settingsNotificationsActivityMembersInjector;

    /**
     * Built from ServiceGenerator and cached per subcomponent; read by profile, complete-profile,
     * affiliates and motivational messages screens.
     */
    private Provider<AffiliateRepository> affiliateRepositoryProvider;

    private MembersInjector<ProfileInfoActivity> profileInfoActivityMembersInjector;

    private MembersInjector<SettingsProfileActivity> settingsProfileActivityMembersInjector;

    private MembersInjector<CompleteProfileActivity> completeProfileActivityMembersInjector;

    private MembersInjector<FilterActivity> filterActivityMembersInjector;

    private MembersInjector<AssessmentActivity> assessmentActivityMembersInjector;

    private MembersInjector<AffiliatesActivity> affiliatesActivityMembersInjector;

    /**
     * Built with a no-op members injector and ServiceGenerator; read by ProgressActivity,
     * ManageTribeActivity and GuidesFragment.
     */
    private Provider<MentorsRepository> mentorsRepositoryProvider;

    private MembersInjector<ProgressActivity> progressActivityMembersInjector;

    private MembersInjector<ChatActivity> chatActivityMembersInjector;

    /**
     * Built from ServiceGenerator and SharedPreferencesManager with a no-op members injector; also
     * read by NotificationService, so notifications and screens from one subcomponent share it.
     */
    private Provider<FriendsInfoRepository> friendsInfoRepositoryProvider;

    private MembersInjector<FriendProfileActivity> friendProfileActivityMembersInjector;

    private MembersInjector<SingleChatSettingsActivity> singleChatSettingsActivityMembersInjector;

    private MembersInjector<StartGroupConversationActivity> startGroupConversationActivityMembersInjector;

    private MembersInjector<GroupChatSettingsActivity> groupChatSettingsActivityMembersInjector;

    private MembersInjector<ManageTribeActivity> manageTribeActivityMembersInjector;

    private MembersInjector<AddFriendsActivity> addFriendsActivityMembersInjector;

    private MembersInjector<FindFriendsActivity> findFriendsActivityMembersInjector;

    private MembersInjector<ArchivedCounselorsActivity> archivedCounselorsActivityMembersInjector;

    private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

    private MembersInjector<MilitaryExperienceActivity> militaryExperienceActivityMembersInjector;

    private MembersInjector<MotivationalMessagesActivity> motivationalMessagesActivityMembersInjector;

    private MembersInjector<PromoCodeActivity> promoCodeActivityMembersInjector;

    private MembersInjector<SubscriptionActivity> subscriptionActivityMembersInjector;

    private MembersInjector<FeedItemDetailsActivity> feedItemDetailsActivityMembersInjector;

    private MembersInjector<ProgressPlaceholderActivity> progressPlaceholderActivityMembersInjector;

    private MembersInjector<ReportUserSecondStepActivity> reportUserSecondStepActivityMembersInjector;

    private MembersInjector<CounselingPresentationActivity> counselingPresentationActivityMembersInjector;

    private MembersInjector<CounselingAvailabilityActivity> counselingAvailabilityActivityMembersInjector;

    private MembersInjector<CounselingLocationAvailabilityActivity> counselingLocationAvailabilityActivityMembersInjector;

    /**
     * Built from ServiceGenerator alone; read by rematch, matching-mode, intake and matching view
     * model injectors.
     */
    private Provider<CounselorRepository> counselorRepositoryProvider;

    private MembersInjector<CounselingRematchActivity> counselingRematchActivityMembersInjector;

    private MembersInjector<CounselingPlansActivity> counselingPlansActivityMembersInjector;

    private MembersInjector<RequestNewCounselorActivity> requestNewCounselorActivityMembersInjector;

    private MembersInjector<CheckinActivity> checkinActivityMembersInjector;

    private MembersInjector<SponsoredPlanPreviewActivity> sponsoredPlanPreviewActivityMembersInjector;

    /**
     * Built with a no-op members injector and ServiceGenerator; read by subscription cancellation,
     * main and counseling plan injectors.
     */
    private Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider;

    private MembersInjector<CancelSubscriptionActivity> cancelSubscriptionActivityMembersInjector;

    private MembersInjector<SelectStrugglesActivity> selectStrugglesActivityMembersInjector;

    /**
     * Cached repository behind SetbackDetailsViewModel.
     */
    private Provider<SetbackDetailsRepository> setbackDetailsRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() makes a new view model; two activities injected in
     * turn get two view models that share one SetbackDetailsRepository.
     */
    private Provider<SetbackDetailsViewModel> setbackDetailsViewModelProvider;

    private MembersInjector<SetbackDetailsActivity> setbackDetailsActivityMembersInjector;

    private MembersInjector<CounselingAgreementActivity> counselingAgreementActivityMembersInjector;

    private MembersInjector<CounselingNoCounselorFoundActivity> counselingNoCounselorFoundActivityMembersInjector;

    private MembersInjector<CounselorProfileActivity> counselorProfileActivityMembersInjector;

    private MembersInjector<CounselingPreferencesActivity> counselingPreferencesActivityMembersInjector;

    private MembersInjector<CounselorChatSettingsActivity> counselorChatSettingsActivityMembersInjector;

    private MembersInjector<MatchingModeSelectionActivity> matchingModeSelectionActivityMembersInjector;

    private MembersInjector<PrimaryStruggleActivity> primaryStruggleActivityMembersInjector;

    private MembersInjector<CurrentStrugglesActivity> currentStrugglesActivityMembersInjector;

    private MembersInjector<DirectMatchingActivity> directMatchingActivityMembersInjector;

    /**
     * Built from its own members injector, which supplies UserRepository and
     * CounselingPreferencesRepository, plus ServiceGenerator.
     */
    private Provider<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryProvider;

    /**
     * Must be assigned before the repository factory that captures it, so the two lines creating
     * them keep this order.
     */
    private MembersInjector<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryMembersInjector;

    private MembersInjector<IntakeCoordinatorActivity> intakeCoordinatorActivityMembersInjector;

    private MembersInjector<GoalMappingOptionActivity> goalMappingOptionActivityMembersInjector;

    private MembersInjector<ChooseExpectedResultActivity> chooseExpectedResultActivityMembersInjector;

    private MembersInjector<ExpectResultQuestionActivity> expectResultQuestionActivityMembersInjector;

    private MembersInjector<SelectObstaclesActivity> selectObstaclesActivityMembersInjector;

    private MembersInjector<TTIAssessmentActivity> tTIAssessmentActivityMembersInjector;

    private MembersInjector<SelectTTIAssessmentActivity> selectTTIAssessmentActivityMembersInjector;

    private MembersInjector<TTIAssessmentWebViewActivity> tTIAssessmentWebViewActivityMembersInjector;

    private MembersInjector<TTIAnalystAgreementActivity> tTIAnalystAgreementActivityMembersInjector;

    private MembersInjector<ProfileFeedFragment> profileFeedFragmentMembersInjector;

    /**
     * Built with a no-op members injector, ServiceGenerator and SharedPreferencesManager; read
     * only by ProfileProgressFragment.
     */
    private Provider<ClientSummaryRepository> clientSummaryRepositoryProvider;

    private MembersInjector<ProfileProgressFragment> profileProgressFragmentMembersInjector;

    private MembersInjector<FriendsFragment> friendsFragmentMembersInjector;

    private MembersInjector<ConversationsFragment> conversationsFragmentMembersInjector;

    /**
     * Read only by CoursesFragment.
     */
    private Provider<CoursesRepository> coursesRepositoryProvider;

    private MembersInjector<CoursesFragment> coursesFragmentMembersInjector;

    private MembersInjector<GuidesFragment> guidesFragmentMembersInjector;

    /**
     * The only user-level repository built on the blog client chain instead of ServiceGenerator.
     */
    private Provider<BlogPostsRepository> blogPostsRepositoryProvider;

    private MembersInjector<BlogFragment> blogFragmentMembersInjector;

    private MembersInjector<SwipeRefreshStateFragment> swipeRefreshStateFragmentMembersInjector;

    private MembersInjector<GoalMappingProgressFragment> goalMappingProgressFragmentMembersInjector;

    private MembersInjector<MonthlyCalendarFragmentViewModel> monthlyCalendarFragmentViewModelMembersInjector;

    private MembersInjector<MainViewModel> mainViewModelMembersInjector;

    private MembersInjector<LoginViewModel> loginViewModelMembersInjector;

    private MembersInjector<SelectStrugglesViewModel> selectStrugglesViewModelMembersInjector;

    private MembersInjector<EditStrugglesViewModel> editStrugglesViewModelMembersInjector;

    private MembersInjector<PrimaryStruggleViewModel> primaryStruggleViewModelMembersInjector;

    private MembersInjector<SettingsViewModel> settingsViewModelMembersInjector;

    private MembersInjector<SettingsProfileViewModel> settingsProfileViewModelMembersInjector;

    private MembersInjector<SettingsNotificationsViewModel> settingsNotificationsViewModelMembersInjector;

    private MembersInjector<CheckinViewModel> checkinViewModelMembersInjector;

    private MembersInjector<CounselingActivePlanViewModel> counselingActivePlanViewModelMembersInjector;

    private MembersInjector<CounselingPlansViewModel> counselingPlansViewModelMembersInjector;

    private MembersInjector<DirectMatchingViewModel> directMatchingViewModelMembersInjector;

    private MembersInjector<CounselingMatchingViewModel> counselingMatchingViewModelMembersInjector;

    private MembersInjector<RecommendedCounselorViewModel> recommendedCounselorViewModelMembersInjector;

    private MembersInjector<CounselorProfileViewModel> counselorProfileViewModelMembersInjector;

    private MembersInjector<CounselingLocationAvailabilityViewModel> counselingLocationAvailabilityViewModelMembersInjector;

    private MembersInjector<ArchivedCounselorItemViewModel> archivedCounselorItemViewModelMembersInjector;

    private MembersInjector<CounselingPreferencesViewModel> counselingPreferencesViewModelMembersInjector;

    private MembersInjector<CounselingAgreementViewModel> counselingAgreementViewModelMembersInjector;

    private MembersInjector<ProfileViewModel> profileViewModelMembersInjector;

    /**
     * Built from ServiceGenerator and read only by ProfileFeedViewModel.
     */
    private Provider<FeedRepository> feedRepositoryProvider;

    private MembersInjector<ProfileFeedViewModel> profileFeedViewModelMembersInjector;

    private MembersInjector<CurrentUserInformationViewModel> currentUserInformationViewModelMembersInjector;

    private MembersInjector<FriendUserInformationViewModel> friendUserInformationViewModelMembersInjector;

    private MembersInjector<FriendProfileViewModel> friendProfileViewModelMembersInjector;

    private MembersInjector<CancelSubscriptionViewModel> cancelSubscriptionViewModelMembersInjector;

    private MembersInjector<FriendsViewModel> friendsViewModelMembersInjector;

    /**
     * Built on SendBirdChatManager and shared by the group, single, generic and counselor chat
     * view models of one subcomponent.
     */
    private Provider<MessageRepository> messageRepositoryProvider;

    private MembersInjector<GroupChatViewModel> groupChatViewModelMembersInjector;

    private MembersInjector<FriendRequestsViewModel> friendRequestsViewModelMembersInjector;

    private MembersInjector<ChatSettingsViewModel> chatSettingsViewModelMembersInjector;

    private MembersInjector<TriggeredViewModel> triggeredViewModelMembersInjector;

    private MembersInjector<ChatViewModel> chatViewModelMembersInjector;

    private MembersInjector<SingleChatViewModel> singleChatViewModelMembersInjector;

    private MembersInjector<CounselorAvailabilityViewModel> counselorAvailabilityViewModelMembersInjector;

    private MembersInjector<CounselorChatViewModel> counselorChatViewModelMembersInjector;

    private MembersInjector<CounselingPresentationViewModel> counselingPresentationViewModelMembersInjector;

    private MembersInjector<RegistrationViewModel> registrationViewModelMembersInjector;

    private MembersInjector<SelectAvatarViewModel> selectAvatarViewModelMembersInjector;

    private MembersInjector<ProfileInfoViewModel> profileInfoViewModelMembersInjector;

    private MembersInjector<SearchConversationViewModel> searchConversationViewModelMembersInjector;

    private MembersInjector<MonthlyActivityViewModel> monthlyActivityViewModelMembersInjector;

    private MembersInjector<HabitsViewModel> habitsViewModelMembersInjector;

    private MembersInjector<FocusAreaViewModel> focusAreaViewModelMembersInjector;

    private MembersInjector<MessageDialog> messageDialogMembersInjector;

    private MembersInjector<AnnouncementDialog> announcementDialogMembersInjector;

    private MembersInjector<FeedItemDetailsViewModel> feedItemDetailsViewModelMembersInjector;

    private MembersInjector<CounselorCollapsibleCardView> counselorCollapsibleCardViewMembersInjector;

    private MembersInjector<InitialConversationViewHolder> initialConversationViewHolderMembersInjector;

    private MembersInjector<ConversationViewHolder> conversationViewHolderMembersInjector;

    private MembersInjector<TodoNotificationManager> todoNotificationManagerMembersInjector;

    private MembersInjector<QuoteBroadcastManager> quoteBroadcastManagerMembersInjector;

    private MembersInjector<NotificationService> notificationServiceMembersInjector;

    private MembersInjector<QuestionViewModel> questionViewModelMembersInjector;

    private MembersInjector<ChooseExpectedResultViewModel> chooseExpectedResultViewModelMembersInjector;

    private MembersInjector<ExpectedResultQuestionViewModel> expectedResultQuestionViewModelMembersInjector;

    private MembersInjector<ObstacleViewModel> obstacleViewModelMembersInjector;

    private MembersInjector<GoalMappingProgressViewModel> goalMappingProgressViewModelMembersInjector;

    private MembersInjector<DiscoveriesViewModel> discoveriesViewModelMembersInjector;

    private MembersInjector<RSSFeedViewModel> rSSFeedViewModelMembersInjector;

    private MembersInjector<AvailableRSSFeedViewModel> availableRSSFeedViewModelMembersInjector;

    private MembersInjector<RSSFeedItemListViewModel> rSSFeedItemListViewModelMembersInjector;

    private MembersInjector<TTIAssessmentViewModel> tTIAssessmentViewModelMembersInjector;

    private MembersInjector<TTIAnalystViewModel> tTIAnalystViewModelMembersInjector;

    private MembersInjector<HabitReminderNotificationManager> habitReminderNotificationManagerMembersInjector;

    /**
     * initialize must run before initialize2, because the second method's injectors capture
     * repository providers set in the first, such as UserRepository,
     * CounselingPreferencesRepository and DirectMatchedCounselorRepository.
     */
    private UserComponentImpl() {

      initialize();
      initialize2();
    }

    /**
     * Sets repositories and screen injectors in dependency order; every repository provider
     * appears before the first injector that captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      // Set first because UserRepository's factory on the next line captures it, and nearly
      // everything after depends on UserRepository.
      this.userRepositoryMembersInjector = UserRepository_MembersInjector.create(provideRealmProvider);
      // Example of mixed scope: ServiceGenerator and SharedPreferencesManager come cached from the
      // outer component, while the UserRepository built here is cached only for this subcomponent.
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(userRepositoryMembersInjector, serviceGeneratorProvider, sharedPreferencesManagerProvider));
      this.registrationActivityMembersInjector = RegistrationActivity_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
      // Needs userRepositoryProvider, so it cannot move above the line that sets it.
      this.userDetailRepositoryProvider = DoubleCheck.provider(UserDetailRepository_Factory.create(MembersInjectors.<UserDetailRepository>noOp(), serviceGeneratorProvider, sharedPreferencesManagerProvider, userRepositoryProvider));
      this.motivationalMessagesRepositoryProvider = DoubleCheck.provider(MotivationalMessagesRepository_Factory.create(serviceGeneratorProvider, sharedPreferencesManagerProvider, provideGsonProvider, userRepositoryProvider));
      // Passes the outer component's injector, so repositories built here are filled exactly as
      // inject(SubscriptionRepository) would fill them.
      this.subscriptionRepositoryProvider = DoubleCheck.provider(SubscriptionRepository_Factory.create(subscriptionRepositoryMembersInjector));
      this.counselingPreferencesRepositoryProvider = DoubleCheck.provider(CounselingPreferencesRepository_Factory.create(MembersInjectors.<CounselingPreferencesRepository>noOp(), serviceGeneratorProvider));
      this.rSSFeedRepositoryMembersInjector = RSSFeedRepository_MembersInjector.create(provideRealmProvider);
      // Its members injector, set one line earlier, must exist first for the same capture reason.
      this.rSSFeedRepositoryProvider = DoubleCheck.provider(RSSFeedRepository_Factory.create(rSSFeedRepositoryMembersInjector, serviceGeneratorProvider));
      // Placed after all nine user-level and outer providers it captures; moving it earlier would
      // capture nulls.
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(serviceGeneratorProvider, userDetailRepositoryProvider, motivationalMessagesRepositoryProvider, sharedPreferencesManagerProvider, subscriptionRepositoryProvider, sendBirdChatManagerProvider, userRepositoryProvider, counselingPreferencesRepositoryProvider, rSSFeedRepositoryProvider, provideRealmProvider);
      this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(userRepositoryProvider);
      this.launcherActivityMembersInjector = LauncherActivity_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
      this.selectAvatarActivityMembersInjector = SelectAvatarActivity_MembersInjector.create(sharedPreferencesManagerProvider, userRepositoryProvider, serviceGeneratorProvider);
      this.selectAvatarIconActivityMembersInjector = SelectAvatarIconActivity_MembersInjector.create(userRepositoryProvider);
      this.settingsNotificationsActivityMembersInjector = SettingsNotificationsActivity_MembersInjector.create(sharedPreferencesManagerProvider);
      this.affiliateRepositoryProvider = DoubleCheck.provider(AffiliateRepository_Factory.create(serviceGeneratorProvider));
      // Mixes the outer CommonRepository and SendBirdChatManager with this subcomponent's
      // UserRepository, UserDetailRepository and AffiliateRepository, so it must follow
      // line-by-line after AffiliateRepository.
      this.profileInfoActivityMembersInjector = ProfileInfoActivity_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider, userDetailRepositoryProvider, commonRepositoryProvider, affiliateRepositoryProvider, sendBirdChatManagerProvider, sharedPreferencesManagerProvider);
      // Reads only outer providers, including the ChatManager that SessionHelper also uses.
      this.settingsProfileActivityMembersInjector = SettingsProfileActivity_MembersInjector.create(sharedPreferencesManagerProvider, provideChatManagerProvider, conversationRepositoryProvider);
      this.completeProfileActivityMembersInjector = CompleteProfileActivity_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider, commonRepositoryProvider, affiliateRepositoryProvider, provideGsonProvider, sharedPreferencesManagerProvider);
      this.filterActivityMembersInjector = FilterActivity_MembersInjector.create(commonRepositoryProvider);
      this.assessmentActivityMembersInjector = AssessmentActivity_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider, userDetailRepositoryProvider);
      this.affiliatesActivityMembersInjector = AffiliatesActivity_MembersInjector.create(affiliateRepositoryProvider, userRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider);
      // Set before ProgressActivity's injector on the following line, which captures it.
      this.mentorsRepositoryProvider = DoubleCheck.provider(MentorsRepository_Factory.create(MembersInjectors.<MentorsRepository>noOp(), serviceGeneratorProvider));
      this.progressActivityMembersInjector = ProgressActivity_MembersInjector.create(sharedPreferencesManagerProvider, userDetailRepositoryProvider, mentorsRepositoryProvider, subscriptionRepositoryProvider, serviceGeneratorProvider);
      this.chatActivityMembersInjector = ChatActivity_MembersInjector.create(userRepositoryProvider, counselingPreferencesRepositoryProvider, serviceGeneratorProvider);
      // Set before FriendProfileActivity's injector, which takes nine providers including this one
      // and the outer Bus.
      this.friendsInfoRepositoryProvider = DoubleCheck.provider(FriendsInfoRepository_Factory.create(MembersInjectors.<FriendsInfoRepository>noOp(), serviceGeneratorProvider, sharedPreferencesManagerProvider));
      this.friendProfileActivityMembersInjector = FriendProfileActivity_MembersInjector.create(serviceGeneratorProvider, provideFeedServiceProvider, sharedPreferencesManagerProvider, userRepositoryProvider, subscriptionRepositoryProvider, conversationRepositoryProvider, sendBirdChatManagerProvider, busProvider, friendsInfoRepositoryProvider);
      this.singleChatSettingsActivityMembersInjector = SingleChatSettingsActivity_MembersInjector.create(sharedPreferencesManagerProvider, sendBirdChatManagerProvider);
      this.startGroupConversationActivityMembersInjector = StartGroupConversationActivity_MembersInjector.create(userRepositoryProvider);
      this.groupChatSettingsActivityMembersInjector = GroupChatSettingsActivity_MembersInjector.create(sharedPreferencesManagerProvider, sendBirdChatManagerProvider, userRepositoryProvider, serviceGeneratorProvider, conversationRepositoryProvider);
      // Combines four user-level repositories with two outer providers; each was assigned above.
      this.manageTribeActivityMembersInjector = ManageTribeActivity_MembersInjector.create(userDetailRepositoryProvider, subscriptionRepositoryProvider, mentorsRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider, friendsInfoRepositoryProvider);
      this.addFriendsActivityMembersInjector = AddFriendsActivity_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider, busProvider);
      this.findFriendsActivityMembersInjector = FindFriendsActivity_MembersInjector.create(userRepositoryProvider, serviceGeneratorProvider, provideGsonProvider, busProvider);
      this.archivedCounselorsActivityMembersInjector = ArchivedCounselorsActivity_MembersInjector.create(conversationRepositoryProvider, serviceGeneratorProvider);
      this.changePasswordActivityMembersInjector = ChangePasswordActivity_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
      this.militaryExperienceActivityMembersInjector = MilitaryExperienceActivity_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider);
      this.motivationalMessagesActivityMembersInjector = MotivationalMessagesActivity_MembersInjector.create(affiliateRepositoryProvider, sharedPreferencesManagerProvider);
      this.promoCodeActivityMembersInjector = PromoCodeActivity_MembersInjector.create(subscriptionRepositoryProvider);
      this.subscriptionActivityMembersInjector = SubscriptionActivity_MembersInjector.create(serviceGeneratorProvider, subscriptionRepositoryProvider, sharedPreferencesManagerProvider);
      this.feedItemDetailsActivityMembersInjector = FeedItemDetailsActivity_MembersInjector.create(provideFeedServiceProvider, sharedPreferencesManagerProvider, subscriptionRepositoryProvider);
      this.progressPlaceholderActivityMembersInjector = ProgressPlaceholderActivity_MembersInjector.create(subscriptionRepositoryProvider);
      this.reportUserSecondStepActivityMembersInjector = ReportUserSecondStepActivity_MembersInjector.create(userRepositoryProvider, conversationRepositoryProvider, provideChatManagerProvider);
      this.counselingPresentationActivityMembersInjector = CounselingPresentationActivity_MembersInjector.create(userRepositoryProvider, counselingPreferencesRepositoryProvider);
      this.counselingAvailabilityActivityMembersInjector = CounselingAvailabilityActivity_MembersInjector.create(commonRepositoryProvider, counselingPreferencesRepositoryProvider);
      this.counselingLocationAvailabilityActivityMembersInjector = CounselingLocationAvailabilityActivity_MembersInjector.create(userRepositoryProvider, sharedPreferencesManagerProvider, counselingPreferencesRepositoryProvider);
      // Set before the rematch, matching-mode and intake injectors that capture it.
      this.counselorRepositoryProvider = DoubleCheck.provider(CounselorRepository_Factory.create(serviceGeneratorProvider));
      this.counselingRematchActivityMembersInjector = CounselingRematchActivity_MembersInjector.create(counselorRepositoryProvider, counselingPreferencesRepositoryProvider);
      this.counselingPlansActivityMembersInjector = CounselingPlansActivity_MembersInjector.create(provideChatManagerProvider, userRepositoryProvider, sharedPreferencesManagerProvider, serviceGeneratorProvider);
      this.requestNewCounselorActivityMembersInjector = RequestNewCounselorActivity_MembersInjector.create(conversationRepositoryProvider, userRepositoryProvider, counselingPreferencesRepositoryProvider);
      this.checkinActivityMembersInjector = CheckinActivity_MembersInjector.create(userRepositoryProvider, sharedPreferencesManagerProvider);
      this.sponsoredPlanPreviewActivityMembersInjector = SponsoredPlanPreviewActivity_MembersInjector.create(counselingPreferencesRepositoryProvider);
      // Set before CancelSubscriptionActivity's injector on the next line and before the view
      // model injectors in initialize2.
      this.activeCounselingPlanRepositoryProvider = DoubleCheck.provider(ActiveCounselingPlanRepository_Factory.create(MembersInjectors.<ActiveCounselingPlanRepository>noOp(), serviceGeneratorProvider));
      this.cancelSubscriptionActivityMembersInjector = CancelSubscriptionActivity_MembersInjector.create(conversationRepositoryProvider, counselingPreferencesRepositoryProvider, activeCounselingPlanRepositoryProvider);
      this.selectStrugglesActivityMembersInjector = SelectStrugglesActivity_MembersInjector.create(userRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider, counselingPreferencesRepositoryProvider);
      this.setbackDetailsRepositoryProvider = DoubleCheck.provider(SetbackDetailsRepository_Factory.create(MembersInjectors.<SetbackDetailsRepository>noOp(), serviceGeneratorProvider, sharedPreferencesManagerProvider));
      // Plain factory without caching, so every injected SetbackDetailsActivity gets a fresh view
      // model.
      this.setbackDetailsViewModelProvider = SetbackDetailsViewModel_Factory.create(setbackDetailsRepositoryProvider);
      // Receives the view model provider, not a view model, so the instance is made when the
      // injector runs.
      this.setbackDetailsActivityMembersInjector = SetbackDetailsActivity_MembersInjector.create(setbackDetailsViewModelProvider);
      this.counselingAgreementActivityMembersInjector = CounselingAgreementActivity_MembersInjector.create(counselingPreferencesRepositoryProvider);
      this.counselingNoCounselorFoundActivityMembersInjector = CounselingNoCounselorFoundActivity_MembersInjector.create(counselingPreferencesRepositoryProvider);
      this.counselorProfileActivityMembersInjector = CounselorProfileActivity_MembersInjector.create(counselingPreferencesRepositoryProvider);
      this.counselingPreferencesActivityMembersInjector = CounselingPreferencesActivity_MembersInjector.create(counselingPreferencesRepositoryProvider);
      this.counselorChatSettingsActivityMembersInjector = CounselorChatSettingsActivity_MembersInjector.create(sendBirdChatManagerProvider, counselingPreferencesRepositoryProvider, userRepositoryProvider);
      this.matchingModeSelectionActivityMembersInjector = MatchingModeSelectionActivity_MembersInjector.create(counselingPreferencesRepositoryProvider, counselorRepositoryProvider);
      this.primaryStruggleActivityMembersInjector = PrimaryStruggleActivity_MembersInjector.create(sharedPreferencesManagerProvider, userRepositoryProvider);
      this.currentStrugglesActivityMembersInjector = CurrentStrugglesActivity_MembersInjector.create(userRepositoryProvider);
      this.directMatchingActivityMembersInjector = DirectMatchingActivity_MembersInjector.create(userRepositoryProvider);
      // Members injector first, then the factory that captures it, then the intake injector that
      // captures the factory's provider; this three-step order is required.
      this.directMatchedCounselorRepositoryMembersInjector = DirectMatchedCounselorRepository_MembersInjector.create(userRepositoryProvider, counselingPreferencesRepositoryProvider);
      this.directMatchedCounselorRepositoryProvider = DoubleCheck.provider(DirectMatchedCounselorRepository_Factory.create(directMatchedCounselorRepositoryMembersInjector, serviceGeneratorProvider));
      // Six inputs spanning both scopes; the direct-matched repository here is the one cached for
      // this subcomponent.
      this.intakeCoordinatorActivityMembersInjector = IntakeCoordinatorActivity_MembersInjector.create(counselorRepositoryProvider, counselingPreferencesRepositoryProvider, userRepositoryProvider, sendBirdChatManagerProvider, directMatchedCounselorRepositoryProvider, serviceGeneratorProvider);
      this.goalMappingOptionActivityMembersInjector = GoalMappingOptionActivity_MembersInjector.create(sharedPreferencesManagerProvider);
      this.chooseExpectedResultActivityMembersInjector = ChooseExpectedResultActivity_MembersInjector.create(sharedPreferencesManagerProvider);
      this.expectResultQuestionActivityMembersInjector = ExpectResultQuestionActivity_MembersInjector.create(sharedPreferencesManagerProvider);
      this.selectObstaclesActivityMembersInjector = SelectObstaclesActivity_MembersInjector.create(sharedPreferencesManagerProvider);
      this.tTIAssessmentActivityMembersInjector = TTIAssessmentActivity_MembersInjector.create(counselingPreferencesRepositoryProvider);
      this.selectTTIAssessmentActivityMembersInjector = SelectTTIAssessmentActivity_MembersInjector.create(sharedPreferencesManagerProvider);
      this.tTIAssessmentWebViewActivityMembersInjector = TTIAssessmentWebViewActivity_MembersInjector.create(sharedPreferencesManagerProvider);
      this.tTIAnalystAgreementActivityMembersInjector = TTIAnalystAgreementActivity_MembersInjector.create(counselingPreferencesRepositoryProvider);
      this.profileFeedFragmentMembersInjector = ProfileFeedFragment_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider, userDetailRepositoryProvider, subscriptionRepositoryProvider, friendsInfoRepositoryProvider, counselingPreferencesRepositoryProvider);
      // Set immediately before ProfileProgressFragment's injector, its only reader.
      this.clientSummaryRepositoryProvider = DoubleCheck.provider(ClientSummaryRepository_Factory.create(MembersInjectors.<ClientSummaryRepository>noOp(), serviceGeneratorProvider, sharedPreferencesManagerProvider));
      this.profileProgressFragmentMembersInjector = ProfileProgressFragment_MembersInjector.create(userDetailRepositoryProvider, clientSummaryRepositoryProvider, subscriptionRepositoryProvider, userRepositoryProvider);
      this.friendsFragmentMembersInjector = FriendsFragment_MembersInjector.create(sendBirdChatManagerProvider, serviceGeneratorProvider, userRepositoryProvider, busProvider);
      // Receives seven providers, including the outer UserService and Bus, which are read nowhere
      // else in this form.
      this.conversationsFragmentMembersInjector = ConversationsFragment_MembersInjector.create(sendBirdChatManagerProvider, userRepositoryProvider, conversationRepositoryProvider, counselingPreferencesRepositoryProvider, sharedPreferencesManagerProvider, provideUserServiceProvider, busProvider);
      this.coursesRepositoryProvider = DoubleCheck.provider(CoursesRepository_Factory.create(MembersInjectors.<CoursesRepository>noOp(), serviceGeneratorProvider));
      this.coursesFragmentMembersInjector = CoursesFragment_MembersInjector.create(sendBirdChatManagerProvider, coursesRepositoryProvider, sharedPreferencesManagerProvider);
      this.guidesFragmentMembersInjector = GuidesFragment_MembersInjector.create(sendBirdChatManagerProvider, serviceGeneratorProvider, subscriptionRepositoryProvider, mentorsRepositoryProvider);
      // Uses the outer blogServiceGeneratorProvider, which the outer initialize sets last; since
      // the subcomponent can only be created after construction, it is already assigned.
      this.blogPostsRepositoryProvider = DoubleCheck.provider(BlogPostsRepository_Factory.create(MembersInjectors.<BlogPostsRepository>noOp(), blogServiceGeneratorProvider));
      this.blogFragmentMembersInjector = BlogFragment_MembersInjector.create(sendBirdChatManagerProvider, blogPostsRepositoryProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
      this.swipeRefreshStateFragmentMembersInjector = SwipeRefreshStateFragment_MembersInjector.create(sendBirdChatManagerProvider);
      this.goalMappingProgressFragmentMembersInjector = GoalMappingProgressFragment_MembersInjector.create(counselingPreferencesRepositoryProvider);
      this.monthlyCalendarFragmentViewModelMembersInjector = MonthlyCalendarFragmentViewModel_MembersInjector.create(serviceGeneratorProvider);
      // MainViewModel draws on three user-level repositories and three outer providers, all
      // assigned above.
      this.mainViewModelMembersInjector = MainViewModel_MembersInjector.create(sendBirdChatManagerProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider, counselingPreferencesRepositoryProvider, friendsInfoRepositoryProvider, activeCounselingPlanRepositoryProvider, conversationRepositoryProvider);
      this.loginViewModelMembersInjector = LoginViewModel_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider);
      this.selectStrugglesViewModelMembersInjector = SelectStrugglesViewModel_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
      this.editStrugglesViewModelMembersInjector = EditStrugglesViewModel_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
      this.primaryStruggleViewModelMembersInjector = PrimaryStruggleViewModel_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
      this.settingsViewModelMembersInjector = SettingsViewModel_MembersInjector.create(userRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider, counselingPreferencesRepositoryProvider, sendBirdChatManagerProvider, conversationRepositoryProvider);
      // Receives the outer SessionHelper, the same instance CompleteProfileViewModel and
      // ProfileInfoViewModel get.
      this.settingsProfileViewModelMembersInjector = SettingsProfileViewModel_MembersInjector.create(userRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider, provideSessionHelperProvider);
      this.settingsNotificationsViewModelMembersInjector = SettingsNotificationsViewModel_MembersInjector.create(userRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider);
      this.checkinViewModelMembersInjector = CheckinViewModel_MembersInjector.create(userRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider, commonRepositoryProvider);
      // Last line of initialize; ActiveCounselingPlanRepository was set earlier in this method.
      this.counselingActivePlanViewModelMembersInjector = CounselingActivePlanViewModel_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider, activeCounselingPlanRepositoryProvider);
    }

    /**
     * Continues the setup, reading providers set in initialize; every field it assigns is an
     * injector or a repository read only by injectors later in this same method.
     */
    @SuppressWarnings("unchecked")
    private void initialize2() {

      // Captures the active-plan, counseling-preferences and direct-matched repositories from
      // initialize, so this method cannot run first.
      this.counselingPlansViewModelMembersInjector = CounselingPlansViewModel_MembersInjector.create(serviceGeneratorProvider, activeCounselingPlanRepositoryProvider, counselingPreferencesRepositoryProvider, directMatchedCounselorRepositoryProvider);
      this.directMatchingViewModelMembersInjector = DirectMatchingViewModel_MembersInjector.create(directMatchedCounselorRepositoryProvider);
      this.counselingMatchingViewModelMembersInjector = CounselingMatchingViewModel_MembersInjector.create(serviceGeneratorProvider, counselorRepositoryProvider, directMatchedCounselorRepositoryProvider, counselingPreferencesRepositoryProvider);
      this.recommendedCounselorViewModelMembersInjector = RecommendedCounselorViewModel_MembersInjector.create(counselorRepositoryProvider, serviceGeneratorProvider);
      this.counselorProfileViewModelMembersInjector = CounselorProfileViewModel_MembersInjector.create(counselingPreferencesRepositoryProvider, userRepositoryProvider, serviceGeneratorProvider, directMatchedCounselorRepositoryProvider, sharedPreferencesManagerProvider, conversationRepositoryProvider, sendBirdChatManagerProvider);
      // Besides ServiceGenerator, this view model receives the shared Gson and
      // ServerErrorInterceptor directly.
      this.counselingLocationAvailabilityViewModelMembersInjector = CounselingLocationAvailabilityViewModel_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider, provideGsonProvider, serverErrorInterceptorProvider);
      this.archivedCounselorItemViewModelMembersInjector = ArchivedCounselorItemViewModel_MembersInjector.create(serviceGeneratorProvider);
      this.counselingPreferencesViewModelMembersInjector = CounselingPreferencesViewModel_MembersInjector.create(serviceGeneratorProvider, counselingPreferencesRepositoryProvider, activeCounselingPlanRepositoryProvider, userRepositoryProvider);
      this.counselingAgreementViewModelMembersInjector = CounselingAgreementViewModel_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider, conversationRepositoryProvider, counselingPreferencesRepositoryProvider);
      this.profileViewModelMembersInjector = ProfileViewModel_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider, userRepositoryProvider, userDetailRepositoryProvider, subscriptionRepositoryProvider);
      // FeedRepository is set here, right before ProfileFeedViewModel's injector, its only reader.
      this.feedRepositoryProvider = DoubleCheck.provider(FeedRepository_Factory.create(serviceGeneratorProvider));
      // Seven providers; FeedRepository comes from this method, the rest from initialize and the
      // outer component.
      this.profileFeedViewModelMembersInjector = ProfileFeedViewModel_MembersInjector.create(userRepositoryProvider, userDetailRepositoryProvider, serviceGeneratorProvider, feedRepositoryProvider, counselingPreferencesRepositoryProvider, sharedPreferencesManagerProvider, friendsInfoRepositoryProvider);
      this.currentUserInformationViewModelMembersInjector = CurrentUserInformationViewModel_MembersInjector.create(userRepositoryProvider, serviceGeneratorProvider);
      this.friendUserInformationViewModelMembersInjector = FriendUserInformationViewModel_MembersInjector.create(userRepositoryProvider);
      this.friendProfileViewModelMembersInjector = FriendProfileViewModel_MembersInjector.create(serviceGeneratorProvider, busProvider);
      this.cancelSubscriptionViewModelMembersInjector = CancelSubscriptionViewModel_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider);
      this.friendsViewModelMembersInjector = FriendsViewModel_MembersInjector.create(userRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider);
      // Set before the four chat view model injectors below that capture it.
      this.messageRepositoryProvider = DoubleCheck.provider(MessageRepository_Factory.create(sendBirdChatManagerProvider));
      // Group, generic and single chat view models receive the same six providers in the same
      // order, so one MessageRepository and ConversationRepository serve them all.
      this.groupChatViewModelMembersInjector = GroupChatViewModel_MembersInjector.create(conversationRepositoryProvider, sendBirdChatManagerProvider, messageRepositoryProvider, serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
      this.friendRequestsViewModelMembersInjector = FriendRequestsViewModel_MembersInjector.create(sendBirdChatManagerProvider, userRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider, busProvider, friendsInfoRepositoryProvider);
      this.chatSettingsViewModelMembersInjector = ChatSettingsViewModel_MembersInjector.create(userRepositoryProvider, serviceGeneratorProvider);
      this.triggeredViewModelMembersInjector = TriggeredViewModel_MembersInjector.create(provideFeedServiceProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
      this.chatViewModelMembersInjector = ChatViewModel_MembersInjector.create(conversationRepositoryProvider, sendBirdChatManagerProvider, messageRepositoryProvider, serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
      this.singleChatViewModelMembersInjector = SingleChatViewModel_MembersInjector.create(conversationRepositoryProvider, sendBirdChatManagerProvider, messageRepositoryProvider, serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
      this.counselorAvailabilityViewModelMembersInjector = CounselorAvailabilityViewModel_MembersInjector.create(serviceGeneratorProvider, counselingPreferencesRepositoryProvider);
      // The counselor chat view model receives the same six plus CounselingPreferencesRepository.
      this.counselorChatViewModelMembersInjector = CounselorChatViewModel_MembersInjector.create(conversationRepositoryProvider, sendBirdChatManagerProvider, messageRepositoryProvider, serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider, counselingPreferencesRepositoryProvider);
      this.counselingPresentationViewModelMembersInjector = CounselingPresentationViewModel_MembersInjector.create(serviceGeneratorProvider, counselingPreferencesRepositoryProvider);
      this.registrationViewModelMembersInjector = RegistrationViewModel_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider, sendBirdChatManagerProvider);
      this.selectAvatarViewModelMembersInjector = SelectAvatarViewModel_MembersInjector.create(userRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider, sendBirdChatManagerProvider);
      // Receives the outer SessionHelper alongside this subcomponent's UserRepository.
      this.profileInfoViewModelMembersInjector = ProfileInfoViewModel_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider, userRepositoryProvider, provideSessionHelperProvider);
      this.searchConversationViewModelMembersInjector = SearchConversationViewModel_MembersInjector.create(conversationRepositoryProvider);
      this.monthlyActivityViewModelMembersInjector = MonthlyActivityViewModel_MembersInjector.create(userRepositoryProvider);
      this.habitsViewModelMembersInjector = HabitsViewModel_MembersInjector.create(serviceGeneratorProvider);
      this.focusAreaViewModelMembersInjector = FocusAreaViewModel_MembersInjector.create(serviceGeneratorProvider);
      this.messageDialogMembersInjector = MessageDialog_MembersInjector.create(subscriptionRepositoryProvider, userRepositoryProvider);
      this.announcementDialogMembersInjector = AnnouncementDialog_MembersInjector.create(sharedPreferencesManagerProvider, serviceGeneratorProvider, userRepositoryProvider, counselingPreferencesRepositoryProvider);
      this.feedItemDetailsViewModelMembersInjector = FeedItemDetailsViewModel_MembersInjector.create(sharedPreferencesManagerProvider);
      this.counselorCollapsibleCardViewMembersInjector = CounselorCollapsibleCardView_MembersInjector.create(counselingPreferencesRepositoryProvider);
      this.initialConversationViewHolderMembersInjector = InitialConversationViewHolder_MembersInjector.create(sharedPreferencesManagerProvider, userRepositoryProvider);
      this.conversationViewHolderMembersInjector = ConversationViewHolder_MembersInjector.create(sharedPreferencesManagerProvider);
      this.todoNotificationManagerMembersInjector = TodoNotificationManager_MembersInjector.create(serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
      // Reads MotivationalMessagesRepository from initialize and the outer NotificationManager.
      this.quoteBroadcastManagerMembersInjector = QuoteBroadcastManager_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider, motivationalMessagesRepositoryProvider, userRepositoryProvider, provideNotificationManagerProvider);
      // NotificationService receives the outer Bus, NotificationManager and SendBirdChatManager
      // plus two repositories of this subcomponent.
      this.notificationServiceMembersInjector = NotificationService_MembersInjector.create(busProvider, friendsInfoRepositoryProvider, counselingPreferencesRepositoryProvider, provideNotificationManagerProvider, sendBirdChatManagerProvider);
      this.questionViewModelMembersInjector = QuestionViewModel_MembersInjector.create(serviceGeneratorProvider);
      this.chooseExpectedResultViewModelMembersInjector = ChooseExpectedResultViewModel_MembersInjector.create(serviceGeneratorProvider);
      this.expectedResultQuestionViewModelMembersInjector = ExpectedResultQuestionViewModel_MembersInjector.create(serviceGeneratorProvider);
      this.obstacleViewModelMembersInjector = ObstacleViewModel_MembersInjector.create(serviceGeneratorProvider);
      this.goalMappingProgressViewModelMembersInjector = GoalMappingProgressViewModel_MembersInjector.create(serviceGeneratorProvider, sharedPreferencesManagerProvider);
      this.discoveriesViewModelMembersInjector = DiscoveriesViewModel_MembersInjector.create(serviceGeneratorProvider);
      // Both RSS view models share the RSSFeedRepository cached by this subcomponent.
      this.rSSFeedViewModelMembersInjector = RSSFeedViewModel_MembersInjector.create(rSSFeedRepositoryProvider);
      this.availableRSSFeedViewModelMembersInjector = AvailableRSSFeedViewModel_MembersInjector.create(serviceGeneratorProvider, rSSFeedRepositoryProvider);
      this.rSSFeedItemListViewModelMembersInjector = RSSFeedItemListViewModel_MembersInjector.create(serviceGeneratorProvider);
      this.tTIAssessmentViewModelMembersInjector = TTIAssessmentViewModel_MembersInjector.create(serviceGeneratorProvider);
      this.tTIAnalystViewModelMembersInjector = TTIAnalystViewModel_MembersInjector.create(serviceGeneratorProvider, counselingPreferencesRepositoryProvider);
      // Last assignment; HabitReminderNotificationManager receives ServiceGenerator,
      // NotificationManager and DBManager, all from the outer component.
      this.habitReminderNotificationManagerMembersInjector = HabitReminderNotificationManager_MembersInjector.create(serviceGeneratorProvider, provideNotificationManagerProvider, provideRealmProvider);
    }

    /**
     * RegistrationActivity receives ServiceGenerator, this subcomponent's UserRepository and
     * SharedPreferencesManager.
     */
    @Override
    public void inject(RegistrationActivity registrationActivity) {
      registrationActivityMembersInjector.injectMembers(registrationActivity);
    }

    /**
     * Filling MainActivity may build, on first use, the repositories of this subcomponent that it
     * receives, each then cached for later calls.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }

    /**
     * LoginActivity receives only UserRepository.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      loginActivityMembersInjector.injectMembers(loginActivity);
    }

    /**
     * LauncherActivity receives ServiceGenerator, SharedPreferencesManager and UserRepository.
     */
    @Override
    public void inject(LauncherActivity launcherActivity) {
      launcherActivityMembersInjector.injectMembers(launcherActivity);
    }

    /**
     * SelectAvatarActivity receives SharedPreferencesManager, UserRepository and ServiceGenerator.
     */
    @Override
    public void inject(SelectAvatarActivity selectAvatarActivity) {
      selectAvatarActivityMembersInjector.injectMembers(selectAvatarActivity);
    }

    /**
     * SelectAvatarIconActivity receives only UserRepository.
     */
    @Override
    public void inject(SelectAvatarIconActivity selectAvatarIconActivity) {
      selectAvatarIconActivityMembersInjector.injectMembers(selectAvatarIconActivity);
    }

    /**
     * Receives only SharedPreferencesManager, although it is routed through the user subcomponent.
     */
    @Override
    public void inject(SettingsNotificationsActivity settingsNotificationsActivity) {
      settingsNotificationsActivityMembersInjector.injectMembers(settingsNotificationsActivity);
    }

    /**
     * ProfileInfoActivity receives seven providers, including AffiliateRepository and
     * CommonRepository.
     */
    @Override
    public void inject(ProfileInfoActivity profileInfoActivity) {
      profileInfoActivityMembersInjector.injectMembers(profileInfoActivity);
    }

    /**
     * Receives only outer objects: SharedPreferencesManager, ChatManager and
     * ConversationRepository.
     */
    @Override
    public void inject(SettingsProfileActivity settingsProfileActivity) {
      settingsProfileActivityMembersInjector.injectMembers(settingsProfileActivity);
    }

    /**
     * CompleteProfileActivity receives six providers, including the shared Gson.
     */
    @Override
    public void inject(CompleteProfileActivity completeProfileActivity) {
      completeProfileActivityMembersInjector.injectMembers(completeProfileActivity);
    }

    /**
     * FilterActivity receives only the outer CommonRepository.
     */
    @Override
    public void inject(FilterActivity filterActivity) {
      filterActivityMembersInjector.injectMembers(filterActivity);
    }

    /**
     * AssessmentActivity receives ServiceGenerator, SharedPreferencesManager and
     * UserDetailRepository.
     */
    @Override
    public void inject(AssessmentActivity assessmentActivity) {
      assessmentActivityMembersInjector.injectMembers(assessmentActivity);
    }

    /**
     * AffiliatesActivity receives AffiliateRepository, UserRepository, ServiceGenerator and
     * SharedPreferencesManager.
     */
    @Override
    public void inject(AffiliatesActivity affiliatesActivity) {
      affiliatesActivityMembersInjector.injectMembers(affiliatesActivity);
    }

    /**
     * ProgressActivity receives MentorsRepository and SubscriptionRepository among five providers.
     */
    @Override
    public void inject(ProgressActivity progressActivity) {
      progressActivityMembersInjector.injectMembers(progressActivity);
    }

    /**
     * ChatActivity receives UserRepository, CounselingPreferencesRepository and ServiceGenerator.
     */
    @Override
    public void inject(ChatActivity chatActivity) {
      chatActivityMembersInjector.injectMembers(chatActivity);
    }

    /**
     * Nine providers, including FeedService, Bus and FriendsInfoRepository, are applied to the
     * activity in one call.
     */
    @Override
    public void inject(FriendProfileActivity friendProfileActivity) {
      friendProfileActivityMembersInjector.injectMembers(friendProfileActivity);
    }

    /**
     * Receives SharedPreferencesManager and SendBirdChatManager.
     */
    @Override
    public void inject(SingleChatSettingsActivity singleChatSettingsActivity) {
      singleChatSettingsActivityMembersInjector.injectMembers(singleChatSettingsActivity);
    }

    /**
     * Receives only UserRepository.
     */
    @Override
    public void inject(StartGroupConversationActivity startGroupConversationActivity) {
      startGroupConversationActivityMembersInjector.injectMembers(startGroupConversationActivity);
    }

    /**
     * Receives five providers, including the outer ConversationRepository.
     */
    @Override
    public void inject(GroupChatSettingsActivity groupChatSettingsActivity) {
      groupChatSettingsActivityMembersInjector.injectMembers(groupChatSettingsActivity);
    }

    /**
     * ManageTribeActivity receives six providers, four of them user-level repositories.
     */
    @Override
    public void inject(ManageTribeActivity manageTribeActivity) {
      manageTribeActivityMembersInjector.injectMembers(manageTribeActivity);
    }

    /**
     * Receives ServiceGenerator, UserRepository and the shared Bus.
     */
    @Override
    public void inject(AddFriendsActivity addFriendsActivity) {
      addFriendsActivityMembersInjector.injectMembers(addFriendsActivity);
    }

    /**
     * Receives UserRepository, ServiceGenerator, the shared Gson and Bus.
     */
    @Override
    public void inject(FindFriendsActivity findFriendsActivity) {
      findFriendsActivityMembersInjector.injectMembers(findFriendsActivity);
    }

    /**
     * Receives ConversationRepository and ServiceGenerator.
     */
    @Override
    public void inject(ArchivedCounselorsActivity archivedCounselorsActivity) {
      archivedCounselorsActivityMembersInjector.injectMembers(archivedCounselorsActivity);
    }

    /**
     * Receives ServiceGenerator, SharedPreferencesManager and UserRepository.
     */
    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
    }

    /**
     * Receives ServiceGenerator and UserRepository.
     */
    @Override
    public void inject(MilitaryExperienceActivity militaryExperienceActivity) {
      militaryExperienceActivityMembersInjector.injectMembers(militaryExperienceActivity);
    }

    /**
     * Receives AffiliateRepository and SharedPreferencesManager.
     */
    @Override
    public void inject(MotivationalMessagesActivity motivationalMessagesActivity) {
      motivationalMessagesActivityMembersInjector.injectMembers(motivationalMessagesActivity);
    }

    /**
     * Receives only the SubscriptionRepository of this subcomponent.
     */
    @Override
    public void inject(PromoCodeActivity promoCodeActivity) {
      promoCodeActivityMembersInjector.injectMembers(promoCodeActivity);
    }

    /**
     * Receives ServiceGenerator, SubscriptionRepository and SharedPreferencesManager.
     */
    @Override
    public void inject(SubscriptionActivity subscriptionActivity) {
      subscriptionActivityMembersInjector.injectMembers(subscriptionActivity);
    }

    /**
     * Receives FeedService, SharedPreferencesManager and SubscriptionRepository.
     */
    @Override
    public void inject(FeedItemDetailsActivity feedItemDetailsActivity) {
      feedItemDetailsActivityMembersInjector.injectMembers(feedItemDetailsActivity);
    }

    /**
     * Receives only SubscriptionRepository.
     */
    @Override
    public void inject(ProgressPlaceholderActivity progressPlaceholderActivity) {
      progressPlaceholderActivityMembersInjector.injectMembers(progressPlaceholderActivity);
    }

    /**
     * Receives UserRepository, ConversationRepository and ChatManager.
     */
    @Override
    public void inject(ReportUserSecondStepActivity reportUserSecondStepActivity) {
      reportUserSecondStepActivityMembersInjector.injectMembers(reportUserSecondStepActivity);
    }

    /**
     * Receives UserRepository and CounselingPreferencesRepository.
     */
    @Override
    public void inject(CounselingPresentationActivity counselingPresentationActivity) {
      counselingPresentationActivityMembersInjector.injectMembers(counselingPresentationActivity);
    }

    /**
     * Receives the outer CommonRepository and CounselingPreferencesRepository.
     */
    @Override
    public void inject(CounselingAvailabilityActivity counselingAvailabilityActivity) {
      counselingAvailabilityActivityMembersInjector.injectMembers(counselingAvailabilityActivity);
    }

    /**
     * Receives UserRepository, SharedPreferencesManager and CounselingPreferencesRepository.
     */
    @Override
    public void inject(CounselingLocationAvailabilityActivity counselingLocationAvailabilityActivity) {
      counselingLocationAvailabilityActivityMembersInjector.injectMembers(counselingLocationAvailabilityActivity);
    }

    /**
     * Receives CounselorRepository and CounselingPreferencesRepository.
     */
    @Override
    public void inject(CounselingRematchActivity counselingRematchActivity) {
      counselingRematchActivityMembersInjector.injectMembers(counselingRematchActivity);
    }

    /**
     * Receives ChatManager, UserRepository, SharedPreferencesManager and ServiceGenerator.
     */
    @Override
    public void inject(CounselingPlansActivity counselingPlansActivity) {
      counselingPlansActivityMembersInjector.injectMembers(counselingPlansActivity);
    }

    /**
     * Receives ConversationRepository, UserRepository and CounselingPreferencesRepository.
     */
    @Override
    public void inject(RequestNewCounselorActivity requestNewCounselorActivity) {
      requestNewCounselorActivityMembersInjector.injectMembers(requestNewCounselorActivity);
    }

    /**
     * Receives UserRepository and SharedPreferencesManager.
     */
    @Override
    public void inject(CheckinActivity checkinActivity) {
      checkinActivityMembersInjector.injectMembers(checkinActivity);
    }

    /**
     * Receives only CounselingPreferencesRepository.
     */
    @Override
    public void inject(SponsoredPlanPreviewActivity sponsoredPlanPreviewActivity) {
      sponsoredPlanPreviewActivityMembersInjector.injectMembers(sponsoredPlanPreviewActivity);
    }

    /**
     * Receives ConversationRepository, CounselingPreferencesRepository and
     * ActiveCounselingPlanRepository.
     */
    @Override
    public void inject(CancelSubscriptionActivity cancelSubscriptionActivity) {
      cancelSubscriptionActivityMembersInjector.injectMembers(cancelSubscriptionActivity);
    }

    /**
     * Receives four providers including CounselingPreferencesRepository.
     */
    @Override
    public void inject(SelectStrugglesActivity selectStrugglesActivity) {
      selectStrugglesActivityMembersInjector.injectMembers(selectStrugglesActivity);
    }

    /**
     * Each call creates a new SetbackDetailsViewModel through the uncached provider, so
     * re-injecting an activity replaces its view model with a new one.
     */
    @Override
    public void inject(SetbackDetailsActivity setbackDetailsActivity) {
      setbackDetailsActivityMembersInjector.injectMembers(setbackDetailsActivity);
    }

    /**
     * Receives only CounselingPreferencesRepository.
     */
    @Override
    public void inject(CounselingAgreementActivity counselingAgreementActivity) {
      counselingAgreementActivityMembersInjector.injectMembers(counselingAgreementActivity);
    }

    /**
     * Receives only CounselingPreferencesRepository.
     */
    @Override
    public void inject(CounselingNoCounselorFoundActivity counselingNoCounselorFoundActivity) {
      counselingNoCounselorFoundActivityMembersInjector.injectMembers(counselingNoCounselorFoundActivity);
    }

    /**
     * Receives only CounselingPreferencesRepository; the matching view model gets a much larger
     * set in initialize2.
     */
    @Override
    public void inject(CounselorProfileActivity counselorProfileActivity) {
      counselorProfileActivityMembersInjector.injectMembers(counselorProfileActivity);
    }

    /**
     * Receives only CounselingPreferencesRepository.
     */
    @Override
    public void inject(CounselingPreferencesActivity counselingPreferencesActivity) {
      counselingPreferencesActivityMembersInjector.injectMembers(counselingPreferencesActivity);
    }

    /**
     * Receives SendBirdChatManager, CounselingPreferencesRepository and UserRepository.
     */
    @Override
    public void inject(CounselorChatSettingsActivity counselorChatSettingsActivity) {
      counselorChatSettingsActivityMembersInjector.injectMembers(counselorChatSettingsActivity);
    }

    /**
     * Receives CounselingPreferencesRepository and CounselorRepository.
     */
    @Override
    public void inject(MatchingModeSelectionActivity matchingModeSelectionActivity) {
      matchingModeSelectionActivityMembersInjector.injectMembers(matchingModeSelectionActivity);
    }

    /**
     * Receives SharedPreferencesManager and UserRepository.
     */
    @Override
    public void inject(PrimaryStruggleActivity primaryStruggleActivity) {
      primaryStruggleActivityMembersInjector.injectMembers(primaryStruggleActivity);
    }

    /**
     * Receives only UserRepository.
     */
    @Override
    public void inject(CurrentStrugglesActivity currentStrugglesActivity) {
      currentStrugglesActivityMembersInjector.injectMembers(currentStrugglesActivity);
    }

    /**
     * Receives only UserRepository; its view model gets the direct-matched repository instead.
     */
    @Override
    public void inject(DirectMatchingActivity directMatchingActivity) {
      directMatchingActivityMembersInjector.injectMembers(directMatchingActivity);
    }

    /**
     * The intake activity gets the direct-matched repository cached by this subcomponent, the same
     * instance the matching view models receive.
     */
    @Override
    public void inject(IntakeCoordinatorActivity intakeCoordinatorActivity) {
      intakeCoordinatorActivityMembersInjector.injectMembers(intakeCoordinatorActivity);
    }

    /**
     * Receives only SharedPreferencesManager.
     */
    @Override
    public void inject(GoalMappingOptionActivity goalMappingOptionActivity) {
      goalMappingOptionActivityMembersInjector.injectMembers(goalMappingOptionActivity);
    }

    /**
     * No field is set; the no-op injector leaves the activity as passed.
     */
    @Override
    public void inject(AvailableRSSFeedActivity availableRSSFeedActivity) {
      MembersInjectors.<AvailableRSSFeedActivity>noOp().injectMembers(availableRSSFeedActivity);
    }

    /**
     * No field is set; the no-op injector leaves the activity as passed.
     */
    @Override
    public void inject(RSSFeedItemListActivity rSSFeedItemListActivity) {
      MembersInjectors.<RSSFeedItemListActivity>noOp().injectMembers(rSSFeedItemListActivity);
    }

    /**
     * No field is set; the no-op injector leaves the activity as passed.
     */
    @Override
    public void inject(RSSWebViewActivity rSSWebViewActivity) {
      MembersInjectors.<RSSWebViewActivity>noOp().injectMembers(rSSWebViewActivity);
    }

    /**
     * No field is set; the no-op injector leaves the activity as passed.
     */
    @Override
    public void inject(PermaQuizActivity permaQuizActivity) {
      MembersInjectors.<PermaQuizActivity>noOp().injectMembers(permaQuizActivity);
    }

    /**
     * Receives only SharedPreferencesManager.
     */
    @Override
    public void inject(ChooseExpectedResultActivity chooseExpectedResultActivity) {
      chooseExpectedResultActivityMembersInjector.injectMembers(chooseExpectedResultActivity);
    }

    /**
     * No field is set; the no-op injector leaves the activity as passed.
     */
    @Override
    public void inject(SelectAreaFocusActivity selectAreaFocusActivity) {
      MembersInjectors.<SelectAreaFocusActivity>noOp().injectMembers(selectAreaFocusActivity);
    }

    /**
     * Receives only SharedPreferencesManager.
     */
    @Override
    public void inject(ExpectResultQuestionActivity expectResultQuestionActivity) {
      expectResultQuestionActivityMembersInjector.injectMembers(expectResultQuestionActivity);
    }

    /**
     * No field is set; the no-op injector leaves the activity as passed.
     */
    @Override
    public void inject(SelectHabitsActivity selectHabitsActivity) {
      MembersInjectors.<SelectHabitsActivity>noOp().injectMembers(selectHabitsActivity);
    }

    /**
     * Receives only SharedPreferencesManager.
     */
    @Override
    public void inject(SelectObstaclesActivity selectObstaclesActivity) {
      selectObstaclesActivityMembersInjector.injectMembers(selectObstaclesActivity);
    }

    /**
     * No field is set; the no-op injector leaves the activity as passed.
     */
    @Override
    public void inject(HabitConfigureActivity habitConfigureActivity) {
      MembersInjectors.<HabitConfigureActivity>noOp().injectMembers(habitConfigureActivity);
    }

    /**
     * No field is set; the no-op injector leaves the activity as passed.
     */
    @Override
    public void inject(SelectDiscoveriesActivity selectDiscoveriesActivity) {
      MembersInjectors.<SelectDiscoveriesActivity>noOp().injectMembers(selectDiscoveriesActivity);
    }

    /**
     * Receives only CounselingPreferencesRepository.
     */
    @Override
    public void inject(TTIAssessmentActivity tTIAssessmentActivity) {
      tTIAssessmentActivityMembersInjector.injectMembers(tTIAssessmentActivity);
    }

    /**
     * Receives only SharedPreferencesManager.
     */
    @Override
    public void inject(SelectTTIAssessmentActivity selectTTIAssessmentActivity) {
      selectTTIAssessmentActivityMembersInjector.injectMembers(selectTTIAssessmentActivity);
    }

    /**
     * Receives only SharedPreferencesManager.
     */
    @Override
    public void inject(TTIAssessmentWebViewActivity tTIAssessmentWebViewActivity) {
      tTIAssessmentWebViewActivityMembersInjector.injectMembers(tTIAssessmentWebViewActivity);
    }

    /**
     * Receives only CounselingPreferencesRepository.
     */
    @Override
    public void inject(TTIAnalystAgreementActivity tTIAnalystAgreementActivity) {
      tTIAnalystAgreementActivityMembersInjector.injectMembers(tTIAnalystAgreementActivity);
    }

    /**
     * No field is set; the no-op injector leaves the activity as passed.
     */
    @Override
    public void inject(TTIPDFViewerActivity tTIPDFViewerActivity) {
      MembersInjectors.<TTIPDFViewerActivity>noOp().injectMembers(tTIPDFViewerActivity);
    }

    /**
     * Receives six providers, including FriendsInfoRepository and CounselingPreferencesRepository.
     */
    @Override
    public void inject(ProfileFeedFragment profileFeedFragment) {
      profileFeedFragmentMembersInjector.injectMembers(profileFeedFragment);
    }

    /**
     * Receives UserDetailRepository, ClientSummaryRepository, SubscriptionRepository and
     * UserRepository.
     */
    @Override
    public void inject(ProfileProgressFragment profileProgressFragment) {
      profileProgressFragmentMembersInjector.injectMembers(profileProgressFragment);
    }

    /**
     * Receives SendBirdChatManager, ServiceGenerator, UserRepository and Bus.
     */
    @Override
    public void inject(FriendsFragment friendsFragment) {
      friendsFragmentMembersInjector.injectMembers(friendsFragment);
    }

    /**
     * Receives seven providers, among them the only use of UserService here.
     */
    @Override
    public void inject(ConversationsFragment conversationsFragment) {
      conversationsFragmentMembersInjector.injectMembers(conversationsFragment);
    }

    /**
     * Receives SendBirdChatManager, CoursesRepository and SharedPreferencesManager.
     */
    @Override
    public void inject(CoursesFragment coursesFragment) {
      coursesFragmentMembersInjector.injectMembers(coursesFragment);
    }

    /**
     * Receives SendBirdChatManager, ServiceGenerator, SubscriptionRepository and
     * MentorsRepository.
     */
    @Override
    public void inject(GuidesFragment guidesFragment) {
      guidesFragmentMembersInjector.injectMembers(guidesFragment);
    }

    /**
     * Receives the blog-backed BlogPostsRepository together with SendBirdChatManager,
     * SharedPreferencesManager and UserRepository.
     */
    @Override
    public void inject(BlogFragment blogFragment) {
      blogFragmentMembersInjector.injectMembers(blogFragment);
    }

    /**
     * No field is set; the no-op injector leaves the fragment as passed.
     */
    @Override
    public void inject(ProfileDetailsFragment profileDetailsFragment) {
      MembersInjectors.<ProfileDetailsFragment>noOp().injectMembers(profileDetailsFragment);
    }

    /**
     * No field is set; the no-op injector leaves the fragment as passed.
     */
    @Override
    public void inject(GoalMappingFragment goalMappingFragment) {
      MembersInjectors.<GoalMappingFragment>noOp().injectMembers(goalMappingFragment);
    }

    /**
     * No field is set; its view model is injected separately through the method further below.
     */
    @Override
    public void inject(MonthlyCalendarFragment monthlyCalendarFragment) {
      MembersInjectors.<MonthlyCalendarFragment>noOp().injectMembers(monthlyCalendarFragment);
    }

    /**
     * Receives only SendBirdChatManager.
     */
    @Override
    public void inject(SwipeRefreshStateFragment swipeRefreshStateFragment) {
      swipeRefreshStateFragmentMembersInjector.injectMembers(swipeRefreshStateFragment);
    }

    /**
     * Receives only CounselingPreferencesRepository.
     */
    @Override
    public void inject(GoalMappingProgressFragment goalMappingProgressFragment) {
      goalMappingProgressFragmentMembersInjector.injectMembers(goalMappingProgressFragment);
    }

    /**
     * No field is set; the no-op injector leaves the fragment as passed.
     */
    @Override
    public void inject(RSSFeedFragment rSSFeedFragment) {
      MembersInjectors.<RSSFeedFragment>noOp().injectMembers(rSSFeedFragment);
    }

    /**
     * Receives only ServiceGenerator.
     */
    @Override
    public void inject(MonthlyCalendarFragmentViewModel monthlyCalendarFragmentViewModel) {
      monthlyCalendarFragmentViewModelMembersInjector.injectMembers(monthlyCalendarFragmentViewModel);
    }

    /**
     * Receives seven providers, three from this subcomponent and four from the outer component.
     */
    @Override
    public void inject(MainViewModel mainViewModel) {
      mainViewModelMembersInjector.injectMembers(mainViewModel);
    }

    /**
     * Receives ServiceGenerator and SharedPreferencesManager, both app-wide.
     */
    @Override
    public void inject(LoginViewModel loginViewModel) {
      loginViewModelMembersInjector.injectMembers(loginViewModel);
    }

    /**
     * Same three providers as the edit and primary struggle view models: ServiceGenerator,
     * UserRepository and SharedPreferencesManager.
     */
    @Override
    public void inject(SelectStrugglesViewModel selectStrugglesViewModel) {
      selectStrugglesViewModelMembersInjector.injectMembers(selectStrugglesViewModel);
    }

    @Override
    public void inject(EditStrugglesViewModel editStrugglesViewModel) {
      editStrugglesViewModelMembersInjector.injectMembers(editStrugglesViewModel);
    }

    @Override
    public void inject(PrimaryStruggleViewModel primaryStruggleViewModel) {
      primaryStruggleViewModelMembersInjector.injectMembers(primaryStruggleViewModel);
    }

    /**
     * Receives six providers, including SendBirdChatManager and ConversationRepository.
     */
    @Override
    public void inject(SettingsViewModel settingsViewModel) {
      settingsViewModelMembersInjector.injectMembers(settingsViewModel);
    }

    /**
     * Receives the shared SessionHelper besides UserRepository, ServiceGenerator and
     * SharedPreferencesManager.
     */
    @Override
    public void inject(SettingsProfileViewModel settingsProfileViewModel) {
      settingsProfileViewModelMembersInjector.injectMembers(settingsProfileViewModel);
    }

    @Override
    public void inject(SettingsNotificationsViewModel settingsNotificationsViewModel) {
      settingsNotificationsViewModelMembersInjector.injectMembers(settingsNotificationsViewModel);
    }

    /**
     * Receives the outer CommonRepository besides the three usual providers.
     */
    @Override
    public void inject(CheckinViewModel checkinViewModel) {
      checkinViewModelMembersInjector.injectMembers(checkinViewModel);
    }

    /**
     * Receives ServiceGenerator, UserRepository and ActiveCounselingPlanRepository.
     */
    @Override
    public void inject(CounselingActivePlanViewModel counselingActivePlanViewModel) {
      counselingActivePlanViewModelMembersInjector.injectMembers(counselingActivePlanViewModel);
    }

    /**
     * Receives four providers, including the direct-matched repository.
     */
    @Override
    public void inject(CounselingPlansViewModel counselingPlansViewModel) {
      counselingPlansViewModelMembersInjector.injectMembers(counselingPlansViewModel);
    }

    /**
     * Receives only the direct-matched repository.
     */
    @Override
    public void inject(DirectMatchingViewModel directMatchingViewModel) {
      directMatchingViewModelMembersInjector.injectMembers(directMatchingViewModel);
    }

    /**
     * Receives ServiceGenerator, CounselorRepository, the direct-matched repository and
     * CounselingPreferencesRepository.
     */
    @Override
    public void inject(CounselingMatchingViewModel counselingMatchingViewModel) {
      counselingMatchingViewModelMembersInjector.injectMembers(counselingMatchingViewModel);
    }

    /**
     * Receives CounselorRepository and ServiceGenerator.
     */
    @Override
    public void inject(RecommendedCounselorViewModel recommendedCounselorViewModel) {
      recommendedCounselorViewModelMembersInjector.injectMembers(recommendedCounselorViewModel);
    }

    /**
     * Receives seven providers, reaching both chat objects and both counseling repositories.
     */
    @Override
    public void inject(CounselorProfileViewModel counselorProfileViewModel) {
      counselorProfileViewModelMembersInjector.injectMembers(counselorProfileViewModel);
    }

    /**
     * Receives Gson and ServerErrorInterceptor directly, besides ServiceGenerator and
     * UserRepository.
     */
    @Override
    public void inject(CounselingLocationAvailabilityViewModel counselingLocationAvailabilityViewModel) {
      counselingLocationAvailabilityViewModelMembersInjector.injectMembers(counselingLocationAvailabilityViewModel);
    }

    /**
     * No field is set; the no-op injector leaves the view model as passed.
     */
    @Override
    public void inject(ProfileProgressViewModel profileProgressViewModel) {
      MembersInjectors.<ProfileProgressViewModel>noOp().injectMembers(profileProgressViewModel);
    }

    /**
     * No field is set; the no-op injector leaves the view model as passed.
     */
    @Override
    public void inject(UserInformationViewModel userInformationViewModel) {
      MembersInjectors.<UserInformationViewModel>noOp().injectMembers(userInformationViewModel);
    }

    /**
     * Receives only ServiceGenerator.
     */
    @Override
    public void inject(ArchivedCounselorItemViewModel archivedCounselorItemViewModel) {
      archivedCounselorItemViewModelMembersInjector.injectMembers(archivedCounselorItemViewModel);
    }

    @Override
    public void inject(CounselingPreferencesViewModel counselingPreferencesViewModel) {
      counselingPreferencesViewModelMembersInjector.injectMembers(counselingPreferencesViewModel);
    }

    @Override
    public void inject(CounselingAgreementViewModel counselingAgreementViewModel) {
      counselingAgreementViewModelMembersInjector.injectMembers(counselingAgreementViewModel);
    }

    /**
     * No field is set; the no-op injector leaves the view model as passed.
     */
    @Override
    public void inject(UserProgressViewModel userProgressViewModel) {
      MembersInjectors.<UserProgressViewModel>noOp().injectMembers(userProgressViewModel);
    }

    @Override
    public void inject(ProfileViewModel profileViewModel) {
      profileViewModelMembersInjector.injectMembers(profileViewModel);
    }

    /**
     * Receives FeedRepository, the only injector that does, along with six other providers.
     */
    @Override
    public void inject(ProfileFeedViewModel profileFeedViewModel) {
      profileFeedViewModelMembersInjector.injectMembers(profileFeedViewModel);
    }

    @Override
    public void inject(CurrentUserInformationViewModel currentUserInformationViewModel) {
      currentUserInformationViewModelMembersInjector.injectMembers(currentUserInformationViewModel);
    }

    @Override
    public void inject(FriendUserInformationViewModel friendUserInformationViewModel) {
      friendUserInformationViewModelMembersInjector.injectMembers(friendUserInformationViewModel);
    }

    /**
     * Receives ServiceGenerator and the shared Bus.
     */
    @Override
    public void inject(FriendProfileViewModel friendProfileViewModel) {
      friendProfileViewModelMembersInjector.injectMembers(friendProfileViewModel);
    }

    @Override
    public void inject(CancelSubscriptionViewModel cancelSubscriptionViewModel) {
      cancelSubscriptionViewModelMembersInjector.injectMembers(cancelSubscriptionViewModel);
    }

    @Override
    public void inject(FriendsViewModel friendsViewModel) {
      friendsViewModelMembersInjector.injectMembers(friendsViewModel);
    }

    /**
     * Receives the six chat providers shared with the generic and single chat view models.
     */
    @Override
    public void inject(GroupChatViewModel groupChatViewModel) {
      groupChatViewModelMembersInjector.injectMembers(groupChatViewModel);
    }

    /**
     * Receives six providers, including Bus and FriendsInfoRepository.
     */
    @Override
    public void inject(FriendRequestsViewModel friendRequestsViewModel) {
      friendRequestsViewModelMembersInjector.injectMembers(friendRequestsViewModel);
    }

    @Override
    public void inject(ChatSettingsViewModel chatSettingsViewModel) {
      chatSettingsViewModelMembersInjector.injectMembers(chatSettingsViewModel);
    }

    @Override
    public void inject(TriggeredViewModel triggeredViewModel) {
      triggeredViewModelMembersInjector.injectMembers(triggeredViewModel);
    }

    @Override
    public void inject(ChatViewModel chatViewModel) {
      chatViewModelMembersInjector.injectMembers(chatViewModel);
    }

    @Override
    public void inject(SingleChatViewModel singleChatViewModel) {
      singleChatViewModelMembersInjector.injectMembers(singleChatViewModel);
    }

    @Override
    public void inject(CounselorAvailabilityViewModel counselorAvailabilityViewModel) {
      counselorAvailabilityViewModelMembersInjector.injectMembers(counselorAvailabilityViewModel);
    }

    /**
     * No field is set; its activity counterpart is the one that receives providers.
     */
    @Override
    public void inject(CounselorChatSettingsViewModel counselorChatSettingsViewModel) {
      MembersInjectors.<CounselorChatSettingsViewModel>noOp().injectMembers(counselorChatSettingsViewModel);
    }

    /**
     * Receives the six chat providers plus CounselingPreferencesRepository.
     */
    @Override
    public void inject(CounselorChatViewModel counselorChatViewModel) {
      counselorChatViewModelMembersInjector.injectMembers(counselorChatViewModel);
    }

    @Override
    public void inject(CounselingPresentationViewModel counselingPresentationViewModel) {
      counselingPresentationViewModelMembersInjector.injectMembers(counselingPresentationViewModel);
    }

    @Override
    public void inject(RegistrationViewModel registrationViewModel) {
      registrationViewModelMembersInjector.injectMembers(registrationViewModel);
    }

    @Override
    public void inject(SelectAvatarViewModel selectAvatarViewModel) {
      selectAvatarViewModelMembersInjector.injectMembers(selectAvatarViewModel);
    }

    @Override
    public void inject(ProfileInfoViewModel profileInfoViewModel) {
      profileInfoViewModelMembersInjector.injectMembers(profileInfoViewModel);
    }

    @Override
    public void inject(SearchConversationViewModel searchConversationViewModel) {
      searchConversationViewModelMembersInjector.injectMembers(searchConversationViewModel);
    }

    @Override
    public void inject(MonthlyActivityViewModel monthlyActivityViewModel) {
      monthlyActivityViewModelMembersInjector.injectMembers(monthlyActivityViewModel);
    }

    @Override
    public void inject(HabitsViewModel habitsViewModel) {
      habitsViewModelMembersInjector.injectMembers(habitsViewModel);
    }

    @Override
    public void inject(FocusAreaViewModel focusAreaViewModel) {
      focusAreaViewModelMembersInjector.injectMembers(focusAreaViewModel);
    }

    /**
     * Receives SubscriptionRepository and UserRepository.
     */
    @Override
    public void inject(MessageDialog messageDialog) {
      messageDialogMembersInjector.injectMembers(messageDialog);
    }

    /**
     * Receives SharedPreferencesManager, ServiceGenerator, UserRepository and
     * CounselingPreferencesRepository.
     */
    @Override
    public void inject(AnnouncementDialog announcementDialog) {
      announcementDialogMembersInjector.injectMembers(announcementDialog);
    }

    @Override
    public void inject(FeedItemDetailsViewModel feedItemDetailsViewModel) {
      feedItemDetailsViewModelMembersInjector.injectMembers(feedItemDetailsViewModel);
    }

    /**
     * No field is set; the no-op injector leaves the view as passed.
     */
    @Override
    public void inject(UserInformationView userInformationView) {
      MembersInjectors.<UserInformationView>noOp().injectMembers(userInformationView);
    }

    @Override
    public void inject(CounselorCollapsibleCardView counselorCollapsibleCardView) {
      counselorCollapsibleCardViewMembersInjector.injectMembers(counselorCollapsibleCardView);
    }

    /**
     * No field is set; the no-op injector leaves the adapter as passed.
     */
    @Override
    public void inject(GroupChatSettingsAdapter groupChatSettingsAdapter) {
      MembersInjectors.<GroupChatSettingsAdapter>noOp().injectMembers(groupChatSettingsAdapter);
    }

    @Override
    public void inject(InitialConversationViewHolder initialConversationViewHolder) {
      initialConversationViewHolderMembersInjector.injectMembers(initialConversationViewHolder);
    }

    @Override
    public void inject(ConversationViewHolder conversationViewHolder) {
      conversationViewHolderMembersInjector.injectMembers(conversationViewHolder);
    }

    /**
     * Receives ServiceGenerator, UserRepository and SharedPreferencesManager.
     */
    @Override
    public void inject(TodoNotificationManager todoNotificationManager) {
      todoNotificationManagerMembersInjector.injectMembers(todoNotificationManager);
    }

    /**
     * Receives MotivationalMessagesRepository and the shared NotificationManager among five
     * providers.
     */
    @Override
    public void inject(QuoteBroadcastManager quoteBroadcastManager) {
      quoteBroadcastManagerMembersInjector.injectMembers(quoteBroadcastManager);
    }

    /**
     * Receives Bus, FriendsInfoRepository, CounselingPreferencesRepository, NotificationManager
     * and SendBirdChatManager.
     */
    @Override
    public void inject(NotificationService notificationService) {
      notificationServiceMembersInjector.injectMembers(notificationService);
    }

    /**
     * No field is set here; SetbackDetailsViewModel objects handed to SetbackDetailsActivity come
     * from the view model factory instead.
     */
    @Override
    public void inject(SetbackDetailsViewModel setbackDetailsViewModel) {
      MembersInjectors.<SetbackDetailsViewModel>noOp().injectMembers(setbackDetailsViewModel);
    }

    @Override
    public void inject(QuestionViewModel questionViewModel) {
      questionViewModelMembersInjector.injectMembers(questionViewModel);
    }

    @Override
    public void inject(ChooseExpectedResultViewModel chooseExpectedResultViewModel) {
      chooseExpectedResultViewModelMembersInjector.injectMembers(chooseExpectedResultViewModel);
    }

    @Override
    public void inject(ExpectedResultQuestionViewModel expectedResultQuestionViewModel) {
      expectedResultQuestionViewModelMembersInjector.injectMembers(expectedResultQuestionViewModel);
    }

    @Override
    public void inject(ObstacleViewModel obstacleViewModel) {
      obstacleViewModelMembersInjector.injectMembers(obstacleViewModel);
    }

    @Override
    public void inject(GoalMappingProgressViewModel goalMappingProgressViewModel) {
      goalMappingProgressViewModelMembersInjector.injectMembers(goalMappingProgressViewModel);
    }

    @Override
    public void inject(DiscoveriesViewModel discoveriesViewModel) {
      discoveriesViewModelMembersInjector.injectMembers(discoveriesViewModel);
    }

    /**
     * Receives the RSSFeedRepository cached by this subcomponent.
     */
    @Override
    public void inject(RSSFeedViewModel rSSFeedViewModel) {
      rSSFeedViewModelMembersInjector.injectMembers(rSSFeedViewModel);
    }

    /**
     * Receives ServiceGenerator and the same cached RSSFeedRepository.
     */
    @Override
    public void inject(AvailableRSSFeedViewModel availableRSSFeedViewModel) {
      availableRSSFeedViewModelMembersInjector.injectMembers(availableRSSFeedViewModel);
    }

    @Override
    public void inject(RSSFeedItemListViewModel rSSFeedItemListViewModel) {
      rSSFeedItemListViewModelMembersInjector.injectMembers(rSSFeedItemListViewModel);
    }

    @Override
    public void inject(TTIAssessmentViewModel tTIAssessmentViewModel) {
      tTIAssessmentViewModelMembersInjector.injectMembers(tTIAssessmentViewModel);
    }

    @Override
    public void inject(TTIAnalystViewModel tTIAnalystViewModel) {
      tTIAnalystViewModelMembersInjector.injectMembers(tTIAnalystViewModel);
    }

    /**
     * Receives ServiceGenerator, NotificationManager and DBManager, all from the outer component.
     */
    @Override
    public void inject(HabitReminderNotificationManager habitReminderNotificationManager) {
      habitReminderNotificationManagerMembersInjector.injectMembers(habitReminderNotificationManager);
    }
  }

  // Collects the modules before construction; only appModule is stored, and build() refuses to
  // proceed without it.
  public static final class Builder {
    /**
     * Read once by initialize for the Context, DBManager, NotificationManager, ChatManager and
     * SessionHelper factories.
     */
    private AppModule appModule;

    /**
     * Private so callers must go through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Each call builds a separate component with its own cached providers, so calling build()
     * twice gives two independent graphs, for example two different SharedPreferencesManager
     * instances.
     */
    public AppComponent build() {
      // Without appModule(...) first, build() throws IllegalStateException whose message is the
      // AppModule canonical name followed by " must be set".
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Passes itself to the constructor, which reads appModule during initialize and keeps no
      // reference to the Builder afterwards.
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this so calls chain, as in builder().appModule(module).build().
     */
    public Builder appModule(AppModule appModule) {
      // A null argument throws NullPointerException here, before build(), so build() only has to
      // check for the method not being called at all.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Still throws NullPointerException on null; every NetworkModule factory in initialize is
      // created without a module argument.
      Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}

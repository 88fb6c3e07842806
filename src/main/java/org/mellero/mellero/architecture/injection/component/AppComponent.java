/*
 * Declares the application-level Dagger object graph, built from the bindings in AppModule and
 * NetworkModule, with the implementation generated at compile time. Each inject method is a
 * members-injection hook: it fills the @Inject fields and methods of an object that already
 * exists, such as an activity, service or receiver created by Android or a view model, view or
 * adapter the app builds itself. A caller must get a built component and call the matching inject
 * method before reading any injected field. The user subcomponent extends this graph with more
 * bindings.
 */
package org.mellero.mellero.architecture.injection.component;

import dagger.Component;

import org.mellero.mellero.architecture.injection.module.AppModule;
import org.mellero.mellero.architecture.injection.module.NetworkModule;
import org.mellero.mellero.component.CounselingMessageTrackingIntentService;
import org.mellero.mellero.component.notification.DeviceTokenService;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.storage.DataManager;
import org.mellero.mellero.layer.LayerPushReceiver;
import org.mellero.mellero.ui.ServerChangeActivity;
import org.mellero.mellero.ui.authentication.ForgotPasswordActivity;
import org.mellero.mellero.ui.counseling.plan.refund.ReasonViewModel;
import org.mellero.mellero.ui.counseling.plan.refund.RefundViewModel;
import org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorViewModel;
import org.mellero.mellero.ui.main.DailyReminderManager;
import org.mellero.mellero.ui.main.courses.CourseDetailActivity;
import org.mellero.mellero.ui.main.courses.CourseItemDetailActivity;
import org.mellero.mellero.ui.main.courses.CourseWebViewActivity;
import org.mellero.mellero.ui.main.courses.PDFViewerActivity;
import org.mellero.mellero.ui.main.messages.ConversationAdapter;
import org.mellero.mellero.ui.main.messages.chat.ChatSettingsActivity;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatSettingsViewModel;
import org.mellero.mellero.ui.main.messages.selectfriends.StartConversationViewModel;
import org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationViewModel;
import org.mellero.mellero.ui.main.profile.ProfileFeedPlaceholderFragment;
import org.mellero.mellero.ui.main.profile.feed.FeedItemView;
import org.mellero.mellero.ui.main.profile.healthyactivities.SelectHealthyActivitiesViewModel;
import org.mellero.mellero.ui.managefriends.ReportUserSecondViewModel;
import org.mellero.mellero.ui.managefriends.friends.CompleteProfileViewModel;
import org.mellero.mellero.ui.onboarding.CounselingQuestionActivity;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.mellero.mellero.ui.settings.SettingsActivity;
import org.mellero.mellero.ui.settings.affiliates.AffiliateView;
import org.mellero.mellero.ui.settings.promo.PromoCodeViewModel;

/**
 * 1. Knowledge to inject of (AKA "Build a package of Injections defining what can be injected")
 */
@Component(modules = { AppModule.class, NetworkModule.class})
public interface AppComponent {
    // Dagger picks the overload by the declared parameter type, so a subclass passed here only
    // gets the fields this exact type declares. Each new injectable class needs its own overload.
    void inject(CounselingMessageTrackingIntentService service);
    void inject(SubscriptionRepository subscriptionRepository);
    void inject(DataManager dataManager);
    void inject(LayerPushReceiver receiver);
    void inject(ServerChangeActivity activity);
    void inject(ForgotPasswordActivity forgotPasswordActivity);

    // Objects injected this way keep null in their @Inject fields until some code passes them to
    // this method.
    void inject(ReasonViewModel reasonViewModel);

    void inject(RefundViewModel refundViewModel);

    void inject(RequestNewCounselorViewModel model);

    void inject(DailyReminderManager dailyReminderManager);
    void inject(CourseDetailActivity courseDetailActivity);
    void inject(CourseItemDetailActivity courseItemDetailActivity);
    void inject(CourseWebViewActivity courseWebViewActivity);
    // The parameter name differs from its type, but Dagger only looks at the type,
    // DeviceTokenService.
    void inject(DeviceTokenService notificationInstanceIDService);
    void inject(PDFViewerActivity pdfViewerActivity);

    // Passing the same instance again reassigns its fields with whatever the graph provides at
    // that moment, so an unscoped binding yields a fresh object on each call.
    void inject(ConversationAdapter conversationAdapter);
    void inject(ChatSettingsActivity chatSettingsActivity);
    void inject(GroupChatSettingsViewModel groupChatSettingsViewModel);
    void inject(StartConversationViewModel startConversationViewModel);
    void inject(StartGroupConversationViewModel startGroupConversationViewModel);

    void inject(ProfileFeedPlaceholderFragment profileFeedPlaceholderFragment);
    void inject(FeedItemView feedItemView);
    void inject(SelectHealthyActivitiesViewModel selectHealthyActivitiesViewModel);

    void inject(ReportUserSecondViewModel reportUserSecondViewModel);
    void inject(CompleteProfileViewModel completeProfileViewModel);

    void inject(CounselingQuestionActivity counselingQuestionActivity);
    void inject(OnboardingActivity onboardingActivity);
    void inject(SettingsActivity settingsActivity);

    void inject(AffiliateView affiliateView);
    void inject(PromoCodeViewModel promoCodeViewModel);

    // Each call returns a new subcomponent instance that can use every binding of this graph plus
    // its own. Anything it scopes lives only as long as the caller keeps that instance.
    UserComponent createUserSubComponent();
}

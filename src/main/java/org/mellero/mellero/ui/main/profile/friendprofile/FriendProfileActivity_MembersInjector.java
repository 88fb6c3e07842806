/*
 * Dagger members injector for FriendProfileActivity that fills nine fields from nine providers.
 * create and the constructor only store the providers. injectMembers rejects a null instance, then
 * asks each provider for a value and assigns it. The static inject helpers each set one field from
 * a given provider, for callers that inject fields one at a time.
 */
package org.mellero.mellero.ui.main.profile.friendprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.feed.FeedService;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendProfileActivity_MembersInjector implements MembersInjector<FriendProfileActivity> {
  // Each provider is stored as given and queried only when injection runs, so values are obtained
  // per injection rather than when this injector is built.
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<SendBirdChatManager> chatManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FriendsInfoRepository> friendsInfoRepositoryProvider;

  // Every parameter has a different type, so passing them in the wrong order fails to compile.
  public FriendProfileActivity_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<SendBirdChatManager> chatManagerProvider, Provider<Bus> busProvider,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.busProvider = busProvider;
    this.friendsInfoRepositoryProvider = friendsInfoRepositoryProvider;
  }

  // Static factory that only calls the constructor with the same nine providers in the same order.
  public static MembersInjector<FriendProfileActivity> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<SendBirdChatManager> chatManagerProvider, Provider<Bus> busProvider,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
    return new FriendProfileActivity_MembersInjector(serviceGeneratorProvider, feedServiceProvider, sharedPreferencesManagerProvider, userRepositoryProvider, subscriptionRepositoryProvider, conversationRepositoryProvider, chatManagerProvider, busProvider, friendsInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(FriendProfileActivity instance) {
    // The check fails fast with a clear message before any provider is touched, so a null instance
    // causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order by direct assignment, so each must be visible from this
    // package. If a provider throws, the fields before it are already set and the rest stay
    // unassigned.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.feedService = feedServiceProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
    instance.conversationRepository = conversationRepositoryProvider.get();
    instance.chatManager = chatManagerProvider.get();
    instance.bus = busProvider.get();
    instance.friendsInfoRepository = friendsInfoRepositoryProvider.get();
  }

  // Unlike injectMembers, the static helpers do no null check, so a null instance fails with
  // NullPointerException at the field write.
  public static void injectServiceGenerator(FriendProfileActivity instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectFeedService(FriendProfileActivity instance,
      Provider<FeedService> feedServiceProvider) {
    instance.feedService = feedServiceProvider.get();
  }

  // This helper and injectMembers write the same field, so calling both replaces the first value
  // with the result of a second get().
  public static void injectSharedPreferencesManager(FriendProfileActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectUserRepository(FriendProfileActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectSubscriptionRepository(FriendProfileActivity instance,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
  }

  public static void injectConversationRepository(FriendProfileActivity instance,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    instance.conversationRepository = conversationRepositoryProvider.get();
  }

  // Lets chatManager be set from its provider without touching the other eight fields.
  public static void injectChatManager(FriendProfileActivity instance,
      Provider<SendBirdChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }

  public static void injectBus(FriendProfileActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  // Last of the nine helpers; together they cover every field that injectMembers assigns, one
  // helper per field.
  public static void injectFriendsInfoRepository(FriendProfileActivity instance,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
    instance.friendsInfoRepository = friendsInfoRepositoryProvider.get();
  }
}

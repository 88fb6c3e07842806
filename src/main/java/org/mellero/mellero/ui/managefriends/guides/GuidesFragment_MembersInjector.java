/*
 * Sets the injected fields of a GuidesFragment from four providers. The chat manager is set
 * through the base fragment's injector, and the service generator, subscription repository and
 * mentors repository are set directly. Each injectMembers call asks every provider for a value.
 * The static inject methods each set one field from its provider.
 */
package org.mellero.mellero.ui.managefriends.guides;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.MentorsRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.SwipeRefreshStateFragment_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class GuidesFragment_MembersInjector implements MembersInjector<GuidesFragment> {
  private final Provider<SendBirdChatManager> chatManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<MentorsRepository> mentorsRepositoryProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public GuidesFragment_MembersInjector(Provider<SendBirdChatManager> chatManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MentorsRepository> mentorsRepositoryProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.mentorsRepositoryProvider = mentorsRepositoryProvider;
  }

  public static MembersInjector<GuidesFragment> create(
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MentorsRepository> mentorsRepositoryProvider) {
    return new GuidesFragment_MembersInjector(chatManagerProvider, serviceGeneratorProvider, subscriptionRepositoryProvider, mentorsRepositoryProvider);
  }

  @Override
  public void injectMembers(GuidesFragment instance) {
    // Fails at once on null, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, then this class's three fields.
    SwipeRefreshStateFragment_MembersInjector.injectChatManager(instance, chatManagerProvider);
    // Writing the field directly needs it to be visible from this package, which is why those
    // fields in GuidesFragment are not private.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
    instance.mentorsRepository = mentorsRepositoryProvider.get();
  }

  public static void injectServiceGenerator(GuidesFragment instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSubscriptionRepository(GuidesFragment instance,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
  }

  public static void injectMentorsRepository(GuidesFragment instance,
      Provider<MentorsRepository> mentorsRepositoryProvider) {
    instance.mentorsRepository = mentorsRepositoryProvider.get();
  }
}

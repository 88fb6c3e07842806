/*
 * Provides the three injected fields of StartGroupConversationViewModel, its ServiceGenerator,
 * SharedPreferencesManager and ConversationRepository, each from its own Provider. injectMembers
 * sets all three fields on one instance, the static inject methods each set a single field, and
 * create is a static way to build the injector. The view model reads serviceGenerator and
 * sharedPreferencesManager in searchFriend, so injection has to happen before its first search.
 */
package org.mellero.mellero.ui.main.messages.selectfriends;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartGroupConversationViewModel_MembersInjector implements MembersInjector<StartGroupConversationViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public StartGroupConversationViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  public static MembersInjector<StartGroupConversationViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new StartGroupConversationViewModel_MembersInjector(
        serviceGeneratorProvider, sharedPreferencesManagerProvider, conversationRepositoryProvider);
  }

  @Override
  public void injectMembers(StartGroupConversationViewModel instance) {
    // A null instance throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Three separate get() calls are made in declaration order; the scoping of each provider
    // decides whether instances are shared across view models.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.conversationRepository = conversationRepositoryProvider.get();
  }

  // Each of the three static methods below sets just its own field and leaves the other two alone.
  public static void injectServiceGenerator(StartGroupConversationViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(StartGroupConversationViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectConversationRepository(StartGroupConversationViewModel instance,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    instance.conversationRepository = conversationRepositoryProvider.get();
  }
}

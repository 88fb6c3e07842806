/*
 * Fills the five injectable fields of a CompleteProfileViewModel from Dagger providers. The
 * constructor or create stores one provider per dependency. injectMembers later calls get on each
 * provider in a fixed order and writes each result into the matching field of the target. The
 * static inject methods each set one field from a given provider, for callers that need a single
 * dependency. Values are fetched at injection time, not when the injector is built, so the
 * providers decide whether instances are shared or fresh.
 */
package org.mellero.mellero.ui.managefriends.friends;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.shared.ChatManager;
import org.mellero.mellero.util.SessionHelper;

/**
 * Holds providers only; nothing is resolved until injectMembers or one of the static inject
 * methods runs.
 */
public final class CompleteProfileViewModel_MembersInjector implements MembersInjector<CompleteProfileViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  /**
   * The providers are stored as given, with no null checks, so a null provider fails only when
   * injection asks it for a value.
   */
  public CompleteProfileViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it calls no provider.
   */
  public static MembersInjector<CompleteProfileViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new CompleteProfileViewModel_MembersInjector(serviceGeneratorProvider, sharedPreferencesManagerProvider, chatManagerProvider, conversationRepositoryProvider, sessionHelperProvider);
  }

  @Override
  public void injectMembers(CompleteProfileViewModel instance) {
    // A null target fails fast here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order, so if a provider throws, the fields before it are already
    // set and the ones after it keep their previous values.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.chatManager = chatManagerProvider.get();
    instance.conversationRepository = conversationRepositoryProvider.get();
    instance.sessionHelper = sessionHelperProvider.get();
  }

  /**
   * Sets only serviceGenerator and leaves the other four fields untouched; the sibling methods
   * below follow the same single-field pattern.
   */
  public static void injectServiceGenerator(CompleteProfileViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(CompleteProfileViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectChatManager(CompleteProfileViewModel instance,
      Provider<ChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }

  public static void injectConversationRepository(CompleteProfileViewModel instance,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    instance.conversationRepository = conversationRepositoryProvider.get();
  }

  public static void injectSessionHelper(CompleteProfileViewModel instance,
      Provider<SessionHelper> sessionHelperProvider) {
    instance.sessionHelper = sessionHelperProvider.get();
  }
}

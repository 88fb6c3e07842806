/*
 * Fills the four injected fields of CounselingPlansActivity from providers. injectMembers takes
 * one instance from each provider and writes it straight into the matching package-visible field.
 * The static inject methods do the same for one field at a time, leaving the other fields
 * untouched.
 */
package org.mellero.mellero.ui.counseling.payment.plans;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.shared.ChatManager;

/**
 * Holds providers rather than instances, so each injectMembers call asks every provider again;
 * whether that yields a new object depends on the provider.
 */
public final class CounselingPlansActivity_MembersInjector implements MembersInjector<CounselingPlansActivity> {
  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public CounselingPlansActivity_MembersInjector(Provider<ChatManager> chatManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public void injectMembers(CounselingPlansActivity instance) {
    // A null target fails at once with an explicit message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.chatManager = chatManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Static factory that does the same as calling the constructor with the four providers.
   */
  public static MembersInjector<CounselingPlansActivity> create(
      Provider<ChatManager> chatManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new CounselingPlansActivity_MembersInjector(chatManagerProvider, userRepositoryProvider,
        sharedPreferencesManagerProvider, serviceGeneratorProvider);
  }

  /**
   * Calls get on the provider once and assigns the result, leaving the other three fields
   * unchanged.
   */
  public static void injectChatManager(CounselingPlansActivity instance,
      Provider<ChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }

  public static void injectUserRepository(CounselingPlansActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectSharedPreferencesManager(CounselingPlansActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectServiceGenerator(CounselingPlansActivity instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}

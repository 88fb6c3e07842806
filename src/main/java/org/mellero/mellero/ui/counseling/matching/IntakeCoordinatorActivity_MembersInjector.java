/*
 * Sets the six injected fields of IntakeCoordinatorActivity through Dagger's member injection: the
 * counselor, preferences, user and direct-matching repositories, the SendBird chat manager and the
 * service generator. Providers are stored at construction, and create() takes them in the same
 * order. injectMembers checks for a null instance and then calls each provider's get() exactly
 * once. Unlike the injectors for the other two activities, this one has no static per-field inject
 * methods.
 */
package org.mellero.mellero.ui.counseling.matching;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.CounselorRepository;
import org.mellero.mellero.data.repositiories.DirectMatchedCounselorRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class IntakeCoordinatorActivity_MembersInjector implements MembersInjector<IntakeCoordinatorActivity> {
  private final Provider<CounselorRepository> counselorRepositoryProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SendBirdChatManager> sendBirdChatManagerProvider;

  /**
   * Its type is DirectMatchedCounselorRepository, but it fills the activity field named
   * directMatchingRepository.
   */
  private final Provider<DirectMatchedCounselorRepository> directMatchingRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  /**
   * The six parameters must arrive in this exact order. Each has a distinct generic type, so a
   * swap fails to compile rather than injecting the wrong object.
   */
  public IntakeCoordinatorActivity_MembersInjector(
      Provider<CounselorRepository> counselorRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SendBirdChatManager> sendBirdChatManagerProvider,
      Provider<DirectMatchedCounselorRepository> directMatchingRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.counselorRepositoryProvider = counselorRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sendBirdChatManagerProvider = sendBirdChatManagerProvider;
    this.directMatchingRepositoryProvider = directMatchingRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<IntakeCoordinatorActivity> create(
      Provider<CounselorRepository> counselorRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SendBirdChatManager> sendBirdChatManagerProvider,
      Provider<DirectMatchedCounselorRepository> directMatchingRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new IntakeCoordinatorActivity_MembersInjector(
        counselorRepositoryProvider,
        counselingPreferencesRepositoryProvider,
        userRepositoryProvider,
        sendBirdChatManagerProvider,
        directMatchingRepositoryProvider,
        serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(IntakeCoordinatorActivity instance) {
    // Rejects a null target before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may return a shared or a fresh instance depending on the binding's scope. The
    // fields must be non-private and visible from this package for these direct writes to compile.
    instance.counselorRepository = counselorRepositoryProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.sendBirdChatManager = sendBirdChatManagerProvider.get();
    instance.directMatchingRepository = directMatchingRepositoryProvider.get();
    // The last of the six assignments; after it returns, every injected field on the activity is
    // set.
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}

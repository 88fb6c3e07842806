/*
 * Fills the four injected fields of CounselingAgreementViewModel from javax.inject providers.
 * create and the constructor capture one provider per field. injectMembers then calls get on each
 * provider and assigns the result directly, which works because the fields are package-private and
 * this class shares their package. The static inject methods set one field at a time for callers
 * that need only that field.
 */
package org.mellero.mellero.ui.counseling.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class CounselingAgreementViewModel_MembersInjector implements MembersInjector<CounselingAgreementViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  /**
   * Providers are only stored here, so no dependency is obtained until an inject method runs.
   */
  public CounselingAgreementViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  public static MembersInjector<CounselingAgreementViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new CounselingAgreementViewModel_MembersInjector(serviceGeneratorProvider, userRepositoryProvider, conversationRepositoryProvider, counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselingAgreementViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.conversationRepository = conversationRepositoryProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  /**
   * These static helpers have no explicit null check, so a null instance throws
   * NullPointerException at the assignment rather than with the message used by injectMembers.
   */
  public static void injectServiceGenerator(CounselingAgreementViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectUserRepository(CounselingAgreementViewModel instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectConversationRepository(CounselingAgreementViewModel instance,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    instance.conversationRepository = conversationRepositoryProvider.get();
  }

  public static void injectCounselingPreferencesRepository(CounselingAgreementViewModel instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}

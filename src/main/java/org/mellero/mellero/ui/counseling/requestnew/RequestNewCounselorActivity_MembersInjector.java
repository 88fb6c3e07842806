/*
 * Dagger members injector for RequestNewCounselorActivity that sets its three injected repository
 * fields. Providers are stored at construction and resolved in injectMembers. The static inject
 * methods each set one field from a provider passed on the call.
 */
package org.mellero.mellero.ui.counseling.requestnew;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;

public final class RequestNewCounselorActivity_MembersInjector implements MembersInjector<RequestNewCounselorActivity> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;
  /**
   * The three providers are stored unchanged and nothing is resolved until injection, so building
   * the injector never touches the repositories.
   */
  public RequestNewCounselorActivity_MembersInjector(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }
  public static MembersInjector<RequestNewCounselorActivity> create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new RequestNewCounselorActivity_MembersInjector(conversationRepositoryProvider, userRepositoryProvider, counselingPreferencesRepositoryProvider);
  }
  @Override
  public void injectMembers(RequestNewCounselorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow field order, and each provider is asked once per injection, so every
    // activity instance gets whatever its provider returns at that moment.
    instance.conversationRepository = conversationRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
  /**
   * These static helpers fill a single field each and skip the null check, so a null instance
   * fails with a plain NullPointerException on the assignment rather than the descriptive one
   * above.
   */
  public static void injectConversationRepository(RequestNewCounselorActivity instance,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    instance.conversationRepository = conversationRepositoryProvider.get();
  }
  public static void injectUserRepository(RequestNewCounselorActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
  public static void injectCounselingPreferencesRepository(RequestNewCounselorActivity instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}

/*
 * Fills the three repository fields of a CancelSubscriptionActivity from Dagger providers. The
 * providers are captured once, through the constructor or the static create factory, and are read
 * only when injectMembers runs on a given activity instance. The activity's fields are assigned
 * directly, so they must be reachable from this package.
 */
package org.mellero.mellero.ui.counseling.subscription.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ActiveCounselingPlanRepository;
import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;

public final class CancelSubscriptionActivity_MembersInjector implements MembersInjector<CancelSubscriptionActivity> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  private final Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider;

  public CancelSubscriptionActivity_MembersInjector(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
    this.activeCounselingPlanRepositoryProvider = activeCounselingPlanRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as the MembersInjector
   * interface so callers need not name this class.
   */
  public static MembersInjector<CancelSubscriptionActivity> create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<ActiveCounselingPlanRepository> activeCounselingPlanRepositoryProvider) {
    return new CancelSubscriptionActivity_MembersInjector(conversationRepositoryProvider, counselingPreferencesRepositoryProvider, activeCounselingPlanRepositoryProvider);
  }

  /**
   * A null target fails fast with a NullPointerException before any provider is asked for a value.
   * Otherwise each provider is asked once per call, in declaration order.
   */
  @Override
  public void injectMembers(CancelSubscriptionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values come from get() on every injection, not once at construction, so injecting two
    // activities calls each provider twice; whether they receive the same object is up to the
    // provider.
    instance.conversationRepository = conversationRepositoryProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
    instance.activeCounselingPlanRepository = activeCounselingPlanRepositoryProvider.get();
  }
}

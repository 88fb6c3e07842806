/*
 * Dagger members injector that sets the two package-private @Inject fields of
 * MotivationalMessagesActivity, the affiliate repository and the preferences manager, from their
 * providers. injectMembers fills both at once and rejects a null target, while each static helper
 * sets one field from its own provider.
 */
package org.mellero.mellero.ui.settings.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.AffiliateRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class MotivationalMessagesActivity_MembersInjector implements MembersInjector<MotivationalMessagesActivity> {
  private final Provider<AffiliateRepository> affiliateRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public MotivationalMessagesActivity_MembersInjector(
      Provider<AffiliateRepository> affiliateRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.affiliateRepositoryProvider = affiliateRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<MotivationalMessagesActivity> create(
      Provider<AffiliateRepository> affiliateRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new MotivationalMessagesActivity_MembersInjector(
        affiliateRepositoryProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(MotivationalMessagesActivity instance) {
    // Fails fast with a message rather than letting a field assignment throw a bare
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the instance's scope decides whether the same object
    // comes back.
    instance.affiliateRepository = affiliateRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * Sets just the repository field, for callers that inject fields one at a time.
   */
  public static void injectAffiliateRepository(
      MotivationalMessagesActivity instance,
      Provider<AffiliateRepository> affiliateRepositoryProvider) {
    instance.affiliateRepository = affiliateRepositoryProvider.get();
  }

  public static void injectSharedPreferencesManager(
      MotivationalMessagesActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

/*
 * Supplies AffiliateView's single @Inject field, sharedPreferencesManager, from a stored Provider.
 * injectMembers checks for a null view, then calls get once per call. The static
 * injectSharedPreferencesManager writes the same field without that check. The field must be set
 * before AffiliateView's switch listener runs, since the listener reads it.
 */
package org.mellero.mellero.ui.settings.affiliates;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class AffiliateView_MembersInjector implements MembersInjector<AffiliateView> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public AffiliateView_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<AffiliateView> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AffiliateView_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(AffiliateView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectSharedPreferencesManager(AffiliateView instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

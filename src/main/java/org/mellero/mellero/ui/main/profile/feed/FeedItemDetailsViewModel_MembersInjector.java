/*
 * Sets the sharedPreferencesManager field of FeedItemDetailsViewModel from a provider. This
 * happens either through injectMembers, which throws a NullPointerException for a null instance,
 * or through the static method, which has no such check. Each call takes a fresh get() from the
 * provider.
 */
package org.mellero.mellero.ui.main.profile.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class FeedItemDetailsViewModel_MembersInjector
    implements MembersInjector<FeedItemDetailsViewModel> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public FeedItemDetailsViewModel_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<FeedItemDetailsViewModel> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new FeedItemDetailsViewModel_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(FeedItemDetailsViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectSharedPreferencesManager(
      FeedItemDetailsViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

/*
 * Dagger members injector that sets the sharedPreferencesManager field of an existing FeedItemView
 * from a provider; create only wraps the provider, and injectMembers does the assignment.
 */
package org.mellero.mellero.ui.main.profile.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedItemView_MembersInjector implements MembersInjector<FeedItemView> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public FeedItemView_MembersInjector(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<FeedItemView> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new FeedItemView_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(FeedItemView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether views share one manager depends on the
    // provider's scope. The field must not be private, or this same-package assignment would not
    // compile.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

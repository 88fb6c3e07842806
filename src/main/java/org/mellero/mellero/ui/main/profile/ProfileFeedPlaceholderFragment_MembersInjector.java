/*
 * Sets a ProfileFeedPlaceholderFragment's service generator and shared preferences manager fields
 * from two providers held since construction. injectMembers rejects a null fragment and then
 * fetches one value from each provider, service generator first, on every call.
 */
package org.mellero.mellero.ui.main.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class ProfileFeedPlaceholderFragment_MembersInjector implements MembersInjector<ProfileFeedPlaceholderFragment> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ProfileFeedPlaceholderFragment_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<ProfileFeedPlaceholderFragment> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ProfileFeedPlaceholderFragment_MembersInjector(serviceGeneratorProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(ProfileFeedPlaceholderFragment instance) {
    // A null fragment throws before either provider is asked, so no value is built without a
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again rather than reusing an earlier value.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

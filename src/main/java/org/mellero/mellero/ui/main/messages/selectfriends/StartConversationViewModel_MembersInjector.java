/*
 * Sets the ServiceGenerator and SharedPreferencesManager fields of an already constructed
 * StartConversationViewModel from two Providers. injectMembers fills both fields at once, while
 * the static inject methods set one field each from the provider they are given. The view model
 * needs both fields before its first search, which its own constructor starts.
 */
package org.mellero.mellero.ui.main.messages.selectfriends;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartConversationViewModel_MembersInjector implements MembersInjector<StartConversationViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public StartConversationViewModel_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<StartConversationViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new StartConversationViewModel_MembersInjector(
        serviceGeneratorProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(StartConversationViewModel instance) {
    // Rejecting null up front gives a clear message instead of an error on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, made in declaration order, so a provider that throws
    // leaves the later field unset.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  // Sets only serviceGenerator and leaves sharedPreferencesManager as it was; unlike injectMembers
  // it has no explicit null check.
  public static void injectServiceGenerator(StartConversationViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(StartConversationViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

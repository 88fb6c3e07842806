/*
 * Fills the three injected fields of a SelectAvatarActivity from providers kept since
 * construction. injectMembers takes one value from each provider on every call and writes it
 * straight into the activity's package-private fields. The static inject methods each set a single
 * field. The activity's onCreate calls its component's inject before it first reads
 * sharedPreferencesManager, so these fields are set by then.
 */
package org.mellero.mellero.ui.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class SelectAvatarActivity_MembersInjector implements MembersInjector<SelectAvatarActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  /**
   * The providers are only stored here; values are fetched when injection runs.
   */
  public SelectAvatarActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  /**
   * Returns a new injector that wraps the same three providers.
   */
  public static MembersInjector<SelectAvatarActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new SelectAvatarActivity_MembersInjector(
        sharedPreferencesManagerProvider, userRepositoryProvider, serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(SelectAvatarActivity instance) {
    // Null is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works only because this class shares the activity's package.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(
      SelectAvatarActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectUserRepository(
      SelectAvatarActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectServiceGenerator(
      SelectAvatarActivity instance, Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}

/*
 * Dagger-generated members injector that sets the four @Inject fields of ProfileInfoViewModel from
 * stored providers. It has no static per-field helpers, so injectMembers resolves each provider
 * itself and assigns the fields directly.
 */
package org.mellero.mellero.ui.settings.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.util.SessionHelper;

public final class ProfileInfoViewModel_MembersInjector implements MembersInjector<ProfileInfoViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  /**
   * Providers are kept unresolved until injectMembers runs.
   */
  public ProfileInfoViewModel_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  public static MembersInjector<ProfileInfoViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new ProfileInfoViewModel_MembersInjector(serviceGeneratorProvider, sharedPreferencesManagerProvider, userRepositoryProvider, sessionHelperProvider);
  }

  @Override
  public void injectMembers(ProfileInfoViewModel instance) {
    // A null view model is rejected before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow the provider order, with one get per field per injection, so a provider
    // that throws leaves the later fields unset.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.sessionHelper = sessionHelperProvider.get();
  }
}

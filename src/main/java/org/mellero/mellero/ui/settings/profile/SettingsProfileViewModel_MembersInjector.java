/*
 * Fills the four @Inject fields of SettingsProfileViewModel: user repository, service generator,
 * shared preferences manager and session helper. It holds one Provider per field. injectMembers
 * rejects a null target, then calls get() on each provider in turn and writes the result straight
 * to the package-private field. The static create factory only forwards to the constructor. Each
 * static inject method sets a single field from a provider passed in, leaving the other fields as
 * they were. Because the view model reads sharedPreferencesManager and userRepository right after
 * injecting itself, those two fields must be filled by then.
 */
package org.mellero.mellero.ui.settings.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.util.SessionHelper;

public final class SettingsProfileViewModel_MembersInjector implements MembersInjector<SettingsProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  /**
   * The providers are stored as given and used on every injectMembers call; nothing is fetched
   * from them at construction.
   */
  public SettingsProfileViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  public static MembersInjector<SettingsProfileViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new SettingsProfileViewModel_MembersInjector(
        userRepositoryProvider,
        serviceGeneratorProvider,
        sharedPreferencesManagerProvider,
        sessionHelperProvider);
  }

  @Override
  public void injectMembers(SettingsProfileViewModel instance) {
    // A null target fails here, before any provider's get() runs, so a rejected call leaves no
    // provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in a fixed order, and each get() result is written as returned, without a
    // null check.
    instance.userRepository = userRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.sessionHelper = sessionHelperProvider.get();
  }

  /**
   * Sets only userRepository; the view model's other injected fields keep whatever they held
   * before.
   */
  public static void injectUserRepository(
      SettingsProfileViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectServiceGenerator(
      SettingsProfileViewModel instance, Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(
      SettingsProfileViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectSessionHelper(
      SettingsProfileViewModel instance, Provider<SessionHelper> sessionHelperProvider) {
    instance.sessionHelper = sessionHelperProvider.get();
  }
}

/*
 * Dagger-generated members injector that fills the three @Inject fields of
 * SettingsNotificationsViewModel from stored providers. It can set all fields at once through
 * injectMembers, or one field at a time through the static helpers.
 */
package org.mellero.mellero.ui.settings.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class SettingsNotificationsViewModel_MembersInjector implements MembersInjector<SettingsNotificationsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Providers are stored unresolved, and get is called only when injection runs.
   */
  public SettingsNotificationsViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<SettingsNotificationsViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SettingsNotificationsViewModel_MembersInjector(userRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SettingsNotificationsViewModel instance) {
    // A null instance is rejected before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, so a provider that throws leaves the later fields
    // unset.
    injectUserRepository(instance, userRepositoryProvider);
    injectServiceGenerator(instance, serviceGeneratorProvider);
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider);
  }

  /**
   * Each helper resolves one provider and writes the package-visible field directly, so it works
   * without the other two.
   */
  public static void injectUserRepository(SettingsNotificationsViewModel instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectServiceGenerator(SettingsNotificationsViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(SettingsNotificationsViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

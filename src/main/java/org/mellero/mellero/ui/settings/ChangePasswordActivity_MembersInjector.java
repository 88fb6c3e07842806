/*
 * Dagger members injector for ChangePasswordActivity. It holds one provider for each injected
 * field, and injectMembers asks each provider for a value and writes it into the activity's
 * package-visible field. The static create method builds an injector from the three providers. The
 * static inject methods set one field each without needing an injector instance.
 */
package org.mellero.mellero.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChangePasswordActivity_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ChangePasswordActivity_MembersInjector(serviceGeneratorProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // A null activity fails at once with a NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order serviceGenerator, sharedPreferencesManager, userRepository, with
    // one get call on each provider per injection.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Each static helper assigns one field from its provider, for callers that inject fields one at
   * a time.
   */
  public static void injectServiceGenerator(ChangePasswordActivity instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(ChangePasswordActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectUserRepository(ChangePasswordActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}

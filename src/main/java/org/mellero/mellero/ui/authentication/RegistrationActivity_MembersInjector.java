/*
 * Fills RegistrationActivity's three injected fields (ServiceGenerator, UserRepository and
 * SharedPreferencesManager) from providers supplied once to the constructor or create.
 * injectMembers throws NullPointerException for a null activity before touching any provider. It
 * then calls get once per provider and writes each result straight into the package-private field.
 * Each static method sets one field the same way without a null check, so a null instance fails at
 * the field access.
 */
package org.mellero.mellero.ui.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  /**
   * Providers are held instead of values, so each injection asks them again.
   */
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public RegistrationActivity_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new RegistrationActivity_MembersInjector(serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, with one get call per provider per injection.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectServiceGenerator(RegistrationActivity instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectUserRepository(RegistrationActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectSharedPreferencesManager(RegistrationActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

/*
 * Dagger members injector that fills the three injected fields of LauncherActivity. The create
 * factory wraps the providers, and injectMembers calls get on each provider at the moment of
 * injection, so each call receives whatever the provider hands out then rather than a value cached
 * when the injector was built.
 */
package org.mellero.mellero.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LauncherActivity_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LauncherActivity_MembersInjector(serviceGeneratorProvider, sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // A null target is rejected up front, before any provider is touched, so no provider is asked
    // for an instance that would then be discarded.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; a provider that throws leaves the fields after it
    // unset.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }
}

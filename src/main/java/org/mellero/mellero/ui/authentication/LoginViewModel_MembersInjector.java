/*
 * Fills LoginViewModel's two injected fields from providers held since construction. injectMembers
 * rejects a null target with NullPointerException, then calls get once on each provider and
 * assigns the result directly to the package-private field. A provider that returns new objects
 * therefore gives each injection fresh ones. The static inject methods set a single field the same
 * way.
 */
package org.mellero.mellero.ui.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public LoginViewModel_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new LoginViewModel_MembersInjector(serviceGeneratorProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Checked first, so no provider is called for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectServiceGenerator(LoginViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(LoginViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

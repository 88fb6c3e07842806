/*
 * Assigns the three @Inject fields of PrimaryStruggleViewModel from providers. injectMembers reads
 * each provider once per call and sets all three fields, while the static methods set one field
 * each from a given provider. The view model's constructor asks its user component to inject it
 * before calling userRepository.getUser, so the repository field must be set by then. A null view
 * model is rejected before any field is touched.
 */
package org.mellero.mellero.ui.struggle.primary;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class PrimaryStruggleViewModel_MembersInjector
    implements MembersInjector<PrimaryStruggleViewModel> {
  /**
   * Supplies the service factory that savePrimaryStruggle uses to build the user service.
   */
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  /**
   * Supplies the repository used to fetch the user at construction and to store the updated user.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the preferences that provide the current user id for the update request.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Keeps the providers; nothing is fetched from them until injection runs.
   */
  public PrimaryStruggleViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Factory that does the same as the constructor.
   */
  public static MembersInjector<PrimaryStruggleViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new PrimaryStruggleViewModel_MembersInjector(
        serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(PrimaryStruggleViewModel instance) {
    // Fails fast so no provider is read for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get is made on every injection, so whether instances are shared depends on each
    // provider's scope.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * Sets only the service factory field.
   */
  public static void injectServiceGenerator(PrimaryStruggleViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Sets only the repository field.
   */
  public static void injectUserRepository(PrimaryStruggleViewModel instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only the preferences field.
   */
  public static void injectSharedPreferencesManager(PrimaryStruggleViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

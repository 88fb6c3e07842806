/*
 * Dagger member injector that fills the four dependency fields of a CheckinViewModel from
 * Providers given at construction. Callers build it with create or the constructor, then call
 * injectMembers on an existing view model, which takes one value from each provider and writes it
 * straight into the matching field. The fields are assigned directly, so they are reachable from
 * this package. The static inject methods do the same for a single field when only one provider is
 * at hand.
 */
package org.mellero.mellero.ui.main.profile.checkin;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CommonRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class CheckinViewModel_MembersInjector implements MembersInjector<CheckinViewModel> {
  /**
   * Each provider is asked again on every injection, so whether two view models share an instance
   * depends on how the provider is scoped, not on this class.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public CheckinViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Returns a new injector on each call, holding the same four providers the constructor would.
   */
  public static MembersInjector<CheckinViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CheckinViewModel_MembersInjector(
        userRepositoryProvider,
        serviceGeneratorProvider,
        sharedPreferencesManagerProvider,
        commonRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckinViewModel instance) {
    // A null view model fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if a provider throws, the fields before it stay assigned and
    // the ones after it keep their old values.
    instance.userRepository = userRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.commonRepository = commonRepositoryProvider.get();
  }

  /**
   * Sets only the user repository and leaves the other three fields as they were. There is no
   * explicit null check on instance here, so a null instance throws NullPointerException on the
   * field write.
   */
  public static void injectUserRepository(
      CheckinViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectServiceGenerator(
      CheckinViewModel instance, Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(
      CheckinViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectCommonRepository(
      CheckinViewModel instance, Provider<CommonRepository> commonRepositoryProvider) {
    instance.commonRepository = commonRepositoryProvider.get();
  }
}

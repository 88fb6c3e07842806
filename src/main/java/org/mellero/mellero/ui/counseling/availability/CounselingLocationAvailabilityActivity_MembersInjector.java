/*
 * Fills the activity's three @Inject fields from Dagger providers. create and the constructor only
 * store the providers. injectMembers rejects a null target, then asks each provider for a value on
 * every call, so whether instances are shared depends on each provider's own binding. The static
 * inject methods set one field each from a given provider.
 */
package org.mellero.mellero.ui.counseling.availability;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class CounselingLocationAvailabilityActivity_MembersInjector
    implements MembersInjector<CounselingLocationAvailabilityActivity> {
  /**
   * Held as providers so values are fetched at injection time, not when the injector is built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  public CounselingLocationAvailabilityActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  /**
   * Factory with the same argument order as the constructor.
   */
  public static MembersInjector<CounselingLocationAvailabilityActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new CounselingLocationAvailabilityActivity_MembersInjector(
        userRepositoryProvider, sharedPreferencesManagerProvider, counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CounselingLocationAvailabilityActivity instance) {
    // A null target fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target fields are package-private, so this class has to share the activity's package to
    // assign them.
    instance.userRepository = userRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  /**
   * Sets only this field from the given provider and leaves the other two untouched.
   */
  public static void injectUserRepository(CounselingLocationAvailabilityActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectSharedPreferencesManager(CounselingLocationAvailabilityActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectCounselingPreferencesRepository(
      CounselingLocationAvailabilityActivity instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}

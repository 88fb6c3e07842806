/*
 * Assigns the two @Inject fields of PrimaryStruggleActivity from providers. injectMembers reads
 * each provider once per call and sets both fields, while the static methods set one field each
 * from a given provider. A null activity is rejected before any field is touched.
 */
package org.mellero.mellero.ui.struggle.primary;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class PrimaryStruggleActivity_MembersInjector
    implements MembersInjector<PrimaryStruggleActivity> {
  /**
   * Supplies the preferences manager that the activity reads when writing the registration status.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Supplies the user repository for the activity's field of the same name.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps the providers; nothing is fetched from them until injection runs.
   */
  public PrimaryStruggleActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Factory that does the same as the constructor.
   */
  public static MembersInjector<PrimaryStruggleActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PrimaryStruggleActivity_MembersInjector(
        sharedPreferencesManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PrimaryStruggleActivity instance) {
    // Fails fast so no provider is read for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get is made on every injection, so whether instances are shared depends on the
    // provider's scope.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only the preferences field, leaving the repository field as it was.
   */
  public static void injectSharedPreferencesManager(PrimaryStruggleActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * Sets only the repository field, leaving the preferences field as it was.
   */
  public static void injectUserRepository(PrimaryStruggleActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}

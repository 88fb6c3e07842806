/*
 * Fills the three injected fields of AssessmentActivity from providers handed in at construction.
 * injectMembers first rejects a null activity with a NullPointerException. It then calls get once
 * on each provider and assigns the result. The static inject methods each set one field from a
 * given provider, and create only wraps the constructor.
 */
package org.mellero.mellero.ui.assessment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class AssessmentActivity_MembersInjector implements MembersInjector<AssessmentActivity> {
  /**
   * One provider per injected field; they are stored once and read on every injection.
   */
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserDetailRepository> userDetailRepositoryProvider;

  public AssessmentActivity_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserDetailRepository> userDetailRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userDetailRepositoryProvider = userDetailRepositoryProvider;
  }

  public static MembersInjector<AssessmentActivity> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserDetailRepository> userDetailRepositoryProvider) {
    return new AssessmentActivity_MembersInjector(
        serviceGeneratorProvider,
        sharedPreferencesManagerProvider,
        userDetailRepositoryProvider);
  }

  @Override
  public void injectMembers(AssessmentActivity instance) {
    // A null activity fails here with a message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, with one provider call each.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.userDetailRepository = userDetailRepositoryProvider.get();
  }

  /**
   * Sets a single field and, unlike injectMembers, does no null check on the instance.
   */
  public static void injectServiceGenerator(AssessmentActivity instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(AssessmentActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectUserDetailRepository(AssessmentActivity instance,
      Provider<UserDetailRepository> userDetailRepositoryProvider) {
    instance.userDetailRepository = userDetailRepositoryProvider.get();
  }
}

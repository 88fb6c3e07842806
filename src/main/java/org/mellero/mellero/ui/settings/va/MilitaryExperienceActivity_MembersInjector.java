/*
 * Fills the two @Inject fields of MilitaryExperienceActivity from Dagger providers. create stores
 * the providers. injectMembers calls get once on each provider per injection and assigns the
 * results. A null activity throws NullPointerException before any field is set. The two static
 * helpers each set a single field from a provider the caller passes in.
 */
package org.mellero.mellero.ui.settings.va;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class MilitaryExperienceActivity_MembersInjector implements MembersInjector<MilitaryExperienceActivity> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MilitaryExperienceActivity_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MilitaryExperienceActivity> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MilitaryExperienceActivity_MembersInjector(serviceGeneratorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MilitaryExperienceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared instance depends on the provider's binding. The fields
    // are package-private, so this class must stay in the activity's package.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectServiceGenerator(MilitaryExperienceActivity instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectUserRepository(MilitaryExperienceActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}

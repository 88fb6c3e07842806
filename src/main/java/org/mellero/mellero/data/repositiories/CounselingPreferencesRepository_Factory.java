package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

/**
 * A Dagger Factory that returns a new CounselingPreferencesRepository on every get(). It builds
 * the instance with the ServiceGenerator its provider yields, then runs the members injector over
 * it before handing it out. create() is a static shorthand for the constructor with the same two
 * arguments.
 */
public final class CounselingPreferencesRepository_Factory
    implements Factory<CounselingPreferencesRepository> {
  private final MembersInjector<CounselingPreferencesRepository>
      counselingPreferencesRepositoryMembersInjector;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public CounselingPreferencesRepository_Factory(
      MembersInjector<CounselingPreferencesRepository>
          counselingPreferencesRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.counselingPreferencesRepositoryMembersInjector =
        counselingPreferencesRepositoryMembersInjector;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public CounselingPreferencesRepository get() {
    // Member injection runs on the fully constructed repository, so anything injected that way is
    // unset while the constructor runs, and the instance is returned only after injection.
    return MembersInjectors.injectMembers(
        counselingPreferencesRepositoryMembersInjector,
        new CounselingPreferencesRepository(serviceGeneratorProvider.get()));
  }

  public static Factory<CounselingPreferencesRepository> create(
      MembersInjector<CounselingPreferencesRepository>
          counselingPreferencesRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new CounselingPreferencesRepository_Factory(
        counselingPreferencesRepositoryMembersInjector, serviceGeneratorProvider);
  }
}

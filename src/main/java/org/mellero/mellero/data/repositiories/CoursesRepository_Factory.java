/*
 * Builds a CoursesRepository for Dagger in two steps. The constructor receives a ServiceGenerator
 * from its provider, then the members injector fills the injectable fields of that new instance.
 * The injected instance is what get returns, so callers never see it before member injection.
 */
package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class CoursesRepository_Factory implements Factory<CoursesRepository> {
  private final MembersInjector<CoursesRepository> coursesRepositoryMembersInjector;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public CoursesRepository_Factory(
      MembersInjector<CoursesRepository> coursesRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.coursesRepositoryMembersInjector = coursesRepositoryMembersInjector;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public CoursesRepository get() {
    // A new repository is created on each get call.
    return MembersInjectors.injectMembers(
        coursesRepositoryMembersInjector,
        new CoursesRepository(serviceGeneratorProvider.get()));
  }

  public static Factory<CoursesRepository> create(
      MembersInjector<CoursesRepository> coursesRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new CoursesRepository_Factory(coursesRepositoryMembersInjector, serviceGeneratorProvider);
  }
}

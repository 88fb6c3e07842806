/*
 * Builds a MentorsRepository for Dagger. Each get() takes a ServiceGenerator from its provider,
 * constructs the repository with it and runs the members injector on the result before returning
 * it. create() and the constructor only store the injector and the provider.
 */
package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class MentorsRepository_Factory implements Factory<MentorsRepository> {
  private final MembersInjector<MentorsRepository> mentorsRepositoryMembersInjector;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public MentorsRepository_Factory(
      MembersInjector<MentorsRepository> mentorsRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.mentorsRepositoryMembersInjector = mentorsRepositoryMembersInjector;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public MentorsRepository get() {
    // Construction happens before member injection, so injected fields are set on an already built
    // object; each call returns a new repository.
    return MembersInjectors.injectMembers(
        mentorsRepositoryMembersInjector, new MentorsRepository(serviceGeneratorProvider.get()));
  }

  public static Factory<MentorsRepository> create(
      MembersInjector<MentorsRepository> mentorsRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new MentorsRepository_Factory(
        mentorsRepositoryMembersInjector, serviceGeneratorProvider);
  }
}

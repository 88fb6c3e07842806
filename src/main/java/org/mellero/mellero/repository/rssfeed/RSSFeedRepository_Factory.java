/*
 * Dagger factory that builds an RSSFeedRepository by calling its constructor with a
 * ServiceGenerator from the provider, then runs the members injector to set the field-injected
 * members. Each get call creates a new instance, and create only wraps the two given providers in
 * a factory.
 */
package org.mellero.mellero.repository.rssfeed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class RSSFeedRepository_Factory implements Factory<RSSFeedRepository> {
  private final MembersInjector<RSSFeedRepository> rSSFeedRepositoryMembersInjector;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public RSSFeedRepository_Factory(
      MembersInjector<RSSFeedRepository> rSSFeedRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.rSSFeedRepositoryMembersInjector = rSSFeedRepositoryMembersInjector;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public RSSFeedRepository get() {
    // Constructor injection comes first and field injection second, so dbManager is set before the
    // instance is returned.
    return MembersInjectors.injectMembers(
        rSSFeedRepositoryMembersInjector,
        new RSSFeedRepository(serviceGeneratorProvider.get()));
  }

  public static Factory<RSSFeedRepository> create(
      MembersInjector<RSSFeedRepository> rSSFeedRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new RSSFeedRepository_Factory(rSSFeedRepositoryMembersInjector, serviceGeneratorProvider);
  }
}

/*
 * Lets Dagger obtain a FeedRepository. Each get constructs a new repository from a
 * ServiceGenerator taken from the provider, and newFeedRepository does the same from a
 * ServiceGenerator passed in directly.
 */
package org.mellero.mellero.data.repositiories;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class FeedRepository_Factory implements Factory<FeedRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public FeedRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public FeedRepository get() {
    // The provider is consulted on every get call.
    return newFeedRepository(serviceGeneratorProvider.get());
  }

  public static Factory<FeedRepository> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new FeedRepository_Factory(serviceGeneratorProvider);
  }

  public static FeedRepository newFeedRepository(ServiceGenerator serviceGenerator) {
    return new FeedRepository(serviceGenerator);
  }
}

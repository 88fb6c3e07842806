/*
 * Adapts NetworkModule.provideFeedService into a Factory. Each get() resolves a ServiceGenerator,
 * asks it for the FeedService, and rejects a null result. The provider method is static, so no
 * module instance is held.
 */
package org.mellero.mellero.architecture.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.feed.FeedService;

public final class NetworkModule_ProvideFeedServiceFactory implements Factory<FeedService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public NetworkModule_ProvideFeedServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public FeedService get() {
    // Re-resolves the generator and re-creates the service on every call. A null service throws
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(NetworkModule.provideFeedService(serviceGeneratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedService> create(Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new NetworkModule_ProvideFeedServiceFactory(serviceGeneratorProvider);
  }

  /** Proxies {@link NetworkModule#provideFeedService(ServiceGenerator)}. */
  public static FeedService proxyProvideFeedService(ServiceGenerator serviceGenerator) {
    // Takes an already-resolved generator and skips the null check that get() applies.
    return NetworkModule.provideFeedService(serviceGenerator);
  }
}

/*
 * Adapts NetworkModule.provideUserService into a Factory. Each get() resolves a ServiceGenerator,
 * asks it for the UserService, and rejects a null result. The provider method is static, so no
 * module instance is held.
 */
package org.mellero.mellero.architecture.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.UserService;

public final class NetworkModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public NetworkModule_ProvideUserServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public UserService get() {
    // Re-resolves the generator and re-creates the service on every call. A null service throws
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(NetworkModule.provideUserService(serviceGeneratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new NetworkModule_ProvideUserServiceFactory(serviceGeneratorProvider);
  }

  /** Proxies {@link NetworkModule#provideUserService(ServiceGenerator)}. */
  public static UserService proxyProvideUserService(ServiceGenerator serviceGenerator) {
    // Takes an already-resolved generator and skips the null check that get() applies.
    return NetworkModule.provideUserService(serviceGenerator);
  }
}

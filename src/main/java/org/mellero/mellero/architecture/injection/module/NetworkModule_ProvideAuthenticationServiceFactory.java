/*
 * Adapts NetworkModule.provideAuthenticationService into a Factory. Each get() resolves a
 * ServiceGenerator from the wrapped provider, asks it for the AuthenticationService, and rejects a
 * null result. No module instance is needed because the provider method is static.
 */
package org.mellero.mellero.architecture.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.authentication.AuthenticationService;

public final class NetworkModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public NetworkModule_ProvideAuthenticationServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public AuthenticationService get() {
    // Nothing is cached, so every call asks the ServiceGenerator provider and createService again.
    // A null service throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(NetworkModule.provideAuthenticationService(serviceGeneratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationService> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new NetworkModule_ProvideAuthenticationServiceFactory(serviceGeneratorProvider);
  }

  /** Proxies {@link NetworkModule#provideAuthenticationService(ServiceGenerator)}. */
  public static AuthenticationService proxyProvideAuthenticationService(
      ServiceGenerator serviceGenerator) {
    // Takes an already-resolved ServiceGenerator and skips the null check that get() applies.
    return NetworkModule.provideAuthenticationService(serviceGenerator);
  }
}

/*
 * Builds a new AffiliateRepository on each get() from the ServiceGenerator supplied by the
 * provider, with no members-injection step.
 */
package org.mellero.mellero.data.repositiories;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class AffiliateRepository_Factory implements Factory<AffiliateRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public AffiliateRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public AffiliateRepository get() {
    return new AffiliateRepository(serviceGeneratorProvider.get());
  }

  /**
   * Static entry point used to wire the factory with its provider.
   */
  public static Factory<AffiliateRepository> create(Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new AffiliateRepository_Factory(serviceGeneratorProvider);
  }
}

package org.mellero.mellero.data.repositiories;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

/**
 * A Dagger Factory that builds a new CommonRepository on each get() from the ServiceGenerator its
 * provider yields at that time. It calls only the public constructor, with no member-injection
 * step, and create() is a static shorthand for the constructor.
 */
public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public CommonRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public CommonRepository get() {
    return new CommonRepository(serviceGeneratorProvider.get());
  }

  public static Factory<CommonRepository> create(Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new CommonRepository_Factory(serviceGeneratorProvider);
  }
}

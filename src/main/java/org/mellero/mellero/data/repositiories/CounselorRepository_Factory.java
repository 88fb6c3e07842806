/*
 * Lets Dagger obtain a CounselorRepository. Each get call takes a ServiceGenerator from the
 * provider and constructs a new repository, while the static newCounselorRepository builds one
 * directly from a given ServiceGenerator.
 */
package org.mellero.mellero.data.repositiories;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class CounselorRepository_Factory implements Factory<CounselorRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public CounselorRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public CounselorRepository get() {
    // The provider is asked on every get, not once at construction.
    return newCounselorRepository(serviceGeneratorProvider.get());
  }

  public static Factory<CounselorRepository> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new CounselorRepository_Factory(serviceGeneratorProvider);
  }

  public static CounselorRepository newCounselorRepository(ServiceGenerator serviceGenerator) {
    return new CounselorRepository(serviceGenerator);
  }
}

/*
 * Sets the single serviceGenerator field of ArchivedCounselorItemViewModel from a provider,
 * assigning it directly because the field is visible within this package.
 */
package org.mellero.mellero.ui.counseling.archived;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class ArchivedCounselorItemViewModel_MembersInjector implements MembersInjector<ArchivedCounselorItemViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ArchivedCounselorItemViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<ArchivedCounselorItemViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ArchivedCounselorItemViewModel_MembersInjector(serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(ArchivedCounselorItemViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}

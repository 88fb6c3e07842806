/*
 * Sets the single ServiceGenerator field of an existing TTIAssessmentViewModel through Dagger's
 * MembersInjector contract. The value comes from the provider passed to the constructor or to
 * create.
 */
package org.mellero.mellero.viewmodel.ttiassessment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class TTIAssessmentViewModel_MembersInjector implements MembersInjector<TTIAssessmentViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public TTIAssessmentViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<TTIAssessmentViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new TTIAssessmentViewModel_MembersInjector(serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(TTIAssessmentViewModel instance) {
    // Rejects a null target with a clear message before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection, so the provider's scope decides whether view models share
    // a generator.
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}

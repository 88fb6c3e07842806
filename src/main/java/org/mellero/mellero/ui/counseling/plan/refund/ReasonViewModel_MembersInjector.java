/*
 * Dagger members injector that assigns a ReasonViewModel's ServiceGenerator field from the
 * provider it was built with.
 */
package org.mellero.mellero.ui.counseling.plan.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class ReasonViewModel_MembersInjector implements MembersInjector<ReasonViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;
  public ReasonViewModel_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }
  public static MembersInjector<ReasonViewModel> create(Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ReasonViewModel_MembersInjector(serviceGeneratorProvider);
  }
  @Override
  public void injectMembers(ReasonViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The null check above runs first, so a null target fails with a clear message before the
    // provider is ever queried.
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}

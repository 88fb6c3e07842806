/*
 * Sets the single injectable ServiceGenerator field of a ReportUserSecondViewModel from a provider
 * held since construction. injectMembers rejects a null target and then calls get() once per
 * injection. The static helper makes the same assignment from a provider passed with each call,
 * without the null check.
 */
package org.mellero.mellero.ui.managefriends;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class ReportUserSecondViewModel_MembersInjector
    implements MembersInjector<ReportUserSecondViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ReportUserSecondViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<ReportUserSecondViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ReportUserSecondViewModel_MembersInjector(serviceGeneratorProvider);
  }

  /**
   * Each call fetches from the provider again, so repeated injection replaces the field with
   * whatever the provider returns at that time.
   */
  @Override
  public void injectMembers(ReportUserSecondViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectServiceGenerator(
      ReportUserSecondViewModel instance, Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}

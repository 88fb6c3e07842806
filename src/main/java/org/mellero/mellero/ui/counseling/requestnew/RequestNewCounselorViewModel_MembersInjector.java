/*
 * Dagger members injector that sets the ServiceGenerator field of RequestNewCounselorViewModel,
 * either through injectMembers with the stored provider or through the static helper with a
 * provider given on each call.
 */
package org.mellero.mellero.ui.counseling.requestnew;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class RequestNewCounselorViewModel_MembersInjector implements MembersInjector<RequestNewCounselorViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;
  public RequestNewCounselorViewModel_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }
  public static MembersInjector<RequestNewCounselorViewModel> create(Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new RequestNewCounselorViewModel_MembersInjector(serviceGeneratorProvider);
  }
  @Override
  public void injectMembers(RequestNewCounselorViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
  /**
   * Unlike injectMembers, this helper does no null check on instance, so a null target fails on
   * the assignment itself.
   */
  public static void injectServiceGenerator(RequestNewCounselorViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}

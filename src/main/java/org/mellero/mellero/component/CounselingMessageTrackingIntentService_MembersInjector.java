/*
 * Fills the service's request-factory field from a provider, one value for each injection.
 * injectMembers rejects a null target before it assigns the field. The static helper assigns
 * straight to the given instance. Both ask the provider afresh on every call.
 */
package org.mellero.mellero.component;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class CounselingMessageTrackingIntentService_MembersInjector implements MembersInjector<CounselingMessageTrackingIntentService> {

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public CounselingMessageTrackingIntentService_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<CounselingMessageTrackingIntentService> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new CounselingMessageTrackingIntentService_MembersInjector(serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(CounselingMessageTrackingIntentService instance) {
    // Guards the field write so a null target fails with a clear message instead of a bare
    // dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Static form of the same assignment for callers that hold their own provider; it skips the null
   * guard.
   */
  public static void injectServiceGenerator(CounselingMessageTrackingIntentService instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}

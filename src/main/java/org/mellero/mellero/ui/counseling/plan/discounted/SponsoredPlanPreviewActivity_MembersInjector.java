/*
 * Dagger members injector that fills the counseling preferences repository field of
 * SponsoredPlanPreviewActivity from a Provider given at construction; create is a static factory
 * that builds the same object.
 */
package org.mellero.mellero.ui.counseling.plan.discounted;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;

public final class SponsoredPlanPreviewActivity_MembersInjector implements MembersInjector<SponsoredPlanPreviewActivity> {
  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;
  public SponsoredPlanPreviewActivity_MembersInjector(Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }
  public static MembersInjector<SponsoredPlanPreviewActivity> create(Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new SponsoredPlanPreviewActivity_MembersInjector(counselingPreferencesRepositoryProvider);
  }
  @Override
  public void injectMembers(SponsoredPlanPreviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injectMembers call, so whether separate activities
    // share one repository depends on the provider's scope, not on this class.
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}

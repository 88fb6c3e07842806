/*
 * Supplies a RecommendedCounselorViewModel with its CounselorRepository and ServiceGenerator from
 * Dagger providers. The instance method injectMembers sets both fields in one call. The two static
 * helpers each set a single field from a provider passed in at call time, so they need no injector
 * instance.
 */
package org.mellero.mellero.ui.counseling.matching;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselorRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class RecommendedCounselorViewModel_MembersInjector implements MembersInjector<RecommendedCounselorViewModel> {
  private final Provider<CounselorRepository> counselorRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public RecommendedCounselorViewModel_MembersInjector(
      Provider<CounselorRepository> counselorRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.counselorRepositoryProvider = counselorRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<RecommendedCounselorViewModel> create(
      Provider<CounselorRepository> counselorRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    // Factory that gives the same result as calling the constructor with the same two providers.
    return new RecommendedCounselorViewModel_MembersInjector(counselorRepositoryProvider, serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(RecommendedCounselorViewModel instance) {
    // Rejects a null target before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.counselorRepository = counselorRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no null check, so a null instance fails with a
   * NullPointerException on the field write.
   */
  public static void injectCounselorRepository(RecommendedCounselorViewModel instance,
      Provider<CounselorRepository> counselorRepositoryProvider) {
    instance.counselorRepository = counselorRepositoryProvider.get();
  }

  public static void injectServiceGenerator(RecommendedCounselorViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}

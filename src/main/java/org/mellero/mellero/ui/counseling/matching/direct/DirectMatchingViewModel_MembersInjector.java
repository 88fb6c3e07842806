/*
 * Supplies DirectMatchingViewModel with its DirectMatchedCounselorRepository by writing straight
 * into that field, so the field must be visible to this package. The provider is kept from
 * construction or create, and each injectMembers call asks it for a value.
 */
package org.mellero.mellero.ui.counseling.matching.direct;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.DirectMatchedCounselorRepository;

public final class DirectMatchingViewModel_MembersInjector implements MembersInjector<DirectMatchingViewModel> {
  private final Provider<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryProvider;

  public DirectMatchingViewModel_MembersInjector(
      Provider<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryProvider) {
    this.directMatchedCounselorRepositoryProvider = directMatchedCounselorRepositoryProvider;
  }

  public static MembersInjector<DirectMatchingViewModel> create(
      Provider<DirectMatchedCounselorRepository> directMatchedCounselorRepositoryProvider) {
    return new DirectMatchingViewModel_MembersInjector(directMatchedCounselorRepositoryProvider);
  }

  @Override
  public void injectMembers(DirectMatchingViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection, so whether two view models share one repository depends on
    // the provider's own scoping.
    instance.directMatchedCounselorRepository = directMatchedCounselorRepositoryProvider.get();
  }
}

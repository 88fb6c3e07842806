/*
 * Fills the userRepository field of an already-built DirectMatchingActivity from a Provider. The
 * constructor or create stores the provider, and each injectMembers call pulls one value from it
 * and assigns it.
 */
package org.mellero.mellero.ui.counseling.matching.direct;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;

public final class DirectMatchingActivity_MembersInjector implements MembersInjector<DirectMatchingActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DirectMatchingActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<DirectMatchingActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DirectMatchingActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(DirectMatchingActivity instance) {
    // A null target fails with a NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
  }
}

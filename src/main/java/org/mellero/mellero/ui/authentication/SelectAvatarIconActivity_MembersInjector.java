/*
 * Assigns SelectAvatarIconActivity's userRepository field from a Provider, either through the
 * MembersInjector instance method or through the static helper.
 */
package org.mellero.mellero.ui.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;

public final class SelectAvatarIconActivity_MembersInjector implements MembersInjector<SelectAvatarIconActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SelectAvatarIconActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SelectAvatarIconActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SelectAvatarIconActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectAvatarIconActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but without the null check, calling get() on the
   * provider each time.
   */
  public static void injectUserRepository(SelectAvatarIconActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}

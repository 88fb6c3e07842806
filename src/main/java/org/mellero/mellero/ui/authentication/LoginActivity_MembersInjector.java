/*
 * A Dagger members injector that fills LoginActivity's userRepository field from a Provider.
 */
package org.mellero.mellero.ui.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LoginActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target raises an exception before the field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so the provider's scope decides whether the repository
    // instance is shared.
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * A static form that sets the same field without needing an injector instance.
   */
  public static void injectUserRepository(LoginActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}

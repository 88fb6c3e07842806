/*
 * Fills UserRepository's injected field after construction by setting dbManager from the provider.
 */
package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.component.DBManager;

public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<DBManager> dbManagerProvider;

  public UserRepository_MembersInjector(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  public static MembersInjector<UserRepository> create(Provider<DBManager> dbManagerProvider) {
    return new UserRepository_MembersInjector(dbManagerProvider);
  }

  @Override
  public void injectMembers(UserRepository instance) {
    // A null instance fails with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dbManager = dbManagerProvider.get();
  }

  /**
   * Sets the same field without the null check, so a null instance fails only when the field is
   * written.
   */
  public static void injectDbManager(
      UserRepository instance, Provider<DBManager> dbManagerProvider) {
    instance.dbManager = dbManagerProvider.get();
  }
}

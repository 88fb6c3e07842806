/*
 * Dagger members injector that sets the field-injected dbManager of RSSFeedRepository from a
 * provider. injectMembers rejects a null instance with NullPointerException, while injectDbManager
 * makes the same assignment without that check.
 */
package org.mellero.mellero.repository.rssfeed;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.component.DBManager;

public final class RSSFeedRepository_MembersInjector
    implements MembersInjector<RSSFeedRepository> {
  private final Provider<DBManager> dbManagerProvider;

  public RSSFeedRepository_MembersInjector(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  public static MembersInjector<RSSFeedRepository> create(Provider<DBManager> dbManagerProvider) {
    return new RSSFeedRepository_MembersInjector(dbManagerProvider);
  }

  @Override
  public void injectMembers(RSSFeedRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether repositories share one DBManager
    // depends on how that provider is scoped.
    instance.dbManager = dbManagerProvider.get();
  }

  public static void injectDbManager(
      RSSFeedRepository instance, Provider<DBManager> dbManagerProvider) {
    instance.dbManager = dbManagerProvider.get();
  }
}

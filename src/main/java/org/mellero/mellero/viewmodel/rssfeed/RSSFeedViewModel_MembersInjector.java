/*
 * Fills the repository field of RSSFeedViewModel from a provider. injectMembers throws a
 * NullPointerException for a null target and otherwise reads one value from the provider per call;
 * the static injectRepository does the same work for any provider passed to it.
 */
package org.mellero.mellero.viewmodel.rssfeed;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.repository.rssfeed.RSSFeedRepository;

public final class RSSFeedViewModel_MembersInjector implements MembersInjector<RSSFeedViewModel> {
  private final Provider<RSSFeedRepository> repositoryProvider;

  public RSSFeedViewModel_MembersInjector(Provider<RSSFeedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RSSFeedViewModel> create(
      Provider<RSSFeedRepository> repositoryProvider) {
    return new RSSFeedViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(RSSFeedViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectRepository(instance, repositoryProvider);
  }

  public static void injectRepository(RSSFeedViewModel instance,
      Provider<RSSFeedRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}

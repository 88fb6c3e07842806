/*
 * Fills the one injected field of RSSFeedItemListViewModel, serviceGenerator, by asking its
 * provider for a value when injectMembers runs. A null target is rejected with a
 * NullPointerException before the provider is read; create and the constructor only store the
 * provider.
 */
package org.mellero.mellero.viewmodel.rssfeed;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class RSSFeedItemListViewModel_MembersInjector implements MembersInjector<RSSFeedItemListViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public RSSFeedItemListViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<RSSFeedItemListViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new RSSFeedItemListViewModel_MembersInjector(serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(RSSFeedItemListViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectServiceGenerator(instance, serviceGeneratorProvider);
  }

  public static void injectServiceGenerator(RSSFeedItemListViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}

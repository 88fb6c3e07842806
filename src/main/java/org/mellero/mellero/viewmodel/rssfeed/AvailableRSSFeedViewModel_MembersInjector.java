/*
 * Fills the two injected fields of AvailableRSSFeedViewModel, serviceGenerator and repository,
 * from the providers it holds. injectMembers rejects a null target, then calls the two static
 * helpers, each of which asks its provider for one value at the time of injection. The static
 * helpers can also be called directly with any provider.
 */
package org.mellero.mellero.viewmodel.rssfeed;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.repository.rssfeed.RSSFeedRepository;

public final class AvailableRSSFeedViewModel_MembersInjector implements MembersInjector<AvailableRSSFeedViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<RSSFeedRepository> repositoryProvider;

  public AvailableRSSFeedViewModel_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<RSSFeedRepository> repositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AvailableRSSFeedViewModel> create(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<RSSFeedRepository> repositoryProvider) {
    return new AvailableRSSFeedViewModel_MembersInjector(serviceGeneratorProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AvailableRSSFeedViewModel instance) {
    // Fails at once with a clear message instead of letting a helper dereference null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call of injectMembers asks both providers again, so a provider that returns new objects
    // gives each instance its own.
    injectServiceGenerator(instance, serviceGeneratorProvider);
    injectRepository(instance, repositoryProvider);
  }

  public static void injectServiceGenerator(AvailableRSSFeedViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectRepository(AvailableRSSFeedViewModel instance,
      Provider<RSSFeedRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}

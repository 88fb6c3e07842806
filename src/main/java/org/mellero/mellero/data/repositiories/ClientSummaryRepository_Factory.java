/*
 * A Dagger Factory that returns a new ClientSummaryRepository on every get(). It takes a
 * ServiceGenerator and a SharedPreferencesManager from their providers at that moment, calls the
 * package-private constructor, and then runs member injection on the new instance. create() is a
 * static shorthand for the constructor with the same three arguments.
 */
package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class ClientSummaryRepository_Factory implements Factory<ClientSummaryRepository> {
  /**
   * Applies field and method injection to each instance after it has been constructed.
   */
  private final MembersInjector<ClientSummaryRepository>
      clientSummaryRepositoryMembersInjector;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ClientSummaryRepository_Factory(
      MembersInjector<ClientSummaryRepository> clientSummaryRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.clientSummaryRepositoryMembersInjector = clientSummaryRepositoryMembersInjector;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public ClientSummaryRepository get() {
    // Construction comes first and member injection second, so injected members are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        clientSummaryRepositoryMembersInjector,
        new ClientSummaryRepository(serviceGeneratorProvider.get(), sharedPreferencesManagerProvider.get()));
  }

  public static Factory<ClientSummaryRepository> create(
      MembersInjector<ClientSummaryRepository> clientSummaryRepositoryMembersInjector,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ClientSummaryRepository_Factory(
        clientSummaryRepositoryMembersInjector, serviceGeneratorProvider, sharedPreferencesManagerProvider);
  }
}

/*
 * Fills the three injected fields of AddFriendsActivity from Dagger providers. The constructor,
 * reached directly or through create, stores one provider per field, and injectMembers pulls one
 * value from each and assigns it. The static inject methods set a single field from a provider the
 * caller passes in.
 */
package org.mellero.mellero.ui.managefriends.friends;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class AddFriendsActivity_MembersInjector implements MembersInjector<AddFriendsActivity> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Bus> busProvider;

  public AddFriendsActivity_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Bus> busProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<AddFriendsActivity> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Bus> busProvider) {
    return new AddFriendsActivity_MembersInjector(serviceGeneratorProvider, userRepositoryProvider, busProvider);
  }

  /**
   * A null target fails with NullPointerException before any provider is queried.
   */
  @Override
  public void injectMembers(AddFriendsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * Each static helper sets only its own field from a get call on the given provider and ignores
   * the providers held by this instance.
   */
  public static void injectServiceGenerator(AddFriendsActivity instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectUserRepository(AddFriendsActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectBus(AddFriendsActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}

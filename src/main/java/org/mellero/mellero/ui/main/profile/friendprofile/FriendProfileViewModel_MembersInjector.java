/*
 * Sets FriendProfileViewModel's package-visible serviceGenerator and bus fields from Dagger
 * providers. injectMembers fills both fields from a new get() on each provider, and the static
 * helpers each set one field.
 */
package org.mellero.mellero.ui.main.profile.friendprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.networking.ServiceGenerator;

public final class FriendProfileViewModel_MembersInjector implements MembersInjector<FriendProfileViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<Bus> busProvider;

  public FriendProfileViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider, Provider<Bus> busProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<FriendProfileViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider, Provider<Bus> busProvider) {
    return new FriendProfileViewModel_MembersInjector(serviceGeneratorProvider, busProvider);
  }

  @Override
  public void injectMembers(FriendProfileViewModel instance) {
    // Fails fast on a null instance instead of failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * Each call takes a new value from the provider, so the provider's scope decides whether
   * instances are shared.
   */
  public static void injectServiceGenerator(
      FriendProfileViewModel instance, Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectBus(FriendProfileViewModel instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}

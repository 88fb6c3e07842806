/*
 * Fills the four injected fields of a FindFriendsActivity from Dagger providers: user repository,
 * service generator, Gson and event bus. The constructor or create stores the providers.
 * injectMembers pulls one value from each, in a fixed order, and assigns it to the activity's
 * matching field. The static inject methods set a single field from a given provider. The activity
 * requests injection at the start of onCreate, before it uses any of these fields.
 */
package org.mellero.mellero.ui.managefriends.friends;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.networking.ServiceGenerator;

/**
 * Holds providers only; no dependency is resolved until injection runs.
 */
public final class FindFriendsActivity_MembersInjector implements MembersInjector<FindFriendsActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Bus> busProvider;

  public FindFriendsActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider, Provider<Gson> gsonProvider,
      Provider<Bus> busProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.gsonProvider = gsonProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory equivalent to the constructor; no provider is called here.
   */
  public static MembersInjector<FindFriendsActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider, Provider<Gson> gsonProvider,
      Provider<Bus> busProvider) {
    return new FindFriendsActivity_MembersInjector(userRepositoryProvider, serviceGeneratorProvider, gsonProvider, busProvider);
  }

  @Override
  public void injectMembers(FindFriendsActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection and the results are not kept here, so
    // sharing or reuse depends on the providers. If one provider throws, the fields before it stay
    // assigned.
    instance.userRepository = userRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.gson = gsonProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * Sets only userRepository; each static method below likewise touches exactly one field.
   */
  public static void injectUserRepository(FindFriendsActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectServiceGenerator(FindFriendsActivity instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectGson(FindFriendsActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectBus(FindFriendsActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}

/*
 * Fills the injectable fields of a FriendsFragment from four providers. The chat manager is handed
 * to the superclass's injector, and the service generator, user repository and bus are assigned
 * directly. injectMembers calls get() on each provider at the moment of injection. The static
 * inject helpers do the same for a single field each.
 */
package org.mellero.mellero.ui.managefriends.friends;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.SwipeRefreshStateFragment_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class FriendsFragment_MembersInjector implements MembersInjector<FriendsFragment> {
  private final Provider<SendBirdChatManager> chatManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Bus> busProvider;

  public FriendsFragment_MembersInjector(Provider<SendBirdChatManager> chatManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Bus> busProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.busProvider = busProvider;
  }

  /**
   * Factory that simply wraps the four providers in a new injector.
   */
  public static MembersInjector<FriendsFragment> create(
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Bus> busProvider) {
    return new FriendsFragment_MembersInjector(chatManagerProvider, serviceGeneratorProvider, userRepositoryProvider, busProvider);
  }

  @Override
  public void injectMembers(FriendsFragment instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The chat manager field belongs to the superclass, so its own injector sets it first.
    SwipeRefreshStateFragment_MembersInjector.injectChatManager(instance, chatManagerProvider);
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * Each static helper reads its provider once and writes one field, leaving the others unchanged.
   */
  public static void injectServiceGenerator(FriendsFragment instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectUserRepository(FriendsFragment instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectBus(FriendsFragment instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}

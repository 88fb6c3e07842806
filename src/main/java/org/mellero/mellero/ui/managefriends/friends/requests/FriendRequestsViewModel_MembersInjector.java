/*
 * Fills the six injected fields of FriendRequestsViewModel from providers stored at construction.
 * injectMembers takes one value from each provider per call and assigns them in field order, after
 * rejecting a null instance with a NullPointerException before any field is touched. Each static
 * inject method sets a single field the same way, from a provider passed in.
 */
package org.mellero.mellero.ui.managefriends.friends.requests;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

/**
 * Implements the dagger MembersInjector interface; create builds the same object as the
 * constructor.
 */
public final class FriendRequestsViewModel_MembersInjector implements MembersInjector<FriendRequestsViewModel> {
  /**
   * Providers are only queried during injection, so each injection gets whatever the provider
   * returns at that moment, which may be a fresh or a shared object depending on its binding.
   */
  private final Provider<SendBirdChatManager> chatManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FriendsInfoRepository> friendsInfoRepositoryProvider;

  /**
   * Parameter order matches field order; the providers are stored without null checks, so a null
   * provider only fails when injection calls it.
   */
  public FriendRequestsViewModel_MembersInjector(
      Provider<SendBirdChatManager> chatManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<ServiceGenerator> serviceGeneratorProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Bus> busProvider, Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.busProvider = busProvider;
    this.friendsInfoRepositoryProvider = friendsInfoRepositoryProvider;
  }

  /**
   * Static factory with the same parameter order, returning the injector typed as the interface.
   */
  public static MembersInjector<FriendRequestsViewModel> create(
      Provider<SendBirdChatManager> chatManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<ServiceGenerator> serviceGeneratorProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Bus> busProvider, Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
    return new FriendRequestsViewModel_MembersInjector(chatManagerProvider, userRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider, busProvider, friendsInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(FriendRequestsViewModel instance) {
    // The check comes first so a null instance fails with a clear message rather than on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field per injection; the view model's constructor uses bus,
    // friendsInfoRepository and serviceGenerator straight after injection, so all of them must be
    // set here.
    instance.chatManager = chatManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.bus = busProvider.get();
    instance.friendsInfoRepository = friendsInfoRepositoryProvider.get();
  }

  /**
   * Sets only chatManager and leaves the other fields as they are; the static methods below follow
   * the same one-field pattern.
   */
  public static void injectChatManager(FriendRequestsViewModel instance,
      Provider<SendBirdChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }

  public static void injectUserRepository(FriendRequestsViewModel instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectServiceGenerator(FriendRequestsViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(FriendRequestsViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectBus(FriendRequestsViewModel instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  /**
   * Sets friendsInfoRepository, which refreshList needs before it can load the totals.
   */
  public static void injectFriendsInfoRepository(FriendRequestsViewModel instance,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
    instance.friendsInfoRepository = friendsInfoRepositoryProvider.get();
  }
}

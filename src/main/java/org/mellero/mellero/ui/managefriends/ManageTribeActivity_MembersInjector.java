/*
 * Fills the six injectable fields of a ManageTribeActivity from providers held since construction.
 * A caller builds the injector through create or the constructor, then calls injectMembers with an
 * activity. Each field is assigned from its own provider's get(), in a fixed order, at the moment
 * of that call. The static inject helpers each set one field from a provider passed in, use no
 * stored state, and suit code that injects fields one at a time.
 */
package org.mellero.mellero.ui.managefriends;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.data.repositiories.MentorsRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

/**
 * Holds nothing but six final provider references, so one instance can inject any number of
 * activities; each injection asks the providers again rather than reusing earlier values.
 */
public final class ManageTribeActivity_MembersInjector
    implements MembersInjector<ManageTribeActivity> {
  private final Provider<UserDetailRepository> userDetailRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<MentorsRepository> mentorsRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FriendsInfoRepository> friendsInfoRepositoryProvider;

  /**
   * The providers are stored as given and none is queried here, so a provider that cannot supply
   * its value fails only later, inside injectMembers.
   */
  public ManageTribeActivity_MembersInjector(
      Provider<UserDetailRepository> userDetailRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MentorsRepository> mentorsRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
    this.userDetailRepositoryProvider = userDetailRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.mentorsRepositoryProvider = mentorsRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.friendsInfoRepositoryProvider = friendsInfoRepositoryProvider;
  }

  /**
   * Arguments match the constructor one for one; because every provider has a distinct type
   * parameter, passing them in the wrong order does not compile.
   */
  public static MembersInjector<ManageTribeActivity> create(
      Provider<UserDetailRepository> userDetailRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MentorsRepository> mentorsRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
    return new ManageTribeActivity_MembersInjector(
        userDetailRepositoryProvider,
        subscriptionRepositoryProvider,
        mentorsRepositoryProvider,
        serviceGeneratorProvider,
        sharedPreferencesManagerProvider,
        friendsInfoRepositoryProvider);
  }

  /**
   * A null target is rejected before any field is touched; after that, if a provider throws, the
   * fields assigned before it stay set and the ones after it are left unassigned.
   */
  @Override
  public void injectMembers(ManageTribeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userDetailRepository = userDetailRepositoryProvider.get();
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
    instance.mentorsRepository = mentorsRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.friendsInfoRepository = friendsInfoRepositoryProvider.get();
  }

  /**
   * Single-field helper: calls get() once on the given provider and, unlike injectMembers, does no
   * null check, so a null instance throws NullPointerException at the assignment.
   */
  public static void injectUserDetailRepository(
      ManageTribeActivity instance,
      Provider<UserDetailRepository> userDetailRepositoryProvider) {
    instance.userDetailRepository = userDetailRepositoryProvider.get();
  }

  public static void injectSubscriptionRepository(
      ManageTribeActivity instance,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
  }

  public static void injectMentorsRepository(
      ManageTribeActivity instance,
      Provider<MentorsRepository> mentorsRepositoryProvider) {
    instance.mentorsRepository = mentorsRepositoryProvider.get();
  }

  /**
   * The remaining helpers follow the same pattern; each touches only its own field, so callers may
   * apply them in any order or skip some.
   */
  public static void injectServiceGenerator(
      ManageTribeActivity instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(
      ManageTribeActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectFriendsInfoRepository(
      ManageTribeActivity instance,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
    instance.friendsInfoRepository = friendsInfoRepositoryProvider.get();
  }
}

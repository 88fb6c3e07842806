/*
 * Fills the six dependency fields of a ProfileFeedFragment from providers supplied once, at
 * construction or through create. injectMembers rejects a null fragment, then calls get on each
 * provider and writes the results straight into the fragment's fields, so those fields must be
 * visible from this package. The static single-field methods do the same for one field, using a
 * provider passed in per call rather than one held by an injector. Values are fetched each time
 * injection runs, so whether two fragments share an object depends only on the provider passed in.
 */
package org.mellero.mellero.ui.main.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class ProfileFeedFragment_MembersInjector implements MembersInjector<ProfileFeedFragment> {
  /**
   * Providers are held rather than values, so nothing is resolved until a fragment is actually
   * injected.
   */
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDetailRepository> userDetailRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<FriendsInfoRepository> friendsInfoRepositoryProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  /**
   * Providers are stored as given with no null check; a null provider fails only when
   * injectMembers calls get on it.
   */
  public ProfileFeedFragment_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDetailRepository> userDetailRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDetailRepositoryProvider = userDetailRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.friendsInfoRepositoryProvider = friendsInfoRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the interface type so callers do not
   * depend on this class.
   */
  public static MembersInjector<ProfileFeedFragment> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDetailRepository> userDetailRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new ProfileFeedFragment_MembersInjector(serviceGeneratorProvider, userRepositoryProvider, userDetailRepositoryProvider, subscriptionRepositoryProvider, friendsInfoRepositoryProvider, counselingPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileFeedFragment instance) {
    // Checking first means no provider is asked for a value when there is no target to receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this fixed order; if one get throws, the fields before it stay set
    // and those after it stay unassigned.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.userDetailRepository = userDetailRepositoryProvider.get();
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
    instance.friendsInfoRepository = friendsInfoRepositoryProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do no explicit null check; a null instance
   * ends in a NullPointerException from the field write.
   */
  public static void injectServiceGenerator(ProfileFeedFragment instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectUserRepository(ProfileFeedFragment instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectUserDetailRepository(ProfileFeedFragment instance,
      Provider<UserDetailRepository> userDetailRepositoryProvider) {
    instance.userDetailRepository = userDetailRepositoryProvider.get();
  }

  public static void injectSubscriptionRepository(ProfileFeedFragment instance,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
  }

  public static void injectFriendsInfoRepository(ProfileFeedFragment instance,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
    instance.friendsInfoRepository = friendsInfoRepositoryProvider.get();
  }

  public static void injectCounselingPreferencesRepository(ProfileFeedFragment instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}

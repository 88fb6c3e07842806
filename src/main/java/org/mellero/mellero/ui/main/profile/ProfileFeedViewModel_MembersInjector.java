/*
 * Fills a ProfileFeedViewModel's fields with repositories, the service generator and the
 * preferences manager, all taken from Dagger providers. Two paths do this work. injectMembers uses
 * the providers stored when the injector was built, while each static inject method takes an
 * instance and a provider and sets a single field. The injector holds no state beyond its
 * providers, so one injector can serve any number of view models.
 */
package org.mellero.mellero.ui.main.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.FeedRepository;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

/**
 * Fills the seven injected fields of ProfileFeedViewModel, asking each provider once per call.
 */
public final class ProfileFeedViewModel_MembersInjector implements MembersInjector<ProfileFeedViewModel> {
  /**
   * Final and set only in the constructor. Whether get() returns a shared or a new object depends
   * on how the provider is bound, not on this class.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDetailRepository> userDetailRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FriendsInfoRepository> friendsInfoRepositoryProvider;

  /**
   * Stores the seven providers without calling any of them, so building the injector creates no
   * dependency.
   */
  public ProfileFeedViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDetailRepository> userDetailRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDetailRepositoryProvider = userDetailRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.friendsInfoRepositoryProvider = friendsInfoRepositoryProvider;
  }

  /**
   * Passes its arguments unchanged, in the constructor's order, and returns the injector typed as
   * the interface.
   */
  public static MembersInjector<ProfileFeedViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDetailRepository> userDetailRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
    return new ProfileFeedViewModel_MembersInjector(
        userRepositoryProvider,
        userDetailRepositoryProvider,
        serviceGeneratorProvider,
        feedRepositoryProvider,
        counselingPreferencesRepositoryProvider,
        sharedPreferencesManagerProvider,
        friendsInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileFeedViewModel instance) {
    // Checked before any provider is called, so a null view model causes no dependency to be
    // created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a get() throws, the earlier fields keep their new
    // values and the later ones are left as they were.
    instance.userRepository = userRepositoryProvider.get();
    instance.userDetailRepository = userDetailRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.feedRepository = feedRepositoryProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.friendsInfoRepository = friendsInfoRepositoryProvider.get();
  }

  /**
   * Sets one field from a provider the caller passes and ignores the stored providers. Unlike
   * injectMembers there is no null check: with a null instance the provider is still asked, and
   * the assignment then throws a plain NullPointerException.
   */
  public static void injectUserRepository(
      ProfileFeedViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectUserDetailRepository(
      ProfileFeedViewModel instance, Provider<UserDetailRepository> userDetailRepositoryProvider) {
    instance.userDetailRepository = userDetailRepositoryProvider.get();
  }

  public static void injectServiceGenerator(
      ProfileFeedViewModel instance, Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Each static setter touches only its own field, so they can be called alone or in any order.
   */
  public static void injectFeedRepository(
      ProfileFeedViewModel instance, Provider<FeedRepository> feedRepositoryProvider) {
    instance.feedRepository = feedRepositoryProvider.get();
  }

  public static void injectCounselingPreferencesRepository(
      ProfileFeedViewModel instance, Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  /**
   * Overwrites whatever the field already holds, including a value set earlier by injectMembers.
   */
  public static void injectSharedPreferencesManager(
      ProfileFeedViewModel instance, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * The last of the single-field setters; like the others it calls get() once per call on the
   * provider it is given.
   */
  public static void injectFriendsInfoRepository(
      ProfileFeedViewModel instance, Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
    instance.friendsInfoRepository = friendsInfoRepositoryProvider.get();
  }
}

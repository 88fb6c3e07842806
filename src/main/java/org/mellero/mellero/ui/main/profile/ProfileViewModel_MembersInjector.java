/*
 * Fills the five injected fields of ProfileViewModel, serviceGenerator, sharedPreferencesManager,
 * userRepository, userDetailRepository and subscriptionRepository, from providers this object
 * holds. injectMembers sets all five in one call; the static inject methods set one field each
 * from a provider passed in.
 */
package org.mellero.mellero.ui.main.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDetailRepository> userDetailRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Stores the providers only; nothing is read from them until injectMembers.
   */
  public ProfileViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDetailRepository> userDetailRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDetailRepositoryProvider = userDetailRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  /**
   * Static helper with the same effect as the constructor.
   */
  public static MembersInjector<ProfileViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDetailRepository> userDetailRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new ProfileViewModel_MembersInjector(
        serviceGeneratorProvider,
        sharedPreferencesManagerProvider,
        userRepositoryProvider,
        userDetailRepositoryProvider,
        subscriptionRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // A null instance is rejected up front with an explicit message instead of failing on the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked for a value on every injectMembers call, so two view models share a
    // dependency only if its provider returns the same object.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.userDetailRepository = userDetailRepositoryProvider.get();
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
  }

  /**
   * These per-field setters call get on the given provider once, like injectMembers, but do not
   * check the instance, so a null instance throws NullPointerException on the assignment.
   */
  public static void injectServiceGenerator(
      ProfileViewModel instance, Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(
      ProfileViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectUserRepository(
      ProfileViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectUserDetailRepository(
      ProfileViewModel instance, Provider<UserDetailRepository> userDetailRepositoryProvider) {
    instance.userDetailRepository = userDetailRepositoryProvider.get();
  }

  public static void injectSubscriptionRepository(
      ProfileViewModel instance, Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
  }
}

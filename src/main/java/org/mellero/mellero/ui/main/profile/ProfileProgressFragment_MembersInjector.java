/*
 * Sets the four repository fields of a ProfileProgressFragment from Dagger providers.
 * injectMembers fills all four at once, calling each provider's get once per call, while the
 * static inject methods each fill a single field. The fields have package access in the fragment,
 * so this class must stay in the same package to assign them.
 */
package org.mellero.mellero.ui.main.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ClientSummaryRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserRepository;

public final class ProfileProgressFragment_MembersInjector implements MembersInjector<ProfileProgressFragment> {
  /**
   * Each provider is queried only when injection runs, so whether fragments share a repository
   * instance depends on how that provider is bound.
   */
  private final Provider<UserDetailRepository> userDetailRepositoryProvider;

  private final Provider<ClientSummaryRepository> clientSummaryRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileProgressFragment_MembersInjector(
      Provider<UserDetailRepository> userDetailRepositoryProvider,
      Provider<ClientSummaryRepository> clientSummaryRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userDetailRepositoryProvider = userDetailRepositoryProvider;
    this.clientSummaryRepositoryProvider = clientSummaryRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Gives the same result as calling the constructor with the same four providers.
   */
  public static MembersInjector<ProfileProgressFragment> create(
      Provider<UserDetailRepository> userDetailRepositoryProvider,
      Provider<ClientSummaryRepository> clientSummaryRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileProgressFragment_MembersInjector(userDetailRepositoryProvider,
        clientSummaryRepositoryProvider, subscriptionRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileProgressFragment instance) {
    // Rejects null before any provider is called, so a failed call leaves no provider touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is overwritten on each call, so injecting the same fragment twice replaces the
    // first repositories.
    instance.userDetailRepository = userDetailRepositoryProvider.get();
    instance.clientSummaryRepository = clientSummaryRepositoryProvider.get();
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only its own field and, unlike injectMembers, does not check the instance for null first,
   * so a null instance fails when the field is assigned.
   */
  public static void injectUserDetailRepository(ProfileProgressFragment instance,
      Provider<UserDetailRepository> userDetailRepositoryProvider) {
    instance.userDetailRepository = userDetailRepositoryProvider.get();
  }

  public static void injectClientSummaryRepository(ProfileProgressFragment instance,
      Provider<ClientSummaryRepository> clientSummaryRepositoryProvider) {
    instance.clientSummaryRepository = clientSummaryRepositoryProvider.get();
  }

  public static void injectSubscriptionRepository(ProfileProgressFragment instance,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    instance.subscriptionRepository = subscriptionRepositoryProvider.get();
  }

  public static void injectUserRepository(ProfileProgressFragment instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}

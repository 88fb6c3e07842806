/*
 * Dagger-generated members injector that fills the seven @Inject fields of ProfileInfoActivity.
 * These are the service generator, four repositories (user, user detail, common and affiliate),
 * the chat manager and shared preferences. Providers are captured at construction and resolved
 * only during injection, with one get call per field each time. injectMembers sets every field
 * through the static helpers, and each helper can also set its field on its own.
 */
package org.mellero.mellero.ui.settings.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.AffiliateRepository;
import org.mellero.mellero.data.repositiories.CommonRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class ProfileInfoActivity_MembersInjector implements MembersInjector<ProfileInfoActivity> {
  /**
   * Each provider is paired with one activity field, and the declaration order here matches the
   * constructor and create arguments.
   */
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDetailRepository> userDetailRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<AffiliateRepository> affiliateRepositoryProvider;

  private final Provider<SendBirdChatManager> chatManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The seven providers are positional, but each has a distinct type, so a misordered call fails
   * to compile.
   */
  public ProfileInfoActivity_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDetailRepository> userDetailRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AffiliateRepository> affiliateRepositoryProvider,
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDetailRepositoryProvider = userDetailRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.affiliateRepositoryProvider = affiliateRepositoryProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Static factory that passes its arguments unchanged to the constructor.
   */
  public static MembersInjector<ProfileInfoActivity> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDetailRepository> userDetailRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AffiliateRepository> affiliateRepositoryProvider,
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ProfileInfoActivity_MembersInjector(serviceGeneratorProvider, userRepositoryProvider, userDetailRepositoryProvider, commonRepositoryProvider, affiliateRepositoryProvider, chatManagerProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(ProfileInfoActivity instance) {
    // A null activity is rejected before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in provider order, each through its static helper, so a provider that throws
    // leaves the later fields unset.
    injectServiceGenerator(instance, serviceGeneratorProvider);
    injectUserRepository(instance, userRepositoryProvider);
    injectUserDetailRepository(instance, userDetailRepositoryProvider);
    injectCommonRepository(instance, commonRepositoryProvider);
    injectAffiliateRepository(instance, affiliateRepositoryProvider);
    injectChatManager(instance, chatManagerProvider);
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider);
  }

  /**
   * Each helper calls get once and writes the result straight into the activity field, which must
   * be visible from this package.
   */
  public static void injectServiceGenerator(ProfileInfoActivity instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    // get runs on every injection, so whether activities share one instance depends on the
    // provider's scope.
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectUserRepository(ProfileInfoActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectUserDetailRepository(ProfileInfoActivity instance,
      Provider<UserDetailRepository> userDetailRepositoryProvider) {
    instance.userDetailRepository = userDetailRepositoryProvider.get();
  }

  public static void injectCommonRepository(ProfileInfoActivity instance,
      Provider<CommonRepository> commonRepositoryProvider) {
    instance.commonRepository = commonRepositoryProvider.get();
  }

  public static void injectAffiliateRepository(ProfileInfoActivity instance,
      Provider<AffiliateRepository> affiliateRepositoryProvider) {
    instance.affiliateRepository = affiliateRepositoryProvider.get();
  }

  public static void injectChatManager(ProfileInfoActivity instance,
      Provider<SendBirdChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }

  public static void injectSharedPreferencesManager(ProfileInfoActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

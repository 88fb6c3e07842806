/*
 * Supplies the six injected fields of CompleteProfileActivity from Dagger providers. The
 * constructor, reached directly or through create, keeps one Provider per dependency.
 * injectMembers calls get on each and writes the results into the activity's package-visible
 * fields in a fixed order. The static inject methods do the same for one field at a time, using a
 * provider passed in by the caller.
 */
package org.mellero.mellero.ui.managefriends.friends;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.AffiliateRepository;
import org.mellero.mellero.data.repositiories.CommonRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class CompleteProfileActivity_MembersInjector implements MembersInjector<CompleteProfileActivity> {
  /**
   * One provider per injected field; all are final and set once in the constructor.
   */
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<AffiliateRepository> affiliateRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CompleteProfileActivity_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AffiliateRepository> affiliateRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.affiliateRepositoryProvider = affiliateRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Static factory that forwards its six providers to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<CompleteProfileActivity> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AffiliateRepository> affiliateRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CompleteProfileActivity_MembersInjector(serviceGeneratorProvider, userRepositoryProvider, commonRepositoryProvider, affiliateRepositoryProvider, gsonProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Assigns all six fields, calling get once on each provider, in the order serviceGenerator,
   * userRepository, commonRepository, affiliateRepository, gson, sharedPreferencesManager.
   */
  @Override
  public void injectMembers(CompleteProfileActivity instance) {
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.commonRepository = commonRepositoryProvider.get();
    instance.affiliateRepository = affiliateRepositoryProvider.get();
    instance.gson = gsonProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * Each static helper touches only one field and leaves the others alone, so calling only some of
   * them leaves the remaining fields unset.
   */
  public static void injectServiceGenerator(CompleteProfileActivity instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectUserRepository(CompleteProfileActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectCommonRepository(CompleteProfileActivity instance,
      Provider<CommonRepository> commonRepositoryProvider) {
    instance.commonRepository = commonRepositoryProvider.get();
  }

  public static void injectAffiliateRepository(CompleteProfileActivity instance,
      Provider<AffiliateRepository> affiliateRepositoryProvider) {
    instance.affiliateRepository = affiliateRepositoryProvider.get();
  }

  public static void injectGson(CompleteProfileActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectSharedPreferencesManager(CompleteProfileActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

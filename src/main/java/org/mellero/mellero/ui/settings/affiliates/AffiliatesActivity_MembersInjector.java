/*
 * Fills the four injected fields of AffiliatesActivity from Dagger providers. The constructor, or
 * create, captures one Provider per field. injectMembers, given a non-null activity, asks each
 * provider for an instance and assigns it to the matching field. The static inject methods do the
 * same for a single field. The class lives in the activity's package because those fields are
 * package-private.
 */
package org.mellero.mellero.ui.settings.affiliates;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.AffiliateRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class AffiliatesActivity_MembersInjector implements MembersInjector<AffiliatesActivity> {
  private final Provider<AffiliateRepository> affiliateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public AffiliatesActivity_MembersInjector(
      Provider<AffiliateRepository> affiliateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.affiliateRepositoryProvider = affiliateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Static factory that wraps the constructor and takes the providers in the same order.
   */
  public static MembersInjector<AffiliatesActivity> create(
      Provider<AffiliateRepository> affiliateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AffiliatesActivity_MembersInjector(
    	affiliateRepositoryProvider,
          
    	userRepositoryProvider,
          
    	serviceGeneratorProvider,
          
    	sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(AffiliatesActivity instance) {
    // Rejects a null activity with a descriptive NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() call happens at injection time, so each provider's own scoping decides whether
    // the activity receives a shared instance or a new one.
    instance.affiliateRepository = affiliateRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * Single-field setter. Like injectMembers, it calls get() once and overwrites whatever the field
   * held.
   */
  public static void injectAffiliateRepository(AffiliatesActivity instance,
      Provider<AffiliateRepository> affiliateRepositoryProvider) {
    instance.affiliateRepository = affiliateRepositoryProvider.get();
  }

  public static void injectUserRepository(AffiliatesActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectServiceGenerator(AffiliatesActivity instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(AffiliatesActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

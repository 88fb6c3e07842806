package org.mellero.mellero.viewmodel.goalmapping;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

/**
 * Fills the two package-private injected fields of a GoalMappingProgressViewModel,
 * serviceGenerator and sharedPreferencesManager, each from its own Provider. injectMembers sets
 * both in one call, while the two static methods each set one field alone.
 */
public final class GoalMappingProgressViewModel_MembersInjector implements MembersInjector<GoalMappingProgressViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Keeps both providers and does not call them until injection.
   */
  public GoalMappingProgressViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<GoalMappingProgressViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new GoalMappingProgressViewModel_MembersInjector(serviceGeneratorProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(GoalMappingProgressViewModel instance) {
    // A null target throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // serviceGenerator is set first and sharedPreferencesManager second; if the first provider
    // throws, neither field is set.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * Sets only serviceGenerator, without a null check.
   */
  public static void injectServiceGenerator(GoalMappingProgressViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Sets only sharedPreferencesManager, also without a null check.
   */
  public static void injectSharedPreferencesManager(GoalMappingProgressViewModel instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

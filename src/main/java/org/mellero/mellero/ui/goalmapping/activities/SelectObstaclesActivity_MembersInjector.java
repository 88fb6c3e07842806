/*
 * Fills the activity's @Inject SharedPreferencesManager field from a provider. injectMembers
 * throws NullPointerException for a null activity, while the static injectSharedPreferencesManager
 * sets the same field with no injector instance and no null check. Each call asks the provider
 * again, so whether instances are shared depends on that provider.
 */
package org.mellero.mellero.ui.goalmapping.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class SelectObstaclesActivity_MembersInjector implements MembersInjector<SelectObstaclesActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SelectObstaclesActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<SelectObstaclesActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SelectObstaclesActivity_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SelectObstaclesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectSharedPreferencesManager(SelectObstaclesActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

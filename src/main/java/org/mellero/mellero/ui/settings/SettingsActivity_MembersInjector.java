/*
 * Fills SettingsActivity's injected sharedPreferencesManager field from a Dagger Provider. A
 * MembersInjector instance is built through create and used via injectMembers. The static helper
 * sets the same field from a Provider passed in directly.
 */
package org.mellero.mellero.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SettingsActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SettingsActivity_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Fails fast with a descriptive NullPointerException instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one manager depends on the
    // provider's scope.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this path does no null check on the instance.
   */
  public static void injectSharedPreferencesManager(SettingsActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

/*
 * Dagger members injector that sets the package-private preferences manager field of
 * SettingsNotificationsActivity from its provider, either through injectMembers or through the
 * static helper.
 */
package org.mellero.mellero.ui.settings.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class SettingsNotificationsActivity_MembersInjector implements MembersInjector<SettingsNotificationsActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SettingsNotificationsActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<SettingsNotificationsActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SettingsNotificationsActivity_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SettingsNotificationsActivity instance) {
    // Rejects a null target with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on each call; its scope decides whether the same manager object comes back
    // each time.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * Static form that sets the same field, for callers that inject fields one at a time.
   */
  public static void injectSharedPreferencesManager(
      SettingsNotificationsActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}

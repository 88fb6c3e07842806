/*
 * Fills the three injected fields of HabitReminderNotificationManager from three providers. The
 * constructor and create only store the providers, and nothing is fetched from them until an
 * injection happens. injectMembers asks each provider once per call, in a fixed order: service
 * generator, notification manager, then DB manager. The three static inject methods each set a
 * single field from a provider passed in, so a caller can fill fields one by one without an
 * injector instance.
 */
package org.mellero.mellero.util.notification;

import android.app.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.component.DBManager;
import org.mellero.mellero.networking.ServiceGenerator;

/**
 * Fills the three lateinit fields of HabitReminderNotificationManager, asking each provider once
 * per call.
 */
public final class HabitReminderNotificationManager_MembersInjector implements MembersInjector<HabitReminderNotificationManager> {
  /**
   * Kept unasked until injection; each injectMembers call asks it again instead of caching the
   * first value.
   */
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<DBManager> dbManagerProvider;

  public HabitReminderNotificationManager_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DBManager> dbManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  public static MembersInjector<HabitReminderNotificationManager> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DBManager> dbManagerProvider) {
    return new HabitReminderNotificationManager_MembersInjector(
        serviceGeneratorProvider,
        notificationManagerProvider,
        dbManagerProvider);
  }

  @Override
  public void injectMembers(HabitReminderNotificationManager instance) {
    // Fails before any provider is asked, so a null target triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
    instance.dbManager = dbManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters make no null check of their own.
   */
  public static void injectServiceGenerator(
      HabitReminderNotificationManager instance, Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectNotificationManager(
      HabitReminderNotificationManager instance, Provider<NotificationManager> notificationManagerProvider) {
    instance.notificationManager = notificationManagerProvider.get();
  }

  public static void injectDbManager(
      HabitReminderNotificationManager instance, Provider<DBManager> dbManagerProvider) {
    instance.dbManager = dbManagerProvider.get();
  }
}

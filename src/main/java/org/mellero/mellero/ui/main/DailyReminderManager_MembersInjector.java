package org.mellero.mellero.ui.main;

import android.app.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class DailyReminderManager_MembersInjector implements MembersInjector<DailyReminderManager> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public DailyReminderManager_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<DailyReminderManager> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new DailyReminderManager_MembersInjector(
        serviceGeneratorProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(DailyReminderManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
  }

  public static void injectServiceGenerator(
      DailyReminderManager instance, Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectNotificationManager(
      DailyReminderManager instance,
      Provider<NotificationManager> notificationManagerProvider) {
    instance.notificationManager = notificationManagerProvider.get();
  }
}

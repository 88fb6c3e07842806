/*
 * Injects NotificationService's five fields, each from its own provider: the event bus, two
 * repositories, the system notification manager and the chat manager. The component constructs
 * this injector through create or the constructor. The inject call in onMessageReceived leads to
 * injectMembers, which hands each field to its own static helper. Every helper calls its
 * provider's get, so repeated injection refills the fields according to each binding's scope.
 */
package org.mellero.mellero.component.notification;

import android.app.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  // Providers are held rather than values, so nothing is resolved until injection runs.
  private final Provider<Bus> busProvider;

  private final Provider<FriendsInfoRepository> friendsInfoRepositoryProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SendBirdChatManager> sendBirdChatManagerProvider;

  public NotificationService_MembersInjector(Provider<Bus> busProvider,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SendBirdChatManager> sendBirdChatManagerProvider) {
    this.busProvider = busProvider;
    this.friendsInfoRepositoryProvider = friendsInfoRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.sendBirdChatManagerProvider = sendBirdChatManagerProvider;
  }

  // Static factory equivalent to the constructor; the component can call either one.
  public static MembersInjector<NotificationService> create(Provider<Bus> busProvider,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SendBirdChatManager> sendBirdChatManagerProvider) {
    return new NotificationService_MembersInjector(busProvider, friendsInfoRepositoryProvider, counselingPreferencesRepositoryProvider, notificationManagerProvider, sendBirdChatManagerProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, bus first and chat manager last; a provider that throws
    // leaves the later fields unset.
    injectBus(instance, busProvider);
    injectFriendsInfoRepository(instance, friendsInfoRepositoryProvider);
    injectCounselingPreferencesRepository(instance, counselingPreferencesRepositoryProvider);
    injectNotificationManager(instance, notificationManagerProvider);
    injectSendBirdChatManager(instance, sendBirdChatManagerProvider);
  }

  // Each static helper is a public entry point for one field and writes it without a null check,
  // asking its provider for a value on every call.
  public static void injectBus(NotificationService instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectFriendsInfoRepository(NotificationService instance,
      Provider<FriendsInfoRepository> friendsInfoRepositoryProvider) {
    instance.friendsInfoRepository = friendsInfoRepositoryProvider.get();
  }

  public static void injectCounselingPreferencesRepository(NotificationService instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  public static void injectNotificationManager(NotificationService instance,
      Provider<NotificationManager> notificationManagerProvider) {
    instance.notificationManager = notificationManagerProvider.get();
  }

  public static void injectSendBirdChatManager(NotificationService instance,
      Provider<SendBirdChatManager> sendBirdChatManagerProvider) {
    instance.sendBirdChatManager = sendBirdChatManagerProvider.get();
  }
}

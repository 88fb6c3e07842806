/*
 * Supplies app-wide objects to the injection graph from the Context passed to the constructor. It
 * provides that Context, a NotificationManager with the default channel registered, a
 * SessionHelper built from four injected collaborators, the shared DBManager, and a binding that
 * serves SendBirdChatManager wherever ChatManager is requested. The instance providers need this
 * module object, so the module must be built with a Context before the graph can supply them. The
 * static chat binding needs no instance.
 */
package org.mellero.mellero.architecture.injection.module;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import dagger.Module;
import dagger.Provides;

import org.mellero.mellero.R;
import org.mellero.mellero.component.DBManager;
import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;
import org.mellero.mellero.ui.main.messages.shared.ChatManager;
import org.mellero.mellero.util.SessionHelper;

@Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    NotificationManager provideNotificationManager(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26, so below that level the manager is
        // returned unchanged. The provider runs each time it is injected, and Android treats
        // creating a channel whose id already exists as an update, not a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    context.getString(R.string.default_channel_id),
                    context.getString(R.string.default_channel),
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            notificationManager.createNotificationChannel(channel);
        }

        return notificationManager;
    }

    @Provides
    SessionHelper provideSessionHelper(
            SharedPreferencesManager sharedPrefsManager,
            ServiceGenerator serviceGenerator,
            ChatManager chatManager,
            ConversationRepository conversationRepository
    ) {
        return new SessionHelper(sharedPrefsManager, serviceGenerator, chatManager, conversationRepository);
    }

    @Provides
    DBManager provideRealm() {
        // Returns whatever DBManager.INSTANCE holds when called, so no new DBManager is
        // constructed here.
        return DBManager.INSTANCE;
    }

    @Provides
    static ChatManager provideChatManager(SendBirdChatManager chatManager) {
        return chatManager;
    }
}

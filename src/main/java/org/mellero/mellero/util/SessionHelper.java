package org.mellero.mellero.util;

import io.intercom.android.sdk.Intercom;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.IntercomManager;
import org.mellero.mellero.ui.main.messages.shared.ChatManager;

/**
 * Helper class used to handle the app logout procedure.
 */
public class SessionHelper {

    private final ConversationRepository conversationRepository;
    private final SharedPreferencesManager sharedPreferencesManager;
    private final ServiceGenerator serviceGenerator;
    private final ChatManager chatManager;

    /**
     * Initialize the helper that will handle the logout procedure.
     *
     * @param sharedPreferencesManager instance of {@link SharedPreferencesManager}.
     * @param serviceGenerator         instance of {@link ServiceGenerator}.
     * @param chatManager              instance of {@link ChatManager}.
     * @param conversationRepository   instance of {@link ConversationRepository}.
     */
    public SessionHelper(SharedPreferencesManager sharedPreferencesManager,
                         ServiceGenerator serviceGenerator, ChatManager chatManager, ConversationRepository conversationRepository) {
        this.conversationRepository = conversationRepository;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.serviceGenerator = serviceGenerator;
        this.chatManager = chatManager;
    }

    /**
     * Perform the cleanup of various services and components and the reset of the login/token data.
     */
    public void cleanupAfterLogout() {
        // reset the chat
        chatManager.deauthenticate();

        // clear stored conversations
        conversationRepository.clear();

        // Stop Intercom
        IntercomManager.unregister();
        // Clears the Intercom user so the next login does not inherit this user's session.
        Intercom.client().reset();

        // Reset default settings for notification times
        sharedPreferencesManager.setDefaultCheckInNotificationHourAndMinute();
        // -1 marks a notification time as not set.
        sharedPreferencesManager.putInt("motivationHour", -1);
        sharedPreferencesManager.putInt("motivationMinute", -1);

        //reset the pincode setting
        sharedPreferencesManager.putInt("pin", -1);

        // This key ends with the current user id. It must run before currentUserIdForLayer is
        // deleted below, or it would write under a different key. Storing "0" makes the next
        // subscription check for this user look overdue.
        sharedPreferencesManager.putString("subscriptionLastCheck" +
                sharedPreferencesManager.getCurrentIdForLayer(), String.valueOf(0));

        // remove login content
        sharedPreferencesManager.deleteString("userAuthenticationToken");
        // After these deletions no user is considered logged in.
        sharedPreferencesManager.deleteString("currentStringUserId");
        sharedPreferencesManager.deleteString("currentUserIdForLayer");

        // remove dependency injection component
        MelleRoApplication.resetUserComponent();

        // remove auth tokens from service generator
        serviceGenerator.setAuthenticationToken(null);

        // Called last, once every per-user value, component and token above has been cleared.
        MelleRoApplication.reset();
    }
}

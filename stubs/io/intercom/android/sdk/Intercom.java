/*
 * Plain stand-in for io.intercom.android.sdk.Intercom: the support-chat service is not rebuilt.
 * No served version resolves here (their dependencies are not served). It keeps what the app sets
 * (user, visibilities, listeners) and talks to no server, so the unread count stays 0.
 */
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Added listeners are only stored and never called here, while Intercom calls onCountUpdate when
 * the unread count changes. The two visibility setters likewise only store their value and show
 * nothing on screen.
 */
public class Intercom {
    public enum Visibility { GONE, VISIBLE }

    private static final Intercom CLIENT = new Intercom();
    private static int logLevel;

    private String apiKey;
    private String appId;
    private Registration registration;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private final List<String> events = new ArrayList<>();
    private final List<UnreadConversationCountListener> listeners = new ArrayList<>();
    private Visibility inAppMessageVisibility = Visibility.VISIBLE;
    private Visibility launcherVisibility = Visibility.GONE;

    public static void initialize(Application application, String apiKey, String appId) {
        CLIENT.apiKey = apiKey;
        CLIENT.appId = appId;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static Intercom client() {
        return CLIENT;
    }

    public synchronized void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
        if (registration.getUserAttributes() != null) attributes.putAll(registration.getUserAttributes().attributes);
    }

    public synchronized void updateUser(UserAttributes userAttributes) {
        attributes.putAll(userAttributes.attributes);
    }

    public synchronized void logEvent(String name) {
        events.add(name);
    }

    public synchronized void reset() {
        registration = null;
        attributes.clear();
        events.clear();
    }

    public synchronized void setInAppMessageVisibility(Visibility visibility) {
        inAppMessageVisibility = visibility;
    }

    public synchronized void setLauncherVisibility(Visibility visibility) {
        launcherVisibility = visibility;
    }

    public synchronized void addUnreadConversationCountListener(UnreadConversationCountListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeUnreadConversationCountListener(UnreadConversationCountListener listener) {
        listeners.remove(listener);
    }
}

package org.mellero.mellero.host;

import java.lang.reflect.Field;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;

/**
 * Host fix: a device starts each app process with fresh static state; Robolectric builds a new
 * application for every test in the same class loader, so the user component of the previous
 * test's application (with its server URL and token) and the preferences of that application would
 * survive. Both are dropped here first.
 */
public class FreshProcessApplication extends MelleRoApplication {

    @Override
    public void onCreate() {
        MelleRoApplication.resetUserComponent();
        try {
            Field preferences = SharedPreferencesManager.class.getDeclaredField("sharedInstance");
            preferences.setAccessible(true);
            preferences.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}

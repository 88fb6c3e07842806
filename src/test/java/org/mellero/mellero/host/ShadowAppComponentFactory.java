package org.mellero.mellero.host;

import android.app.AppComponentFactory;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host fix: Robolectric builds every receiver of the manifest while it installs the application,
 * before Application.onCreate; a device builds one only when a broadcast reaches it. The app's
 * receivers inject themselves from the application's component in their constructors, so here a
 * manifest receiver is built as on a device: anew for each broadcast it gets.
 */
@Implements(AppComponentFactory.class)
public class ShadowAppComponentFactory {

    static {
        // Second host fix, made here as this class loads while Robolectric installs the app: Retrofit
        // hands its replies to the main thread only on Android, which it tells by this property (a
        // plain JVM answers callbacks on OkHttp's threads, where the app's views would be touched).
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Implementation
    protected BroadcastReceiver instantiateReceiver(ClassLoader classLoader, String className, Intent intent) {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent broadcast) {
                try {
                    ((BroadcastReceiver) classLoader.loadClass(className).getDeclaredConstructor().newInstance())
                            .onReceive(context, broadcast);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }
}

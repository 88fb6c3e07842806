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

    /*
     * Host fix: on a device Retrofit hands each reply to the main thread, and it tells a device by
     * the VM's name. This class is loaded while the first application is installed, before any
     * request, so Retrofit is set up here as on a device; the name is put back at once.
     */
    static {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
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

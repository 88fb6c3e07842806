/*
 * Starts process-wide state and third-party SDKs when the Android process starts, and exposes
 * dependency-injection components through static accessors. onCreate sets up the local database,
 * preferences and a fresh DataManager before it reads the build-flavor flag. That flag then picks
 * production or staging keys for Intercom, SendBird, Firebase and AppsFlyer, and turns on
 * Bugfender for staging. The app component is built after those SDKs, and the user sub-component
 * is created lazily from it. An activity lifecycle callback copies whether an Intercom screen is
 * alive into the shared DataManager.
 */
package org.mellero.mellero.data.storage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.bugfender.sdk.Bugfender;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.handlers.InitResultHandler;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.activities.IntercomBaseActivity;

import java.util.Locale;
import java.util.Map;

import org.mellero.mellero.architecture.injection.component.AppComponent;
import org.mellero.mellero.architecture.injection.component.DaggerAppComponent;
import org.mellero.mellero.architecture.injection.component.UserComponent;
import org.mellero.mellero.architecture.injection.module.AppModule;
import org.mellero.mellero.component.DBManager;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.shared.album.MediaLoader;

public class MelleRoApplication extends Application {
    /**
     * Set on the first onCreate only; a later onCreate on the same static state keeps the first
     * instance.
     */
    private static MelleRoApplication instance;
    private static AppComponent appComponent;
    /**
     * The lifecycle callback reads this static field each time it fires, so after reset() the
     * Intercom foreground updates go to the new DataManager.
     */
    public static DataManager sDataManager;
    private static UserComponent userComponent;
    public static boolean sIsAppInForeground = false;
    /**
     * Reset to 0 at each onCreate; this class does not otherwise update it.
     */
    public static long sLastActivityPauseTime = 0;

    /**
     * Code still holding the old DataManager reference keeps its old state; only later reads of
     * sDataManager see the new one.
     */
    public static void reset() {
        sDataManager = new DataManager();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Built on first call and cached until resetUserComponent, which requires appComponent to
     * exist; call it only after onCreate has run initAppComponent, or after initAppComponent again
     * following resetAppComponent.
     */
    public static UserComponent getUserComponent() {
        if (userComponent == null) {
            userComponent = appComponent.createUserSubComponent();
        }
        return userComponent;
    }

    public static void resetUserComponent() {
        userComponent = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The guard keeps Album from being initialized twice under the same static state.
        if (null == instance) {
            instance = this;
            Album.initialize(AlbumConfig.newBuilder(this)
                    .setAlbumLoader(new MediaLoader())
                    .setLocale(Locale.getDefault())
                    .build());
        }
        DBManager.INSTANCE.init(this);
        MelleRoApplication.sLastActivityPauseTime = 0;
        // Must precede the getBoolean read below, which goes through the shared preferences
        // instance.
        SharedPreferencesManager.initialize(getApplicationContext());
        sDataManager = new DataManager();
        // The default is true, so a missing preference means production keys are used.
        boolean isProduction = SharedPreferencesManager.getSharedInstance().getBoolean("keyBuildFlavorType", true);

        // Crash collection is enabled for both flavors.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        if (isProduction) {

            Intercom.initialize(this, Environment.INTERCOM_PROD_API_KEY, Environment.INTERCOM_PROD_APP_ID);
            Intercom.setLogLevel(2);
            FirebaseManager.initialize(this, isProduction);
            //sendBird
            SendBird.init(Environment.SENDBIRD_PROD_API_KEY, this, false, new InitResultHandler() {
                @Override
                public void onInitSucceed() {

                }

                @Override
                public void onInitFailed(SendBirdException e) {

                }

                @Override
                public void onMigrationStarted() {

                }
            });


        } else {
            Intercom.initialize(this, Environment.INTERCOM_STAGING_API_KEY, Environment.INTERCOM_STAGING_APP_ID);
            Intercom.setLogLevel(8);
            //sendBird
            SendBird.setLoggerLevel(Environment.SENDBIRD_LOGGER_LEVEL);
            SendBird.init(Environment.SENDBIRD_STAGING_API_KEY, this, false, new InitResultHandler() {
                @Override
                public void onInitSucceed() {

                }

                @Override
                public void onInitFailed(SendBirdException e) {

                }

                @Override
                public void onMigrationStarted() {

                }
            });
            SendBird.setLoggerLevel(Environment.SENDBIRD_LOGGER_LEVEL);
            FirebaseManager.initialize(this, isProduction);
            // The third argument is always true here because this branch runs only when
            // isProduction is false.
            Bugfender.init(this, Environment.BUG_FENDER_STAGING_API_KEY, !isProduction);
            Bugfender.enableCrashReporting();
            Bugfender.enableUIEventLogging(this);
            Bugfender.enableLogcatLogging();
        }
        // The app component is built after every SDK init, so injected objects are created once
        // those SDKs are set up.
        initAppsFlyer(isProduction);
        initAppComponent();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The flag set here is cleared only when the Intercom activity is destroyed, not
                // when it is paused or stopped, so it stays true while that activity is in the
                // back stack.
                if (activity instanceof IntercomBaseActivity) {
                    sDataManager.setIntercomInForeground(true);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity instanceof IntercomBaseActivity) {
                    sDataManager.setIntercomInForeground(false);
                }
            }
        });
        Places.initialize(this, Environment.PLACES_API_KEY);
    }

    /**
     * Clears state only when both components exist: if no user component was ever created, the app
     * component is kept, and the call does nothing.
     */
    public void resetAppComponent() {
        if (MelleRoApplication.userComponent != null && MelleRoApplication.appComponent != null) {
            MelleRoApplication.resetUserComponent();
            MelleRoApplication.appComponent = null;
        }
    }

    public static MelleRoApplication getInstance() {
        return instance;
    }
    /**
     * Public so the component can be rebuilt after resetAppComponent sets it to null.
     */
    public void initAppComponent() {
        MelleRoApplication.appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    private void initAppsFlyer(boolean isProduction) {
        // Every callback is empty, so conversion and attribution data are received but discarded.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {

            }

            @Override
            public void onConversionDataFail(String errorMessage) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {

            }

            @Override
            public void onAttributionFailure(String errorMessage) {

            }
        };

        if (isProduction) {
            AppsFlyerLib.getInstance().setDebugLog(false);
            AppsFlyerLib.getInstance().init(Environment.APPS_FLYER_PROD_KEY, conversionListener, this);
        } else {
            AppsFlyerLib.getInstance().setDebugLog(true);
            AppsFlyerLib.getInstance().init(Environment.APPS_FLYER_DEV_KEY, conversionListener, this);
        }

        // start comes after init, so tracking begins with the key picked by the flavor flag.
        AppsFlyerLib.getInstance().start(this);
    }
}

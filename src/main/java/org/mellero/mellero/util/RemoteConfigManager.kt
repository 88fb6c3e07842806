/*
 * Fetches the provider matching strategy from Firebase Remote Config, stores it in shared
 * preferences under matchingStrategy, and then reports back through RemoteConfigCallbacks.
 * Construction loads local defaults from an XML resource and sets a minimum fetch interval. A
 * later call to setProviderMatchStatus fetches and activates the values and reads the key.
 */
package org.mellero.mellero.util

import android.app.Activity
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.mellero.mellero.R
import org.mellero.mellero.data.storage.SharedPreferencesManager

class RemoteConfigManager(val activity: Activity, val callbacks: RemoteConfigCallbacks) {
    companion object {
        const val intakeCoordinatorStrategy = "intake_coordinator"
        const val defaultMatchingStrategy = "smart_match_v1"
    }
    private var remoteConfig : FirebaseRemoteConfig
    private val providerMatchStrategy = "provider_match_strategy"
    private var providerMatchStatus = defaultMatchingStrategy
    private var cacheExpiration: Long

    init {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.default_remote_config)
        // 3600 s × 12 = 43200 s, which is twelve hours. A fetch within that window reuses the
        // cached values.
        cacheExpiration = 3600L * 12
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    fun setProviderMatchStatus() {
        // Passing the activity ties the listener to it, so Firebase removes the listener when the
        // activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity, OnCompleteListener<Boolean> { task ->
            if (task.isSuccessful) {
                providerMatchStatus = remoteConfig.getString(providerMatchStrategy)
                SharedPreferencesManager.getSharedInstance().putString("matchingStrategy", providerMatchStatus)
                callbacks.onProviderMatchStrategyFetched()
            } else {
                // On failure, only a toast appears. The callback is not invoked, and
                // providerMatchStatus keeps its earlier value.
                Toast.makeText(activity, "Fetch Failed", Toast.LENGTH_SHORT).show()
            }
        })
    }

    interface RemoteConfigCallbacks {
        fun onProviderMatchStrategyFetched()
        fun onUserProviderStrategyUpdated()
    }
}

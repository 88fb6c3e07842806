/*
 * Keeps the device's push token registered with Sendbird and with the app's backend for the stored
 * user. When Firebase issues a token, onNewToken connects to Sendbird as that user and registers
 * the token, then forwards it to the backend through sendDeviceToken. The companion function does
 * the reverse and unregisters the current token from Sendbird. Each step runs in an asynchronous
 * callback and stops silently when the step before it fails.
 */
package org.mellero.mellero.component.notification

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import javax.inject.Inject
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.authentication.AuthenticationService
import retrofit2.Response

class DeviceTokenService: FirebaseMessagingService() {

    companion object {

        /**
         * This value is sent as the second argument of every updateDeviceToken call.
         */
        private const val DEVICE_OS = 1

        /**
         * Fetches the current Firebase token, connects to Sendbird as the stored user and
         * unregisters that token. onDone runs once the unregister call returns, even if it failed.
         * It never runs when no user id is stored, the token fetch fails or the connect fails.
         */
        fun unregisterTokenFromSendbird(sharedPreferencesManager: SharedPreferencesManager, onDone: () -> Unit) {
            val currentUserId = sharedPreferencesManager.getCurrentUserId()
            if (currentUserId != null) {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(object : OnCompleteListener<String> {
                        override fun onComplete(task: Task<String>) {
                            if (!task.isSuccessful) {
                                return
                            }

                            val result = task.result
                            SendBird.connect(currentUserId, object : SendBird.ConnectHandler {
                                override fun onConnected(user: User?, e: SendBirdException?) {
                                    if (e != null) {    // Cannot continue if an error occurred.
                                        return
                                    }
                                    SendBird.unregisterPushTokenForCurrentUser(result, object : SendBird.UnregisterPushTokenHandler {
                                        override fun onUnregistered(e: SendBirdException?) {
                                            onDone()
                                        }

                                    })
                                }
                            })
                        }
                    })
            }
        }

    }


    @Inject
    lateinit var authenticationService: AuthenticationService

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * The lateinit fields must be set before onNewToken or sendDeviceToken reads them; injecting
     * at construction does that, and onCreate injects again before super.onCreate.
     */
    init {
        MelleRoApplication.getAppComponent()
            .inject(this)
    }

    override fun onCreate() {
        MelleRoApplication.getAppComponent()
            .inject(this)

        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        //continue registering push token with Sendbird
        val currentUserId = sharedPreferencesManager.getCurrentUserId()
        if (currentUserId != null) {
            // A Sendbird connection is needed before a token can be registered for the current
            // user; on a connect error the token is dropped and never reaches the backend.
            SendBird.connect(currentUserId, object : SendBird.ConnectHandler {
                override fun onConnected(user: User?, e: SendBirdException?) {
                    if (e != null) {    // Cannot continue if an error occurred.
                        return
                    }
                    SendBird.registerPushTokenForCurrentUser(token, object : SendBird.RegisterPushTokenWithStatusHandler {
                        override fun onRegistered(status: SendBird.PushTokenRegistrationStatus?, e: SendBirdException?) {
                            // On PENDING, this path connects again as Sendbird's current user,
                            // fetches a fresh Firebase token, registers it and sends it to the
                            // backend whatever that registration returns. On SUCCESS the original
                            // token is sent. Any other status, or null, sends nothing.
                            if (status == SendBird.PushTokenRegistrationStatus.PENDING) {
                                val currentUser = SendBird.getCurrentUser()
                                SendBird.connect(currentUser.userId, object : SendBird.ConnectHandler {
                                    override fun onConnected(user: User?, e: SendBirdException?) {

                                        FirebaseMessaging.getInstance().token
                                            .addOnCompleteListener(object : OnCompleteListener<String> {
                                                override fun onComplete(task: Task<String>) {
                                                    if (!task.isSuccessful) {
                                                        return
                                                    }

                                                    // This token may differ from the one onNewToken
                                                    // received, and the newer one is the token
                                                    // registered and reported.
                                                    val newToken = task.result
                                                    SendBird.registerPushTokenForCurrentUser(newToken, object : SendBird.RegisterPushTokenWithStatusHandler {
                                                        override fun onRegistered(status: SendBird.PushTokenRegistrationStatus?, e: SendBirdException?) {
                                                            sendDeviceToken(newToken)
                                                        }
                                                    })
                                                }
                                            })

                                    }
                                })
                            } else if (status == SendBird.PushTokenRegistrationStatus.SUCCESS) {
                                // Registered device token with Sendbird successfully.

                                sendDeviceToken(token)
                            }
                        }
                    })
                }
            })
        }
    }

    /**
     * Reports a token to the backend together with DEVICE_OS. A null or empty token is replaced by
     * the current Firebase token, fetched asynchronously; if that fetch fails, nothing is sent.
     */
    fun sendDeviceToken(token: String?) {
        if (token.isNullOrEmpty()) {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(object : OnCompleteListener<String> {
                    override fun onComplete(task: Task<String>) {
                        if (!task.isSuccessful) {
                            return
                        }

                        authenticationService.updateDeviceToken(task.result, DEVICE_OS)
                            .enqueue(object : RequestCallback<Void>() {
                                // Responses and failures are not acted on, so callers never learn
                                // whether the backend stored the token.
                                override fun onResponse(response: Response<Void>) {
                                }


                                override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                                }

                            })
                    }
                })
        } else {
            authenticationService.updateDeviceToken(token, DEVICE_OS)
                .enqueue(object : RequestCallback<Void>() {
                    override fun onResponse(response: Response<Void>) {
                    }


                    override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                    }

                })
        }
    }



}

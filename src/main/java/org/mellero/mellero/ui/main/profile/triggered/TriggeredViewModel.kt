/*
 * Sends a user's trigger entry to the server, either creating one for the current user or updating
 * one by id, and reports the result through TriggeredCallback. Both calls set screenState to 2
 * while the request runs and back to 0 on success or failure. A successful creation also records
 * the trigger time on the cached user and stores a motivation time in shared preferences.
 */
package org.mellero.mellero.ui.main.profile.triggered

import androidx.databinding.ObservableInt

import java.util.Calendar

import javax.inject.Inject

import okhttp3.ResponseBody

import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.feed.FeedService
import org.mellero.mellero.networking.feed.TriggeredRequestBody
import org.mellero.mellero.ui.ViewModelCallbacks

import retrofit2.Response

class TriggeredViewModel(private val callbacks: TriggeredCallback) {

    @Inject lateinit var feedService: FeedService
    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject lateinit var userRepository: UserRepository

    val screenState = ObservableInt(0)

    init {
        // The injected fields are filled from the user component here, so they are set before any
        // save call.
        MelleRoApplication.getUserComponent().inject(this)
    }

    fun saveTriggered(message: String) {
        screenState.set(2)

        // parseLong throws if the stored current user id is not a decimal number, before any
        // request goes out.
        feedService.createTriggered(java.lang.Long.parseLong(sharedPreferencesManager.currentUserId), message)
            .enqueue(object: RequestCallback<Void>() {
                override fun onResponse(response: Response<Void>) {
                    val triggeredTime = Calendar.getInstance()
                    // Stored as epoch seconds; skipped if no user is cached.
                    userRepository.user?.lastTriggerAt = triggeredTime.timeInMillis / 1000
                    // The motivation hour is one hour before the trigger hour, wrapping at
                    // midnight: a trigger at 14:30 stores 13 and 30, and one at 00:10 stores 23
                    // and 10.
                    sharedPreferencesManager.putInt("motivationHour", if (triggeredTime.get(Calendar.HOUR_OF_DAY) == 0) 23 else triggeredTime.get(Calendar.HOUR_OF_DAY)-1)
                    sharedPreferencesManager.putInt("motivationMinute", triggeredTime.get(Calendar.MINUTE))
                    callbacks.onSaveSuccess()
                    screenState.set(0)
                }

                override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                    callbacks.onServerError(this, errorException, false)
                    screenState.set(0)
                }

            })
    }

    fun updateTriggered(id: String, param: TriggeredRequestBody) {
        screenState.set(2)

        feedService.updateTriggered(id, param)
            .enqueue(object: RequestCallback<ResponseBody>() {
                override fun onResponse(response: Response<ResponseBody>) {
                    callbacks.onSaveSuccess()
                    screenState.set(0)
                }

                override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                    callbacks.onServerError(this, errorException, false)
                    screenState.set(0)
                }

            })
    }

    interface TriggeredCallback : ViewModelCallbacks {

        fun onSaveSuccess()
    }
}

/*
 * Marks the current user as a campaign user on the server and reports success back through the
 * callbacks. updateUserProviderStrategy sends isCampaignUser = true for the stored user id, stores
 * the returned user in userRepository, then calls onUserProviderStrategyUpdated; LauncherActivity
 * passes itself as callbacks.
 */
package org.mellero.mellero.ui

import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.user.UserService
import org.mellero.mellero.networking.user.UserUpdateRequestBody
import org.mellero.mellero.util.RemoteConfigManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LauncherViewModel(val callbacks: RemoteConfigManager.RemoteConfigCallbacks,
                        val serviceGenerator: ServiceGenerator,
                        val userRepository: UserRepository) {

    fun updateUserProviderStrategy() {
        val sharedPreferencesManager = SharedPreferencesManager.getSharedInstance()
        // Without a stored user id, no request is sent and no callback fires.
        if (sharedPreferencesManager.getCurrentUserId() != null) {
            val body = UserUpdateRequestBody()
            body.isCampaignUser = true
            val userService = serviceGenerator.createService(UserService::class.java)
            // The stored id is a string and must parse as a Long for this call.
            val updateUserCall = userService.updateCurrentUser(sharedPreferencesManager.getCurrentUserId()!!.toLong(), body)
            updateUserCall.enqueue(object : Callback<User> {
                override fun onResponse(call: Call<User>, response: Response<User>) {
                    val user = response.body()
                    // A non-success status or an empty body changes neither the repository nor the
                    // callbacks.
                    if (response.isSuccessful && user != null) {
                        userRepository.updateUser(user)
                        callbacks.onUserProviderStrategyUpdated()
                    }
                }

                override fun onFailure(call: Call<User>, t: Throwable) {
                }
            })
        }
    }
}

/*
 * Looks up a friend's username from the current user's friend list. Construction fires one
 * asynchronous request, and the response handler stores the matching entry's username in an
 * observable field that observers can read. Until the response arrives, and after a failure or
 * when no entry matches, friendName stays empty.
 */
package org.mellero.mellero.ui.main.profile

import androidx.databinding.ObservableField
import org.mellero.mellero.data.model.Buddy
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.user.FriendsService
import retrofit2.Response

class ProfileFeedPlaceholderViewModel(val friendId: Long
                                      , val serviceGenerator: ServiceGenerator
                                      , val sharedPreferencesManager: SharedPreferencesManager) {

    var friendName: ObservableField<String> = ObservableField()

    init {
        getFriendName()
    }

    /**
     * Gets the username of friend by looping through current user friend list and matching the id.
     */
    private fun getFriendName() {
        // Only the entries returned by this single call (1, 100) are searched. parseLong throws if
        // the stored current user id is not numeric.
        serviceGenerator.createService(FriendsService::class.java)
                .getFriends(java.lang.Long.parseLong(sharedPreferencesManager.currentUserId), 1, 100, "")
                .enqueue(object : RequestCallback<List<Buddy>>() {
                    override fun onResponse(response: Response<List<Buddy>>?) {
                        var list = response?.body() as List<Buddy>

                        // Every entry is checked, so if several share friendId the last one's
                        // username wins.
                        list.forEach {
                            if (it.id == friendId) {
                                friendName.set(it.user.username)
                            }
                        }
                    }

                    // Failures are ignored and leave friendName unset.
                    override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                    }
                })
    }
}

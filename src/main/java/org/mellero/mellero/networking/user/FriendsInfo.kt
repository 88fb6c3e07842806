/*
 * Gson model of friend and request counts. Each count starts at -1 and stays there when its key is
 * missing, and isEmpty is true only while all three are still -1.
 */
package org.mellero.mellero.networking.user

import com.google.gson.annotations.SerializedName

class FriendsInfo {
    @SerializedName("number_of_friends")
    var friendsNumber = -1

    @SerializedName("number_of_requests")
    var requestNumber = -1

    @SerializedName("number_of_pending_requests")
    var pendingRequests = -1

    val isEmpty: Boolean
        get() = friendsNumber == -1 && requestNumber == -1 && pendingRequests == -1
}

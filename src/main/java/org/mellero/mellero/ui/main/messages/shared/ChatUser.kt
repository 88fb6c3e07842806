/*
 * Describes a chat participant; isCounselor is true whenever the id contains the prefix anywhere.
 */
package org.mellero.mellero.ui.main.messages.shared

interface ChatUser {
    val id: String
    var displayName: String?
    var avatarColor: ChatColor?
    var profileImage: String?
    val isCounselor: Boolean get() = id.contains(COUNSELOR_ID_PREFIX)

    companion object {
        const val COUNSELOR_ID_PREFIX = "coach"
    }
}

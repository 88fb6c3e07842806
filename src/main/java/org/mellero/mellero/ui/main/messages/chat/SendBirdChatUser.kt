package org.mellero.mellero.ui.main.messages.chat

import com.sendbird.android.SendBird
import com.sendbird.android.User

import org.mellero.mellero.ui.main.messages.shared.ChatColor
import org.mellero.mellero.ui.main.messages.shared.ChatUser

/**
 * An implementation of the [ChatUser] interface for SendBird.
 * This class encapsulates the user objects from the underlying service used here.
 *
 * @param user The SendBird user object to be wrapped in this class.
 */
class SendBirdChatUser(val user: User) : ChatUser {

    override val id = user.userId
    override var avatarColor: ChatColor? = ChatColor(
        try {
            // A missing or non-numeric stored value falls back to the default color.
            user.getMetaData(METADATA_COLOR_KEY)?.toInt() ?: 10790052
        } catch (e: Exception) {
            10790052
        }
    )
        set(value) {
            // Any metadata besides the color key is cleared before the color is written
            if (user.metaData.keys.count { it == METADATA_COLOR_KEY } > 1 ||
                user.metaData.keys.any { it != METADATA_COLOR_KEY }
            ) {
                // The color is written only inside the delete callback, so the write happens after
                // the clear completes.
                user.deleteAllMetaData {
                    if (user.getMetaData(METADATA_COLOR_KEY) != null) {
                        user.updateMetaData(mapOf(METADATA_COLOR_KEY to value?.value.toString())) { _, _ -> }
                    } else user.createMetaData(mapOf(METADATA_COLOR_KEY to value?.value.toString())) { _, _ -> }
                }
            } else {
                if (user.getMetaData(METADATA_COLOR_KEY) != null) {
                    user.updateMetaData(mapOf(METADATA_COLOR_KEY to value?.value.toString())) { _, _ -> }
                } else user.createMetaData(mapOf(METADATA_COLOR_KEY to value?.value.toString())) { _, _ -> }
            }
            // The local value changes at once, without waiting for or checking the remote write.
            field = value
        }

    override var displayName: String? = user.nickname
        set(value) {
            // Unchanged, null or blank names are ignored; the current image is sent along so
            // neither field is lost.
            if (field == value) return
            if (!value.isNullOrBlank()) {
                SendBird.updateCurrentUserInfo(value, profileImage) { }
                field = value
            }
        }

    override var profileImage: String? = user.profileUrl
        set(value) {
            if (field == value) return
            if (!value.isNullOrBlank()) {
                SendBird.updateCurrentUserInfo(displayName, value) { }
                field = value
            }
        }

    /**
     * Counselor status depends only on the id containing "coach", matched case-sensitively.
     */
    override val isCounselor get() = user.userId.contains("coach")

    companion object {
        const val METADATA_COLOR_KEY = "avatarColor"
    }
}

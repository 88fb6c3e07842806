/*
 * Helpers for chat conversations: finding where a color sits in the group chat color array, and
 * reading or switching the current user's push notification setting on the SendBird group channel
 * behind a conversation.
 */
package org.mellero.mellero.util

import android.content.Context
import com.sendbird.android.GroupChannel
import org.mellero.mellero.R
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation
import org.mellero.mellero.ui.main.messages.shared.ChatConversation

object ConversationUtils {

    const val MUTE_FOR_FIFTEEN_MINUTES = 0
    const val MUTE_FOR_ONE_HOUR = 1
    const val MUTE_FOR_ONE_DAY = 2
    const val MUTE_INDEFINITELY = 3
    private const val MILLISECONDS_IN_A_SECOND = 1000

    // Finds the index of a supplied color in the group_chat_colors color list.
    fun findColorIndex(context: Context, color: Int): Int {
        val colorList = context.resources.getIntArray(R.array.group_chat_colors)

        for (i in colorList.indices) {
            if (colorList[i] == color) return i
        }

        // An unmatched color falls back to index 0, the first color in the array.
        return 0
    }

    fun enableNotifications(conversation: ChatConversation) {
        // The cast throws ClassCastException for any conversation that is not a
        // SendBirdChatConversation.
        val sendBirdChannel = (conversation as SendBirdChatConversation).channel

        // The completion handler is empty, so any error from the update is ignored.
        sendBirdChannel.setMyPushTriggerOption(GroupChannel.PushTriggerOption.ALL) {

        }
    }

    fun disableNotifications(conversation: ChatConversation) {
        val sendBirdChannel = (conversation as SendBirdChatConversation).channel

        sendBirdChannel.setMyPushTriggerOption(GroupChannel.PushTriggerOption.OFF) {

        }
    }

    fun getNotificationEnabled(conversation: ChatConversation): Boolean {
        val sendBirdChannel = (conversation as SendBirdChatConversation).channel
        // Every option other than OFF counts as enabled.
        return sendBirdChannel.myPushTriggerOption != GroupChannel.PushTriggerOption.OFF
    }
}

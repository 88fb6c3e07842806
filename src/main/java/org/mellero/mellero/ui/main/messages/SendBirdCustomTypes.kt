/*
 * Groups string constants in a companion object, and builds two lists from them so callers can
 * check whether a value belongs to a group.
 */
package org.mellero.mellero.ui.main.messages

internal class SendBirdCustomTypes {
    companion object {
        const val none = ""
        const val adminMessage = "adminMessage"
        const val serverMessage = "serverMessage"
        const val counselorPlaceholderMessage = "counselorPlaceholderMessage"
        const val avatarColor = "avatarColor"
        const val groupColor = "groupColor"
        const val buddyConversation = "buddy_conversation"
        const val buddyConversationHidden = "buddy_conversation_hidden"
        const val counselingConversation = "counseling_conversation"
        const val joinMeeting = "joinMeeting"
        /**
         * The constant's name differs from its value, "confirmMeeting".
         */
        const val confirmMessage = "confirmMeeting"
        const val regainMeeting = "regainMeeting"

        /**
         * The three meeting values; each also appears in specialMessages.
         */
        val systemMessages = listOf(joinMeeting, confirmMessage, regainMeeting)

        /**
         * Adds adminMessage and counselorPlaceholderMessage to the systemMessages values; none,
         * serverMessage, the color keys and the conversation keys are left out.
         */
        val specialMessages =
            listOf(
                adminMessage,
                counselorPlaceholderMessage,
                joinMeeting,
                confirmMessage,
                regainMeeting
            )
    }
}

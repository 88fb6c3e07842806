/*
 * Claims special messages for system-info cells and passes the listener and archive flag to the
 * base factory. Every message parses to an empty SystemInfo.
 */
package org.mellero.mellero.ui.main.messages.chat.messagetypes

import org.mellero.mellero.ui.main.messages.chat.SystemMessageListener
import org.mellero.mellero.ui.main.messages.shared.ChatMessage

open class SendbirdSystemInfoCellFactory(
    listener: SystemMessageListener,
    isArchivedChat: Boolean) : BaseSystemInfoCellFactory(listener, isArchivedChat) {

    override fun parseContent(message: ChatMessage): SystemInfo = SystemInfo()

    override fun isType(message: ChatMessage): Boolean = message.isSpecialMessage
}

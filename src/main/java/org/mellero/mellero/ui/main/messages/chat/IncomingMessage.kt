/*
 * Pairs a received chat message with the group channel it arrived on.
 */
package org.mellero.mellero.ui.main.messages.chat

import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel

data class IncomingMessage(val channel: GroupChannel, val baseMessage: BaseMessage)

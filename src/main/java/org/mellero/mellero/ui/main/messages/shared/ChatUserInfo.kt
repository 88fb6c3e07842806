/*
 * Mutable holder for a user's name, avatar URL and avatar color.
 */
package org.mellero.mellero.ui.main.messages.shared

data class ChatUserInfo (var userName: String?, var avatarUrl: String?, var avatarColor: Int?)

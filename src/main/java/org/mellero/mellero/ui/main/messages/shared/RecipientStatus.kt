/*
 * Delivery states passed to refreshMessageStatus for showing to the user.
 */
package org.mellero.mellero.ui.main.messages.shared

enum class RecipientStatus {
    READ,
    DELIVERED,
    UNSENT
}

/*
 * Holds the Android colour int parsed from the string that toColor makes from the field.
 */
package org.mellero.mellero.ui.main.messages.shared

import android.graphics.Color

import org.mellero.mellero.ui.main.toColor

class ChatColor(colorField: Int = 0) {
    val value:Int = Color.parseColor(colorField.toColor())
}

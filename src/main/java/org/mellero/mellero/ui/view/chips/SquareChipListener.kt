/*
 * Callback that receives a removed chip's text.
 */
package org.mellero.mellero.ui.view.chips

interface SquareChipListener {
    fun onRemoveClicked(tag: String)
}

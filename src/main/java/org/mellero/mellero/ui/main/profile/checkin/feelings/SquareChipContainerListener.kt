package org.mellero.mellero.ui.main.profile.checkin.feelings

/**
 * Interface that returns the info about SquareChipContainer full status.
 */
interface SquareChipContainerListener {
    /**
     * Called when the container size changes; true means it is full.
     */
    fun onSizeChange(isFull: Boolean)
}

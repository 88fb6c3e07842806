/*
 * Callback contract reporting which upsell a user acted on or dismissed.
 */
package org.mellero.mellero.ui.main.profile.upsell

interface UpsellActionListener {
    fun onActionClicked(upsellType: UpsellHelper.UpsellType)
    fun onDismissed(upsellType: UpsellHelper.UpsellType)
}

/*
 * Holds a trial day count alongside an integer subscription state value.
 */
package org.mellero.mellero.data.model.profilemodel

data class PremiumSubscriptionState(val daysLeftTrial: Long, val state: Int)

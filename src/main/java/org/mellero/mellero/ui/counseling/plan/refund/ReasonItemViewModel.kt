/*
 * Holds one reason row's display name and observable selection flag.
 */
package org.mellero.mellero.ui.counseling.plan.refund

import androidx.databinding.ObservableBoolean

class ReasonItemViewModel(val name: String, isSelected: Boolean) {

    val isSelected = ObservableBoolean(isSelected)
}

package org.mellero.mellero.ui.main.profile.checkin.feelings

import org.mellero.mellero.data.model.Option

/**
 * Interface for passing the selected feeling and intensity
 */
interface BottomSheetSelectionListener {
    /**
     * Both the chosen feeling and its intensity arrive together.
     */
    fun onSelected(feeling: Option,intensity:Option)
}

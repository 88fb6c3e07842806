/*
 * Holds the selected positions for the feelings and intensity pickers.
 */
package org.mellero.mellero.ui.main.profile.checkin.feelings

import kotlin.math.abs

class FeelingsBottomSheetDialogViewModel(var feelingsAdapter: FeelingsAdapter,var intensityAdapter: FeelingsAdapter) {
    public var intensityCurrentPosition = 1
    /**
     * Integer division picks the middle index, for example 5 items gives 2.
     */
    public var feelingsCurrentPosition = if(feelingsAdapter.count / 2 == 0) feelingsAdapter.count / 2 else abs(feelingsAdapter.count / 2)
}

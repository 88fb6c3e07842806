/*
 * Per-row view model that stores a counselor in the base profile model and derives two display
 * flags from the row position and the list type.
 */
package org.mellero.mellero.ui.counseling.matching;

import android.content.Context;

import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel;

public class RecommendedCounselorItemViewModel extends BaseCounselorProfileViewModel {
    public boolean isBestMatch, isAnalyst;
    public int position;

    RecommendedCounselorItemViewModel(Context context, Counselor counselor, int position, int counselorsType) {
        super(context);
        getCounselor().set(counselor);
        this.position = position;
        isAnalyst=counselorsType== RecommendedCounselorsActivity.CounselorsType.ANALYST;
        // For example, position 0 with BEST_MATCHES gives true, while position 1, or any row of an
        // ANALYST list, gives false.
        isBestMatch = isAnalyst ? false : position == 0 && counselorsType == RecommendedCounselorsActivity.CounselorsType.BEST_MATCHES;
    }
}

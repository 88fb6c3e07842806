package org.mellero.mellero.ui.ttiassessment;

import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.startWithSession;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentActivity;

/** The steps the TTI job tests share: the TTI screen from the main screen's settings, and a row's view. */
final class TtiSteps {

    private TtiSteps() {
    }

    static TTIAssessmentActivity fromSettings(String token) throws Exception {
        return open(Jobs.settingsRow(startWithSession(token), R.id.tti_assessment_container));
    }

    /** The view of this id in the list's row at this position, once the row is there (laid out as a tall screen would). */
    static View rowView(RecyclerView list, int row, int id) throws InterruptedException {
        await(() -> list.getAdapter().getItemCount() > row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }
}

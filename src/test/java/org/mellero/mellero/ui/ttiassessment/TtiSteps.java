package org.mellero.mellero.ui.ttiassessment;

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

    /** The view of this id in the list's row at this position, once the row is there, scrolled on screen as a user does. */
    static View rowView(RecyclerView list, int row, int id) throws InterruptedException {
        return Jobs.scrollTo(Jobs.rowAt(list, row).findViewById(id));
    }
}

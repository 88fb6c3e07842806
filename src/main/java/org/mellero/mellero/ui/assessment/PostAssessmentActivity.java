/*
 * Shows the assessment result as a four-step spectrum from minimal to high. The level is the
 * number of situation-description entries in the Assessment passed in the intent. It decides which
 * of the four inflated rectangles is the large one and which info text appears. The four views are
 * then labelled and scaled in with staggered animations. In create mode the bottom button finishes
 * the screen; otherwise it logs an event and starts a fresh AssessmentActivity.
 */
package org.mellero.mellero.ui.assessment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Assessment;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.BaseActivity;

public class PostAssessmentActivity extends BaseActivity {

    /**
     * Values of the ASSESSMENT_ACTION extra.
     */
    public static final int ASSESSMENT_ACTION_VIEW = 0;
    public static final int ASSESSMENT_ACTION_CREATE = 1;
    public static final String ASSESSMENT_RESULT = "assessmentResult";
    public static final String ASSESSMENT_ACTION = "assessmentAction";

    /**
     *
     * Gets an intent to start the PostAssessmentActivity with a completed assessment and post-action.
     *
     * @param context         The context in which to start the activity.
     * @param assessment      The assessment that has been completed.
     * @param assessmentAction The action to be performed after completing the assessment.
     *                        Can take one of the values {@link #ASSESSMENT_ACTION_CREATE}, {@link #ASSESSMENT_ACTION_VIEW}.
     * @return An intent to start the PostAssessmentActivity.
     */
    public static Intent getStarterIntent(Context context, Assessment assessment, int assessmentAction) {
        // The Assessment goes in as a Parcelable extra under ASSESSMENT_RESULT, which onCreate
        // reads back.
        return new Intent(context, PostAssessmentActivity.class)
                .putExtra(ASSESSMENT_RESULT, assessment)
                .putExtra(ASSESSMENT_ACTION, assessmentAction);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Assessment assessment = getIntent().getParcelableExtra(ASSESSMENT_RESULT);
        // Without the extra, onCreate returns before any layout is set.
        if (assessment == null)
            return;

        // Defaults to view mode, so the retake button shows when the action extra is absent.
        int assessmentAction = getIntent().getIntExtra(ASSESSMENT_ACTION, ASSESSMENT_ACTION_VIEW);

        setContentView(R.layout.activity_postassessment);

        // The second argument is true except in create mode.
        initActionBar(R.id.postassessment_toolbar, assessmentAction != ASSESSMENT_ACTION_CREATE);
        setTitle(getString(R.string.assessment_results));

        // Position the rectangle depending on assessment level
        LinearLayout spectrumLayout = findViewById(R.id.postassessment_spectrum_layout);
        // Example: 3 entries fall in the 3-or-4 branch, making the third rectangle large with the
        // medium info text; 0 or 1 entries mark minimal, exactly 2 low, and 5 or more high.
        int assessmentLevel = assessment.assessmentStepSituationDescription.size();
        if(assessmentLevel < 2) {
            // Each branch inflates four rectangles straight into the spectrum layout, in order,
            // with only one of them large.
            getLayoutInflater().inflate(R.layout.view_rectangle_large, spectrumLayout);
            getLayoutInflater().inflate(R.layout.view_rectangle, spectrumLayout);
            getLayoutInflater().inflate(R.layout.view_rectangle, spectrumLayout);
            getLayoutInflater().inflate(R.layout.view_rectangle, spectrumLayout);

            ((TextView)findViewById(R.id.postassessment_spectrum_info)).setText(getString(R.string.spectrum_info_minimal));
        }
        else if(assessmentLevel == 2) {
            getLayoutInflater().inflate(R.layout.view_rectangle, spectrumLayout);
            getLayoutInflater().inflate(R.layout.view_rectangle_large, spectrumLayout);
            getLayoutInflater().inflate(R.layout.view_rectangle, spectrumLayout);
            getLayoutInflater().inflate(R.layout.view_rectangle, spectrumLayout);

            ((TextView)findViewById(R.id.postassessment_spectrum_info)).setText(getString(R.string.spectrum_info_low));
        }
        else if(assessmentLevel == 3 || assessmentLevel == 4) {
            getLayoutInflater().inflate(R.layout.view_rectangle, spectrumLayout);
            getLayoutInflater().inflate(R.layout.view_rectangle, spectrumLayout);
            getLayoutInflater().inflate(R.layout.view_rectangle_large, spectrumLayout);
            getLayoutInflater().inflate(R.layout.view_rectangle, spectrumLayout);

            ((TextView)findViewById(R.id.postassessment_spectrum_info)).setText(getString(R.string.spectrum_info_medium));
        }
        else {
            getLayoutInflater().inflate(R.layout.view_rectangle, spectrumLayout);
            getLayoutInflater().inflate(R.layout.view_rectangle, spectrumLayout);
            getLayoutInflater().inflate(R.layout.view_rectangle, spectrumLayout);
            getLayoutInflater().inflate(R.layout.view_rectangle_large, spectrumLayout);

            ((TextView)findViewById(R.id.postassessment_spectrum_info)).setText(getString(R.string.spectrum_info_high));
        }
        // Show minimal to high assessment results
        final TextView[] resultViews = new TextView[4];
        // The loop expects the spectrum layout's first four children to be the TextViews just
        // inflated; indices 0 to 3 get the minimal, low, medium and high labels set below.
        for(int i = 0; i < 4; i++) {
            resultViews[i] = ((TextView)spectrumLayout.getChildAt(i));
            // Hide before animating in
            resultViews[i].setScaleX(0);
            resultViews[i].setScaleY(0);
            resultViews[i].setAlpha(0);
        }
        // Animate the results
        resultViews[0].post(new Runnable() {
            @Override
            public void run() {
                // Animate the textviews
                for(int i = 0; i < resultViews.length; i++) {
                    // Durations grow with the index, to 400, 600, 800 and 1000 ms, so all start
                    // together and later rectangles finish later.
                    resultViews[i].animate().scaleX(1).scaleY(1).alpha(1).setDuration((i + 2) * 200);
                }
            }
        });

        resultViews[0].setText(getString(R.string.minimal));
        resultViews[1].setText(getString(R.string.low));
        resultViews[2].setText(getString(R.string.medium));
        resultViews[3].setText(getString(R.string.high));

        Button button = findViewById(R.id.postassessment_button);
        // Create mode only closes the results; view mode replaces this screen with a new
        // assessment.
        if (assessmentAction == ASSESSMENT_ACTION_CREATE) {
            button.setText(getString(R.string.keep_going));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            button.setText(R.string.retake_assessment);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseManager.getInstance().logEvent("tap_retake_assessment");

                    startActivity(new Intent(PostAssessmentActivity.this, AssessmentActivity.class));
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, but the item still goes to the superclass handler, whose
        // return value is used.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows the expected results that can be picked for one focus area and hands a tapped result on to
 * the question screen. The focus area and an int type arrive as intent extras. getIntentData reads
 * them, may show a congratulation dialog, and asks the view model to fetch results, which come
 * back through onFetchSuccessful into the list adapter. The shared preference flag keyFromQuizPage
 * is passed into the fetch and also decides whether the details text gets the quiz-score line.
 * Back and the toolbar home button both leave with the reverse of the entry slide.
 */
package org.mellero.mellero.ui.goalmapping.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import javax.inject.Inject;

import org.mellero.mellero.ChooseExpectedResultBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.model.goalmapping.ExpectedResultQuestion;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.goalmapping.adapters.ExpectedResultAdapter;
import org.mellero.mellero.ui.goalmapping.fragments.CongratulationDialog;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingFragment;
import org.mellero.mellero.viewmodel.goalmapping.ChooseExpectedResultViewModel;

/**
 * Serves as both the view model's fetch callback and the adapter's click listener, so fetched
 * results and row taps both come back to this activity.
 */
public class ChooseExpectedResultActivity extends BaseActivity implements ChooseExpectedResultViewModel.ExpectedResultCallback,
        ExpectedResultAdapter.OnResultClickListener {
    public static final String KEY_FOCUS_AREA = "keyFocusArea";
    public static final String KEY_EXPECTED_RESULT = "keyExpectedResult";
    public static final String KEY_FOCUS_AREA_TYPE = "keyFocusAreaType";
    public static final String KEY_USER_FOCUS_RESULT = "keyUserFocusResult";

    private ExpectedResultAdapter adapter;
    private FocusArea focusArea;
    private ChooseExpectedResultBinding binding;
    /**
     * True when onCreate received a saved state; getIntentData reads it, so it has to be set
     * before that call.
     */
    private boolean isRestored;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * A focusAreaType of 0 makes the opened screen show the congratulation dialog on first
     * creation.
     */
    public static Intent getStartIntent(Context startingContext, FocusArea focusArea, int focusAreaType) {
        return new Intent(startingContext, ChooseExpectedResultActivity.class)
                .putExtra(KEY_FOCUS_AREA, focusArea)
                .putExtra(KEY_FOCUS_AREA_TYPE, focusAreaType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the entry slide; finishActivity plays the mirror of it on exit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right);
        super.onCreate(savedInstanceState);

        // Injection has to come before getIntentData and the details text, since both read
        // sharedPreferencesManager.
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_expected_result);
        binding.setViewModel(new ChooseExpectedResultViewModel(this));
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.choose_expected_result);
        // The adapter is created before getIntentData starts the fetch, because onFetchSuccessful
        // writes straight into it.
        initResultsAdapter();
        isRestored = savedInstanceState != null;
        getIntentData();
        // focusArea stays null when getIntentData called finish for a missing type key, so the
        // header setup is skipped.
        if (focusArea == null) {
            return;
        }

        Glide.with(this).load(focusArea.getImageUrl()).centerCrop().into(binding.focusAreaImageView);
        Glide.with(this).load(R.drawable.gradient_black).centerCrop().into(binding.goalMapFrame);
        binding.focusAreaTextView.setText(focusArea.getName());

        String details = getString(R.string.expected_result_details);
        // The second format argument gets the quiz-score text only when the flag says the user
        // came through the quiz; otherwise an empty string is passed.
        String score = "";
        if(sharedPreferencesManager.getBoolean("keyFromQuizPage", false)) {
            score = getString(R.string.best_quiz_score);
        }
        binding.detailsTextView.setText(String.format(details, focusArea.getDescription(), score));
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // A missing type key closes the screen. Type 0, which is also the default, first shows the
        // congratulation dialog with the full extras bundle; on a restore the fragment manager
        // brings the earlier one back.
        if (bundle != null && bundle.containsKey(KEY_FOCUS_AREA_TYPE)) {
            int type = bundle.getInt(KEY_FOCUS_AREA_TYPE, 0);
            if (type == 0 && !isRestored) {
                CongratulationDialog.newInstance(bundle).show(getSupportFragmentManager(), "");
            }

            // The focus area's id drives the fetch below, and the quiz flag is passed along with
            // it.
            focusArea = bundle.getParcelable(KEY_FOCUS_AREA);
            boolean fromQuiz;
            fromQuiz = sharedPreferencesManager.getBoolean(
                    "keyFromQuizPage", false);
            binding.getViewModel().fetchResults(focusArea.getId(), fromQuiz);
        } else {
            finish();
        }
    }

    private void initResultsAdapter() {
        adapter = new ExpectedResultAdapter(this);
        binding.expectedResultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.expectedResultRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void finishActivity() {
        // supportFinishAfterTransition plays a shared-element exit if one is set up, otherwise it
        // finishes normally; the override then swaps in the reverse slide.
        supportFinishAfterTransition();
        overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left);
    }

    @Override
    public void onFetchSuccessful(ArrayList<ExpectedResultQuestion> expectedResultQuestions) {
        // Fades the list in from fully transparent to opaque over 500 ms, speeding up toward the
        // end, while the new rows are set.
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateInterpolator());
        binding.expectedResultRecyclerView.startAnimation(animation);
        adapter.setData(expectedResultQuestions);
    }

    @Override
    public void onClicked(ExpectedResultQuestion expectedResultQuestion) {
        // Starts the question screen for the tapped result with the request code the other goal
        // mapping screens use.
        startActivityForResult(ExpectResultQuestionActivity.getStartIntent(this, focusArea, expectedResultQuestion), GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);
    }
}

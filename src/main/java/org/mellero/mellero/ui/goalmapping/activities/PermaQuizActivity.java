/*
 * Runs the growth awareness quiz and routes the user on from its result. onCreate first clears a
 * goal in progress when the stored status is anything but not_selected, and onResetCalled then
 * fetches the questions; otherwise it fetches at once. onFetchSuccessful groups the questions into
 * steps by key focus area and feeds the pager adapter, which reports collected answers back
 * through onAnswersCompleted. Submitted answers come back as focus areas. onAnswerSubmitted opens
 * the expected-result screen for one area or the selection screen for several.
 */
package org.mellero.mellero.ui.goalmapping.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.mellero.mellero.PermaQuizBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.model.goalmapping.GoalMappingProgress;
import org.mellero.mellero.model.goalmapping.QuizAnswer;
import org.mellero.mellero.model.goalmapping.QuizAnswerRequestBody;
import org.mellero.mellero.model.goalmapping.QuizQuesStep;
import org.mellero.mellero.model.goalmapping.QuizQuestion;
import org.mellero.mellero.model.goalmapping.UserFocusAreaQuiz;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.goalmapping.adapters.PermaQuizAdapter;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingFragment;
import org.mellero.mellero.util.DialogHelper;
import org.mellero.mellero.viewmodel.goalmapping.QuestionViewModel;

public class PermaQuizActivity extends BaseActivity implements QuestionViewModel.QuizQuestionCallBack, PermaQuizAdapter.QuizAnswersListener {

    private static final String KEY_REDIRECT_FROM_BANNER = "keyRedirectFromBanner";
    private PermaQuizBinding binding;
    private PermaQuizAdapter adapter;
    /**
     * Set from the intent, defaulting to false; when true, a finished quiz also marks the quiz
     * upsell as dismissed.
     */
    private boolean isRedirectFromBanner = false;

    public static Intent getStartIntent(Context context, boolean isRedirectFromBanner) {
        return new Intent(context, PermaQuizActivity.class)
                .putExtra(KEY_REDIRECT_FROM_BANNER, isRedirectFromBanner);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_perma_quiz);
        binding.setViewModel(new QuestionViewModel(this));
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.growth_awareness_evaluation);
        MelleRoApplication.getUserComponent().inject(this);
        adapter = new PermaQuizAdapter(this, binding.questionViewPager, this);
        // The pager neither saves its own state nor responds to swipes, so only the adapter moves
        // between questions.
        binding.questionViewPager.setSaveEnabled(false);
        binding.questionViewPager.setUserInputEnabled(false);
        binding.questionViewPager.setAdapter(adapter);
        getIntentData();
        // A retake clears the running goal first; onResetCalled then fetches the questions.
        GoalMappingProgress progress = MelleRoApplication.sDataManager.getGoalMappingProgress();
        // Both the stored progress and the status must indicate a goal. A missing status defaults
        // to not_selected, which leads to a plain fetch.
        if (progress != null && !SharedPreferencesManager.getSharedInstance()
                .getString(SharedPreferencesManager.KEY_GOAL_MAPPING_STATUS, "not_selected").equals("not_selected")) {
            binding.getViewModel().resetCurrentGoal(progress.getUserFocusResultId());
        } else {
            binding.getViewModel().getQuizQuestions();
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(KEY_REDIRECT_FROM_BANNER)) {
            isRedirectFromBanner = intent.getBooleanExtra(KEY_REDIRECT_FROM_BANNER, false);
        }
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
        supportFinishAfterTransition();
        overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left);
    }

    @Override
    public void onFetchSuccessful(ArrayList<QuizQuestion> quizQuestions) {
        ArrayList<QuizQuesStep> quizQuesSteps = new ArrayList<>();
        // A HashSet keeps one entry per focus area id but has no defined order, so the steps are
        // sorted afterwards.
        HashSet<Integer> steps = new HashSet<>();
        for (QuizQuestion item : quizQuestions) {
            steps.add(item.getKeyFocusArea().getId());
        }
        for (int id : steps) {
            quizQuesSteps.add(new QuizQuesStep(id));
        }

        // Ascending ids make the step index follow id order; for example, ids 5, 2, 5, 7 give
        // steps for 2, 5 and 7 at indexes 0, 1 and 2.
        Collections.sort(quizQuesSteps, (obj1, obj2) -> Integer.compare(obj1.getKeyFocusAreaId(), obj2.getKeyFocusAreaId()));

        // Each question joins its focus area's step and records that step index and its own place
        // in the fetched list. With the ids above, the first question gets step 1 and position 0,
        // and the second gets step 0 and position 1.
        for (int pos = 0; pos < quizQuestions.size(); pos++) {
            QuizQuestion question = quizQuestions.get(pos);
            for (int index = 0; index < quizQuesSteps.size(); index++) {
                QuizQuesStep quizQuesStep = quizQuesSteps.get(index);
                if (quizQuesStep.getKeyFocusAreaId() == question.getKeyFocusArea().getId()) {
                    quizQuesStep.setStep(index);
                    quizQuesStep.getQuizQuestions().add(question);
                    question.setStep(index);
                    question.setCurrentPosition(pos);
                    break;
                }
            }
        }

        adapter.setData(quizQuestions, quizQuesSteps);
    }

    @Override
    public void onAnswerSubmitted(ArrayList<FocusArea> focusAreas) {
        // An empty result opens nothing, but the banner flag and screen state are still handled.
        if (focusAreas.size() == 1) {
            startActivityForResult(ChooseExpectedResultActivity.getStartIntent(PermaQuizActivity.this, focusAreas.get(0), SelectAreaFocusActivity.FocusAreaType.SINGLE_FOCUS_AREA), GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);
        } else if (focusAreas.size() > 1) {
            startActivityForResult(SelectAreaFocusActivity.getStartIntent(PermaQuizActivity.this, focusAreas), GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);
        }
        if (isRedirectFromBanner) {
            SharedPreferencesManager.getSharedInstance().takePermaQuizUpsellDismissed();
        }
        binding.getViewModel().screenState.set(0);
    }

    @Override
    public void onResetCalled(FocusArea focusArea) {
        // With the status back at not_selected, a later onCreate, such as after recreate(),
        // fetches without resetting again.
        SharedPreferencesManager.getSharedInstance().putString(SharedPreferencesManager.KEY_GOAL_MAPPING_STATUS, "not_selected");
        binding.getViewModel().getQuizQuestions();
    }

    @Override
    public void onAnswersSavedError(ServerErrorException error) {
        // Skips the dialog once the activity is closing or gone, since a dialog needs a live
        // window.
        if (!isFinishing() && !isDestroyed()) {
            DialogHelper.createTwoActionListenerDialog(this, "There was an error while fetching your quiz result. Please try again.",
                    R.string.try_again, (dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // recreate() reruns onCreate, which repeats the reset check and the
                            // question fetch.
                            recreate();
                        } else {
                            finishActivity();
                        }
                    }, R.string.counseling_question_maybe_later);
        }
    }

    @Override
    public void onAnswersCompleted(HashMap<Long, String> answers) {
        // Each map entry becomes one QuizAnswer, so the list holds one answer per distinct key, in
        // the map's unspecified iteration order.
        QuizAnswerRequestBody requestBody = new QuizAnswerRequestBody();
        requestBody.userFocusAreaQuiz = new UserFocusAreaQuiz();
        requestBody.userFocusAreaQuiz.quizAnswers = new ArrayList<>();
        for (Map.Entry<Long, String> item : answers.entrySet()) {
            requestBody.userFocusAreaQuiz.quizAnswers.add(new QuizAnswer(item.getKey(), item.getValue()));
        }
        // Submit only once every quiz question has an answer
        if (requestBody.userFocusAreaQuiz.quizAnswers.size() == 39) {
            binding.getViewModel().submitAnswers(requestBody);
        }
    }
}

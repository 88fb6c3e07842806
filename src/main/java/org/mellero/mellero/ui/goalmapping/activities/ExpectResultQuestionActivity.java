/*
 * Asks the user to rate one expected result for a focus area, then submits the chosen rating. The
 * question and focus area arrive as intent extras, and the screen closes if either is missing.
 * setData fills the header and builds one checkbox per rating option. A tap marks that box, stores
 * the option on the question and opens a confirmation dialog. Choosing no in that dialog submits
 * the rating through the view model, and choosing yes clears the marks. onSubmitComplete then
 * opens the habit selection screen with the saved result's ids.
 */
package org.mellero.mellero.ui.goalmapping.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.ExpectedResultQuestionBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.model.goalmapping.ExpectedResultQuestion;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.model.goalmapping.RatingOption;
import org.mellero.mellero.model.goalmapping.RatingText;
import org.mellero.mellero.model.goalmapping.SelectedExpectedResultBody;
import org.mellero.mellero.model.goalmapping.UserFocusResult;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingDialog;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingFragment;
import org.mellero.mellero.util.ViewHelperKt;
import org.mellero.mellero.viewmodel.goalmapping.ExpectedResultQuestionViewModel;

public class ExpectResultQuestionActivity extends BaseActivity implements ExpectedResultQuestionViewModel.ExpectedResultQuestionCallback {
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    /**
     * Holds the selected option once a box is tapped; showDialog and the submit body read it from
     * here.
     */
    private ExpectedResultQuestion resultQuestion;
    private ExpectedResultQuestionBinding binding;

    public static Intent getStartIntent(Context startingContext, FocusArea focusArea, ExpectedResultQuestion expectedResultQuestion) {
        return new Intent(startingContext, ExpectResultQuestionActivity.class)
                .putExtra(ChooseExpectedResultActivity.KEY_FOCUS_AREA, focusArea)
                .putExtra(ChooseExpectedResultActivity.KEY_EXPECTED_RESULT, expectedResultQuestion);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right);
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expected_result_question);
        binding.setViewModel(new ExpectedResultQuestionViewModel(this));
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.choose_expected_result);

        getIntentData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            resultQuestion = intent.getParcelableExtra(ChooseExpectedResultActivity.KEY_EXPECTED_RESULT);
            FocusArea focusArea = intent.getParcelableExtra(ChooseExpectedResultActivity.KEY_FOCUS_AREA);
            // Both extras are needed to build the screen; without either one the activity finishes
            // instead.
            if (resultQuestion != null && focusArea != null) {
                setData(resultQuestion, focusArea);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void setData(ExpectedResultQuestion resultQuestion, FocusArea focusArea) {
        binding.focusAreaTextView.setText(focusArea.getName());
        binding.expectResultTextView.setText(resultQuestion.getTitle());
        binding.expectResultQuesTextView.setText(resultQuestion.getRatingQuestion());
        Glide.with(this).load(resultQuestion.getIconUrl()).centerCrop().into(binding.expectResultIconImageView);
        Glide.with(this).load(focusArea.getImageUrl()).centerCrop().into(binding.focusAreaImageView);
        Glide.with(this).load(R.drawable.gradient_black).centerCrop().into(binding.goalMapFrame);

        // With no rating text or no option list, the screen shows only the header and no boxes.
        RatingText ratingText = resultQuestion.getRatingText();
        if (ratingText != null) {
            List<RatingOption> ratingOptions = ratingText.getRatingOptions();
            if (ratingOptions != null) {
                LinearLayout optionsCheckBoxLayout = binding.optionsCheckBoxLayout;
                for (int i = 0; i < ratingOptions.size(); i++) {
                    optionsCheckBoxLayout.setHasTransientState(true);
                    View optionCheckBoxItemView = LayoutInflater.from(this).inflate(R.layout.item_each_quiz_option, optionsCheckBoxLayout, false);
                    CheckBox optionCheckBox = optionCheckBoxItemView.findViewById(R.id.optionCheckBox);
                    // Box ids run from 1 to the option count, offset by one from the list index,
                    // so changeCheckBoxState can find each box by id.
                    optionCheckBox.setId(i + 1);
                    final String optionText = ratingOptions.get(i).getTitle();
                    optionCheckBox.setText(optionText);
                    // A final copy of the loop index is needed for the lambda to capture.
                    final int index = i;
                    optionCheckBox.setOnClickListener(v -> {
                        // Marks the clicked box before the option is stored and the dialog opens.
                        // For three options with the second tapped, box 2 is checked at full
                        // opacity and boxes 1 and 3 are unchecked at half opacity.
                        changeCheckBoxState(ratingOptions, index + 1);
                        resultQuestion.setSelectedOption(ratingOptions.get(index));
                        showDialog();
                    });
                    // Detaches the item from any parent it has, because addView rejects a view
                    // that already has a parent.
                    ViewHelperKt.removeSelf(optionCheckBoxItemView);
                    optionsCheckBoxLayout.addView(optionCheckBoxItemView, i);
                }
            }
        }
    }

    /**
     * clickedOption is a 1-based box id, or -1 to uncheck every box and restore full opacity.
     */
    private void changeCheckBoxState(List<RatingOption> ratingOptions, int clickedOption) {
        LinearLayout optionsCheckBoxLayout = binding.optionsCheckBoxLayout;
        // Runs over ids 1 to size inclusive, matching the ids given in setData; a box that is not
        // found is skipped.
        for (int i = 1; i < ratingOptions.size() + 1; i++) {
            CheckBox checkBox = optionsCheckBoxLayout.findViewById(i);
            if (checkBox != null) {
                if (clickedOption == -1) {
                    checkBox.setChecked(false);
                    checkBox.setAlpha(1f);
                } else {
                    if (checkBox.getId() == clickedOption) {
                        checkBox.setChecked(true);
                        checkBox.setAlpha(1f);
                    } else {
                        checkBox.setChecked(false);
                        checkBox.setAlpha(.5f);
                    }
                }
                checkBox.setId(i);
            }
        }
    }

    @Override
    public void onSubmitComplete(UserFocusResult userFocusResult) {
        // Resets the view model's screen state before the next screen opens.
        binding.getViewModel().screenState.set(0);
        if (resultQuestion != null && userFocusResult != null) {
            // The habit screen receives the saved result's id, its focus area id, the question
            // title and a fixed 0.
            startActivityForResult(SelectHabitsActivity.getStartIntent(
                    this, userFocusResult.getId(), userFocusResult.getKeyFocusAreaId(),
                    resultQuestion.getTitle(), 0), GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);
        }
    }

    private void showDialog() {
        Bundle args = new Bundle();
        // The question goes to the dialog with the selected option already stored on it.
        args.putParcelable(ChooseExpectedResultActivity.KEY_EXPECTED_RESULT, resultQuestion);
        GoalMappingDialog goalMappingDialog = GoalMappingDialog.newInstance(args);
        goalMappingDialog.setDismissListener((dialog, isSelectedYes) -> {
            // A false answer sends the focus area id, the chosen option value, the question id and
            // the quiz flag to the view model.
            if (!isSelectedYes) {
                boolean fromQuiz;
                fromQuiz = sharedPreferencesManager.getBoolean(
                        "keyFromQuizPage", false);
                binding.getViewModel().submitExpectedResult(new SelectedExpectedResultBody(resultQuestion.getKeyFocusAreaId(),
                        resultQuestion.getSelectedOption().getOption(), resultQuestion.getId(), fromQuiz));
            } else {
                // A true answer clears every mark so the user can pick again.
                changeCheckBoxState(resultQuestion.getRatingText().getRatingOptions(), -1);
            }
            if (dialog != null) {
                dialog.dismiss();
            }

        });
        goalMappingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    private void finishActivity() {
        supportFinishAfterTransition();
        overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left);
    }
}

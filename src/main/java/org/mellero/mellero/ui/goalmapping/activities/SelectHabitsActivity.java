/*
 * Lets the user pick up to three habits of a focus area for a user focus result, then hands them
 * to HabitConfigureActivity. Habits come from HabitsViewModel.fetchHabits. Each tap or confirmed
 * detail dialog goes through selectHabit, which toggles one habit, caps the count at three, sorts
 * selected habits to the top, flags the last selected row and shows or hides the proceed button.
 * Option 1 replays the earlier habits through selectHabit once the list arrives and reuses their
 * saved configuration. Option 0 shows texts for proceeding to configuration; any other option
 * shows texts for saving.
 */
package org.mellero.mellero.ui.goalmapping.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

import org.mellero.mellero.R;
import org.mellero.mellero.SelectHabitsBinding;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.goalmapping.Habit;
import org.mellero.mellero.model.goalmapping.Obstacle;
import org.mellero.mellero.model.goalmapping.UserFocusHabit;
import org.mellero.mellero.model.goalmapping.UserFocusResult;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.goalmapping.adapters.HabitsAdapter;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingDialog;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingFragment;
import org.mellero.mellero.util.DialogHelper;
import org.mellero.mellero.viewmodel.goalmapping.HabitsViewModel;

public class SelectHabitsActivity extends BaseActivity implements HabitsAdapter.OnHabitClickListener,
        HabitsViewModel.HabitsCallback {

    public static final String KEY_HABIT = "keyHabit";
    public static final String KEY_SELECTED_HABITS = "keySelectedHabits";
    private SelectHabitsBinding binding;
    private HabitsAdapter adapter;
    private ArrayList<Habit> habits;
    private long userFocusResultId;
    private long keyFocusAreaId;
    /**
     * Habits and obstacles from an earlier pass; only read for option 1, otherwise null.
     */
    private ArrayList<UserFocusHabit> selectedUserFocusHabits;
    private ArrayList<Obstacle> selectedObstacles;
    /**
     * Set in getIntentData, which falls back to 0 when the extra is missing.
     */
    private int optionType = 0;

    public static Intent getStartIntent(Context context, long resultId, long focusAreaId,
                                        String expectedResult, int optionType) {
        return new Intent(context, SelectHabitsActivity.class)
                .putExtra("keyUserFocusResult", resultId)
                .putExtra("keyFocusArea", focusAreaId)
                .putExtra("keyExpectedResult", expectedResult)
                .putExtra("keyUserFocusOptType", optionType);
    }

    /**
     * Carries earlier habits and obstacles, which getIntentData reads back only when the option
     * type is 1.
     */
    public static Intent getStartIntent(Context context, long resultId, long focusAreaId,
                                        String expectedResult,
                                        ArrayList<UserFocusHabit> userFocusHabits,
                                        ArrayList<Obstacle> obstacles,
                                        int optionType) {
        return new Intent(context, SelectHabitsActivity.class)
                .putExtra("keyUserFocusResult", resultId)
                .putExtra("keyFocusArea", focusAreaId)
                .putExtra("keyExpectedResult", expectedResult)
                .putParcelableArrayListExtra(KEY_SELECTED_HABITS, userFocusHabits)
                .putExtra("keySelectedObstacles", obstacles)
                .putExtra("keyUserFocusOptType", optionType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right);
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_habits);
        binding.setViewModel(new HabitsViewModel(this));
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.habits);
        initAdapter();
        getIntentData();
        // getIntentData has to run first so that optionType is known before the button texts are
        // chosen.
        if (optionType != 0) {
            binding.doneSelectingHabitsMessage.setText(
                    getString(R.string.once_done_updating_your_habits_hit_save_to_habit_configuration));
            binding.proceedToHabitConfiguration.setText(
                    getString(R.string.save_habits));
        } else {
            binding.doneSelectingHabitsMessage.setText(
                    getString(R.string.once_done_with_habits_proceed_to_next_step));
            binding.proceedToHabitConfiguration.setText(
                    getString(R.string.proceed_to_habit_configuration));
        }
        // Passes the current selection with any reused configurations, plus the obstacles, which
        // are null unless the option is 1; the configuration screen is started for a result under
        // the goal-mapping request code.
        binding.proceedToHabitConfiguration.setOnClickListener(view -> {
            startActivityForResult(HabitConfigureActivity.getStartIntent(this, userFocusResultId,
                    keyFocusAreaId, getSelectedHabits(), selectedObstacles, optionType), GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);
        });
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            optionType = intent.getIntExtra("keyUserFocusOptType", 0);
            userFocusResultId = intent.getLongExtra("keyUserFocusResult", 0);
            keyFocusAreaId = intent.getLongExtra("keyFocusArea", 0);
            String result = intent.getStringExtra("keyExpectedResult");
            if (optionType == 1) {
                selectedUserFocusHabits = intent.getParcelableArrayListExtra(KEY_SELECTED_HABITS);
                selectedObstacles = intent.getParcelableArrayListExtra("keySelectedObstacles");
            }
            // The expected result, when present, is formatted into the header text.
            if (result != null) {
                binding.expectedResultTitleHabit.setText(
                        String.format(getString(R.string.expected_result_title_habit), result));
            }
            // Both ids are required; with either one at 0 the screen closes without fetching.
            if (keyFocusAreaId == 0 || userFocusResultId == 0)
                finish();
            else
                binding.getViewModel().fetchHabits(keyFocusAreaId);
        } else finish();
    }

    private void initAdapter() {
        adapter = new HabitsAdapter(this);
        binding.habitsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.habitsRecyclerView.setNestedScrollingEnabled(false);
        binding.habitsRecyclerView.setHasFixedSize(false);
        binding.habitsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onView(Habit habit, int position) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_HABIT, habit);
        GoalMappingDialog dialog = GoalMappingDialog.newInstance(args);
        // When the dismissal is not flagged as by the user, the habit is toggled through
        // selectHabit just like a direct tap; in both cases the dialog passed in is dismissed if
        // present.
        dialog.setDismissListener((dialog1, dismissedByUser) -> {
            if (!dismissedByUser) {
                selectHabit(habit);
            }
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onSelect(Habit item, int position) {
        selectHabit(item);
    }

    private void selectHabit(Habit selected) {
        int habitCount = 0;
        for (Habit habit : habits) {
            if (habit.isSelected()) {
                habitCount++;
            }
        }
        // Finds the habit by id. The selected argument may be a different instance from the one in
        // habits, as in the replay from onFetchSuccessful, so both are set. Deselecting lowers the
        // count. Selecting sets the flag only while fewer than 3 are selected, but raises the
        // count either way.
        for (Habit habit : habits) {
            if (habit.getId() == selected.getId()) {
                if (habit.isSelected()) {
                    if (habitCount > 0) {
                        --habitCount;
                        selected.setSelected(false);
                        habit.setSelected(false);
                    }
                } else {
                    if (habitCount < 3) {
                        selected.setSelected(true);
                        habit.setSelected(true);
                    }
                    ++habitCount;
                }
                break;
            }
        }
        // A count above 3 means a fourth habit was refused: with 3 selected, picking another
        // leaves it unselected, raises the count to 4, shows the dialog and skips the re-sort and
        // view update.
        if (habitCount > 3) {
            DialogHelper.createSingleActionDialogWithoutTitle(this,
                    "Can select only 3 habits.");
            return;
        }

        // The stable sort puts selected habits first in their earlier order, so the last selected
        // one sits at habitCount - 1, for example index 1 with two selected; with none selected
        // the index is -1 and no row is flagged.
        Collections.sort(habits, (item, item2) -> Boolean.compare(item2.isSelected(), item.isSelected()));

        int lastSelectedPosition = habitCount - 1;
        for (int i = 0; i < habits.size(); i++) {
            Habit item = habits.get(i);
            item.setLastSelectedItem(lastSelectedPosition == i);
        }
        adapter.setData(habits);
        adapter.notifyDataSetChanged();

        // The proceed layout fades in over 400 ms only when the first habit is chosen while the
        // layout is hidden, and it is hidden again once the count falls to 0.
        if (habitCount > 0) {
            binding.selectedHabitCountTextView.setText(habitCount + " selected");
            if (habitCount == 1 && binding.proceedToHabitConfigurationLayout.getVisibility() == View.GONE) {
                binding.proceedToHabitConfigurationLayout.setAlpha(0f);
                binding.proceedToHabitConfigurationLayout.setVisibility(View.VISIBLE);
                binding.proceedToHabitConfigurationLayout.animate().alpha(1f).setDuration(400)
                        .withEndAction(() -> binding.proceedToHabitConfigurationLayout.setVisibility(View.VISIBLE));
            }
        } else {
            binding.selectedHabitCountTextView.setText("");
            binding.proceedToHabitConfigurationLayout.animate().alpha(0f).setDuration(400);
            binding.proceedToHabitConfigurationLayout.setVisibility(View.GONE);
        }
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

    private ArrayList<Habit> getSelectedHabits() {
        ArrayList<Habit> selectedHabits = new ArrayList<>();
        // Returns the selected habits in list order. For option 1 each one takes the configuration
        // of the earlier habit with the same id, and earlier entries with a null configuration are
        // skipped. The configuration is set on the Habit objects themselves, so it stays on them.
        for (Habit habit : habits) {
            if (!habit.isSelected())
                continue;
            // keep the existing configuration of a previously selected habit
            if (selectedUserFocusHabits != null && !selectedUserFocusHabits.isEmpty()) {
                for (UserFocusHabit selectedHabit : selectedUserFocusHabits) {
                    if (selectedHabit.getHabit().getId() == habit.getId()) {
                        if (selectedHabit.getHabitConfig() != null) {
                            habit.setHabitConfig(selectedHabit.getHabitConfig());
                            break;
                        }
                    }
                }
            }
            selectedHabits.add(habit);
        }
        return selectedHabits;
    }

    @Override
    public void onFetchSuccessful(ArrayList<Habit> habits) {
        this.habits = habits;
        adapter.setData(habits);
        // Replays each earlier habit through selectHabit to update selection, order, count and
        // button; each call toggles, so this expects those habits to arrive unselected in the
        // fetched list.
        if (optionType == 1 && selectedUserFocusHabits != null) {
            for (UserFocusHabit habit : selectedUserFocusHabits) {
                selectHabit(habit.getHabit());
            }
        }
    }

    /**
     * Both save callbacks do nothing; this screen only asks its view model to fetch habits.
     */
    @Override
    public void onSaveSuccessful() {
    }

    @Override
    public void onSaveSuccessful(UserFocusResult userFocusResult) {
    }
}

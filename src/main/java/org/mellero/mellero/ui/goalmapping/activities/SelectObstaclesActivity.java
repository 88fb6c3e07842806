/*
 * Lets the user pick up to three obstacles for a focus result and save them through
 * ObstacleViewModel, which calls back into this activity. onCreate binds the layout and view
 * model, reads the intent, then sets the texts according to optionType. The view model's fetch
 * lands in onFetchSuccessful, which stores the list and replays any preselected obstacles through
 * selectObstacle. Each tap from ObstaclesAdapter goes to selectObstacle, which toggles the
 * obstacle, re-sorts the list and redraws it. The save button sends the selected subset to
 * addObstacle, and onSaveSuccessful picks the exit path by optionType.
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

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.SelectObstaclesBinding;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.model.goalmapping.GoalMappingProgress;
import org.mellero.mellero.model.goalmapping.Obstacle;
import org.mellero.mellero.model.goalmapping.UserFocusResult;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.goalmapping.adapters.ObstaclesAdapter;
import org.mellero.mellero.ui.goalmapping.fragments.CongratulationDialog;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.util.DialogHelper;
import org.mellero.mellero.viewmodel.goalmapping.ObstacleViewModel;

public class SelectObstaclesActivity extends BaseActivity implements ObstaclesAdapter.OnObstacleClickListener, ObstacleViewModel.ObstacleCallback {

    /**
     * Extra key for the preselected obstacle list; only the five-argument getStartIntent writes
     * it, and getIntentData reads it only when optionType is 1 or 2.
     */
    public static final String KEY_SELECTED_OBSTACLES = "keySelectedObstacles";
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    /**
     * Focus result the obstacles are saved under; zero, which is the missing-extra default, makes
     * getIntentData finish the activity.
     */
    private long userFocusResultId;
    private SelectObstaclesBinding binding;
    private ObstaclesAdapter adapter;
    /**
     * Full fetched list, set in onFetchSuccessful; selection state lives on these objects, and
     * selectObstacle reorders the list in place.
     */
    private ArrayList<Obstacle> obstacles;
    /**
     * Chooses the texts and the exit path: 1 and 2 each get their own texts and save handling, and
     * any other value takes the goal set-up texts and the congratulation dialog.
     */
    private int optionType = 0;

    /**
     * Obstacles chosen earlier, read only in modes 1 and 2; stays null when the extra is absent or
     * in mode 0.
     */
    private ArrayList<Obstacle> selectedObstacles;

    /**
     * Starts the screen with nothing preselected.
     */
    public static Intent getStartIntent(Context mActivity, long userFocusResultId, long focusAreaId, int optionType) {
        return new Intent(mActivity, SelectObstaclesActivity.class)
                .putExtra("keyUserFocusResult", userFocusResultId)
                .putExtra("keyFocusArea", focusAreaId)
                .putExtra("keyUserFocusOptType", optionType);
    }

    /**
     * Starts the screen with obstacles to reselect once the list arrives; the list travels as an
     * extra that getIntentData reads back as a parcelable list.
     */
    public static Intent getStartIntent(Context mActivity, long userFocusResultId, long focusAreaId, ArrayList<Obstacle> selectedObstacles, int optionType) {
        return new Intent(mActivity, SelectObstaclesActivity.class)
                .putExtra("keyUserFocusResult", userFocusResultId)
                .putExtra("keyFocusArea", focusAreaId)
                .putExtra(KEY_SELECTED_OBSTACLES, selectedObstacles)
                .putExtra("keyUserFocusOptType", optionType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right);
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_obstacles);
        // Set before getIntentData, since that call reaches the view model through the binding to
        // start the fetch.
        binding.setViewModel(new ObstacleViewModel(this));
        getIntentData();
        initActionBar(R.id.toolbar, true);
        initAdapter();

        // Sends only the currently selected obstacles, in list order, together with the focus
        // result id.
        binding.finishSetUpGoal.setOnClickListener(view -> binding.getViewModel().addObstacle(userFocusResultId, getSelectedObstacles()));

        if (optionType == 1) {
            binding.doneSelectingObstaclesMessage.setText(getString(R.string.once_done_selecting_obstacles_hit_save));
            binding.finishSetUpGoal.setText(getString(R.string.save_obstacles));
            setTitle(R.string.obstacles);
        } else if (optionType == 2) {
            binding.doneSelectingObstaclesMessage.setText(getString(R.string.once_done_selecting_habits_finish_updating_habit));
            binding.finishSetUpGoal.setText(getString(R.string.finish_updating_habits));
            setTitle(R.string.obstacles);
        } else {
            binding.doneSelectingObstaclesMessage.setText(getString(R.string.once_done_selecting_obstacles_finish_setting_up_goal));
            binding.finishSetUpGoal.setText(getString(R.string.finish_setting_up_goal));
            setTitle(R.string.set_obstacles);

        }
    }

    /**
     * Reads the mode, both ids and the optional preselection, then either starts the obstacle
     * fetch or closes the screen when either id is zero; with no intent nothing is read or
     * fetched.
     */
    private void getIntentData() {
        Intent data = getIntent();
        if (data != null) {
            optionType = data.getIntExtra("keyUserFocusOptType", 0);
            userFocusResultId = data.getLongExtra("keyUserFocusResult", 0);
            long focusAreaId = data.getLongExtra("keyFocusArea", 0);
            if (optionType == 1 || optionType == 2)
                selectedObstacles = data.getParcelableArrayListExtra(KEY_SELECTED_OBSTACLES);
            if (focusAreaId != 0 && userFocusResultId != 0) {
                binding.getViewModel().fetchObstacles(focusAreaId);
            } else {
                finish();
            }
        }
    }

    private void initAdapter() {
        adapter = new ObstaclesAdapter(this);
        binding.obstacleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Size is not fixed, so adapter changes may resize the list.
        binding.obstacleRecyclerView.setNestedScrollingEnabled(false);
        binding.obstacleRecyclerView.setHasFixedSize(false);
        binding.obstacleRecyclerView.setAdapter(adapter);
    }

    /**
     * Toggles one obstacle by id with a cap of three, then re-sorts and redraws. count starts as
     * the number already selected: deselecting lowers it, and selecting raises it even when the
     * cap blocks the change. Example: with 3 selected, tapping an unselected one fails count < 3,
     * count becomes 4, and the dialog branch runs without re-sorting or redrawing.
     */
    private void selectObstacle(Obstacle selectObstacle) {
        int count = 0;
        for (Obstacle obstacle : obstacles) {
            if (obstacle.isSelected())
                count++;
        }

        for (Obstacle obstacle : obstacles) {
            // Matching is by id, so a separate copy, such as a preselected obstacle from the
            // intent, still toggles the list's own object; both copies get the new flag.
            if (obstacle.getId() == selectObstacle.getId()) {
                if (obstacle.isSelected()) {
                    if (count > 0) {
                        count--;
                        selectObstacle.setSelected(false);
                        obstacle.setSelected(false);
                    }
                } else {
                    if (count < 3) {
                        selectObstacle.setSelected(true);
                        obstacle.setSelected(true);
                    }
                    count++;
                }
                break;
            }
        }

        if (count > 3) {
            DialogHelper.createSingleActionDialogWithoutTitle(this, "Can select only 3 obstacles.");
        } else {
            // Selected obstacles move to the front; with count 2 they occupy indices 0 and 1.
            Collections.sort(obstacles, (o1, o2) -> Boolean.compare(o2.isSelected(), o1.isSelected()));
            // Index of the last selected row after the sort, flagged for the adapter; count 2
            // flags index 1, and count 0 gives -1, so no row is flagged.
            int selectedItem = count - 1;
            for (int i = 0; i < obstacles.size(); i++) {
                obstacles.get(i).setLastSelectedItem(selectedItem == i);
            }
            adapter.setData(obstacles);
            adapter.notifyDataSetChanged();
            if (count > 0) {
                binding.selectedHabitCountTextView.setText(count + " selected");
                // The done bar fades in only on the first selection, and only while it is hidden.
                if (count == 1 && binding.doneGoalMappingLayout.getVisibility() == View.GONE) {
                    binding.doneGoalMappingLayout.setAlpha(0.0f);
                    binding.doneGoalMappingLayout.setVisibility(View.VISIBLE);
                    binding.doneGoalMappingLayout.animate()
                            .alpha(1.0f)
                            .setDuration(400)
                            .withEndAction(() -> binding.doneGoalMappingLayout.setVisibility(View.VISIBLE));
                }
            } else {
                binding.selectedHabitCountTextView.setText("");
                binding.selectedHabitCountTextView.setText("");
                binding.doneGoalMappingLayout.animate()
                        .alpha(0.0f)
                        .setDuration(400);
                binding.doneGoalMappingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Collects the selected obstacles in the list's current order, which puts them first after a
     * sort.
     */
    private ArrayList<Obstacle> getSelectedObstacles() {
        ArrayList<Obstacle> selectedHabits = new ArrayList<>();
        for (Obstacle obstacle : obstacles) {
            if (obstacle.isSelected())
                selectedHabits.add(obstacle);
        }
        return selectedHabits;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finishActivity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * Used by both the toolbar home button and back, so both play the same exit animation.
     */
    private void finishActivity() {
        supportFinishAfterTransition();
        overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left);
    }

    @Override
    public void onSelect(Obstacle obstacle, int position) {
        selectObstacle(obstacle);
    }

    @Override
    public void onFetchSuccessful(ArrayList<Obstacle> obstacles) {
        this.obstacles = obstacles;
        adapter.setData(obstacles);
        if (optionType != 0 && selectedObstacles != null) {
            for (Obstacle obstacle : selectedObstacles) {
                selectObstacle(obstacle);
            }
        }
    }

    @Override
    public void onSaveSuccessful(UserFocusResult userFocusResult) {
        if (optionType == 1) {
            finishActivity();
        } else if (optionType == 2) {
            Intent intent = MainActivity.getStartIntent(SelectObstaclesActivity.this);
            setResult(1012, intent);
            startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("keyFromGoalMapping", true);
            CongratulationDialog dialog = CongratulationDialog.newInstance(bundle);
            dialog.show(getSupportFragmentManager(), "");
            dialog.setDismissListener((fragment, isClaimTribe) -> {
                if (isClaimTribe) {
                    fragment.dismiss();
                    binding.getViewModel().screenState.set(0);
                } else {
                    binding.getViewModel().startGoalMapping(userFocusResultId);
                }
            });
        }
    }

    @Override
    public void onStartGoalMapping(GoalMappingProgress goalMappingProgress) {
        MelleRoApplication.sDataManager.checkToShowTakePermaQuizUpsell = false;
        sharedPreferencesManager.putString("keyGoalMappingStatus", goalMappingProgress.getStatus());
        MelleRoApplication.sDataManager.updateNeedsForProfile();

        Intent intent = MainActivity.getStartIntent(SelectObstaclesActivity.this);
        setResult(1012, intent);
        startActivity(intent);
    }
}

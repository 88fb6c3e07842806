/*
 * Lets the user set schedule days, a reminder flag and a time for each habit chosen earlier, then
 * saves them in two steps. Habits from the intent become HabitConfig rows that the adapter edits
 * in place through onUpdateClicked and onExpandClicked. validateConfiguration enables the proceed
 * button only when every row is marked completed. The button sends the habits to the view model.
 * The callback that receives a UserFocusResult copies each saved habit's id onto its row and
 * submits the configs, and the no-argument callback then moves on according to optType.
 */
package org.mellero.mellero.ui.goalmapping.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.HabitConfigureBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.goalmapping.Habit;
import org.mellero.mellero.model.goalmapping.HabitConfig;
import org.mellero.mellero.model.goalmapping.Obstacle;
import org.mellero.mellero.model.goalmapping.UserFocusHabit;
import org.mellero.mellero.model.goalmapping.UserFocusResult;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.goalmapping.adapters.HabitConfigAdapter;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingFragment;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.viewmodel.goalmapping.HabitsViewModel;

public class HabitConfigureActivity extends BaseActivity implements HabitsViewModel.HabitsCallback, HabitConfigAdapter.OnHabitConfigClickListener {

    public static final String KEY_FOCUS_AREA_ID = "keyFocusArea";
    public static final String KEY_USER_FOCUS_RESULT = "keyUserFocusResult";
    public static final String KEY_SELECTED_HABITS_LIST = "keySelectedHabits";
    public static final String KEY_SELECTED_OBSTACLES_LIST = "keySelectedObstacles";
    public static final String KEY_USER_FOCUS_OPT_TYPE = "keyUserFocusOptType";


    private HabitConfigureBinding binding;
    /**
     * Overwritten by getIntentData; a missing extra there also yields 0, which is
     * SINGLE_FOCUS_AREA.
     */
    private int optType = SelectAreaFocusActivity.FocusAreaType.SINGLE_FOCUS_AREA;
    private ArrayList<Habit> selectedHabits;
    private ArrayList<Obstacle> selectedObstacles;
    private long userFocusResultId;
    private long keyFocusAreaId;
    /**
     * One row per selected habit. The same list backs the adapter, validation and the final
     * submission, so edits to its items are what gets saved.
     */
    private ArrayList<HabitConfig> habitConfigs;
    private HabitConfigAdapter adapter;

    /**
     * Both lists travel as parcelable extras. optType chooses the button label and where a
     * successful save leads.
     */
    public static Intent getStartIntent(Context context, long userFocusResultParcelId, long keyFocusAreaId, ArrayList<Habit> selectedHabits, ArrayList<Obstacle> selectedObstacles, int optType) {
        return new Intent(context, HabitConfigureActivity.class)
                .putExtra(KEY_USER_FOCUS_RESULT, userFocusResultParcelId)
                .putExtra(KEY_FOCUS_AREA_ID, keyFocusAreaId)
                .putExtra(KEY_SELECTED_HABITS_LIST, selectedHabits)
                .putExtra(KEY_SELECTED_OBSTACLES_LIST, selectedObstacles)
                .putExtra(KEY_USER_FOCUS_OPT_TYPE, optType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the entry animation replaces the default one.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right);
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_habit_configure);
        // Passing this wires the HabitsCallback methods below to the view model's results.
        binding.setViewModel(new HabitsViewModel(this));
        binding.getViewModel().screenState.set(0);
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.configure_habits);
        getIntentData();
        initAdapter();
        // The listener only starts the save; what follows happens in the onSaveSuccessful
        // callbacks.
        binding.proceedToObstacles.setOnClickListener(v -> binding.getViewModel().addHabit(userFocusResultId, selectedHabits));
        if (optType == SelectAreaFocusActivity.FocusAreaType.SINGLE_FOCUS_AREA) {
            binding.proceedToObstacles.setText(getString(R.string.proceed_to_obstacles));
        } else {
            binding.proceedToObstacles.setText(getString(R.string.update_habits));
        }
        // Must run after setOnClickListener, which makes the view clickable again; otherwise the
        // button would accept taps before every row is completed.
        validateConfiguration();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(KEY_SELECTED_HABITS_LIST)) {
            selectedHabits = intent.getParcelableArrayListExtra(KEY_SELECTED_HABITS_LIST);
            selectedObstacles = intent.getParcelableArrayListExtra(KEY_SELECTED_OBSTACLES_LIST);
            userFocusResultId = intent.getLongExtra(KEY_USER_FOCUS_RESULT, 0);
            keyFocusAreaId = intent.getLongExtra(KEY_FOCUS_AREA_ID, 0);
            optType = intent.getIntExtra(KEY_USER_FOCUS_OPT_TYPE, 0);
            if (selectedHabits != null) {
                habitConfigs = binding.getViewModel().getHabitConfigList(selectedHabits);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void initAdapter() {
        adapter = new HabitConfigAdapter(this);
        binding.habitsConfigRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.habitsConfigRecyclerView.setHasFixedSize(false);
        binding.habitsConfigRecyclerView.setNestedScrollingEnabled(false);
        binding.habitsConfigRecyclerView.setAdapter(adapter);
        // The adapter receives habitConfigs; the click handlers edit those rows and call setData
        // again with the same list.
        adapter.setData(habitConfigs);
    }

    @Override
    public void onFetchSuccessful(ArrayList<Habit> habits) {
        // do nothing
    }

    @Override
    public void onSaveSuccessful(UserFocusResult userFocusResult) {
        // If the habit list is null, linking is skipped and the configs are submitted with
        // whatever ids they already hold.
        List<UserFocusHabit> userFocusHabits = userFocusResult.getUserFocusHabits();
        if (userFocusHabits != null) {
            for (HabitConfig item : habitConfigs) {
                for (UserFocusHabit habits : userFocusHabits) {
                    // Links a row to the first saved habit with the same habit id; rows with no
                    // match keep their previous userFocusHabitId.
                    if ((item.getHabitId() == habits.getHabit().getId())) {
                        item.setUserFocusHabitId(habits.getId());
                        break;
                    }
                }
            }
        }
        binding.getViewModel().submitHabitConfiguration(habitConfigs);
    }

    @Override
    public void onSaveSuccessful() {
        // In multiple-area mode the flow returns to the main screen with result code 1012 set. Any
        // other mode, including reset, continues to obstacle selection for the same focus result.
        if (optType == SelectAreaFocusActivity.FocusAreaType.MULTIPLE_FOCUS_AREA) {
            Intent intent = MainActivity.getStartIntent(HabitConfigureActivity.this);
            setResult(1012, intent);
            startActivity(intent);
        } else {
            startActivityForResult(SelectObstaclesActivity.getStartIntent(HabitConfigureActivity.this, userFocusResultId, keyFocusAreaId, optType), GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);
        }

        // Puts screenState back to 0, the same value onCreate sets.
        binding.getViewModel().screenState.set(0);
    }

    @Override
    public void onUpdateClicked(HabitConfig item, int position) {
        // The adapter passes the edited values and the row's position; the fields are copied onto
        // the row stored at that position.
        HabitConfig data = habitConfigs.get(position);
        data.setMonday(item.isMonday());
        data.setTuesday(item.isTuesday());
        data.setWednesday(item.isWednesday());
        data.setThursday(item.isThursday());
        data.setFriday(item.isFriday());
        data.setSaturday(item.isSaturday());
        data.setSunday(item.isSunday());
        data.setRemindMe(item.isRemindMe());
        data.setTime(item.getTime());
        // Saving a row marks it completed and collapses it.
        data.setCompleted(true);
        data.setExpand(false);
        // Opens the following row only if it is not yet completed. With three rows, saving row 1
        // may expand row 2, while saving row 2 expands nothing because 3 is not below the size.
        if ((position + 1) < habitConfigs.size()) {
            HabitConfig nextItem = habitConfigs.get(position + 1);
            if (!nextItem.isCompleted()) {
                nextItem.setExpand(true);
            }
        }
        adapter.setData(habitConfigs);
        adapter.notifyDataSetChanged();
        validateConfiguration();
    }

    @Override
    public void onExpandClicked(HabitConfig item) {
        // Matches by habit id, so every row sharing that id reopens. Reopening clears completed,
        // which disables the proceed button until the row is saved again.
        for (HabitConfig data : habitConfigs) {
            if ((data.getHabitId() == item.getHabitId())) {
                data.setExpand(true);
                data.setCompleted(false);
            }
        }
        adapter.setData(habitConfigs);
        adapter.notifyDataSetChanged();
        validateConfiguration();
    }

    /**
     * An empty list leaves completedAll true, so the button is enabled.
     */
    private void validateConfiguration() {
        boolean completedAll = true;
        for (HabitConfig data : habitConfigs) {
            if (!data.isCompleted()) {
                completedAll = false;
                break;
            }
        }

        if (completedAll) {
            binding.proceedToObstacles.setAlpha(1);
            binding.proceedToObstacles.setClickable(true);
        } else {
            binding.proceedToObstacles.setAlpha(0.3f);
            binding.proceedToObstacles.setClickable(false);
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
        // Shared by the back key and the toolbar home button; the transition call after finishing
        // swaps in the exit animation.
        supportFinishAfterTransition();
        overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left);
    }

}

/*
 * Shows the key focus areas so the user can pick one. When launched with a list of areas from the
 * quiz, it shows that list and a congratulation dialog. With no list, it asks the view model to
 * fetch the areas, which arrive in onFetchSuccessful. Tapping an area opens a GoalMappingDialog,
 * and confirming it starts ChooseExpectedResultActivity in multiple-area mode. The two annotation
 * types hold the string and int constants used for focus area names and flow modes.
 */
package org.mellero.mellero.ui.goalmapping.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import org.mellero.mellero.R;
import org.mellero.mellero.SelectAreaFocusBinding;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.goalmapping.adapters.FocusAreaAdapter;
import org.mellero.mellero.ui.goalmapping.fragments.CongratulationDialog;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingDialog;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingFragment;
import org.mellero.mellero.viewmodel.goalmapping.FocusAreaViewModel;

public class SelectAreaFocusActivity extends BaseActivity implements FocusAreaViewModel.FocusAreaCallback, FocusAreaAdapter.OnFocusAreaClickListener {

    private SelectAreaFocusBinding binding;
    private FocusAreaAdapter adapter;
    /**
     * True when the activity is rebuilt from saved state; it keeps the congratulation dialog from
     * being added again.
     */
    private boolean isRestored;
    public static final String KEY_FOCUS_AREA_LIST = "keyFocusAreaList";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SelectAreaFocusActivity.class);
    }

    /**
     * Used by the quiz screen when its result holds more than one focus area.
     */
    public static Intent getStartIntent(Context context, ArrayList<FocusArea> focusAreas) {
        return new Intent(context, SelectAreaFocusActivity.class)
                .putParcelableArrayListExtra(KEY_FOCUS_AREA_LIST, focusAreas);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right);
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_area_of_focus);
        binding.setViewModel(new FocusAreaViewModel(this));
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.select_area_of_focus);
        // Must precede getIntentData, which hands the list straight to the adapter.
        initAdapter();
        // Set before getIntentData, which reads it.
        isRestored = savedInstanceState != null;
        getIntentData();
        Glide.with(this)
                .load(R.drawable.areaoffocus)
                .centerCrop()
                .into(binding.focusAreaImageView);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(KEY_FOCUS_AREA_LIST)) {
            ArrayList<FocusArea> list = getIntent().getParcelableArrayListExtra(KEY_FOCUS_AREA_LIST);
            // A null list leaves the screen empty: no data is set and no fetch is made.
            if (list != null) {
                adapter.setData(list);
                if (!isRestored)
                    CongratulationDialog.newInstance().show(getSupportFragmentManager(), "");
                // Only this branch resets screenState here; the fetch path leaves it to the view
                // model.
                binding.getViewModel().screenState.set(0);
            }
        } else {
            binding.getViewModel().getKeyFocusAreas();
        }
    }

    private void initAdapter() {
        adapter = new FocusAreaAdapter(this);
        binding.focusAreaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.focusAreaRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onFetchSuccessful(ArrayList<FocusArea> focusAreas) {
        adapter.setData(focusAreas);
    }

    @Override
    public void onClicked(FocusArea focusArea) {
        Bundle bundle = new Bundle();
        // Passes the tapped area to the dialog as a parcelable argument.
        bundle.putParcelable("keyFocusArea", focusArea);
        GoalMappingDialog goalMappingDialog = GoalMappingDialog.newInstance(bundle);
        // cancel is false when the user confirms; only then does the flow continue, always in
        // MULTIPLE_FOCUS_AREA mode. The dialog is dismissed either way when present.
        goalMappingDialog.setDismissListener((dialog, cancel) -> {
            if (!cancel) {
                startActivityForResult(ChooseExpectedResultActivity.getStartIntent(SelectAreaFocusActivity.this, focusArea, FocusAreaType.MULTIPLE_FOCUS_AREA), GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);
            }
            if (dialog != null)
                dialog.dismiss();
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

    /**
     * Source retention means lint checks these values when compiling and nothing is kept at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({KeyFocusArea.RELATIONSHIPS, KeyFocusArea.ENGAGEMENT, KeyFocusArea.POSITIVE_EMOTIONS, KeyFocusArea.MEANING, KeyFocusArea.ACCOMPLISHMENTS, KeyFocusArea.HEALTH})
    public @interface KeyFocusArea {
        String RELATIONSHIPS = "Relationships";
        String ENGAGEMENT = "Engagement";
        String POSITIVE_EMOTIONS = "Positive Emotions";
        String MEANING = "Meaning";
        String ACCOMPLISHMENTS = "Accomplishments";
        String HEALTH = "Health";
    }

    /**
     * SINGLE_FOCUS_AREA is 0, which is also the value HabitConfigureActivity falls back to when
     * its mode extra is missing.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FocusAreaType.SINGLE_FOCUS_AREA, FocusAreaType.MULTIPLE_FOCUS_AREA, FocusAreaType.RESET_FOCUS_AREA})
    public @interface FocusAreaType {
        int SINGLE_FOCUS_AREA = 0;
        int MULTIPLE_FOCUS_AREA = 1;
        int RESET_FOCUS_AREA = 2;
    }
}

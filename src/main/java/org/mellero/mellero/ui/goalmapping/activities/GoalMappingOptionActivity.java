/*
 * Offers two ways into goal mapping: taking the quiz or picking a focus area directly. Each button
 * records the chosen path in the keyFromQuizPage preference before it opens the next screen. The
 * expected result screens later read that flag for their fetch, submit and details text. Both
 * launches use the shared goal mapping request code.
 */
package org.mellero.mellero.ui.goalmapping.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import org.mellero.mellero.GoalMappingOptionBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingFragment;

public class GoalMappingOptionActivity extends BaseActivity {
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    private GoalMappingOptionBinding binding;

    public static Intent getStartIntent(Context startingContext) {
        return new Intent(startingContext, GoalMappingOptionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goal_mapping_option);
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.goal_mapping);

        // Injection here runs before any button can be tapped, and only the click handlers use
        // sharedPreferencesManager.
        MelleRoApplication.getUserComponent().inject(this);
        binding.takePermaQuizNowButton.setOnClickListener(v -> {
            // The flag is written before the quiz screen starts, so the screens that follow see
            // true.
            sharedPreferencesManager.putBoolean("keyFromQuizPage", true);
            startActivityForResult(PermaQuizActivity.getStartIntent(this, false), GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);
        });
        binding.selectAreaOfFocusButton.setOnClickListener(v -> {
            // This path writes false, so an earlier quiz run does not leave the flag set.
            sharedPreferencesManager.putBoolean("keyFromQuizPage", false);
            startActivityForResult(SelectAreaFocusActivity.getStartIntent(this), GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);
        });
        Glide.with(this).load(R.drawable.goal_mapping_icon).centerCrop()
                .into(binding.goalMappingBannerImageView);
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
}

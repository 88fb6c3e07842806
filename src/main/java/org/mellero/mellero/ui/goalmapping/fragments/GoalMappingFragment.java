/*
 * Fragment that binds a GoalMappingProgressViewModel, with itself as the callback, and reloads it
 * by swipe-to-refresh. The set-goal button opens the options activity for a result, and when that
 * activity returns, the host activity switches fragments whatever the result code. A successful
 * fetch stops the refresh spinner and, when this fragment is nested in a ProfileFragment, tells
 * the parent to update.
 */
package org.mellero.mellero.ui.goalmapping.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.mellero.mellero.GoalMappingBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.model.goalmapping.GoalMappingProgress;
import org.mellero.mellero.model.goalmapping.UserFocusResult;
import org.mellero.mellero.ui.ErrorHandlingFragment;
import org.mellero.mellero.ui.goalmapping.activities.GoalMappingOptionActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.profile.ProfileFragment;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.viewmodel.goalmapping.GoalMappingProgressViewModel;

public class GoalMappingFragment extends ErrorHandlingFragment implements GoalMappingProgressViewModel.GoalMappingProgressCallback,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key that CongratulationDialog reads to select its goal-set layout.
     */
    public static final String KEY_FROM_GOAL_MAPPING = "keyFromGoalMapping";
    /**
     * Request code used by both startActivityForResult and onActivityResult, and also passed to
     * ProfileFragment.update after a fetch.
     */
    public static final int GOAL_MAPPING_REQUEST_CODE = 1012;
    private GoalMappingBinding binding;

    public static GoalMappingFragment newInstance() {
        return new GoalMappingFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goal_mapping, container, false);
        binding.setGoalTrackButton.setOnClickListener(v -> startActivityForResult(GoalMappingOptionActivity.getStartIntent(getActivity()),GOAL_MAPPING_REQUEST_CODE));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is created for each view and kept in the binding. onRefresh reads it back
        // from there, so a refresh depends on onViewCreated having run.
        binding.setGoalMappingViewModel(new GoalMappingProgressViewModel(this));
        binding.swipeRefresh.setOnRefreshListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not checked, so any return from the options activity, including
        // a cancel, triggers the switch. The host must be MainActivity, or the cast throws
        // ClassCastException.
        if (requestCode == GOAL_MAPPING_REQUEST_CODE) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ((MainActivity)activity).changeFragment(2);
            }
        }
    }

    @Override
    public void onRefresh() {
        // The spinner appears at once. It goes off in onFetchSuccessful, or right here when there
        // is no network, together with a snackbar.
        binding.swipeRefresh.setRefreshing(true);
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            binding.getGoalMappingViewModel().fetchProgress();
        }else {
            binding.swipeRefresh.setRefreshing(false);
            WidgetHelper.setupSnackbar(binding.getRoot(), getString(R.string.no_internet_connection)).show();
        }

    }

    @Override
    public void onFetchSuccessful(GoalMappingProgress progress) {
        binding.swipeRefresh.setRefreshing(false);
        Fragment fragment = getParentFragment();
        // Only a ProfileFragment parent is notified. Under any other parent, a successful fetch
        // only stops the spinner.
        if (fragment instanceof ProfileFragment) {
            ((ProfileFragment)fragment).update(null, GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);
        }

    }

    @Override
    public void onResetCalled(FocusArea focusArea) {
    }

    @Override
    public void onContinueCalled(UserFocusResult result) {
    }
}

/*
 * Shows one user's goal-mapping progress as a scrolling list: a chart row, the key focus area, the
 * expected result, then titled sections for obstacles, habits and discoveries. The first data
 * comes from a GoalMappingProgress parcelable in the arguments, and later data comes from
 * swipe-to-refresh through the view model. Tapping a section title opens an editing screen with
 * the shared goal-mapping request code, and any result for that code sends the host MainActivity
 * to its page 2. The reset button opens a completion dialog whose chosen option is kept in
 * goalCompleteOptionType, and onResetCalled and onContinueCalled read it later.
 */
package org.mellero.mellero.ui.goalmapping.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.GoalMappingProgressBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.feature.shared.CounselingFlowActivity;
import org.mellero.mellero.model.goalmapping.ExpectedResultQuestion;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.model.goalmapping.GoalMappingProgress;
import org.mellero.mellero.model.goalmapping.Obstacle;
import org.mellero.mellero.model.goalmapping.ProgressChartData;
import org.mellero.mellero.model.goalmapping.ProgressItem;
import org.mellero.mellero.model.goalmapping.ProgressItemTitle;
import org.mellero.mellero.model.goalmapping.UserFocusDiscovery;
import org.mellero.mellero.model.goalmapping.UserFocusHabit;
import org.mellero.mellero.model.goalmapping.UserFocusResult;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.ErrorHandlingFragment;
import org.mellero.mellero.ui.counseling.CounselingPresentationActivity;
import org.mellero.mellero.ui.counseling.CounselorAvailabilityActivity;
import org.mellero.mellero.ui.goalmapping.activities.ChooseExpectedResultActivity;
import org.mellero.mellero.ui.goalmapping.activities.GoalMappingOptionActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectDiscoveriesActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectHabitsActivity;
import org.mellero.mellero.ui.goalmapping.activities.SelectObstaclesActivity;
import org.mellero.mellero.ui.goalmapping.adapters.GoalMappingProgressAdapter;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.viewmodel.goalmapping.GoalMappingProgressViewModel;

public class GoalMappingProgressFragment extends ErrorHandlingFragment implements
        GoalMappingProgressAdapter.OnItemClickListener, GoalMappingProgressViewModel.GoalMappingProgressCallback,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreateView and holds the view model, so every later binding.getViewModel() call
     * relies on onViewCreated having run.
     */
    private GoalMappingProgressBinding binding;
    private GoalMappingProgressAdapter adapter;
    /**
     * Latest data passed to setData; null until the arguments or a refresh supply one, which is
     * why onClicked checks it.
     */
    private GoalMappingProgress progress;
    /**
     * Set only from the arguments, never by a refresh. The reset/continue dialog reads its focus
     * result id from progress instead.
     */
    private GoalMappingProgress goalMappingProgress;
    /**
     * Option picked in the completion dialog, 0 until one is picked; onResetCalled acts on 1 and
     * 2, and onContinueCalled acts on 3.
     */
    private int goalCompleteOptionType;

    public static final String KEY_USER_FOCUS_OPT_TYPE = "keyUserFocusOptType";
    /**
     * Argument key for the parcelable that onViewCreated reads to show the first data.
     */
    public static final String KEY_GOAL_MAPPING_PROGRESS = "keyGoalMappingProgress";

    /**
     * Filled by the injection call in onCreate and used only in onContinueCalled.
     */
    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;

    /**
     * To show data at once, args must hold a GoalMappingProgress under KEY_GOAL_MAPPING_PROGRESS;
     * otherwise the list stays empty until a refresh.
     */
    public static GoalMappingProgressFragment newInstance(Bundle args) {
        GoalMappingProgressFragment fragment = new GoalMappingProgressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects after super.onCreate, so counselingPreferencesRepository is set before any view
        // or dialog callback can use it.
        MelleRoApplication.getUserComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goal_mapping_progress,
                container, false);
        // The adapter must exist before onViewCreated, because setData there hands the built list
        // to it.
        initAdapter();
        binding.resetGoalMapping.setOnClickListener(v -> showGoalCompleteDialog());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model gets this fragment as its callback, and onRefresh and the dialog listener
        // reach it through the binding.
        binding.setViewModel(new GoalMappingProgressViewModel(this));
        binding.swipeRefresh.setOnRefreshListener(this);

        Bundle bundle = getArguments();
        // With the key missing or a null parcel, nothing is rendered and goalMappingProgress stays
        // null.
        if (bundle != null && bundle.containsKey(KEY_GOAL_MAPPING_PROGRESS)) {
            GoalMappingProgress goalMappingProgress = bundle.getParcelable(KEY_GOAL_MAPPING_PROGRESS);
            if (goalMappingProgress != null) {
                this.goalMappingProgress = goalMappingProgress;
                setData(goalMappingProgress);
            }
        }
    }

    private void initAdapter() {
        adapter = new GoalMappingProgressAdapter(this);
        binding.myProgressRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list does not scroll on its own, and its size is not treated as fixed, because the
        // item count changes with each setData.
        binding.myProgressRecyclerView.setNestedScrollingEnabled(false);
        binding.myProgressRecyclerView.setHasFixedSize(false);
        binding.myProgressRecyclerView.setAdapter(adapter);
    }

    /**
     * Builds one flat list in a set order. For example, a focus area, no result, two obstacles, no
     * habits and one discovery give eight rows: chart, focus area, obstacle title, two obstacles,
     * habit title, discovery title, discovery.
     */
    private void setData(GoalMappingProgress progress) {
        this.progress = progress;

        ArrayList<ProgressItem> data = new ArrayList<>();
        data.add(new ProgressChartData(progress.getGoalSet(),
                progress.getWeeklyPerformance(), progress.getPersonalAssessment()));

        FocusArea focusArea = progress.getKeyFocusArea();
        if (focusArea != null) {
            data.add(focusArea);
        }

        ExpectedResultQuestion result = progress.getResult();
        if (result != null) {
            // Title types 0, 2, 4 and 6 are what onClicked checks; type 0 has no handler there,
            // and this title appears only when a result exists.
            data.add(new ProgressItemTitle(getString(R.string.result_expected), 0));
            data.add(result);
        }

        List<Obstacle> obstacles = progress.getObstacles();
        // The obstacle, habit and discovery titles are added even when their lists are null or
        // empty, so they can still be tapped to add items.
        data.add(new ProgressItemTitle(getString(R.string.obstacle_anticipated), 2));
        if (obstacles != null && !obstacles.isEmpty()) {
            data.addAll(obstacles);
        }

        List<UserFocusHabit> habits = progress.getUserFocusHabitList();
        data.add(new ProgressItemTitle(getString(R.string.action_or_habits_taken), 4));
        if (habits != null && !habits.isEmpty()) {
            data.addAll(habits);
        }

        List<UserFocusDiscovery> discoveries = progress.getDiscoveries();
        data.add(new ProgressItemTitle(getString(R.string.discoveries), 6));
        if (discoveries != null && !discoveries.isEmpty()) {
            // Sorts the list held by progress in place, by habit id from highest to lowest, so ids
            // 3, 7, 5 become 7, 5, 3; each discovery needs a non-null habit.
            Collections.sort(discoveries, (o1, o2) -> Long.compare(o2.getHabit().getId(), o1.getHabit().getId()));
            data.addAll(discoveries);
        }

        adapter.setData(data, progress.getStatus());

        // Only the exact status "completed" shows the reset section; a null status would throw
        // here.
        if (progress.getStatus().equals("completed")) {
            binding.resetGoalForNextSixWeek.setVisibility(View.VISIBLE);
        } else {
            binding.resetGoalForNextSixWeek.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClicked(ProgressItem item) {
        // Only title rows react, and nothing happens before the first setData.
        if (item instanceof ProgressItemTitle && progress != null) {
            if (((ProgressItemTitle) item).getItemType() == 4) {
                // Habits need both a focus area and a result, because the intent takes the focus
                // area id and the result title. The lists are cast to ArrayList, so they must be
                // ArrayList instances or null. The trailing 1 equals
                // UserFocusOptType.EDIT_USER_FOCUS_ITEM in value.
                if (progress.getKeyFocusArea() == null || progress.getResult() == null) {
                    return;
                }

                startActivityForResult(SelectHabitsActivity.getStartIntent(getContext(),
                        progress.getUserFocusResultId(), progress.getKeyFocusArea().getId(),
                        progress.getResult().getTitle(), (ArrayList<UserFocusHabit>) progress.getUserFocusHabitList(),
                        (ArrayList<Obstacle>) progress.getObstacles(), 1),
                        GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);

            } else if (((ProgressItemTitle) item).getItemType() == 2) {
                if (progress.getKeyFocusArea() == null) {
                    return;
                }

                startActivityForResult(SelectObstaclesActivity.getStartIntent(getContext(),
                        progress.getUserFocusResultId(), progress.getKeyFocusArea().getId(),
                        (ArrayList<Obstacle>) progress.getObstacles(), 1),
                        GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);

            } else if (((ProgressItemTitle) item).getItemType() == 6) {
                // This guard also needs a focus area, although the discoveries intent does not
                // take its id.
                if (progress.getKeyFocusArea() == null) {
                    return;
                }

                startActivityForResult(SelectDiscoveriesActivity.getStartIntent(getContext(),
                        progress.getUserFocusResultId(),
                        (ArrayList<UserFocusDiscovery>) progress.getDiscoveries(),
                        1), GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen here is started with request code 1012. Any result, even a cancel, makes
        // the host show the home tab's goal-mapping page, so the host must be MainActivity.
        if (requestCode == GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ((MainActivity) activity).changeFragment(2);
            }
        }
    }

    @Override
    public void onFetchSuccessful(GoalMappingProgress result) {
        // A late response after the fragment is detached is dropped, so no view or activity is
        // touched.
        if (!isAdded()) return;

        // The spinner is stopped before branching, so both outcomes end the refresh.
        binding.swipeRefresh.setRefreshing(false);
        // With status "not_selected" there is nothing to render, so the host shows the home
        // tab's goal-mapping page again instead of setData.
        if (result.getStatus().equals("not_selected")) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ((MainActivity) activity).changeFragment(2);
            }
        } else {
            // Replaces progress but not goalMappingProgress.
            setData(result);
        }
    }

    @Override
    public void onServerError(ServerErrorException e) {
        super.onServerError(e);
        // Stops the spinner that onRefresh turned on, so a failed fetch does not leave it
        // spinning.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        binding.swipeRefresh.setRefreshing(true);
        // Offline, the spinner is turned off at once and no fetch is made.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            binding.swipeRefresh.setRefreshing(false);
            WidgetHelper.setupSnackbar(binding.getRoot(), getString(R.string.no_internet_connection)).show();
            return;
        }

        // The spinner stays on until onFetchSuccessful or onServerError turns it off.
        binding.getViewModel().fetchProgress();
    }

    public void showGoalCompleteDialog() {
        // Needs the fragment attached, because the dialog is shown through the child fragment
        // manager.
        if (!isAdded()) return;

        GoalMappingCompleteDialog dialog = GoalMappingCompleteDialog.newInstance();
        dialog.setDismissListener((bottomSheetDialogFragment, optionType) -> {
            // Stored before the view model call, so the later reset or continue callback can see
            // which option was chosen.
            goalCompleteOptionType = optionType;

            // options 1 and 2 reset the current goal, any other option continues it
            if (optionType != 2 && optionType != 1) {
                // progress must already be set when the dialog returns, or reading its focus
                // result id throws.
                binding.getViewModel().continueCurrentGoal(progress.getUserFocusResultId());
            } else {
                binding.getViewModel().resetCurrentGoal(progress.getUserFocusResultId());
            }

            // dismiss dialog
            if (bottomSheetDialogFragment != null) {
                // Dismisses without throwing even if the fragment state has already been saved.
                bottomSheetDialogFragment.dismissAllowingStateLoss();
            }

            // Cleared on every choice, whether it resets or continues.
            MelleRoApplication.sDataManager.isCheckToShowGoalMappingCompleteDialog = false;
        });

        // The dialog is shown under an empty tag.
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onResetCalled(FocusArea focusArea) {
        // option 1 starts the goal mapping option screen, option 2 starts ChooseExpectedResultActivity
        FragmentActivity activity = getActivity();
        // The status is written as "not_selected" on every reset, even when no screen is started
        // below.
        SharedPreferencesManager.getSharedInstance().putString(
                "keyGoalMappingStatus", "not_selected");

        // With no activity, nothing is started, but the status write above still stands.
        if (goalCompleteOptionType == 1 &&
                activity != null) {
            startActivityForResult(
                    GoalMappingOptionActivity.getStartIntent(activity),
                        GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);

        } else if (goalCompleteOptionType == 2 &&
                activity != null) {
            // Option 2 needs a non-null focusArea, whose quiz flag is saved before the screen
            // opens with 2 as its last argument.
            SharedPreferencesManager.getSharedInstance().putBoolean("keyFromQuizPage", focusArea.isViaQuiz());
            startActivityForResult(ChooseExpectedResultActivity.getStartIntent(activity,
                    focusArea, 2),
                    GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);
        }
    }

    @Override
    public void onContinueCalled(UserFocusResult userFocusResult) {
        // Refetches on every continue; only option 3 goes on to a counseling screen.
        binding.getViewModel().fetchProgress();

        if (goalCompleteOptionType == 3) {
            Context context = getActivity();
            if (context == null) {
                return;
            }

            // The screen depends on the stored preferences: an expired trial opens counselor
            // availability, and otherwise the counseling presentation opens with "messages_lead".
            counselingPreferencesRepository.getCounselingPreferences(new ChangeListener<CounselingPreferences>() {
                @Override
                public void onChange(CounselingPreferences item) {
                    if (item.isTrialExpired()) {
                        startActivityForResult(CounselorAvailabilityActivity.getStartIntent(context),
                                GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);
                    } else {
                        startActivityForResult(CounselingFlowActivity.enableIntercomMessenger(
                                CounselingPresentationActivity.getStartIntent(context,
                                        "messages_lead")),
                                GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE);
                    }
                }

                @Override
                public void onError(Exception e) {
                    // A server error goes to this fragment's onServerError, which also stops the
                    // spinner; any other error shows the no-internet snackbar.
                    if (!isAdded()) return;
                    if (e instanceof ServerErrorException) {
                        GoalMappingProgressFragment.this.onServerError((ServerErrorException) e);
                    } else {
                        WidgetHelper.setupSnackbar(binding.getRoot(),
                                getString(R.string.no_internet_connection)).show();
                    }
                }
            });
        }
    }

    /**
     * Source retention keeps this only for lint, which limits ints annotated with it to the four
     * values below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UserFocusOptType.ADD_USER_FOCUS_ITEM, UserFocusOptType.EDIT_USER_FOCUS_ITEM,
            UserFocusOptType.EDIT_USER_FOCUS_ITEM_FROM_HABIT,
            UserFocusOptType.ADD_USER_FOCUS_ITEM_FROM_NOTIFICATION})
    public @interface UserFocusOptType {
        int ADD_USER_FOCUS_ITEM = 0;
        int EDIT_USER_FOCUS_ITEM = 1;
        int EDIT_USER_FOCUS_ITEM_FROM_HABIT = 2;
        int ADD_USER_FOCUS_ITEM_FROM_NOTIFICATION = 3;
    }
}

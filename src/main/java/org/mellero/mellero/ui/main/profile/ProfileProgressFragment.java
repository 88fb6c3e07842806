/*
 * Shows a user's progress as a list driven by ProfileProgressViewModel, and opens hint dialogs or
 * other screens from buttons inside that list. onViewCreated injects the repositories, takes the
 * user id from the arguments or the stored current user, builds the view model and attaches its
 * adapter to the RecyclerView. Pull-to-refresh reloads friend data or the current user's own data,
 * depending on that id. Each change of the view model's user field installs a new click listener
 * on the adapter that holds that user. isDialogOpen stops a second hints dialog from opening while
 * one is showing.
 */
package org.mellero.mellero.ui.main.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.Level;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.ClientSummaryRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.HintsPopupDialogBinding;
import org.mellero.mellero.databinding.ProfileProgressBinding;
import org.mellero.mellero.ui.ErrorHandlingFragment;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.main.profile.checkin.CheckinActivity;
import org.mellero.mellero.ui.managefriends.ManageTribeActivity;

public class ProfileProgressFragment extends ErrorHandlingFragment implements ViewModelCallbacks {

    /**
     * These four fields stay null until MelleRoApplication's user component injects them in
     * onViewCreated.
     */
    @Inject
    UserDetailRepository userDetailRepository;

    @Inject
    ClientSummaryRepository clientSummaryRepository;

    @Inject
    SubscriptionRepository subscriptionRepository;

    @Inject
    UserRepository userRepository;

    private ProfileProgressBinding mBinding;
    private long userId;
    /**
     * Reused for each dialog: populateDialog clears and refills it before handing it to
     * levelItemAdapter.
     */
    private List<Level> levelList = new ArrayList<>();
    private LevelItemAdapter levelItemAdapter = new LevelItemAdapter();
    /**
     * Set to true when a hints dialog opens and back to false by its OK button or by cancelling
     * it.
     */
    private Boolean isDialogOpen = false;

    /**
     * The bundle is expected to carry "userId"; ProfilePagerAdapter's progress bundle gets it
     * through setFriendId.
     */
    public static ProfileProgressFragment newInstance(Bundle bundle) {
        ProfileProgressFragment profileProgressFragment = new ProfileProgressFragment();
        profileProgressFragment.setArguments(bundle);
        return profileProgressFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the view model is built, because the repositories are passed into its
        // constructor.
        MelleRoApplication.getUserComponent().inject(this);

        mBinding.progressContentsRecyclerView.setHasFixedSize(true);
        mBinding.progressContentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With arguments present but no "userId" key, Bundle.getLong returns 0, so userId becomes
        // 0 rather than the current user.
        if (getArguments() != null)
            userId = getArguments().getLong("userId");
        else
            userId = Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId());
        mBinding.setProgressViewModel(new ProfileProgressViewModel(new ProgressItemsAdapter(), this, userId,
                userDetailRepository, clientSummaryRepository, subscriptionRepository, userRepository));
        // The view model was set just above; its adapter becomes the RecyclerView's adapter.
        if(mBinding.getProgressViewModel() != null)
            mBinding.progressContentsRecyclerView.setAdapter(mBinding.getProgressViewModel().adapter);

        // Friend profiles and the user's own profile reload through different view model calls,
        // chosen by comparing userId with the stored current user id.
        mBinding.swipeRefreshItems.setOnRefreshListener(() -> {
            if(mBinding.swipeRefreshItems.isRefreshing()){
                // userId is a primitive long, so the Long is unboxed and the comparison is by
                // value.
                if(userId != Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId()))
                    mBinding.getProgressViewModel().refreshFriendData(userId);
                else
                    mBinding.getProgressViewModel().refreshUserData();
                // The spinner is hidden as soon as the refresh call returns.
                mBinding.swipeRefreshItems.setRefreshing(false);
            }
        });

        // Runs on every change of the user field, so the click listener below is replaced each
        // time and captures the latest user.
        mBinding.getProgressViewModel().userObservableField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The setback card reads this snapshot's username when it is clicked.
                User user = mBinding.getProgressViewModel().userObservableField.get();
                mBinding.getProgressViewModel().adapter.setButtonClickListener(new ButtonClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        switch (v.getId()) {
                            case R.id.check_in_hints:
                                // Both hint buttons share one flag, so while either dialog is open
                                // a click on the other does nothing.
                                if (!isDialogOpen) {
                                    isDialogOpen = true;
                                    populateDialog(true);
                                }
                                break;
                            case R.id.victory_hints:
                                if (!isDialogOpen) {
                                    isDialogOpen = true;
                                    populateDialog(false);
                                }
                                break;
                            case R.id.check_in_button:
                                // 2317 is the request code for the check-in result
                                if (getActivity() != null)
                                    getActivity().startActivityForResult(CheckinActivity.getStartIntent(getContext(), 1), 2317);
                                break;
                            case R.id.setback_summary_card_layout:
                                v.getContext().startActivity(SetbackDetailsActivity.getStartIntent(v.getContext(), userId, user.username));
                                break;
                            case R.id.monthly_activity_card_layout:
                                v.getContext().startActivity(MonthlyActivityCalendarActivity.getStartIntent(v.getContext(), userId));
                                break;
                            case R.id.add_guide_button:
                                v.getContext().startActivity(ManageTribeActivity.getStartIntent(v.getContext()));
                                break;
                        }
                    }
                });
            }
        });

    }

    /**
     * Builds a new Dialog on each call but reuses levelItemAdapter and levelList, so levels from
     * the previous dialog are always cleared first.
     */
    private void populateDialog(boolean isCheckin) {
        levelList.clear();
        String[] checkInOrVictoryLevels;
        // Without a context the list stays empty and the adapter gets an empty list.
        if (getContext() != null) {
            if (isCheckin)
                checkInOrVictoryLevels = getContext().getResources().getStringArray(R.array.check_in_levels);
            else
                checkInOrVictoryLevels = getContext().getResources().getStringArray(R.array.victory_levels);

            // Each Level takes its array index; for example an array of three strings becomes
            // levels 0, 1 and 2 in the same order.
            for (int i = 0; i < checkInOrVictoryLevels.length; i++) {
                levelList.add(new Level(i, checkInOrVictoryLevels[i]));
            }
        }
        levelItemAdapter.setLevels(levelList);

        Dialog dialog = new Dialog(getContext());
        HintsPopupDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hints_popup_dialog, null, false);
        binding.setIsCheckIn(isCheckin);
        dialog.setContentView(binding.getRoot());
        binding.levelsRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.levelsRecyclerView.getLayoutManager().setMeasurementCacheEnabled(false);
        binding.levelsRecyclerView.setAdapter(levelItemAdapter);
        // The OK button dismisses the dialog, which does not fire the cancel listener, so it
        // resets the flag itself.
        binding.checkInHintsOk.setOnClickListener(view -> {
            isDialogOpen = false;
            dialog.dismiss();
        });
        // Back press or a touch outside cancels the dialog, and this resets the flag so the hints
        // can be opened again.
        dialog.setOnCancelListener(dialogInterface -> isDialogOpen = false);
        dialog.show();
    }

}

package org.mellero.mellero.ui.main.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.Observable;
import java.util.Observer;

import org.mellero.mellero.ProfileFragmentBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.UserDetail;
import org.mellero.mellero.data.storage.DataManager;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.model.goalmapping.GoalMappingProgress;
import org.mellero.mellero.ui.ErrorHandlingFragment;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingFragment;
import org.mellero.mellero.ui.goalmapping.fragments.GoalMappingProgressFragment;
import org.mellero.mellero.ui.main.holder.ProfileHeaderHelper;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity;
import org.mellero.mellero.ui.settings.profile.ProfileInfoActivity;

/**
 * The home tab: my header with sobriety and check-in levels, and my pages (progress, feed, goal
 * mapping). The goal-mapping page follows the stored goal-mapping status.
 */
public class ProfileFragment extends ErrorHandlingFragment implements Observer, ProfileViewModel.ProfileViewModelCallbacks {

    private static final String GOAL_MAPPING_STATUS = "keyGoalMappingStatus";

    private ProfileFragmentBinding binding;
    private ProfilePagerAdapter pagerAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false);
        ProfileViewModel viewModel = new ProfileViewModel(this);
        viewModel.activity = getActivity();
        binding.setViewModel(viewModel);

        pagerAdapter = new ProfilePagerAdapter(getChildFragmentManager());
        pagerAdapter.setCloseFriend(true);
        pagerAdapter.setIsFriend(false);
        pagerAdapter.setFriendId(Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId()));
        setGoalMappingPage();
        binding.profilePager.setAdapter(pagerAdapter);
        binding.profilePager.setOffscreenPageLimit(2);
        binding.pagerIndicator.setViewPager(binding.profilePager);
        binding.profilePager.setCurrentItem(ProfilePagerAdapter.Page.FEED);

        ProfileHeaderHelper.setupFlipperAnimation(binding.userProgress.profileSobrietyViewFlipper, true);
        binding.userProgress.profileSobrietyViewFlipper.setOnClickListener(v -> binding.userProgress.profileSobrietyViewFlipper.showNext());
        ProfileHeaderHelper.setupFlipperAnimation(binding.userProgress.profileCheckinViewFlipper, true);
        binding.userProgress.profileCheckinViewFlipper.setOnClickListener(v -> binding.userProgress.profileCheckinViewFlipper.showNext());
        binding.userProgress.profileAvatar.setOnClickListener(v -> startActivity(new Intent(getContext(), ProfileInfoActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MelleRoApplication.sDataManager.addObserver(this);
        binding.getViewModel().getUser();
    }

    @Override
    public void onDestroyView() {
        MelleRoApplication.sDataManager.deleteObserver(this);
        binding.getViewModel().releaseSubscriptions();
        super.onDestroyView();
    }

    /**
     * Reads the goal-mapping status and progress the goal-mapping screens stored.
     */
    private void setGoalMappingPage() {
        pagerAdapter.setGoalMappingStatus(SharedPreferencesManager.getSharedInstance()
                .getString(GOAL_MAPPING_STATUS, ProfilePagerAdapter.GoalMappingStatus.NOT_SELECTED));
        GoalMappingProgress progress = MelleRoApplication.sDataManager.getGoalMappingProgress();
        Bundle arguments = new Bundle();
        if (progress != null) {
            arguments.putParcelable(GoalMappingProgressFragment.KEY_GOAL_MAPPING_PROGRESS, progress);
        }
        pagerAdapter.setGoalMappingProgress(arguments);
    }

    /**
     * A new goal-mapping state swaps the goal-mapping page.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (!isAdded() || pagerAdapter == null || !(arg instanceof Integer)) {
            return;
        }
        int code = (Integer) arg;
        if (code == GoalMappingFragment.GOAL_MAPPING_REQUEST_CODE || code == DataManager.GOAL_MAP_PROGRESS_NEED_REFRESH) {
            setGoalMappingPage();
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public void seeProgress() {
        binding.profilePager.setCurrentItem(ProfilePagerAdapter.Page.PROGRESS);
    }

    public void seeFriendProgress(long friendUserId) {
        startActivity(FriendProfileActivity.getStartIntent(getContext(), friendUserId, "feed_item"));
    }

    @Override
    public void onUserDetailsLoaded(UserDetail detail) {
        if (!isAdded()) return;
        binding.userProgress.setViewModel(new UserProgressViewModel(detail));
        boolean areStatsMissing = detail == null;
        ProfileHeaderHelper.setupSobrietyInfoFront(detail, binding.userProgress.profileSobrietyInfoFront, areStatsMissing);
        int sobrietyBadges = ProfileHeaderHelper.setupSobrietyLevelFront(detail,
                binding.userProgress.profileSobrietyLevelFront, binding.userProgress.profileSobrietyFrontText, areStatsMissing);
        ProfileHeaderHelper.setupSobrietyLevelBack(detail, binding.userProgress.profileSobrietyLevelBack, areStatsMissing, sobrietyBadges);
        ProfileHeaderHelper.setupSobrietyInfoBack(detail, binding.userProgress.profileSobrietyInfoBack, areStatsMissing);
        ProfileHeaderHelper.setupCheckinInfoFront(detail, binding.userProgress.profileCheckinInfoFront, areStatsMissing);
        int checkInBadges = ProfileHeaderHelper.setupCheckinLevelFront(detail,
                binding.userProgress.profileCheckinLevelFront, binding.userProgress.profileCheckinLevelFrontText, areStatsMissing);
        ProfileHeaderHelper.setupCheckinLevelBack(detail, binding.userProgress.profileCheckinLevelBack, areStatsMissing, checkInBadges);
        ProfileHeaderHelper.setupCheckinInfoBack(detail, binding.userProgress.profileCheckinInfoBack, areStatsMissing);
    }
}

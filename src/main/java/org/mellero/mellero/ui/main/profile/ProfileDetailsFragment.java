/*
 * Shows a user's profile details in a swipe-to-refresh scroll view, choosing between the signed-in
 * user and a friend by whether arguments were supplied. With arguments, the "userId" long is read
 * and the user information view loads that friend; without them, it loads the current user and
 * refreshes at once. The type of view model held by that view decides which id a refresh uses and
 * which release call runs on teardown. Tapping a tag opens friend search filtered by that tag when
 * the network is available, and shows a snackbar otherwise.
 */
package org.mellero.mellero.ui.main.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.ProfileDetailsFragmentBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.ErrorHandlingFragment;
import org.mellero.mellero.ui.managefriends.friends.FindFriendsActivity;
import org.mellero.mellero.ui.managefriends.friends.filter.FilterObject;
import org.mellero.mellero.util.NetworkUtils;

public class ProfileDetailsFragment extends ErrorHandlingFragment implements SwipeRefreshLayout.OnRefreshListener, UserInformationViewModel.UserInformationCallbacks {

    private ProfileDetailsFragmentBinding binding;

    public ProfileDetailsFragment() {
        // Required empty public constructor
    }

    public static ProfileDetailsFragment newInstance(Bundle arguments) {
        ProfileDetailsFragment fragment = new ProfileDetailsFragment();
        // The friend's "userId" travels in these arguments; passing null arguments makes the
        // fragment show the current user.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before the binding and its view are used.
        MelleRoApplication.getUserComponent().inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.profile_details_fragment, container, false);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setScrollView(binding.scrollView);

        // Having arguments or not is the friend-versus-self switch, and onResume and onRefresh use
        // the same test.
        if ((getArguments() != null)) {
            long userId = getArguments().getLong("userId");
            binding.userInformation.setFetchFriendInfo(true);
            binding.userInformation.downloadFriendInfo(userId);
        } else {
            // current user
            binding.userInformation.setFetchFriendInfo(false);
            binding.userInformation.downloadCurrentUserInfo();
            // Only the current user's profile is refreshed right after the first load.
            onRefresh();
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The callback is attached after the view exists, so tag taps and refresh state reach this
        // fragment.
        binding.userInformation.setCallback(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any view model that is not CurrentUserInformationViewModel is cast to
        // FriendUserInformationViewModel to release its subscription.
        if (binding.userInformation.getBinding().getViewModel() instanceof CurrentUserInformationViewModel) {
            ((CurrentUserInformationViewModel) binding.userInformation.getBinding().getViewModel()).releaseSubscription();
        } else {
            ((FriendUserInformationViewModel) binding.userInformation.getBinding().getViewModel()).releaseSubscription();
        }
    }

    @Override
    public void onRefresh() {
        // The current user's id comes from SharedPreferencesManager and is parsed to a long; a
        // friend's id comes from the arguments.
        if (binding.userInformation.getBinding().getViewModel() instanceof CurrentUserInformationViewModel) {
            binding.userInformation.getBinding().getViewModel().refreshUserInfo(Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId()));
        } else if ((getArguments() != null)) {
            long userId = getArguments().getLong("userId");
            binding.userInformation.getBinding().getViewModel().refreshUserInfo(userId);
        }

        // The spinner is cleared as soon as the refresh requests are issued, not when they finish.
        setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Downloads the profile again every time the fragment resumes, with the same self/friend
        // choice as onCreateView.
        if ((getArguments() != null)) {
            long userId = getArguments().getLong("userId");
            binding.userInformation.setFetchFriendInfo(true);
            binding.userInformation.downloadFriendInfo(userId);
        } else {
            // current user
            binding.userInformation.setFetchFriendInfo(false);
            binding.userInformation.downloadCurrentUserInfo();
        }
    }

    @Override
    public void onTagClick(String tag) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (getContext() != null) {
                // Builds a filter holding just the tapped tag for FindFriendsActivity.
                FilterObject filterObject = new FilterObject();
                List<String> tags = new ArrayList<>();
                tags.add(tag);

                filterObject.tags = tags;
                Intent intent = FindFriendsActivity.getStarterIntent(getContext(), filterObject);
                getContext().startActivity(intent);
            }
        } else {
            showSnackbar(R.string.no_internet_connection, false);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The spinner state is changed only when it differs from the requested one.
        if (binding.swipeRefresh.isRefreshing() != refreshing) {
            binding.swipeRefresh.setRefreshing(refreshing);
        }
    }
}

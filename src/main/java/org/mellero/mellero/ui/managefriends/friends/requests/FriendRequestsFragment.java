/*
 * A swipe-to-refresh list of received and sent friend requests, driven by a
 * FriendRequestsViewModel that is built in onViewCreated with this fragment as its
 * ManageFriendCallbacks. Row taps go from the adapter listener to the view model or to the profile
 * screen. The view model reports back through onAcceptSuccessful, onDeclineSuccessful, onLoading,
 * onServerError and setEmpty. Lifecycle hooks refresh the list on resume, dismiss an open dialog
 * on stop and release the view model's subscription on destroy.
 */
package org.mellero.mellero.ui.managefriends.friends.requests;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.SwipeRefreshStateFragment;
import org.mellero.mellero.ui.main.dialog.FindFriendsDialog;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity;
import org.mellero.mellero.ui.managefriends.ManageFriendCallbacks;
import org.mellero.mellero.ui.managefriends.friends.AddFriendsActivity;
import org.mellero.mellero.ui.managefriends.friends.FriendRecyclerAdapter;
import org.mellero.mellero.ui.managefriends.friends.FriendsFragment;
import org.mellero.mellero.ui.managefriends.friends.ShowMoreItem;
import org.mellero.mellero.util.WidgetHelper;

public class FriendRequestsFragment extends SwipeRefreshStateFragment implements ManageFriendCallbacks {
    public static final String FROM_REQUESTS = "fromRequestsFragment";
    private FriendRequestsViewModel viewModel;
    private FindFriendsDialog findFriendsDialog;

    @Override public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment passes itself, so the view model's results return through the
        // ManageFriendCallbacks methods below.
        viewModel = new FriendRequestsViewModel(this, new FriendRecyclerAdapter(getResources()));
        viewModel.adapter.setListener(new FriendRequestsAdapterCallbacks() {
            @Override public void onShowMore(int position) {
                // The cast assumes the row at this position is a ShowMoreItem; any other row type
                // throws ClassCastException.
                ShowMoreItem item = (ShowMoreItem) viewModel.adapter.getItemAt(position);
                if (item != null) {
                    // Flipping the flag and notifying the single row redraws only this item to
                    // show or hide its progress.
                    item.loading = !item.loading;
                    viewModel.adapter.notifyItemChanged(position);

                    // 10: received requests, 11: sent requests
                    switch (item.type) {
                        case 10:
                            viewModel.getFriendRequests(false);
                            break;
                        // Any other type still toggles loading but starts no request.
                        case 11:
                            viewModel.getPendingFriends();
                            break;
                    }
                }
            }

            @Override
            public void onFriendClick(int position) {
                Buddy buddy = (Buddy) viewModel.adapter.getItemAt(position);
                if (buddy != null) {
                    FirebaseManager.getInstance().logEvent("view_friend_profile",
                            "source", "manage_tribe");
                    // FROM_REQUESTS is passed with the user id, so the profile screen receives
                    // this fragment as the source.
                    startActivity(FriendProfileActivity.getStartIntent(getContext(), buddy.user.id, FROM_REQUESTS));
                }
            }

            @Override
            public void onFriendAcceptClick(int position) {
                Buddy buddy = (Buddy) viewModel.adapter.getItemAt(position);
                if (buddy != null) {
                    viewModel.acceptFriend(buddy, position);
                }
            }

            @Override
            public void onDeclineClick(int position) {
                Buddy buddy = (Buddy) viewModel.adapter.getItemAt(position);
                if (buddy != null) {
                    viewModel.declineFriend(buddy, position);
                }
            }
        });
        binding.recyclerView.setAdapter(viewModel.adapter);
    
        binding.stateLayout.setOnStateChangeListener(new StateLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(int state) {
                // 1: empty state
                if (state == 1) {
                    // The listener runs on every state change, so the title and buttons are wired
                    // again each time the empty state appears.
                    View stateView = binding.stateLayout.getStateView();
                    ((TextView) stateView.findViewById(R.id.no_friends_placeholder_title))
                        .setText(R.string.placeholder_no_requests);
    
                    View findFriends = stateView.findViewById(R.id.find_friends);
                    findFriends.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Nothing happens when no user is loaded. Opted-in users go to
                            // AddFriendsActivity; the others get the dialog instead.
                            if (viewModel.userRepository.getUser() != null) {
                                if (viewModel.userRepository.getUser().optedInForSearch) {
                                    startActivity(AddFriendsActivity.getStarterIntent(requireContext()));
                                } else {
                                    // Kept in a field so onStop can dismiss it.
                                    findFriendsDialog = new FindFriendsDialog(getContext(), 2);
                                    findFriendsDialog.show();
                                }
                            }
                        }
                    });
                    stateView.findViewById(R.id.invite_more).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String inviteTitle = getString(R.string.invite_via);
                            FriendsFragment.inviteFriends(binding.getRoot(), inviteTitle, viewModel.userRepository.getUser());
                        }
                    });
                }
            }
        });
    }
    
    @Override public void onResume() {
        super.onResume();
    
        viewModel.updateIfNeeded();
    }
    
    @Override public void onStop() {
        super.onStop();
    
        // Dismissing on stop means the dialog is not still showing when the fragment returns.
        if (findFriendsDialog != null && findFriendsDialog.isShowing()) {
            findFriendsDialog.dismiss();
        }
    }
    
    @Override public void onDestroy() {
        super.onDestroy();
    
        viewModel.releaseSubscription();
    }
    
    @Override public void onRefresh() {
        viewModel.refreshList();
    }
    
    @Override public void onAcceptSuccessful(int position) {
        // Results can arrive after the fragment is detached. getString and getView need it
        // attached, so the snackbar, the event and the refresh are skipped then.
        if (isAdded()) {
            WidgetHelper.setupSnackbar(getView(), getString(R.string.invite_accepted)).show();
            FirebaseManager.getInstance()
                .logEvent("tap_accept_friend_invite_on_friend_list");
            viewModel.refreshList();
        }

        // Runs even when the fragment is detached, so the profile data is updated after every
        // successful accept.
        MelleRoApplication.sDataManager.updateNeedsForProfile();
    }
    
    @Override public void onDeclineSuccessful(int position) {
        if (isAdded()) {
            // The snackbar is anchored to the swipe-refresh view, while the accept snackbar uses
            // the fragment's root view.
            WidgetHelper.setupSnackbar(binding.swipeRefresh, getString(R.string.invite_declined)).show();
            FirebaseManager.getInstance()
                .logEvent("tap_decline_friend_invite_on_friend_list");
            viewModel.refreshList();
        }
    }
    
    @Override public void onServerError(
        RequestCallback sourceRequest, ServerErrorException sourceException, boolean retry
    ) {
        super.onServerError(sourceRequest, sourceException, retry);
        // The base class handles the error first. The spinner is then cleared only while the
        // fragment is attached.
        if (isAdded()) {
            setLoading(false);
        }
    }
    
    @Override public void onLoading(boolean isLoading) {
        setLoading(isLoading);
    }
    
    @Override public void setEmpty() {
        binding.swipeRefresh.setRefreshing(false);
        // The empty layout id is set before the state, so the state listener above finds the
        // no-friends view when state 1 arrives.
        binding.stateLayout.setEmptyLayoutId(R.layout.layout_state_no_friends);
        binding.stateLayout.setState(1);
    }
}

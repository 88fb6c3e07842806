/*
 * Shows the signed-in user's friends in a swipe-to-refresh list and lets the user open a friend's
 * profile, look for friends or send an invite. onCreate injects the dependencies and subscribes to
 * the event bus. onViewCreated builds a FriendsViewModel with a FriendRecyclerAdapter and wires up
 * the list and empty-state clicks. The view model then reports back through the loading, empty and
 * server-error callbacks implemented here. A matching bus event only sets needsUpdate, and the
 * reload waits until the next onResume; the bus subscription lasts from onCreate to onDestroy.
 */
package org.mellero.mellero.ui.managefriends.friends;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.data.model.FriendsChangeEvent;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorCode;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.SwipeRefreshStateFragment;
import org.mellero.mellero.ui.main.dialog.FindFriendsDialog;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity;
import org.mellero.mellero.ui.managefriends.friends.requests.FriendsAdapterCallbacks;
import org.mellero.mellero.util.WidgetHelper;

public class FriendsFragment extends SwipeRefreshStateFragment implements FriendsViewModelCallbacks {

    /**
     * MIME type of the share intent built in inviteFriends.
     */
    private static final String TEXT_TYPE = "text/plain";

    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    UserRepository userRepository;

    @Inject
    Bus bus;

    /**
     * Bus subscription opened in onCreate and disposed in onDestroy.
     */
    private Disposable disposable;
    private FriendsViewModel viewModel;

    private FindFriendsDialog findFriendsDialog;

    /**
     * Set from the bus thread of events, cleared and acted on in onResume, so several events
     * before a resume cause one reload.
     */
    private boolean needsUpdate;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The constructor starts loading at once (it calls onLoading(true) and asks for the user,
        // then the first page), so the binding must already be set up by super.onViewCreated.
        viewModel = new FriendsViewModel(this, new FriendRecyclerAdapter(getResources()));
        viewModel.adapter.setListener(new FriendsAdapterCallbacks() {
            @Override
            public void onFriendClick(int position) {
                // The analytics event fires only while the list shows suggestions rather than real
                // friends.
                if (viewModel.isSuggestedFriend) {
                    FirebaseManager.getInstance().logEvent("tap_view_suggested_friend_profile", "source", "manage_tribe");
                }
                // The row may not be a Buddy, or may be empty, so the profile opens only for a
                // non-null item.
                Buddy one = (Buddy) viewModel.adapter.getItemAt(position);
                if (one != null) {
                    // The source tag tells the profile screen whether the tap came from a
                    // suggestion or from the friends list.
                    startActivity(FriendProfileActivity.getStartIntent(getContext(), one.user.id, viewModel.isSuggestedFriend ? "suggestion" : "manage_tribe"));
                }
            }

            @Override
            public void onInviteClick(View v) {
                inviteFriends(v, v.getContext().getString(R.string.invite_via), viewModel.userRepository.getUser());
            }
        });

        binding.recyclerView.setAdapter(viewModel.adapter);
        binding.stateLayout.setOnStateChangeListener(new StateLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(int state) {
                // state 1: empty layout is shown
                if (state == 1) {
                    // Listeners are attached each time the state becomes 1, so they are re-bound
                    // to whatever empty view is inflated then.
                    View emptyView = binding.stateLayout.getStateView();
                    emptyView.findViewById(R.id.find_friends).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With no cached user the tap does nothing.
                            if (viewModel.userRepository.getUser() != null) {
                                // Users opted in for search go straight to AddFriendsActivity.
                                // Others get the dialog, which is kept in a field so onStop can
                                // dismiss it.
                                if (viewModel.userRepository.getUser().optedInForSearch) {
                                    startActivity(AddFriendsActivity.getStarterIntent(getContext()));
                                } else {
                                    findFriendsDialog = new FindFriendsDialog(getContext(), 2);
                                    findFriendsDialog.show();
                                }
                            }
                        }
                    });
                    emptyView.findViewById(R.id.invite_more).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            inviteFriends(binding.getRoot(), getString(R.string.invite_via), viewModel.userRepository.getUser());
                        }
                    });

                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);
        // Only FriendsChangeEvent values 1 and 3 mark the list as stale. Every other event is
        // ignored.
        disposable = bus.get().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                if (event instanceof FriendsChangeEvent) {
                    if ((((FriendsChangeEvent) event).event == 1) || (((FriendsChangeEvent) event).event == 3)) {
                        needsUpdate = true;
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so one burst of events triggers a single refresh.
        if (needsUpdate) {
            needsUpdate = false;
            viewModel.getFriends(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The dialog is closed whenever the fragment stops, so it is not left showing after the
        // screen goes away.
        if (findFriendsDialog != null && findFriendsDialog.isShowing()) {
            findFriendsDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh restarts paging at page 1 and replaces the adapter's contents.
        viewModel.getFriends(true);
    }

    /**
     * Static so other screens can reuse it. A null user skips only the analytics event; the invite
     * is still sent.
     */
    public static void inviteFriends(View parent, String title, User user) {
        if (user != null) FirebaseManager.getInstance().logEvent("tap_invite_more_friends", "source", user.optedInForSearch ? "manage_tribe_AA" : "manage_tribe_BA");
        Context context = parent.getContext();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.add_friend_invite));
        sendIntent.setType(TEXT_TYPE);
        try {
            // The chooser lets the user pick the sharing app; a snackbar on parent is shown
            // instead if the system finds none.
            context.startActivity(Intent.createChooser(sendIntent, title));
        } catch (ActivityNotFoundException e) {
            WidgetHelper.setupSnackbar(parent, context.getString(R.string.no_app_to_handle_this_request)).show();
        }
    }

    @Override
    public void onServerError(RequestCallback callback, ServerErrorException e, boolean showErrorMessage) {
        // Callbacks can arrive after the fragment is detached, so the binding is touched only
        // while it is added.
        if (isAdded()) {
            binding.swipeRefresh.setRefreshing(false);
            // A network failure with an empty list switches to state 3. Any other case goes to the
            // superclass, so a failed page 2 keeps the 15 rows already shown.
            if (viewModel.adapter.getItemCount() == 0 && e.getStatusCode() == ServerErrorCode.NETWORK_FAILURE) {
                binding.stateLayout.setState(3);
            } else {
                super.onServerError(callback, e, showErrorMessage);
            }
        }
    }

    @Override
    public void onLoading(boolean show) {
        setLoading(show);
    }

    @Override
    public void setEmpty() {
        binding.swipeRefresh.setRefreshing(false);
        // The empty layout id is set before state 1, so the state listener finds find_friends and
        // invite_more in that layout.
        binding.stateLayout.setEmptyLayoutId(R.layout.layout_state_no_friends);
        binding.stateLayout.setState(1);
    }
}

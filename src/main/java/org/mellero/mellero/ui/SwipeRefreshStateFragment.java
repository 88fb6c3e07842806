/*
 * Base fragment for list screens: a RecyclerView inside a swipe-to-refresh layout, wrapped in a
 * state layout that can show loading or error screens. Subclasses supply the adapter through
 * setAdapter and drive the spinner through setRefreshing and setLoading. Server errors are turned
 * into an empty-list error screen and a snackbar, a jump to onboarding, or a blocking force-update
 * dialog. Each resume, and each pull-to-refresh, which calls onResume, asks the chat manager for
 * the unread channel count and updates the badge on MainActivity's bottom navigation.
 */
package org.mellero.mellero.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.databinding.FragmentSwipeRefreshBinding;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorCode;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.messages.Result;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.WrapContentLinearLayoutManager;

public abstract class SwipeRefreshStateFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ViewModelCallbacks {

    /**
     * Assigned in onCreateView, so every method that reads binding depends on the view having been
     * created.
     */
    public FragmentSwipeRefreshBinding binding;

    @Inject
    SendBirdChatManager chatManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // chatManager is injected here, from the user component, before onResume first uses it.
        MelleRoApplication.getUserComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the system attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refresh_state, container, false);

        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.primary));

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAnimation(null);
        binding.swipeRefresh.setRecyclerView(binding.recyclerView);
        return binding.getRoot();
    }

    @Override
    public void onServerError(ServerErrorException exception) {
        // Shorthand for an error with no retry callback, shown outside a dialog.
        onServerError(null, exception, false);
    }

    @Override
    public void onServerError(@Nullable RequestCallback callback, ServerErrorException exception, boolean showInDialog) {
        // When the fragment is not attached to an activity, no UI is touched, since getString and
        // views need an attached fragment.
        if (!isAdded()) {
            return;
        }
        setRefreshing(false);
        // Only an adapter that exists and holds zero items counts as empty; with no adapter set,
        // the error screens below are never shown, only the snackbar.
        boolean isListEmpty = binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() == 0;
        // A null exception is handled the same way as a network failure.
        switch (exception == null ? ServerErrorCode.NETWORK_FAILURE : exception.getStatusCode()) {
            // no network connection
            case ServerErrorCode.NETWORK_FAILURE:
                if (isListEmpty) {
                    binding.stateLayout.setErrorLayoutId(R.layout.layout_state_no_network);
                    // The error layout id must be set before switching to state 3 so that the
                    // state layout shows the no-network screen.
                    binding.stateLayout.setState(3);
                }
                int msgId = R.string.no_internet_connection;
                if (callback == null) {
                    showSnackbar(msgId, showInDialog);
                } else {
                    // The snackbar's retry action re-runs the request through the callback,
                    // passing false.
                    showSnackbar(msgId, R.string.try_again, showInDialog, v -> callback.retryCall(false));
                }
                break;
            // response could not be parsed
            case ServerErrorCode.JSON_PARSING_FAILURE:
                if (isListEmpty) {
                    binding.stateLayout.setErrorLayoutId(R.layout.layout_state_server_error);
                    binding.stateLayout.setState(3);
                }
                showSnackbar(R.string.json_parsing_error_message, showInDialog);
                break;
            // An unknown user or invalid token sends the user to onboarding with true; there is no
            // snackbar and no state change, and the spinner was already stopped above.
            case ServerErrorCode.USER_NOT_FOUND_OR_INVALID_TOKEN:
                if (getActivity() != null) {
                    startActivity(OnboardingActivity.getStartIntent(getActivity(), true));
                }
                break;
            // app version no longer accepted by the server
            case ServerErrorCode.NOT_SUPPORTED_VERSION:
                // The forced-update dialog replaces any error screen or snackbar for this code.
                showForceUpdateDialog();
                break;
            // Every other status code gets the generic server-error screen when the list is empty,
            // plus a message, with a retry action when a callback exists.
            default:
                if (isListEmpty) {
                    binding.stateLayout.setErrorLayoutId(R.layout.layout_state_server_error);
                    binding.stateLayout.setState(3);
                }
                if (callback == null) {
                    showSnackbar(R.string.something_went_wrong, showInDialog);
                } else {
                    showSnackbar(R.string.something_went_wrong, R.string.try_again, showInDialog, v -> callback.retryCall(false));
                }
        }
    }

    @Override
    public void showSnackbar(int messageRes, boolean showInDialog) {
        // The snackbar is anchored to this fragment's root view; showInDialog is handed to
        // WidgetHelper unchanged.
        WidgetHelper.setupSnackbar(getView(), getString(messageRes), showInDialog).show();
    }

    @Override
    public void showSnackbar(int messageRes, int actionRes, boolean showInDialog, View.OnClickListener listener) {
        WidgetHelper.setupSnackbar(getView(), getString(messageRes), showInDialog)
                .setAction(actionRes, listener)
                .show();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        binding.recyclerView.setAdapter(adapter);
    }

    public void setRefreshing(boolean refreshing) {
        binding.swipeRefresh.setRefreshing(refreshing);
    }

    protected void setLoading(boolean loading) {
        if (!isAdded()) {
            return;
        }
        // Loading maps to state 2 and not loading to state 0; the swipe spinner is stopped either
        // way so that it does not show alongside the state layout's own loading view.
        binding.stateLayout.setState(loading ? 2 : 0);
        binding.swipeRefresh.setRefreshing(false);
    }

    public boolean isRefreshing() {
        return binding.swipeRefresh.isRefreshing();
    }

    private void showForceUpdateDialog() {
        // No dialog is built when the activity is gone, finishing, or the fragment is detached,
        // because requireContext and getActivity would fail or lead nowhere.
        if (getActivity() == null ||
                getActivity().isFinishing() ||
                !isAdded()) {
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.force_update_title)
                .setMessage(R.string.force_update_content)
                .setCancelable(false)
                .setPositiveButton(R.string.update, (dialog, which) -> {
                    // The store app is tried first through the market scheme, then the web store
                    // page; if neither can be opened, a snackbar says so. In every case the dialog
                    // then closes and all activities in the task affinity finish.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getActivity().getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            showSnackbar(R.string.no_app_to_handle_this_request, false);
                        }
                    }
                    dialog.dismiss();
                    ActivityCompat.finishAffinity(getActivity());
                }).setNegativeButton(R.string.not_now, (dialog, which) -> {
            dialog.dismiss();
            ActivityCompat.finishAffinity(getActivity());
        }).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Any back-key event, press or release, closes the app, and returning true
                // consumes it; other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    ActivityCompat.finishAffinity(getActivity());
                    return true;
                } else {
                    return false;
                }
            }
        })
                .show();
    }

    @Override
    public void onRefresh() {
        // A pull runs the same code as returning to the screen, including any subclass override of
        // onResume.
        onResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a successful result changes the badge; errors leave it as it was. A count of 3
        // shows a badge "3" on item 1, and a count of 0 removes that badge. Nothing happens when
        // the host is not MainActivity.
        chatManager.getTotalUnreadChannels(input -> {
            if (input instanceof Result.Success) {
                int count = ((Result.Success<Integer>) input).getData();
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    if (count > 0) {
                        ((MainActivity)getActivity()).binding.bottomNavigation.addBadge(String.valueOf(count), 1);
                    } else {
                        ((MainActivity)getActivity()).binding.bottomNavigation.removeBadge(1);
                    }
                }
            }
            return null;
        });
    }
}

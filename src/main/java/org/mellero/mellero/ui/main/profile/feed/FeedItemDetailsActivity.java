/*
 * Shows one feed post together with the people who reacted to it, and lets the current user add,
 * change or remove their own reaction. onCreate takes the post from the starter intent. When only
 * an id was passed, it fetches the post through FeedService first, so the view model and init
 * exist only once that response arrives. init binds the view model's adapter to the RecyclerView
 * and sends the adapter's click callbacks to the chat, profile, progress and healthy-activities
 * screens. Between onCreate and onDestroy the activity observes the shared DataManager; a refresh
 * notice sets a flag that onStart consumes by reloading reactions. On back or home it returns the
 * updated post and its list position to the caller.
 */
package org.mellero.mellero.ui.main.profile.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Option;
import org.mellero.mellero.data.model.Reaction;
import org.mellero.mellero.data.model.UserActivity;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.storage.DataManager;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.FeedItemDetailsBinding;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.feed.AssessmentHabit;
import org.mellero.mellero.networking.feed.FeedService;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.dialog.ReactionDialog;
import org.mellero.mellero.ui.main.messages.chat.ChatActivity;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity;
import org.mellero.mellero.ui.main.profile.healthyactivities.HealthyActivitiesActivity;
import org.mellero.mellero.ui.main.profile.progress.ProgressPlaceholderActivity;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.OnRecyclerViewItemClickListener;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.WrapContentLinearLayoutManager;

import retrofit2.Response;

/**
 * Implements Observer only so DataManager notifications can mark the reaction list as stale.
 */
public class FeedItemDetailsActivity extends BaseActivity implements Observer {
    public static final String USER_ACTIVITY = "userActivity";
    public static final String USER_ACTIVITY_ID = "userActivity";
    /**
     * Read back with a default of -1 and returned unchanged in the result, so the caller can find
     * the row to update.
     */
    public static final String USER_ACTIVITY_POSITION = "activityPosition";
    private static final String MESSAGE_STATE = "messageState";

    /**
     * Null until the fetch completes when the screen was started with only an id; afterwards it is
     * the same object the view model edits.
     */
    private UserActivity userActivity;
    private int userActivityPosition;

    @Inject
    FeedService feedService;
    private FeedItemDetailsBinding binding;
    public ReactionDialog dialog;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    /**
     * Author whose progress showProgress opens; 0 when the starter intent carried none.
     */
    private long userId;
    @Inject
    SubscriptionRepository subscriptionRepository;

    /**
     * Set by update and cleared in onStart after one reload, so several notices while stopped
     * cause only one request.
     */
    private boolean haveToRefresh;

    /**
     * Starts the screen with a post already in hand; expandMessage decides whether the post text
     * starts expanded.
     */
    public static Intent getStarterIntent(Context context, UserActivity userActivity, int position, boolean expandMessage, long userId) {
        return new Intent(context, FeedItemDetailsActivity.class)
                .putExtra(USER_ACTIVITY, userActivity)
                .putExtra(USER_ACTIVITY_POSITION, position)
                .putExtra(MESSAGE_STATE, expandMessage)
                .putExtra("userId", userId);
    }

    /**
     * Starts the screen with only a post id; onCreate then loads the post from the server before
     * anything is bound.
     */
    public static Intent getStarterIntent(Context context, long userActivityId) {
        return new Intent(context, FeedItemDetailsActivity.class)
                .putExtra(USER_ACTIVITY_ID, userActivityId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the fetch below, since feedService is an injected field.
        MelleRoApplication.getUserComponent().inject(this);

        userActivity = getIntent().getParcelableExtra(USER_ACTIVITY);
        userActivityPosition = getIntent().getIntExtra(USER_ACTIVITY_POSITION, -1);
        // 0 means no id was passed.
        long userActivityId = getIntent().getLongExtra(USER_ACTIVITY_ID, 0);
        boolean expandMessage = getIntent().getBooleanExtra(MESSAGE_STATE, false);
        // With neither a post nor an id there is nothing to load, so the screen closes.
        if (userActivity == null && userActivityId == 0) {
            finish();
        }
        // For id-only starts this is replaced by the loaded post's author id, when the post has a
        // user.
        userId = getIntent().getLongExtra("userId", 0);
        // The binding is created before either branch so the asynchronous callback can attach the
        // view model to it later.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_item_details);
        if (userActivity == null) {
            // Until this response arrives the binding has no view model; onBackPressed checks for
            // that case.
            feedService.getUserActivity(userActivityId).enqueue(new RequestCallback<UserActivity>() {
                @Override
                public void onResponse(Response<UserActivity> response) {
                    userActivity = response.body();
                    if (userActivity.user != null) {
                        userId = userActivity.user.id;
                    }
                    binding.setViewModel(new FeedItemDetailsViewModel(userActivity, FeedItemDetailsActivity.this, feedService, expandMessage));
                    init();
                }

                @Override
                public void onFailure(ServerErrorException e, int statusCode) {
                    // A failed load reports the error and closes the screen, because there is no
                    // post to show.
                    onServerError(this, e, false);
                    finish();
                }
            });
        } else {
            binding.setViewModel(new FeedItemDetailsViewModel(userActivity, this, feedService, expandMessage));
            init();
        }
        // Registered in both branches; the matching removal is in onDestroy.
        MelleRoApplication.sDataManager.addObserver(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (haveToRefresh) {
            // getReactions only requests when the view model still expects more pages, so this
            // reload can be a no-op.
            binding.getViewModel().getReactions();
            haveToRefresh = false;
        }
    }

    @Override
    protected void onStop() {
        // The dialog field is set only by reactionClick, so it is null until the picker has been
        // opened once.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Without this removal DataManager would keep a reference to the destroyed activity and
        // keep notifying it.
        MelleRoApplication.sDataManager.deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow copies the view model's count and reaction back into the post
        // and returns it with RESULT_OK, like the back button.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            userActivity.reactionCount = binding.getViewModel().reactionCount.get();
            userActivity.myReaction = binding.getViewModel().userActivity.myReaction;
            intent.putExtra(USER_ACTIVITY, userActivity);
            intent.putExtra(USER_ACTIVITY_POSITION, userActivityPosition);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The view model is null while an id-only fetch is still pending; then no result is set
        // and back only closes the screen.
        if (binding.getViewModel() != null && binding.getViewModel().reactionCount != null) {
            Intent intent = new Intent();
            userActivity.reactionCount = binding.getViewModel().reactionCount.get();
            userActivity.myReaction = binding.getViewModel().userActivity.myReaction;
            intent.putExtra(USER_ACTIVITY, userActivity);
            intent.putExtra(USER_ACTIVITY_POSITION, userActivityPosition);
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    /**
     * Logs an analytics event, then opens the reaction picker preselected with the user's current
     * reaction type, or none. The picker's three callbacks forward to the view model, which makes
     * the server call.
     */
    public void reactionClick() {
        FirebaseManager.getInstance().logEvent("view_react_overlay", "source", "post_detail");
        dialog = new ReactionDialog(this, 0, userActivity.myReaction == null ? null : userActivity.myReaction.reaction, new ReactionDialog.ReactionListener() {
            @Override
            public void onReactionSelected(@NonNull String reaction) {
                binding.getViewModel().onReactionSelected(reaction);
            }

            @Override
            public void onReactionUpdate(@NonNull String reaction) {
                binding.getViewModel().onReactionUpdate(reaction);
            }

            @Override
            public void onReactionDelete(String reaction) {
                binding.getViewModel().onReactionDelete();
            }
        });
        // Kept in a field so onStop can dismiss it.
        dialog.show();
    }

    /**
     * Must run only after a view model is on the binding, since every step reads
     * binding.getViewModel().
     */
    private void init() {
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.reaction_tribers_who_reacted);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.recyclerView.setAdapter(binding.getViewModel().adapter);
        // Profile clicks in the list open a profile only for Reaction items; clicks on rows of any
        // other item type are ignored.
        binding.getViewModel().adapter.setOnProfileClick(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Object item = binding.getViewModel().adapter.getItemAt(position);
                if (item instanceof Reaction) {
                    startFriendProfile(((Reaction) item).user);
                }
            }
        });
        // Callbacks for the post shown above the reactions. Their position arguments are unused;
        // every action works on the single userActivity.
        binding.getViewModel().adapter.setOnReactionListener(new FeedItemListener() {
            @Override
            public void onFeedItemClick(View v, int position) {

            }

            @Override
            public void onEditDeleteOptionClick(View v, final int position) {
                throw new UnsupportedOperationException("Not implemented");
            }

            @Override
            public void onReactionClick(int position, int layoutPosition) {
                reactionClick();
            }

            @Override
            public void onMessageClick(View v, int position) {
                // Chat opens only with a network connection; otherwise a snackbar reports that
                // there is none.
                if (NetworkUtils.isNetworkAvailable(v.getContext())) {
                    startActivity(ChatActivity.Companion.getStartIntent(FeedItemDetailsActivity.this, userActivity.user));
                } else {
                    WidgetHelper.setupSnackbar(getRootView(), getString(R.string.no_internet_connection));
                }
            }

            @Override
            public void onProgressClick(int position) {
                // Progress is shown only when the subscription allows it; otherwise a placeholder
                // screen opens.
                if (subscriptionRepository.isProgressAvailable()) {
                    showProgress();
                } else {
                    startActivity(ProgressPlaceholderActivity.getStartIntent(FeedItemDetailsActivity.this, 1));
                }
            }

            @Override
            public void onShowProfileClick(int position) {
                if (userActivity.user != null)
                    startFriendProfile(userActivity.user);
            }

            @Override
            public void onHealthyActivitiesClick(int position) {
                // Opens only when the post's check-in has a behavior list; the list is passed with
                // the flag false.
                if (userActivity.checkin != null && userActivity.checkin.behaviors != null) {
                    startActivity(HealthyActivitiesActivity.Companion.getStartIntent(FeedItemDetailsActivity.this, (ArrayList) userActivity.checkin.behaviors, false));
                }
            }

            @Override
            public void onReadMoreClick(View v, int position) {
                // The expansion is recorded on the view model as well as shown by the adapter.
                binding.getViewModel().expandMessage = true;
                binding.getViewModel().adapter.expandFeedItem();
            }

            @Override
            public void onAssessmentHabitClick(int position) {
                // Builds one Option per assessment habit from the habit's name and its selected
                // state. It then opens the same healthy-activities screen with the flag true.
                if (userActivity != null && userActivity.checkin != null && userActivity.checkin.assessmentHabits != null) {
                    List<AssessmentHabit> assessmentHabitList = userActivity.checkin.assessmentHabits;
                    ArrayList<Option> options = new ArrayList<>();
                    for (AssessmentHabit habit : assessmentHabitList) {
                        options.add(new Option(habit.userFocusHabit.getHabit().getName(), habit.selected, true));
                    }
                    startActivity(HealthyActivitiesActivity.Companion.getStartIntent(FeedItemDetailsActivity.this, options, true));
                }
            }
        });
    }

    private void startFriendProfile(User user) {
        // Opens a profile only for other users; tapping your own entry does nothing.
        if (!user.getUserId().equals(sharedPreferencesManager.getCurrentUserId()))
            startActivity(FriendProfileActivity.getStartIntent(this, user.id, "feed_item"));
    }

    /**
     * Reached only from the progress click, after the subscription check has passed.
     */
    private void showProgress() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            List<Pair<View, String>> pairs = new ArrayList<>();
            View statusBar = findViewById(android.R.id.statusBarBackground);
            if (statusBar != null) {
                pairs.add(new Pair<>(statusBar, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME));
            }
            View navigationBar = findViewById(android.R.id.navigationBarBackground);
            if (navigationBar != null) {
                pairs.add(new Pair<>(navigationBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME));
            }

        }
        // userId comes from the starter intent, or from the loaded item's author for id-only
        // starts. When it matches the current user the main screen opens; any other value opens
        // a friend profile.
        if (userId == Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId())) {
            startActivity(MainActivity.getStartIntent(this, userId));
        } else {
            startActivity(FriendProfileActivity.getStartIntent(this, userId, null));
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only the integer REACTION_LIST_NEEDS_REFRESH notice counts. The reload waits for onStart
        // instead of running here.
        if (arg instanceof Integer && (int) arg == DataManager.REACTION_LIST_NEEDS_REFRESH) {
            haveToRefresh = true;
        }
    }
}

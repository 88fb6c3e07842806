package org.mellero.mellero.ui.main.profile.friendprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import javax.inject.Inject;

import org.mellero.mellero.FriendProfileActivityBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.data.model.FriendsChangeEvent;
import org.mellero.mellero.data.model.profilemodel.UserDetail;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.feed.FeedService;
import org.mellero.mellero.networking.user.FriendsService;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.main.holder.ProfileHeaderHelper;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;
import org.mellero.mellero.ui.main.profile.ProfilePagerAdapter;
import org.mellero.mellero.ui.main.profile.progress.ProgressPlaceholderActivity;
import org.mellero.mellero.ui.managefriends.ReportUserFirstStepActivity;
import org.mellero.mellero.util.SubscriptionUtils;

import retrofit2.Response;

/**
 * Another person's profile: header, feed, progress (for close friends) and details. Here a friend
 * request is sent, accepted, declined or cancelled, the friend level is changed (premium) and the
 * person is reported.
 */
public class FriendProfileActivity extends BaseActivity implements FriendProfileViewModel.FriendProfileViewModelCallbacks,
        FriendAccessLevelDialogFragment.ItemClickListener {

    private static final String USER_ID = "userId";
    private static final String SOURCE = "source";
    private static final int MENU_REPORT = 1;

    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    FeedService feedService;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    UserRepository userRepository;
    @Inject
    SubscriptionRepository subscriptionRepository;
    @Inject
    ConversationRepository conversationRepository;
    @Inject
    SendBirdChatManager chatManager;
    @Inject
    Bus bus;
    @Inject
    FriendsInfoRepository friendsInfoRepository;

    private FriendProfileActivityBinding binding;
    private FriendProfileViewModel viewModel;
    private boolean isCloseFriend;

    public static Intent getStartIntent(Context context, long userId, String source) {
        return new Intent(context, FriendProfileActivity.class)
                .putExtra(USER_ID, userId)
                .putExtra(SOURCE, source);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);
        long userId = getIntent().getLongExtra(USER_ID, 0);
        if (userId == 0) {
            finish();
            return;
        }
        String source = getIntent().getStringExtra(SOURCE);
        if (!TextUtils.isEmpty(source)) {
            FirebaseManager.getInstance().logEvent("view_friend_profile", "source", source);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_profile);
        initActionBar(binding.toolbar, true);
        viewModel = new FriendProfileViewModel(userId, this, new ProfilePagerAdapter(getSupportFragmentManager()));
        binding.setViewModel(viewModel);
        viewModel.isFeedEmpty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setUpPager();
            }
        });

        binding.addFriendContainer.addFriendRequest.setOnClickListener(v -> viewModel.createFriendship());
        binding.acceptDeclineContainer.acceptFriendRequest.setOnClickListener(v -> viewModel.acceptFriendshipRequest());
        binding.acceptDeclineContainer.declineFriendRequest.setOnClickListener(v -> viewModel.declineFriendshipRequest());
        binding.cancelRequestContainer.cancelFriendRequest.setOnClickListener(v -> viewModel.cancelFriendshipRequest());
        binding.friendLevelContainer.setOnClickListener(v -> changeFriendLevel());
        ProfileHeaderHelper.setupFlipperAnimation(binding.header.profileSobrietyViewFlipper, false);
        binding.header.profileSobrietyViewFlipper.setOnClickListener(v -> binding.header.profileSobrietyViewFlipper.showNext());
        ProfileHeaderHelper.setupFlipperAnimation(binding.header.profileCheckinViewFlipper, false);
        binding.header.profileCheckinViewFlipper.setOnClickListener(v -> binding.header.profileCheckinViewFlipper.showNext());
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (binding != null) {
            SubscriptionUtils.showTrialSnackBar(subscriptionRepository, binding.getRoot(), SubscriptionUtils.FRIEND_LEVEL);
        }
    }

    /**
     * Pages follow the relation: progress only for a close friend, the feed only for a friend
     * whose feed isn't empty.
     */
    private void setUpPager() {
        Buddy buddy = viewModel.buddy;
        boolean isFriend = buddy != null && buddy.id != 0 && !buddy.archived && !buddy.isPending;
        isCloseFriend = isFriend && buddy.friendLevel == Buddy.FriendLevel.FRIEND_LEVEL_CLOSE_FRIEND;
        ProfilePagerAdapter adapter = new ProfilePagerAdapter(getSupportFragmentManager());
        adapter.setCloseFriend(isCloseFriend);
        adapter.setIsFriend(isFriend);
        adapter.setFriendId(viewModel.friendUser.id);
        adapter.setIsAcquittance(isFriend && buddy.friendLevel == Buddy.FriendLevel.FRIEND_LEVEL_ACQUAINTANCE);
        adapter.setIsFeedEmpty(viewModel.isFeedEmpty.get());
        viewModel.profilePagerAdapter = adapter;
        binding.profilePagerFriends.setAdapter(adapter);
        binding.pagerIndicatorFriends.setViewPager(binding.profilePagerFriends);
        if (isCloseFriend) {
            binding.profilePagerFriends.setCurrentItem(ProfilePagerAdapter.Page.FEED);
        }
    }

    /**
     * Shows the progress page; only a close friend's profile has one.
     */
    public void seeFriendProgress() {
        if (isCloseFriend) {
            binding.profilePagerFriends.setCurrentItem(ProfilePagerAdapter.Page.PROGRESS);
        }
    }

    private void changeFriendLevel() {
        if (viewModel.buddy == null) return;
        if (!subscriptionRepository.isFriendLevelAvailable()) {
            startActivity(ProgressPlaceholderActivity.getStartIntent(this, ProgressPlaceholderActivity.FROM_OTHERS_PROFILE));
            return;
        }
        FriendAccessLevelDialogFragment dialog = new FriendAccessLevelDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(FriendAccessLevelDialogFragment.KEY_FRIEND_ACCESS_LEVEL, viewModel.buddy.friendLevel);
        dialog.setArguments(arguments);
        dialog.show(getSupportFragmentManager(), FriendAccessLevelDialogFragment.FRAGMENT_NAME);
    }

    /**
     * The level chosen in the access-level sheet.
     */
    @Override
    public void onItemClick(int level) {
        final Buddy buddy = viewModel.buddy;
        if (buddy == null || buddy.friendLevel == level) return;
        viewModel.screenState.set(2);
        serviceGenerator.createService(FriendsService.class)
                .updateBuddy(buddy.id, viewModel.friendUser.id, level, false, false)
                .enqueue(new RequestCallback<Buddy>() {
                    @Override
                    public void onResponse(Response<Buddy> response) {
                        viewModel.screenState.set(0);
                        viewModel.buddy = response.body();
                        bus.send(new FriendsChangeEvent(3));
                        setUpPager();
                    }

                    @Override
                    public void onFailure(ServerErrorException exception, int statusCode) {
                        viewModel.screenState.set(0);
                        onServerError(exception);
                    }
                });
    }

    @Override
    public void showHeader(UserDetail detail) {
        boolean areStatsMissing = detail == null;
        if (detail != null && detail.user == null) detail.user = viewModel.friendUser;
        binding.header.profileAvatar.setUser(viewModel.friendUser, true);
        ProfileHeaderHelper.setupSobrietyInfoFront(detail, binding.header.profileSobrietyInfoFront, areStatsMissing);
        int sobrietyBadges = ProfileHeaderHelper.setupSobrietyLevelFront(detail,
                binding.header.profileSobrietyLevelFront, binding.header.profileSobrietyFrontText, areStatsMissing);
        ProfileHeaderHelper.setupSobrietyLevelBack(detail, binding.header.profileSobrietyLevelBack, areStatsMissing, sobrietyBadges);
        ProfileHeaderHelper.setupSobrietyInfoBack(detail, binding.header.profileSobrietyInfoBack, areStatsMissing);
        ProfileHeaderHelper.setupCheckinInfoFront(detail, binding.header.profileCheckinInfoFront, areStatsMissing);
        int checkInBadges = ProfileHeaderHelper.setupCheckinLevelFront(detail,
                binding.header.profileCheckinLevelFront, binding.header.profileCheckinLevelFrontText, areStatsMissing);
        ProfileHeaderHelper.setupCheckinLevelBack(detail, binding.header.profileCheckinLevelBack, areStatsMissing, checkInBadges);
        ProfileHeaderHelper.setupCheckinInfoBack(detail, binding.header.profileCheckinInfoBack, areStatsMissing);
        setUpPager();
    }

    @Override
    public void onFriendResponse(User user) {
        setTitleNew(TextUtils.isEmpty(user.username) ? user.name : user.username);
        invalidateOptionsMenu();
    }

    @Override
    public void onBuddyResponse(Buddy buddy) {
        invalidateOptionsMenu();
    }

    @Override
    public void closeScreen() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFriendshipAccepted() {
        setUpPager();
    }

    @Override
    public void onFriendshipDeclined() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFriendshipCanceled() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (viewModel != null && viewModel.friendUser != null) {
            menu.add(Menu.NONE, MENU_REPORT, Menu.NONE, R.string.report_triber);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_REPORT) {
            Buddy buddy = viewModel.buddy;
            boolean hasBuddy = buddy != null && buddy.id != 0 && !buddy.archived;
            startActivity(ReportUserFirstStepActivity.getStarterIntent(this, viewModel.friendUser,
                    hasBuddy ? buddy.id : null, hasBuddy && buddy.isPending));
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows the tribe screen: a pager of three tabs with a friend-request badge on the second, plus
 * two floating action menus, one for adding friends on the first two tabs and one for adding
 * guides on the third. The guide menu appears only while the subscription makes guides available;
 * update applies that rule and is called from onCreate and, between onResume and onPause, whenever
 * the subscription repository notifies observers. Adding a guide runs a text dialog, validates the
 * email, checks it against the known guides and then asks the server to create the guide. A static
 * flag set by getStartIntent makes the next created screen open on the guides tab.
 */
package org.mellero.mellero.ui.managefriends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import io.intercom.android.sdk.Intercom;

import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Guide;
import org.mellero.mellero.data.repositiories.FriendsInfoRepository;
import org.mellero.mellero.data.repositiories.MentorsRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.ManageTribeBinding;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.user.FriendsInfo;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.ui.BaseLoadingActivity;
import org.mellero.mellero.ui.main.dialog.GetTextDialog;
import org.mellero.mellero.ui.managefriends.friends.AddFriendsActivity;
import org.mellero.mellero.ui.view.TabWithBadge;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.SubscriptionUtils;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.text.InputValidator;

import retrofit2.Response;

public class ManageTribeActivity extends BaseLoadingActivity implements Observer {

    @Inject
    FriendsInfoRepository friendsInfoRepository;

    @Inject
    SubscriptionRepository subscriptionRepository;

    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Inject
    UserDetailRepository userDetailRepository;

    @Inject
    MentorsRepository mentorsRepository;

    /**
     * Fragment tag under which the add-guide dialog is shown.
     */
    public static final String ADD_GUIDE_DIALOG = "dialog_get_text";

    private ManageTribeBinding binding;

    /**
     * Kept as a field so onDestroy can unsubscribe the same listener.
     */
    private SubscriptionChangeListener<FriendsInfo> friendsInfoSubscriptionListener;

    /**
     * Index of the selected page; update shows the guide menu only when this is 2.
     */
    private int mSelectedTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_tribe);
        // Injection follows setContentView and must precede the first use of
        // sharedPreferencesManager below.
        MelleRoApplication.getUserComponent().inject(this);

        // Clearing marks for friends requests
        sharedPreferencesManager.putStringSet(
                "UnseenFriendRequests" + sharedPreferencesManager.getCurrentIdForLayer(),
                new HashSet<String>(0)
        );

        // The unseen request set is already cleared above, so it is emptied even when the screen
        // closes at once for lack of network.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            finish();
            return;
        }
        initActionBar(R.id.manage_friends_toolbar, true);
        setTitle(getString(R.string.title_manage_tribe));

        FirebaseManager.getInstance().logEvent("view_friends");

        initLoadingIndicator(false);

        binding.manageFriendsViewpager.setAdapter(new ManageFriendsPagerAdapter(getSupportFragmentManager(), this));
        binding.manageFriendsViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Stored before the switch so a later subscription change can decide visibility
                // from it.
                mSelectedTab = i;
                switch (i) {
                    // Tabs 0 and 1 fall through to the same handling: the guide menu is fully
                    // hidden and the friends menu shown.
                    case 0:
                    case 1:
                        FirebaseManager.getInstance().logEvent("view_friends");
                        binding.fabAddGuide.close(false);
                        binding.fabAddGuide.hideMenu(false);
                        binding.fabAddGuide.hideMenuButton(false);
                        binding.fabMenuManageFriends.showMenu(false);
                        binding.fabMenuManageFriends.showMenuButton(true);
                        break;
                    case 2:
                        SubscriptionUtils.showTrialSnackBar(
                                subscriptionRepository,
                                binding.fabAddGuide,
                                2
                        );
                        FirebaseManager.getInstance().logEvent("view_guides");
                        binding.fabMenuManageFriends.close(false);
                        binding.fabMenuManageFriends.hideMenu(false);
                        binding.fabMenuManageFriends.hideMenuButton(false);
                        // Off the subscription, the guide menu stays hidden on the guides tab, as
                        // the lines above have hidden the friends menu.
                        if(subscriptionRepository.areGuidesAvailable()) {
                            binding.fabAddGuide.showMenu(false);
                            binding.fabAddGuide.showMenuButton(true);
                        }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tabs are created from the adapter here, so the tab lookup below must come after this
        // line and needs at least two pages.
        binding.manageFriendsTabs.setupWithViewPager(binding.manageFriendsViewpager);

        TabWithBadge friendsRequestsTab = new TabWithBadge(this);
        friendsRequestsTab.setTitle(getString(R.string.friends_requests_title).toUpperCase());

        binding.manageFriendsTabs.getTabAt(1).setCustomView(friendsRequestsTab);
        // The static flag is consumed once so later screens open on the first tab unless
        // getStartIntent sets it again.
        if(guideToBeAdded) {
            binding.manageFriendsViewpager.setCurrentItem(2);
            guideToBeAdded = false;
        } else {
            binding.manageFriendsViewpager.setCurrentItem(0);
        }

        friendsInfoSubscriptionListener = new SubscriptionChangeListener<FriendsInfo>() {
            @Override
            public void onChange(FriendsInfo friendsInfo) {
                // Each change from the repository rewrites the badge with the current request
                // count.
                friendsRequestsTab.setBadge(friendsInfo.getRequestNumber());
            }

            @Override
            public void onError(Exception e) {
            }
        };

        friendsInfoRepository.getFriendsInfo(friendsInfoSubscriptionListener);

        binding.fabMenuManageFriends.setOnMenuButtonClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps are ignored while the loading indicator is active.
                        if(isNotLoading()){
                            startActivity(AddFriendsActivity.getStarterIntent(ManageTribeActivity.this));
                        }
                    }
                });

        binding.fabAddGuide.setOnMenuButtonClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(isNotLoading()){
                            // Availability is checked again at tap time, since the subscription
                            // can change after the menu was shown; otherwise a snackbar explains
                            // it.
                            if (subscriptionRepository.areGuidesAvailable()) {
                                GetTextDialog.newInstance(
                                        getString(R.string.add_guide),
                                        getString(R.string.add_guide),
                                        new GetTextDialog.OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick(final String email) {
                                                // The entered text is logged before validation, so
                                                // empty and invalid entries are logged too.
                                                FirebaseManager.getInstance().logEvent("tap_friends_guides_add_mentor", "add", email);

                                                // Empty input is reported first, then a malformed
                                                // address; only a valid address goes on to the guide
                                                // lookup.
                                                if (TextUtils.isEmpty(email)) {
                                                    Toast.makeText(ManageTribeActivity.this, getString(R.string.error_empty_email), Toast.LENGTH_LONG).show();
                                                } else if (!InputValidator.isEmailAddressValid(email)) {
                                                    Toast.makeText(ManageTribeActivity.this, getString(R.string.error_email_invalid), Toast.LENGTH_LONG).show();
                                                } else {
                                                    // The known guides are loaded first so a duplicate
                                                    // address is reported locally instead of sending a
                                                    // request.
                                                    mentorsRepository.getGuides(new ChangeListener<List<Guide>>() {
                                                        @Override
                                                        public void onChange(List<Guide> data) {
                                                            for (Guide mentor : data) {
                                                                // Matching is exact string equality; a pending entry
                                                                // means an invite was already sent, otherwise the
                                                                // address is already a guide, and in both cases no
                                                                // request is sent.
                                                                if (mentor.email.equals(email)) {
                                                                    if (mentor.isPending) {
                                                                        Toast.makeText(ManageTribeActivity.this, getString(R.string.error_invite_exists), Toast.LENGTH_LONG).show();
                                                                    } else {
                                                                        Toast.makeText(ManageTribeActivity.this, getString(R.string.error_guide_exists), Toast.LENGTH_LONG).show();
                                                                    }
                                                                    return;
                                                                }
                                                            }

                                                            serviceGenerator
                                                                    .createService(CommonServices.class)
                                                                    .createMentor(email, true)
                                                                    .enqueue(new RequestCallback<Guide>() {
                                                                        @Override
                                                                        public void onResponse(Response<Guide> response) {
                                                                            // On success the local guide count and list are
                                                                            // updated with the returned guide before the success
                                                                            // toast.
                                                                            userDetailRepository.addGuide();
                                                                            mentorsRepository.addGuide(response.body());
                                                                            // The first-guide event is sent only while the
                                                                            // stored flag is unset. The flag is set once a
                                                                            // guide has been added.
                                                                            if (!SharedPreferencesManager.getSharedInstance().getBoolean("firstGuideAdded", false)) {
                                                                                SharedPreferencesManager.getSharedInstance().putBoolean("firstGuideAdded", true);
                                                                                Intercom.client().logEvent("First Guide Added");
                                                                            }
                                                                            Toast.makeText(ManageTribeActivity.this, getString(R.string.guide_invite_success), Toast.LENGTH_LONG).show();
                                                                        }

                                                                        @Override
                                                                        public void onFailure(ServerErrorException e, int errorIdRes) {
                                                                            Toast.makeText(ManageTribeActivity.this, getString(R.string.error_invitation_failed), Toast.LENGTH_LONG).show();
                                                                        }
                                                                    });
                                                        }

                                                        @Override
                                                        public void onError(Exception e) {
                                                            // Errors other than ServerErrorException are
                                                            // reported with a toast.
                                                            if (e instanceof ServerErrorException) {
                                                                // Server errors are passed to the inherited handler
                                                                // with no view.
                                                                onServerError(null, (ServerErrorException) e, false);
                                                            } else {
                                                                Toast.makeText(ManageTribeActivity.this, getString(R.string.error_invitation_failed), Toast.LENGTH_LONG).show();
                                                            }
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onDismiss() {
                                                FirebaseManager.getInstance().logEvent("tap_friends_guides_add_mentor", "cancel");
                                            }
                                        },
                                        getString(R.string.add_guide_dialog_text),
                                        getString(R.string.email),
                                        ""
                                ).show(getSupportFragmentManager(), ADD_GUIDE_DIALOG);
                            } else {
                                // Reached when guides are unavailable at tap time.
                                WidgetHelper.setupSnackbar(binding.fabAddGuide, getString(R.string.not_subscribed)).show();
                            }
                        }
                    }
                }
        );

        // The guide menu starts hidden and is visible only with guides available; update then
        // shows it if the guides tab is selected.
        binding.fabAddGuide.hideMenuButton(false);
        binding.fabAddGuide.setVisibility(subscriptionRepository.areGuidesAvailable() ? View.VISIBLE : View.GONE);

        // update runs once here so the FAB matches the current state before the observer is
        // registered in onResume.
        subscriptionRepository.update();
        // Both arguments are null because update reads only the repository and the selected tab.
        update(null, null);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open friends menu; only a second press leaves the screen.
        if (binding.fabMenuManageFriends.isOpened()) {
            binding.fabMenuManageFriends.close(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with removal in onPause, so subscription changes reach update
        // only while the screen is in the foreground.
        subscriptionRepository.addObserver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        subscriptionRepository.deleteObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is null when onCreate ended early without network, as it is assigned after
        // that exit.
        if (friendsInfoSubscriptionListener != null) {
            friendsInfoRepository.unsubscribe(friendsInfoSubscriptionListener);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up button simply closes the screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Setting the static flag here makes the next ManageTribeActivity created open on the guides
     * tab.
     */
    public static Intent getStartIntent(Context context) {
        guideToBeAdded = true;
        return new Intent(context, ManageTribeActivity.class);
    }

    /**
     * Static, so it is shared by all instances and survives until onCreate resets it.
     */
    public static boolean guideToBeAdded = false;

    /**
     * Without guides the menu is closed and hidden on every tab; with guides it is shown only on
     * tab 2 and left untouched on the other tabs.
     */
    @Override
    public void update(Observable observable, Object o) {
        if (!subscriptionRepository.areGuidesAvailable()) {
            binding.fabAddGuide.close(false);
            binding.fabAddGuide.hideMenu(false);
            binding.fabAddGuide.hideMenuButton(false);
        } else if(mSelectedTab == 2){
            binding.fabAddGuide.showMenu(false);
            binding.fabAddGuide.showMenuButton(true);
        }
    }
}

/*
 * Lets the user pick affiliate programs from a checkbox list, then returns the choice to the
 * caller or saves it on the server. onCreate loads the current user and then the full affiliate
 * list, marks which rows start checked, and fills the adapter. The adapter writes each checkbox
 * change straight into the Affiliate objects, and Done reads them back from there. When opened
 * from settings, Done sends the checked ids to the server, updates the stored user and returns the
 * selection; from the filter or complete-profile screens it only returns the selection. The
 * startLoading and endLoading overrides lock and unlock the rows and the Done item around loading.
 */
package org.mellero.mellero.ui.settings.affiliates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Affiliate;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.AffiliateRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.networking.user.UserUpdateRequestBody;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.BaseLoadingActivity;

import retrofit2.Response;

public class AffiliatesActivity extends BaseLoadingActivity {
    public static final int REQUEST_CODE_AFFILIATES = 21;
    /**
     * Intent extra key used both for the list passed in by getStartIntent and for the checked list
     * returned in the result Intent.
     */
    public static final String AFFILIATE_LIST = "affiliateList";

    public static final int FROM_SETTINGS = 1;
    public static final int FROM_FILTER = 2;
    public static final int FROM_COMPLETE_PROFILE = 3;
    private static final String OPENED_FROM = "opened_from";

    /**
     * Lets lint check that the int passed to getStartIntent is one of the three FROM_ constants.
     */
    @IntDef(value = { FROM_COMPLETE_PROFILE, FROM_FILTER, FROM_SETTINGS})
    public @interface AffiliateOpenFrom {}

    @Inject
    AffiliateRepository affiliateRepository;
    @Inject
    UserRepository userRepository;
    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * Origin screen read from the launch Intent; it decides how the initial checks are set and
     * whether Done saves to the server.
     */
    private int isFrom;
    /**
     * Names of the affiliates the stored user already had, filled only in the settings flow; Done
     * compares the new selection against it to choose the analytics event.
     */
    private List<String> oldSelections;
    /**
     * Kept from onCreateOptionsMenu so enableControls can toggle it; it stays null until the menu
     * is built.
     */
    private MenuItem mSaveMenuItem;
    private AffiliatesAdapter mRecyclerAdapter;
    private User currentUser;
    /**
     * Preselected affiliates supplied by the caller; used instead of the user's saved ones when
     * opened from the filter or complete-profile screens.
     */
    private ArrayList<Affiliate> affiliateList;

    public static Intent getStartIntent(final Context context, @AffiliateOpenFrom final int isFrom) {
        return new Intent(context, AffiliatesActivity.class)
                .putExtra(OPENED_FROM, isFrom);
    }

    /**
     * Variant for the filter and complete-profile flows, where the caller supplies the affiliates
     * to show as checked.
     */
    public static Intent getStartIntent(final Context context, @AffiliateOpenFrom final int isFrom, final ArrayList<Affiliate> affiliateList) {
        return new Intent(context, AffiliatesActivity.class)
                .putExtra(OPENED_FROM, isFrom)
                .putParcelableArrayListExtra(AFFILIATE_LIST, affiliateList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before the repositories are used further down in this method.
        MelleRoApplication.getUserComponent().inject(this);

        // A launch without the extra is treated as opened from settings.
        isFrom = getIntent().getIntExtra(OPENED_FROM, FROM_SETTINGS);
        affiliateList = getIntent().getParcelableArrayListExtra(AFFILIATE_LIST);
        oldSelections = new ArrayList<>();
        // Ensures the preselection loop below has a list to iterate even when the Intent carried
        // none.
        if (affiliateList == null) affiliateList = new ArrayList<>();
        setContentView(R.layout.activity_affiliates);

        final TextView affiliateHint = findViewById(R.id.affiliate_hint_text);
        final TextView affiliateSends = findViewById(R.id.affiliate_sends);
        // The hint texts are hidden only in the filter flow.
        if (isFrom == FROM_FILTER) {
            affiliateHint.setVisibility(View.GONE);
            affiliateSends.setVisibility(View.GONE);
        }

        initActionBar(R.id.affiliate_toolbar, true);
        setTitle(R.string.affiliates);
        initLoadingIndicator(false);

        final RecyclerView rv = findViewById(R.id.affiliate_recycler_view);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerAdapter = new AffiliatesAdapter();
        mRecyclerAdapter.setLight(true);
        rv.setAdapter(mRecyclerAdapter);

        // The affiliate list is requested only after the user arrives, so currentUser is already
        // set when the rows are matched against it.
        userRepository.getUser(new ChangeListener<User>() {

            @Override
            public void onChange(User model) {

                currentUser = model;

                affiliateRepository.getAffiliateList(new ChangeListener<List<Affiliate>>() {
                    @Override
                    public void onChange(final List<Affiliate> affiliates) {

                        // Settings flow: rows are checked by matching ids against the user's saved
                        // affiliates, and each matched name is recorded in oldSelections. Every
                        // match is applied; there is no early exit.
                        if ((isFrom != FROM_FILTER) && (isFrom != FROM_COMPLETE_PROFILE)) {
                            if ((currentUser != null) && (currentUser.affiliateList != null)) {
                                for (Affiliate affiliate : currentUser.affiliateList) {
                                    for (Affiliate affiliateDb : affiliates) {
                                        if (affiliate.id == affiliateDb.id) {
                                            affiliateDb.selected = true;
                                            oldSelections.add(affiliateDb.name);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Clearing every flag first means only ids in the passed list end up
                            // checked, whatever flags the repository objects already carried.
                            for (Affiliate affiliateDb : affiliates) {
                                affiliateDb.selected = false;
                            }
                            // For each passed affiliate, marks the first repository item with the
                            // same id and stops. For example, passed ids {3, 7} against a
                            // repository of ids 1 to 9 leaves only rows 3 and 7 checked.
                            for (Affiliate affiliate : affiliateList) {
                                for (Affiliate affiliateDb : affiliates) {
                                    if (affiliate.id == affiliateDb.id) {
                                        affiliateDb.selected = true;
                                        break;
                                    }
                                }
                            }
                        }

                        // Hands these same objects to the adapter, so later checkbox changes land
                        // on these Affiliate instances.
                        mRecyclerAdapter.update(affiliates);

                        endLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        endLoading();

                        // Only server errors are reported to the user; other exceptions just end
                        // the loading state.
                        if (e instanceof ServerErrorException) {
                            onServerError(null, (ServerErrorException) e, true);
                        }
                    }
                });
            }

            @Override
            public void onError(Exception e) {

                endLoading();

                if (e instanceof ServerErrorException) {
                    onServerError(null, (ServerErrorException) e, true);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        getMenuInflater().inflate(R.menu.affiliate, menu);

        // Stored so the Done item can be disabled while a save is running.
        mSaveMenuItem = menu.findItem(R.id.action_done);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_done: {
                // Until the adapter has received a list, Done only consumes the tap.
                if (mRecyclerAdapter != null && mRecyclerAdapter.getItems() != null) {
                    final List<String> affiliatesNames = new ArrayList<>();
                    // Collect selected items and their names
                    final List<Affiliate> selectedAffiliates = new ArrayList<>();
                    // Reads the selected flags that the adapter's checkbox listener has written,
                    // in adapter order.
                    for (Affiliate item1 : mRecyclerAdapter.getItems()) {
                        if (item1.selected) {
                            selectedAffiliates.add(item1);
                            affiliatesNames.add(item1.name);
                        }
                    }
                    if (isFrom == FROM_SETTINGS) {

                        // List.equals compares element by element in order. A selection of
                        // ["A","B"] against an old ["A","B"] counts as unchanged and logs the
                        // registration event. Any added, removed or reordered name logs the edit
                        // event.
                        if ((isFrom == FROM_SETTINGS) && (!affiliatesNames.equals(oldSelections))) {
                            FirebaseManager.getInstance().logEvent("tap_edit_affiliate_program", affiliatesNames);
                        } else {
                            FirebaseManager.getInstance().logEvent("affiliates_on_registration", affiliatesNames);
                        }

                        // Prepare the id list
                        final List<Long> affiliateIds = new ArrayList<>();
                        for (Affiliate item2 : selectedAffiliates) {
                            affiliateIds.add(item2.id);
                        }

                        // Rows and Done are disabled before the request is built in the animation
                        // callback, so the selection cannot change while the request is in flight.
                        startLoading(new OnAnimationEndListener() {
                            @Override
                            public void onAnimationEnd() {
                                final UserUpdateRequestBody request = new UserUpdateRequestBody();
                                request.affiliateIds = affiliateIds;
                                // Sends only the ids. The response body replaces the stored user
                                // before the result is set.
                                serviceGenerator.createService(UserService.class)
                                        .updateCurrentUser(Long.valueOf(sharedPreferencesManager.getCurrentUserId()), request)
                                        .enqueue(new RequestCallback<User>() {

                                            @Override
                                            public void onResponse(final Response<User> callResponse) {
                                                userRepository.updateUser(callResponse.body());
                                                // The result carries the adapter's checked items
                                                // under AFFILIATE_LIST, the same key used for input.
                                                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(AFFILIATE_LIST, mRecyclerAdapter.getSelectedItems()));

                                                // Signals the shared data manager after the stored
                                                // user has been updated, then closes the screen.
                                                MelleRoApplication.sDataManager.affiliatesChanged();

                                                finish();
                                            }

                                            @Override
                                            public void onFailure(final ServerErrorException response, final int errorCode) {
                                                onServerError(this, response, false);
                                            }
                                        });
                            }
                        });
                    } else {
                        // Every origin other than settings, the filter included, returns the
                        // selection directly without a server call.
                        FirebaseManager.getInstance().logEvent("set_affiliate_prog_on_complete_profile", affiliatesNames);
                        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(AFFILIATE_LIST, mRecyclerAdapter.getSelectedItems()));
                        finish();
                    }
                }
                return true;
            }

            // Up navigation reports RESULT_CANCELED with no list, so any checks made here are
            // discarded.
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void startLoading(OnAnimationEndListener listener) {
        // Besides the base loading behaviour, locks the list and the Done button until endLoading
        // runs.
        super.startLoading(listener, true);
        enableControls(false);
    }

    @Override
    protected void endLoading() {
        super.endLoading();
        enableControls(true);
    }

    /**
     * Applies one enabled flag to every row, through a full rebind, and to the Done item. Both can
     * be null before setup, hence the checks.
     */
    private void enableControls(final boolean enable) {
        if (mRecyclerAdapter != null) {
            mRecyclerAdapter.setAllItemsEnabled(enable);
        }
        if (mSaveMenuItem != null) {
            mSaveMenuItem.setEnabled(enable);
        }
    }

    @Override
    public void onBackPressed() {
        // Same as Up navigation: it cancels without returning a list.
        setResult(RESULT_CANCELED);
        finish();
    }
}

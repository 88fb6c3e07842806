/*
 * Shows a list of suggested friends for the signed-in user and sends taps on to profiles, search,
 * filtering and invitations. onCreate injects dependencies, sets up the recycler and asks the user
 * repository for the current user. If that user has opted in to search, getSuggestedUsers fetches
 * suggestions behind a loading animation and hands them to the adapter; otherwise a styled
 * placeholder is shown. A bus subscription sets needsUpdate on certain friend-change events, and
 * onResume uses that flag to repeat the same check-and-load step. The subscription lives from
 * onCreate to onDestroy, and currentUser stays null until the repository answers.
 */
package org.mellero.mellero.ui.managefriends.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.AddFriendsBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.data.model.FriendsChangeEvent;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.user.FriendsService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.BaseLoadingActivity;
import org.mellero.mellero.ui.DataBoundAdapter;
import org.mellero.mellero.ui.main.dialog.FindFriendsDialog;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity;
import org.mellero.mellero.ui.managefriends.friends.filter.FilterActivity;
import org.mellero.mellero.ui.managefriends.friends.filter.FilterObject;
import org.mellero.mellero.ui.settings.affiliates.SimpleItemDecorator;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;
import org.mellero.mellero.util.WrapContentLinearLayoutManager;

import retrofit2.Response;

public class AddFriendsActivity extends BaseLoadingActivity {

    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    UserRepository userRepository;
    @Inject
    Bus bus;
    private FindFriendsDialog findFriendsDialog;
    /**
     * Set from the bus subscription, possibly while the screen is in the background, and cleared
     * in onResume before the reload so one event leads to one refresh.
     */
    private boolean needsUpdate;
    private FindFriendAdapter adapter;
    /**
     * Bus subscription opened in onCreate and kept so onDestroy can dispose it.
     */
    private Disposable disposable;
    /**
     * Null until userRepository delivers; onResume, onPrepareOptionsMenu and the invite button all
     * read it, so before that they see null.
     */
    private User currentUser;
    AddFriendsBinding binding;
    public static final int UPDATE_SUGGESTED = 1001;

    public static Intent getStarterIntent(Context context) {
        return new Intent(context, AddFriendsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_friends);
        // Injection has to come before the userRepository call below, because the injected fields
        // are null until this line runs.
        MelleRoApplication.getUserComponent().inject(this);
        initActionBar(R.id.add_friends_toolbar, true);
        setTitle(R.string.add_friends);
        initLoadingIndicator(false);
        FirebaseManager.getInstance().logEvent("view_add_friend_screen");
        adapter = new FindFriendAdapter();
        adapter.setOnAdapterItemClickListener(new DataBoundAdapter.AdapterItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Position 0 and any position at or past the item count are ignored, so only rows
                // from 1 up open a profile; the item there is cast to Buddy, which is what
                // getSuggestedUsers puts into the adapter.
                if (position > 0 && position < adapter.getItemCount()) {
                    FirebaseManager.getInstance().logEvent("tap_view_suggested_friend_profile", "source",
                            "add_friends_BA");
                    startActivity(FriendProfileActivity.getStartIntent(AddFriendsActivity.this,
                            ((Buddy) adapter.getItemAt(position)).user.id, "suggestion"));
                }
            }
        });

        // The user arrives through a listener, so currentUser may still be null while the rest of
        // onCreate runs; the opt-in flag decides between loading suggestions and showing the
        // placeholder.
        userRepository.getUser(new ChangeListener<User>() {
            @Override
            public void onChange(User user) {
                currentUser = user;
                if (user.optedInForSearch)
                    getSuggestedUsers();
                else
                    binding.addFriendsRecycler.setPlaceholder(R.drawable.ic_find_friends_placeholder, getPlaceholderSpannable());
            }

            @Override
            public void onError(Exception e) {
                // Only server errors are surfaced; any other exception is dropped and the list
                // stays as it is.
                if (e instanceof ServerErrorException) {
                    onServerError(null, (ServerErrorException) e, false);
                }
            }
        });
        binding.addFriendsRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.addFriendsRecycler.addItemDecoration(new SimpleItemDecorator(this, R.dimen.size_extra_large, true));
        binding.addFriendsRecycler.setFlatButtonOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // currentUser is passed as it stands, which is null if the repository has not
                // answered yet.
                FriendsFragment.inviteFriends(binding.addFriendsRecycler, getString(R.string.invite_via), currentUser);
            }
        }));
        // The stub stands in for the list while the adapter has no rows, which is the case until
        // suggestions load.
        binding.addFriendsRecycler.setEmptyView((ViewStub) findViewById(R.id.add_friends_placeholder_stub));
        binding.addFriendsRecycler.setAdapter(adapter);
        disposable = bus.get().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only a FriendsChangeEvent whose event value is 2 or 3 marks the list stale; the
                // refresh itself waits for onResume.
                if (o instanceof FriendsChangeEvent && (((FriendsChangeEvent) o).event == 2 ||
                        ((FriendsChangeEvent) o).event == 3)) {
                    needsUpdate = true;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.find_friend, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Once the current user has loaded, the filter item is hidden; before that it stays
        // visible.
        if (currentUser != null) {
            menu.findItem(R.id.filter).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.filter:
                // Opens the filter screen with a new FilterObject and the argument 2.
                startActivity(FilterActivity.getStarterIntent(this, new FilterObject(), 2));
                return true;
            case R.id.search:
                startActivity(FindFriendsActivity.getStarterIntent(this));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared even when currentUser is still null, in which case nothing reloads
        // and that event is not retried.
        if (needsUpdate) {
            needsUpdate = false;
            if (currentUser != null) {
                if (currentUser.optedInForSearch)
                    getSuggestedUsers();
                else
                    binding.addFriendsRecycler.setPlaceholder(R.drawable.ic_find_friends_placeholder, getPlaceholderSpannable());
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (findFriendsDialog != null && findFriendsDialog.isShowing())
            findFriendsDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops the bus from calling into this activity after it is destroyed.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * Both spans cover the whole text, from 0 to its length, giving it the regular typeface and
     * the light text color for the recycler placeholder.
     */
    private Spannable getPlaceholderSpannable() {
        String placeholderText = getString(R.string.add_friends_people_use_mellero_placeholder_text);
        Spannable placeholderSpan = new SpannableString(placeholderText);
        placeholderSpan.setSpan(new TypefaceSpan(this, R.string.roboto_regular), 0, placeholderText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        placeholderSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.light_text)), 0, placeholderText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return placeholderSpan;
    }

    private void getSuggestedUsers() {
        // The request is sent only once the loading animation ends, and endLoading is called in
        // both the success and the failure callback.
        startLoading(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                serviceGenerator.createService(FriendsService.class)
                        .getSuggestedFriends(1, 10)
                        .enqueue(new RequestCallback<List<User>>() {
                            @Override
                            public void onResponse(Response<List<User>> response) {
                                // Each returned User is wrapped in a Buddy marked pending at
                                // acquaintance level; for three users the adapter gets three
                                // buddies in response order under the suggested-friends title.
                                List<Buddy> buddies = new ArrayList<>();
                                for (User user : response.body()) {
                                    Buddy buddy = new Buddy();
                                    buddy.user = user;
                                    buddy.isPending = true;
                                    buddy.friendLevel = Buddy.FriendLevel.FRIEND_LEVEL_ACQUAINTANCE;
                                    buddies.add(buddy);
                                }
                                endLoading();
                                adapter.setResult(buddies, getString(R.string.suggested_friends));
                            }

                            @Override
                            public void onFailure(ServerErrorException e, int errorCode) {
                                endLoading();
                                onServerError(null, e, false);
                            }
                        });
            }
        });
    }
}

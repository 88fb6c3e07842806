/*
 * Runs a paged user search. The search view's query plus the criteria in a FilterObject are sent
 * to FriendsService fifteen users at a time, and the results appear as Buddy rows in a
 * FindFriendAdapter. A full search resets page to 1 and replaces the list. Scrolling down near the
 * end fetches the next page and appends it, gated by shouldLoadMore and isLoading. The filter
 * comes from the launch intent or the filter screen's result. A friend-change event on the bus
 * marks the results stale, so onResume searches again once the current user is known.
 */
package org.mellero.mellero.ui.managefriends.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewStub;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.component.injection.Bus;
import org.mellero.mellero.data.model.Affiliate;
import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.data.model.FriendsChangeEvent;
import org.mellero.mellero.data.model.Struggle;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.databinding.ActivityFindFriendBinding;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.user.FriendsService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.BaseLoadingActivity;
import org.mellero.mellero.ui.DataBoundAdapter;
import org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileActivity;
import org.mellero.mellero.ui.managefriends.friends.filter.FilterActivity;
import org.mellero.mellero.ui.managefriends.friends.filter.FilterObject;
import org.mellero.mellero.ui.managefriends.friends.location.SimpleSearchView;
import org.mellero.mellero.ui.settings.affiliates.SimpleItemDecorator;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;
import org.mellero.mellero.util.WrapContentLinearLayoutManager;

import retrofit2.Response;

public class FindFriendsActivity extends BaseLoadingActivity {

    ActivityFindFriendBinding binding;
    /**
     * Next page to request, starting at 1. Every successful response increments it, so each full
     * search must reset it before calling searchFriends.
     */
    private int page;
    private FindFriendAdapter findFriendsAdapter;
    /**
     * True only when the last response held exactly 15 users, meaning another page may exist; it
     * gates scroll paging.
     */
    private boolean shouldLoadMore;
    /**
     * Set while a request is pending so scroll events do not start a second page load. It is
     * cleared after a non-empty response or a failure.
     */
    private boolean isLoading;
    private FilterObject filterObject;
    /**
     * True when the launch intent carried a filter; the screen then searches at once and passes
     * this flag to the view model.
     */
    private boolean cameFromFilter;
    /**
     * Filled asynchronously by the user repository; onResume refreshes only after it is set.
     */
    private User currentUser;
    /**
     * Raised by the bus subscription and consumed by onResume, so changes made while the screen is
     * hidden trigger one refresh on return.
     */
    private boolean needsUpdate;

    @Inject ServiceGenerator serviceGenerator;
    @Inject Gson gson;
    @Inject Bus bus;
    @Inject UserRepository userRepository;

    /**
     * Bus subscription kept so onDestroy can dispose it.
     */
    private Disposable disposable;

    public static Intent getStarterIntent(Context context) {
        return new Intent(context, FindFriendsActivity.class);
    }

    /**
     * The filter travels as a Parcelable extra under the same key that onCreate reads back.
     */
    public static Intent getStarterIntent(Context context, FilterObject filterObject) {
        return new Intent(context, FindFriendsActivity.class)
                .putExtra("filterObject", filterObject);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything below uses userRepository, bus or serviceGenerator.
        MelleRoApplication.getUserComponent().inject(this);
        filterObject = (FilterObject) getIntent().getParcelableExtra("filterObject");

        // Without a filter extra, an empty FilterObject is used, so filterObject is non-null
        // whenever searchFriends reads it.
        if (filterObject == null) {
            filterObject = new FilterObject();
        } else {
            cameFromFilter = true;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_friend);
        binding.setViewModel(new FindFriendViewModel(cameFromFilter));

        page = 1;
        initActionBar(binding.findFriendsToolbar, true);
        initLoadingIndicator(false);

        findFriendsAdapter = new FindFriendAdapter();
        findFriendsAdapter.setOnAdapterItemClickListener(new DataBoundAdapter.AdapterItemClickListener() {
            @Override public void onItemClicked(int position) {
                // Only user rows open a profile; taps on the title label or the progress row are
                // ignored.
                if (findFriendsAdapter.getItemViewType(position) == R.layout.item_find_friend) {
                    startActivity(FriendProfileActivity.getStartIntent(FindFriendsActivity.this, ((Buddy) findFriendsAdapter.getItemAt(position)).user.id, "search_result"));
                }
            }
        });

        binding.findFriendsRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.findFriendsRecycler.setAdapter(findFriendsAdapter);
        binding.findFriendsRecycler.addItemDecoration(new SimpleItemDecorator(this, R.dimen.size_extra_large, true));
        binding.findFriendsRecycler.setEmptyView((ViewStub) findViewById(R.id.find_friends_placeholder_stub));
        binding.findFriendsSearch.setListener(new SimpleSearchView.SearchListener() {
            @Override public void onQuery(String query) {
                if (!TextUtils.isEmpty(query)) {
                    FirebaseManager.getInstance().logEvent("search_on_add_friend_screen", "keyword", query);
                }

                // A new query always restarts from the first page and replaces the whole list.
                page = 1;
                searchFriends(true, query);
                binding.findFriendsSearch.removeSearchFocus();
            }

            @Override public void clearClick() {
                binding.findFriendsSearch.clearText();
            }
        });

        binding.findFriendsRecycler.updateEmptyView(true);
        // The initial placeholder prompts for a username; an empty full search later swaps in the
        // no-results text.
        binding.findFriendsRecycler.setPlaceholder(R.drawable.img_placeholder_no_search_result,
                getPlaceholderSpannable(),
                true, true);

        // Arriving with a filter runs the search straight away, using whatever text the search
        // view holds.
        if (cameFromFilter) {
            searchFriends(true, binding.findFriendsSearch.getText());
        }

        binding.findFriendsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger paging.
                if (dy > 0) {
                    loadMore((LinearLayoutManager) binding.findFriendsRecycler.getLayoutManager(), binding.findFriendsSearch.getText());
                }
            }
        });

        // Once the user arrives, the options menu is rebuilt. An error leaves currentUser null,
        // which keeps onResume from re-running the search.
        userRepository.getUser(new ChangeListener<User>() {
            @Override public void onChange(User data) {
                currentUser = data;
                invalidateOptionsMenu();
            }

            @Override public void onError(Exception exception) {

            }
        });

        disposable = bus.get().subscribe(new Consumer<Object>() {
            @Override public void accept(Object o) throws Exception {
                // Only FriendsChangeEvent codes 2 and 3 mark the results stale; the search itself
                // waits for onResume.
                if (o instanceof FriendsChangeEvent
                        && (((FriendsChangeEvent)o).event == 2
                                || ((FriendsChangeEvent)o).event == 3
                        )) {
                    needsUpdate = true;
                }
            }
        });
    }

    @Override protected void onResume() {
        super.onResume();
        // Needs both a pending change and a loaded user. The flag is cleared first, so one batch
        // of events causes one refresh.
        if (needsUpdate && currentUser != null) {
            needsUpdate = false;
            page = 1;
            searchFriends(true, binding.findFriendsSearch.getText());
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Disposing stops bus events from reaching a destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter, menu);
        return true;
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        // The filter item is inflated but hidden every time the menu is prepared.
        menu.findItem(R.id.filter).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
            return true;
        } else if (i == R.id.filter) {
            if (filterObject == null) filterObject = new FilterObject();
            // Request code 20 is matched in onActivityResult, and the filter screen receives the
            // current filter object.
            startActivityForResult(FilterActivity.getStarterIntent(this, filterObject, 1), 20);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen leaves the results as they are.
        if (requestCode == 20 && resultCode == RESULT_OK) {
            // The returned filter replaces the current one. The search then restarts from page 1
            // with the current search text.
            filterObject = (FilterObject) data.getParcelableExtra("filterObject");

            if (!TextUtils.isEmpty(binding.findFriendsSearch.getText())) {
                FirebaseManager.getInstance().logEvent("search_on_add_friend_screen", "keyword", binding.findFriendsSearch.getText());
            }

            page = 1;
            searchFriends(true, binding.findFriendsSearch.getText());
        }
    }

    private Spannable getPlaceholderSpannable() {
        return getSpannable(getString(R.string.placeholder_search_friends),
                getString(R.string.placeholder_search_friends_type_username));
    }

    private Spannable getNoResultsSpannable() {
        return getSpannable(getString(R.string.placeholder_search_friends_no_result),
                getString(R.string.try_again));
    }

    /**
     * Builds two-line text joined by a newline. The title gets the medium typeface, the
     * placeholder_title colour and title size. The hint gets the regular typeface, the light text
     * colour and subheading size. The hint spans start at title.length(), so the newline belongs
     * to the hint's styling. For example, a 10-character title gives title spans 0..10 and hint
     * spans 10..end.
     */
    private Spannable getSpannable(String title, String hint) {

        String text = title + "\n" + hint;
        Spannable spannable = new SpannableString(text);

        spannable.setSpan(new TypefaceSpan(this, R.string.roboto_medium), 0, title.length(), 18);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.placeholder_title)), 0, title.length(), 34);
        spannable.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_title)), 0, title.length(), 34);

        spannable.setSpan(new TypefaceSpan(this, R.string.roboto_regular), title.length(), text.length(), 18);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.light_text)), title.length(), text.length(), 34);
        spannable.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_subheading)), title.length(), text.length(), 34);

        return spannable;
    }

    /**
     * Starts the next page when the visible rows reach within 10 items of the end. For example, 8
     * children shown from position 8 with 25 items gives 16 >= 15, so a load starts. isLoading is
     * set here, before the loading animation finishes, so further scroll events in that window do
     * not queue another request.
     */
    private void loadMore(LinearLayoutManager layoutManager, String query) {
        if (!isLoading && shouldLoadMore) {
            if ((layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount() - 10) {
                isLoading = true;
                searchFriends(false, query);
            }
        }
    }

    /**
     * isFullRefresh chooses between replacing the list and appending to it. The request is built
     * only after the loading animation ends, so it uses the page and filter values at that moment.
     */
    private void searchFriends(final boolean isFullRefresh, final String searchQuery) {
        startLoading(new OnAnimationEndListener() {
            @Override public void onAnimationEnd() {
                isLoading = true;
                // A blank or whitespace-only query is sent as null; any other query is sent
                // trimmed.
                final String query = TextUtils.isEmpty(searchQuery.trim()) ? null : searchQuery.trim();
                final List<Long> timeInRecoveryIds = new ArrayList<>();
                // Each single-choice filter becomes a one-element id list, or an empty list when
                // it is unset.
                if (filterObject.timeInRecovery != null) timeInRecoveryIds.add(Long.valueOf(filterObject.timeInRecovery.id));
                final List<Long> religionIds = new ArrayList<>();
                if (filterObject.religion != null) religionIds.add(Long.valueOf(filterObject.religion.id));
                final List<Long> affiliateIds = new ArrayList<>(filterObject.affiliateList.size());
                if (filterObject.affiliateList.size() > 0) {
                    for (Affiliate affiliate : filterObject.affiliateList) {
                        affiliateIds.add(Long.valueOf(affiliate.id));
                    }
                }
                final List<Long> struggleIds = new ArrayList<>();
                if (filterObject.struggleList != null && filterObject.struggleList.size() > 0) {
                    for (Struggle struggle : filterObject.struggleList) {
                        struggleIds.add(Long.valueOf(struggle.getId()));
                    }
                }

                // An age of zero and a relationship value of zero or less are sent as null, which
                // leaves that criterion out of the request.
                final Integer ageMin = filterObject.ageMin == 0 ? null : filterObject.ageMin;
                final Integer ageMax = filterObject.ageMax == 0 ? null : filterObject.ageMax;
                final Integer relationShip = filterObject.relationShip > 0 ? filterObject.relationShip : null;
                // Asks for 15 users from the current page; the same 15 decides shouldLoadMore
                // below.
                serviceGenerator.createService(FriendsService.class)
                        .searchFriends(page, 15, query, timeInRecoveryIds, religionIds, affiliateIds, struggleIds, filterObject.tags,
                            ageMin, ageMax, relationShip)
                        .enqueue(new RequestCallback<List<User>>() {
                            @Override public void onResponse(Response<List<User>> response) {
                                // page advances on every successful response, including an empty
                                // one.
                                page++;
                                // A full page of 15 allows another scroll load; any shorter page
                                // stops paging until the next full search.
                                shouldLoadMore = response.body().size() == 15;
                                if (response.body().size() > 0) {
                                    List<Buddy> buddies = new ArrayList<>();
                                    for (User user : response.body()) {
                                        Buddy buddy = new Buddy();
                                        buddy.user = user;
                                        // Each result is wrapped as a Buddy with isPending set
                                        // before it reaches the adapter.
                                        buddy.isPending = true;
                                        buddies.add(buddy);
                                    }
                                    endLoading();
                                    isLoading = false;

                                    int filterCount = 0;
                                    if (filterObject != null) {
                                        filterCount = filterObject.getFilterCount();
                                    }

                                    // The header uses a plural string with the number of active
                                    // filters when there are any; with 2 filters it picks the
                                    // plural form for 2. Otherwise it shows the plain results
                                    // title.
                                    if (isFullRefresh) {
                                        findFriendsAdapter.setResult(buddies,
                                                filterCount > 0 ?
                                                        getResources().getQuantityString(R.plurals.search_results_with_filter, filterCount, filterCount) :
                                                        getString(R.string.search_results));
                                    } else {
                                        findFriendsAdapter.setFriends(buddies);
                                    }

                                    binding.findFriendsRecycler.updateEmptyView(false);
                                } else {
                                    // An empty response to a full search clears the list and
                                    // switches the placeholder to the no-results text.
                                    if (isFullRefresh) {
                                        findFriendsAdapter.setEmpty();
                                        binding.findFriendsRecycler.updateEmptyView(false);
                                        binding.findFriendsRecycler.setPlaceholder(R.drawable.img_placeholder_no_search_result,
                                                getNoResultsSpannable(),
                                                true, true);
                                    }
                                    // An empty response to a page load leaves the list as it is
                                    // and only stops the loading animation.
                                    endLoading();
                                }
                            }

                            // On failure, page is not incremented, so the next attempt asks for
                            // the same page.
                            @Override public void onFailure(ServerErrorException exception, int code) {
                                endLoading();
                                isLoading = false;
                                onServerError(this, exception, false);
                            }
                        });
            }
        });
    }
}

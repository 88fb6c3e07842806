/*
 * Pairs feed requests sent through RSSFeedService with a Realm-stored RSSFeedState that holds the
 * last fetch time, in epoch seconds, and a new-entry count per feed id. fetchRSSFeeds reads the
 * stored time and requests the feed list and the entries since that time at once. It merges the
 * server counts into the stored counts and writes the totals onto the feed list. Only then does it
 * save the new fetch time and notify the listener. The other methods send single requests and
 * report through a ChangeListener, or read and set the stored counts.
 */
package org.mellero.mellero.repository.rssfeed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import org.mellero.mellero.component.DBManager;
import org.mellero.mellero.model.rssfeed.AddRSSFeedRequestBody;
import org.mellero.mellero.model.rssfeed.NewRSSFeedEntries;
import org.mellero.mellero.model.rssfeed.NewRSSFeedEntryRealm;
import org.mellero.mellero.model.rssfeed.NewRSSFeedEntryResponse;
import org.mellero.mellero.model.rssfeed.RSSFeed;
import org.mellero.mellero.model.rssfeed.RSSFeedItem;
import org.mellero.mellero.model.rssfeed.RSSFeedParam;
import org.mellero.mellero.model.rssfeed.RSSFeedState;
import org.mellero.mellero.model.rssfeed.ReorderRSSFeedRequestBody;
import org.mellero.mellero.model.rssfeed.UserFeed;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.rssfeed.RSSFeedService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.util.TransactionCallback;

import retrofit2.Response;

public class RSSFeedRepository {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor, and every Realm-touching method relies on injection having completed.
     */
    @Inject
    DBManager dbManager;
    private ServiceGenerator serviceGenerator;


    @Inject
    RSSFeedRepository(ServiceGenerator serviceGenerator) {
        this.serviceGenerator = serviceGenerator;
    }

    /**
     * Sends one id and position pair. A reply that is unsuccessful or has no body reaches neither
     * onChange nor onError.
     */
    public void reorderRSSFeed(long id, int position, final ChangeListener<RSSFeed> changeListener) {
        RSSFeedService rssFeedService = serviceGenerator.createService(RSSFeedService.class);
        ReorderRSSFeedRequestBody requestBody = new ReorderRSSFeedRequestBody();
        requestBody.rssFeeds = new ArrayList<>();
        requestBody.rssFeeds.add(new RSSFeedParam(id, position));
        rssFeedService.reorderRSSFeed(requestBody).enqueue(new RequestCallback<RSSFeed>() {
            @Override
            public void onResponse(Response<RSSFeed> response) {
                if (response.isSuccessful() && response.body() != null) {
                    changeListener.onChange(response.body());
                }
            }

            @Override
            public void onFailure(ServerErrorException error, int errorCode) {
                changeListener.onError(error);
            }
        });
    }

    public void fetchRSSFeeds(final ChangeListener<RSSFeed> changeListener) {

        // getLastFetchedTime runs this lambda synchronously, with 0 when no state has been stored
        // yet.
        getLastFetchedTime(integer -> {

            // Captured before the requests and saved only on success, so a failed fetch leaves the
            // stored time as it was, and the next call asks from the old time again.
            final int fetchTime = currentFetchTime();
            // zip waits for both requests, which run on the io scheduler. If either fails, the
            // error handler gets the throwable and the fetch time is not updated.
            Observable.zip(serviceGenerator.createService(RSSFeedService.class).fetchRSSFeeds().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                    serviceGenerator.createService(RSSFeedService.class).fetchNewRSSFeedEntries(integer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                    (rssFeed, rssFeedEntries) -> {

                        restoreNewEntriesCount(rssFeedEntries.rssFeedEntries, rssFeedEntryResponses -> {
                            for (NewRSSFeedEntryResponse newRSSFeedEntryResponse : rssFeedEntryResponses) {

                                // Each entry id is checked against both featured feeds and the
                                // user feeds. For example, entry id 7 with a total of 5 sets
                                // entryCount 5 on the user feed whose item id is 7.
                                if (rssFeed.featuredFeeds.fourStreamFeed != null && rssFeed.featuredFeeds.fourStreamFeed.id == newRSSFeedEntryResponse.id) {
                                    rssFeed.featuredFeeds.fourStreamFeed.entryCount = newRSSFeedEntryResponse.newEntriesCount;
                                }
                                if (rssFeed.featuredFeeds.partnerFeed != null && rssFeed.featuredFeeds.partnerFeed.id == newRSSFeedEntryResponse.id) {
                                    rssFeed.featuredFeeds.partnerFeed.entryCount = newRSSFeedEntryResponse.newEntriesCount;
                                }
                                for (UserFeed userFeed : rssFeed.userFeeds) {
                                    if (userFeed.rssFeedItem.id == newRSSFeedEntryResponse.id) {
                                        userFeed.rssFeedItem.entryCount = newRSSFeedEntryResponse.newEntriesCount;
                                        // Stops at the first user feed with a matching id, so a
                                        // duplicate id on a later user feed keeps its old count.
                                        break;
                                    }
                                }
                            }
                        });
                        return rssFeed;
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(rssFeed -> {

                // Saved through an asynchronous transaction. The state row exists by now because
                // restoreNewEntriesCount creates it when missing.
                updateNewEntriesFetchTime(fetchTime);
                changeListener.onChange(rssFeed);
            }, throwable -> changeListener.onError(new Exception(throwable)));
        });
    }

    public void updateRSSFeed(List<RSSFeedItem> rssFeedList, final ChangeListener<RSSFeed> changeListener) {
        RSSFeedService rssFeedService = serviceGenerator.createService(RSSFeedService.class);
        AddRSSFeedRequestBody addRSSFeedRequestBody = getAddRSSFeedBody(rssFeedList);
        rssFeedService.updateRSSFeed(addRSSFeedRequestBody).enqueue(new RequestCallback<RSSFeed>() {
            @Override
            public void onResponse(Response<RSSFeed> response) {
                if (response.isSuccessful() && response.body() != null) {
                    changeListener.onChange(response.body());
                }
            }

            @Override
            public void onFailure(ServerErrorException error, int errorCode) {
                changeListener.onError(error);
            }
        });
    }

    /**
     * Copies the item ids in list order. An empty list gives an empty array.
     */
    private AddRSSFeedRequestBody getAddRSSFeedBody(List<RSSFeedItem> rssFeedList) {
        AddRSSFeedRequestBody addRSSFeedRequestBody = new AddRSSFeedRequestBody();
        addRSSFeedRequestBody.rssFeedIds = new long[rssFeedList.size()];
        for (int i = 0; i < rssFeedList.size(); i++) {
            addRSSFeedRequestBody.rssFeedIds[i] = rssFeedList.get(i).id;
        }
        return addRSSFeedRequestBody;
    }


    /**
     * Uses the stored fetch time but neither saves a new time nor touches the stored counts.
     */
    public void fetchNewEntries(ChangeListener<NewRSSFeedEntries> changeListener) {

        getLastFetchedTime(integer -> {

            RSSFeedService rssFeedService = serviceGenerator.createService(RSSFeedService.class);

            rssFeedService.fetchNewEntries(integer).enqueue(new NewEntriesCallback(this, changeListener));
        });
    }

    /**
     * The callback runs synchronously on the calling thread, with 0 when no RSSFeedState exists.
     */
    public void getLastFetchedTime(TransactionCallback<Integer> callback) {
        RSSFeedState rssFeedState = dbManager.getDefaultRealm().where(RSSFeedState.class).findFirst();
        callback.onSuccess(rssFeedState == null ? 0 : rssFeedState.getTime());
    }

    /**
     * Date millis count from the epoch whatever the zone, so dividing by 1000 gives whole seconds.
     * For example, 1,500,000,000,123 ms gives 1,500,000,000.
     */
    private int currentFetchTime() {
        Date utcTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();
        return (int) (utcTime.getTime() / 1000);
    }

    /**
     * If no RSSFeedState row exists, the time is not saved anywhere.
     */
    private void updateNewEntriesFetchTime(final int time) {

        dbManager.getDefaultRealm().executeTransactionAsync(realm -> {
            RSSFeedState rssFeedState = realm.where(RSSFeedState.class).findFirst();
            if (rssFeedState != null)
                rssFeedState.setTime(time);
        });
    }

    /**
     * Merges the server counts into the stored ones and hands back the responses, rewritten to the
     * stored totals for ids already known.
     */
    private void restoreNewEntriesCount(List<NewRSSFeedEntryResponse> feedEntryResponses, TransactionCallback<List<NewRSSFeedEntryResponse>> callback) {
        getRSSFeedState(rssFeedState -> {

            List<NewRSSFeedEntryResponse> returnList = new ArrayList<>();

            dbManager.getDefaultRealm().executeTransaction(realm -> {
                // When nothing is stored yet, every response is copied as is and returned with its
                // server count unchanged.
                if (rssFeedState.getRssFeedEntries().size() == 0) {

                    //initialize for the first time
                    for (NewRSSFeedEntryResponse newRSSFeedEntryResponse : feedEntryResponses) {
                        NewRSSFeedEntryRealm newRSSFeedEntryRealm = realm.copyToRealm(newRSSFeedEntryResponse.getRealmObject());
                        rssFeedState.getRssFeedEntries().add(newRSSFeedEntryRealm);
                        returnList.add(newRSSFeedEntryResponse);
                    }
                } else {
                    // Compares each response with every stored entry, so the cost grows with
                    // responses times stored entries.
                    for (NewRSSFeedEntryResponse newRSSFeedEntryResponse : feedEntryResponses) {
                        boolean stored = false;
                        for (NewRSSFeedEntryRealm newRSSFeedEntryRealm : rssFeedState.getRssFeedEntries()) {
                            if (newRSSFeedEntryResponse.id == newRSSFeedEntryRealm.getId()) {

                                // The counts accumulate. A stored 3 plus a new 2 gives 5, and the
                                // response is rewritten to 5. An id with no stored entry is
                                // returned with the server count and is stored as a new entry.
                                newRSSFeedEntryRealm.setNewEntriesCount(newRSSFeedEntryRealm.getNewEntriesCount() + newRSSFeedEntryResponse.newEntriesCount);
                                newRSSFeedEntryResponse.newEntriesCount = newRSSFeedEntryRealm.getNewEntriesCount();

                                stored = true;
                                break;
                            }
                        }
                        if (!stored) {
                            rssFeedState.getRssFeedEntries().add(realm.copyToRealm(newRSSFeedEntryResponse.getRealmObject()));
                        }
                        returnList.add(newRSSFeedEntryResponse);

                    }
                }
                // Called inside the transaction, so the caller's code runs before the commit.
                callback.onSuccess(returnList);
            });

        });
    }

    /**
     * Creates and commits an empty state when none exists, so the callback always gets a managed
     * object. It must be called outside an open transaction, since it may begin one.
     */
    private void getRSSFeedState(TransactionCallback<RSSFeedState> callback) {
        Realm realm = dbManager.getDefaultRealm();
        RSSFeedState rssFeedState = realm.where(RSSFeedState.class).findFirst();
        if (rssFeedState == null) {
            realm.beginTransaction();
            rssFeedState = new RSSFeedState();
            rssFeedState = realm.copyToRealm(rssFeedState);
            realm.commitTransaction();
        }
        callback.onSuccess(rssFeedState);
    }

    /**
     * Overwrites the stored count rather than adding to it. An id with no stored entry is ignored.
     */
    public void updateNewEntriesCount(long rssFeedId, int count) {
        dbManager.getDefaultRealm().executeTransactionAsync(realm -> {
            NewRSSFeedEntryRealm newRSSFeedEntryRealm = realm.where(NewRSSFeedEntryRealm.class)
                    .equalTo("id", rssFeedId).findFirst();
            if (newRSSFeedEntryRealm != null) {
                newRSSFeedEntryRealm.setNewEntriesCount(count);
            }
        });
    }

    /**
     * Answers true as soon as any stored count is above zero. It answers false when no state
     * exists, no entries are stored or all counts are zero or below.
     */
    public void hasNewEntries(TransactionCallback<Boolean> callback) {
        RSSFeedState rssFeedState = dbManager.getDefaultRealm().where(RSSFeedState.class).findFirst();
        if (rssFeedState != null) {
            for (NewRSSFeedEntryRealm newRSSFeedEntryRealm : rssFeedState.getRssFeedEntries()) {
                if (newRSSFeedEntryRealm.getNewEntriesCount() > 0) {
                    callback.onSuccess(true);
                    return;
                }
            }
        }
        callback.onSuccess(false);
    }
}

/*
 * Keeps a list of quotes that is cached as JSON in shared preferences and refreshed from the
 * server once the stored refresh time is a week old, then picks random quotes from it by category.
 * getMotivationalMessages chooses between the network, the in-memory list and the cache.
 * refreshList fetches and stores through saveQuotes, which writes the JSON and the timestamp
 * together. getMotivationalMessage loads the user first, filters the in-memory list by category,
 * quote type and per-layer switches, and reports one random match.
 */
package org.mellero.mellero.data.repositiories;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Affiliate;
import org.mellero.mellero.data.model.Quote;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.shared.datalayer.ChangeListener;

import retrofit2.Call;
import retrofit2.Response;

public class MotivationalMessagesRepository {

    private ServiceGenerator serviceGenerator;

    private List<Quote> motivationalMessages;

    private SharedPreferencesManager sharedPreferencesManager;

    private Gson gson;

    private UserRepository userRepository;

    /**
     * Preference key holding the time of the last successful save in epoch milliseconds; it reads
     * as 0 when absent, so the first call always refreshes.
     */
    private static final String MOTIVATIONAL_MESSAGES_LAST_REFRESH = "lastRefreshMotivationalMessages";

    /**
     * 60 * 60 * 24 * 7 * 1000 = 604,800,000 ms, which still fits in int arithmetic before widening
     * to long.
     */
    private static final long ONE_WEEK = 60 * 60 * 24 * 7 * 1000;

    @Inject
    public MotivationalMessagesRepository(ServiceGenerator serviceGenerator,
                                          SharedPreferencesManager sharedPreferencesManager,
                                          Gson gson,
                                          UserRepository userRepository) {
        this.serviceGenerator = serviceGenerator;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.gson = gson;
        this.userRepository = userRepository;
        motivationalMessages = new ArrayList<>();
    }

    public void getMotivationalMessages(final ChangeListener<List<Quote>> changeListener) {
        long lastRefresh = sharedPreferencesManager.getLong(MOTIVATIONAL_MESSAGES_LAST_REFRESH, 0);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Example: a save at time T is reused until T + 604,800,000 ms; a missing timestamp reads
        // as 0, so the difference is the whole current time and a fetch happens.
        if (currentTime - lastRefresh >= ONE_WEEK) {
            refreshList(changeListener);
        } else {
            if (motivationalMessages.isEmpty()) {
                // After a restart the in-memory list is empty, so the JSON cache is tried next; an
                // unreadable or absent cache comes back empty and falls through to a network
                // refresh.
                motivationalMessages = getQuotesFromCache();
                if (motivationalMessages.isEmpty()) {
                    refreshList(changeListener);
                } else {
                    changeListener.onChange(motivationalMessages);
                }
            } else {
                changeListener.onChange(motivationalMessages);
            }
        }
    }


    private void refreshList(final ChangeListener<List<Quote>> changeListener) {
        CommonServices commonServices = serviceGenerator.createService(CommonServices.class);
        Call<List<Quote>> listCall = commonServices.getMotivationalMessages(1, 1000);
        listCall.enqueue(new RequestCallback<List<Quote>>() {
            @Override
            public void onResponse(Response<List<Quote>> responseBody) {
                // The body replaces the in-memory list and is saved with a new timestamp before
                // the listener is called, so later calls within the week are served from memory or
                // cache.
                motivationalMessages = responseBody.body();
                saveQuotes(motivationalMessages);
                changeListener.onChange(motivationalMessages);
            }

            @Override
            public void onFailure(ServerErrorException exception, int statusCode) {
                // A failure leaves the list and timestamp untouched, so the next call tries the
                // network again.
                changeListener.onError(exception);
            }
        });

    }

    /**
     * Returns an empty list when nothing is stored or the JSON does not parse, which
     * getMotivationalMessages treats as a cache miss.
     */
    private List<Quote> getQuotesFromCache() {
        List<Quote> quotes = new ArrayList<>();
        String jsonString = sharedPreferencesManager.getString("quoteCache", "");
        if (!TextUtils.isEmpty(jsonString)) {

            try {
                // The anonymous TypeToken subclass keeps the generic List<Quote> type, which
                // erasure would otherwise lose, so Gson builds Quote objects.
                Type listType = new TypeToken<List<Quote>>() {
                }.getType();
                quotes = gson.fromJson(jsonString, listType);

            } catch (JsonParseException jsonParseException) {
                quotes = new ArrayList<>();
            }

        }
        return quotes;
    }

    private void saveQuotes(List<Quote> quotes) {
        sharedPreferencesManager.putString("quoteCache", gson.toJson(quotes));
        sharedPreferencesManager.putLong(MOTIVATIONAL_MESSAGES_LAST_REFRESH, Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Called only when at least one quote matches; with no match or a user-loading error the
     * callback is never invoked.
     */
    public interface MotivationalMessagesCallback {
        void motivationalMessageFound(Quote quote);
    }

    /**
     * Reads only the in-memory list, so it finds nothing until getMotivationalMessages or a
     * refresh has filled it.
     */
    public void getMotivationalMessage(final int motivationCategory, final MotivationalMessagesCallback callback) {
        final List<Quote> neededQuotesList = new ArrayList<>();
        String layerId = sharedPreferencesManager.getCurrentIdForLayer();
        // Each switch key is the current layer id plus a suffix, so settings are kept per layer;
        // missing keys default to on, except the christian switch, which defaults to off.
        final boolean isMotivationalMessagesEnabled = sharedPreferencesManager.getBoolean(layerId.concat("quoteSwitch"), true);
        final boolean isChristiansMessagesEnabled = sharedPreferencesManager.getBoolean(layerId.concat("christianQuoteSwitch"), false);
        final boolean isAffiliateMessagesEnabled = sharedPreferencesManager.getBoolean(layerId.concat("affiliateMessages"), true);
        final boolean isGeneralMessagesEnabled = sharedPreferencesManager.getBoolean(layerId.concat("generalQuoteSwitch"), true);
        userRepository.getUser(new ChangeListener<User>() {
            @Override
            public void onChange(User user) {
                for (Quote quote : motivationalMessages) {
                    // Categories 1 and 2 only take general (type 0) or, if enabled, christian (type 1) quotes
                    if (motivationCategory == 1 || motivationCategory == 2) {
                        if (quote.category == motivationCategory && (quote.type == 0 ||
                                (isChristiansMessagesEnabled && quote.type == 1))) {
                            neededQuotesList.add(quote);
                        }
                        continue;
                    }
                    // In other categories nothing is added while the main quote switch is off;
                    // each type then needs its own switch, and type 0 needs the general switch.
                    if (motivationCategory == quote.category && isMotivationalMessagesEnabled) {
                        if (isChristiansMessagesEnabled && quote.type == 1) {
                            neededQuotesList.add(quote);
                        }
                        // Affiliate quotes (type 2) only when the user belongs to the quote's affiliate
                        if(isAffiliateMessagesEnabled && quote.type == 2 && quote.getAffiliate() != null && user.affiliateList != null) {
                            for (Affiliate affiliate : user.affiliateList) {
                                // Ids are compared directly, and the break stops at the first
                                // shared affiliate so a quote is added at most once.
                                if (quote.getAffiliate().id == affiliate.id) {
                                    neededQuotesList.add(quote);
                                    break;
                                }
                            }
                        }
                        if (isGeneralMessagesEnabled && quote.type == 0) {
                            neededQuotesList.add(quote);
                        }
                    }
                }
                if (neededQuotesList.size() > 0) {
                    Random rand = new Random();
                    // nextInt(size) gives an index from 0 to size - 1; with three matches the pick
                    // is 0, 1 or 2, each equally likely.
                    int randomNum = rand.nextInt(neededQuotesList.size());
                    if (randomNum >= 0) {
                        callback.motivationalMessageFound(neededQuotesList.get(randomNum));
                    }
                }
            }

            // Errors from loading the user are ignored, so the callback is not invoked in that
            // case.
            @Override
            public void onError(Exception exception) {

            }
        });
    }
}

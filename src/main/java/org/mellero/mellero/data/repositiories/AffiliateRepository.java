/*
 * Loads all affiliates from CommonServices in one large page and keeps them in memory.
 * getAffiliateList hands back the cached list when it is non-empty and otherwise starts a fetch.
 * After MAX_REQUEST_COUNT attempts it stops fetching and returns the empty list. isRunning keeps
 * requests from overlapping, and a null response body is stored as an empty list.
 */
package org.mellero.mellero.data.repositiories;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Affiliate;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.shared.datalayer.ChangeListener;

import retrofit2.Response;

public class AffiliateRepository {

    /**
     * Counts every attempt, including failures and empty responses; for example, after three empty
     * results a fourth call gets the empty list at once without a request.
     */
    private final static int MAX_REQUEST_COUNT = 3;
    private final static int PAGE = 1;
    /**
     * Requests page 1 with up to 1000 entries, so one response is meant to hold the whole list.
     */
    private final static int MAX_PER_PAGE = 1000;

    private ServiceGenerator serviceGenerator;
    private List<Affiliate> affiliateList;

    private int requestCount;

    private boolean isRunning;

    @Inject
    public AffiliateRepository(ServiceGenerator serviceGenerator) {
        this.serviceGenerator = serviceGenerator;
        this.affiliateList = new ArrayList<>();
    }

    public void getAffiliateList(final ChangeListener<List<Affiliate>> changeListener) {
        if (affiliateList.isEmpty()) {
            if (requestCount >= MAX_REQUEST_COUNT) {
                changeListener.onChange(affiliateList);
            } else {
                refreshAffiliateList(changeListener);
            }
        } else {
            changeListener.onChange(affiliateList);
        }
    }

    private void refreshAffiliateList(final ChangeListener<List<Affiliate>> changeListener) {
        // While a request is in flight, a second caller's listener is neither notified nor queued.
        if (!isRunning) {
            isRunning = true;
            // Incremented before the request is sent, so failed requests count toward the limit
            // too.
            requestCount++;
            serviceGenerator.createService(CommonServices.class).getAffiliates(PAGE, MAX_PER_PAGE).enqueue(new RequestCallback<List<Affiliate>>() {
                @Override
                public void onResponse(Response<List<Affiliate>> response) {
                    affiliateList = response.body() != null ? response.body() : new ArrayList<Affiliate>();
                    changeListener.onChange(affiliateList);
                    // Cleared only after the listener has run, so calls made from inside onChange
                    // still see a request as running.
                    isRunning = false;
                }

                @Override
                public void onFailure(ServerErrorException throwable, int responseCode) {
                    changeListener.onError(throwable);
                    isRunning = false;
                }
            });
        }
    }
}

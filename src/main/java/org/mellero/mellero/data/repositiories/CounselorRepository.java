/*
 * Keeps two cached lists of counselors fetched through CounselingServices and hands them out one
 * at a time. Each counselor it returns is marked as seen, so the next call moves on to the
 * following one. Requests are enqueued asynchronously, and the counselor requests report results
 * and errors to the caller through a ChangeListener. The soonest-available request sends the ids
 * of the cached best matches, so it depends on the best-match list being loaded first. The intake
 * coordinator is fetched separately and only stored, to be read later with getIntakeCoordinator.
 */
package org.mellero.mellero.data.repositiories;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.counseling.CounselingServices;
import org.mellero.mellero.shared.datalayer.ChangeListener;

import retrofit2.Response;

public class CounselorRepository {

    private ServiceGenerator serviceGenerator;

    /**
     * Replaced as a whole by each best-match response. It starts empty, so the first getBestMatch
     * call goes to the network.
     */
    private List<Counselor> bestMatchingCounselors;

    /**
     * Replaced as a whole by either soonest-available request. It starts empty for the same reason
     * as the best-match list.
     */
    private List<Counselor> soonestAvailableList;

    /**
     * Null until the first intake-coordinator response arrives.
     */
    private Counselor intakeCoordinator;

    @Inject
    CounselorRepository(ServiceGenerator serviceGenerator) {
        this.serviceGenerator = serviceGenerator;

        bestMatchingCounselors = new ArrayList<>();
        soonestAvailableList = new ArrayList<>();
    }

    /**
     * Empties both caches so the next getBestMatch or getSoonestAvailable fetches again. The
     * intake coordinator is kept.
     */
    public void clear() {
        bestMatchingCounselors.clear();
        soonestAvailableList.clear();
    }

    /**
     * Fetches only while the cache is empty. Example: with a cached list of A and B, successive
     * calls report A, then B, then null, and no refetch happens because the list is no longer
     * empty.
     */
    public void getBestMatch(ChangeListener<org.mellero.mellero.data.model.Counselor> changeListener) {
        if (bestMatchingCounselors.isEmpty()) {
            getBestMatches(changeListener);
        } else {
            getNextBestMatch(changeListener);
        }
    }

    public boolean haveNoBestMatches() {
        return bestMatchingCounselors.isEmpty();
    }

    public void findIntakeCoordinator() {
        // The result is stored only when the response arrives, so getIntakeCoordinator called
        // before then returns the earlier value or null.
        serviceGenerator.createService(CounselingServices.class).getIntakeCoordinator().enqueue(new RequestCallback<Counselor>() {
            @Override
            public void onResponse(Response<Counselor> response) {
                Counselor counselor = response.body();
                intakeCoordinator = counselor;
            }

            @Override
            public void onFailure(ServerErrorException networkError, int statusCode) {
                // Failure is ignored; the intake coordinator stays unchanged.
            }
        });
    }

    public Counselor getIntakeCoordinator() {
        return intakeCoordinator;
    }

    /**
     * Returns the cached list object itself rather than a copy.
     */
    public List<Counselor> getBestMatches() {

        return bestMatchingCounselors;
    }

    /**
     * Replaces the cache with the response and then reports the first unseen counselor of the new
     * list, which marks it as seen.
     */
    private void getBestMatches(ChangeListener<org.mellero.mellero.data.model.Counselor> changeListener) {
        serviceGenerator.createService(CounselingServices.class).findCounselor()
                .enqueue(new RequestCallback<List<org.mellero.mellero.data.model.Counselor>>() {
                    @Override
                    public void onResponse(Response<List<Counselor>> response) {
                        List<Counselor> list = response.body();
                        bestMatchingCounselors = list;
                        getNextBestMatch(changeListener);
                    }

                    @Override
                    public void onFailure(ServerErrorException networkError, int statusCode) {
                        changeListener.onError(networkError);
                    }
                });
    }

    /**
     * Scans in list order for the first counselor whose alreadySeen flag is false, sets that flag
     * and reports it. When every counselor has been seen or the list is empty, the listener gets
     * null.
     */
    private void getNextBestMatch(ChangeListener<org.mellero.mellero.data.model.Counselor> changeListener) {
        Counselor counselor = null;
        for (Counselor c: bestMatchingCounselors) {
            if (!c.alreadySeen) {
                counselor = c;
                counselor.alreadySeen = true;
                break;
            }
        }

        changeListener.onChange(counselor);
    }

    /**
     * Always goes to the network, even when a list is cached, and reports the whole list without
     * marking anyone as seen.
     */
    public void getBestMatchList(ChangeListener<List<Counselor>> changeListener) {
        getBestMatchesList(changeListener);
    }

    private void getBestMatchesList(ChangeListener<List<Counselor>> changeListener) {
        serviceGenerator.createService(CounselingServices.class).findCounselor()
                .enqueue(new RequestCallback<List<Counselor>>() {
                    @Override
                    public void onResponse(Response<List<Counselor>> response) {
                        List<Counselor> list = response.body();
                        // This also feeds later getBestMatch calls, which read this same field.
                        bestMatchingCounselors = list;
                        changeListener.onChange(bestMatchingCounselors);
                    }

                    @Override
                    public void onFailure(ServerErrorException networkError, int statusCode) {
                        changeListener.onError(networkError);
                    }
                });
    }

    /**
     * Same pattern as getBestMatch, applied to the soonest-available list: fetch when it is empty,
     * otherwise report the next unseen entry.
     */
    public void getSoonestAvailable(ChangeListener<Counselor> changeListener) {
        if (soonestAvailableList.isEmpty()) {
            getSoonestAvailableList(changeListener);
        } else {
            getSoonestAvailableMatch(changeListener);
        }
    }

    public void getSoonestAvailableCoachList(ChangeListener<List<Counselor>> changeListener) {
        getSoonestAvailableCoaches(changeListener);
    }

    public boolean haveNoSoonestAvailable() {
        return soonestAvailableList.isEmpty();
    }

    public List<Counselor> getSoonestAvailableList() {
        return soonestAvailableList;
    }

    /**
     * Sends the ids of the cached best matches in their list order. With no best matches loaded,
     * the id list is empty.
     */
    private void getSoonestAvailableList(ChangeListener<Counselor> changeListener) {
        List<Long> ids = new ArrayList<>();
        for (Counselor c: bestMatchingCounselors) {
            ids.add(c.id);
        }
        serviceGenerator.createService(CounselingServices.class).getSoonestAvailable(ids)
                .enqueue(new RequestCallback<List<org.mellero.mellero.data.model.Counselor>>() {
                    @Override
                    public void onResponse(Response<List<org.mellero.mellero.data.model.Counselor>> response) {
                        List<Counselor> list = response.body();
                        soonestAvailableList = list;
                        getSoonestAvailableMatch(changeListener);
                    }

                    @Override
                    public void onFailure(ServerErrorException networkError, int statusCode) {
                        changeListener.onError(networkError);
                    }
                });
    }

    /**
     * Uses a separate endpoint that takes no ids, yet stores its result in the same field, so a
     * following getSoonestAvailable hands out entries from this list.
     */
    private void getSoonestAvailableCoaches(ChangeListener<List<Counselor>> changeListener) {
        serviceGenerator.createService(CounselingServices.class).getSoonestAvailableCoaches()
                .enqueue(new RequestCallback<List<org.mellero.mellero.data.model.Counselor>>() {
                    @Override
                    public void onResponse(Response<List<org.mellero.mellero.data.model.Counselor>> response) {
                        List<Counselor> list = response.body();
                        soonestAvailableList = list;
                        changeListener.onChange(soonestAvailableList);
                    }

                    @Override
                    public void onFailure(ServerErrorException networkError, int statusCode) {
                        changeListener.onError(networkError);
                    }
                });
    }


    /**
     * Mirrors getNextBestMatch on the soonest-available list, including the null result when
     * nothing unseen is left.
     */
    private void getSoonestAvailableMatch(ChangeListener<Counselor> changeListener) {
        Counselor counselor = null;
        for (Counselor c: soonestAvailableList) {
            if (!c.alreadySeen) {
                counselor = c;
                counselor.alreadySeen = true;
                break;
            }
        }

        changeListener.onChange(counselor);
    }

}

/*
 * Lazily loads three sets of reference data and keeps them in memory: the religion and
 * time-in-recovery lists from CommonServices, and the check-in question from CheckinServices. Each
 * public getter returns the cached value when it is present; otherwise it enqueues a request whose
 * success stores the body and passes it to the listener. Failures reach only onError and leave the
 * cache unchanged. There is no in-flight guard, so two calls made before the first response each
 * send a request, and whichever response lands last is the one kept.
 */
package org.mellero.mellero.data.repositiories;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.CheckInQuestion;
import org.mellero.mellero.data.model.SimpleObject;
import org.mellero.mellero.networking.CheckinServices;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.shared.datalayer.ChangeListener;

import retrofit2.Response;

public class CommonRepository {
    private CheckInQuestion checkInQuestion;
    private List<SimpleObject> religionList;
    private List<SimpleObject> timeInRecoveryList;
    private ServiceGenerator serviceGenerator;
    /**
     * Fixed paging arguments for the check-in question request: page 1, with up to 10 items per
     * page.
     */
    private static final int PAGE = 1;
    private static final int MAX_PER_PAGE = 10;

    @Inject
    public CommonRepository(ServiceGenerator serviceGenerator) {
        this.serviceGenerator = serviceGenerator;
        // The lists start empty rather than null, so emptiness means not loaded; if the server
        // returns an empty list, every later getter call fetches again.
        religionList = new ArrayList<>();
        timeInRecoveryList = new ArrayList<>();
    }

    public void getReligionList(ChangeListener<List<SimpleObject>> listener) {
        if (religionList.isEmpty()) {
            refreshReligionList(listener);
        } else {
            listener.onChange(religionList);
        }
    }

    /**
     * The listener is called from the request callback, so the answer arrives asynchronously even
     * though the caller gets no return value.
     */
    private void refreshReligionList(final ChangeListener<List<SimpleObject>> listener) {
        serviceGenerator.createService(CommonServices.class).getReligions().enqueue(new RequestCallback<List<SimpleObject>>() {
            @Override
            public void onResponse(Response<List<SimpleObject>> response) {
                religionList = response.body();
                listener.onChange(religionList);
            }

            @Override
            public void onFailure(ServerErrorException exception, int statusCode) {
                listener.onError(exception);
            }
        });
    }

    public void getTimeInRecoveryList(ChangeListener<List<SimpleObject>> listener) {
        if (timeInRecoveryList.isEmpty()) {
            refreshTimeInRecoveryList(listener);
        } else {
            listener.onChange(timeInRecoveryList);
        }
    }

    private void refreshTimeInRecoveryList(final ChangeListener<List<SimpleObject>> listener) {
        serviceGenerator.createService(CommonServices.class).getTimeInRecoveries().enqueue(new RequestCallback<List<SimpleObject>>() {
            @Override
            public void onResponse(Response<List<SimpleObject>> response) {
                timeInRecoveryList = response.body();
                listener.onChange(timeInRecoveryList);
            }

            @Override
            public void onFailure(ServerErrorException exception, int statusCode) {
                listener.onError(exception);
            }
        });
    }

    public void getCheckinQuestion(ChangeListener<CheckInQuestion> listener) {
        // For the question, null means not loaded, unlike the list getters, which test for an
        // empty list.
        if (checkInQuestion != null) {
            listener.onChange(checkInQuestion);
        } else {
            refreshCheckinQuestion(listener);
        }
    }

    private void refreshCheckinQuestion(final ChangeListener<CheckInQuestion> listener) {
        serviceGenerator.createService(CheckinServices.class).getCheckinQuestion(PAGE, MAX_PER_PAGE).enqueue(new RequestCallback<CheckInQuestion>() {
            @Override
            public void onResponse(Response<CheckInQuestion> response) {
                checkInQuestion = response.body();
                listener.onChange(checkInQuestion);
            }

            @Override
            public void onFailure(ServerErrorException exception, int statusCode) {
                listener.onError(exception);
            }
        });
    }
}

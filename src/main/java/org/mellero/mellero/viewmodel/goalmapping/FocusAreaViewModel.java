/*
 * Fetches the list of key focus areas from the goal-mapping service and passes it to a screen
 * callback, exposing an observable state that starts at 2 and is set to 0 when the request
 * answers. The constructor runs injection first, so serviceGenerator exists before
 * getKeyFocusAreas is called.
 */
package org.mellero.mellero.viewmodel.goalmapping;

import androidx.databinding.ObservableInt;

import java.util.ArrayList;

import javax.inject.Inject;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.goalmapping.GoalMappingService;
import org.mellero.mellero.ui.ViewModelCallbacks;

import retrofit2.Call;
import retrofit2.Response;

public class FocusAreaViewModel {

    public final ObservableInt screenState;
    @Inject
    ServiceGenerator serviceGenerator;
    FocusAreaCallback callback;

    public FocusAreaViewModel(FocusAreaCallback callback) {
        MelleRoApplication.getUserComponent().inject(this);
        this.screenState = new ObservableInt(2);
        this.callback = callback;
    }

    /**
     * Does not change the state before sending. Both paths set it to 0 before calling back. A null
     * body calls nothing, and a failure passes the request callback, the error and false.
     */
    public void getKeyFocusAreas() {
        GoalMappingService goalMappingService = this.serviceGenerator.createService(GoalMappingService.class);
        Call<ArrayList<FocusArea>> call = goalMappingService.fetchKeyFocusAreas();
        call.enqueue(new RequestCallback<ArrayList<FocusArea>>() {
            @Override
            public void onResponse(Response<ArrayList<FocusArea>> response) {
                screenState.set(0);
                if (response.body() != null) {
                    callback.onFetchSuccessful(response.body());
                }
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                screenState.set(0);
                callback.onServerError(this, e, false);
            }
        });
    }


    public interface FocusAreaCallback extends ViewModelCallbacks {
        void onFetchSuccessful(ArrayList<FocusArea> focusAreas);
    }

}

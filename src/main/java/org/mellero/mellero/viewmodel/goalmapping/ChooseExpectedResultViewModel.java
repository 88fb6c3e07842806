/*
 * Loads the expected-result questions for one goal from the goal-mapping service and passes them
 * to a screen callback, with an observable screen state for data binding. The constructor runs
 * injection first, so serviceGenerator is set before fetchResults can use it. Success and failure
 * both set the state to 0 before the callback runs.
 */
package org.mellero.mellero.viewmodel.goalmapping;

import androidx.databinding.ObservableInt;

import java.util.ArrayList;

import javax.inject.Inject;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.goalmapping.ExpectedResultQuestion;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.goalmapping.GoalMappingService;
import org.mellero.mellero.ui.ViewModelCallbacks;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseExpectedResultViewModel {

    public final ObservableInt screenState;
    @Inject
    ServiceGenerator serviceGenerator;
    ExpectedResultCallback callback;

    public ChooseExpectedResultViewModel(ExpectedResultCallback callback) {
        MelleRoApplication.getUserComponent().inject(this);
        // Starts at 2, and only the two request callbacks below change it, setting it to 0.
        this.screenState = new ObservableInt(2);
        this.callback = callback;
    }

    /**
     * Builds a new service for each call and enqueues the request with goalId and hasDetails. A
     * response with a null body resets the state but calls nothing.
     */
    public void fetchResults(long goalId, boolean hasDetails) {
        GoalMappingService goalMappingService = this.serviceGenerator.createService(GoalMappingService.class);
        Call<ArrayList<ExpectedResultQuestion>> call = goalMappingService.fetchExpectedResults(goalId, hasDetails);
        call.enqueue(new RequestCallback<ArrayList<ExpectedResultQuestion>>() {
            @Override
            public void onResponse(Response<ArrayList<ExpectedResultQuestion>> response) {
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

    public interface ExpectedResultCallback extends ViewModelCallbacks {
        void onFetchSuccessful(ArrayList<ExpectedResultQuestion> resultQuestions);
    }

}

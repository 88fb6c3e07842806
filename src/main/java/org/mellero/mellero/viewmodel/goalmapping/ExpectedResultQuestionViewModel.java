/*
 * Sends the user's selected expected result to the goal-mapping service and passes the returned
 * UserFocusResult to a callback, with an observable screen state for data binding. Injection in
 * the constructor must come before submitExpectedResult, which needs serviceGenerator.
 */
package org.mellero.mellero.viewmodel.goalmapping;

import androidx.databinding.ObservableInt;

import javax.inject.Inject;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.goalmapping.SelectedExpectedResultBody;
import org.mellero.mellero.model.goalmapping.UserFocusResult;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.goalmapping.GoalMappingService;
import org.mellero.mellero.ui.ViewModelCallbacks;

import retrofit2.Call;
import retrofit2.Response;

public class ExpectedResultQuestionViewModel {

    public final ObservableInt screenState;
    @Inject
    ServiceGenerator serviceGenerator;


    ExpectedResultQuestionCallback callback;

    public ExpectedResultQuestionViewModel(ExpectedResultQuestionCallback callback) {
        MelleRoApplication.getUserComponent().inject(this);
        // Starts at 0. submitExpectedResult raises it to 2, and each response brings it back to 0.
        this.screenState = new ObservableInt(0);
        this.callback = callback;
    }

    /**
     * Sends the body unchanged. The state returns to 0 before any callback, so a callback reading
     * screenState sees 0. A null success body calls nothing, and a failure passes the request
     * callback, the error and false to onServerError.
     */
    public void submitExpectedResult(SelectedExpectedResultBody selectedExpectedResultBody) {
        screenState.set(2);
        GoalMappingService goalMappingService = this.serviceGenerator.createService(GoalMappingService.class);
        Call<UserFocusResult> call = goalMappingService.submitExpectedResult(selectedExpectedResultBody);
        call.enqueue(new RequestCallback<UserFocusResult>() {
            @Override
            public void onResponse(Response<UserFocusResult> response) {
                screenState.set(0);
                if (response.body() != null) {
                    callback.onSubmitComplete(response.body());
                }
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                screenState.set(0);
                callback.onServerError(this, e, false);
            }
        });

    }


    public interface ExpectedResultQuestionCallback extends ViewModelCallbacks {

        void onSubmitComplete(UserFocusResult result);
    }

}

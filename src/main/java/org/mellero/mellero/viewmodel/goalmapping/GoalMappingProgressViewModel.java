/*
 * Fetches goal-mapping progress and either resets or continues the current goal through the
 * goal-mapping service, reporting each result through one callback. A fetched progress is also
 * stored: its status goes to shared preferences and the whole object goes to the application's
 * data manager. The constructor injects both serviceGenerator and sharedPreferencesManager before
 * any request can run.
 */
package org.mellero.mellero.viewmodel.goalmapping;

import androidx.databinding.ObservableInt;

import javax.inject.Inject;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.model.goalmapping.GoalMappingProgress;
import org.mellero.mellero.model.goalmapping.UserFocusResult;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.goalmapping.GoalMappingService;
import org.mellero.mellero.ui.ViewModelCallbacks;

import retrofit2.Call;
import retrofit2.Response;

public class GoalMappingProgressViewModel {
    public final ObservableInt screenState;
    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    GoalMappingProgressCallback callback;

    public GoalMappingProgressViewModel(GoalMappingProgressCallback callback) {
        MelleRoApplication.getUserComponent().inject(this);
        // Starts at 0. Only resetCurrentGoal and continueCurrentGoal write it, and they write 0
        // again; fetchProgress never touches it.
        this.screenState = new ObservableInt(0);
        this.callback = callback;
    }

    /**
     * On a non-null body, the status is stored under keyGoalMappingStatus and the progress is
     * handed to setGoalMappingProgress before onFetchSuccessful, so both stores are updated by the
     * time the callback runs. A null body stores and reports nothing.
     */
    public void fetchProgress() {
        GoalMappingService goalMappingService = this.serviceGenerator.createService(GoalMappingService.class);
        Call<GoalMappingProgress> call = goalMappingService.fetchProgress();
        call.enqueue(new RequestCallback<GoalMappingProgress>() {
            @Override
            public void onResponse(Response<GoalMappingProgress> response) {
                if (response.body() != null) {
                    GoalMappingProgress profile = response.body();
                    sharedPreferencesManager.putString("keyGoalMappingStatus", profile.getStatus());
                    MelleRoApplication.sDataManager.setGoalMappingProgress(profile);
                    callback.onFetchSuccessful(profile);
                }
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                // Uses the single-argument onServerError, and no state is changed.
                callback.onServerError(e);
            }
        });
    }


    /**
     * Sends focusId to be reset and reports the returned FocusArea. The state is set to 0 on both
     * paths before the callback.
     */
    public void resetCurrentGoal(long focusId) {
        GoalMappingService goalMappingService = this.serviceGenerator.createService(GoalMappingService.class);
        Call<FocusArea> call = goalMappingService.resetCurrentGoal(focusId);
        call.enqueue(new RequestCallback<FocusArea>() {
            @Override
            public void onResponse(Response<FocusArea> response) {
                screenState.set(0);
                if (response.body() != null) {
                    callback.onResetCalled(response.body());
                }
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                screenState.set(0);
                callback.onServerError(e);
            }
        });
    }

    /**
     * Same flow as resetCurrentGoal, but it reports a UserFocusResult through onContinueCalled.
     */
    public void continueCurrentGoal(long focusId) {
        GoalMappingService goalMappingService = this.serviceGenerator.createService(GoalMappingService.class);
        Call<UserFocusResult> call = goalMappingService.continueCurrentGoal(focusId);
        call.enqueue(new RequestCallback<UserFocusResult>() {
            @Override
            public void onResponse(Response<UserFocusResult> response) {
                screenState.set(0);
                if (response.body() != null) {
                    callback.onContinueCalled(response.body());
                }
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                screenState.set(0);
                callback.onServerError(e);
            }
        });
    }

    public interface GoalMappingProgressCallback extends ViewModelCallbacks {
        void onFetchSuccessful(GoalMappingProgress goalMappingProgress);

        void onResetCalled(FocusArea focusArea);

        void onContinueCalled(UserFocusResult focusResult);
    }

}

/*
 * Handles the network work for obstacles: it fetches the obstacles of a sub-goal, saves chosen
 * obstacle ids against a user focus, and confirms goal mapping for a goal. Each method builds a
 * GoalMappingService from the injected ServiceGenerator, enqueues one call, and passes non-null
 * results to the ObstacleCallback given to the constructor. screenState starts at 2, addObstacle
 * sets it to 2 again, and every failure sets it to 0 before reporting through onServerError.
 */
package org.mellero.mellero.viewmodel.goalmapping;

import androidx.databinding.ObservableInt;

import java.util.ArrayList;

import javax.inject.Inject;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.goalmapping.GoalMappingProgress;
import org.mellero.mellero.model.goalmapping.Obstacle;
import org.mellero.mellero.model.goalmapping.UserFocusParam;
import org.mellero.mellero.model.goalmapping.UserFocusResult;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.goalmapping.GoalMappingService;
import org.mellero.mellero.ui.ViewModelCallbacks;

import retrofit2.Response;

public class ObstacleViewModel {
    @Inject
    ServiceGenerator serviceGenerator;

    /**
     * Begins at 2, and fetchObstacles depends on that initial value because it never sets the
     * state before its request.
     */
    public final ObservableInt screenState;
    ObstacleCallback callback;

    public interface ObstacleCallback extends ViewModelCallbacks {
        void onFetchSuccessful(ArrayList<Obstacle> obstacles);
        void onSaveSuccessful(UserFocusResult result);
        void onStartGoalMapping(GoalMappingProgress progress);
    }

    public ObstacleViewModel(ObstacleCallback callback) {
        // Must run before any request method, since it is what fills serviceGenerator.
        MelleRoApplication.getUserComponent().inject(this);
        screenState = new ObservableInt(2);
        this.callback = callback;
    }

    /**
     * Any response sets the state to 0; only a non-null body reaches onFetchSuccessful.
     */
    public void fetchObstacles(long subGoalId) {
        serviceGenerator.createService(GoalMappingService.class)
                .fetchObstacles(subGoalId)
                .enqueue(new RequestCallback<ArrayList<Obstacle>>() {

                    @Override
                    public void onResponse(Response<ArrayList<Obstacle>> response) {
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

    /**
     * Sends the obstacle ids in list order; a non-null UserFocusResult goes to onSaveSuccessful,
     * and a failure sets 0 and reports the error.
     */
    public void addObstacle(long userFocusId, ArrayList<Obstacle> obstacles) {
        screenState.set(2);
        serviceGenerator.createService(GoalMappingService.class)
                .addUserFocusItems(userFocusId, getUserFocusParam(obstacles))
                .enqueue(new RequestCallback<UserFocusResult>() {
                    @Override
                    public void onResponse(Response<UserFocusResult> response) {
                        if (response.body() != null) {
                            callback.onSaveSuccessful(response.body());
                        }
                    }

                    @Override
                    public void onFailure(ServerErrorException e, int errorCode) {
                        screenState.set(0);
                        callback.onServerError(this, e, false);
                    }
                });
    }

    /**
     * Confirms goal mapping for the goal id without setting screenState first. A non-null
     * GoalMappingProgress goes to onStartGoalMapping, and a failure sets 0 and reports the error.
     */
    public void startGoalMapping(long goalId) {
        serviceGenerator.createService(GoalMappingService.class)
                .confirmGoalMapping(goalId)
                .enqueue(new RequestCallback<GoalMappingProgress>() {
                    @Override
                    public void onResponse(Response<GoalMappingProgress> response) {
                        if (response.body() != null) {
                            callback.onStartGoalMapping(response.body());
                        }
                    }

                    @Override
                    public void onFailure(ServerErrorException e, int errorCode) {
                        screenState.set(0);
                        callback.onServerError(this, e, false);
                    }

                });
    }

    /**
     * Copies the ids in order, so obstacles with ids 3, 5 and 8 give [3, 5, 8]. They go in the
     * third constructor slot, with the first two null, whereas habit ids use the second slot.
     */
    private UserFocusParam getUserFocusParam(ArrayList<Obstacle> obstacles) {
        long [] obstacleIds = new long[obstacles.size()];
        for (int i = 0; i < obstacles.size(); i++) {
            obstacleIds[i] = obstacles.get(i).getId();
        }
        return new UserFocusParam(null, null, obstacleIds);
    }

}

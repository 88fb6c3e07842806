/*
 * Runs the discovery steps of goal mapping. It fetches discoveries, fetches prompted discoveries
 * together with progress, and saves the chosen discoveries for a goal, reporting every result
 * through one DiscoveriesCallback. Each request builds a GoalMappingService from the injected
 * generator and runs through enqueue. screenState is set to 2 when work starts and to 0 when fetch
 * work ends. fetchData joins its two requests with a DispatchGroup, so onFetchedData and the reset
 * to 0 come only after both have answered.
 */
package org.mellero.mellero.viewmodel.goalmapping;

import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.goalmapping.GoalMappingProgress;
import org.mellero.mellero.model.goalmapping.HabitDiscovery;
import org.mellero.mellero.model.goalmapping.PromptedDiscoveriesParam;
import org.mellero.mellero.model.goalmapping.UserFocusDiscovery;
import org.mellero.mellero.model.goalmapping.UserFocusHabit;
import org.mellero.mellero.model.goalmapping.UserFocusParam;
import org.mellero.mellero.model.goalmapping.UserFocusResult;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.goalmapping.GoalMappingService;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.util.DispatchGroup;

import retrofit2.Call;
import retrofit2.Response;

public class DiscoveriesViewModel {
    public final ObservableInt screenState;
    @Inject
    ServiceGenerator serviceGenerator;
    DiscoveriesCallback callback;

    public DiscoveriesViewModel(DiscoveriesCallback callback) {
        MelleRoApplication.getUserComponent().inject(this);
        // Starts at 2, the same value each request method sets when it begins.
        this.screenState = new ObservableInt(2);
        this.callback = callback;
    }

    /**
     * A null body skips onFetchSuccessful, but the state still returns to 0 after the callback on
     * both paths.
     */
    public void fetchDiscoveries() {
        screenState.set(2);
        GoalMappingService goalMappingService = this.serviceGenerator.createService(GoalMappingService.class);
        Call<ArrayList<UserFocusDiscovery>> call = goalMappingService.fetchDiscoveries();
        call.enqueue(new RequestCallback<ArrayList<UserFocusDiscovery>>() {
            @Override
            public void onResponse(Response<ArrayList<UserFocusDiscovery>> response) {
                if (response.body() != null) {
                    callback.onFetchSuccessful(response.body());
                }
                screenState.set(0);
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                callback.onServerError(e);
                screenState.set(0);
            }
        });
    }

    /**
     * Both helpers call enter before this method calls notify. The group count is therefore 2 when
     * notify is registered, and its block waits for both leave calls in either order.
     */
    public void fetchData() {
        screenState.set(2);

        DispatchGroup dispatchGroup = new DispatchGroup();

        fetchPromptedDiscoveries(dispatchGroup);

        fetchProgress(dispatchGroup);

        dispatchGroup.notify(() -> {
            callback.onFetchedData();
            screenState.set(0);
            // The notify block must return a value, so it ends with null.
            return null;
        });
    }


    /**
     * Enters the caller's group before enqueueing and leaves on both the success path and the
     * failure path; a path without leave would keep the notify block from ever running. Success
     * reuses the onFetchSuccessful that fetchDiscoveries uses.
     */
    public void fetchPromptedDiscoveries(DispatchGroup dispatchGroup) {
        dispatchGroup.enter();
        GoalMappingService goalMappingService = this.serviceGenerator.createService(GoalMappingService.class);
        Call<ArrayList<UserFocusDiscovery>> call = goalMappingService.fetchPromptedDiscoveries();
        call.enqueue(new RequestCallback<ArrayList<UserFocusDiscovery>>() {
            @Override
            public void onResponse(Response<ArrayList<UserFocusDiscovery>> response) {
                if (response.body() != null) {
                    callback.onFetchSuccessful(response.body());
                }
                dispatchGroup.leave();
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                callback.onServerError(e);
                dispatchGroup.leave();
            }
        });
    }

    /**
     * Follows the same group contract. A non-null progress body reaches onProfileFetched before
     * leave, so it is delivered before the group's onFetchedData.
     */
    public void fetchProgress(DispatchGroup dispatchGroup) {
        dispatchGroup.enter();
        GoalMappingService goalMappingService = this.serviceGenerator.createService(GoalMappingService.class);
        Call<GoalMappingProgress> call = goalMappingService.fetchProgress();
        call.enqueue(new RequestCallback<GoalMappingProgress>() {
            @Override
            public void onResponse(Response<GoalMappingProgress> response) {
                if (response.body() != null) {
                    GoalMappingProgress profile = response.body();
                    callback.onProfileFetched(profile);
                }
                dispatchGroup.leave();
            }

            @Override
            public void onFailure(ServerErrorException e, int errorCode) {
                callback.onServerError(e);
                dispatchGroup.leave();
            }
        });
    }

    /**
     * Sends only the ids of the chosen discoveries for goalId. Success calls onSaveSuccessful and
     * leaves screenState unchanged. Failure sets the state to 0 and passes the request callback
     * itself, the error and false.
     */
    public void addDiscoveries(long goalId, ArrayList<UserFocusDiscovery> discoveries) {
        screenState.set(2);
        GoalMappingService goalMappingService = this.serviceGenerator.createService(GoalMappingService.class);
        Call<UserFocusResult> call = goalMappingService.addUserFocusItems(goalId, getUserFocusParam(discoveries));
        call.enqueue(new RequestCallback<UserFocusResult>() {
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
     * Works like addDiscoveries, but the body groups the discovery ids under the given habits'
     * ids.
     */
    public void addPromptedDiscoveries(long goalId, List<UserFocusHabit> habits, ArrayList<UserFocusDiscovery> discoveries) {
        screenState.set(2);

        GoalMappingService goalMappingService = this.serviceGenerator.createService(GoalMappingService.class);
        Call<UserFocusResult> call = goalMappingService.addPromptedDiscoveries(goalId, getPromptedDiscoveryParam(habits, discoveries));
        call.enqueue(new RequestCallback<UserFocusResult>() {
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
     * Copies each id in list order; for example, ids 4 and 8 give {4, 8}, and an empty list gives
     * an empty array. The other two UserFocusParam arguments are null.
     */
    private UserFocusParam getUserFocusParam(ArrayList<UserFocusDiscovery> discoveries) {

        long[] discoveryIds = new long[discoveries.size()];
        for (int index = 0; index < discoveries.size(); index++) {
            discoveryIds[index] = discoveries.get(index).getId();
        }

        return new UserFocusParam(discoveryIds, null, null);
    }

    /**
     * Builds one HabitDiscovery per habit in habit order, then places each discovery under the
     * entry matching its habit's id. Habits 7 and 9 with d1 (habit 7), d2 (habit 9) and d3 (habit
     * 7) give 7 -> {d1, d3} and 9 -> {d2}. A discovery whose habit is absent from habits is
     * dropped, and a habit with no matches is still sent.
     */
    private PromptedDiscoveriesParam getPromptedDiscoveryParam(List<UserFocusHabit> habits, ArrayList<UserFocusDiscovery> discoveries) {
        List<HabitDiscovery> discoveredHabits = new ArrayList<>();

        for (UserFocusHabit habit : habits) {
            discoveredHabits.add(new HabitDiscovery(habit.getHabit().getId()));
        }

        // Attach each discovery to the first entry for its habit
        for (int index = 0; index < discoveries.size(); index++) {
            for (HabitDiscovery habit : discoveredHabits) {
                if (habit.getHabitId() == discoveries.get(index).getHabit().getId()) {
                    habit.addDiscovery(discoveries.get(index).getId());
                    break;
                }
            }
        }
        return new PromptedDiscoveriesParam(discoveredHabits);
    }

    public interface DiscoveriesCallback extends ViewModelCallbacks {
        void onFetchSuccessful(ArrayList<UserFocusDiscovery> userFocusDiscoveries);

        void onSaveSuccessful(UserFocusResult body);

        void onFetchedData();

        void onProfileFetched(GoalMappingProgress profile);
    }
}

/*
 * Handles the network work for habits: it fetches the habits of a sub-goal, saves chosen habit ids
 * against a user focus, builds one config entry per chosen habit, and submits their reminder
 * schedules. Each request method creates a GoalMappingService from the injected ServiceGenerator,
 * enqueues one call, and reports the outcome through the HabitsCallback given to the constructor.
 * screenState is shared by all of these: it starts at 2, the save methods set it to 2 again, and
 * every failure sets it to 0.
 */
package org.mellero.mellero.viewmodel.goalmapping;

import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.goalmapping.Habit;
import org.mellero.mellero.model.goalmapping.HabitConfig;
import org.mellero.mellero.model.goalmapping.HabitConfigParam;
import org.mellero.mellero.model.goalmapping.HabitConfigRequestBody;
import org.mellero.mellero.model.goalmapping.HabitConfigResponseBody;
import org.mellero.mellero.model.goalmapping.UserFocusParam;
import org.mellero.mellero.model.goalmapping.UserFocusResult;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.goalmapping.GoalMappingService;
import org.mellero.mellero.ui.ViewModelCallbacks;

import retrofit2.Response;

public class HabitsViewModel {
    @Inject
    ServiceGenerator serviceGenerator;

    /**
     * Starts at 2 in the constructor, and fetchHabits never sets it before its request, so a fetch
     * relies on that initial value; each change goes through set, which notifies any data-binding
     * observers.
     */
    public final ObservableInt screenState;
    HabitsCallback callback;

    /**
     * The two onSaveSuccessful overloads belong to different requests: the UserFocusResult form
     * follows addHabit, and the no-argument form follows submitHabitConfiguration.
     */
    public interface HabitsCallback extends ViewModelCallbacks {
        void onFetchSuccessful(ArrayList<Habit> habits);
        void onSaveSuccessful(UserFocusResult result);
        void onSaveSuccessful();
    }

    public HabitsViewModel(HabitsCallback callback) {
        // Injection must run first, because it fills serviceGenerator, which every request method
        // dereferences.
        MelleRoApplication.getUserComponent().inject(this);
        screenState = new ObservableInt(2);
        this.callback = callback;
    }

    /**
     * On a response the state drops to 0, and the list reaches onFetchSuccessful only when the
     * body is non-null, so a null body ends the call with no callback at all.
     */
    public void fetchHabits(long subGoalId) {
        serviceGenerator.createService(GoalMappingService.class)
                .fetchHabits(subGoalId)
                .enqueue(new RequestCallback<ArrayList<Habit>>() {

                    @Override
                    public void onResponse(Response<ArrayList<Habit>> response) {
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
     * Sends the ids of the given habits, in list order, to be attached to the user focus. A
     * non-null UserFocusResult goes to onSaveSuccessful(UserFocusResult), and a failure sets the
     * state to 0 and reports the error.
     */
    public void addHabit(long userFocusId, ArrayList<Habit> habits) {
        screenState.set(2);
        serviceGenerator.createService(GoalMappingService.class)
                .addUserFocusItems(userFocusId, getUserFocusParam(habits))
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
     * Copies each habit id into an array of the same length and order, so habits with ids 7 and 9
     * give [7, 9] and an empty list gives an empty array. The ids go in the second constructor
     * slot, with the first and third left null.
     */
    private UserFocusParam getUserFocusParam(ArrayList<Habit> habits) {
        long [] habitIds = new long[habits.size()];
        for (int i = 0; i < habits.size(); i++) {
            habitIds[i] = habits.get(i).getId();
        }
        return new UserFocusParam(null, habitIds, null);
    }


    /**
     * Converts the configs to a request body and submits it; any response, whatever its body,
     * triggers the no-argument onSaveSuccessful.
     */
    public void submitHabitConfiguration(List<HabitConfig> habits){
        screenState.set(2);
        serviceGenerator.createService(GoalMappingService.class)
                .submitHabitConfiguration(getHabitConfigRequestBody(habits))
                .enqueue(new RequestCallback<List<HabitConfigResponseBody>>() {
                    @Override
                    public void onResponse(Response<List<HabitConfigResponseBody>> response) {
                        callback.onSaveSuccessful();
                    }

                    @Override
                    public void onFailure(ServerErrorException e, int errorCode) {
                       callback.onServerError(e);
                       screenState.set(0);

                    }
                });
    }

    /**
     * Builds one HabitConfig per selected habit, in the same order, and marks only the first as
     * expanded. A habit that already carries a config has that same object updated in place with
     * the habit's id, name and expand flag, so the change is also visible through the habit;
     * otherwise a new config is made. For three habits where only the second has a config, the
     * result is [new(id1, name1, true), existing(id2, name2, false), new(id3, name3, false)].
     */
    public ArrayList<HabitConfig> getHabitConfigList(ArrayList<Habit> selectedHabits) {
        ArrayList<HabitConfig> configList = new ArrayList<>();
        for (int i = 0; i < selectedHabits.size(); i++) {
            HabitConfig config = selectedHabits.get(i).getHabitConfig();
            Habit habit = selectedHabits.get(i);
            boolean expand = false;
            if ( i == 0 ) {
                expand = true;
            }
            if ( config != null ) {
                config.setHabitId(habit.getId());
                config.setHabitTitle(habit.getName());
                config.setExpand(expand);
                // Here i always equals the list's current size, so add(i, ...) simply appends.
                configList.add(i, config);
            } else {
                configList.add(i, new HabitConfig(habit.getId(), habit.getName(), expand));
            }
        }
        return configList;
    }

    /**
     * Maps each config, in order, to a HabitConfigParam built from its user-focus habit id (not
     * the plain habit id that getHabitConfigList sets), its reminder flag, its time, and the seven
     * weekday flags from Monday to Sunday. An empty list gives a body with no entries.
     */
    private HabitConfigRequestBody getHabitConfigRequestBody(List<HabitConfig> selectedHabits) {
        HabitConfigRequestBody goalMappingRequestBody = new HabitConfigRequestBody();

        for (HabitConfig habitConfig : selectedHabits) {

            goalMappingRequestBody.addHabitConfig(new HabitConfigParam(habitConfig.getUserFocusHabitId(), habitConfig.isRemindMe(), habitConfig.getTime(), habitConfig.isMonday(), habitConfig.isTuesday(), habitConfig.isWednesday(), habitConfig.isThursday(), habitConfig.isFriday(), habitConfig.isSaturday(), habitConfig.isSunday()));
        }
        return goalMappingRequestBody;
    }
}

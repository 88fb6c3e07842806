/*
 * Caches the signed-in user and one other user fetched from the user service, and fetches
 * goal-mapping progress and assessment state for callers through ChangeListener callbacks. getUser
 * answers from the cache or starts refreshUser. While a refresh request is in flight, further
 * callers wait in a queue and are answered when it completes. Subscription listeners held by the
 * base class receive every new signed-in user through updateUser. Goal-mapping progress also feeds
 * saveHabitReminderDetails, which turns each habit's reminder config into per-weekday
 * next-reminder times via getHabitReminderDate and replaces all stored HabitReminderDetails in the
 * Realm database.
 */
package org.mellero.mellero.data.repositiories;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.component.DBManager;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.model.goalmapping.GoalMappingProgress;
import org.mellero.mellero.model.goalmapping.HabitConfig;
import org.mellero.mellero.model.goalmapping.HabitReminderDetails;
import org.mellero.mellero.model.goalmapping.ReminderStatus;
import org.mellero.mellero.model.goalmapping.UserFocusHabit;
import org.mellero.mellero.model.ttiassessment.UserAssessment;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.IntercomManager;
import org.mellero.mellero.networking.goalmapping.GoalMappingService;
import org.mellero.mellero.networking.ttiassessment.TTIAssessmentService;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionRepository;
import org.mellero.mellero.util.DateUtils;

import retrofit2.Response;

public class UserRepository extends SubscriptionRepository {

    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor;
     * only saveHabitReminderDetails uses it.
     */
    @Inject
    DBManager dbManager;

    private ServiceGenerator serviceGenerator;
    /**
     * Last signed-in user received; while it is null, getUser starts a refresh instead of
     * answering at once.
     */
    private User user;
    /**
     * True from the start of a current-user request until its response or failure is handled, so
     * overlapping refreshUser calls share one request.
     */
    private boolean isRunning;
    /**
     * Callers that asked for a refresh while one was running; answered and cleared when that
     * request ends.
     */
    private List<ChangeListener<User>> listeners;
    private SharedPreferencesManager sharedPreferencesManager;
    /**
     * The single cached user other than the signed-in one; each fetch for any id replaces it.
     */
    private User friendUser;

    @Inject
    public UserRepository(ServiceGenerator serviceGenerator, SharedPreferencesManager sharedPreferencesManager) {
        super();
        this.serviceGenerator = serviceGenerator;
        this.sharedPreferencesManager = sharedPreferencesManager;
        listeners = new ArrayList<>();

    }

    /**
     * Subscription listeners are registered first so they also receive later updates; the listener
     * is then answered once, from the cache or through refreshUser, which calls subscribe for it
     * as well.
     */
    public void getUser(final ChangeListener<User> changeListener) {
        if (isSubscriptionChangeListener(changeListener)) {
            subscribe((SubscriptionChangeListener) changeListener);
        }

        if (user == null) {
            refreshUser(changeListener);
        } else {
            // A cached user is returned at once, with no request and no freshness check.
            changeListener.onChange(user);
        }
    }

    /**
     * The friend cache holds one user: a cached user is returned only when its id matches, any
     * other id fetches that user.
     */
    public void getUnCurrentUser(long id, final ChangeListener<User> changeListener){
        // Ids are compared by their string forms, so id 42 matches a cached user whose getUserId
        // prints as 42.
        if (friendUser == null || !String.valueOf(id).equals(String.valueOf(friendUser.getUserId()))) {
            refreshUnCurrentUser(id, changeListener);
        } else {
            changeListener.onChange(friendUser);
        }
    }

    public User getUser() {
        return user;
    }


    public User getFriendUser() {
        return friendUser;
    }

    /**
     * Fetches the signed-in user by the id stored in preferences. A subscription listener learns
     * the result through notifySubscriptions, any other non-null listener directly, and both get
     * onError on failure. A call made while a request runs sends nothing new: its listener joins
     * the queue, and a null listener is dropped.
     */
    public void refreshUser(final ChangeListener<User> changeListener) {

        // Decides below whether the listener is called directly, so a subscriber is not told
        // twice.
        boolean shouldNotify = isSubscriptionChangeListener(changeListener);

        if (shouldNotify) {
            subscribe((SubscriptionChangeListener) changeListener);
        }

        if (!isRunning) {
            isRunning = true;
            serviceGenerator.createService(UserService.class).getUser(Long.valueOf(sharedPreferencesManager.getCurrentUserId())).enqueue(new RequestCallback<User>() {
                @Override
                public void onResponse(final Response<User> response) {

                    user = response.body();
                    // The preferences flag set inside this block makes the struggles go to
                    // Intercom only on the first successful refresh.
                    if (!SharedPreferencesManager.getSharedInstance().areIntercomStrugglesSet()) {
                        IntercomManager.setUserMainStruggle(user.primaryStruggle);
                        IntercomManager.setUserSecondaryStruggles(user.struggles);
                        SharedPreferencesManager.getSharedInstance().setIntercomStrugglesStatus();
                    }
                    // The id from the response is what the next refresh reads from preferences.
                    sharedPreferencesManager.saveCurrentUserId(user.getUserId());

                    // The cache is updated before any listener runs, so a listener that calls
                    // getUser() sees the new user.
                    updateUser(user);


                    // Subscribers were already told by updateUser.
                    if (!shouldNotify && changeListener != null) {
                        changeListener.onChange(user);
                    }
                    // Intercom registration runs on every successful refresh, unlike the struggles
                    // above.
                    IntercomManager.registerUserToIntercom(user);
                    // The flag is reset and the queue cleared before the queued listeners are
                    // called. A listener that triggers a new refresh from onChange starts a new
                    // request. Subscribed listeners already got the user through updateUser.
                    List<ChangeListener<User>> pendingListeners = new ArrayList<>(listeners);
                    isRunning = false;
                    listeners.clear();
                    for (ChangeListener<User> listener : pendingListeners) {
                        if (!isSubscriptionChangeListener(listener)) {
                            listener.onChange(user);
                        }
                    }
                }

                @Override
                public void onFailure(ServerErrorException ex, int errorCode) {
                    // Unlike onResponse, the listeners here run while the flag is still set, and
                    // queued subscribers receive the error too.
                    if (changeListener != null) changeListener.onError(ex);
                    for (ChangeListener<User> listener : listeners) {
                        listener.onError(ex);
                    }
                    isRunning = false;
                    listeners.clear();
                }
            });
        } else if (changeListener != null) {
            // The queued listener shares the result of the request already in flight.
            listeners.add(changeListener);
        }

    }

    /**
     * Always sends a request for the given id; changeListener must be non-null, since both
     * callbacks call it without a check.
     */
    public void refreshUnCurrentUser(long id, final ChangeListener<User> changeListener) {
        // This does not use isRunning, so it neither waits for nor disturbs a current-user
        // refresh.
            serviceGenerator.createService(UserService.class).getUser(id).enqueue(new RequestCallback<User>() {
                @Override
                public void onResponse(final Response<User> response) {

                    friendUser = response.body();
                    // The friend cache is filled before the listener runs, so a later
                    // getUnCurrentUser for the same id is answered without a request.
                    updateFriend(friendUser);

                    changeListener.onChange(friendUser);
                }

                @Override
                public void onFailure(ServerErrorException ex, int errorCode) {
                    changeListener.onError(ex);
                }
            });
    }

    /**
     * The only place subscribers learn of a new signed-in user; refreshUser calls it on each
     * successful response.
     */
    public void updateUser(User user) {
        this.user = user;
        notifySubscriptions(user);
    }

    /**
     * Only the friend cache changes: subscribers expect the signed-in user, so they are not told.
     */
    public void updateFriend(User user) {
        this.friendUser = user;
    }

    /**
     * changeListeners is the subscriber list held by SubscriptionRepository.
     */
    private void notifySubscriptions(final User user) {
        for (SubscriptionChangeListener<User> listener : changeListeners) {
            listener.onChange(user);
        }
    }

    public void fetchGoalMappingProgress(final ChangeListener<GoalMappingProgress> changeListener) {
        serviceGenerator.createService(GoalMappingService.class).fetchProgress().
                enqueue(new RequestCallback<GoalMappingProgress>() {
                    @Override
                    public void onResponse(final Response<GoalMappingProgress> response) {
                        // A response without a body calls neither onChange nor onError, so the
                        // listener hears nothing.
                        if (response.body() != null) {
                            final GoalMappingProgress goalMappingProgress = response.body();
                            // Reminders are stored before the listener runs, so they already match
                            // this progress when onChange is called.
                            saveHabitReminderDetails(goalMappingProgress.getUserFocusHabitList());
                            changeListener.onChange(goalMappingProgress);
                        }

                    }

                    @Override
                    public void onFailure(ServerErrorException ex, int errorCode) {
                        changeListener.onError(ex);
                    }
                });
    }

    public void fetchUserAssessmentState(final ChangeListener<UserAssessment> assessmentChangeListener) {
        serviceGenerator.createService(TTIAssessmentService.class).fetchUserAssessmentState().
                enqueue(new RequestCallback<UserAssessment>() {
                    @Override
                    public void onResponse(final Response<UserAssessment> response) {
                        // As with goal-mapping progress, an empty body gives no callback at all.
                        UserAssessment userAssessment = response.body();
                        if (userAssessment != null) {
                            assessmentChangeListener.onChange(userAssessment);
                        }

                    }

                    @Override
                    public void onFailure(ServerErrorException ex, int errorCode) {
                        assessmentChangeListener.onError(ex);
                    }
                });
    }

    /**
     * Rebuilds the stored reminders from the habit list. Each habit becomes one
     * HabitReminderDetails; one with reminders on gets seven ReminderStatus entries in
     * Sunday-to-Saturday order, holding the next reminder time in epoch millis for chosen days and
     * 0 for the rest.
     */
    void saveHabitReminderDetails(List<UserFocusHabit> habitList) {

        // Returning before the transaction keeps the previously stored details instead of deleting
        // them.
        if (habitList == null || habitList.isEmpty()) {
            return;
        }

        final List<HabitReminderDetails> habitReminderDetailsList = new ArrayList<>();
        for (UserFocusHabit userFocusHabit : habitList) {
            HabitConfig habitConfig = userFocusHabit.getHabitConfig();
            HabitReminderDetails habitReminderDetails = new HabitReminderDetails();
            habitReminderDetails.setUserFocusHabitId(userFocusHabit.getId());
            habitReminderDetails.setRemindMe(habitConfig.isRemindMe());


            // A habit with reminders off keeps an empty status list but is still saved.
            if (habitConfig.isRemindMe()) {
                // The config time is in UTC; getHabitReminderDate reads only the local hour and
                // minute of this calendar, not its date.
                Date date = DateUtils.getUTCToLocalTime(habitConfig.getTime());

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                if (habitConfig.isSunday()) {
                    Calendar calendarWithReminderTime = getHabitReminderDate(calendar, Calendar.SUNDAY);
                    habitReminderDetails.getReminderStatusList().
                            add(new ReminderStatus(Calendar.SUNDAY,
                                    userFocusHabit.getHabit().getName(),
                                    userFocusHabit.getId(),
                                    calendarWithReminderTime.getTime().getTime()));
                } else {
                    // An unchosen day still gets a status with time 0, so each reminder-on habit
                    // lists all seven days.
                    habitReminderDetails.getReminderStatusList().
                            add(new ReminderStatus(Calendar.SUNDAY,
                                    userFocusHabit.getHabit().getName(),
                                    userFocusHabit.getId(),
                                    0));
                }

                if (habitConfig.isMonday()) {

                    Calendar calendarWithReminderTime = getHabitReminderDate(calendar, Calendar.MONDAY);

                    habitReminderDetails.getReminderStatusList().
                            add(new ReminderStatus(Calendar.MONDAY,
                                    userFocusHabit.getHabit().getName(),
                                    userFocusHabit.getId(),
                                    calendarWithReminderTime.getTime().getTime()));
                } else {
                    habitReminderDetails.getReminderStatusList().
                            add(new ReminderStatus(Calendar.MONDAY,
                                    userFocusHabit.getHabit().getName(),
                                    userFocusHabit.getId(),
                                    0));
                }

                if (habitConfig.isTuesday()) {

                    Calendar calendarWithReminderTime = getHabitReminderDate(calendar, Calendar.TUESDAY);

                    habitReminderDetails.getReminderStatusList().
                            add(new ReminderStatus(Calendar.TUESDAY,
                                    userFocusHabit.getHabit().getName(),
                                    userFocusHabit.getId(),
                                    calendarWithReminderTime.getTime().getTime()));
                } else {
                    habitReminderDetails.getReminderStatusList().
                            add(new ReminderStatus(Calendar.TUESDAY,
                                    userFocusHabit.getHabit().getName(),
                                    userFocusHabit.getId(),
                                    0));
                }

                if (habitConfig.isWednesday()) {

                    Calendar calendarWithReminderTime = getHabitReminderDate(calendar, Calendar.WEDNESDAY);

                    habitReminderDetails.getReminderStatusList().
                            add(new ReminderStatus(Calendar.WEDNESDAY,
                                    userFocusHabit.getHabit().getName(),
                                    userFocusHabit.getId(),
                                    calendarWithReminderTime.getTime().getTime()));
                } else {
                    habitReminderDetails.getReminderStatusList().
                            add(new ReminderStatus(Calendar.WEDNESDAY,
                                    userFocusHabit.getHabit().getName(),
                                    userFocusHabit.getId(),
                                    0));
                }

                if (habitConfig.isThursday()) {

                    Calendar calendarWithReminderTime = getHabitReminderDate(calendar, Calendar.THURSDAY);

                    habitReminderDetails.getReminderStatusList().
                            add(new ReminderStatus(Calendar.THURSDAY,
                                    userFocusHabit.getHabit().getName(),
                                    userFocusHabit.getId(),
                                    calendarWithReminderTime.getTime().getTime()));
                } else {
                    habitReminderDetails.getReminderStatusList().
                            add(new ReminderStatus(Calendar.THURSDAY,
                                    userFocusHabit.getHabit().getName(),
                                    userFocusHabit.getId(),
                                    0));
                }

                if (habitConfig.isFriday()) {

                    Calendar calendarWithReminderTime = getHabitReminderDate(calendar, Calendar.FRIDAY);

                    habitReminderDetails.getReminderStatusList().
                            add(new ReminderStatus(Calendar.FRIDAY,
                                    userFocusHabit.getHabit().getName(),
                                    userFocusHabit.getId(),
                                    calendarWithReminderTime.getTime().getTime()));
                } else {
                    habitReminderDetails.getReminderStatusList().
                            add(new ReminderStatus(Calendar.FRIDAY,
                                    userFocusHabit.getHabit().getName(),
                                    userFocusHabit.getId(),
                                    0));
                }


                if (habitConfig.isSaturday()) {

                    Calendar calendarWithReminderTime = getHabitReminderDate(calendar, Calendar.SATURDAY);

                    habitReminderDetails.getReminderStatusList().
                            add(new ReminderStatus(Calendar.SATURDAY,
                                    userFocusHabit.getHabit().getName(),
                                    userFocusHabit.getId(),
                                    calendarWithReminderTime.getTime().getTime()));
                } else {

                    habitReminderDetails.getReminderStatusList().
                            add(new ReminderStatus(Calendar.SATURDAY,
                                    userFocusHabit.getHabit().getName(),
                                    userFocusHabit.getId(),
                                    0));
                }

            }

            habitReminderDetailsList.add(habitReminderDetails);

        }


        // Deleting and inserting in one transaction replaces every stored HabitReminderDetails,
        // including those of habits absent from this list.
        dbManager.getDefaultRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Delete all previous reminder details
                realm.delete(HabitReminderDetails.class);
                realm.copyToRealm(habitReminderDetailsList);
            }
        });

    }

    /**
     * Returns the next moment on dayOfWeek at calendar's hour and minute that is strictly after
     * the current minute, so the result lies within the coming seven days; seconds and
     * milliseconds are zero.
     */
    Calendar getHabitReminderDate(Calendar calendar, int dayOfWeek) {
        // Holds the current time; only its date, hour and minute take part in the comparison.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(System.currentTimeMillis());
        int currentHour = calendar2.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar2.get(Calendar.MINUTE);
        calendar2.set(Calendar.SECOND, 0);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        Calendar calendarForReminder = Calendar.getInstance();
        // Setting DAY_OF_WEEK moves to that day within the current week, whose first day follows
        // the default locale. Example: with weeks starting on Sunday, asking for Sunday on a
        // Saturday lands six days back, and the date check below then adds 7 days, giving
        // tomorrow.
        calendarForReminder.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        calendarForReminder.set(Calendar.HOUR_OF_DAY, hour);
        calendarForReminder.set(Calendar.MINUTE, minute);
        calendarForReminder.set(Calendar.SECOND, 0);
        calendarForReminder.set(Calendar.MILLISECOND, 0);

        // The target day is compared with today by calendar date. An earlier day, or today at or
        // after the reminder minute, moves the target one week ahead. Example: now Wednesday the
        // 10th at 09:30. A Monday 08:00 reminder first lands on the 8th, and 10 > 8 gives Monday
        // the 15th. A Wednesday 09:30 reminder is not strictly later than now, so it becomes the
        // 17th. A Wednesday 09:31 reminder stays on the 10th.
        if (dayKey(calendar2) > dayKey(calendarForReminder)) {
            calendarForReminder.add(Calendar.DAY_OF_MONTH, 7);
        } else if (dayKey(calendar2) == dayKey(calendarForReminder)) {
            // True when the reminder hour is later than now, or the hour is the same and the
            // reminder minute is later.
            if (currentHour <= calendarForReminder.get(Calendar.HOUR_OF_DAY) &&
                    (currentHour != calendarForReminder.get(Calendar.HOUR_OF_DAY) ||
                            currentMinute < calendarForReminder.get(Calendar.MINUTE))) {
                calendarForReminder.set(Calendar.DAY_OF_WEEK, dayOfWeek);
            } else {
                calendarForReminder.add(Calendar.DAY_OF_MONTH, 7);
            }
        } else {
            calendarForReminder.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        }
        return calendarForReminder;
    }

    /**
     * Orders calendar dates by year and day of year. A day of year is at most 366, below 400, so
     * the last day of year Y still ranks below the first day of Y+1: 400Y+366 < 400(Y+1)+1.
     */
    private static int dayKey(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 400 + calendar.get(Calendar.DAY_OF_YEAR);
    }

}

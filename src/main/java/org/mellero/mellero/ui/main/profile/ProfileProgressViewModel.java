/*
 * Builds the progress part of a profile screen: constructing it refreshes the subscription, then
 * fills a ProgressItemsAdapter with summary cells for either the signed-in user or another user.
 * The constructor compares the given userId with the stored current user id once and keeps the
 * result in isCurrentUserInformation, which later decides which cells are added and how the
 * setback cell is labeled. A nonzero trial end date on the current user's profile may add a
 * premium cell and leads to refreshUserData; any other case calls refreshFriendData with userId.
 * Both refresh methods chain callbacks: load user details, publish the user through
 * userObservableField, then, if progress is available, load a client summary and push each cell
 * into the adapter, sending errors to ViewModelCallbacks.onServerError.
 */
package org.mellero.mellero.ui.main.profile;

import androidx.databinding.ObservableField;

import java.util.Calendar;

import javax.inject.Inject;

import org.mellero.mellero.data.model.SubscriptionStatus;
import org.mellero.mellero.data.model.profilemodel.Achievements;
import org.mellero.mellero.data.model.profilemodel.CheckInAchievement;
import org.mellero.mellero.data.model.profilemodel.ClientSummary;
import org.mellero.mellero.data.model.profilemodel.GuidesSummary;
import org.mellero.mellero.data.model.profilemodel.ImproveProgressSummary;
import org.mellero.mellero.data.model.profilemodel.MonthlyActivity;
import org.mellero.mellero.data.model.profilemodel.PremiumSubscriptionState;
import org.mellero.mellero.data.model.profilemodel.SetbackSummary;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.model.profilemodel.UserDetail;
import org.mellero.mellero.data.model.profilemodel.VictoriesSummary;
import org.mellero.mellero.data.model.profilemodel.VictoryAchievement;
import org.mellero.mellero.data.repositiories.ClientSummaryRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;

public class ProfileProgressViewModel {
    /**
     * Holds the user shown on the profile; several nested callbacks write it, so it keeps
     * whichever value was set last, for example the detail user first and then the separately
     * fetched User when a setback cell is built for someone else.
     */
    ObservableField<User> userObservableField = new ObservableField<>();
    /**
     * Receives every cell through its setters; this class never reads anything back from it.
     */
    public ProgressItemsAdapter adapter;

    private ClientSummaryRepository clientSummaryRepository;
    private UserDetailRepository userDetailRepository;
    private SubscriptionRepository subscriptionRepository;
    private UserRepository userRepository;
    private ViewModelCallbacks callbacks;

    /**
     * Computed once in the constructor and read by every later callback; it is not recomputed if
     * the stored current user id changes afterwards.
     */
    private boolean isCurrentUserInformation;


    /**
     * There is no separate load call: each new instance starts one subscription refresh, and
     * through it one of the two refresh chains.
     */
    @Inject
    ProfileProgressViewModel(ProgressItemsAdapter adapter,
                             final ViewModelCallbacks callbacks,
                             final long userId,
                             UserDetailRepository userDetailRepository,
                             ClientSummaryRepository clientSummaryRepository,
                             final SubscriptionRepository subscriptionRepository,
                             UserRepository userRepository) {


        this.adapter = adapter;
        this.clientSummaryRepository = clientSummaryRepository;
        this.userDetailRepository = userDetailRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.userRepository = userRepository;
        // The stored id goes through Long.valueOf and is compared with userId as a long, so
        // opening the profile for id 42 while 42 is stored marks this as the current user's data.
        isCurrentUserInformation = userId == Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId());
        this.callbacks = callbacks;

        // Nothing is added to the adapter until this subscription callback arrives.
        subscriptionRepository.refreshSubscription(new ChangeListener<SubscriptionStatus>() {
            @Override
            public void onChange(SubscriptionStatus object) {
                // Only a nonzero trialEndDate together with the current user takes the own-profile
                // path; a current user whose trialEndDate is 0 goes to refreshFriendData, where
                // the current-user branches still apply because isCurrentUserInformation stays
                // true.
                if(object.trialEndDate != 0 && isCurrentUserInformation) {
                    // trialEndDate is compared in seconds, so the millisecond clock is divided by
                    // 1000 first.
                    long currentTimeStamp = Calendar.getInstance().getTimeInMillis() / 1000;

                    // Integer division truncates toward zero at each step: with 200000 seconds
                    // left, hours are 55 and days 2, so the premium cell gets 3; with the trial
                    // 100000 seconds past its end, hours are -27, days -1, and the cell gets 0.
                    long diffInSeconds = (object.trialEndDate - currentTimeStamp);
                    long diffInHours = diffInSeconds / 3600;
                    long diffInDays = diffInHours / 24;

                    // The premium cell is skipped when the subscription state is 1; for any other
                    // state that state is passed along with the day count plus one.
                    if (subscriptionRepository.getSubscriptionState() != 1) {
                        adapter.setPremiumSubscriptionState(new PremiumSubscriptionState(diffInDays + 1,
                                subscriptionRepository.getSubscriptionState()));
                    }

                    // update is called before refreshUserData starts the detail request.
                    subscriptionRepository.update();
                    refreshUserData();
                } else
                    refreshFriendData(userId);
            }

            @Override
            public void onError(Exception exception) {
                // The exception is cast before forwarding, so listeners must report
                // ServerErrorException; any other exception type throws ClassCastException here
                // instead of reaching the callbacks.
                callbacks.onServerError((ServerErrorException) exception);
            }
        });

    }

    /**
     * Loads the current user's own details and summary. From the constructor it runs only when
     * isCurrentUserInformation is true, so on that path the branches below for other users do not
     * run. When isProgressAvailable is false only the user field is set and no cells are added.
     */
    void refreshUserData(){
        userDetailRepository.refreshUserDetails(new ChangeListener<UserDetail>() {
            @Override
            public void onChange(UserDetail userDetail) {
                // The user is published before the summary request, so bound views get the user
                // before any summary cell exists.
                userObservableField.set(userDetail.user);

                if (subscriptionRepository.isProgressAvailable()){
                    // The summary listener captures userDetail from the enclosing callback, which
                    // lets the current-user setback branch reuse userDetail.user.
                    clientSummaryRepository.refreshClientSummary(new ChangeListener<ClientSummary>() {
                        @Override
                        public void onChange(ClientSummary clientSummary) {

                            // If the user has not checked in then show the improve progress cell
                            if(isCurrentUserInformation && clientSummary.hasCheckedInWithActivities == false && clientSummary.hasCheckedInWithFeelings == false)
                                adapter.setImproveProgress(new ImproveProgressSummary(true));

                            // Add Victory Summary
                            adapter.setVictorySummary(new VictoriesSummary(clientSummary.victoriesSummary.victories,
                                            clientSummary.victoriesSummary.setBacks,
                                            clientSummary.victoriesSummary.sobrietyRatio));

                            // Add Guide Summary for the current user, or for another user with at least one guide
                            if (!isCurrentUserInformation && clientSummary.guides > 0 || isCurrentUserInformation){
                                // Because && binds tighter than ||, a guides count of 0 still adds
                                // a cell when isCurrentUserInformation is true and adds none
                                // otherwise.
                                adapter.setGuidesSummary(new GuidesSummary(clientSummary.guides));
                            }

                            // Add Monthly Activity
                            adapter.setMonthlyActivity(new MonthlyActivity(clientSummary.monthlyActivity.monthlyCheckIns,
                                    clientSummary.monthlyActivity.monthlySetbacks,
                                    clientSummary.monthlyActivity.monthlyTriggers));

                            // If a user has a setback then show the setback cell
                            if(!clientSummary.setback.day.equals("")) {
                                // For the current user the setback cell carries false and an empty
                                // name, and the user field is set again from the same userDetail
                                // already published.
                                if (isCurrentUserInformation) {
                                    userObservableField.set(userDetail.user);
                                    adapter.setSetbackSummary(new SetbackSummary(clientSummary.setback.day, clientSummary.setback.timeOfDay,
                                            clientSummary.setback.feeling, false, ""));
                                } else
                                    userRepository.getUser(new ChangeListener<User>() {
                                        // For another user the setback cell waits for a separate
                                        // user fetch, is built with true and that user's username,
                                        // and the fetched user replaces the one published from the
                                        // details; getUser here takes no id, unlike
                                        // getUnCurrentUser in refreshFriendData.
                                        @Override
                                        public void onChange(User user) {
                                            userObservableField.set(user);
                                            adapter.setSetbackSummary(new SetbackSummary(clientSummary.setback.day, clientSummary.setback.timeOfDay,
                                                    clientSummary.setback.feeling, true, user.username));
                                        }

                                        @Override
                                        public void onError(Exception exception) {
                                            callbacks.onServerError((ServerErrorException) exception);
                                        }
                                    });
                            }

                            // Add Achievement Cell
                            adapter.setVictoryAchievements(new Achievements(new VictoryAchievement(clientSummary.victoryAchievement.bestVictoryLevel,
                                    clientSummary.victoryAchievement.bestVictoryDays,
                                    clientSummary.victoryAchievement.bestVictoryPercent),
                                    new CheckInAchievement(clientSummary.checkInAchievement.bestCheckInLevel,
                                            clientSummary.checkInAchievement.bestCheckInDays,
                                            clientSummary.checkInAchievement.bestCheckInPercent)));

                        }

                        @Override
                        public void onError(Exception exception) {
                            callbacks.onServerError((ServerErrorException) exception);
                        }
                    });
                }
            }

            @Override
            public void onError(Exception exception) {
                callbacks.onServerError((ServerErrorException) exception);
            }
        });
    }

    /**
     * Runs the same cell sequence as refreshUserData, but passes user_id to refreshFriendDetails,
     * refreshFriendSummary and getUnCurrentUser so the data belongs to that profile. The
     * constructor calls it for every profile not owned by the current user, and also for the
     * current user when trialEndDate is 0.
     */
    void refreshFriendData(final long user_id){
        userDetailRepository.refreshFriendDetails(new ChangeListener<UserDetail>() {
            @Override
            public void onChange(UserDetail userDetail) {
                userObservableField.set(userDetail.user);

                // As in refreshUserData, a false isProgressAvailable leaves only the user field
                // set; this check takes no user_id.
                if (subscriptionRepository.isProgressAvailable()){
                    clientSummaryRepository.refreshFriendSummary(new ChangeListener<ClientSummary>() {
                        @Override
                        public void onChange(ClientSummary clientSummary) {

                            // If the user has not checked in then show the improve progress cell
                            if(isCurrentUserInformation && clientSummary.hasCheckedInWithActivities == false && clientSummary.hasCheckedInWithFeelings == false)
                                adapter.setImproveProgress(new ImproveProgressSummary(true));

                            // Add Victory Summary
                            adapter.setVictorySummary(new VictoriesSummary(clientSummary.victoriesSummary.victories,
                                    clientSummary.victoriesSummary.setBacks,
                                    clientSummary.victoriesSummary.sobrietyRatio));

                            // Add Guide Summary for the current user, or for another user with at least one guide
                            if (!isCurrentUserInformation && clientSummary.guides > 0 || isCurrentUserInformation){
                                adapter.setGuidesSummary(new GuidesSummary(clientSummary.guides));
                            }

                            // Add Monthly Activity
                            adapter.setMonthlyActivity(new MonthlyActivity(clientSummary.monthlyActivity.monthlyCheckIns,
                                    clientSummary.monthlyActivity.monthlySetbacks,
                                    clientSummary.monthlyActivity.monthlyTriggers));

                            // If a user has a setback then show the setback cell
                            if(!clientSummary.setback.day.equals("")) {
                                if (isCurrentUserInformation) {
                                    userObservableField.set(userDetail.user);
                                    adapter.setSetbackSummary(new SetbackSummary(clientSummary.setback.day, clientSummary.setback.timeOfDay,
                                            clientSummary.setback.feeling, false, ""));
                                } else
                                    userRepository.getUnCurrentUser(user_id, new ChangeListener<User>() {
                                        // The profile owner is fetched by user_id, and that
                                        // username labels the setback cell, which is built with
                                        // true.
                                        @Override
                                        public void onChange(User user) {
                                            userObservableField.set(user);
                                            adapter.setSetbackSummary(new SetbackSummary(clientSummary.setback.day, clientSummary.setback.timeOfDay,
                                                    clientSummary.setback.feeling, true, user.username));
                                        }

                                        @Override
                                        public void onError(Exception exception) {
                                            callbacks.onServerError((ServerErrorException) exception);
                                        }
                                    });
                            }

                            // Add Achievement Cell
                            adapter.setVictoryAchievements(new Achievements(new VictoryAchievement(clientSummary.victoryAchievement.bestVictoryLevel,
                                    clientSummary.victoryAchievement.bestVictoryDays,
                                    clientSummary.victoryAchievement.bestVictoryPercent),
                                    new CheckInAchievement(clientSummary.checkInAchievement.bestCheckInLevel,
                                            clientSummary.checkInAchievement.bestCheckInDays,
                                            clientSummary.checkInAchievement.bestCheckInPercent)));

                        }

                        @Override
                        public void onError(Exception exception) {
                            callbacks.onServerError((ServerErrorException) exception);
                        }
                    }, user_id);
                }
            }

            @Override
            public void onError(Exception exception) {
                callbacks.onServerError((ServerErrorException) exception);
            }
        }, user_id);
    }
}

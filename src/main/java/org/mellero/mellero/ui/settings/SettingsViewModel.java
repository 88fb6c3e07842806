/*
 * Backs the settings screen. The constructor injects its dependencies and loads the user. It
 * tracks progress in the observable screenState, and the user listener sets it back to 0 on both
 * success and error. Screen actions report to SettingsCallbacks: tell-a-friend, logout, and
 * resending the goal-mapping PDF. The owner detaches those callbacks with releaseSubscriptions,
 * and every use of settingsCallbacks checks for null, so replies that arrive after release are
 * dropped. logoutFromLayer only switches to the working state, while logoutFromServer makes the
 * server call and then clears the session.
 */
package org.mellero.mellero.ui.settings;

import android.view.View;

import androidx.databinding.ObservableInt;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.mellero.mellero.component.notification.DeviceTokenService;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.model.goalmapping.ResendGoalMappingPDFResponseBody;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.authentication.AuthenticationService;
import org.mellero.mellero.networking.goalmapping.GoalMappingService;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;
import org.mellero.mellero.util.SessionHelper;

import retrofit2.Response;

public class SettingsViewModel {
  @Inject
  UserRepository userRepository;
  @Inject ServiceGenerator serviceGenerator;
  @Inject SharedPreferencesManager sharedPreferencesManager;
  @Inject CounselingPreferencesRepository counselingPreferencesRepository;
  @Inject SendBirdChatManager sendBirdChatManager;
  @Inject
  ConversationRepository conversationRepository;

  public final ObservableInt screenState;

  private SubscriptionChangeListener<User> userSubscription;

  private SessionHelper sessionHelper;
  private SettingsCallbacks settingsCallbacks;

  SettingsViewModel(SettingsCallbacks callbacks, final boolean refresh) {
    // Injection must run before anything else here, because sessionHelper and the user load below
    // read the injected fields.
    MelleRoApplication.getUserComponent().inject(this);
    settingsCallbacks = callbacks;

    // 2 = working, 0 = ready
    screenState = new ObservableInt(2);
    sessionHelper = new SessionHelper(sharedPreferencesManager, serviceGenerator, sendBirdChatManager,conversationRepository);

    // A single listener serves both load paths and is kept in a field, so releaseSubscriptions can
    // unsubscribe the exact instance that was registered.
    userSubscription = new SubscriptionChangeListener<User>() {
      @Override
      public void onChange(User data) {
        screenState.set(0);
      }

      @Override
      public void onError(Exception exception) {
        screenState.set(0);
        // settingsCallbacks is null if the screen released this view model before the load
        // finished.
        if (settingsCallbacks != null)
          settingsCallbacks.onServerError((ServerErrorException) exception);
      }
    };

    // refresh chooses refreshUser over getUser, and both report to the same listener.
    if (refresh) {
      userRepository.refreshUser(userSubscription);
    } else {
      userRepository.getUser(userSubscription);
    }
  }

  /**
   * Call this when the screen goes away, so pending network replies find settingsCallbacks null
   * and do nothing.
   */
  void releaseSubscriptions() {
    userRepository.unsubscribe(userSubscription);
    settingsCallbacks = null;
    userSubscription = null;
  }


  public void onTellAFriend(View v) {
    if (settingsCallbacks != null) {
      // The user is read from the repository at click time, not taken from the value delivered to
      // the listener.
      settingsCallbacks.openTellAFriend(v, userRepository.getUser());
    }
  }

  void logoutFromLayer() {
    // Only the working state is set here; screenState goes back to 0 on logout failure, while
    // success hands control to onLogoutOperationSucceeded.
    screenState.set(2);
  }

  /**
   * Returns true only when preferences exist, no counselor is assigned, no active plan exists, and
   * either the trial has expired or the user is not on a trial. With counselor null, isTrial false
   * and plan null the result is true; with isTrial true and isTrialExpired false it is false; null
   * preferences give false.
   */
  boolean shouldCounselingFlowAppearForTestUsers() {
    if (counselingPreferencesRepository.getCounselingPreferences()!=null && counselingPreferencesRepository.getCounselingPreferences().getCounselor() != null) {
      return false;
    }

    if (counselingPreferencesRepository.getCounselingPreferences()!=null)
     return (counselingPreferencesRepository.isTrialExpired
         && counselingPreferencesRepository.getCounselingPreferences().getActiveCounselingPlan()==null)
         || (!counselingPreferencesRepository.getCounselingPreferences().isTrial()
         && counselingPreferencesRepository.getCounselingPreferences().getActiveCounselingPlan()==null);

    return false;
  }

  void logoutFromServer() {
    AuthenticationService service = serviceGenerator.createService(AuthenticationService.class);
    service.logOut().enqueue(new RequestCallback<Void>() {
      @Override
      public void onResponse(Response<Void> response) {

        // The completion lambda does nothing; it only satisfies the parameter type.
        DeviceTokenService.Companion.unregisterTokenFromSendbird(sharedPreferencesManager, new Function0<Unit>() {
          @Override
          public Unit invoke() {
            return Unit.INSTANCE;
          }
        });

        // Cleans up once, without waiting: the unregistration never calls back when the token
        // fetch or the connection fails.
        sessionHelper.cleanupAfterLogout();

        if (settingsCallbacks != null) {

          settingsCallbacks.onLogoutOperationSucceeded();
        }

      }

      @Override
      public void onFailure(ServerErrorException error, int errorCode) {
        // On failure cleanupAfterLogout is not called, so the session stays as it was and the
        // screen returns to ready.
        screenState.set(0);
        if (settingsCallbacks != null)
          settingsCallbacks.onServerError(error);
      }
    });
  }

  void resendSpiderGraphPDF(long goalMappingId) {
    GoalMappingService service = serviceGenerator.createService(GoalMappingService.class);
    service.resendGoalMappingProfilePDF(goalMappingId).enqueue(new RequestCallback<ResendGoalMappingPDFResponseBody>() {
      @Override
      public void onResponse(Response<ResendGoalMappingPDFResponseBody> response) {

        // A successful response with an empty body is dropped silently, and neither branch here
        // changes screenState.
        if (response.body() != null && settingsCallbacks != null) {

          settingsCallbacks.onResendSpiderGraphPDF(response.body());
        }
      }

      @Override
      public void onFailure(ServerErrorException errorDetails, int errorCode) {
        if (settingsCallbacks != null)
          settingsCallbacks.onServerError(errorDetails);
      }
    });
  }

  /**
   * onServerError, used above for both load and request failures, comes from ViewModelCallbacks.
   */
  interface SettingsCallbacks extends ViewModelCallbacks {
    void openTellAFriend(View view, User user);

    void onLogoutOperationSucceeded();

    void onResendSpiderGraphPDF(ResendGoalMappingPDFResponseBody body);
  }
}

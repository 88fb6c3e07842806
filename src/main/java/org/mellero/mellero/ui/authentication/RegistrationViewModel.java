/*
 * Runs the sign-up step. It holds bindable screen and field-error state, sends the registration
 * request, and on success stores the new user locally before handing it on. callRegistration
 * builds the request body, adds a referral code when a type-3 deep link is present, and enqueues
 * the call. Its response handler writes the user to the repository, the token to the service
 * generator and several preference defaults, then calls trackRegistrationCode and
 * onStartSelectAvatar on the callback. The three after*Changed methods each clear one field's
 * error as the user edits it.
 */
package org.mellero.mellero.ui.authentication;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import io.intercom.android.sdk.Intercom;

import java.util.Date;

import javax.inject.Inject;

import org.mellero.mellero.data.model.DeepLinkObject;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.analytics.IntercomManager;
import org.mellero.mellero.networking.authentication.AuthenticationService;
import org.mellero.mellero.networking.authentication.RegistrationRequestBody;
import org.mellero.mellero.networking.authentication.UserWrapper;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

import retrofit2.Call;
import retrofit2.Response;

public class RegistrationViewModel {

    /**
     * Each error field starts at this value, and its edit handler resets it to this value.
     */
    private static final int NO_ERROR = 0;
    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    UserRepository userRepository;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    SendBirdChatManager chatManager;
    ObservableField<String> userName = new ObservableField<>();
    ObservableField<String> email = new ObservableField<>();
    /**
     * callRegistration sets this to 2 when the request is sent and back to 0 when the server
     * rejects the user or the call fails; the success path leaves it at 2.
     */
    public final ObservableInt screenState;
    public final ObservableInt usernameError;
    public final ObservableInt emailError;
    public final ObservableInt passwordError;
    private DeepLinkObject deepLinkObject;
    private RegistrationCallback callback;
    /**
     * Injection runs first so that the injected services exist before any method uses them. The
     * deep link may be null, and both deep-link checks test for that.
     */
    RegistrationViewModel(RegistrationCallback callback,DeepLinkObject deepLinkObject) {

        MelleRoApplication.getUserComponent().inject(this);
        this.callback = callback;
        this.deepLinkObject = deepLinkObject;
        screenState=new ObservableInt(0);
        usernameError=new ObservableInt(NO_ERROR);
        emailError=new ObservableInt(NO_ERROR);
        passwordError=new ObservableInt(NO_ERROR);
    }

    /**
     * The platform field is fixed to "android", and the birthdate travels as a long. Only one
     * outcome runs: a body with a user continues the flow, and a body without one is shown as a
     * taken username or email.
     */
    void callRegistration(Activity context, String userName, String mailId, String password, String intialAvatar,long birthdate) {
        screenState.set(2);
        RegistrationRequestBody user = new RegistrationRequestBody(userName, mailId, password, intialAvatar,birthdate,"android");
        // deep link type 3 carries a referral code
        if(deepLinkObject!=null && deepLinkObject.type==3)
            user.setReferralCode(deepLinkObject.code);

        Call<UserWrapper> userCall = serviceGenerator.createService(AuthenticationService.class).signUp(user);
        userCall.enqueue(new RequestCallback<UserWrapper>() {
            @Override
            public void onResponse(Response<UserWrapper> response) {
                // A null user in the body is the only signal read as "already taken"; nothing else
                // in the body is inspected.
                if (response.body().user !=null) {

                    User user = response.body().user;
                    IntercomManager.registerUserToIntercom(user);
                    Intercom.client().logEvent("Registration Successful");
                    FirebaseManager.getInstance().saveUserProperty("no_friends","0");
                    FirebaseManager.getInstance().saveUserProperty("trial_users", "");
                    userRepository.updateUser(user);
                    // The token is set only when present, so later requests built by the same
                    // service generator carry it.
                    if(user.token != null)
                        serviceGenerator.setAuthenticationToken(user.token);
                    // The id is saved under two keys. The quoteSwitch key three lines down is
                    // built from the second one, so that key must be written first; for id 42 the
                    // key becomes "42quoteSwitch".
                    sharedPreferencesManager.saveCurrentUserId(user.getUserId());
                    sharedPreferencesManager.saveCurrentUserIdForLayer(user.getUserId());
                    sharedPreferencesManager.putLong("lastMessageTime", new Date().getTime());
                    sharedPreferencesManager.putBoolean(sharedPreferencesManager.getCurrentIdForLayer() + "quoteSwitch", true);
                    // The default motivation time is stored as hour 3 and minute 0.
                    sharedPreferencesManager.putInt("motivationHour", 3);
                    sharedPreferencesManager.putInt("motivationMinute", 0);
                    // Any type-2 partner code is reported before the callback moves the user on to
                    // avatar selection.
                    trackRegistrationCode();
                    callback.onStartSelectAvatar(user);
                    // This entry is keyed by getCurrentUserId() from the shared instance and
                    // stored with the value "1".
                    SharedPreferencesManager.getSharedInstance().putFTUXInfo(SharedPreferencesManager.getSharedInstance().getCurrentUserId(), "1");

                }else{
                    screenState.set(0);
                    Toast.makeText(context,"Username or Email has already been taken",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(ServerErrorException exception, int errorCode) {
                // The screen state is reset before the error is passed on, so the form is usable
                // again when the error appears.
                screenState.set(0);
                callback.onServerError(this, exception,false);
            }
        });

    }
    /**
     * Each of the three handlers clears only its own field's error on any edit, even when the new
     * text is still invalid.
     */
    public void afterUsernameChanged(Editable s) {
        usernameError.set(NO_ERROR);
    }

    public void afterEmailChanged(Editable s) {
        emailError.set(NO_ERROR);
    }

    public void afterPasswordChanged(Editable s) {
        passwordError.set(NO_ERROR);
    }

    /**
     * Both response handlers are empty, so the result of this report never reaches the user or the
     * registration flow.
     */
    private void trackRegistrationCode(){
        // deep link type 2 carries a partner code to report
        if(deepLinkObject!=null && !TextUtils.isEmpty(deepLinkObject.code) && deepLinkObject.type==2){
            // The code is reported with the status string "registered".
            Call<Void> userCall = serviceGenerator.createService(CommonServices.class).savePartnerCode(deepLinkObject.code,"registered");
            userCall.enqueue(new RequestCallback<Void>() {
                @Override
                public void onResponse(Response<Void> response) {

                }

                @Override
                public void onFailure(ServerErrorException exception, int errorCode) {

                }
            });
        }
    }


     /**
      * onServerError, which is called in the failure handler, comes from ViewModelCallbacks; this
      * interface adds only the success hook.
      */
     interface RegistrationCallback extends ViewModelCallbacks {
        void onStartSelectAvatar(User user);
    }

}

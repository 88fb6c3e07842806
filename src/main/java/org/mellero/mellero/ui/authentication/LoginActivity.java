/*
 * Login screen. A LoginViewModel is bound to the layout, and this activity implements that view
 * model's callbacks for navigation, loading and errors. It also implements the RemoteConfigManager
 * callbacks for the provider-matching strategy. onCreate injects the user repository, starts the
 * strategy lookup, checks each field when it loses focus, and submits when the keyboard's Done is
 * pressed. A deep-link object from the starting intent is passed on to MainActivity or
 * RegistrationActivity. Once the strategy is fetched, either the view model updates the user's
 * strategy or the test-user flag is stored directly.
 */
package org.mellero.mellero.ui.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.DeepLinkObject;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.LoginActivityBinding;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.BaseLoadingActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.QuoteBroadcastManager;
import org.mellero.mellero.util.RemoteConfigManager;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.text.InputValidator;

public class LoginActivity extends BaseLoadingActivity implements LoginViewModel.LoginCallbacks, RemoteConfigManager.RemoteConfigCallbacks {
    LoginActivityBinding binding;
    @Inject
    UserRepository userRepository;
    private RemoteConfigManager remoteConfigManager;

    /**
     * The "deepLinkObject" extra key must match the key read in startLandingActivity and
     * startSignUpActivity.
     */
    public static Intent getStarterIntent(Context context, DeepLinkObject deepLinkObject) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("deepLinkObject", deepLinkObject);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the view model built below is given userRepository.
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // This activity is passed in as the callbacks, so onProviderMatchStrategyFetched comes
        // back here.
        remoteConfigManager = new RemoteConfigManager(this, this);
        remoteConfigManager.setProviderMatchStatus();
        binding.setViewModel(new LoginViewModel(this, userRepository, this, remoteConfigManager));
        initActionBar(binding.loginToolbar, true);
        initLoadingIndicator(true);

        binding.loginEmailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Shows an error only when the field loses focus with an invalid address; 0 means
                // no error. Leaving the field with "abc" shows please_enter_email, and focusing it
                // again clears that.
                binding.getViewModel().emailError.set(hasFocus || InputValidator.isEmailAddressValid(binding.loginEmailInput.getText().toString()) ? 0 : R.string.please_enter_email);
            }
        });

        binding.loginPasswordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same rule for the password, using the length check: the error appears on blur
                // and clears on focus.
                binding.getViewModel().passwordError.set(hasFocus || InputValidator.isPasswordLengthValid(binding.loginPasswordInput.getText().toString()) ? 0 : R.string.please_enter_password);
            }
        });

        binding.loginPasswordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both values are trimmed before submit. Returning false leaves the event
                // unconsumed, so the keyboard's default Done handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.getViewModel().newServerLoginClick(LoginActivity.this,
                            binding.loginEmailInput.getText().toString().trim(),
                            binding.loginPasswordInput.getText().toString().trim());
                }
                return false;
            }
        });

        final String signupString = getString(R.string.sign_up);
        Spannable spannable = new SpannableString(getString(R.string.dont_have_an_account) + " " + signupString);
        // The colour span runs from 0 up to the first index of the sign-up text, so only the
        // leading phrase and the space get light_subtitle. The sign-up word keeps the view's own
        // colour.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.light_subtitle)),
                0, spannable.toString().indexOf(signupString), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.loginSignUp.setText(spannable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the forgot-password result is handled. RESULT_OK shows the instructions-sent
        // snackbar, and a cancel shows nothing.
        switch (requestCode) {
            case ForgotPasswordActivity.FORGOT_PASSWORD_REQUEST:
                if (resultCode == RESULT_OK) {
                    WidgetHelper.setupSnackbar(getRootView(), getString(R.string.instructions_sent), true).show();
                }
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void startLandingActivity() {
        // Schedules the quote reminder before opening the main screen, passing on any deep link
        // from the starting intent.
        QuoteBroadcastManager.scheduleReminder(getApplicationContext());
        startActivity(MainActivity.getStartIntent(this, (DeepLinkObject) getIntent().getParcelableExtra("deepLinkObject")));
    }

    @Override
    public void startLoadingAnimation(OnAnimationEndListener listener) {
        startLoading(listener);
    }

    @Override
    public void startForgotPasswordActivity() {
        FirebaseManager.getInstance().logEvent("tap_forgot_password_on_login");
        startActivityForResult(new Intent(this, ForgotPasswordActivity.class), ForgotPasswordActivity.FORGOT_PASSWORD_REQUEST);
    }

    @Override
    public void startSignUpActivity() {
        FirebaseManager.getInstance().logEvent("tap_sign_up_on_login");
        startActivity(RegistrationActivity.getStartIntent(this, (DeepLinkObject) getIntent().getParcelableExtra("deepLinkObject")));
        // Finishing means that going back from registration does not return to this login screen.
        finish();
    }

    @Override
    public void onServerError(RequestCallback callback, ServerErrorException exception, boolean endLoading) {
        // Loading always stops, but a snackbar appears only when there is an exception. An empty
        // message falls back to something_went_wrong.
        endLoading();
        if (exception != null) {
            WidgetHelper.setupSnackbar(getRootView(), TextUtils.isEmpty(exception.getMessage()) ? getString(R.string.something_went_wrong) : exception.getMessage(), true).show();
        }
    }


    @Override
    public void showSnackbar(int messageId, boolean showViewSwitcher) {
        endLoading();
        WidgetHelper.setupSnackbar(getRootView(), getString(messageId), true).show();
    }

    @Override
    public void onProviderMatchStrategyFetched() {
        // With the intake-coordinator strategy, the view model updates the user's strategy, and
        // onUserProviderStrategyUpdated then stores the flags. Otherwise the test-user flag is
        // stored at once, if a user is loaded.
        if (SharedPreferencesManager.getSharedInstance().isIntakeCoordinatorStrategy()) {
            binding.getViewModel().updateUserProviderStrategy();
        } else {
            if (userRepository.getUser() != null) {
                SharedPreferencesManager.getSharedInstance().setIsTestUser(userRepository.getUser().isCampaignUser);
            }
        }
    }

    @Override
    public void onUserProviderStrategyUpdated() {
        if (userRepository.getUser() != null) {
            SharedPreferencesManager.getSharedInstance().setIsTestUser(userRepository.getUser().isCampaignUser);
            // Records the stored matching strategy as an analytics property, or "smart_match_v1"
            // when none is stored.
            FirebaseManager.getInstance().saveUserProperty("matchingStatus", SharedPreferencesManager.getSharedInstance().getString("matchingStrategy", "smart_match_v1"));
        }
    }
}

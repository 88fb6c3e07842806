/*
 * Lets the user ask the server to send a password-reset email. onCreate injects the service
 * generator and sets up the toolbar and loading indicator. It clears the field error while the
 * user types. On a button tap it checks that the address is present and valid before starting the
 * loading animation, and only sends the forgotPassword request when that animation ends. On
 * success it returns RESULT_OK to the caller and closes; on failure it reports the error, stops
 * loading and re-enables the field. The up button returns RESULT_CANCELED.
 */
package org.mellero.mellero.ui.authentication;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.databinding.ForgotPasswordBinding;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.authentication.AuthenticationService;
import org.mellero.mellero.ui.BaseLoadingActivity;
import org.mellero.mellero.util.text.InputValidator;

import retrofit2.Response;

public class ForgotPasswordActivity extends BaseLoadingActivity {

    @Inject
    ServiceGenerator serviceGenerator;
    /**
     * LoginActivity uses this code with startActivityForResult and matches it in onActivityResult
     * to show a confirmation.
     */
    public static final int FORGOT_PASSWORD_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ForgotPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        // Must run before any click can reach the callback that uses serviceGenerator.
        MelleRoApplication.getAppComponent().inject(this);
        initActionBar(binding.forgotPasswordToolbar, true);
        setTitle(getString(R.string.forgot_password_question));
        initLoadingIndicator(true);

        binding.recoveryEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error on every edit, so a stale message disappears as soon as the
                // user starts correcting the address.
                binding.recoveryEmailContainer.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.recoveryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String emailAddress = binding.recoveryEmailInput.getText().toString();
                // An empty field and a badly formed address get different messages. The format
                // check only runs on non-empty input.
                if (TextUtils.isEmpty(emailAddress)) {
                    binding.recoveryEmailContainer.setError(getString(R.string.please_enter_email));
                }else {
                    if (InputValidator.isEmailAddressValid(emailAddress)) {
                        // The request goes out inside onAnimationEnd, so the network call waits
                        // until the loading animation has finished.
                        startLoading(new OnAnimationEndListener() {
                            @Override
                            public void onAnimationEnd() {
                                serviceGenerator.createService(AuthenticationService.class).forgotPassword(emailAddress).enqueue(new RequestCallback<Void>() {
                                    @Override
                                    public void onResponse(Response<Void> response) {
                                        setResult(RESULT_OK);
                                        finish();
                                    }

                                    @Override
                                    public void onFailure(ServerErrorException exception, int errorCode) {
                                        // Inside the callback, this refers to the RequestCallback,
                                        // so the activity's methods are called through
                                        // ForgotPasswordActivity.this.
                                        ForgotPasswordActivity.this.onServerError(this, exception, true);
                                        ForgotPasswordActivity.this.endLoading();
                                        binding.recoveryEmailInput.setEnabled(true);
                                    }
                                });
                            }
                        }, true);
                        // Runs right away, before the animation ends, so the address can't be
                        // changed while the request is pending. Only the failure path turns it
                        // back on, since success closes the screen.
                        binding.recoveryEmailInput.setEnabled(false);
                    } else {
                        binding.recoveryEmailContainer.setError(getString(R.string.invalid_email_address));
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar's up arrow. It reports a cancel so the caller shows no
        // confirmation.
        if (id == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Runs the signed-out entry screen: a two-page pager with sign-up and log-in buttons that pass any
 * deep link on to the chosen screen, plus analytics for each page viewed and each button tapped.
 * When started with the invalid-token extra, it also shows an error, resets local session state
 * and asks the server to log out. Ten taps on a page image open a PIN dialog, and a correct PIN
 * leads to a confirmation that flips the stored endpoint and build flavor between production and
 * staging, rebuilds the app component and closes the task. The pager adapter reports image taps
 * back through ToggleBuiltTypeClickListener.
 */
package org.mellero.mellero.ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import io.intercom.android.sdk.Intercom;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.mellero.mellero.OnboardingActivityBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.component.notification.DeviceTokenService;
import org.mellero.mellero.data.model.DeepLinkObject;
import org.mellero.mellero.data.storage.Environment;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.authentication.AuthenticationService;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.authentication.LoginActivity;
import org.mellero.mellero.ui.authentication.RegistrationActivity;
import org.mellero.mellero.util.DialogHelper;

import retrofit2.Response;

/**
 * Displays the onboarding UI.
 */
public class OnboardingActivity extends BaseActivity implements OnboardingPagerAdapter.ToggleBuiltTypeClickListener {

    /**
     * Extra key read in onCreate; when it is true, the token error and sign-out path runs.
     */
    private static final String INVALID_TOKEN = "invalidToken";

    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * One-based number of the page on screen, sent as the step value with every onboarding
     * analytics event.
     */
    private int mSelectedPage;

    /**
     * Counts taps on page images toward the ten needed for the PIN dialog; because it is static,
     * it outlives a single instance, which is why onResume and the tenth tap both set it back to
     * zero.
     */
    private static int touchEventCount = 0;
    /**
     * Gets an {@code Intent} to the {@code OnboardingActivity}.
     *
     * @param context The context which will be used to create the {@code Intent}
     * @return The {@code Intent} to the {@code OnboardingActivity}
     */
    public static Intent getStartIntent(Context context) {
        // CLEAR_TASK together with NEW_TASK finishes the earlier activities in the task, so back
        // cannot return to them.
        return new Intent(context, OnboardingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Gets an {@code Intent} to the {@code OnboardingActivity}
     * to display the invalid token error message.
     *
     * @param context The context which will be used to create the {@code Intent}
     * @param isInvalidToken Whether to display the invalid token error message or not
     * @return The {@code Intent} to the {@code OnboardingActivity}
     */
    public static Intent getStartIntent(Context context, boolean isInvalidToken) {
        return getStartIntent(context).putExtra(INVALID_TOKEN, isInvalidToken);
    }

    /**
     * The deep link travels in the intent so that both buttons can hand it to the next screen.
     */
    public static Intent getStartIntent(Context context, DeepLinkObject deepLinkObject) {
        return getStartIntent(context).putExtra("deepLinkObject", deepLinkObject);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first, because the invalid-token branch uses serviceGenerator and
        // the pager setup reads sharedPreferencesManager.
        MelleRoApplication.getAppComponent().inject(this);
        OnboardingActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
        // A missing extra reads as false, so ordinary starts skip the sign-out work below.
        if (getIntent().getBooleanExtra(INVALID_TOKEN, false)) {
            new AlertDialog.Builder(this)
                .setTitle(R.string.token_error_title)
                .setMessage(R.string.token_error_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                  dialog.dismiss();
                })
                .show();

            Intercom.client().reset(); // Logout from Intercom
            MelleRoApplication.reset();

            // This local comes from getSharedInstance rather than the injected field, and it is
            // what both logout callbacks below capture.
            final SharedPreferencesManager sharedPreferencesManager =
              SharedPreferencesManager.getSharedInstance();
            sharedPreferencesManager.setDefaultCheckInNotificationHourAndMinute();
            // The motivation time keys and the pin key are overwritten with -1 rather than
            // removed.
            sharedPreferencesManager.putInt("motivationHour", -1);
            sharedPreferencesManager.putInt("motivationMinute", -1);
            sharedPreferencesManager.putInt("pin", -1);
            // The key is suffixed with the current layer id, so only the record for that id is set
            // to the string "0".
            sharedPreferencesManager.putString(
              "subscriptionLastCheck" + sharedPreferencesManager.getCurrentIdForLayer(),
              String.valueOf(0));

            AuthenticationService authenticationService = serviceGenerator.createService(AuthenticationService.class);
            // Logout runs asynchronously, and user identifiers and the auth token are cleared in
            // both the success and the failure callback, so the local session ends either way.
            authenticationService.logOut().enqueue(new RequestCallback<Void>() {
              @Override
              public void onResponse(Response<Void> response) {
                // On success, the Sendbird unregistration receives the manager, and clearing waits
                // for its completion callback.
                DeviceTokenService.Companion.unregisterTokenFromSendbird(sharedPreferencesManager, new Function0<Unit>() {
                  @Override
                  public Unit invoke() {
                    // Remove user related identifiers only after the device token is unregistered.
                    sharedPreferencesManager.deleteUserIdentifiers();
                    serviceGenerator.setAuthenticationToken(null);
                    return Unit.INSTANCE;
                  }
                });
              }

              @Override
              public void onFailure(ServerErrorException e, int errorCode) {
                // On failure there is no token unregistration, so identifiers and the token are
                // cleared straight away.
                sharedPreferencesManager.deleteUserIdentifiers();
                serviceGenerator.setAuthenticationToken(null);
              }
            });

            System.gc();
        }

        // Pages are counted from 1, matching position + 1 in onPageSelected; the first page's view
        // is logged here because the listener is only added afterwards.
        mSelectedPage = 1;
        FirebaseManager.getInstance().logEvent("view_onboarding", "step", mSelectedPage);

        // Create the pager adapter
      boolean isProductionBuild = sharedPreferencesManager.getBoolean("keyBuildFlavorType", true);
        String buildTypeTitle;
      String serverEndPoint = sharedPreferencesManager.getBaseUrl();
        String stagingString = "https://preview-staging.example/api/";
      // Only an exact match with this preview URL gets the preview title; any other endpoint gets
      // the staging title, which stays hidden while the flavor flag says production.
      if (serverEndPoint.equals(stagingString)) {
            buildTypeTitle = getString(R.string.preview_staging_indicator_title);
        } else {
            buildTypeTitle = getString(R.string.staging_indicator_title);
        }
        // The adapter casts this activity to its click listener, which is how image taps reach
        // onToggleBuiltTypeClick.
        OnboardingPagerAdapter onboardingPagerAdapter = new OnboardingPagerAdapter(this, isProductionBuild, buildTypeTitle);
        binding.viewPager.setAdapter(onboardingPagerAdapter);

        // Set the indicator
        binding.pagerIndicator.setViewPager(binding.viewPager);

        // Add the listener to the view pager to update the selected page hint
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // ViewPager positions start at 0, so position 1 is logged as step 2.
                mSelectedPage = position + 1;
                FirebaseManager.getInstance().logEvent("view_onboarding", "step", mSelectedPage);
            }
        };
        binding.viewPager.addOnPageChangeListener(onPageChangeListener);

        binding.signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseManager.getInstance().logEvent("tap_onboarding_sign_up", "step", mSelectedPage);
                // The deep link extra is null when the activity was started without one, and it is
                // passed on unchanged.
                startActivity(RegistrationActivity.getStartIntent(OnboardingActivity.this,
                        getIntent().getParcelableExtra("deepLinkObject")));
            }
        });

        binding.logIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseManager.getInstance().logEvent("tap_onboarding_log_in", "step", mSelectedPage);
                startActivity(LoginActivity.getStarterIntent(OnboardingActivity.this,
                        getIntent().getParcelableExtra("deepLinkObject")));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reset to entry
        touchEventCount = 0;
    }

    /**
     * Builds a masked numeric field of at most six characters inside a non-cancelable dialog;
     * submit compares the parsed number with Environment.SERVER_SWITCH_PIN_CODE and opens the
     * server-switch confirmation only on a match.
     */
    private void showAuthPinDialog() {
        // setup the alert builder
        AlertDialog.Builder authPinCodeAlertDialogBuilder = new AlertDialog.Builder(this);
        authPinCodeAlertDialogBuilder.setTitle(getString(R.string.pin_code_dialog_title));

        final LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 0, 30, 0);

        EditText securityCodeEditText = new EditText(this);
        securityCodeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        securityCodeEditText.setTransformationMethod(new PasswordTransformationMethod());
        InputFilter[] inputFilters = new InputFilter[1];
        // With at most six characters the value stays below 1,000,000, so parseInt cannot
        // overflow; leading zeros drop out, so 000042 parses as 42.
        inputFilters[0] = new InputFilter.LengthFilter(6);
        securityCodeEditText.setFilters(inputFilters);
        securityCodeEditText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        linearLayout.addView(securityCodeEditText, params);
        authPinCodeAlertDialogBuilder.setView(linearLayout);

        // set the submit button
        authPinCodeAlertDialogBuilder.setPositiveButton(getString(R.string.submit), (diaog, which) -> {
            // Empty input gets the same invalid-code toast as a wrong code, without any attempt to
            // parse it.
            if (securityCodeEditText.getText().toString().isEmpty()) {
                Toast.makeText(this, getString(R.string.invalid_pin_code), Toast.LENGTH_SHORT).show();
            } else {
                String securityCode = securityCodeEditText.getText().toString();
                if (Integer.parseInt(securityCode) == Environment.SERVER_SWITCH_PIN_CODE) {
                    showConfirmationAlertDialog();
                    // The keyboard was forced open when the dialog appeared, so a correct code and
                    // the cancel button both hide it explicitly.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(securityCodeEditText.getWindowToken(),0);
                } else {
                    Toast.makeText(this, getString(R.string.invalid_pin_code), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // set the cancel button
        authPinCodeAlertDialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(securityCodeEditText.getWindowToken(),0);

        });

        // Back presses and outside taps do not close the dialog, so it ends only through the
        // submit or cancel button.
        authPinCodeAlertDialogBuilder.setCancelable(false);

        authPinCodeAlertDialogBuilder.show();
        // Focus plus the forced keyboard let the user type the code at once.
        securityCodeEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public void onToggleBuiltTypeClick() {
        // Taps one to nine only add to the count; the tenth resets it to zero and opens the PIN
        // dialog, so another ten taps are needed for the next dialog.
        touchEventCount++;
        if (touchEventCount >= 10) {
            touchEventCount = 0;
            showAuthPinDialog();
        }
    }

    /**
     * Stores the endpoint and flavor for the chosen mode, rebuilds the app component after those
     * settings are saved, then finishes and removes this task so the app must be opened again.
     */
    private void changeServer(Boolean isProd) {
        String serverEndpoint;
        if (isProd) {
            serverEndpoint = "https://api.example/api/";
        } else {
            serverEndpoint = "https://staging.example/api/";
        }
        sharedPreferencesManager.setBaseUrl(serverEndpoint);
        sharedPreferencesManager.setBuildFlavorType(isProd);

        ((MelleRoApplication) getApplicationContext()).resetAppComponent();
        ((MelleRoApplication) getApplicationContext()).initAppComponent();

        finishAndRemoveTask();
    }

    private void showConfirmationAlertDialog() {
        // flag is the opposite of the stored flavor: with production stored, or no key at all, it
        // is false, so the dialog announces staging and changeServer(false) picks the staging
        // endpoint.
        boolean flag = !(SharedPreferencesManager.getSharedInstance().getBoolean("keyBuildFlavorType", true));
        DialogHelper.createSingleActionDialog(this,
                getString(flag ? R.string.prod_mode_activated : R.string.staging_mode_activated),
                getString(R.string.app_restart_message),
                R.string.ok,
                (dialog, which) -> {
                    // The switch happens only when the user presses OK on this dialog.
                    changeServer(flag);
                });

    }

}

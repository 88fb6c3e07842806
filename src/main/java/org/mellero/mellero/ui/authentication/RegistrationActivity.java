/*
 * Registration screen that wires the input fields, the log-in prompt, and the terms and privacy
 * links. register validates the input before handing it to RegistrationViewModel. The deep link
 * object passed to getStartIntent travels in the intent and is forwarded to the view model, the
 * login screen and avatar selection. The birthday comes only from the date picker and is kept in
 * birthdayTimestamp as seconds, with 0 meaning not chosen. The view model reports back through
 * onStartSelectAvatar, which opens avatar selection, and onServerError, which shows a snackbar.
 */
package org.mellero.mellero.ui.authentication;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.RegistrationBinding;
import org.mellero.mellero.data.model.DeepLinkObject;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.util.DateUtils;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.text.InputValidator;
import org.mellero.mellero.util.text.LinkUtils;

public class RegistrationActivity extends BaseActivity implements RegistrationViewModel.RegistrationCallback {

    public static final int NAME_MINIMUM_LENGTH = 2;
    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    UserRepository userRepository;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    /**
     * Birth date in seconds since the epoch, as picked in selectDateOfBirth; it stays 0 until a
     * date is picked, which register treats as missing.
     */
    private long birthdayTimestamp;
    private RegistrationBinding binding;

    /**
     * The deep link object is stored under the deepLinkObject key, which onCreate, startLogin and
     * onStartSelectAvatar read back.
     */
    public static Intent getStartIntent(Context context, DeepLinkObject deepLinkObject) {
        return new Intent(context, RegistrationActivity.class).putExtra("deepLinkObject", deepLinkObject);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected right after super.onCreate so the @Inject fields are set before any view or
        // listener created below can run.
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.registration_activity);
        // The view model gets this activity as its RegistrationCallback, plus the deep link object
        // from the start intent, which is null if none was passed.
        binding.setViewModel(new RegistrationViewModel(this, (DeepLinkObject) getIntent().getParcelableExtra("deepLinkObject")));
        initActionBar(R.id.toolbar, true);
        setTitle(getString(R.string.registration));

        // Runs on both gaining and losing focus, since hasFocus is not checked, and turns every
        // space into an underscore: john doe becomes john_doe.
        binding.registrationUsernameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (binding.registrationUsernameInput.getText().toString().contains(" "))
                    binding.registrationUsernameInput.setText(binding.registrationUsernameInput.getText().toString().replace(" ", "_"));
            }
        });

        // The same space-to-underscore rewrite is applied to the email field.
        binding.registrationEmailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (binding.registrationEmailInput.getText().toString().contains(" "))
                    binding.registrationEmailInput.setText(binding.registrationEmailInput.getText().toString().replace(" ", "_"));
            }
        });

        String clickHereText = getString(R.string.log_in);
        Spannable spannable = new SpannableString(getString(R.string.already_have_an_account) + " " + clickHereText);
        // Only the text before the log-in words is coloured light_subtitle, from index 0 to where
        // clickHereText first occurs; the log-in words keep the view's colour.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.light_subtitle)), 0, spannable.toString().indexOf(clickHereText), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.registrationLogIn.setText(spannable);


        int textLinkColor = ContextCompat.getColor(this, R.color.link_select);
        int textHighlightColor = ContextCompat.getColor(this, R.color.accent);

        // Both links are added to the same terms view, one span per phrase, each opening its URL
        // through openWebPage.
        LinkUtils.makeTextClickable(binding.registrationTermsAndConditions, getString(R.string.terms_and_conditions), textLinkColor, textHighlightColor, new LinkUtils.ClickSpan.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebPage(getString(R.string.url_terms_and_conditions));
            }
        });

        LinkUtils.makeTextClickable(binding.registrationTermsAndConditions, getString(R.string.privacy_policy), textLinkColor, textHighlightColor, new LinkUtils.ClickSpan.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWebPage(getString(R.string.url_privacy_policy));
            }
        });

        binding.registrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });

        binding.registrationPasswordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_DONE) {
                    register();
                }
                // Returning false leaves the action unconsumed, so the keyboard's default done
                // handling still runs after register.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in the order username, email, password, birthday. The first failing check sets
     * that field's error (or reddens the birthday label), moves focus there where there is a
     * field, and returns, so one error appears per attempt.
     */
    public void register() {
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {

            String userName = binding.registrationUsernameInput.getText().toString().trim();
            if (TextUtils.isEmpty(userName)) {
                binding.getViewModel().usernameError.set(R.string.please_enter_username);
                binding.registrationUsernameInput.requestFocus();
                return;
            }

            // The name must come back from validateUsername unchanged; any difference counts as
            // invalid.
            if (!userName.equals(InputValidator.validateUsername(userName))) {
                binding.getViewModel().usernameError.set(R.string.invalid_username);
                binding.registrationUsernameInput.requestFocus();
                return;
            }

            // This length check reads the trimmed username, like the two checks above.
            if (!InputValidator.isUsernameValid(userName)) {
                binding.getViewModel().usernameError.set(R.string.username_length_invalid);
                binding.registrationUsernameInput.requestFocus();
                return;
            }

            String email = binding.registrationEmailInput.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                binding.getViewModel().emailError.set(R.string.please_enter_email);
                binding.registrationEmailInput.requestFocus();
                return;
            }

            if (!InputValidator.isEmailAddressValid(email)) {
                binding.getViewModel().emailError.set(R.string.invalid_email_address);
                binding.registrationEmailInput.requestFocus();
                return;
            }

            // The password is trimmed too, so surrounding spaces are neither counted by the length
            // check nor sent.
            String password = binding.registrationPasswordInput.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                binding.getViewModel().passwordError.set(R.string.please_enter_password);
                binding.registrationPasswordInput.requestFocus();
                return;
            }
            if (!InputValidator.isPasswordLengthValid(password)) {
                binding.getViewModel().passwordError.set(R.string.password_too_short);
                binding.registrationPasswordInput.requestFocus();
                return;
            }

            // A missing birthday only turns the date label red; there is no message or focus
            // change.
            if (birthdayTimestamp == 0) {
                binding.registrationDateOfBirthContent.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.red));
                return;
            }

            // birthdayTimestamp is in seconds, while isUnderEighteen receives milliseconds.
            if (DateUtils.isUnderEighteen(birthdayTimestamp * 1000)) {
                showUnderageDialog();
            } else {
                // The trimmed username is passed twice, and the email is lower-cased with the
                // default locale, so an address typed with capitals is sent all lowercase.
                binding.getViewModel().callRegistration(this, userName, userName, email.toLowerCase(Locale.getDefault()), password, birthdayTimestamp);
            }
        } else {
            showSnackbar(R.string.no_internet_connection, false);
        }
    }

    public void startLogin(View view) {
        // The deep link is handed on to login, and finish removes this screen so pressing back
        // does not return to it.
        startActivity(LoginActivity.getStarterIntent(this, (DeepLinkObject) getIntent().getParcelableExtra("deepLinkObject")));
        finish();
    }

    public void selectDateOfBirth(View view) {
        // The UTC calendar only seeds the picker with a year, month and day. With no birthday yet
        // it starts 7305 days after the epoch: 20 years of 365 days plus the 5 leap days from 1972
        // to 1988.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        if (birthdayTimestamp == 0) {
            c.setTimeInMillis(1000L * 60 * 60 * 24 * 7305); //Jan 1 1990
        } else {
            // Reopening the picker shows the previously chosen date.
            c.setTimeInMillis(birthdayTimestamp * 1000);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // Clears the red that register sets when no birthday was chosen.
                binding.registrationDateOfBirthContent.setTextColor(ContextCompat.getColor(datePicker.getContext(), R.color.light_text));

                Calendar birthday = DateUtils.getDate(year, month, dayOfMonth);
                // Stored in seconds, so register multiplies by 1000 again before the age check.
                birthdayTimestamp = birthday.getTimeInMillis() / 1000;
                Date date = new Date();
                date.setTime(birthday.getTimeInMillis());
                binding.registrationDateOfBirthContent.setText(DateUtils.getBirthdayFormat(date));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The max date is now, so future dates cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();
    }


    /**
     * Shown instead of registering when the chosen birthday is under eighteen; OK only dismisses
     * it, leaving the form as entered.
     */
    public void showUnderageDialog() {
        AlertDialog.Builder underageDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.registration_underage_dialog_title)
                .setMessage(R.string.registration_underage_dialog_message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                });
        underageDialog.show();
    }

    /**
     * When no app can open the URL, startActivity throws ActivityNotFoundException and a snackbar
     * is shown instead.
     */
    private void openWebPage(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showSnackbar(R.string.no_app_to_handle_this_request, false);
        }
    }

    @Override
    public void onStartSelectAvatar(User user) {
        // Passes the registered user and the same deep link on to avatar selection; finish is not
        // called, so this screen stays in the back stack.
        Intent intent = SelectAvatarActivity.getStartIntent(this, user, (DeepLinkObject) getIntent().getParcelableExtra("deepLinkObject"));
        startActivity(intent);
    }

    @Override
    public void onServerError(RequestCallback callback, ServerErrorException errorException, boolean hasLogoOnToolbar) {
        // callback and hasLogoOnToolbar are not used; the server's message is shown, or
        // something_went_wrong when it is null or empty.
        WidgetHelper.setupSnackbar(getRootView(),
                TextUtils.isEmpty(errorException.getMessage()) ? getString(R.string.something_went_wrong)
                        : errorException.getMessage(), true).show();
    }
}

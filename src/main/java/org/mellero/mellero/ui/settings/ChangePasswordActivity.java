/*
 * Lets the signed-in user change their password. Three fields are checked locally, then the old
 * and new passwords are sent to the user service. On success the returned token and user replace
 * the stored ones, and the activity finishes with RESULT_OK. changePassword is the single entry
 * point, reached from the save menu item or the keyboard's done action on the retype field. The
 * request starts only after the loading animation ends, and isNotLoading blocks a second
 * submission while one is running.
 */
package org.mellero.mellero.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.networking.user.UserUpdateRequestBody;
import org.mellero.mellero.ui.BaseLoadingActivity;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.text.InputValidator;

import retrofit2.Response;

public class ChangePasswordActivity extends BaseLoadingActivity {

  /**
   * Used as the result code when leaving through the home button; its value 0 equals
   * Activity.RESULT_CANCELED.
   */
  public static final int CHANGE_PASSWORD_REQUEST = 0;

  /**
   * Injected fields are package-visible so the members injector can assign them; they stay null
   * until inject runs in onCreate.
   */
  @Inject
  ServiceGenerator serviceGenerator;

  @Inject
  SharedPreferencesManager sharedPreferencesManager;

  @Inject
  UserRepository userRepository;

  private EditText mCurrentPasswordInput;
  private EditText mNewPasswordInput;
  private EditText mRePasswordInput;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MelleRoApplication.getUserComponent().inject(this);

    setContentView(R.layout.activity_change_password);

    initActionBar(R.id.change_password_toolbar, true);
    setTitle(getString(R.string.change_password));

    initLoadingIndicator(false);

    mCurrentPasswordInput = findViewById(R.id.change_password_current_input);
    mNewPasswordInput = findViewById(R.id.change_password_new_input);
    mRePasswordInput = findViewById(R.id.change_password_re_input);

    mRePasswordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int id, KeyEvent event) {
        // Only the done action submits; returning false leaves the event unconsumed, so the
        // default editor handling still runs.
        if (id == EditorInfo.IME_ACTION_DONE) {
          changePassword();
        }
        return false;
      }
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.save, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        this.setResult(CHANGE_PASSWORD_REQUEST);
        finish();
        return true;
      case R.id.save:
        changePassword();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  private void changePassword() {
    // Ignored while a request is loading, so repeated taps on save or done cannot send a second
    // request.
    if (isNotLoading()) {
      // The empty checks run in field order and stop at the first empty field, anchoring the
      // snackbar to that field.
      if (TextUtils.isEmpty(mCurrentPasswordInput.getText().toString())) {
        Snackbar warningSnackbar = WidgetHelper.setupSnackbar(mCurrentPasswordInput,
            getString(R.string.warning_current_password_empty));
        warningSnackbar.show();
        return;
      }
      if (TextUtils.isEmpty(mNewPasswordInput.getText().toString())) {
        Snackbar warningSnackbar = WidgetHelper.setupSnackbar(mNewPasswordInput,
            getString(R.string.warning_new_password_empty));
        warningSnackbar.show();
        return;
      }
      if (TextUtils.isEmpty(mRePasswordInput.getText().toString())) {
        Snackbar warningSnackbar = WidgetHelper.setupSnackbar(mRePasswordInput,
            getString(R.string.warning_retype_password_empty));
        warningSnackbar.show();
        return;
      }

      final String currentPassword = mCurrentPasswordInput.getText().toString();
      final String newPassword = mNewPasswordInput.getText().toString();
      String newPasswordReType = mRePasswordInput.getText().toString();

      // Length is checked on both new entries before equality, so a too-short password reports
      // invalid_password rather than a mismatch. Each of these warnings is anchored to the retype
      // field.
      if (!InputValidator.isPasswordLengthValid(newPassword)) {
        Snackbar warningSnackbar = WidgetHelper.setupSnackbar(mRePasswordInput,
            getString(R.string.invalid_password));
        warningSnackbar.show();
      } else if (!InputValidator.isPasswordLengthValid(newPasswordReType)) {
        Snackbar warningSnackbar = WidgetHelper.setupSnackbar(mRePasswordInput,
            getString(R.string.invalid_password));
        warningSnackbar.show();
      } else if (!newPassword.equals(newPasswordReType)) {
        Snackbar warningSnackbar = WidgetHelper.setupSnackbar(mRePasswordInput,
            getString(R.string.warning_new_password_mismatch));
        warningSnackbar.show();
      } else {
        // Without network nothing is sent and only a snackbar appears.
        if (NetworkUtils.isNetworkAvailable(this)) {
          InputMethodManager imm = (InputMethodManager) getSystemService(
              Context.INPUT_METHOD_SERVICE);
          // The soft keyboard is hidden through the window token of the current-password field
          // before loading starts.
          imm.hideSoftInputFromWindow(mCurrentPasswordInput.getWindowToken(), 0);

          // The request is built and sent inside the animation-end callback, so the network call
          // starts only once the loading indicator is fully shown.
          startLoading(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
              UserUpdateRequestBody updateRequestBody = new UserUpdateRequestBody();
              updateRequestBody.oldPassword = currentPassword;
              updateRequestBody.newPassword = newPassword;

              UserService userService = serviceGenerator.createService(UserService.class);
              // The stored current user id is parsed to a Long; the body carries only the old and
              // new passwords.
              userService.updateCurrentUser(Long.valueOf(sharedPreferencesManager.getCurrentUserId()),
                  updateRequestBody).enqueue(new RequestCallback<User>() {
                @Override
                public void onResponse(Response<User> response) {
                  // The response carries a new token, which is set on the service generator so
                  // later requests use it; the local user record is then updated from the same
                  // body.
                  serviceGenerator.setAuthenticationToken(response.body().token);
                  userRepository.updateUser(response.body());
                  setResult(Activity.RESULT_OK);
                  finish();
                }

                @Override
                public void onFailure(ServerErrorException error, int responseCode) {
                  // On failure loading ends and the server error is shown; the fields keep their
                  // text, so the user can retry.
                  endLoading();
                  onServerError(this, error, false);
                }
              });
            }
          });
        }
        else {
          WidgetHelper.setupSnackbar(mRePasswordInput, getString(R.string.no_internet_connection))
              .show();
        }
      }
    }
  }
}

/*
 * Runs a four-digit PIN screen in one of three modes, chosen by the intent action: create a PIN
 * and confirm it, check the stored PIN, or check it before removal. Keypad presses from
 * PinGridAdapter build the number in mCode and fill or clear the four digit circles. Half a second
 * after the fourth digit, the entry is compared for the current mode. On success the activity
 * finishes with RESULT_OK; otherwise the input is cleared and an error is shown. In check mode
 * back sends the task to the background instead of cancelling.
 */
package org.mellero.mellero.ui.settings;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import io.intercom.android.sdk.Intercom;

import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.BaseActivity;

public class PinCodeActivity extends BaseActivity {

  public static final String PIN_CHECK_TAG = "ui.settings." + PinCodeActivity.class.getSimpleName();
  public static final int PIN_CODE_CREATION_REQUEST = 1;
  public static final int PIN_CODE_REQUEST = 2;
  public static final int PIN_CODE_REMOVAL = 3;

  /**
   * Digits are stored behind a leading 1, so a leading zero survives and the digit count can be
   * read from the size. 1 means empty; entering 0, 4, 2, 7 gives 10, 104, 1042, then 10427. The
   * saved PIN keeps the same leading 1.
   */
  private int mCode = 1;

  /**
   * 1 means no first entry yet in creation mode; any complete entry is at least 10000, so it
   * cannot be mistaken for that marker.
   */
  private int confirmationCode = 1;

  private TextView mPinLabel;
  private TextView mPinError;
  private ImageView mPinDigit1;
  private ImageView mPinDigit2;
  private ImageView mPinDigit3;
  private ImageView mPinDigit4;

  private boolean mCreationRequestFlag = false;
  private boolean mCodeRequestFlag = false;
  private boolean mCodeRemovalFlag = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mBypassPIN = true;
    setContentView(R.layout.activity_pin_code);

    // The action string is compared with "1", "2" and "3"; any other action leaves all three flags
    // false.
    if (getIntent().getAction().equals(Integer.toString(PIN_CODE_CREATION_REQUEST))) {
      mCreationRequestFlag = true;
    } else if (getIntent().getAction().equals(Integer.toString(PIN_CODE_REQUEST))) {
      mCodeRequestFlag = true;
    } else if (getIntent().getAction().equals(Integer.toString(PIN_CODE_REMOVAL))) {
      mCodeRemovalFlag = true;
    }

    mPinLabel = (TextView) findViewById(R.id.pin_label);
    mPinError = (TextView) findViewById(R.id.pin_error);

    if (mCreationRequestFlag) {
      initActionBar(R.id.pin_toolbar, true);
      setTitle(getString(R.string.pin_code));
      mPinLabel.setText(getString(R.string.set_up_your_pin));
    } else if (mCodeRequestFlag) {
      // Check mode gets no up button, so the toolbar offers no way out of this screen.
      initActionBar(R.id.pin_toolbar, false);
      setTitle(getString(R.string.pin_code));
      mPinLabel.setText(getString(R.string.enter_passcode));
    } else if (mCodeRemovalFlag) {
      initActionBar(R.id.pin_toolbar, true);
      setTitle(getString(R.string.remove_pin));
      mPinLabel.setText(getString(R.string.enter_passcode));
    }

    mPinDigit1 = (ImageView) findViewById(R.id.pin_character_1);
    mPinDigit2 = (ImageView) findViewById(R.id.pin_character_2);
    mPinDigit3 = (ImageView) findViewById(R.id.pin_character_3);
    mPinDigit4 = (ImageView) findViewById(R.id.pin_character_4);

    GridView gridView = (GridView) findViewById(R.id.pin_gridview);
    PinGridAdapter adapter = new PinGridAdapter(this, new PinGridAdapter.OnPinButtonListener() {
      @Override
      public void onButtonPress(int action, int id) {
        // Action 0 appends the digit given by id; action 1 deletes the last digit.
        if (action == 0) {
          if (mCode == 1) { // <-- First digit
            mCode *= 10;
            mCode += id;

            mPinDigit1.setImageResource(R.drawable.pin_circle_filled);

          } else if (mCode / 10 == 1) { // <-- Second digit
            mCode *= 10;
            mCode += id;

            mPinDigit2.setImageResource(R.drawable.pin_circle_filled);

          } else if (mCode / 100 == 1) { // <-- Third digit
            mCode *= 10;
            mCode += id;

            mPinDigit3.setImageResource(R.drawable.pin_circle_filled);

          } else if (mCode / 1000 == 1) { // <-- Fourth digit
            // After four digits mCode divided by 1000 is at least 10, so further presses match no
            // branch and are ignored.
            mCode *= 10;
            mCode += id;

            mPinDigit4.setImageResource(R.drawable.pin_circle_filled);

            // The check waits 500 ms so the fourth filled circle is seen first. If a delete runs
            // in that time, mCode drops below 10000 and the guard below skips the check.
            new Handler().postDelayed(new Runnable() {
              public void run() {
                if (mCode < 10000) {
                  return;
                }
                if (mCodeRemovalFlag) {
                  // Compared with the stored int under key "pin", which uses the same leading-1
                  // form.
                  if (mCode == SharedPreferencesManager.getSharedInstance().getInt("pin")) {
                    setActivityResult(RESULT_OK);
                  } else {
                    clearInput();
                    mPinError.setText(getString(R.string.pin_error));
                  }
                } else if (mCreationRequestFlag) {
                  // The first complete entry is kept and the input cleared for a second entry. A
                  // match saves the PIN; a mismatch clears the input but keeps the first entry, so
                  // the next try is compared against it again.
                  if (confirmationCode == 1) {
                    confirmationCode = mCode;
                    clearInput();
                    mPinLabel.setText(getString(R.string.confirm_your_pin));
                  } else if (confirmationCode == mCode) {
                    SharedPreferencesManager.getSharedInstance().putInt("pin", mCode);
                    setActivityResult(RESULT_OK);
                  } else {
                    clearInput();
                    mPinError.setText(getString(R.string.pin_error));
                  }
                } else if (mCodeRequestFlag) {
                  if (mCode == SharedPreferencesManager.getSharedInstance().getInt("pin")) {
                    setActivityResult(RESULT_OK);
                  } else {
                    clearInput();
                    mPinError.setText(getString(R.string.pin_error));
                  }
                }
              }
            }, 500); // 0.5 seconds delay
          }
        } else if (action == 1) {
          // Delete on an empty entry (mCode == 1) does nothing. Otherwise the branch that matches
          // clears the circle of the last digit entered, and integer division drops that digit:
          // for 1042 the third circle is cleared and mCode becomes 104.
          if (mCode != 1) {

            if (mCode / 10 == 1) { // <-- First digit
              mPinDigit1.setImageResource(R.drawable.pin_circle_transparent);
            } else if (mCode / 100 == 1) { // <-- Second digit
              mPinDigit2.setImageResource(R.drawable.pin_circle_transparent);
            } else if (mCode / 1000 == 1) { // <-- Third digit
              mPinDigit3.setImageResource(R.drawable.pin_circle_transparent);
            } else if (mCode / 10000 == 1) { // <-- Fourth digit
              mPinDigit4.setImageResource(R.drawable.pin_circle_transparent);
            }

            mCode /= 10;
          }
        }
      }
    });
    gridView.setAdapter(adapter);
  }

  @Override
  public void onBackPressed() {
    if (mCodeRequestFlag) {
      // In check mode back moves the whole task to the background instead of returning a cancel
      // result, so this screen is not dismissed without the PIN.
      moveTaskToBack(true);
    } else {
      setActivityResult(RESULT_CANCELED);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      setActivityResult(RESULT_CANCELED);
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Resets mCode to the empty marker 1 and empties all four circles; the error text stays as it
   * was.
   */
  private void clearInput() {
    mCode = 1;
    mPinDigit1.setImageResource(R.drawable.pin_circle_transparent);
    mPinDigit2.setImageResource(R.drawable.pin_circle_transparent);
    mPinDigit3.setImageResource(R.drawable.pin_circle_transparent);
    mPinDigit4.setImageResource(R.drawable.pin_circle_transparent);
  }

  /**
   * Success and cancel both end here: the result is set, the activity finishes, and Intercom
   * in-app messages are made visible again.
   */
  private void setActivityResult(int resultCode) {
    setResult(resultCode);
    finish();
    Intercom.client().setInAppMessageVisibility(Intercom.Visibility.VISIBLE);
  }
}

/*
 * Base for the app's activities: it gates resumed screens behind a PIN screen, builds a toolbar
 * with a custom title view, and turns server errors into snackbars, retries, a return to
 * onboarding or a forced-update dialog. onPause stores the pause time and clears the foreground
 * flag in static fields of MelleRoApplication. onResume reads both through needToShowPinActivity
 * before setting the flag again. The PIN screen opens only when a PIN is stored and more than
 * PIN_LOCK_THRESHOLD milliseconds have passed since the last pause. Snackbars are anchored to the
 * content view returned by getRootView.
 */
package org.mellero.mellero.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import io.intercom.android.sdk.Intercom;

import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorCode;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.mellero.mellero.ui.settings.PinCodeActivity;
import org.mellero.mellero.util.WidgetHelper;

public abstract class BaseActivity extends AppCompatActivity implements ViewModelCallbacks {

	/**
	 * Value read back from the "pin" preference when no PIN has been stored; any other stored
	 * value turns PIN checks on.
	 */
	public static final int PIN_NOT_SET = -1;

	public static final String PLAY_STORE_URI = "market://details?id=";
	public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

	public static final String MAIL_URI = "mailto:";

	/**
	 * When true, the next needToShowPinActivity check returns false; onResume clears it after its
	 * check, so it only covers the next resume.
	 */
	protected boolean mBypassPIN;

	private View mRootView;
	private TextView mActionBarTitle;
	private TextView actionBarSubtitle;

	/**
	 * Milliseconds since the last pause above which a resume asks for the PIN: a resume 1500 ms
	 * after a pause does, one 800 ms after does not.
	 */
	private static final int PIN_LOCK_THRESHOLD = 1000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
		super.onCreate(savedInstanceState, persistentState);
		// Long.MAX_VALUE makes currentTimeMillis minus the pause time negative, so the threshold
		// test fails while that value stays stored; this call also clears the picture-selector
		// flag.
		if (!needToShowPinActivity()) {
			MelleRoApplication.sLastActivityPauseTime = Long.MAX_VALUE;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The PIN screen opens only if the check passes, no Intercom screen is in front, this
		// activity is not the one named by PIN_CHECK_TAG, and the foreground flag is still false
		// from the last onPause.
		if (needToShowPinActivity() && !MelleRoApplication.sDataManager.isIntercomInForeground() &&
		    !getLocalClassName().equals(PinCodeActivity.PIN_CHECK_TAG) && !MelleRoApplication.sIsAppInForeground) {
			// Intercom in-app messages are hidden so none show over the PIN screen.
			Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE);
			Intent pinIntent = new Intent(BaseActivity.this, PinCodeActivity.class);
			// SINGLE_TOP reuses a PIN screen already on top of the task instead of stacking a
			// second one.
			pinIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			pinIntent.setAction(Integer.toString(2));
			startActivity(pinIntent);
		}
		// Both are updated only after the check, so the check sees the state left by the preceding
		// onPause and the bypass covers only this resume.
		MelleRoApplication.sIsAppInForeground = true;
		mBypassPIN = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MelleRoApplication.sLastActivityPauseTime = System.currentTimeMillis();
		MelleRoApplication.sIsAppInForeground = false;
	}

	protected void initActionBar(int toolbarId, boolean isParent) {
		initActionBar(toolbarId, isParent, isParent ? R.layout.view_actionbar_title_up : R.layout.view_actionbar_title);
	}

	/**
	 * Installs the toolbar as the support action bar and replaces the platform title with an
	 * inflated custom view whose title starts hidden until setTitle; the layout must contain
	 * R.id.title, while a missing R.id.subtitle only makes setSubtitle do nothing.
	 */
	protected void initActionBar(int toolbarId, boolean isParent, int layoutId) {
		Toolbar toolbar = findViewById(toolbarId);
		setSupportActionBar(toolbar);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(isParent);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);

			LayoutInflater inflater = LayoutInflater.from(this);
			// Inflated with the toolbar as parent for its layout params but not attached, because
			// setCustomView adds it.
			View view = inflater.inflate(layoutId, toolbar, false);
			mActionBarTitle = view.findViewById(R.id.title);
			mActionBarTitle.setVisibility(View.GONE);
			actionBarSubtitle = view.findViewById(R.id.subtitle);
			actionBar.setCustomView(view);
		}
	}
	/**
	 * Keeps the platform title and adds no custom view, so this overload leaves the title fields
	 * alone; setTitleNew is the title setter that fits it.
	 */
	protected void initActionBar (Toolbar toolbar, boolean isParent){
		setSupportActionBar(toolbar);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(isParent);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(true);
		}
	}

	/**
	 * Changes only the custom title view, so it does nothing until the layout-based initActionBar
	 * has run.
	 */
	protected void setTitle(String title) {
		if (mActionBarTitle != null) {
			mActionBarTitle.setVisibility(View.VISIBLE);
			mActionBarTitle.setText(title);
		}
	}

	protected void setSubtitle(String subtitle) {
		if (actionBarSubtitle != null) {
			actionBarSubtitle.setVisibility(View.VISIBLE);
			actionBarSubtitle.setText(subtitle);
		}
	}

	protected void setTitleNew(String title) {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(true);
			actionBar.setTitle(title);
		}
	}

	/**
	 * Overrides the activity's own setter so resource titles also go to the custom title view
	 * instead of the platform title.
	 */
	@Override
	public void setTitle(int titleId) {
		this.setTitle(getString(titleId));
	}

	/**
	 * Looked up once and cached; every snackbar shown by this class is anchored to it.
	 */
	public View getRootView() {
		if (mRootView == null) {
			mRootView = findViewById(android.R.id.content);
		}
		return mRootView;
	}

	private boolean needToShowPinActivity() {
		boolean fromCameraActivity = SharedPreferencesManager.getSharedInstance().getBoolean("keyPictureSelector", false);
		boolean result = !fromCameraActivity && !mBypassPIN && SharedPreferencesManager.getSharedInstance().getInt("pin", PIN_NOT_SET) != PIN_NOT_SET && System.currentTimeMillis() - MelleRoApplication.sLastActivityPauseTime > PIN_LOCK_THRESHOLD;
		// The flag is cleared on every call, so one return from the picture selector skips exactly
		// one check, including a check made from onCreate.
		SharedPreferencesManager.getSharedInstance().putBoolean("keyPictureSelector", false);
		return result;
	}

	/**
	 * Non-cancellable dialog whose every outcome (update, not now or back) dismisses it and calls
	 * finishAffinity, closing this activity and those below it that share its affinity.
	 */
	protected void showForceUpdateDialog() {
		AlertDialog.Builder updateAppDialog = new AlertDialog.Builder(this)
				.setTitle(R.string.force_update_title)
				.setMessage(R.string.force_update_content)
				.setCancelable(false)
				.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The store app's market URI is tried first, then the web page; if no app
						// handles either, a snackbar says so, and the activity still closes.
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URI + getPackageName())));
						} catch (ActivityNotFoundException ex) {
							try {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL + getPackageName())));
							} catch (ActivityNotFoundException ex1) {
								WidgetHelper.setupSnackbar(getRootView(), getString(R.string.no_app_to_handle_this_request)).show();
							}
						}
						dialog.dismiss();
						ActivityCompat.finishAffinity(BaseActivity.this);
					}
				})
				.setNegativeButton(R.string.not_now, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						ActivityCompat.finishAffinity(BaseActivity.this);
					}
				})
				.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						// Since the dialog cannot be cancelled, back is consumed here and closes
						// like the buttons; other keys return false and pass on.
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							dialog.dismiss();
							ActivityCompat.finishAffinity(BaseActivity.this);
							return true;
						}
						return false;
					}
				});
		updateAppDialog.show();
	}

	@Override
	public void onServerError(ServerErrorException ex) {
		onServerError(null, ex, false);
	}

	@Override
	public void onServerError(final RequestCallback callback, ServerErrorException ex, boolean isCancellable) {
		// -1 stands for a missing exception or no connection, -2 for a response that could not be parsed
		int errorCode = ex == null ? ServerErrorCode.NETWORK_FAILURE : ex.getStatusCode();
		// A null exception reaches this switch as a network failure; without a callback, no branch
		// can retry.
		switch (errorCode) {
			case ServerErrorCode.JSON_PARSING_FAILURE:
				// A parse failure is retried silently with retryCall(true) when a callback exists;
				// otherwise only a snackbar is shown.
				if (callback != null) {
					callback.retryCall(true);
				} else {
					showSnackbar(R.string.json_parsing_error_message, isCancellable);
				}
				break;
			case ServerErrorCode.USER_NOT_FOUND_OR_INVALID_TOKEN:
				// An unknown user or invalid token sends the user back through onboarding, and the
				// call is not retried.
				startActivity(OnboardingActivity.getStartIntent(this, true));
				break;
			case ServerErrorCode.NETWORK_FAILURE:
				if (callback == null) {
					showSnackbar(R.string.no_internet_connection, isCancellable);
				} else {
					// With a callback, the snackbar gets a try-again action that reruns the call
					// with retryCall(false).
					showSnackbar(R.string.no_internet_connection, R.string.try_again, isCancellable, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							callback.retryCall(false);
						}
					});
				}
				break;
			case ServerErrorCode.NOT_SUPPORTED_VERSION:
				showForceUpdateDialog();
				break;
			default:
				// Any other status code retries at once without a message, or is ignored when
				// there is no callback.
				if (callback != null) {
					callback.retryCall(false);
				}
				break;
		}
	}

	@Override
	public void showSnackbar(int messageId, boolean isCancellable) {
		WidgetHelper.setupSnackbar(getRootView(), getString(messageId), isCancellable).show();
	}

	public void showSnackbar(String message, boolean isCancellable) {
		WidgetHelper.setupSnackbar(getRootView(), message, isCancellable).show();
	}

	@Override
	public void showSnackbar(int messageId, int actionId, boolean isCancellable, View.OnClickListener actionListener) {
		WidgetHelper.setupSnackbar(getRootView(), getString(messageId), isCancellable).setAction(actionId, actionListener).show();
	}
}

/*
 * Fragment version of the server-error handling, mapping a status code to a snackbar, a retry
 * action, a return to onboarding or a forced-update dialog. Each UI step first checks that the
 * fragment is added to an activity that is not finishing, and snackbars also need a view. Errors
 * arriving after detachment are therefore dropped. Unlike BaseActivity, parse failures and unknown
 * codes always show a message instead of retrying silently.
 */
package org.mellero.mellero.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import org.mellero.mellero.R;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorCode;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.mellero.mellero.util.WidgetHelper;

public abstract class ErrorHandlingFragment extends Fragment implements ViewModelCallbacks {

	@Override
	public void onServerError(ServerErrorException ex) {
		// Without a callback, no retry action is offered in any branch.
		onServerError(null, ex, false);
	}

	@Override
	public void onServerError(final RequestCallback callback, ServerErrorException ex, boolean isCancellable) {
		// -1 stands for a missing exception or no connection, -2 for a response that could not be parsed
		int errorCode = ex == null ? ServerErrorCode.NETWORK_FAILURE : ex.getStatusCode();
		// A null exception arrives here as a network failure; a parse failure shows a snackbar
		// only and is never retried.
		switch (errorCode) {
			case ServerErrorCode.JSON_PARSING_FAILURE:
				showSnackbar(R.string.json_parsing_error_message, isCancellable);
				break;
			case ServerErrorCode.USER_NOT_FOUND_OR_INVALID_TOKEN:
				// Onboarding starts only while the fragment is added to an activity that is not
				// finishing.
				if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
					startActivity(OnboardingActivity.getStartIntent(getActivity(), true));
				}
				break;
			case ServerErrorCode.NETWORK_FAILURE:
				if (callback == null) {
					showSnackbar(R.string.no_internet_connection, isCancellable);
				} else {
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
			// Unknown codes show a generic message, with a try-again action calling
			// retryCall(false) when there is a callback.
			default:
				if (callback == null) {
					showSnackbar(R.string.something_went_wrong, isCancellable);
				} else {
					showSnackbar(R.string.something_went_wrong, R.string.try_again, isCancellable, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							callback.retryCall(false);
						}
					});
				}
				break;
		}
	}

	@Override
	public void showSnackbar(int messageId, boolean isCancellable) {
		// The message is anchored to the fragment's own view and is skipped when the fragment is
		// detached, its activity is finishing or the view is gone.
		if (getActivity() != null && !getActivity().isFinishing() && isAdded() && getView() != null) {
			WidgetHelper.setupSnackbar(getView(), getString(messageId), isCancellable).show();
		}
	}

	@Override
	public void showSnackbar(int messageId, int actionId, boolean isCancellable, View.OnClickListener actionListener) {
		if (getActivity() != null && !getActivity().isFinishing() && isAdded() && getView() != null) {
			WidgetHelper.setupSnackbar(getView(), getString(messageId), isCancellable).setAction(actionId, actionListener).show();
		}
	}

	/**
	 * Non-cancellable dialog; update, not now and back all dismiss it and call finishAffinity on
	 * the host activity and those below it that share its affinity.
	 */
	private void showForceUpdateDialog() {
		if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
			AlertDialog.Builder updateAppDialog = new AlertDialog.Builder(getContext())
					.setTitle(R.string.force_update_title)
					.setMessage(R.string.force_update_content)
					.setCancelable(false)
					.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							try {
								// Tries the store app's market URI, then the web page; if neither
								// resolves, a snackbar says no app can handle the request.
								startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BaseActivity.PLAY_STORE_URI + getActivity().getPackageName())));
							} catch (ActivityNotFoundException ex) {
								try {
									startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BaseActivity.PLAY_STORE_URL + getActivity().getPackageName())));
								} catch (ActivityNotFoundException ex1) {
									showSnackbar(R.string.no_app_to_handle_this_request, false);
								}
							}
							dialog.dismiss();
							ActivityCompat.finishAffinity(getActivity());
						}
					})
					.setNegativeButton(R.string.not_now, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
							ActivityCompat.finishAffinity(getActivity());
						}
					})
					.setOnKeyListener(new DialogInterface.OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
							// Back is consumed here because the dialog cannot be cancelled; other
							// keys return false and pass on.
							if (keyCode == KeyEvent.KEYCODE_BACK) {
								dialog.dismiss();
								ActivityCompat.finishAffinity(getActivity());
								return true;
							}
							return false;
						}
					});
			updateAppDialog.show();
		}
	}
}

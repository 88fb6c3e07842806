/*
 * Second step of reporting: lets the user choose between reporting only and reporting plus
 * unfriending, then submits the report through the view model. The two custom radio buttons are
 * kept mutually exclusive by hand, and choosing the first also reveals a button that composes an
 * email about the reported user. Pressing Done plays a loading animation and then sends the
 * report. The view model calls back onReportSuccessful, which either shows a confirmation dialog
 * or goes on to unfriend, after which onUnfriendSuccessful shows its own dialog whose OK opens the
 * main screen.
 */
package org.mellero.mellero.ui.managefriends;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.BaseUser;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.databinding.ReportUserSecondBinding;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.BaseLoadingActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.messages.shared.ChatManager;

public class ReportUserSecondStepActivity extends BaseLoadingActivity implements ReportUserSecondViewModel.ReportUserCallback {

	/**
	 * Private extra key; the other three extras reuse the first step's keys.
	 */
	private static final String REPORTING_REASON = "reportingReason";

	private ReportUserSecondBinding binding;
	private BaseUser user;
	private long buddyId;
	/**
	 * Set to true on the first radio change and never reset; it alone decides whether Done is
	 * shown.
	 */
	private boolean menuInvalidated;
	private String reason;

	@Inject UserRepository userRepository;
	@Inject ConversationRepository conversationRepository;
	@Inject ChatManager chatManager;

	public static Intent getStarterIntent(Context context, BaseUser user, Long buddyId, boolean isPending, String reportingReason) {
		return new Intent(context, ReportUserSecondStepActivity.class).putExtra(ReportUserFirstStepActivity.USER, user).putExtra(ReportUserFirstStepActivity.BUDDY_ID, buddyId).putExtra(ReportUserFirstStepActivity.IS_PENDING, isPending).putExtra(REPORTING_REASON, reportingReason);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection runs before anything reads the injected repositories, such as the email
		// button's click handler below.
		MelleRoApplication.getUserComponent().inject(this);
		user = getIntent().getParcelableExtra(ReportUserFirstStepActivity.USER);
		reason = getIntent().getStringExtra(REPORTING_REASON);
		buddyId = getIntent().getLongExtra(ReportUserFirstStepActivity.BUDDY_ID, 0);
		// Without the reported user nothing can be shown or sent, so the activity closes before
		// the layout is set.
		if(user == null) {
			finish();
			return;
		}
		binding = DataBindingUtil.setContentView(this, R.layout.report_user_second_activity);
		binding.setViewModel(new ReportUserSecondViewModel(this, this, user.name));
		boolean isPending = getIntent().getBooleanExtra(ReportUserFirstStepActivity.IS_PENDING, false);
		// The unfriend option is hidden when there is no buddy link (id 0, also the default when
		// the extra is absent) or the link is still pending.
		if(buddyId == 0 || isPending) {
			binding.radioButtonSecond.setVisibility(View.GONE);
		}
		binding.toolbar.setTitle(R.string.report_triber);
		initLoadingIndicator(false);
		initActionBar(binding.toolbar, true);

		// The buttons are separate views rather than a RadioGroup, so each listener sets the other
		// to the opposite state and sets the email button's visibility to match its own option.
		binding.radioButtonFirst.setListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				binding.radioButtonSecond.setChecked(!isChecked);
				binding.getViewModel().emailButtonVisibility.set(true);
				if(!menuInvalidated) {
					invalidateOptionsMenu();
					menuInvalidated = true;
				}
			}
		});

		binding.radioButtonSecond.setListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				binding.radioButtonFirst.setChecked(!isChecked);
				binding.getViewModel().emailButtonVisibility.set(false);
				if(!menuInvalidated) {
					invalidateOptionsMenu();
					menuInvalidated = true;
				}
			}
		});

		binding.sendEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The current user's details arrive asynchronously and fill in the reporter's name
				// and email; a failure is cast and passed to the shared server-error handler.
				userRepository.getUser(new ChangeListener<User>() {
					@Override
					public void onChange(User user) {
						sendReportEmail(user, ReportUserSecondStepActivity.this.user, reason);
					}

					@Override
					public void onError(Exception exception) {
						onServerError(null, (ServerErrorException) exception, false);
					}
				});
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.done, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Done appears only after an option has been chosen at least once.
		if(menuInvalidated) {
			menu.findItem(R.id.done).setVisible(true);
		} else {
			menu.findItem(R.id.done).setVisible(false);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.done:
				// The flag blocks a second Done tap while a report is in progress; it is set here,
				// before the animation starts, so taps during the animation are ignored as well,
				// and the view model clears it when the request finishes.
				if(!binding.getViewModel().isLoading) {
					binding.getViewModel().isLoading = true;
					startLoading(new OnAnimationEndListener() {
						@Override
						public void onAnimationEnd() {
							// The report is sent only after the loading animation ends; the type
							// is always the user type, and the reason is the one chosen in the
							// first step.
							binding.getViewModel().reportUser(ReportUserSecondViewModel.TYPE_USER, user.id, reason);
						}
					});
				}
				return true;
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	private void deleteConversationWithUser(String userId) {
	}

	private void sendReportEmail(User currentUser, BaseUser reportedUser, String reason) {
		// The body is the content text followed by the additional text, which holds the reported
		// username, the reason, and the reporter's username and email; the MIME type aims the
		// chooser at email apps.
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("message/rfc822");
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.feedback_email)});
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.report_email_subject, reportedUser.username));
		emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.report_email_content, reportedUser.username).concat(getString(R.string.report_email_additional, reportedUser.username, reason, currentUser.username, currentUser.email)));
		// If no activity can handle the intent, a short toast is shown instead of letting the
		// exception escape.
		try {
			startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(ReportUserSecondStepActivity.this, getString(R.string.there_is_no_email_clients), Toast.LENGTH_SHORT).show();
		}
	}

	private void showConfirmationDialog(@StringRes int messageId) {
		// The loading indicator is stopped before the finishing check, so it ends even when no
		// dialog is shown; the dialog itself is skipped once the activity is finishing.
		endLoading();
		if(!isFinishing()) {
			new AlertDialog.Builder(this, R.style.AlertDialog).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					startActivity(MainActivity.getStartIntent(ReportUserSecondStepActivity.this, false));
				}
			}).setTitle(messageId).setMessage(R.string.report_confirmation_dialog_message).create().show();
		}
	}

	@Override
	public void onReportSuccessful() {
		// A checked first button means report only; otherwise the report is followed by an
		// unfriend call with the stored buddy id, and the dialog waits for that call to succeed.
		if(binding.radioButtonFirst.isChecked()) {
			showConfirmationDialog(R.string.report_confirmation_dialog_title_report);
		} else {
			binding.getViewModel().unfriendUser(buddyId, user.id);
		}
	}

	@Override
	public void onUnfriendSuccessful() {
		deleteConversationWithUser(user.getUserId());
		// Uses the unfriend title rather than the report-only one; both dialogs share the same
		// message.
		showConfirmationDialog(R.string.report_confirmation_dialog_title_unfriend);
	}
}

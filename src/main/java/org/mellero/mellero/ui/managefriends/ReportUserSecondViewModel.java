/*
 * Backs the second report screen. It holds the two radio options' titles and subtitles, the email
 * button's visibility and a loading flag, and it sends the report and unfriend requests. Titles
 * are built from string resources, with the reported user's name set in a medium typeface. Both
 * network calls run asynchronously and answer through the callback interface the activity
 * implements; unfriending is a separate call the activity makes after a successful report.
 */
package org.mellero.mellero.ui.managefriends;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.FriendsService;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.view.radio.RadioButtonWithSubtitleViewModel;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;

import retrofit2.Response;

public class ReportUserSecondViewModel {

	@Inject ServiceGenerator serviceGenerator;
	/**
	 * Plain field that both the activity and reportUser write; it is set to true before a report
	 * request and cleared on success and on failure.
	 */
	public boolean isLoading;
	/**
	 * Starts false, so the email button is hidden until the first option is chosen.
	 */
	public ObservableBoolean emailButtonVisibility;
	public RadioButtonWithSubtitleViewModel radioButtonFirst;
	public RadioButtonWithSubtitleViewModel radioButtonSecond;
	@SuppressWarnings("FieldCanBeLocal")
	private ReportUserCallback callbacks;

	/**
	 * Report type sent to the server when a user is reported.
	 */
	static final String TYPE_USER = "User";

	interface ReportUserCallback extends ViewModelCallbacks {
		void onReportSuccessful();
		void onUnfriendSuccessful();
	}

	public ReportUserSecondViewModel(Context context, ReportUserCallback callbacks, String triberName) {
		this.callbacks = callbacks;
		radioButtonFirst = new RadioButtonWithSubtitleViewModel(getFirstTitle(context, triberName), context.getString(R.string.report_prepare_screenshot));
		radioButtonSecond = new RadioButtonWithSubtitleViewModel(getSecondTitle(context, triberName), context.getString(R.string.report_you_wont_be_able_to_see));
		emailButtonVisibility = new ObservableBoolean();
		// The ServiceGenerator arrives through field injection at the end of construction, so the
		// request methods work only after the constructor returns.
		MelleRoApplication.getAppComponent().inject(this);
	}

	/**
	 * Styles the first occurrence of the name over exactly its length; with the text "Report Ana
	 * now" and the name "Ana", start is 7 and the span covers 7 to 10. If the name does not occur,
	 * indexOf gives -1 and setSpan throws.
	 */
	private Spannable getFirstTitle(Context context, String triberName) {
		String text = context.getString(R.string.report_triber_name_to_mellero, triberName);
		Spannable title = new SpannableString(text);
		int start = text.indexOf(triberName);
		title.setSpan(new TypefaceSpan(context, R.string.roboto_medium), start, start + triberName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return title;
	}


	/**
	 * Same styling as the first title, applied to the unfriend wording.
	 */
	private Spannable getSecondTitle(Context context, String triberName) {
		String text = context.getString(R.string.unfriend_triber_name, triberName);
		Spannable title = new SpannableString(text);
		int start = text.indexOf(triberName);
		title.setSpan(new TypefaceSpan(context, R.string.roboto_medium), start, start + triberName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return title;
	}

	void reportUser(@NonNull String type, long userId, String reason) {
		isLoading = true;
		// A FriendsService is created on every call; each callback runs before isLoading is
		// cleared, so the flag is still true while the activity handles the result.
		serviceGenerator.createService(FriendsService.class).reportUser(type, userId, reason).enqueue(new RequestCallback<Void>() {
			@Override
			public void onResponse(Response<Void> response) {
				callbacks.onReportSuccessful();
				isLoading = false;
			}

			@Override
			public void onFailure(ServerErrorException ex, int errorCode) {
				callbacks.onServerError(this, ex, false);
				isLoading = false;
			}
		});
	}

	void unfriendUser(long buddyId, long userId) {
		// Leaves isLoading untouched; success and failure go straight to the activity's callbacks.
		serviceGenerator.createService(FriendsService.class).updateBuddy(buddyId, userId, null, null, true).enqueue(new RequestCallback<Buddy>() {
			@Override
			public void onResponse(Response<Buddy> response) {
				callbacks.onUnfriendSuccessful();
			}

			@Override
			public void onFailure(ServerErrorException ex, int errorCode) {
				callbacks.onServerError(this, ex, false);
			}
		});
	}
}

/*
 * Screen where a user asks for a different counselor: they pick a reason on a separate screen,
 * type details and submit. onCreate injects dependencies, binds the layout to a
 * RequestNewCounselorViewModel and wires a FAQ link, the submit button and the reason picker. The
 * chosen reason comes back through onActivityResult into the view model, which enables the button
 * and calls back onSuccess once the server call succeeds. The extras set by the getStartIntent
 * overloads then decide which screen opens next.
 */
package org.mellero.mellero.ui.counseling.requestnew;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.RequestNewCounselorBinding;
import org.mellero.mellero.data.model.Reason;
import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileActivity;
import org.mellero.mellero.ui.counseling.matching.MatchingModeSelectionActivity;
import org.mellero.mellero.ui.counseling.plan.refund.ReasonActivity;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.text.LinkUtils;

public class RequestNewCounselorActivity extends BaseActivity implements RequestNewCounselorViewModel.RequestNewCounselorCallback {
    private RequestNewCounselorBinding binding;

    @Inject
    ConversationRepository conversationRepository;
    @Inject
    UserRepository userRepository;
    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;

    /**
     * Every overload starts from this one, so reason_before_matching is always present. The other
     * two extras are added only by their own overloads and otherwise read as their defaults.
     */
    public static Intent getStartIntent(Context context, boolean reasonBeforeMatching) {
        return new Intent(context, RequestNewCounselorActivity.class)
                .putExtra("reason_before_matching", reasonBeforeMatching);
    }

    public static Intent getStartIntent(Context context, boolean reasonBeforeMatching, String providerCode) {
        return getStartIntent(context, reasonBeforeMatching)
                .putExtra("provider_code", providerCode);
    }

    public static Intent getStartIntent(Context context, boolean reasonBeforeMatching, boolean transferToNew) {
        return getStartIntent(context, reasonBeforeMatching)
                .putExtra("transfer_to_another", transferToNew);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);

        FirebaseManager.getInstance().logEvent("view_request_new_counselor");

        binding = DataBindingUtil.setContentView(this, R.layout.request_new_counselor_activity);
        // The view model gets the not-set string as its first reason title and this activity as
        // its callback, so success and server errors are reported back here.
        binding.setViewModel(new RequestNewCounselorViewModel(getString(R.string.not_set), this));
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.counseling_new_counselor_title);

        // Only the given clickable phrase inside transferWorkingDetail becomes a link, coloured
        // with the two given colours. Tapping it opens the FAQ address in any app that can view
        // it.
        LinkUtils.makeTextClickable(
                binding.transferWorkingDetail,
                getString(R.string.counseling_new_counselor_we_will_do_our_best_to_find_clickable),
                ContextCompat.getColor(this, R.color.link_select),
                ContextCompat.getColor(this, R.color.accent),
                new LinkUtils.ClickSpan.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If no app can handle ACTION_VIEW for the link, startActivity throws
                        // ActivityNotFoundException, which is shown as a snackbar instead of
                        // crashing the screen.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_faq))));
                        } catch (ActivityNotFoundException e) {
                            WidgetHelper.setupSnackbar(getRootView(), getString(R.string.no_app_to_handle_this_request)).show();
                        }
                    }
                }
        );

        binding.findNewCounselor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseManager.getInstance().logEvent("tap_find_new_counselor_req_new_counselor");
                // The details are passed exactly as typed; the view model sends them together with
                // the reason chosen earlier.
                binding.getViewModel().findNewCounselor(binding.requestNewDetails.getText().toString());
            }
        });

        binding.reasonContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseManager.getInstance().logEvent("tap_your_reason_request_new_counselor");
                // Opens the reason picker in the change-counselor context. Its result comes back
                // to onActivityResult under the same request code.
                startActivityForResult(ReasonActivity.getStartIntent(RequestNewCounselorActivity.this, "change-counselor"), ReasonActivity.REASON_REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a different request code leaves the current reason unchanged. Only
        // an OK result reads the Reason parcelable stored under refund_reason.
        if (requestCode == ReasonActivity.REASON_REQUEST_CODE && resultCode == RESULT_OK) {
            binding.getViewModel().setReason((Reason) data.getParcelableExtra("refund_reason"));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        FirebaseManager.getInstance().logEvent("tap_close_request_new_counselor");
        // Up navigation logs the tap and closes the screen without setting a result.
        finish();
        return true;
    }

    @Override
    public void onSuccess() {
        // Both flags default to false. Only when neither is set does the user go to
        // CounselorProfileActivity with the provider_code extra, which is absent if the overload
        // without it was used. Otherwise matching mode selection opens: for example, an intent
        // built with transferToNew set to true goes to matching.
        if (!getIntent().getBooleanExtra("transfer_to_another", false) &&
                !getIntent().getBooleanExtra("reason_before_matching", false)) {
            startActivity(CounselorProfileActivity.getStartIntent(this,
                    getIntent().getStringExtra("provider_code"),
                    1));
        } else {
            startActivity(MatchingModeSelectionActivity.getStartIntent(this, false, true));
        }
    }
}

/*
 * Tells the user that their trial or subscription has ended, in place of the progress screen, and
 * offers a subscribe or renew button. onCreate injects the subscription repository and picks the
 * texts from its state: 2 gets the trial wording, 3 gets the subscription wording, and any other
 * state shows an error toast and closes. The from extra chooses between the own-profile and
 * others-profile description. Tapping the button or pressing back logs an analytics event, and the
 * button also closes the screen.
 */
package org.mellero.mellero.ui.main.profile.progress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.databinding.ProgressPlaceholderBinding;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.util.SubscriptionUtils;

public class ProgressPlaceholderActivity extends BaseActivity {

    public static final int FROM_OWN_PROFILE = 0;
    public static final int FROM_OTHERS_PROFILE = 1;
    public static final String FROM = "from";
    @Inject
    SubscriptionRepository subscriptionRepository;
    /**
     * Set in the switch before any tap can occur; it picks the button's event name and the renew
     * label.
     */
    private boolean mRenew;

    public static Intent getStartIntent(Context context, @ProgressOpenedFrom int from) {

        Intent intent = new Intent(context, ProgressPlaceholderActivity.class);
        intent.putExtra(FROM, from);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ProgressPlaceholderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_progress_placeholder);

        // Must run before the switch below reads subscriptionRepository.
        MelleRoApplication.getUserComponent().inject(this);

        binding.subscribeButton.setOnClickListener(view -> {
            FirebaseManager.getInstance().logEvent(mRenew
                    ? "tap_renew_subscription_on_progress"
                    : "tap_subscribe_on_progress");
            // The button only logs the event and closes; it starts no other screen itself.
            finish();
        });

        switch (subscriptionRepository.getSubscriptionState()) {

            // trial expired
            case 2:
                mRenew = false;
                binding.progressPlaceholderTitle.setText(getString(R.string.progress_trial_expired));
                binding.progressPlaceholderBody.setText(SubscriptionUtils.createTrialExpiredSpannable(this,
                        getIntent().getIntExtra(FROM, 0) == FROM_OTHERS_PROFILE
                                ? R.string.trial_expired_progress_others_description
                                : R.string.trial_expired_progress_own_description));
                binding.subscribeButton.setText(R.string.subscribe);
                break;
            // subscription expired
            case 3:
                mRenew = true;
                binding.progressPlaceholderTitle.setText(getString(R.string.progress_subscription_expired));
                binding.progressPlaceholderBody.setText(SubscriptionUtils.createTrialExpiredSpannable(this,
                        getIntent().getIntExtra(FROM, 0) == FROM_OTHERS_PROFILE
                                ? R.string.subscription_cancelled_progress_others_description
                                : R.string.subscription_cancelled_progress_own_description));
                binding.subscribeButton.setText(R.string.renew_subscription);
                break;
            default:
                // Any other state, for example 0 or 1, is treated as an error and the screen
                // closes at once.
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                finish();
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is logged after super, whose default behaviour finishes the activity; the event is
        // still sent.
        FirebaseManager.getInstance().logEvent("tap_close_subscription_on_progress");
    }

    /**
     * Limits getStartIntent's from argument to the two constants for lint checks.
     */
    @IntDef({FROM_OTHERS_PROFILE, FROM_OWN_PROFILE})
    public @interface ProgressOpenedFrom {

    }
}

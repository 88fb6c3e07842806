/*
 * Runs the screen that confirms and sends the cancellation of an active counseling plan.
 * getStartIntent packs the plan id, trial flag, plan name, chat-settings flag and expiry date into
 * the intent, and onCreate and onCancelSucceeded read them back. onCreate injects the
 * repositories, binds the layout to a CancelSubscriptionViewModel that reports back through this
 * activity, and fills in the description from the expiry date. The cancel button logs an analytics
 * event and starts the request. onCancelSucceeded tracks the cancellation and shows a dialog whose
 * OK button picks the next screen.
 */
package org.mellero.mellero.ui.counseling.subscription.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import org.mellero.mellero.CancelSubscriptionActivityBinding
import org.mellero.mellero.R
import org.mellero.mellero.data.repositiories.ActiveCounselingPlanRepository
import org.mellero.mellero.data.repositiories.ConversationRepository
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.analytics.AppsFlyerManager
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.networking.analytics.IntercomManager
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesActivity
import org.mellero.mellero.ui.main.MainActivity
import org.mellero.mellero.ui.view.typeface.TypefaceSpan
import org.mellero.mellero.util.DateUtils

// TODO: Extract strings to resources
private const val PLANE_NAME = "plan_name"
/**
 * These keys, together with the literal "from_chat_settings", must match between getStartIntent
 * and the reads in this class. Any mismatch silently falls back to the read defaults: null, -1 or
 * false.
 */
private const val  ACTIVE_PLAN_ID = "active_plan_id"
private const val IS_TRIAL = "is_trial"
private const val PLAN_EXPIRE_DATE="plan_expire_date"

class CancelSubscriptionActivity : BaseActivity(), CancelSubscriptionViewModel.CancelSubscriptionCallbacks {

    @Inject
    lateinit var conversationRepository: ConversationRepository
    @Inject
    lateinit var counselingPreferencesRepository: CounselingPreferencesRepository
    @Inject
    lateinit var activeCounselingPlanRepository: ActiveCounselingPlanRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the dialog's OK handler uses the repositories. The view model
        // injects its own fields separately in its init block.
        MelleRoApplication.getUserComponent().inject(this)

        // Bind to the view
        val binding = DataBindingUtil.setContentView<CancelSubscriptionActivityBinding>(this, R.layout.cancel_subscription_activity)
        // Create view model
        val viewModel = CancelSubscriptionViewModel(this)
        // The view model gets this activity as its callbacks, so a successful cancel comes back
        // through onCancelSucceeded. Binding it also lets the layout observe its screenState.
        binding.viewModel = viewModel
        // Init the action bar
        initActionBar(R.id.toolbar, true)
        setTitle(R.string.cancel_subscription)

        // Add the listener
        binding.cancelSubscription.setOnClickListener {
            FirebaseManager.getInstance().logEvent("cancel_oc_subscription", "value", intent.getStringExtra(PLANE_NAME))

            // If the ACTIVE_PLAN_ID extra is missing, getLongExtra returns -1, and that value is
            // sent to the server unchanged.
            binding.viewModel?.cancelSubscription(intent.getLongExtra(ACTIVE_PLAN_ID, -1))
        }

        val dateString = intent.getStringExtra(PLAN_EXPIRE_DATE)
        // A null or empty expiry date selects the bronze-plan wording, which has no date
        // placeholder. Otherwise the date is reformatted and inserted into the first description
        // string.
        if(!dateString.isNullOrEmpty()) {
            // The input must match the literal-T, literal-Z millisecond pattern. The output is an
            // abbreviated month name, a two-digit day and a four-digit year.
            val formattedDate = DateUtils.formatDateWithPattern(
                    dateString,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "MMM dd, yyyy")
            val format = resources.getString(R.string.cancel_subscription_activity_description_part1)
            // The part1 resource is used as a format string and receives the formatted date as its
            // single argument.
            binding.cancelSubscriptionMessage.text = String.format(format,formattedDate)
        } else {
            binding.cancelSubscriptionMessage.text = resources.getString(R.string.cancel_subscription_activity_description_part1_bronze_plan)
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCancelSucceeded() {
        // TODO: Extract strings to resources
        if (intent.getBooleanExtra(IS_TRIAL, false)) {
            AppsFlyerManager.trackEvent(this, "Cancel Counseling Subscription Trial")
        } else {
            AppsFlyerManager.trackEvent(this, "Cancel Counseling Subscription")
        }

        val cancelledMsg = getString(R.string.cancel_subscription_cancelled_message)
        val cancelledMsgSpan = SpannableString(cancelledMsg)
        // Both spans cover the whole message, from 0 to its length, giving it the regular typeface
        // and the grey colour.
        cancelledMsgSpan.setSpan(TypefaceSpan(this, R.string.roboto_regular), 0, cancelledMsg.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        cancelledMsgSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.find_friend_grey)), 0, cancelledMsg.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        AlertDialog.Builder(this, R.style.AlertDialog)
                .setPositiveButton(R.string.ok) { di, _ ->
                    di.dismiss()

                    // When opened from chat settings, the handler refreshes the counseling
                    // preferences and the active plan, passing null to each, and then opens
                    // MainActivity. Otherwise it opens CounselingPreferencesActivity. In both
                    // cases this activity is not finished here.
                    if (intent.getBooleanExtra("from_chat_settings",false)) {
                        counselingPreferencesRepository.refreshCounselingPreferences(null)
                        activeCounselingPlanRepository.refreshActivePlan(null)
                        startActivity(MainActivity.getStartIntent(this, false))
                    } else {
                        startActivity(CounselingPreferencesActivity.getStartIntent(this, true))
                    }
                    // Clear the intercom active plan
                    IntercomManager.setUserActiveCounselingPlan("")
                }
                .setCancelable(false)
                .setTitle(R.string.cancel_subscription_cancelled)
                .setMessage(cancelledMsgSpan)
                .create()
                .show()
    }

    companion object {

        @JvmStatic
        fun getStartIntent(context: Context, activePlanId: Long, isTrial: Boolean, planName: String, fromChatSettings: Boolean, planExpireDate:String):Intent{
            // The from_chat_settings key is written as a literal here and must stay identical to
            // the literal read in onCancelSucceeded.
            return Intent(context, CancelSubscriptionActivity::class.java)
                    .putExtra(ACTIVE_PLAN_ID, activePlanId)
                    .putExtra(IS_TRIAL, isTrial)
                    .putExtra(PLANE_NAME, planName)
                    .putExtra("from_chat_settings",fromChatSettings)
                    .putExtra(PLAN_EXPIRE_DATE,planExpireDate)
        }
    }
}

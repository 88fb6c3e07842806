/*
 * Shows the options for the active counseling plan: change the plan, cancel or restart the
 * subscription, and ask for a refund. The getStartIntent overloads pack the counselor, trial and
 * refresh flags into extras, which onCreate and the click handlers read back. Plan state and
 * server calls live in CounselingActivePlanViewModel. The view model calls back into this activity
 * through startCounselingPlansActivity and onRestartSucceeded. It is created in onCreate and its
 * subscriptions are released in onDestroy.
 */
package org.mellero.mellero.ui.counseling.plan.subscription

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import org.mellero.mellero.PlanOptionsActivityBinding
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.counseling.CounselingActivePlanViewModel
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity
import org.mellero.mellero.ui.counseling.plan.refund.RefundActivity
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesActivity
import org.mellero.mellero.ui.counseling.subscription.cancel.CancelSubscriptionActivity
import org.mellero.mellero.ui.main.MainActivity

class PlanOptionsActivity : BaseActivity(), CounselingActivePlanViewModel.CounselingActivePlanCallback {

    /**
     * Created in onCreate; every click handler and callback reads activeCounselingPlan from it.
     */
    lateinit var viewModel: CounselingActivePlanViewModel

    companion object {
        private const val COUNSELOR = "counselor"
        private const val FORCE_REFRESH_ACTIVE_PLAN = "force_refresh_active_plan"
        private const val IS_TRIAL = "is_trial"
        /**
         * Public, unlike the other keys. It reads as false when absent, but the single-argument
         * getStartIntent stores true.
         */
        const val STARTED_FROM_CHAT_SETTINGS = "from_chat_settings"

        @JvmStatic
        fun getStartIntent(context: Context, fromChatSettings: Boolean): Intent {
            return Intent(context, PlanOptionsActivity::class.java)
                    .putExtra(STARTED_FROM_CHAT_SETTINGS, fromChatSettings)
        }

        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            return getStartIntent(context, true)
        }

        @JvmStatic
        fun getStartIntent(
                context: Context,
                counselor: Counselor,
                forceRefreshActivePlan: Boolean,
                intentFlag: Int
        ): Intent {
            // Counselor-bearing intents always mark STARTED_FROM_CHAT_SETTINGS false. The cast
            // selects the Parcelable putExtra overload, and intentFlag is added to any existing
            // flags.
            return getStartIntent(context, false)
                    .putExtra(COUNSELOR, counselor as Parcelable)
                    .putExtra(FORCE_REFRESH_ACTIVE_PLAN, forceRefreshActivePlan)
                    .addFlags(intentFlag)
        }

        @JvmStatic
        fun getStartIntent(context: Context, counselor: Counselor, isTrial: Boolean): Intent {
            // Unlike the four-argument form, this sets IS_TRIAL and leaves the refresh extra out,
            // so onCreate passes false to the view model.
            return getStartIntent(context, false)
                    .putExtra(COUNSELOR, counselor as Parcelable)
                    .putExtra(IS_TRIAL, isTrial)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<PlanOptionsActivityBinding>(this, R.layout.plan_options_activity)

        initActionBar(R.id.toolbar, true)
        setTitle(R.string.your_plan)

        // The refresh extra defaults to false when absent, as with intents built by the first two
        // getStartIntent forms.
        viewModel = CounselingActivePlanViewModel(this, this, intent.getBooleanExtra(FORCE_REFRESH_ACTIVE_PLAN, false))
        binding.viewModel = viewModel

        binding.changePlan.setOnClickListener {
            // Null when the intent carried no counselor; the view model's getCounselor is then
            // asked instead. With a counselor present, the plans screen opens at once.
            val counselor: Counselor? = intent.getParcelableExtra(COUNSELOR)
            if (counselor == null) {
                viewModel.getCounselor()
            } else {
                startCounselingPlansActivity(counselor)
            }
        }

        binding.cancelSubscription.setOnClickListener {
            // Does nothing until an active plan is loaded. A canceled plan offers a restart;
            // otherwise the cancel screen opens.
            viewModel.activeCounselingPlan?.let {
                if (it.canceled) {
                    viewModel.activeCounselingPlan?.id?.let { it1 -> showRestartSubscriptionAlert(it1) }
                } else {
                    val planName = viewModel.activeCounselingPlan?.counselingPlan?.name
                    val planId = viewModel.activeCounselingPlan?.id
                    // The cancel screen needs both the plan name and id
                    if (planName != null && planId != null) {
                        // Missing trial or chat-settings extras are passed as false, and a null
                        // expiry as an empty string.
                        val intent = CancelSubscriptionActivity.getStartIntent(this, planId,
                                this.intent.getBooleanExtra(IS_TRIAL, false), planName,
                                this.intent.getBooleanExtra(STARTED_FROM_CHAT_SETTINGS, false), viewModel.activeCounselingPlan?.expiresAt
                                ?: "")
                        this.startActivity(intent)
                    }
                }
            }
        }

        binding.askForRefund.setOnClickListener {
            startActivity(RefundActivity.getStartIntent(this@PlanOptionsActivity))
        }

        // This label is set only here, from the plan known at the moment onCreate runs.
        if (viewModel.activeCounselingPlan?.canceled == true) {
            binding.cancelSubscription.text = resources.getString(R.string.plan_options_restart_subscription)
        } else {
            binding.cancelSubscription.text = resources.getString(R.string.plan_options_cancel_subscription)
        }
    }

    /**
     * Not cancelable, so only the two buttons close it, and only the positive one asks the view
     * model to restart planId.
     */
    private fun showRestartSubscriptionAlert(planId: Long) {
        AlertDialog.Builder(this, R.style.AlertDialog)
                .setPositiveButton(R.string.resubscribe_now, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        viewModel.restartSubscription(planId)
                        di.dismiss()
                    }
                })
                .setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        di.dismiss()
                    }
                })
                .setCancelable(false)
                .setTitle(R.string.restart_subscription)
                .setMessage(R.string.are_you_sure_want_to_restart_subscription)
                .create()
                .show()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The view model is created per activity instance, so its subscriptions are released along
        // with it.
        viewModel.releaseSubscriptions()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation simply finishes, returning to whichever screen started this one rather
        // than a fixed parent.
        finish()
        return true
    }

    override fun startCounselingPlansActivity(counselor: Counselor) {
        // Passes the current active plan, which may be null, along with the counselor and the
        // value 1.
        this.startActivity(CounselingPlansActivity.getStartIntent(this, 1, counselor, viewModel.activeCounselingPlan))
    }

    override fun onRestartSucceeded() {
        AlertDialog.Builder(this@PlanOptionsActivity, R.style.AlertDialog)
                .setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        di.dismiss()

                        // After the user confirms, a chat-settings origin leads to the main screen
                        // with false; any other origin leads to counseling preferences with true.
                        val startedFromChatSettings = intent.getBooleanExtra(STARTED_FROM_CHAT_SETTINGS, false)

                        if (startedFromChatSettings) {
                            startActivity(MainActivity.getStartIntent(this@PlanOptionsActivity, false))
                        } else {
                            startActivity(CounselingPreferencesActivity.getStartIntent(this@PlanOptionsActivity, true))
                        }
                    }
                }).setCancelable(false)
                .setTitle(R.string.subscription_restarted)
                .setMessage(R.string.restart_subscription_successful_message)
                .create()
                .show()
    }
}

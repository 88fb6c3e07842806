/*
 * Shows the online counseling settings screen, logs analytics events, and routes each row tap to
 * another screen or web page. onCreate injects the repository, logs a view event, and inflates the
 * data-bound layout. It then creates a CounselingPreferencesViewModel that gets this activity as
 * both its context and its callback, binds it to the layout, and wires the listeners. Most
 * listeners read the view model's repository preferences or its counselor before navigating, and
 * do nothing when that value is null. onDestroy releases the view model's subscriptions, and the
 * companion builds the start intents.
 */
package org.mellero.mellero.ui.counseling.preferences

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import org.mellero.mellero.CounselingPreferencesActivityBinding
import org.mellero.mellero.R
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.feature.shared.enableIntercomMessenger
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.counseling.CounselingAssessment
import org.mellero.mellero.ui.counseling.CounselingPresentationActivity
import org.mellero.mellero.ui.counseling.CounselorAvailabilityActivity
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileActivity
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity
import org.mellero.mellero.ui.counseling.plan.subscription.PlanOptionsActivity
import org.mellero.mellero.ui.struggle.SelectStrugglesActivity

/**
 * Implements the view model callback, so assessment results come back through startAssessment.
 */
class CounselingPreferencesActivity : BaseActivity(),
    CounselingPreferencesViewModel.CounselingPreferencesCallback {

    /**
     * Set by the user component in onCreate; it is read on the next lines, so injection must
     * happen first or the lateinit access throws.
     */
    @Inject
    lateinit var counselingPreferencesRepository: CounselingPreferencesRepository
    lateinit var viewModel: CounselingPreferencesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        MelleRoApplication.getUserComponent().inject(this)
        super.onCreate(savedInstanceState)
        val firebaseManager = FirebaseManager.getInstance()
        // The event name depends on isTrialExpired: an expired trial logs the plain event, and any
        // other state logs the "_trial" variant.
        if (counselingPreferencesRepository.isTrialExpired) {
            firebaseManager.logEvent("view_online_counseling_settings")
        } else {
            firebaseManager.logEvent("view_online_counseling_settings_trial")
        }
        val binding = DataBindingUtil.setContentView<CounselingPreferencesActivityBinding>(this, R.layout.counseling_preferences_activity)
        initActionBar(R.id.toolbar, true)

        setTitle(R.string.online_counseling)
        // The activity is passed twice: once as the Context and once as the
        // CounselingPreferencesCallback that receives startAssessment.
        viewModel = CounselingPreferencesViewModel(this, this)
        binding.viewModel = viewModel

        binding.noActivePlan.setActionClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // This reads the view model's repository, not the injected field. If the
                // preferences are null, the tap does nothing.
                val counselingPreferences = viewModel.counselingPreferencesRepository.counselingPreferences
                if (counselingPreferences != null) {
                    // An expired trial opens counselor availability. Otherwise the presentation
                    // screen opens with the Intercom messenger enabled on its intent.
                    if (counselingPreferences.isTrialExpired) {
                        FirebaseManager.getInstance().logEvent("tap_subscribe_now_oc_setting_trial")
                        startActivity(Intent(this@CounselingPreferencesActivity, CounselorAvailabilityActivity::class.java))
                    } else {
                        val intent = CounselingPresentationActivity.getStartIntent(
                            this@CounselingPreferencesActivity,
                            "counseling_preferences"
                        )
                        startActivity(intent.enableIntercomMessenger())
                    }
                }
            }
        })


        // Test users never see the change-preferences row. For everyone else, this code reads
        // showCounselorCard once at creation, so a later change to it does not update this row
        // from here.
        if(SharedPreferencesManager.getSharedInstance().isTestUser) {
            binding.changePreferences.visibility = View.GONE
        }else{
            if(viewModel.showCounselorCard.get()) {
                binding.changePreferences.visibility = View.VISIBLE
            }else{
                binding.changePreferences.visibility = View.GONE
            }
        }

        binding.trialPlanOptions.setActionClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(CounselingPlansActivity.getStartIntent(this@CounselingPreferencesActivity, 4))
            }
        })

        binding.planOptions.setActionClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                FirebaseManager.getInstance().logEvent("tap_counseling_plan_options")
                // With no counselor loaded, the tap is still logged but nothing opens.
                val counselor = viewModel.counselor.get()
                if (counselor != null) {
                    startActivity(PlanOptionsActivity.getStartIntent(this@CounselingPreferencesActivity, counselor, viewModel.isTrial))
                }
            }
        })

        binding.yourCounselor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                FirebaseManager.getInstance().logEvent("tap_view_your_counselor")
                val counselingPreferences = viewModel.counselingPreferencesRepository.counselingPreferences
                if (counselingPreferences != null) {
                    // This needs non-null preferences. The counselor id falls back to 0L when the
                    // view model has no counselor, and the trial flag comes from the preferences
                    // rather than from viewModel.isTrial.
                    startActivity(CounselorProfileActivity.getStartIntent(this@CounselingPreferencesActivity, viewModel.counselor.get()?.id ?: 0L, counselingPreferences.isTrial))
                }
            }
        })

        binding.aboutOnlineCounseling.setActionClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                FirebaseManager.getInstance().logEvent("tap_about_counseling")
                startActivity(CounselingPresentationActivity.getStartIntent(this@CounselingPreferencesActivity, "settings_online_counseling", true))
            }
        })

        binding.changePreferences.setActionClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The view model works out the assessment. The navigation happens in
                // startAssessment through the callback given at construction.
                viewModel.getAssessment()
            }
        })

        binding.emergencyHelp.setActionClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                FirebaseManager.getInstance().logEvent("tap_emergency_help")
                openWebPage(getString(R.string.url_emergency_help))
            }
        })

        binding.faq.setActionClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                FirebaseManager.getInstance().logEvent("tap_faq_online_counseling_settings")
                openWebPage(getString(R.string.url_faq))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the view model's subscriptions stop when the screen is
        // torn down. viewModel is always set in onCreate.
        viewModel.releaseSubscriptions()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Shared by the emergency-help and FAQ rows. If no installed app can handle ACTION_VIEW for
     * the URL, startActivity throws ActivityNotFoundException, which is turned into a snackbar
     * instead of a crash.
     */
    private fun openWebPage(url: String) {
        try {
            val webpage = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            showSnackbar(R.string.no_app_to_handle_this_request, false)
        }

    }

    /**
     * Called by the view model with the assessment it built. The assessment is forwarded to
     * struggle selection with a null final argument.
     */
    override fun startAssessment(counselingAssessment: CounselingAssessment) {
        startActivity(SelectStrugglesActivity.getStarterIntent(this, counselingAssessment, 9, null))
    }

    companion object {
        /**
         * Extra key for the boolean written by the two-argument getStartIntent.
         */
        private const val FORCE_REFRESH_ACTIVE_PLAN = "force_refresh_active_plan"
        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            return Intent(context, CounselingPreferencesActivity::class.java)
        }
        @JvmStatic
        fun getStartIntent(context: Context, forceRefreshActivePlan: Boolean): Intent {
            // FLAG_ACTIVITY_CLEAR_TOP means that if this activity is already in the task, the
            // activities above it are closed instead of a second copy being stacked on top.
            return getStartIntent(context).putExtra(FORCE_REFRESH_ACTIVE_PLAN, forceRefreshActivePlan).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}

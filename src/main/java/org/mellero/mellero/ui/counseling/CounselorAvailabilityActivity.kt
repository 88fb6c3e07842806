/*
 * Screen where the user either keeps their current counselor or looks for another one. The layout
 * is bound to a CounselorAvailabilityViewModel, built through its Factory with a new
 * BaseCounselorProfileViewModel and this activity as the callback. Keeping the provider opens the
 * plans screen for the view model's counselor. Choosing another one drafts an email for test users
 * and opens the counseling presentation flow for everyone else; counselorUnavailable also sends
 * the user to that flow after closing this screen.
 */
package org.mellero.mellero.ui.counseling

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import org.mellero.mellero.CounselorAvailabilityBinding
import org.mellero.mellero.R
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.feature.shared.CounselingFlowActivity
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity
import org.mellero.mellero.util.WidgetHelper

class CounselorAvailabilityActivity : BaseActivity(), CounselorAvailabilityViewModel.CounselorAvailableCallback {

    private lateinit var binding: CounselorAvailabilityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.counselor_availability_activity)
        // ViewModelProviders uses the factory only when no view model exists yet for this
        // activity; otherwise it returns the retained instance.
        binding.viewModel = ViewModelProviders.of(this, CounselorAvailabilityViewModel.Factory(BaseCounselorProfileViewModel(this), this))
                .get(CounselorAvailabilityViewModel::class.java)
        initActionBar(R.id.toolbar, true)

        binding.keepMyProvider.setOnClickListener { keepOldProvider() }
        binding.chooseAnother.setOnClickListener { chooseAnother() }
    }

    private fun chooseAnother() {
        binding.viewModel?.apply {
            FirebaseManager.getInstance().logEvent(if (isAvailable.get()!!) "tap_choose_other_provider" else "tap_find_other_provider_N_A")
        }
        val sharedInstance = SharedPreferencesManager.getSharedInstance()
        // Test users get a prefilled email to the address from the mellero_email resource instead
        // of the presentation flow.
        if (sharedInstance.isTestUser) {
            val email = getString(R.string.mellero_email)
            val recipients = arrayOf(email)
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:") // only email apps should handle this
                putExtra(Intent.EXTRA_EMAIL, recipients)
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.request_new_provider_subject))
                val appVersion = getString(R.string.app_version)
                val osVersion = getString(R.string.os_version)
                val sdkVersion = Build.VERSION.RELEASE
                val deviceInfo = getString(R.string.device)
                val deviceName = Build.MODEL
                val userId = getString(R.string.user_id)
                val currentSharedInstance = SharedPreferencesManager.getSharedInstance()
                // The body starts with two blank lines, followed by the app version, OS release,
                // device model and currentIdForLayer, each placed after its resource label.
                putExtra(Intent.EXTRA_TEXT, "\n\n$appVersion 3.0.7\n$osVersion $sdkVersion\n$deviceInfo $deviceName\n$userId ${currentSharedInstance.currentIdForLayer}")
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                WidgetHelper.setupSnackbar(binding.root, getString(R.string.no_email_client)).show()
            }
        }
        else {
            // Uses the same destination and source tag as counselorUnavailable but keeps this
            // screen open, so pressing back returns here.
            startActivity(CounselingFlowActivity.enableIntercomMessenger(CounselingPresentationActivity.getStartIntent(this, "counselor_availability")))
        }
    }

    private fun keepOldProvider() {
        FirebaseManager.getInstance().logEvent("tap_keep_provider")
        // If the view model has no counselor yet, the tap does nothing.
        binding.viewModel!!.counselor?.apply {
            startActivity(CounselingPlansActivity.getStartIntent(this@CounselorAvailabilityActivity, 5, this))
        }
    }

    /**
     * Up closes this screen instead of navigating to a declared parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun counselorUnavailable() {
        // Finishing first takes this screen off the back stack, so pressing back in the
        // presentation flow does not return here.
        finish()
        startActivity(CounselingFlowActivity.enableIntercomMessenger(CounselingPresentationActivity.getStartIntent(this, "counselor_availability")))
    }

    companion object {
        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            return Intent(context, CounselorAvailabilityActivity::class.java)
        }
    }
}

/*
 * Runs a screen whose texts and actions come from a DirectMatchingViewModel built from the launch
 * intent's extras. onCreate reads those extras, passes them to the view model and copies the view
 * model's string resource ids into the bound views. The view model calls back through the
 * callbacks interface to start other screens, to finish this one, or to ask resetViews to redraw
 * the texts. The three getStartIntent overloads in the companion each set a different subset of
 * the extras, and onCreate supplies defaults for any extra that is absent.
 */
package org.mellero.mellero.ui.counseling.matching.direct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import org.mellero.mellero.DirectMatchingActivityBinding
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.counseling.CounselingPresentationActivity
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileActivity
import org.mellero.mellero.ui.counseling.matching.CounselingMatchingActivity
import org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorActivity
import org.mellero.mellero.ui.main.MainActivity

class DirectMatchingActivity : BaseActivity(), DirectMatchingViewModel.DirectMatchingViewModelCallbacks {

    private lateinit var binding: DirectMatchingActivityBinding
    private lateinit var viewModel: DirectMatchingViewModel
    /**
     * Stays empty when the intent has no provider code, because onCreate overwrites it only when
     * that extra is present.
     */
    private var providerCode = ""

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.direct_matching_activity)

        // Must run before the view model is built below, because the view model takes
        // userRepository and reading an uninjected lateinit throws.
        MelleRoApplication.getUserComponent().inject(this)

        initActionBar(R.id.toolbar, true)
        if (intent.getStringExtra(PROVIDER_CODE) != null) {
            providerCode = intent.getStringExtra(PROVIDER_CODE).orEmpty()
        }
        // Missing extras fall back to false for the reason flag, -1 for the matched state and null
        // for the counselor.
        viewModel = DirectMatchingViewModel(
            this, userRepository,
            providerCode,
            intent.getBooleanExtra(REASON_BEFORE_MATCHING, false),
            intent.getLongExtra(DIRECT_MATCHED_STATE, -1),
            intent.getParcelableExtra(COUNSELOR),
            this
        )

        binding.viewModel = viewModel
        // The title, description and action fields hold string resource ids, which getString
        // resolves here. resetViews repeats the same four assignments.
        binding.title.text = getString(viewModel.title.get())
        binding.description.text = getString(viewModel.description.get())
        binding.actionLeft.text = getString(viewModel.actionLeft.get())
        binding.actionRight.text = getString(viewModel.actionRight.get())
        // resetViews only rewrites texts, so for test users the left action stays hidden for the
        // life of the screen.
        if (SharedPreferencesManager.getSharedInstance().isTestUser) {
            binding.actionLeft.visibility = View.GONE
        }
    }

    // Logs a close event that depends on the screen state
    override fun onSupportNavigateUp(): Boolean {
        // Any other state, including the -1 default, logs nothing, but the screen still finishes.
        if (viewModel.state == 1L) {
            FirebaseManager.getInstance()
                .logEvent("tap_close_match_with_provider_l")
        } else if (viewModel.state == 2L) {
            FirebaseManager.getInstance().logEvent("tap_close_provider_f_booked")
        } else if (viewModel.state == 3L) {
            FirebaseManager.getInstance()
                .logEvent("tap_closes_transfer_to_provider")
        }
        finish()
        return true
    }

    override fun initiateAssessment(providerCode: String) {
        startActivity(
            CounselingPresentationActivity.getStartIntent(
                this, "direct_matching_provider_available",
                providerCode
            )
        )
    }

    override fun initiateAssessmentForAutomaticMatching() {
        startActivity(
            CounselingPresentationActivity.getStartIntent(
                this,
                "direct_matching_provider_fully_booked"
            )
        )
    }

    override fun initiateAutomaticMatching() {
        startActivity(CounselingMatchingActivity.getStartIntent(this))
    }

    override fun initiateTransfer(providerCode: String) {
        startActivity(
            RequestNewCounselorActivity.getStartIntent(
                this,
                false,
                providerCode
            )
        )
    }

    override fun initiateTransferToAnother() {
        startActivity(
            RequestNewCounselorActivity.getStartIntent(
                this, false,
                true
            )
        )
    }

    /**
     * finish runs right after the profile starts, so going back from the profile skips this
     * screen.
     */
    override fun showCounselorProfile(counselor: Counselor, providerCode: String) {
        startActivity(
            CounselorProfileActivity.getStartIntent(
                this,
                providerCode,
                1
            )
        )
        finish()
    }

    /**
     * Unlike showCounselorProfile, this does not finish, so this screen stays on the back stack
     * under the main screen.
     */
    override fun goToMain() {
        startActivity(MainActivity.getStartIntent(this, false))
    }

    override fun resetViews() {
        // Skips the update when viewModel is not yet assigned, because reading an uninitialized
        // lateinit throws. binding is assigned first in onCreate, so only viewModel needs this
        // check.
        if (::viewModel.isInitialized) {
            binding.title.text = getString(viewModel.title.get())
            binding.description.text = getString(viewModel.description.get())
            binding.actionLeft.text = getString(viewModel.actionLeft.get())
            binding.actionRight.text = getString(viewModel.actionRight.get())
        }
    }

    override fun closeScreen() {
        finish()
    }

    companion object {
        const val PROVIDER_CODE = "provider_code"
        const val REASON_BEFORE_MATCHING = "reason_before_matching"
        const val DIRECT_MATCHED_STATE = "direct_matched_state"
        const val COUNSELOR = "counselor"
        const val TRANSFER_TO_ANOTHER = "transfer_to_another"

        @JvmStatic
        fun getStartIntent(context: Context, providerCode: String, directMatchedState: Long): Intent {
            // Sets only the provider code and the state, so the counselor and the reason flag get
            // their onCreate defaults.
            return Intent(context, DirectMatchingActivity::class.java)
                .putExtra(PROVIDER_CODE, providerCode)
                .putExtra(DIRECT_MATCHED_STATE, directMatchedState)
        }

        @JvmStatic
        fun getStartIntent(
            context: Context,
            providerCode: String,
            directMatchedState: Long,
            counselor: Counselor
        ): Intent {
            // The counselor is stored as a Parcelable extra, which onCreate reads back with
            // getParcelableExtra.
            return Intent(context, DirectMatchingActivity::class.java)
                .putExtra(PROVIDER_CODE, providerCode)
                .putExtra(DIRECT_MATCHED_STATE, directMatchedState)
                .putExtra(COUNSELOR, counselor)
        }

        @JvmStatic
        fun getStartIntent(
            context: Context,
            providerCode: String,
            reasonBeforeMatching: Boolean
        ): Intent {
            // Sets no state, so onCreate reads -1 as the matched state and onSupportNavigateUp
            // logs no close event.
            return Intent(context, DirectMatchingActivity::class.java)
                .putExtra(PROVIDER_CODE, providerCode)
                .putExtra(REASON_BEFORE_MATCHING, reasonBeforeMatching)
        }
    }
}

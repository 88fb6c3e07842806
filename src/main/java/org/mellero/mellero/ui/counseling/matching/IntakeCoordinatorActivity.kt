/*
 * Presents the intake coordinator to the user and lets them accept that counselor in one tap.
 * onCreate injects dependencies, then builds an IntakeCoordinatorViewModel. Building it loads the
 * coordinator from CounselorRepository at once, so injection has to come first. The accept button
 * hands control to the view model. The view model answers through the callback methods here: on
 * success the user is linked to the coordinator, their chat conversation is looked up, and
 * MainActivity opens on it. If the coordinator is unavailable, DirectMatchingActivity opens
 * instead. Both the up button and back lead to MainActivity.
 */
package org.mellero.mellero.ui.counseling.matching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import org.mellero.mellero.R
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.repositiories.CounselorRepository
import org.mellero.mellero.data.repositiories.DirectMatchedCounselorRepository
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.databinding.ActivityIntakeCoordinatorBinding
import org.mellero.mellero.feature.shared.CounselingFlowActivity
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.networking.analytics.IntercomManager
import org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel
import org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingActivity
import org.mellero.mellero.ui.main.MainActivity
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager
import org.mellero.mellero.ui.main.messages.shared.ChatConversation

class IntakeCoordinatorActivity : CounselingFlowActivity(), IntakeCoordinatorViewModel.IntakeCoordinatorCallback {

    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var counselorRepository : CounselorRepository
    @Inject
    lateinit var serviceGenerator: ServiceGenerator
    @Inject
    lateinit var directMatchingRepository: DirectMatchedCounselorRepository
    @Inject
    lateinit var sendBirdChatManager: SendBirdChatManager
    @Inject
    lateinit var counselingPreferencesRepository: CounselingPreferencesRepository

    lateinit var viewModel: IntakeCoordinatorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any @Inject field is read. The view model built below reads
        // counselorRepository during construction.
        MelleRoApplication.getUserComponent().inject(this)

        val binding: ActivityIntakeCoordinatorBinding = DataBindingUtil.setContentView(this, R.layout.activity_intake_coordinator)
        initActionBar(R.id.toolbar, true)

        viewModel = IntakeCoordinatorViewModel(counselorRepository,
                serviceGenerator,
                counselingPreferencesRepository,
                this)

        FirebaseManager.getInstance().logEvent("view_intake_coordinator_pres")

        binding.acceptIntakeCoordinator.setOnClickListener {
            // The null check guards the non-null assertion on the next line. With no coordinator
            // loaded, a tap does nothing.
            if(counselorRepository.intakeCoordinator != null)
                viewModel.acceptCounselor(counselorRepository.intakeCoordinator!!.id)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        FirebaseManager.getInstance().logEvent("tap_close_intake_coordinator_pres")
        startActivity(MainActivity.getStartIntent(this, false))
        return true
    }

    override fun onCounselorAcceptSucceeded() {
        // Passes no listener, so this call only triggers a refresh. The view model runs its own
        // refresh with a listener after the trial starts.
        counselingPreferencesRepository.refreshCounselingPreferences(null)
        FirebaseManager.getInstance().logEvent("start_counseling_free_trial")
        FirebaseManager.getInstance().logEvent("tap_start_intake_coordinator_pres")
        // Links the current user, if one is loaded, to the coordinator so later screens treat them
        // as matched.
        userRepository.user?.counselorId = counselorRepository.intakeCoordinator.id
        // This local shadows the activity's viewModel property inside this method only.
        val viewModel = BaseCounselorProfileViewModel(this@IntakeCoordinatorActivity)
        viewModel.counselor.set(counselorRepository.intakeCoordinator)
        val channelId = counselorRepository.intakeCoordinator.layerId

        // Looks up the chat channel by the coordinator's layerId. Navigation happens only on
        // Result.Success; any other result leaves the user on this screen.
        sendBirdChatManager.findConversationWithUser(channelId) { it ->
            if (it is Result.Success<*>) {
                // The cast assumes a successful lookup always carries a ChatConversation.
                val conversation = it.data as ChatConversation
                SharedPreferencesManager.getSharedInstance().setRegisteredForOnlineCounseling(true)
                directMatchingRepository.release()
                // Opens MainActivity with the coordinator and the found conversation id, after the
                // online-counseling flag is saved and the direct-matching repository is released.
                startActivity(MainActivity.getStartIntent(this, counselorRepository.intakeCoordinator, conversation.id, true))
                // Pushes the trial end date to Intercom only if preferences are already loaded and
                // have one. The raw value's toString is sent here.
                if (counselingPreferencesRepository.counselingPreferences != null) {
                    if (counselingPreferencesRepository.counselingPreferences?.trialEndDate != null)
                        IntercomManager.setTrialEndDate(counselingPreferencesRepository.counselingPreferences?.trialEndDate.toString())
                }
            }
        }


    }

    override fun onCounselorUnavailable() {
        // Used when the view model finds the coordinator unavailable. Matching falls back to
        // DirectMatchingActivity, which is handed the coordinator.
        startActivity(DirectMatchingActivity.getStartIntent(this, "", 5, counselorRepository.intakeCoordinator))
    }

    /**
     * Unlike onSupportNavigateUp, this also finishes the activity, so it is removed from the back
     * stack.
     */
    override fun onBackPressed() {
        startActivity(MainActivity.getStartIntent(this, false))
        FirebaseManager.getInstance().logEvent("tap_close_intake_coordinator_pres")
        finish()
    }

    companion object {
        /**
         * Lets Java callers use IntakeCoordinatorActivity.getStartIntent(context) without going
         * through Companion.
         */
        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            return Intent(context, IntakeCoordinatorActivity::class.java)
        }

    }

}

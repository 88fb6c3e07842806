/*
 * Drives a direct-matching screen from one numeric state code. With a state of -1 it looks up the
 * provider for the code through the injected repository and takes the state from the result; other
 * states are handled at once in init. populateScreen turns the state into resource ids and profile
 * fields held in observable fields, then calls resetViews so the screen picks them up.
 * onActionLeft and onActionRight read the same state to choose which callback to fire.
 */
package org.mellero.mellero.ui.counseling.matching.direct

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import javax.inject.Inject
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.repositiories.DirectMatchedCounselorRepository
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.networking.ServerErrorCode
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.ui.ViewModelCallbacks
import org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel

/**
 * A state of -1 means unknown and starts a lookup. counselor is read only for state 5, and may be
 * null.
 */
class DirectMatchingViewModel(private val context: Context, private val userRepository: UserRepository,
        private val providerCode: String, private val reasonBeforeMatching: Boolean, var state: Long = -1, private val counselor: Counselor?, private val callbacks: DirectMatchingViewModelCallbacks) {

    /**
     * Filled by the user component in init. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var directMatchedCounselorRepository: DirectMatchedCounselorRepository

    /**
     * Set to 2 while the provider lookup runs and back to 0 when a result or server error arrives.
     */
    val screenState = ObservableInt(0)
    /**
     * Title, description and both action labels hold resource ids, not text, and keep the
     * placeholder id until a state sets them.
     */
    var title = ObservableInt(R.string.direct_matching_placeholder_string)
    val providerAvatar = ObservableField<String>()
    val providerName = ObservableField<String>()
    val providerBadge = ObservableField<String>()
    var description = ObservableInt(R.string.direct_matching_placeholder_string)
    val showTwoActions = ObservableBoolean()
    var actionLeft = ObservableInt(R.string.direct_matching_placeholder_string)
    var actionRight = ObservableInt(R.string.direct_matching_placeholder_string)
    /**
     * Set to 1 for an invalid code or a server error; otherwise it stays at 0.
     */
    val providerInfoChildIndex = ObservableInt(0)
    val providerInfoPlaceholder = ObservableInt(R.drawable.img_placeholder_invalid_code_or_link)
    /**
     * Read only to pick the analytics source for state 2.
     */
    private var openedWithKnownState = false

    init {
        // Injection has to run first because every branch below reads
        // directMatchedCounselorRepository.
        MelleRoApplication.getUserComponent().inject(this)
        // Recorded before any lookup, because getProviderByCode later overwrites state with the
        // fetched value.
        openedWithKnownState = state != -1L
        if (state == -1L) {
            getProviderByCode(providerCode)
        } else if (state == 1L) {
            // If the repository holds no counselor, nothing happens and the screen keeps its
            // placeholders.
            directMatchedCounselorRepository.counselor?.let {
                callbacks.showCounselorProfile(it, providerCode)
            }
        } else if (state == 3L) {
            // Goes straight to transfer without populating, so the transfer texts in
            // populateScreen appear only when the lookup returns 3.
            callbacks.initiateTransfer(providerCode)
        } else if (state == 2L || state == 4L || state == 5L || state == 8L || state == 6L) {
            // States 1, 3 and 7 are not populated here. Any other value, such as 0, leaves every
            // field at its placeholder.
            populateScreen()
        }
    }

    private fun getProviderByCode(providerCode: String) {
        screenState.set(2)
        // The result arrives through the listener. onChange stores the fetched state before
        // populateScreen, which branches on it.
        directMatchedCounselorRepository.getProviderByCode(providerCode, object : ChangeListener<Long> {
            override fun onChange(state: Long) {
                screenState.set(0)
                this@DirectMatchingViewModel.state = state
                populateScreen()
            }

            override fun onError(exception: Exception) {
                // Only ServerErrorException is handled; any other exception changes no field here.
                if (exception is ServerErrorException) {
                    val statusCode = exception.statusCode
                    screenState.set(0)
                    providerInfoChildIndex.set(1)
                    if (statusCode == ServerErrorCode.NOT_FOUND) {
                        // Show that no provider exists for the code
                        state = 6L
                        title.set(R.string.direct_matching_invalid_link_or_code_title)
                        description.set(R.string.direct_matching_invalid_link_or_code_description)
                        actionLeft.set(R.string.direct_matching_invalid_link_or_code_action_ok)
                    } else {
                        screenState.set(0)

                        // Show general error
                        state = 7L
                        providerInfoPlaceholder.set(R.drawable.img_placeholder_server_error)
                        title.set(R.string.direct_matching_server_error_title)
                        description.set(R.string.direct_matching_server_error_description)
                        actionLeft.set(R.string.direct_matching_server_error_action_ok)
                    }
                    // The screen resolves the texts only when asked, as populateScreen does.
                    callbacks.resetViews()
                }
            }
        })
    }

    private fun populateScreen() {
        // A fresh profile view model serves as a formatter. Setting its counselor gives the avatar
        // URL, full name and badge copied below.
        val baseCounselorProfileViewModel = BaseCounselorProfileViewModel(context)
        baseCounselorProfileViewModel.counselor.set(directMatchedCounselorRepository.counselor)
        providerAvatar.set(baseCounselorProfileViewModel.avatarUrl)
        providerName.set(baseCounselorProfileViewModel.fullName)
        providerBadge.set(baseCounselorProfileViewModel.badge)
        if (state == 1L) {
            title.set(R.string.direct_matching_provider_available_title)
            description.set(R.string.direct_matching_provider_available_description)
            actionLeft.set(R.string.direct_matching_provider_available_lets_do_it)
            FirebaseManager.getInstance().logEvent("view_landing_match_with_provider")
        } else if (state == 2L) {
            showTwoActions.set(true)
            title.set(R.string.direct_matching_provider_fully_booked_title)
            description.set(R.string.direct_matching_provider_fully_booked_description)
            actionLeft.set(R.string.direct_matching_provider_fully_booked_action_try_later)
            actionRight.set(R.string.direct_matching_provider_fully_booked_action_rematch_now)
            // For example, opening with state 2 logs source "matching_end", while a lookup that
            // returns 2 logs "landing".
            if (openedWithKnownState) {
                FirebaseManager.getInstance().logEvent("view_provider_fully_booked", "source", "matching_end")
            } else {
                FirebaseManager.getInstance().logEvent("view_provider_fully_booked", "source", "landing")
            }
        } else if (state == 8L) {
            showTwoActions.set(true)
            title.set(R.string.counselor_availability_title)
            description.set(R.string.trial_has_expired)
            actionLeft.set(R.string.counselor_availability_choose_another)
            actionRight.set(R.string.counselor_availability_keep_my_provider)
        } else if (state == 3L) {
            showTwoActions.set(true)
            title.set(R.string.direct_matching_transfer_title)
            description.set(R.string.direct_matching_transfer_description)
            actionLeft.set(R.string.direct_matching_transfer_action_no)
            actionRight.set(R.string.direct_matching_transfer_action_yes)
        } else if (state == 4L) {
            title.set(R.string.direct_matching_transfer_to_same_title)
            description.set(R.string.direct_matching_transfer_to_same_description)
            actionLeft.set(R.string.direct_matching_transfer_to_same_action_close)
        } else if (state == 5L) {
            showTwoActions.set(true)
            title.set(R.string.direct_matching_transfer_unavailable_title)
            // Test users see the intake-coordinator wording of the description.
            if (SharedPreferencesManager.getSharedInstance().isTestUser) {
                description.set(R.string.direct_matching_transfer_unavailable_description_intake_coordinator)
            } else {
                description.set(R.string.direct_matching_transfer_unavailable_description)
            }
            actionLeft.set(R.string.direct_matching_transfer_unavailable_action_transfer)
            // The right label depends on the counselor passed in; a null counselor gets the
            // keep-current label.
            if (counselor != null && counselor.isIntakeCoordinator) {
                actionRight.set(R.string.retry)
            } else {
                actionRight.set(R.string.direct_matching_transfer_unavailable_action_keep_current)
            }
        } else if (state == 6L) {
            providerInfoChildIndex.set(1)
            title.set(R.string.direct_matching_invalid_link_or_code_title)
            description.set(R.string.direct_matching_invalid_link_or_code_description)
            actionLeft.set(R.string.direct_matching_invalid_link_or_code_action_ok)
        }
        // Runs after every branch, even when the state matched none, so the screen always
        // refreshes.
        callbacks.resetViews()
    }

    /**
     * State 7 (server error), 4 and 6 only close the screen. Any state not listed does nothing.
     */
    fun onActionLeft() {
        if (state == 1L) {
            callbacks.initiateAssessment(providerCode)
            FirebaseManager.getInstance().logEvent("tap_doit_match_with_provider_l")
        } else if (state == 8L) {
            callbacks.initiateAssessmentForAutomaticMatching()
        } else if (state == 2L) {
            callbacks.closeScreen()
            FirebaseManager.getInstance().logEvent("tap_trylater_provider_f_booked")
        } else if (state == 3L) {
            callbacks.closeScreen()
            FirebaseManager.getInstance().logEvent("tap_no_transfer_to_provider")
        } else if (state == 4L || state == 6L || state == 7L) {
            callbacks.closeScreen()
        } else if (state == 5L) {
            // reasonBeforeMatching chooses between automatic matching and a transfer to another
            // provider.
            if (reasonBeforeMatching) {
                callbacks.initiateAutomaticMatching()
            } else {
                callbacks.initiateTransferToAnother()
            }
        }
    }

    /**
     * Acts only in states 8, 2, 3 and 5; any other state ignores the tap.
     */
    fun onActionRight() {
        if (state == 8L) {
            // Uses the repository's provider code, not the constructor's providerCode.
            callbacks.initiateAssessment(directMatchedCounselorRepository.providerCode)
        } else if (state == 2L) {
            // The test-user check comes first, so test users go to main whether or not they have
            // an assessment.
            if (SharedPreferencesManager.getSharedInstance().isTestUser) {
                callbacks.goToMain()
            } else if (!userHasAssessment()) {
                callbacks.initiateAssessmentForAutomaticMatching()
            } else {
                callbacks.initiateAutomaticMatching()
            }
            FirebaseManager.getInstance().logEvent("tap_rematch_provider_f_booked")
        } else if (state == 3L) {
            callbacks.initiateTransfer(providerCode)
            FirebaseManager.getInstance().logEvent("tap_yes_transfer_to_provider")
        } else if (state == 5L) {
            // A test user with no counselor goes to main. Every other case closes the screen.
            if (counselor == null) {
                if (SharedPreferencesManager.getSharedInstance().isTestUser) {
                    callbacks.goToMain()
                } else {
                    callbacks.closeScreen()
                }
            } else {
                callbacks.closeScreen()
            }
        }
    }

    /**
     * True only when a user exists and its assessment id is neither null nor 0. For example, an id
     * of 0 gives false, so rematching in state 2 goes through the assessment first.
     */
    private fun userHasAssessment(): Boolean {
        val counsellingAssessmentId = userRepository.user?.counsellingAssessmentId
        return counsellingAssessmentId != null && userRepository.user?.counsellingAssessmentId != 0L
    }

    /**
     * Implemented by the screen. init, the lookup listener and both action handlers call back
     * through these methods.
     */
    interface DirectMatchingViewModelCallbacks : ViewModelCallbacks {
        fun initiateAssessment(providerCode: String)
        fun initiateAutomaticMatching()
        fun initiateAssessmentForAutomaticMatching()
        fun initiateTransfer(providerCode: String)
        fun initiateTransferToAnother()
        fun goToMain()
        fun closeScreen()
        fun showCounselorProfile(counselor: Counselor, providerCode: String)
        fun resetViews()
    }
}

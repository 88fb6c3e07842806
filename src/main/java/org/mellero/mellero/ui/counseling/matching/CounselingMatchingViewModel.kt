/*
 * Drives counselor matching for one screen, either through a provider code or through the best
 * automatic match, and reports the outcomes through the callbacks interface. The constructor
 * injects the repositories and starts one of the two lookups at once, so the callbacks object must
 * be usable from construction on. A provider code lookup yields a numeric state. That state
 * decides whether the view shows a direct matching result and logs an analytics event, or whether
 * the code checks counseling preferences before reporting a direct match or starting a transfer.
 * Without a code, the best match request reports a counselor or that there is none.
 */
package org.mellero.mellero.ui.counseling.matching

import android.view.View
import androidx.databinding.ObservableInt
import javax.inject.Inject
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.repositiories.CounselorRepository
import org.mellero.mellero.data.repositiories.DirectMatchedCounselorRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.ServerErrorCode
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.ui.ViewModelCallbacks

class CounselingMatchingViewModel constructor(
    providerCode: String?,
    private val reasonBeforeMatching: Boolean, private val callbacks: CounselingMatchingViewModelCallbacks
) {

    @Inject
    lateinit var counselingPreferencesRepository: CounselingPreferencesRepository
    @Inject
    lateinit var counselorRepository: CounselorRepository
    @Inject
    lateinit var directMatchedCounselorRepository: DirectMatchedCounselorRepository
    @Inject
    lateinit var serviceGenerator: ServiceGenerator
    /**
     * Starts at 0, the value of View.VISIBLE, and becomes GONE only when a provider code is given.
     * It is declared above the init block so that it exists before init writes to it.
     */
    val descriptionVisibility = ObservableInt(0)

    init {
        // Injection comes first because both lookups below read the lateinit repositories.
        MelleRoApplication.getUserComponent().inject(this)
        if (providerCode != null) {
            descriptionVisibility.set(View.GONE)
            getProviderByCode(providerCode)
        } else {
            // Reading this property runs its getter, which starts the best match request. The
            // value itself is Unit and is not used.
            matchedCounselor
        }
    }

    private val matchedCounselor: Unit
        private get() {
            counselorRepository.clear()
            counselorRepository.getBestMatch(object : ChangeListener<Counselor?> {
                override fun onChange(counselor: Counselor?) {
                    // A null counselor from the repository is reported as onNoCounselorFound.
                    // Errors that are not ServerErrorException produce no callback.
                    if (counselor != null) {
                        callbacks.onCounselorFound(counselor)
                    } else {
                        callbacks.onNoCounselorFound()
                    }
                }

                override fun onError(e: Exception) {
                    if (e is ServerErrorException) {
                        callbacks.onServerError(e)
                    }
                }
            })
        }

    private fun getProviderByCode(code: String) {
        // The listener is declared for Any? and cast to ChangeListener<Long>. Its Any? onChange
        // converts the value and forwards it to the Long overload.
        directMatchedCounselorRepository.getProviderByCode(code, object : ChangeListener<Any?> {
            fun onChange(state: Long) {
                // States 1, 2, 4, 5 and 8 show the direct matching result; 1 means the code matched
                if (state == 1L || state == 2L || state == 4L || state == 5L || state == 8L) {
                    callbacks.showDirectMatching(code, state)
                    // Only state 1 counts as success for analytics. Each event name gets a _trial
                    // suffix while the trial has not expired, so state 2 during an active trial
                    // logs matching_code_failed_trial.
                    if (state == 1L) {
                        FirebaseManager.getInstance().logEvent(
                            if (counselingPreferencesRepository.isTrialExpired) "matching_code_successful" else "matching_code_successful_trial"
                        )
                    } else {
                        FirebaseManager.getInstance().logEvent(
                            if (counselingPreferencesRepository.isTrialExpired) "matching_code_failed" else "matching_code_failed_trial"
                        )
                    }
                } else if (state == 3L) {
                    // State 3 skips the result view. With reasonBeforeMatching set, it reports the
                    // direct match at once; otherwise the outcome depends on the counseling
                    // preferences.
                    if (reasonBeforeMatching) {
                        callbacks.onCounselorFoundWithDirectMatching(code)
                    } else {
                        counselingPreferencesRepository.getCounselingPreferences(object :
                            ChangeListener<CounselingPreferences> {
                            override fun onChange(prefs: CounselingPreferences) {
                                // Only a user with no active plan and an expired trial gets the
                                // direct match. An active plan or an unexpired trial leads to
                                // initiateTransfer.
                                if (prefs.activeCounselingPlan == null && prefs.isTrialExpired ) {
                                    callbacks.onCounselorFoundWithDirectMatching(code)
                                } else {
                                    callbacks.initiateTransfer()
                                }
                            }

                            override fun onError(e: Exception) {
                                callbacks.onServerError(e as ServerErrorException)
                            }
                        })
                    }
                }
            }

            override fun onChange(`object`: Any?) {
                // Any Number is accepted; a fractional value is truncated, so 1.9 becomes state 1.
                // States other than 1 to 5 and 8 produce no callback.
                onChange((`object` as Number).toLong())
            }

            // Only ServerErrorException is handled; other errors produce no callback.
            override fun onError(e: Exception) {
                if (e is ServerErrorException) {
                    val ex = e
                    // NOT_FOUND is turned into state 6, so the view shows it the same way as the
                    // other direct matching results.
                    if (ex.statusCode == ServerErrorCode.NOT_FOUND) {
                        // Unknown provider code
                        callbacks.showDirectMatching(code, 6L)
                    } else {
                        callbacks.onServerError(ex)
                    }
                }
            }
        } as ChangeListener<Long>)
    }

    /**
     * Implemented by the view, which receives every result of both lookups through these methods.
     */
    interface CounselingMatchingViewModelCallbacks : ViewModelCallbacks {
        /**
         * directMatchedState is 1, 2, 4, 5 or 8 from a successful lookup, or 6 when the code is
         * not found.
         */
        fun showDirectMatching(providerCode: String?, directMatchedState: Long)
        fun onCounselorFound(counselor: Counselor)
        fun onCounselorFoundWithDirectMatching(providerCode: String?)
        /**
         * Called for state 3 when reasonBeforeMatching is false and the user has an active plan or
         * an unexpired trial.
         */
        fun initiateTransfer()
        fun onNoCounselorFound()
    }
}

/*
 * Resolves a counselor from a provider code and reduces the outcome to one of the Long state
 * constants, which are reported through a ChangeListener. getProviderByCode chains three
 * asynchronous steps: load the user, then the counseling preferences, then fetch the counselor by
 * code. An error at any step is passed to the listener's onError. Results are kept in mutable
 * fields that outlive the call: counselor, user, providerCode, state and activeCounselorId.
 * release puts them all back to their starting values. The injected repositories must be set
 * before getProviderByCode runs.
 */
package org.mellero.mellero.data.repositiories

import javax.inject.Inject
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.counseling.CounselingServices
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.shared.datalayer.SubscriptionRepository
import retrofit2.Response

class DirectMatchedCounselorRepository @Inject constructor(private val serviceGenerator: ServiceGenerator) : SubscriptionRepository() {
    companion object {
        /**
         * NO_STATE marks that no resolution has finished since the object was created or released.
         */
        const val NO_STATE: Long = -1
        const val AVAILABLE = 1L
        const val FULLY_BOOKED = 2L
        const val SIMPLE_TRANSFER = 3L
        const val TRANSFER_TO_SAME = 4L
        const val TRANSFER_UNAVAILABLE = 5L
        const val INVALID_LINK_OR_CODE = 6L

        const val SERVER_ERROR = 7L
        const val TRANSFER_TRIAL_EXPIRED = 8L
    }



    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var counselingPreferencesRepository: CounselingPreferencesRepository

    var counselor: Counselor? = null
    var user: User? = null
    /**
     * Zero means no current counselor is remembered. Any other value sends state selection into
     * the transfer branches.
     */
    private var activeCounselorId: Long = 0
    var state: Long = NO_STATE
    var providerCode = ""


    fun getProviderByCode(providerCode: String, changeListener: ChangeListener<Long>) {
        userRepository.getUser(object : ChangeListener<User> {
            override fun onChange(user: User?) {
                // If the user is null, the chain stops here and the listener gets neither onChange
                // nor onError.
                user?.let {
                    this@DirectMatchedCounselorRepository.user = user
                    counselingPreferencesRepository.getCounselingPreferences(object : ChangeListener<CounselingPreferences> {
                        override fun onChange(counselingPreferences: CounselingPreferences) {
                            //remember the user's current counselor if there is a trial or a plan
                            if (counselingPreferences.isTrial || counselingPreferences.activeCounselingPlan != null || counselingPreferences.isTrialExpired) {
                                // When none of these conditions hold, the field keeps whatever an
                                // earlier call or release left in it.
                                this@DirectMatchedCounselorRepository.activeCounselorId = user.counselorId
                            }
                            //check the state ->
                            serviceGenerator.createService(CounselingServices::class.java).getCounselor(providerCode).enqueue(object : RequestCallback<Counselor>() {
                                override fun onResponse(response: Response<Counselor>) {
                                    // A null body also ends the chain silently: no field changes
                                    // and no listener callback.
                                    val fetchedCounselor = response.body()
                                    fetchedCounselor?.let {
                                        this@DirectMatchedCounselorRepository.providerCode = providerCode
                                        this@DirectMatchedCounselorRepository.counselor = fetchedCounselor


                                        // Get the state:
                                        state = if (activeCounselorId != 0L) {
                                            // This check comes first, so an unavailable counselor
                                            // with an expired trial reports FULLY_BOOKED even when
                                            // it is the user's own counselor.
                                            if (!fetchedCounselor.available && counselingPreferences.isTrialExpired) {
                                                FULLY_BOOKED
                                            } else if (counselingPreferences.isTrialExpired && counselingPreferences.activeCounselingPlan != null && fetchedCounselor.id == activeCounselorId) {
                                                TRANSFER_TO_SAME
                                            } else if (fetchedCounselor.available && counselingPreferences.isTrialExpired && fetchedCounselor.id == activeCounselorId) {
                                                TRANSFER_TRIAL_EXPIRED
                                            } else if (counselingPreferences.isTrialExpired || fetchedCounselor.id != activeCounselorId) {
                                                if (!fetchedCounselor.available) {
                                                    TRANSFER_UNAVAILABLE
                                                } else {
                                                    SIMPLE_TRANSFER
                                                }
                                            } else {
                                                // Reached only when the trial is not expired and the
                                                // fetched id equals the remembered one.
                                                TRANSFER_TO_SAME
                                            }
                                        } else if (fetchedCounselor.available) {
                                            AVAILABLE
                                        } else {
                                            FULLY_BOOKED
                                        }

                                        // clear the saved code when the counselor is unavailable for a transfer
                                        if (TRANSFER_UNAVAILABLE == state) {
                                            this@DirectMatchedCounselorRepository.providerCode = ""
                                        }
                                        // The listener is called after counselor, providerCode and
                                        // state are updated, so it can read them directly.
                                        changeListener.onChange(state)
                                    }
                                }

                                // Request failures go to onError, and the fields keep the values
                                // from any earlier call.
                                override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                                    changeListener.onError(errorException)
                                }
                            })
                        }

                        override fun onError(errorException: Exception) {
                            changeListener.onError(errorException)
                        }
                    })
                }
            }

            override fun onError(exception: Exception) {
                changeListener.onError(exception)
            }
        })
    }


    /**
     * SOURCE retention means the annotation is dropped at compile time and cannot be seen at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class State


    /**
     * Nothing here stops callbacks already in flight, so a pending response can repopulate the
     * fields after release.
     */
    fun release() {
        state = NO_STATE
        providerCode = ""
        counselor = null
        activeCounselorId = 0
        user = null
    }

}

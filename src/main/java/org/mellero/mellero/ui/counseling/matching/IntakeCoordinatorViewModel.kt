/*
 * Accepts the intake coordinator as the user's counselor through two chained network calls. The
 * accept request runs first, and only after it responds is the trial period started. When the
 * trial call succeeds, the activity is notified and counseling preferences are refreshed so the
 * trial end date can be sent to Intercom. Every failure goes to callbacks.onServerError. The
 * coordinator is loaded once, during construction.
 */
package org.mellero.mellero.ui.counseling.matching

import androidx.lifecycle.MutableLiveData
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.repositiories.CounselorRepository
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.counseling.CounselingServices
import org.mellero.mellero.networking.counseling.matching.AcceptRequestBody
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences
import org.mellero.mellero.networking.analytics.IntercomManager
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.ui.ViewModelCallbacks
import org.mellero.mellero.ui.counseling.CounselingAssessment
import org.mellero.mellero.util.DateUtils
import retrofit2.Call
import retrofit2.Response

class IntakeCoordinatorViewModel(private val counselorRepository: CounselorRepository, private val serviceGenerator: ServiceGenerator, private val counselingPreferencesRepository: CounselingPreferencesRepository, internal val callbacks: IntakeCoordinatorCallback) {

    /**
     * Set once in findIntakeCoordinator. Nothing in this class updates it afterwards.
     */
    var intakeCoordinator: MutableLiveData<Counselor> = MutableLiveData()

    init {
        findIntakeCoordinator()
    }

    private fun findIntakeCoordinator() {
        // The repository is cleared before the lookup. The LiveData then takes whatever
        // intakeCoordinator the repository holds right after findIntakeCoordinator returns.
        counselorRepository.clear()
        counselorRepository.findIntakeCoordinator()
        intakeCoordinator.value = counselorRepository.intakeCoordinator
    }

    fun acceptCounselor(counselorId: Long?) {
        // Availability is read from the repository's coordinator, not from counselorId. An
        // unavailable coordinator skips the network and goes straight to onCounselorUnavailable.
        if (counselorRepository.intakeCoordinator.available) {
            val assessmentApiCall = serviceGenerator.createService(CounselingServices::class.java)
                    .acceptDirectMatchedCounselor(counselorId, AcceptRequestBody(null, false))

            dispatch(assessmentApiCall)
        } else
            callbacks.onCounselorUnavailable()
    }
    /**
     * Any call to onResponse here starts the trial. As a result, the trial request is never sent
     * before the accept call has answered.
     */
    private fun dispatch(acceptApiCall: Call<CounselingAssessment>) {
        acceptApiCall.enqueue(object : RequestCallback<CounselingAssessment>() {
            override fun onResponse(response: Response<CounselingAssessment>) {
                startTrial()
            }
            override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                callbacks.onServerError(errorException)
            }
        })
    }

    private fun startTrial() {
        serviceGenerator.createService(CounselingServices::class.java).startTrailPeriod().enqueue(object : RequestCallback<Void>() {
            override fun onResponse(response: Response<Void>) {
                // The activity is notified before the preferences refresh is requested. Its own
                // reads of counselingPreferences may therefore still see older values.
                callbacks.onCounselorAcceptSucceeded()
                counselingPreferencesRepository.refreshCounselingPreferences(object : ChangeListener<CounselingPreferences> {
                    override fun onChange(counselingPreferences: CounselingPreferences?) {
                        if(counselingPreferences?.trialEndDate != null)
                            // Unlike the activity, this converts the timestamp through DateUtils
                            // before sending it. The null check above means the 0L fallback is
                            // never reached.
                            IntercomManager.setTrialEndDate(DateUtils.getDateFromTimestamp((counselingPreferences?.trialEndDate ?: 0L)).toString())
                    }

                    override fun onError(e: Exception) {
                        // Refresh errors are reported the same way as request failures, cast to
                        // ServerErrorException.
                        callbacks.onServerError(e as ServerErrorException)
                    }
                })
            }
            override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                callbacks.onServerError(errorException)
            }
        })
    }

    /**
     * onServerError, which is called throughout this class, comes from ViewModelCallbacks.
     */
    interface IntakeCoordinatorCallback : ViewModelCallbacks {
        fun onCounselorAcceptSucceeded()

        fun onCounselorUnavailable()
    }
}

/*
 * Drives the analyst step of the assessment flow by fetching an agreement and accepting a
 * counselor through TTIAssessmentService requests built by the injected ServiceGenerator. Results
 * go to a single TTIAnalystCallback. Each request sets the observable screenState to 2 before it
 * is enqueued and back to 0 when it finishes, so a bound view can follow its progress.
 * setAnalystCallback must be called before any response arrives, because callback is lateinit and
 * every handler calls it.
 */
package org.mellero.mellero.viewmodel.ttiassessment

import androidx.databinding.ObservableInt
import javax.inject.Inject
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.model.ttiassessment.AnalystAgreement
import org.mellero.mellero.model.ttiassessment.TTIAssessment
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.ttiassessment.TTIAssessmentService
import org.mellero.mellero.ui.ViewModelCallbacks

class TTIAnalystViewModel {
    @Inject
    lateinit var serviceGenerator: ServiceGenerator
    @Inject
    lateinit var counselingPreferencesRepository: CounselingPreferencesRepository
    /**
     * Observable so a data-bound layout reacts to each set() call; it starts at 0, and the request
     * methods switch it between 2 and 0.
     */
    var screenState: ObservableInt

    private lateinit var callback: TTIAnalystCallback

    init{
        // Injection runs first in the init block, so serviceGenerator and
        // counselingPreferencesRepository are usable by any method called after construction.
        MelleRoApplication.getUserComponent().inject(this)
        screenState = ObservableInt(0)
    }

    fun setAnalystCallback(callback: TTIAnalystCallback) {
        this.callback = callback
    }

    fun fetchAnalystAgreement() {
        screenState.set(2)
        serviceGenerator.createService(TTIAssessmentService::class.java).fetchAgreement()
                ?.enqueue(object : RequestCallback<AnalystAgreement>() {
                    override fun onResponse(response: retrofit2.Response<AnalystAgreement>?) {
                        // Only a non-null body reaches setAgreement, and screenState returns to 0
                        // inside that branch.
                        response?.let{ response ->
                            response.body()?.let { agreement ->
                                callback.setAgreement(agreement)
                                screenState.set(0)
                            }
                        }
                    }

                    // The state is reset before the error is forwarded, so screenState already
                    // reads 0 when onServerError runs.
                    override fun onFailure(errorException: ServerErrorException?, retryCount: Int) {
                        screenState.set(0)
                        callback.onServerError(errorException)
                    }
                })

    }
    fun acceptAnalyst(counselorId: Long){
        screenState.set(2)
        serviceGenerator.createService(TTIAssessmentService::class.java).acceptAnalyst(counselorId)
                .enqueue(object : RequestCallback<TTIAssessment>() {
                    override fun onResponse(response: retrofit2.Response<TTIAssessment>?) {
                        // The analyst is passed on only when both the body and its analyst field
                        // are non-null, while screenState is reset to 0 whatever the body holds.
                        response?.let{ response ->
                            response.body()?.let { assessment ->
                                assessment.analyst?.let {analyst ->
                                    callback.onAcceptAnalyst(analyst)
                                }
                            }
                        }
                        screenState.set(0)
                    }

                    override fun onFailure(errorException: ServerErrorException?, retryCount: Int) {
                        screenState.set(0)
                        callback.onServerError(errorException)
                    }
                })
    }

    interface TTIAnalystCallback : ViewModelCallbacks {
        fun setAgreement(agreement: AnalystAgreement)
        fun onAcceptAnalyst(analyst: Counselor)
    }
}

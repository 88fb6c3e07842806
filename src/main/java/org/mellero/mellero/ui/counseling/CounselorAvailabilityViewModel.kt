/*
 * Decides whether the user's assigned counselor is currently available and exposes the result as
 * observable fields for data binding. On construction it injects its dependencies, then asks the
 * preferences repository for counseling preferences. If no counselor is set, it tells the
 * callback; otherwise it copies the counselor into the shared profile view model and fetches that
 * counselor by id from the server. A response sets isAvailable, a matching description string
 * resource and screenState, while failures only move screenState. The Factory lets a
 * ViewModelProvider build it with the profile view model and callback it needs.
 */
package org.mellero.mellero.ui.counseling

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import org.mellero.mellero.R
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorCode
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.counseling.CounselingServices
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences
import org.mellero.mellero.shared.datalayer.ChangeListener

import retrofit2.Response

class CounselorAvailabilityViewModel(
    val baseCounselorViewModel: BaseCounselorProfileViewModel,
    val callback: CounselorAvailableCallback
) : ViewModel() {

    /**
     * Set by the inject call in init, so it is unusable before that call.
     */
    @Inject
    lateinit var counselingPreferencesRepository: CounselingPreferencesRepository

    @Inject
    lateinit var serviceGenerator: ServiceGenerator
    val isAvailable = ObservableBoolean()
    /**
     * Starts at 2; the repository and network callbacks later change it to 0 or 3.
     */
    val screenState = ObservableInt(2)
    val descriptionId = ObservableInt()

    var counselorId: Long? = null
    var counselor: Counselor? = null

    init {
        // Must run before the repository call below, because both lateinit fields stay unset until
        // this line.
        MelleRoApplication.getUserComponent().inject(this)

        counselingPreferencesRepository.getCounselingPreferences(object : ChangeListener<CounselingPreferences> {
            override fun onChange(data: CounselingPreferences) {
                if (data.counselor == null) {
                    callback.counselorUnavailable()
                } else {
                    baseCounselorViewModel.counselor.set(data.counselor)

                    // The id is read back through the profile view model's field, so it is null if
                    // that counselor has no id.
                    counselorId = baseCounselorViewModel.counselor.get()?.id

                    loadCounselor()
                }
            }

            override fun onError(exception: Exception) {
                screenState.set(3)
            }
        })
    }

    private fun loadCounselor() {
        // setup API service
        val counselingService = serviceGenerator.createService(CounselingServices::class.java)

        // fetch the counselor to check their availability
        val call = counselingService.getCounselor(this.counselorId)
        call.enqueue(object : RequestCallback<Counselor>() {
            override fun onResponse(response: Response<Counselor>) {
                // A successful response without a body returns early and leaves screenState and
                // every other field unchanged.
                val counselorResponse = response.body() ?: return

                counselor = counselorResponse

                isAvailable.set(counselorResponse.available)

                val description = if (counselorResponse.available) {
                    R.string.counselor_availability_description_available
                } else {
                    R.string.counselor_availability_description_not_available
                }

                descriptionId.set(description)

                screenState.set(0)
            }

            override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                // A not-found counselor is shown as unavailable with screenState 0 rather than as
                // a failure; every other error sets 3.
                if (errorException.statusCode == ServerErrorCode.NOT_FOUND) {
                    screenState.set(0)
                    isAvailable.set(false)
                } else {
                    screenState.set(3)
                }
            }
        })
    }

    interface CounselorAvailableCallback {
        fun counselorUnavailable()
    }

    class Factory(
        private val baseCounselorViewModel: BaseCounselorProfileViewModel,
        private val callback: CounselorAvailableCallback
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CounselorAvailabilityViewModel(
                baseCounselorViewModel,
                callback
            ) as T
        }
    }
}

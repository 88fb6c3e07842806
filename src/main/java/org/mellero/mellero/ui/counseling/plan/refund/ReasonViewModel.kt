/*
 * Fetches the reasons of the given type as soon as it is constructed and hands the returned list
 * to the shared adapter, while screenState tracks the request. Injection has to come before
 * getReasons, because the request is built with the injected serviceGenerator.
 */
package org.mellero.mellero.ui.counseling.plan.refund

import androidx.databinding.ObservableInt
import javax.inject.Inject
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.counseling.CounselingServices
import org.mellero.mellero.data.model.Reason
import retrofit2.Response

class ReasonViewModel(reasonType: String, private val adapter: ReasonsAdapter) {

    val screenState = ObservableInt()

    @Inject
    lateinit var serviceGenerator: ServiceGenerator

    init {
        MelleRoApplication.getAppComponent().inject(this)

        getReasons(reasonType);
    }

    private fun getReasons(reasonType: String) {
        // Loading
        screenState.set(2);

        serviceGenerator.createService(CounselingServices::class.java)
                .getReasons(1, 15, reasonType)
                .enqueue(object : RequestCallback<List<Reason>>() {
                    override fun onResponse(response: Response<List<Reason>>) {
                        // Get data
                        screenState.set(0)
                        response.body()?.let { adapter.setData(it) }
                    }

                    override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                        // Error
                        screenState.set(0)
                    }
                })
    }
}

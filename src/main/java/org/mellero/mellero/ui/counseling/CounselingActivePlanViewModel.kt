/*
 * Loads the user's active counseling plan and user record, and exposes the loading state, whether
 * a plan exists and a plan item view model to bindings. It also runs counselor lookups and
 * subscription restarts. Construction first injects the repositories, then builds one plan
 * listener, requests the user, and finally either refreshes or reads the active plan through that
 * listener. A counter shared by both results decides when the initial load ends. Network results
 * go to the CounselingActivePlanCallback supplied by the owner, who calls releaseSubscriptions to
 * detach the plan listener.
 */
package org.mellero.mellero.ui.counseling

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import javax.inject.Inject
import org.mellero.mellero.data.model.ActiveCounselingPlan
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.repositiories.ActiveCounselingPlanRepository
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.counseling.CounselingServices
import org.mellero.mellero.networking.counseling.payment.PaymentServices
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener
import org.mellero.mellero.ui.ViewModelCallbacks
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlanItemViewModel
import retrofit2.Response

class CounselingActivePlanViewModel(context: Context, private val callback: CounselingActivePlanCallback, forceRefreshActivePlan: Boolean = false) {

    var activeCounselingPlan: ActiveCounselingPlan? = null

    @Inject
    lateinit var activeCounselingPlanRepository: ActiveCounselingPlanRepository
    /**
     * Counts successful results from both the user request and the plan listener, and the second
     * one ends the initial load. Example: the user arrives (1), then the plan arrives (2) and
     * screenState is set to 0. A later plan refresh makes the count 3 and leaves screenState
     * untouched.
     */
    private var responseCount: Int = 0
    public val counselingPlanItemViewModel = ObservableField<CounselingPlanItemViewModel>()
    public val screenState = ObservableInt(2)
    public val hasActivePlan = ObservableBoolean(false)
    private val subscription: SubscriptionChangeListener<ActiveCounselingPlan>

    @Inject
    lateinit var serviceGenerator: ServiceGenerator

    @Inject
    lateinit var userRepository: UserRepository

    init {
        // Injection has to come first, because the lateinit repositories are read later in this
        // init block and would throw if still unset.
        MelleRoApplication.getUserComponent().inject(this)
        subscription = object : SubscriptionChangeListener<ActiveCounselingPlan> {
            override fun onChange(activeCounselingPlan: ActiveCounselingPlan?) {
                responseCount++
                if (responseCount == 2) {
                    screenState.set(0)
                }
                // A null plan clears hasActivePlan but keeps the previously stored plan and item
                // view model.
                hasActivePlan.set(activeCounselingPlan != null)
                if (activeCounselingPlan != null) {
                    this@CounselingActivePlanViewModel.activeCounselingPlan = activeCounselingPlan
                    counselingPlanItemViewModel.set(CounselingPlanItemViewModel(context, activeCounselingPlan.counselingPlan))
                }
            }

            // Any error also sets screenState to 0, whatever the counter holds.
            override fun onError(errorException: Exception) {
                screenState.set(0)
                callback.onServerError(errorException as ServerErrorException?)
            }
        }
        userRepository.getUser(object : ChangeListener<User> {
            override fun onChange(user: User) {
                responseCount++
                if (responseCount == 2) {
                    screenState.set(0)
                }
            }

            override fun onError(e: Exception) {
                screenState.set(0)
                callback.onServerError(e as ServerErrorException?)
            }
        })
        // The same listener instance is passed here and in restartSubscription, which is what lets
        // releaseSubscriptions remove it.
        if (forceRefreshActivePlan) {
            activeCounselingPlanRepository.refreshActivePlan(subscription)
        } else {
            activeCounselingPlanRepository.getActivePlan(subscription)
        }
    }

    fun getCounselor() {
        screenState.set(2)
        val counselingServices: CounselingServices = serviceGenerator.createService(CounselingServices::class.java)
        // Reads the user synchronously from the repository. If there is no user, the request is
        // sent with a null counselor id.
        val user: User? = userRepository.getUser()
        counselingServices.getCounselor(
                user?.counselorId)
                .enqueue(object : RequestCallback<Counselor?>() {
                    override fun onResponse(response: Response<Counselor?>) {
                        val counselor: Counselor? = response.body()
                        // A response without a body starts no screen and only resets screenState.
                        if (counselor != null) {
                            callback.startCounselingPlansActivity(counselor)
                        }
                        screenState.set(0)
                    }

                    override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                        callback.onServerError(null, errorException, false)
                        screenState.set(0)
                    }
                })
    }

    fun restartSubscription(pricePlanId: Long) {
        screenState.set(2)
        serviceGenerator.createService(PaymentServices::class.java)
                .restartSubscription(pricePlanId)
                .enqueue(object : RequestCallback<Void>() {
                    override fun onResponse(response: Response<Void>) {
                        // Fetches the plan again through the existing listener, so hasActivePlan
                        // and the item view model reflect the restarted subscription.
                        activeCounselingPlanRepository.refreshActivePlan(subscription)
                        callback.onRestartSucceeded()
                        screenState.set(0)
                    }

                    override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                        screenState.set(0)
                        callback.onServerError(errorException)
                    }
                })
    }

    fun releaseSubscriptions() {
        activeCounselingPlanRepository.unsubscribe(subscription)
    }

    interface CounselingActivePlanCallback : ViewModelCallbacks {
        fun startCounselingPlansActivity(counselor: Counselor)
        fun onRestartSucceeded()
    }

}

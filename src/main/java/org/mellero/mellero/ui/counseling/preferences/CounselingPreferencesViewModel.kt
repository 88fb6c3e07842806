/*
 * Backs the counseling preferences screen by turning repository and network results into
 * observable fields for data binding. On construction it injects its repositories, registers a
 * listener with the preferences repository, and asks both that repository and the active-plan
 * repository to refresh. Each preferences update sets the plan, description, counselor card, trial
 * state and call-to-action label, and resets screenState to 0. getAssessment loads the user, then
 * that user's assessment, and passes it to the callback. releaseSubscriptions detaches the
 * listener registered in init.
 */
package org.mellero.mellero.ui.counseling.preferences

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong

import javax.inject.Inject

import org.mellero.mellero.R
import org.mellero.mellero.data.model.CounselingPlan
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.repositiories.ActiveCounselingPlanRepository
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.counseling.CounselingServices
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener
import org.mellero.mellero.ui.ViewModelCallbacks
import org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel
import org.mellero.mellero.ui.counseling.CounselingAssessment
import org.mellero.mellero.util.DateUtils

import retrofit2.Response

class CounselingPreferencesViewModel(
    context: Context,
    viewModelCallbacks: CounselingPreferencesCallback
) : BaseCounselorProfileViewModel(context) {

    interface CounselingPreferencesCallback : ViewModelCallbacks {
        fun startAssessment(counselingAssessment: CounselingAssessment)
    }

    @Inject
    lateinit var counselingPreferencesRepository: CounselingPreferencesRepository
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var serviceGenerator: ServiceGenerator
    @Inject
    lateinit var activeCounselingPlanRepository: ActiveCounselingPlanRepository

    val counselingPlan = ObservableField<CounselingPlan>()
    val planDescription = ObservableField<String>()
    // 2 while data is loading, 0 once it has arrived or failed
    val screenState = ObservableInt(2)
    val planOptionsAction = ObservableInt()
    val trialDaysLeft = ObservableLong()
    val hasActivePlan = ObservableBoolean()
    val showCounselorCard = ObservableBoolean()
    val isOnTrial = ObservableBoolean()
    /**
     * Used by getAssessment only; the subscription's onError reports through the constructor
     * parameter, so reassigning this does not change where preferences errors go.
     */
    var callback: CounselingPreferencesCallback = viewModelCallbacks
    val subscription: SubscriptionChangeListener<CounselingPreferences>
    var isTrial = false
    init {
        MelleRoApplication.getUserComponent().inject(this)
        // Read once here and reused for every update as a format string that takes the remaining
        // count first and the session count second.
        val extraDescription = context.getString(R.string.counseling_preferences_remaining_video_services)
        subscription = object: SubscriptionChangeListener<CounselingPreferences> {
            override fun onChange(counselingPreferences: CounselingPreferences) {
                isTrial = counselingPreferences.isTrial

                screenState.set(0)
                // A missing active plan counts as no active plan.
                hasActivePlan.set(counselingPreferences.activeCounselingPlan?.active ?: false)
                counselingPlan.set(counselingPreferences.activeCounselingPlan?.counselingPlan)
                counselor.set(counselingPreferences.counselor)
                // The card needs a counselor plus either an active plan or a trial. For example, a
                // trial user with a counselor but no plan still sees it.
                showCounselorCard.set((hasActivePlan.get()  || isTrial) && counselingPreferences.counselor != null)
                // With no plan, the description is left as it was rather than cleared.
                counselingPlan.get()?.let {
                    if (counselingPreferences.activeCounselingPlan?.canceled ?: false) {
                        planDescription.set("Your monthly subscription has been cancelled. " +
                                "You will be able to continue to engage with your coach until your current month’s services expire on " +
                                DateUtils.formatDateWithPattern(
                                    counselingPreferences.activeCounselingPlan?.expiresAt,
                                    "MMM dd, yyyy",
                                    "MMMM dd, yyyy"
                                )
                        )
                    } else {
                        planDescription.set(
                            composePlanDescription(
                                extraDescription,
                                it,
                                counselingPreferences.remainingVideoServices
                            )
                        )
                    }

                }
                planOptionsAction.set(if (counselingPreferences.isTrialExpired) R.string.counseling_preferences_subscribe_now else R.string.counseling_preferences_start_now)
                // The trial banner shows only when there is no plan object at all; an inactive
                // plan also hides it.
                if (counselingPreferences.isTrial && counselingPreferences.activeCounselingPlan == null) {
                    isOnTrial.set(true)
                    // A null trialEndDate leaves trialDaysLeft at its previous value.
                    counselingPreferences.trialEndDate?.toLong()?.let { trialDaysLeft.set(it) }
                } else {
                    isOnTrial.set(false)
                }
                notifyCounselorProfileProperties()
            }

            override fun onError(errorException: Exception) {
                screenState.set(0)
                viewModelCallbacks.onServerError(errorException as ServerErrorException)
            }
        }
        counselingPreferencesRepository.refreshCounselingPreferences(subscription)
        // A null listener asks for a refresh without listening for the result here.
        activeCounselingPlanRepository.refreshActivePlan(null)
    }

    /**
     * Appends a paragraph only for plans with video sessions. For example, with videoSessionNumber
     * 4 and remainingVideoServices 2, it adds two newlines and then extraDescription formatted
     * with 2 and 4.
     */
    private fun composePlanDescription(
        extraDescription: String,
        it: CounselingPlan,
        remainingVideoServices: Int
    ): String? {
        var description = it.description
        it.videoSessionNumber.let {
            if (it > 0) {
                description += "\n\n" + String.format(extraDescription, remainingVideoServices, it)
            }
        }
        return description
    }

    /**
     * Without this, the repository keeps this listener and keeps updating fields after the screen
     * is gone.
     */
    fun releaseSubscriptions() {
        counselingPreferencesRepository.unsubscribe(subscription)
    }

    fun getAssessment() {
        // Switches to the loading state until the user and assessment requests finish.
        screenState.set(2)
        userRepository.refreshUser(object : ChangeListener<User> {
            override fun onChange(user: User) {
                serviceGenerator.createService(CounselingServices::class.java).getCounselingAssessment(
                    user.counsellingAssessmentId).enqueue(object : RequestCallback<CounselingAssessment>() {
                    override fun onResponse(response: Response<CounselingAssessment>) {
                        // An empty body starts no assessment, but the loading state still clears.
                        response.body()?.let { callback.startAssessment(it) }
                        screenState.set(0)
                    }

                    override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                        // Failures in either step are reported with a null first argument and
                        // false, and the loading state is cleared.
                        callback.onServerError(null, errorException, false)
                        screenState.set(0)
                    }
                })
            }

            override fun onError(errorException: Exception) {
                callback.onServerError(null, errorException as ServerErrorException, false)
                screenState.set(0)
            }
        })
    }
}

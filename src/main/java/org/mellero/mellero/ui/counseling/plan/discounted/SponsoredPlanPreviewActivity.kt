/*
 * Shows a landing screen for a discounted sponsored plan, logs analytics events, and routes the
 * user when the action button is tapped. It injects the preferences repository through the user
 * component and logs a view event. A tap asks the repository for counseling preferences through a
 * ChangeListener. A user with both an active plan and a counselor is sent to the plans screen with
 * them; any other user goes to the presentation screen. Null preferences open nothing, and errors
 * go to onServerError. Leaving through up or back logs the same close event.
 */
package org.mellero.mellero.ui.counseling.plan.discounted

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import org.mellero.mellero.R
import org.mellero.mellero.SponsoredPlanPreviewActivityBinding
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.counseling.CounselingPresentationActivity
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity

class SponsoredPlanPreviewActivity : BaseActivity() {

    @Inject
    lateinit var counselingPreferencesRepository: CounselingPreferencesRepository

    companion object {
        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            return Intent(context, SponsoredPlanPreviewActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SponsoredPlanPreviewActivityBinding>(this, R.layout.sponsored_plan_preview_activity)

        // This runs before the click listener is attached, so counselingPreferencesRepository is
        // set before any tap can use it.
        MelleRoApplication.getUserComponent().inject(this)

        FirebaseManager.getInstance().logEvent("view_landing_discounted_plan")

        initActionBar(R.id.toolbar, true)

        binding.action.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                counselingPreferencesRepository.getCounselingPreferences(object : ChangeListener<CounselingPreferences> {
                    override fun onChange(preferences: CounselingPreferences?) {
                        // This is logged when the preferences answer arrives, including when it is
                        // null, rather than at the click; it is not logged on error.
                        FirebaseManager.getInstance().logEvent("tap_start_discounted_landing")
                        if (preferences != null) {
                            // The plans screen needs both the counselor and the active plan as
                            // arguments, so both must be present.
                            if (preferences.activeCounselingPlan != null && preferences.counselor != null) {
                                startActivity(CounselingPlansActivity.getStartIntent(this@SponsoredPlanPreviewActivity, 2, preferences.counselor, preferences.activeCounselingPlan))
                            } else {
                                // Users missing either an active plan or a counselor are sent to
                                // the presentation screen instead.
                                startActivity(CounselingPresentationActivity.getStartIntent(this@SponsoredPlanPreviewActivity, ""))
                            }
                        }
                    }

                    override fun onError(e: Exception) {
                        // Repository failures are passed to onServerError after a cast to
                        // ServerErrorException.
                        onServerError(e as ServerErrorException?)
                    }
                })
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up and back log the same close event, so both exits are counted alike.
        FirebaseManager.getInstance().logEvent("tap_close_discounted_landing")
        finish()
        return true
    }

    override fun onBackPressed() {
        FirebaseManager.getInstance().logEvent("tap_close_discounted_landing")
        // The default back handling finishes the activity after the event is logged.
        super.onBackPressed()
    }


}

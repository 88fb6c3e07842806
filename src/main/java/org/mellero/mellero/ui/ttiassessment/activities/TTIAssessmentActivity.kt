/*
 * Shows the user's TTI assessment state as a list and sends each list action to another screen.
 * onCreate picks the entry animation from the launching intent, injects dependencies and binds a
 * new view model. It then registers itself as that view model's callback, builds the adapter and
 * only then asks the view model to fetch the assessment state. The fetched state is stored on the
 * application's data manager and handed to the adapter. Leaving the screen, by the toolbar home
 * button or by back, goes through one exit path that depends on whether the settings page launched
 * it.
 */
package org.mellero.mellero.ui.ttiassessment.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import org.mellero.mellero.R
import org.mellero.mellero.TTIAssessmentBinding
import org.mellero.mellero.data.model.DeepLinkObject
import org.mellero.mellero.data.model.braintree.ClientToken
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.model.ttiassessment.TTIAssessment
import org.mellero.mellero.model.ttiassessment.TTIAssessmentItem
import org.mellero.mellero.model.ttiassessment.UserAssessment
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.main.MainActivity
import org.mellero.mellero.ui.ttiassessment.adapters.TTIAssessmentAdapter
import org.mellero.mellero.viewmodel.ttiassessment.TTIAssessmentViewModel

class TTIAssessmentActivity : BaseActivity(), TTIAssessmentViewModel.TTIAssessmentCallback{

    companion object {
        /**
         * Read in onCreate to pick the back-style animation; getStartIntent never sets it, so only
         * callers that build the intent themselves can request that animation.
         */
        const val KEY_BACK_PRESS = "keyBackPress"
        const val KEY_IS_FROM_SETTINGS_PAGE = "keyIsFromSettingsPage"

        @JvmStatic
        fun getStartIntent(context: Context, isFromSettingsPage: Boolean = false): Intent {
            return Intent(context, TTIAssessmentActivity::class.java)
                .putExtra(KEY_IS_FROM_SETTINGS_PAGE, isFromSettingsPage)
        }
    }

    private lateinit var adapter: TTIAssessmentAdapter
    private lateinit var binding: TTIAssessmentBinding
    /**
     * Set once in onCreate from the intent extras and read only by finishActivity.
     */
    private var isFromSettingsPage = false

    @Inject
    lateinit var counselingPreferencesRepo : CounselingPreferencesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Yields false whether the extras bundle is missing or the key is absent. The transition
        // is chosen before super.onCreate runs.
        val backPress = intent.extras?.getBoolean(KEY_BACK_PRESS, false) ?: false
        isFromSettingsPage =
            intent.extras?.getBoolean(KEY_IS_FROM_SETTINGS_PAGE, false) ?: false
        if (backPress) {
            overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left)
        } else {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right)
        }
        super.onCreate(savedInstanceState)
        // Injection must happen before action 4 of the adapter reads counselingPreferencesRepo,
        // which is lateinit and would throw if read first.
        MelleRoApplication.getUserComponent().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tti_assessment)
        // A fresh view model is created every time the activity is created, so the assessment
        // state is fetched again each time.
        binding.viewModel = TTIAssessmentViewModel()
        binding.viewModel?.let { viewModel ->
            viewModel.setAssessmentCallback(this@TTIAssessmentActivity)
        }
        initActionBar(R.id.toolbar, true)
        title = getString(R.string.tti_assessment)
        // The adapter has to exist before the fetch starts, because onUserAssessmentFetched calls
        // setData on the lateinit adapter.
        initAdapter()
        binding.viewModel?.fetchUserAssessmentState()
    }

    private fun initAdapter() {
        // The lambda receives an action index and the row's assessment. Where a link, URL or title
        // is null, an empty string is passed on instead.
        adapter = TTIAssessmentAdapter(
                { actionId, assessment ->
                    // Action indices are reported by the adapter; unknown ones are ignored
                    when (actionId) {
                        0 -> {
                            startActivity(SelectTTIAssessmentActivity.getStartIntent(this))
                        }
                        1 -> {
                            startActivity(
                                TTIAssessmentWebViewActivity.getStartIntent(this,
                                    assessment.user_assessment_link ?: ""))
                        }
                        2 -> {
                            startActivity(TTIPDFViewerActivity.getStartIntent(this,
                                "abbreviated_sample_report.pdf",
                            "", true))
                        }
                        3 -> {
                            startActivity(TTIAnalystAgreementActivity.getStartIntent(this))
                        }
                        4 -> {
                            // When an analyst is set, action 4 opens MainActivity with that
                            // analyst. The labelled return ends the lambda so the fallback start
                            // below does not also run.
                            val analyst= counselingPreferencesRepo.counselingPreferences?.analyst
                            if(analyst!=null) {
                                startActivity(MainActivity.getStartIntent(this, analyst, null, true))
                                return@TTIAssessmentAdapter }
                            // The casts give the nulls the types User? and DeepLinkObject?, so the
                            // call resolves to the getStartIntent overload that takes those types.
                            startActivity(MainActivity.getStartIntent(this, null as User?, null as DeepLinkObject?, true))
                        }
                        5 -> {
                            startActivity(
                                TTIPDFViewerActivity.getStartIntent(this,
                                    assessment.report_pdf_url ?: "",
                                    assessment.tti_assessment?.title ?: "", false)
                            )
                        }
                    }
                })

        binding.assessmentRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.assessmentRecyclerView.adapter = adapter
    }

    override fun onBraintreeClientTokenIsReady(clientToken: ClientToken) {
    }

    override fun onPaymentSucceeded(ttiAssessment: TTIAssessment) {
    }

    override fun onUserAssessmentFetched(userAssessment: UserAssessment) {
        // The state is saved on the application-wide data manager before the list is refreshed
        // with it.
        MelleRoApplication.sDataManager.userAssessment = userAssessment
        adapter.setData(userAssessment)
    }

    override fun setAssessments(assessments: List<TTIAssessmentItem>) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button takes the same exit path as back.
        if (item.itemId == android.R.id.home) {
            finishActivity()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finishActivity()
    }

    private fun finishActivity() {
        // When launched from settings, the screen finishes with a shared-element-aware transition
        // and the slide animation. Otherwise it starts MainActivity with the default intent.
        if (isFromSettingsPage) {
            supportFinishAfterTransition()
            overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left)
        }else {
            startActivity(MainActivity.getStartIntent(this))
        }
    }

}

/*
 * Shows an agreement screen inside a two-step stepper, loads the agreement items through a view
 * model, and lets the user continue once two checkboxes are ticked. The activity registers itself
 * as the view model's callback, so setAgreement fills the adapter and records whether the
 * counselor is an analyst. The agree button then either accepts the stored counselor from the
 * injected preferences or opens the recommended-counselors screen. Back and up navigation both go
 * through finishActivity, whose behaviour depends on the banner flag read from the start intent.
 */
package org.mellero.mellero.ui.ttiassessment.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import org.mellero.mellero.R
import org.mellero.mellero.TTIAnalystAgreementBinding
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.model.ttiassessment.AnalystAgreement
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.counseling.matching.RecommendedCounselorsActivity
import org.mellero.mellero.ui.main.MainActivity
import org.mellero.mellero.ui.ttiassessment.adapters.TTIAnalystAgreementAdapter
import org.mellero.mellero.viewmodel.ttiassessment.TTIAnalystViewModel

class TTIAnalystAgreementActivity : BaseActivity(),
    TTIAnalystViewModel.TTIAnalystCallback {

    private lateinit var binding: TTIAnalystAgreementBinding
    private lateinit var adapter: TTIAnalystAgreementAdapter

    @Inject
    lateinit var counselingPreferencesRepository: CounselingPreferencesRepository

    /**
     * Read from the start intent in onCreate; finishActivity uses it to choose between closing
     * with a transition and reopening the assessment screen.
     */
    private var isFromBanner: Boolean = false

    /**
     * Stays false until setAgreement runs, so a tap made before the fetch returns takes the
     * recommended-counselors path.
     */
    private var isCounselorAnalyst: Boolean = false

    companion object {
        private const val KEY_IS_FROM_BANNER = "keyIsFromBanner"

        @JvmStatic
        fun getStartIntent(context: Context, isFromBanner: Boolean = false): Intent {
            return Intent(context, TTIAnalystAgreementActivity::class.java)
                .putExtra(KEY_IS_FROM_BANNER, isFromBanner)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the enter animation applies to this activity opening.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right)
        super.onCreate(savedInstanceState)

        // Must run before the click listener reads the lateinit counselingPreferencesRepository.
        MelleRoApplication.getUserComponent().inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tti_analyst_agreement)
        // The callback is set here, before fetchAnalystAgreement is called further down, so the
        // result reaches setAgreement.
        binding.viewModel = TTIAnalystViewModel().apply {
            setAnalystCallback(this@TTIAnalystAgreementActivity)
        }

        initActionBar(R.id.toolbar, true)
        title = getString(R.string.tti_assessment)

        isFromBanner = intent?.extras?.getBoolean(KEY_IS_FROM_BANNER, false) ?: false

        setStepperView()
        // The adapter must exist before the fetch, because setAgreement writes into it.
        initAdapter()

        binding.viewModel?.fetchAnalystAgreement()

        binding.agreeAgreement.setOnClickListener {
            when {
                isCounselorAnalyst -> {
                    // If no preferences or counselor are stored, the let block is skipped and the
                    // tap does nothing.
                    counselingPreferencesRepository.counselingPreferences?.counselor?.let {
                        binding.viewModel?.acceptAnalyst(it.id)
                    }
                }
                else -> {
                    startActivity(
                        RecommendedCounselorsActivity.getStartIntent(
                            this,
                            3,
                            isFromBanner
                        )
                    )
                }
            }
        }

    }

    private fun initAdapter() {
        // The adapter calls this lambda, which re-checks the button state after each checkbox
        // change.
        adapter = TTIAnalystAgreementAdapter { validateAgreeButton() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun setStepperView() {
        binding.counselingStepper.setSecondStepActive()
        binding.counselingStepper.hideFirstStepper()
        binding.counselingStepper.setStepperText(2, "1. AGREEMENT")
        binding.counselingStepper.setStepperText(3, "2. MATCHING")
    }

    private fun validateAgreeButton() {
        // The button is enabled only when exactly two boxes are ticked; for example, 1 or 3 ticked
        // leaves it disabled and grey.
        if (adapter.getSelectCheckboxCount() == 2) {
            binding.agreeAgreement.isEnabled = true
            binding.agreeAgreement.setBackgroundColor(ContextCompat.getColor(this, R.color.tti_selected_color))
        } else {
            binding.agreeAgreement.isEnabled = false
            binding.agreeAgreement.setBackgroundColor(ContextCompat.getColor(this, R.color.light_text))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> {
                // Up navigation reuses the back behaviour instead of the default one.
                finishActivity()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // super is not called, so finishActivity fully replaces the default back handling.
        finishActivity()
    }

    private fun finishActivity() {
        if (isFromBanner) {
            supportFinishAfterTransition()
            overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left)
        } else {
            val startIntent = Intent(this, TTIAssessmentActivity::class.java)
            startIntent.putExtra("keyBackPress", true)
            // If an assessment activity is already in the task, CLEAR_TOP closes this screen and
            // any others above it.
            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(startIntent)
        }
    }


    override fun setAgreement(agreement: AnalystAgreement) {
        // A null is_analyst counts as false.
        isCounselorAnalyst = agreement.is_analyst ?: false
        // A null agreement list leaves the adapter's data unchanged.
        agreement.agreements?.let { adapter.setData(it) }
    }

    override fun onAcceptAnalyst(analyst: Counselor) {
        startActivity(MainActivity.getStartIntent(this, analyst, null, true))
    }
}

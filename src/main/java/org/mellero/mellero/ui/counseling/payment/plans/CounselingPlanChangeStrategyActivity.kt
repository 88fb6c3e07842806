/*
 * Lets the user choose whether a plan change takes effect now or when the current plan expires,
 * and returns that choice to the caller as an activity result. The caller builds the launch intent
 * with the two plan titles. onCreate reads them, builds the view model with this activity as its
 * callback, and binds it to the layout. When an option is picked, enableConfirm stores the
 * strategy and refreshes the menu so the confirm item becomes enabled. Confirm returns RESULT_OK
 * with the strategy and finishes; navigating up finishes without setting a result.
 */
package org.mellero.mellero.ui.counseling.payment.plans

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import org.mellero.mellero.CounselingPlanChangeStrategyActivityBinding
import org.mellero.mellero.R
import org.mellero.mellero.ui.BaseActivity

class CounselingPlanChangeStrategyActivity :
    BaseActivity(),
    CounselingPlanChangeStrategyViewModel.CounselingPlanChangeStrategyCallbacks {

    /**
     * Assigned in onCreate; onPrepareOptionsMenu reads it, so the menu must not be prepared before
     * onCreate has run.
     */
    lateinit var viewModel: CounselingPlanChangeStrategyViewModel

    companion object {
        const val ACTIVE_PLAN_TITLE = "active_plan_title"
        const val NEW_PLAN_TITLE = "new_plan_title"
        const val CHANGE_PLAN_STRATEGY_REQUEST_CODE = 864
        /**
         * Result extra key for the chosen Strategy; a Kotlin enum is Serializable, so putExtra
         * stores it as a Serializable value.
         */
        const val PLAN_CHANGE_STRATEGY = "plan_change_strategy"

        @JvmStatic
        fun getStartIntent(context: Context, activePlanTitle: String, newPlanTitle: String): Intent {
            return Intent(context, CounselingPlanChangeStrategyActivity::class.java)
                .putExtra(ACTIVE_PLAN_TITLE, activePlanTitle)
                .putExtra(NEW_PLAN_TITLE, newPlanTitle)
        }
    }

    /**
     * Set only through enableConfirm and read on confirm; the confirm item stays disabled until
     * enableConfirm has run.
     */
    private lateinit var strategy: CounselingPlanChangeStrategyViewModel.Strategy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CounselingPlanChangeStrategyActivityBinding>(this, R.layout.counseling_plan_change_strategy_activity)
        initActionBar(R.id.toolbar, true)
        setTitle(R.string.change_plan)

        // Missing extras come back null and are replaced with empty strings when the view model is
        // built.
        val activePlanTitle = intent.getStringExtra(ACTIVE_PLAN_TITLE)
        val newPlanTitle = intent.getStringExtra(NEW_PLAN_TITLE)

        viewModel = CounselingPlanChangeStrategyViewModel(
                activePlanTitle ?: "",
                newPlanTitle ?: "",
                this
        )
        binding.viewModel = viewModel
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.counseling_plan_change_strategy, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Follows the view model flag, which starts false, so confirm is disabled until the user
        // chooses an option.
        menu?.findItem(R.id.confirm)?.isEnabled = viewModel.enableConfirm
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.confirm -> {
                val intent = Intent()
                intent.putExtra(PLAN_CHANGE_STRATEGY, strategy)
                setResult(Activity.RESULT_OK, intent)
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun enableConfirm(strategy: CounselingPlanChangeStrategyViewModel.Strategy) {
        this.strategy = strategy
        // Makes onPrepareOptionsMenu run again so confirm picks up the flag; the view model sets
        // that flag before calling here.
        invalidateOptionsMenu()
    }
}

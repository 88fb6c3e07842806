/*
 * Lets the user pick one reason from a server-loaded list and returns it to the caller as the
 * activity result. The mode string from the start intent chooses the title, the reason type the
 * view model fetches, and which analytics events fire. A row tap goes through ReasonsAdapter,
 * which hands the chosen Reason back here and refreshes the options menu so the select action
 * becomes enabled. Pressing select puts that Reason into the result intent and finishes.
 */
package org.mellero.mellero.ui.counseling.plan.refund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import org.mellero.mellero.ReasonActivityBinding
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Reason
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.ui.BaseActivity

class ReasonActivity : BaseActivity() {

    private lateinit var binding: ReasonActivityBinding

    private lateinit var adapter: ReasonsAdapter

    private var reasonType: String = REASON_TYPE_REFUND

    private var reason: Reason? = null

    companion object {
        const val REASON_TYPE = "reasonType"
        const val REASON_TYPE_REFUND = "refund"
        const val REASON_TYPE_CHANGE_COUNSELOR = "change-counselor"
        const val REASON_REQUEST_CODE = 978
        @JvmField
        val REFUND_REASON = "refund_reason"

        @JvmStatic
        fun getStartIntent(context: Context, reasonType: String): Intent {
            return Intent(context, ReasonActivity::class.java)
                .putExtra(REASON_TYPE, reasonType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives an empty string, which replaces the refund default of the field
        // and is then treated like transfer mode for the title and back-navigation logging.
        reasonType = intent.getStringExtra(REASON_TYPE) ?: ""

        binding = DataBindingUtil.setContentView(this, R.layout.reason_activity)

        initActionBar(R.id.toolbar, true)
        if (reasonType == REASON_TYPE_REFUND) {
            setTitle(R.string.reason_for_refund)
        } else {
            setTitle(R.string.reason_for_transfer)
        }

        // The callback reads back through the adapter field, which is assigned here before any row
        // can be tapped. Invalidating the menu reruns onPrepareOptionsMenu, so the select item
        // follows the new choice.
        adapter = ReasonsAdapter({ position ->
            reason = adapter.getItemAtPosition(position)
            reason?.let {
                FirebaseManager.getInstance().logEvent("tap_reason", it.name)
            }
            invalidateOptionsMenu()
        })
        binding.viewModel = ReasonViewModel(reasonType, adapter)

        binding.reasonsRecycler.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.reason, menu)

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val select = menu.findItem(R.id.select)
        // Select stays disabled until a row tap has stored a reason.
        select.isEnabled = reason != null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.select) {
            // The Reason is returned under REFUND_REASON in both modes, and RefundActivity reads
            // it back from that key.
            setResult(RESULT_OK, Intent().putExtra(REFUND_REASON, reason))

            if (reasonType == REASON_TYPE_REFUND) {
                FirebaseManager.getInstance().logEvent("tap_select_reason_for_refund")
            } else {
                FirebaseManager.getInstance().logEvent("tap_select_reason_for_transfer")
            }

            finish()
            return true
        }
        return false
    }

    override fun onSupportNavigateUp(): Boolean {
        // Only transfer mode logs a back tap. Leaving without select sets no result, so the caller
        // receives RESULT_CANCELED.
        if (reasonType != REASON_TYPE_REFUND) {
            FirebaseManager.getInstance().logEvent("tap_back_reason_for_transfer")
        }

        finish()
        return true
    }

    override fun onBackPressed() {
        if (reasonType != REASON_TYPE_REFUND) {
            FirebaseManager.getInstance().logEvent("tap_back_reason_for_transfer")
        }

        super.onBackPressed()
    }
}

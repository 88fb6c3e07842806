/*
 * Collects a refund reason and a description and submits them through RefundViewModel, which
 * reports back through the RefundCallbacks methods here. The reason comes from ReasonActivity,
 * which is started in refund mode for a result. onActivityResult stores the returned Reason and
 * pushes its name into the view model. Submitting needs both a reason and a non-blank description,
 * and the success callback shows a toast and closes the screen.
 */
package org.mellero.mellero.ui.counseling.plan.refund

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import org.mellero.mellero.R
import org.mellero.mellero.RefundActivityBinding
import org.mellero.mellero.data.model.Reason
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.util.WidgetHelper
import org.mellero.mellero.util.text.LinkUtils

class RefundActivity : BaseActivity(), RefundViewModel.RefundCallbacks {

    lateinit var binding: RefundActivityBinding

    private var reason: Reason? = null

    companion object {

        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            return Intent(context, RefundActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.refund_activity)

        initActionBar(R.id.toolbar, true)
        setTitle(R.string.ask_for_refund)

        val refundReasonNotSelected = getString(R.string.refund_not_selected)
        binding.viewModel = RefundViewModel(refundReasonNotSelected, this)

        // The same request code is matched in onActivityResult to pick out this result.
        binding.reasonContainer.setOnClickListener {
            startActivityForResult(ReasonActivity.getStartIntent(this, ReasonActivity.REASON_TYPE_REFUND),
                    ReasonActivity.REASON_REQUEST_CODE)
        }

        binding.submitRequest.setOnClickListener {
            if (reason != null && binding.refundDetails.text.toString().trim().isNotEmpty()) {
                // reason is a mutable property, so the check above does not smart-cast it, and let
                // supplies a stable non-null value. The description is sent untrimmed, and
                // trimming only decides whether it counts as empty.
                reason?.let { counselingReason ->
                    FirebaseManager.getInstance().logEvent("ask_refund", "value", counselingReason.name)

                    binding.viewModel?.sendRefundRequest(counselingReason.id,
                            binding.refundDetails.text.toString())
                }
            } else if (reason == null) {
                showSnackbar(R.string.refund_reason_not_selected, false)
            } else {
                binding.refundDetailsLayout.error = getString(R.string.refund_description_empty)
            }
        }

        val refundPolicy = binding.refundPolicy

        // Only the refund_eligible_to_refund_clickable part of the policy text becomes a link, and
        // it opens the FAQ address.
        LinkUtils.makeTextClickable(refundPolicy, getString(R.string.refund_eligible_to_refund_clickable),
                ContextCompat.getColor(this, R.color.link_select),
                ContextCompat.getColor(this, R.color.accent),
                object : LinkUtils.ClickSpan.OnClickListener {
                    override fun onClick(view: View) {
                        // Check if there is an activity that can handle the request
                        try {
                            // startActivity throws when no app can view the URL, and the snackbar
                            // reports that instead of letting the screen crash.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_faq))))
                        } catch (je: ActivityNotFoundException) {
                            WidgetHelper.setupSnackbar(rootView, getString(R.string.no_app_to_handle_this_request)).show()
                        }
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results, other request codes and a null intent are ignored, and any earlier
        // reason is kept.
        if (requestCode == ReasonActivity.REASON_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // If the extra is missing, reason is reset to null and the displayed name is left as
            // it was.
            reason = data.getParcelableExtra(ReasonActivity.REFUND_REASON)

            reason?.let {
                binding.viewModel?.setReasonName(it.name)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun refundRequestSuccessfullySent() {
        Toast.makeText(RefundActivity@this, getString(R.string.refund_request_successfully_sent), Toast.LENGTH_LONG).show()
        finish()
    }

    override fun clearInputError() {
        // An empty string removes the error message that the submit handler sets.
        binding.refundDetailsLayout.error = ""
    }
}

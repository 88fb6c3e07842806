/*
 * Lists the available assessments and takes the user from picking one, through payment, to the
 * assessment itself. onCreate builds a TTIAssessmentViewModel, registers this activity as its
 * callback and starts the fetch, so the list, the client token and the payment outcome all come
 * back through the overridden callback methods. The adapter's click lambda sets
 * selectedTTIAssessment and the state of the choose button. The button then sends a free item
 * straight to createPayment, or a priced item through the Braintree drop-in, whose nonce returns
 * in onActivityResult. A successful payment opens an option dialog whose outcome leads to a web
 * view or to MainActivity.
 */
package org.mellero.mellero.ui.ttiassessment.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.braintreepayments.api.dropin.DropInRequest
import com.braintreepayments.api.dropin.DropInResult
import javax.inject.Inject
import org.mellero.mellero.R
import org.mellero.mellero.SelectTTIAssessmentBinding
import org.mellero.mellero.data.model.braintree.ClientToken
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.model.ttiassessment.TTIAssessment
import org.mellero.mellero.model.ttiassessment.TTIAssessmentItem
import org.mellero.mellero.model.ttiassessment.UserAssessment
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.main.MainActivity
import org.mellero.mellero.ui.ttiassessment.adapters.SelectAssessmentAdapter
import org.mellero.mellero.ui.ttiassessment.fragments.TTIOptionDialogFragment
import org.mellero.mellero.util.WidgetHelper
import org.mellero.mellero.viewmodel.ttiassessment.TTIAssessmentViewModel

class SelectTTIAssessmentActivity : BaseActivity(), TTIAssessmentViewModel.TTIAssessmentCallback {
    private lateinit var binding: SelectTTIAssessmentBinding
    private lateinit var adapter: SelectAssessmentAdapter
    /**
     * Set by the adapter click lambda and cleared when a type 3 option dialog is confirmed or the
     * activity is destroyed. The button handler and onActivityResult both read its id, so it must
     * still hold the paid item when the drop-in returns.
     */
    private var selectedTTIAssessment: TTIAssessmentItem? = null

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The entry animation is set before super.onCreate. finishActivity plays the matching exit
        // pair.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right)
        super.onCreate(savedInstanceState)
        // Fills the @Inject field, so this must run before that lateinit field is read or it
        // throws.
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_tti_assessment)
        binding.viewModel = TTIAssessmentViewModel()
        // The callback is registered before the fetch so that the list reaches setAssessments on
        // this activity.
        binding.viewModel?.let {
            it.setAssessmentCallback(this)
            it.fetchTTIAssessments()
        }
        initActionBar(R.id.toolbar, true)
        title = getString(R.string.choose_assessment)
        initAdapter()
        binding.chooseAssessment.setOnClickListener {
            val link = selectedTTIAssessment?.link
            // Both a link and a price are required; if either is null or empty the tap is ignored.
            if (link.isNullOrEmpty() || selectedTTIAssessment?.price.isNullOrEmpty()) {
                return@setOnClickListener
            }

            val id: Long? = selectedTTIAssessment?.id

            // A price such as "0" or "0.00" parses to 0.0 and takes the free path. createPayment
            // is called with an empty nonce, and a null or 0 id aborts.
            if (selectedTTIAssessment?.price?.toDouble() == 0.0) {
                if (id == null || id == 0.toLong()) {
                    return@setOnClickListener
                }
                binding.viewModel?.createPayment(id, "")
            } else {

                // A token cached on the view model is reused. If it is missing, the view model is
                // asked for one, and the drop-in starts later from onBraintreeClientTokenIsReady.
                val token: String? = binding.viewModel?.braintreeClientToken

                if (!token.isNullOrEmpty()) {
                    initializeBraintree(token)
                } else {
                    binding.viewModel?.getBraintreeClientToken(true)
                }
            }
        }

    }

    private fun initAdapter() {
        // The lambda receives the item, its checked state and an action type. Any type other than
        // 2 counts as a selection change.
        adapter = SelectAssessmentAdapter { assessment, isChecked, type ->
            when (type) {
                // Type 2 opens the sample report of the assessment
                2 -> {
                    startActivity(
                        TTIPDFViewerActivity.getStartIntent(
                            this,
                            assessment.sample_pdf_url ?: "", "", false
                        )
                    )
                }
                else -> {
                    selectedTTIAssessment = assessment
                    // A completed assessment, or one just checked, opens the type 3 option dialog
                    // with isChecked passed as isBiggerAssessment. Unchecking an incomplete item
                    // only re-evaluates the button.
                    if (assessment.completed == true) {
                        showTTIOptionDialog(assessment,isChecked)
                    } else if (isChecked) {
                        showTTIOptionDialog(assessment,isChecked)
                    } else {
                        validateChooseAssessmentButton()
                    }
                }
            }
        }
        binding.ttiAssessmentRecyclerView.layoutManager =
            LinearLayoutManager(this)
        binding.ttiAssessmentRecyclerView.adapter = adapter
    }

    private fun validateChooseAssessmentButton() {
        // The button is enabled only when the adapter reports exactly one selected item and an
        // item is held. For example, with two items checked the count is 2, so the button turns
        // disabled and grey.
        if (adapter.getSelectedAssessmentCount() == 1 && selectedTTIAssessment != null) {
            binding.chooseAssessment.isEnabled = true
            binding.chooseAssessment.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.tti_selected_color
                )
            )
        } else {
            binding.chooseAssessment.isEnabled = false
            binding.chooseAssessment.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.light_text
                )
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home button and the back key both go through finishActivity, so the exit
            // animation is the same either way.
            finishActivity()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finishActivity()
    }

    override fun onDestroy() {
        selectedTTIAssessment = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 135 are handled; other codes fall through after super.
        if (requestCode == BRAINTREE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val result: DropInResult? =
                    data?.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT)
                val paymentMethodNonce = result?.paymentMethodNonce?.nonce
                val id: Long? = selectedTTIAssessment?.id
                // The nonce comes from the DropInResult extra and the id from the held selection.
                // If either is missing, or the id is 0, a snackbar is shown instead of calling
                // createPayment.
                if (paymentMethodNonce.isNullOrEmpty() || id == null || id == 0.toLong()) {
                    WidgetHelper.setupSnackbar(
                        binding.root,
                        getString(R.string.counseling_plans_payment_method_nonce_error)
                    )
                    return
                }
                binding.viewModel?.createPayment(id, paymentMethodNonce)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                WidgetHelper.setupSnackbar(
                    binding.root,
                    getString(R.string.counseling_plans_payment_canceled_error)
                )
            } else {
                WidgetHelper.setupSnackbar(
                    binding.root,
                    getString(R.string.counseling_plans_payment_error)
                )
            }
        }
    }

    private fun finishActivity() {
        // The pending transition is overridden after finishing so that the slide-out pair replaces
        // the default exit.
        supportFinishAfterTransition()
        overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left)
    }

    private fun initializeBraintree(token: String?) {
        // The drop-in intent carries the client token, and its result returns to onActivityResult
        // under BRAINTREE_REQUEST_CODE.
        startActivityForResult(DropInRequest().clientToken(token).getIntent(this), BRAINTREE_REQUEST_CODE)
    }

    override fun setAssessments(assessments: List<TTIAssessmentItem>) {
        adapter.setData(assessments)
    }

    override fun onBraintreeClientTokenIsReady(clientToken: ClientToken) {
        initializeBraintree(clientToken.clientToken)
    }

    override fun onPaymentSucceeded(ttiAssessment: TTIAssessment) {
        showTTIOptionDialog(ttiAssessment)
    }

    /**
     * Opens the post-payment dialog as type 0. On a confirm whose data is a TTIAssessment with a
     * non-empty user_assessment_link, the link opens in TTIAssessmentWebViewActivity. On cancel,
     * the user is sent to MainActivity.
     */
    private fun showTTIOptionDialog(ttiAssessment: TTIAssessment) {
        val args = Bundle()
        args.putParcelable(KEY_TTI_ASSESSMENT, ttiAssessment)
        args.putInt("keyTTIDialogType", 0)
        val dialogFragment = TTIOptionDialogFragment.newInstance(args)
        dialogFragment.show(supportFragmentManager, "")
        // The listener is attached after show() and is read only when the dialog dismisses.
        dialogFragment.setDismissListener(object : TTIOptionDialogFragment.OnDismissListener {
            override fun onDismiss(dialog: TTIOptionDialogFragment, isCancelled: Boolean, data: Any?, dialogType: Int) {
                if (!isCancelled) {
                    if (data != null && data is TTIAssessment) {
                        val url = data.user_assessment_link ?:""
                        if (url.isNotEmpty()) {
                            startActivity(
                                TTIAssessmentWebViewActivity.getStartIntent(
                                    this@SelectTTIAssessmentActivity,
                                    url
                                )
                            )
                        }
                    }
                } else {
                    val mainActivityntent = MainActivity.getStartIntent(this@SelectTTIAssessmentActivity)
                    startActivity(mainActivityntent)
                }

            }
        })
    }

    /**
     * Opens the selection dialog as type 3. A confirm clears the selection both here and in the
     * adapter, which disables the button. In every case the button is re-evaluated on dismiss.
     */
    private fun showTTIOptionDialog(ttiAssessmentItem: TTIAssessmentItem, isBiggerAssessment: Boolean) {
        val args = Bundle()
        args.putParcelable(KEY_TTI_ASSESSMENT, ttiAssessmentItem)
        args.putInt("keyTTIDialogType", 3)
        args.putBoolean("keyIsBiggerAssessment", isBiggerAssessment)
        val dialogFragment = TTIOptionDialogFragment.newInstance(args)
        dialogFragment.show(supportFragmentManager, "")
        dialogFragment.setDismissListener(object : TTIOptionDialogFragment.OnDismissListener {
            override fun onDismiss(dialog: TTIOptionDialogFragment, isCancelled: Boolean, data: Any?, dialogType: Int) {
                if (!isCancelled) {
                    selectedTTIAssessment = null
                    adapter.clearSelectionState()
                }
                validateChooseAssessmentButton()
            }
        })
    }

    /**
     * The user-assessment callback is not used on this screen.
     */
    override fun onUserAssessmentFetched(userAssessment: UserAssessment) {}

    companion object {
        /**
         * Matches the drop-in launch in initializeBraintree with the check in onActivityResult.
         */
        const val BRAINTREE_REQUEST_CODE = 135
        /**
         * The bundle key under which both dialog variants pass their assessment.
         */
        const val KEY_TTI_ASSESSMENT = "keyTTIAssessment"
        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            return Intent(context, SelectTTIAssessmentActivity::class.java)
        }
    }
}

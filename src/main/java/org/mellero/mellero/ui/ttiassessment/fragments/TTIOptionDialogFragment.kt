/*
 * Shows a full-screen dialog whose texts and button labels depend on a dialog type read from the
 * fragment arguments: 0 offers a ready assessment, 1 offers a debrief after completion, and 3
 * warns about re-taking an already completed or bigger assessment. onCreate reads the arguments
 * before onCreateView inflates the binding and calls setData, so the fields are filled before any
 * text is set. The proceed button, the choose-another button, the toolbar close and the back key
 * each set isCancelled and dismiss. onDismiss then reports isCancelled, the assessment object and
 * the type to the listener, if one was set through setDismissListener.
 */
package org.mellero.mellero.ui.ttiassessment.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import org.mellero.mellero.R
import org.mellero.mellero.TTIOptionBinding
import org.mellero.mellero.model.ttiassessment.TTIAssessment
import org.mellero.mellero.model.ttiassessment.TTIAssessmentItem
import org.mellero.mellero.util.DateUtils
import java.util.Locale

/**
 * A dialog which contains custom TTI options.
 *
 * Dialog types: 0 = assessment ready, 1 = assessment completed (schedule debrief),
 * 3 = an already completed assessment was selected.
 */


class TTIOptionDialogFragment : DialogFragment() {

    /**
     * Assigned only in onCreateView, so setData must not run before the layout is inflated.
     */
    private lateinit var binding: TTIOptionBinding
    /**
     * Decides what onDismiss reports: false by default, so a dismiss that no handler here started
     * reports not cancelled.
     */
    private var isCancelled = false
    /**
     * Only types 0, 1 and 3 get texts in setData; any other value leaves the layout's own texts.
     */
    private var dialogType = 0
    private var ttiAssessment: TTIAssessment? = null
    private var ttiAssessmentItem: TTIAssessmentItem? = null
    /**
     * Chooses between the two type-3 variants of the texts.
     */
    private var selectedBiggerAssessment: Boolean = false
    /**
     * Optional; while it is null, dismissing the dialog notifies no one.
     */
    private var listener: OnDismissListener? = null

    fun setDismissListener(listener: OnDismissListener) {
        this.listener = listener
    }

    companion object {
        const val KEY_TTI_DIALOG_TYPE = "keyTTIDialogType"
        const val KEY_IS_BIGGER_ASSESSMENT = "keyIsBiggerAssessment"
        /**
         * The caller's bundle becomes the arguments as given; for types 0 and 3 it needs a
         * parcelable under the literal key "keyTTIAssessment", which has no constant in this
         * companion.
         */
        fun newInstance(bundle: Bundle): TTIOptionDialogFragment {
            val fragment = TTIOptionDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * data is the TTIAssessment for types 0 and 1 and the TTIAssessmentItem for type 3, so the
     * receiver must cast it by ttiDialogType.
     */
    interface OnDismissListener {
        fun onDismiss(
            dialog: TTIOptionDialogFragment,
            isCancelled: Boolean,
            data: Any?,
            ttiDialogType: Int
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate because the style has to be set before onCreateDialog builds the
        // dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
        arguments?.let {
            // A missing type key gives 0, the assessment-ready dialog.
            dialogType = it.getInt(
                KEY_TTI_DIALOG_TYPE,
                0
            )
            // The same key holds a different parcelable type for type 0 and type 3; type 1 reads
            // no object, so it reports null as data.
            if (dialogType == 0 &&
                it.containsKey("keyTTIAssessment")
            ) {
                ttiAssessment = it.getParcelable("keyTTIAssessment")
            } else if (dialogType == 3 && it.containsKey(
                    "keyTTIAssessment"
                )
            ) {
                ttiAssessmentItem = it.getParcelable("keyTTIAssessment")
                selectedBiggerAssessment = it.getBoolean(KEY_IS_BIGGER_ASSESSMENT, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tti_option, container, false)

        /**
         * []
         * Listeners
         * []
         */
        binding.toolbar.setNavigationOnClickListener {
            // Closing reports cancelled for types 0 and 1 but not cancelled for type 3.
            isCancelled = dialogType != 3
            this.dismiss()
            clearData()
        }

        // For type 3 this button is labelled as choosing another assessment, yet it still reports
        // not cancelled.
        binding.proceedButton.setOnClickListener {
            isCancelled = false
            this.dismiss()
        }

        // For type 3 this button is labelled as taking this assessment, yet it reports cancelled.
        binding.chooseAnotherButton.setOnClickListener {
            isCancelled = true
            this.dismiss()
        }
        // Called after the listeners are attached, once per view creation, using the values
        // onCreate read from the arguments.
        setData()
        return binding.root
    }

    @SuppressLint("StringFormatInvalid")
    private fun setData() {
        // Type 0 without an assessment in the arguments falls into the when below, which has no
        // branch for 0, so the layout keeps its default texts.
        if (ttiAssessment != null && dialogType == 0) {
            binding.titleTextView.text = getString(R.string.your_assessment_ready)
            binding.summaryTextView.text = ttiAssessment?.tti_assessment?.title ?: ""
            binding.detailTitleTextView.text =
                getString(R.string.do_you_want_to_take_assessment_now)
            binding.detailTextView.text = getString(R.string.take_assessment_warning)
            binding.proceedButton.text = getString(R.string.take_assessment_now)
            binding.chooseAnotherButton.text = getString(R.string.later)
        } else {
            when (dialogType) {
                1 -> {
                    binding.titleTextView.text =
                        getString(R.string.thank_you_completing_tti_schedule_debrief)
                    binding.summaryTextView.text =
                        getString(R.string.be_sure_check_email_for_tti_report)
                    binding.detailTitleTextView.text =
                        getString(R.string.want_to_schedule_debrief_session)
                    binding.detailTextView.text = getString(R.string.assessment_completed_summary)
                    binding.proceedButton.text = getString(R.string.schedule_debrief_now)
                    binding.chooseAnotherButton.text = getString(R.string.later)
                }
                3 -> {
                    // Both type-3 branches set the same buttons; they differ in the titles and in
                    // which value is put in bold inside the detail text.
                    if (!selectedBiggerAssessment) {
                        binding.titleTextView.text =
                            getString(R.string.already_taken_this_assessment)
                        binding.summaryTextView.text = ttiAssessmentItem?.title ?: ""
                        binding.detailTitleTextView.text =
                            getString(R.string.do_want_to_take_this_assessment_again)
                        binding.proceedButton.text =
                            getString(R.string.choose_another_assessment)
                        binding.chooseAnotherButton.text =
                            getString(R.string.take_this_assessment)
                        // A null completion time is passed as an empty string; the input pattern
                        // is day-first with seconds, and the output is a day, full month name and
                        // year.
                        val completedDate = DateUtils.formatUTCToLocalDate(
                            ttiAssessmentItem?.assessment_completed_at ?: "",
                            "dd-MM-yyyy HH:mm:ss",
                            "dd MMMM, yyyy"
                        )
                        val boldPart =
                            getString(R.string.looks_like_you_have_completed_this_assessment_part_one)
                        // The format uses the device locale, so the month name in completedDate
                        // and the formatted text follow that locale.
                        val text = String.format(
                            Locale.getDefault(),
                            getString(R.string.looks_like_you_have_completed_this_assessment),
                            completedDate
                        )
                        val spannable: Spannable = SpannableString(text)
                        // The bold span starts right after a prefix as long as the part-one string
                        // and ends one character past the date. For example, with a 30-character
                        // prefix and "05 March, 2021" (14 characters), it covers 30 to 45. setSpan
                        // throws if the formatted text is shorter than that end.
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            boldPart.length,
                            boldPart.length + completedDate.length + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.detailTextView.text = spannable
                    } else if (selectedBiggerAssessment) {
                        binding.titleTextView.text =
                            getString(R.string.already_taken_bigger_assessment)
                        binding.summaryTextView.text = ttiAssessmentItem?.title ?: ""
                        binding.detailTitleTextView.text =
                            getString(R.string.do_you_still_want_to_take_this_assessment)
                        binding.proceedButton.text =
                            getString(R.string.choose_another_assessment)
                        binding.chooseAnotherButton.text =
                            getString(R.string.take_this_assessment)
                        val title = ttiAssessmentItem?.title ?: ""
                        val boldPart =
                            getString(R.string.looks_like_you_have_completed_bigger_assessment_part_one)
                        val text = String.format(
                            Locale.getDefault(),
                            getString(R.string.looks_like_you_have_completed_bigger_assessment),
                            title
                        )

                        val spannable: Spannable = SpannableString(text)
                        // Same span rule as the completed-date case, measured with the title: a
                        // 30-character prefix and a 12-character title bold 30 to 43.
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            boldPart.length,
                            boldPart.length + title.length + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.detailTextView.text = spannable
                    }
                }
            }
        }
    }


    /**
     * Returns the fields to the values onCreate starts from before it reads any arguments.
     */
    private fun clearData() {
        ttiAssessment = null
        ttiAssessmentItem = null
        selectedBiggerAssessment = false
        dialogType = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back is handled only on key up; the matching key-down falls through to return false.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    isCancelled = dialogType != 3
                    this.dismiss()
                    // The reset runs after the dismiss, as in the toolbar close.
                    clearData()
                    // Consuming the key-up stops the dialog's default back handling from also
                    // cancelling it.
                    return@setOnKeyListener true
                }
            }
            // All other keys keep their default handling.
            false
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The let only guards on the listener; the type chosen here is whatever dialogType holds
        // when the dismissal reaches this method.
        listener?.let {
            if (dialogType == 3) {
                listener?.onDismiss(this, isCancelled, ttiAssessmentItem, dialogType)
            } else {
                listener?.onDismiss(this, isCancelled, ttiAssessment, dialogType)
            }
        }

    }


}

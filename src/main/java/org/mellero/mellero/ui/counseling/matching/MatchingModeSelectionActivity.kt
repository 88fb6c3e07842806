/*
 * Shows three ways to match with a counselor: best match, soonest available, and direct matching
 * by code. The user picks one on a card, which tints that card and enables the Next menu action.
 * Next reads the stored mode. The two automatic modes fetch a counselor list through
 * CounselorRepository, showing a loader meanwhile, and then open RecommendedCounselorsActivity for
 * a result. Direct mode opens a code-entry dialog that starts CounselingMatchingActivity. The
 * loader is hidden again in onActivityResult, and any open dialog is dismissed in onStop.
 */
package org.mellero.mellero.ui.counseling.matching

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import org.mellero.mellero.MatchingModeSelectionActivityBinding
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.repositiories.CounselorRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.ui.BaseActivity

/**
 * Its injected repositories must be filled in onCreate before anything reads them.
 */
class MatchingModeSelectionActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key for a flag that onCreate reads to decide whether the stepper view is
         * shown.
         */
        private const val SHOW_STEPPER = "show_stepper"

        /**
         * Builds the launch intent carrying only the stepper flag. When the caller omits it, the
         * flag is false and the stepper stays hidden.
         */
        @JvmStatic
        fun getStartIntent(context: Context, showStepper: Boolean = false): Intent {
            return Intent(context, MatchingModeSelectionActivity::class.java)
                .putExtra(SHOW_STEPPER, showStepper)
        }

    /**
     * Adds the "reason_before_matching" flag on top of the basic intent. showMatchingCodeDialog
     * reads this flag back and forwards it to CounselingMatchingActivity.
     */
    @JvmStatic
        fun getStartIntent(context: Context, showStepper: Boolean = false, reasonBeforeMatching: Boolean = false): Intent {
        return getStartIntent(context, showStepper)
        .putExtra("reason_before_matching", reasonBeforeMatching)
        }

    }

    /**
     * Its isTrialExpired value picks the analytics event names in this class. When it is false,
     * the "_trial" variant of each event is logged.
     */
    @Inject lateinit var counselingPreferencesRepository: CounselingPreferencesRepository
    @Inject lateinit var counselorRepository: CounselorRepository

    /**
     * Set by setContentView in onCreate. Every click handler and callback here reads it, so
     * nothing may touch it earlier.
     */
    lateinit var binding: MatchingModeSelectionActivityBinding

    /**
     * Drives the Next menu item through onPrepareOptionsMenu. It starts false, so Next is disabled
     * until a card is tapped. In this class only setMatchingMode assigns it, and only to true.
     */
    private var enableNextAction: Boolean = false

    /**
     * Holds the most recently shown code dialog, so onStop can dismiss it.
     */
    private var dialog: Dialog? = null

    /**
     * Request code used for both list-based modes. onActivityResult matches it to restore the
     * selection cards.
     */
    private val KEY_BACK_PRESSED = 10002
    // 0: best match, 1: soonest available, 2: direct matching by code
    private var matchingMode = 1

    /**
     * Injects dependencies, inflates the layout, logs the view event, sets up the toolbar, wires
     * the three cards and optionally shows the stepper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next lines, which read counselingPreferencesRepository. A lateinit
        // field read before injection throws.
        MelleRoApplication.getUserComponent().inject(this)


        binding = DataBindingUtil.setContentView(this, R.layout.matching_mode_selection_activity)
        FirebaseManager.getInstance().logEvent(
            if (counselingPreferencesRepository.isTrialExpired) "view_matching_preferences" else "view_matching_preferences_trial"
        )

        initActionBar(R.id.toolbar, true)
        setTitle(R.string.counseling_matching_title)

        // Each card stores its mode for the Next handler and then repaints all three cards.
        // matchingMode already starts at 1, but the cards are not tinted until a tap.
        binding.bestMatching.setOnClickListener {
            matchingMode = 0
            setMatchingMode(0)
        }
        binding.soonestAvailableMatching.setOnClickListener {
            matchingMode = 1
            setMatchingMode(1)
        }
        binding.directMatching.setOnClickListener {
            matchingMode = 2
            setMatchingMode(2)
        }
        // The flag defaults to false, so the stepper appears only when the caller asked for it. It
        // then shows its second step as active.
        if (intent.getBooleanExtra(SHOW_STEPPER, false)) {
            binding.counselingStepperView.visibility = View.VISIBLE
            binding.counselingStepperView.setSecondStepActive()
        }
    }

    override fun onStop() {
        super.onStop()
        // Only the dialog stored in the field is dismissed. Each call to showMatchingCodeDialog
        // replaces that reference.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    override public fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.matching_mode_selection, menu)
        return true
    }

    override public fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Runs after invalidateOptionsMenu in setMatchingMode, so the Next item follows
        // enableNextAction.
        menu?.findItem(R.id.next)?.isEnabled = enableNextAction
        return true
    }

    override public fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.next -> {
                // Besides the event name, sends "automatic" for modes 0 and 1 and "direct" for
                // mode 2.
                FirebaseManager.getInstance().logEvent(
                    if (counselingPreferencesRepository.isTrialExpired) "tap_next_on_matching_pref" else "tap_next_on_matching_pref_trial",
                    if (matchingMode == 0 || matchingMode == 1) "automatic" else "direct",
                )
                when (matchingMode) {
                    0 -> {
                        // Swaps the cards for the loader while the request runs. On success the
                        // loader stays up until onActivityResult hides it after the launched
                        // screen returns.
                        binding.loaderGroup.visibility = View.VISIBLE
                        binding.matchSelectionGroup.visibility = View.GONE
                        // The returned list is not used here. Only the mode number 0 is passed to
                        // RecommendedCounselorsActivity.
                        counselorRepository.getBestMatchList(object : ChangeListener<List<Counselor>> {
                            override fun onChange(data: List<Counselor>) {
                                startActivityForResult(
                                    RecommendedCounselorsActivity.getStartIntent(this@MatchingModeSelectionActivity, 0),
                                    KEY_BACK_PRESSED
                                )
                            }

                            override fun onError(e: Exception?) {
                                // Brings the cards back before reporting the error, so the user
                                // can choose again.
                                binding.loaderGroup.visibility = View.GONE
                                binding.matchSelectionGroup.visibility = View.VISIBLE
                                onServerError(null, e as ServerErrorException, false)
                            }
                        })
                    }
                    1 -> {
                        binding.loaderGroup.visibility = View.VISIBLE
                        binding.matchSelectionGroup.visibility = View.GONE
                        // Same flow as best match, but it uses the soonest-available request and
                        // passes mode 1.
                        counselorRepository.getSoonestAvailableCoachList(object : ChangeListener<List<Counselor>> {
                            override fun onChange(data: List<Counselor>?) {
                                startActivityForResult(
                                    RecommendedCounselorsActivity.getStartIntent(this@MatchingModeSelectionActivity, 1),
                                    KEY_BACK_PRESSED
                                )
                            }

                            override fun onError(e: Exception?) {
                                binding.loaderGroup.visibility = View.GONE
                                binding.matchSelectionGroup.visibility = View.VISIBLE
                                onServerError(null, e as ServerErrorException, false)
                            }
                        })
                    }
                    else -> showMatchingCodeDialog()
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Builds the code-entry dialog from the shared dialog_input layout. The !! lookups require
     * that layout to contain title, input_layout, input_field, action_positive and
     * action_negative.
     */
    private fun showMatchingCodeDialog() {
        FirebaseManager.getInstance().logEvent(
            if (counselingPreferencesRepository.isTrialExpired) "tap_direct_matching_pref" else "tap_direct_matching_pref_trial",
        )
        val dialog = Dialog(this, R.style.Dialog)
        dialog.setContentView(R.layout.dialog_input)
        val title: TextView = dialog.findViewById(R.id.title)!!
        title.text = getString(R.string.matching_mode_selection_matching_code)
        val inputLayout: TextInputLayout = dialog.findViewById(R.id.input_layout)!!
        inputLayout.hint = getString(R.string.matching_mode_selection_matching_code)
        val inputField: EditText = dialog.findViewById(R.id.input_field)!!
        // AllCaps upper-cases text as it is entered, so typing "ab12" shows and submits "AB12".
        inputField.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        inputField.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        val actionPositive: TextView = dialog.findViewById(R.id.action_positive)!!
        actionPositive.text = getString(R.string.matching_mode_selection_match_me)
        actionPositive.setOnClickListener {
            // An empty field only shows an error on the input layout and keeps the dialog open.
            if (inputField.text.isNullOrEmpty()) {
                inputLayout.error =
                    getString(R.string.matching_mode_selection_empty_input_error_message)
            } else {
                // Starts matching with the entered code. The dialog is left open here; onStop
                // closes it once this activity stops.
                startActivity(CounselingMatchingActivity.getStartIntent(
                    this@MatchingModeSelectionActivity,
                    inputField.text.toString().capitalize(),
                    intent.getBooleanExtra("reason_before_matching", false),
                ))
            }
        }
        val actionNegative: TextView = dialog.findViewById(R.id.action_negative)!!
        actionNegative.text = getString(R.string.cancel)
        actionNegative.setOnClickListener { dialog.dismiss() }
        dialog.show()
        // Stored so onStop can dismiss it, replacing any earlier dialog reference.
        this.dialog = dialog
    }

    /**
     * Highlights the chosen card with an accent background and white icon and text, and resets the
     * other two to the light background and primary text color. Any value other than 0 or 1
     * highlights the direct card. For example, 2 gives the direct card the accent and restores
     * best and soonest to default.
     */
    private fun setMatchingMode(matchingType: Int) {
        // The automatic-preference event is logged only for 0 or 1; mode 2 logs nothing here.
        if (matchingType == 0 || matchingType == 1) FirebaseManager.getInstance().logEvent(
            if (counselingPreferencesRepository.isTrialExpired) "tap_automatic_matching_pref" else "tap_automatic_matching_pref_trial",
        )
        val colorAccent = ContextCompat.getColor(this, R.color.accent)
        val lightBackgroundColor = ContextCompat.getColor(this, R.color.cardview_light_background)
        val whiteColor = ContextCompat.getColor(this, android.R.color.white)
        val textColor = ContextCompat.getColor(this, R.color.text_primary)
        when (matchingType) {
            0 -> {
                binding.bestMatching.setCardBackgroundColor(colorAccent)
                binding.bestOptionIcon.setColorFilter(whiteColor)
                binding.bestOptionTitle.setTextColor(whiteColor)
                binding.bestOptionDescription.setTextColor(whiteColor)

                binding.soonestAvailableMatching.setCardBackgroundColor(lightBackgroundColor)
                binding.soonestAvailableOptionIcon.setColorFilter(textColor)
                binding.soonestAvailableOptionTitle.setTextColor(textColor)
                binding.soonestAvailableOptionDescription.setTextColor(textColor)

                binding.directMatching.setCardBackgroundColor(lightBackgroundColor)
                binding.directOptionIcon.setColorFilter(textColor)
                binding.directOptionTitle.setTextColor(textColor)
                binding.directOptionDescription.setTextColor(textColor)
            }
            1 -> {
                binding.soonestAvailableMatching.setCardBackgroundColor(colorAccent)
                binding.soonestAvailableOptionIcon.setColorFilter(whiteColor)
                binding.soonestAvailableOptionTitle.setTextColor(whiteColor)
                binding.soonestAvailableOptionDescription.setTextColor(whiteColor)

                binding.bestMatching.setCardBackgroundColor(lightBackgroundColor)
                binding.bestOptionIcon.setColorFilter(textColor)
                binding.bestOptionTitle.setTextColor(textColor)
                binding.bestOptionDescription.setTextColor(textColor)

                binding.directMatching.setCardBackgroundColor(lightBackgroundColor)
                binding.directOptionIcon.setColorFilter(textColor)
                binding.directOptionTitle.setTextColor(textColor)
                binding.directOptionDescription.setTextColor(textColor)
            }
            else -> {
                binding.directMatching.setCardBackgroundColor(colorAccent)
                binding.directOptionIcon.setColorFilter(whiteColor)
                binding.directOptionTitle.setTextColor(whiteColor)
                binding.directOptionDescription.setTextColor(whiteColor)

                binding.soonestAvailableMatching.setCardBackgroundColor(lightBackgroundColor)
                binding.soonestAvailableOptionIcon.setColorFilter(textColor)
                binding.soonestAvailableOptionTitle.setTextColor(textColor)
                binding.soonestAvailableOptionDescription.setTextColor(textColor)

                binding.bestMatching.setCardBackgroundColor(lightBackgroundColor)
                binding.bestOptionIcon.setColorFilter(textColor)
                binding.bestOptionTitle.setTextColor(textColor)
                binding.bestOptionDescription.setTextColor(textColor)
            }
        }
        // Enables Next and invalidates the menu, so onPrepareOptionsMenu runs again and applies
        // the change.
        enableNextAction = true
        invalidateOptionsMenu()
    }

    /**
     * resultCode and data are ignored. Any return from the list screen restores the selection
     * cards and hides the loader.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KEY_BACK_PRESSED) {
            binding.loaderGroup?.visibility = View.GONE
            binding.matchSelectionGroup?.visibility = View.VISIBLE
        }

    }
}

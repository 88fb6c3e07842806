/*
 * Asks a new user whether they want professional support and routes them based on the answer.
 * onCreate reads an optional deep link from the intent and wires both buttons to handlers that
 * share it. The yes path stores the choice, logs events and opens one of three counseling screens.
 * The later path logs events and opens the main screen, passing the user along when one was given.
 * The companion builders write the same extra keys that onCreate and the later handler read, so
 * those keys must stay in step.
 */
package org.mellero.mellero.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import io.intercom.android.sdk.Intercom

import javax.inject.Inject

import org.mellero.mellero.CounselingQuestionActivityBinding
import org.mellero.mellero.R
import org.mellero.mellero.data.model.DeepLinkObject
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.feature.shared.CounselingFlowActivity.Companion.enableIntercomMessenger
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.counseling.CounselingPresentationActivity
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreementActivity
import org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingActivity
import org.mellero.mellero.ui.main.MainActivity

class CounselingQuestionActivity : BaseActivity() {
    /**
     * Filled by the app component injection in onCreate and used only by the yes handler to store
     * the answer.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any click handler reads sharedPreferencesManager, so it
        // happens right after super.onCreate and before the buttons are wired.
        MelleRoApplication.getAppComponent().inject(this)

        // Null when the intent carries no deep link; both handlers accept the nullable value and
        // pass it on.
        val deepLinkObject = intent.getParcelableExtra<DeepLinkObject>("deepLinkObject")
        val binding: CounselingQuestionActivityBinding =
                DataBindingUtil.setContentView(this, R.layout.counseling_question_activity)

        // Shows the toolbar with the up arrow enabled; the press itself is handled in
        // onSupportNavigateUp.
        initActionBar(R.id.toolbar, true)

        binding.yes.setOnClickListener {
            onYesClicked(deepLinkObject)
        }

        binding.maybeLater.setOnClickListener {
            onMaybeLaterClicked(deepLinkObject)
        }
    }

    /**
     * Up just closes this screen and returns true to mark the event as handled, instead of
     * navigating to a declared parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * The checks run in order, so a type 3 deep link wins even for a test user. The test-user
     * check reads the shared preferences singleton, not the injected field.
     */
    private fun onYesClicked(deepLinkObject: DeepLinkObject?) {
        sharedPreferencesManager.setLookingForProfessionalHelp(true)
        FirebaseManager.getInstance().logEvent("professional_support_yes")
        Intercom.client().logEvent("need professional help - yes")
        // Deep link type 3 goes straight to direct matching with its code
        if (deepLinkObject !== null &&
                deepLinkObject.type == 3) {
            startActivity(DirectMatchingActivity.getStartIntent(this, deepLinkObject.code, false))
        } else if (SharedPreferencesManager.getSharedInstance().isTestUser) {
            startActivity(CounselingAgreementActivity.getStartIntent(this, null))
        } else {
            // Default path: builds the presentation intent with a source tag, then passes it
            // through enableIntercomMessenger before starting it.
            startActivity(enableIntercomMessenger(
                    CounselingPresentationActivity.getStartIntentDontSendIntercom(this,
                            "sign_up_counseling_question")))
        }
    }

    /**
     * Unlike the yes path, this stores no preference. It only logs, then opens the main screen
     * with the deep link and a true flag.
     */
    private fun onMaybeLaterClicked(deepLinkObject: DeepLinkObject?) {
        FirebaseManager.getInstance().logEvent("professional_support_later")
        Intercom.client().logEvent("need professional help - no")
        // Present only when the activity was started through the overload that takes a User.
        // Otherwise it is null and the MainActivity overload without a user is chosen.
        val user = intent.getParcelableExtra<User>("userData")
        if (user != null) {
            startActivity(MainActivity.getStartIntent(this, user, deepLinkObject, true))
        } else {
            startActivity(MainActivity.getStartIntent(this, deepLinkObject, true))
        }
    }

    companion object {

        /**
         * Used when no user object is available; the later path then falls back to the
         * MainActivity overload without a user.
         */
        @JvmStatic
        fun getStartIntent(context: Context, deepLinkObject: DeepLinkObject?): Intent =
                Intent(context, CounselingQuestionActivity::class.java)
                        .putExtra("deepLinkObject", deepLinkObject)

        /**
         * Also carries the user, so the later path can hand it to MainActivity.
         */
        @JvmStatic
        fun getStartIntent(context: Context, user: User, deepLinkObject: DeepLinkObject?): Intent =
                Intent(context, CounselingQuestionActivity::class.java)
                        .putExtra("deepLinkObject", deepLinkObject)
                        .putExtra("userData", user)
    }
}

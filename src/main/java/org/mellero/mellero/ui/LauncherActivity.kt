/*
 * Shows a launch screen for at least MIN_SHOW_TIME milliseconds while it resolves an incoming
 * link, then sends the user to onboarding, account setup or the main screen. onCreate records
 * startTime and asks Firebase Dynamic Links for pending link data. Success with data, success
 * without data and failure all end in parseDeepLinkUri. That method stores a DeepLinkObject in the
 * field and either posts launchRunnable for the remaining delay or calls openStartingScreen at
 * once. In parallel, RemoteConfigManager reports the provider match strategy through the two
 * callback methods, which set the test-user flag, in one case only after LauncherViewModel has
 * updated the user on the server.
 */
package org.mellero.mellero.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import javax.inject.Inject
import org.mellero.mellero.R
import org.mellero.mellero.data.model.DeepLinkObject
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.analytics.FirebaseManager
import org.mellero.mellero.networking.user.UserService
import org.mellero.mellero.ui.authentication.SelectAvatarActivity
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileActivity
import org.mellero.mellero.ui.main.MainActivity
import org.mellero.mellero.ui.onboarding.OnboardingActivity
import org.mellero.mellero.ui.struggle.SelectStrugglesActivity
import org.mellero.mellero.util.RemoteConfigManager
import retrofit2.Response

class LauncherActivity : Activity(), RemoteConfigManager.RemoteConfigCallbacks {

    @Inject
    lateinit var serviceGenerator: ServiceGenerator
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    private lateinit var remoteConfigManager: RemoteConfigManager
    private lateinit var viewModel: LauncherViewModel

    /**
     * Handler bound to the looper of the thread that creates the activity; it holds the delayed
     * launchRunnable so onBackPressed and onDestroy can cancel it.
     */
    private val launchHandler = Handler()
    /**
     * Stays -1 until onCreate sets it; parseDeepLinkUri measures the elapsed display time from
     * this value.
     */
    private var startTime = -1L
    /**
     * Set by parseDeepLinkUri only for a non-null URI; launchRunnable reads the field when it
     * fires, so the delayed path uses the last parsed value.
     */
    private var deepLinkObject: DeepLinkObject? = null
    private val launchRunnable = Runnable {
        openStartingScreen(deepLinkObject)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before LauncherViewModel is built, because the constructor reads the
        // lateinit serviceGenerator and userRepository, which throw if accessed before they are
        // set.
        MelleRoApplication.getUserComponent().inject(this)
        viewModel = LauncherViewModel(this, this.serviceGenerator, this.userRepository)
        setContentView(R.layout.activity_launcher)

        // This activity is passed as the callbacks, so strategy results arrive in
        // onProviderMatchStrategyFetched.
        remoteConfigManager = RemoteConfigManager(this, this)
        remoteConfigManager.setProviderMatchStatus()

        // Taken before the link lookup starts, so the lookup time counts toward the minimum
        // display time.
        startTime = System.currentTimeMillis()

        // Check if the activity was opened by a Firebase Dynamic Link.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this, object : OnSuccessListener<PendingDynamicLinkData> {
                    override fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
                        var logSource = "intent data."
                        val deepLink: Uri? = if (pendingDynamicLinkData != null) {
                            Log.d(TAG, "Found pending Firebase dynamic link.")
                            val link = pendingDynamicLinkData.link
                            Log.d("LauncherActivity123", link.toString())
                            logSource = "FDL."
                            link
                        } else {
                            // Without dynamic link data, fall back to the URI of the intent itself.
                            Log.d(TAG, "No pending Firebase Dynamic Link data is present. Try to remove it from the intent itself via getIntent().getData()")
                            val link: Uri? = intent.data
                            Log.d("LauncherActivity456", link.toString())
                            link
                        }

                        // logSource only changes the log message; both branches are parsed the
                        // same way.
                        parseDeepLinkUri(deepLink, logSource)
                    }
                })
                .addOnFailureListener(this) {
                    Log.d(TAG, "Retrieving dynamic link via FDL failed. Fall back to retrieving it from intent data.")
                    // No logSource is passed here, so the default "intent data." is logged.
                    parseDeepLinkUri(intent.data)
                }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Cancels a pending launch so no next screen opens after the user has backed out.
        launchHandler.removeCallbacks(launchRunnable)
    }

    override fun onDestroy() {
        // Removing the callback keeps the runnable from starting another activity after this one
        // is destroyed.
        launchHandler.removeCallbacks(launchRunnable)
        super.onDestroy()
    }

    /**
     * Reads query parameters into a DeepLinkObject. A non-numeric type such as "abc" becomes 0.
     * Both promo_code and code write to the same field, and code is read second, so
     * ?promo_code=A&code=B yields code "B". A null URI leaves the field unchanged.
     */
    private fun parseDeepLinkUri(deepLinkUri: Uri?, logSource: String? = "intent data.") {
        if (deepLinkUri != null) {
            Log.d(TAG, "Deep link found from " + logSource)
            val deepLinkObject = DeepLinkObject()
            if (deepLinkUri.getQueryParameter(TYPE) != null) {
                try {
                    deepLinkObject.type = Integer.valueOf(deepLinkUri.getQueryParameter(TYPE)!!)
                } catch (e: NumberFormatException) {
                    deepLinkObject.type = 0
                }

                Log.d(TAG, "deepLinkObject.type " + deepLinkObject.type)
            }
            if (deepLinkUri.getQueryParameter(PROMO_CODE) != null) {
                deepLinkObject.code = deepLinkUri.getQueryParameter(PROMO_CODE).toString()
                Log.d(TAG, "deepLinkObject.code1 " + deepLinkObject.code)
            }
            if (deepLinkUri.getQueryParameter(CODE) != null) {
                deepLinkObject.code = deepLinkUri.getQueryParameter(CODE).toString()
                Log.d(TAG, "deepLinkObject.code2 " + deepLinkObject.code)
            }
            val deepLinkObjectJson = deepLinkObject.toString()
            println(deepLinkObjectJson)

            this.deepLinkObject = deepLinkObject
        }

        // Example: if the link resolves 200 ms after onCreate, the runnable is posted with a 500 -
        // 200 = 300 ms delay; at 600 ms the next screen opens immediately.
        val diffTime = System.currentTimeMillis() - startTime
        if (diffTime < MIN_SHOW_TIME) {
            launchHandler.postDelayed(launchRunnable, MIN_SHOW_TIME - diffTime)
        } else {
            // Here deepLinkObject resolves to the field, because the local of the same name exists
            // only inside the if block.
            openStartingScreen(deepLinkObject)
        }
    }

    /**
     * Chooses by stored credentials. Without a token it goes to onboarding. With a token but no
     * user id, it fetches the current user with that token, saves the ids and then continues. With
     * both present, it continues without a User object.
     */
    private fun openStartingScreen(deepLinkObject: DeepLinkObject?) {
        if (TextUtils.isEmpty(sharedPreferencesManager.getCurrentUserToken())) {
            startOnboarding(deepLinkObject)
        } else if (TextUtils.isEmpty(sharedPreferencesManager.getCurrentUserId())) {
            val userService = serviceGenerator.createService(UserService::class.java)
            val currentUserCall = userService.getCurrentUser(sharedPreferencesManager.getCurrentUserToken())
            currentUserCall.enqueue(object : RequestCallback<User>() {
                override fun onResponse(response: Response<User>) {
                    val user = response.body()
                    if (user != null) {
                        // The id must be saved first, because startAccountSetupOrMain builds its
                        // registration status key from the stored current user id.
                        sharedPreferencesManager.saveCurrentUserId(user.userId)
                        sharedPreferencesManager.saveCurrentUserIdForLayer(user.stringId)
                        startAccountSetupOrMain(user, deepLinkObject)
                    }
                }

                override fun onFailure(errorException: ServerErrorException, retryCount: Int) {
                    // Any failed user request sends the user to onboarding, keeping the link.
                    startOnboarding(deepLinkObject)
                }
            })
        } else {
            startAccountSetupOrMain(null, deepLinkObject)
        }
    }

    private fun startOnboarding(deepLinkObject: DeepLinkObject?) {
        val startIntent: Intent = OnboardingActivity.getStartIntent(this, deepLinkObject)
        startActivity(startIntent)
        // Zero animations replace the launch screen without a transition, and finish removes it
        // from the back stack.
        overridePendingTransition(0, 0)
        finish()
    }

    private fun startAccountSetupOrMain(user: User?, deepLinkObject: DeepLinkObject?) {
        // Registration status is stored per user id; 12 (finished) is the default.
        val registrationStatus: Int = sharedPreferencesManager.getInt(sharedPreferencesManager.getCurrentUserId() + "registrationStatus", 12)
        // user is null when both ids were already stored, so the next screens receive null in that
        // case.
        when (registrationStatus) {
            // Avatar not selected yet
            10 -> startActivity(SelectAvatarActivity.getStartIntent(this, user, deepLinkObject))
            // Struggle selection pending, test users skip it
            11 -> if (sharedPreferencesManager.getIsTestUser()!!) {
                // A test user launched with a URI carrying a deep link code opens the counselor
                // profile for that code instead of main.
                if (intent.data == null || deepLinkObject?.code == null) {
                    startActivity(MainActivity.getStartIntent(this, false))
                } else {
                    startActivity(CounselorProfileActivity.getStartIntent(this, deepLinkObject?.code.toString(), 1))
                }
            } else {
                startActivity(SelectStrugglesActivity.getStarterIntent(this, deepLinkObject, 0))
            }
            // Registration finished
            12 -> {
                // The analytics user id is set only on the finished-registration path.
                FirebaseManager.getInstance().setUserId(sharedPreferencesManager.getCurrentUserId())
                val mainActivityIntent = MainActivity.getStartIntent(this, user, true)
                val pushNotificationIntent = intent
                val extras = pushNotificationIntent.extras
                if (extras != null) {
                    val isStartTodos = extras.getBoolean(START_TODOS)
                    mainActivityIntent.putExtra(START_TODOS, isStartTodos)
                    mainActivityIntent.putExtra(START_CONVERSATION, extras.getString("sendbird-conversation-id")).putExtra("name", extras.getString("name"))
                }
                // The cast selects the Parcelable overload of putExtra; a null object is put as a
                // null extra.
                mainActivityIntent.putExtra(DEEP_LINK_OBJECT, deepLinkObject as Parcelable?)
                startActivity(mainActivityIntent)
            }
        }
        // Runs after whichever status branch matched, so the launch screen closes without an exit
        // animation.
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * With the intake-coordinator strategy, the view model first marks the user as a campaign user
     * on the server, and the flag is copied later in onUserProviderStrategyUpdated. Otherwise the
     * cached user's isCampaignUser is copied directly. With no cached user, the test-user flag is
     * left unchanged.
     */
    override fun onProviderMatchStrategyFetched() {
        if(SharedPreferencesManager.getSharedInstance().isIntakeCoordinatorStrategy()){
            viewModel.updateUserProviderStrategy()
        } else {
            if (userRepository.getUser() != null) {
                SharedPreferencesManager.getSharedInstance().setIsTestUser(userRepository.getUser()!!.isCampaignUser)
            }
        }
    }

    /**
     * Called by LauncherViewModel after it has stored the server response in userRepository.
     */
    override fun onUserProviderStrategyUpdated() {
        if (userRepository.getUser() != null) {
            SharedPreferencesManager.getSharedInstance().setIsTestUser(userRepository.getUser()!!.isCampaignUser)
        }
    }

    companion object {
        const val TAG = "LauncherActivity"
        const val DEEP_LINK_OBJECT = "deepLinkObject"
        const val START_TODOS = "startTodos"
        const val START_CONVERSATION = "startConversation"
        private const val TYPE = "type"
        private const val PROMO_CODE = "promo_code"
        private const val CODE = "code"

        /**
         * Milliseconds, compared against a difference of System.currentTimeMillis values.
         */
        const val MIN_SHOW_TIME = 500
    }
}

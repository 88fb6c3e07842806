/*
 * Backs the settings screen for a chat with a counselor, showing the counselor's profile, whether
 * notifications are on for the conversation, and trial status. While it is being built, it fetches
 * the current user, starts the chat manager with that user's credentials, then loads the
 * conversation and sets the notification label. It also subscribes to counseling preferences,
 * which set the plan flag and trial fields. Call releaseSubscriptions when done with it.
 */
package org.mellero.mellero.ui.main.messages.chat

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.model.profilemodel.User
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository
import org.mellero.mellero.data.repositiories.UserRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences
import org.mellero.mellero.shared.datalayer.ChangeListener
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener
import org.mellero.mellero.ui.ViewModelCallbacks
import org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.util.ConversationUtils

class CounselorChatSettingsViewModel(
        context: Context,
        counselor: Counselor,
        val conversationId: String,
        val counselingPreferencesRepository: CounselingPreferencesRepository,
        val chatManager: SendBirdChatManager,
        private val userRepository: UserRepository,
        private val callback: CounselorChatSettingsCallback
) {

    /**
     * Holds the localized "on" or "off" label; it stays unset until the conversation has loaded.
     */
    val notification = ObservableField<String>()

    /**
     * This flag and the day count below are only written when there is no active counseling plan,
     * so they keep their last values once a plan becomes active.
     */
    val showTrialView = ObservableBoolean()
    val trialsDaysLeft = ObservableLong()

    init {
        MelleRoApplication.getUserComponent().inject(this)
    }

    var baseCounselorProfileViewModel = BaseCounselorProfileViewModel(context)
    var conversation: ChatConversation? = null

    var isCounselingPlanActive = false

    /**
     * Unsubscribes the preferences listener registered in the last init block.
     */
    fun releaseSubscriptions() {
        counselingPreferencesSubscriptionChangeListener?.let {
            counselingPreferencesRepository.unsubscribe(it)
        }
    }

    init {
        baseCounselorProfileViewModel.counselor.set(counselor)
        baseCounselorProfileViewModel.avatarUrl = counselor.profileImageUrl

        userRepository.getUser(object : ChangeListener<User> {
            override fun onChange(item: User?) {
                item?.let {
                    chatManager.initialize(item.userId, item.sendbirdAccessToken) {
                        // Load the conversation only once the chat client is ready
                        if (it is Result.Success) {
                            chatManager.getConversation(conversationId) { result ->
                                if (result is Result.Success) {
                                    // Kept so that onNotificationItemClicked can read the
                                    // notification state later.
                                    conversation = result.data as ChatConversation
                                    if (ConversationUtils.getNotificationEnabled(conversation!!)) {
                                        notification.set(context.getString(R.string.on))
                                    } else {
                                        notification.set(context.getString(R.string.off))
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // If the user cannot be fetched, the chat is never started and the notification label
            // stays empty.
            override fun onError(exception: Exception?) {
            }
        })
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this must stay above
     * the init block that subscribes it, or a null listener would be passed.
     */
    private val counselingPreferencesSubscriptionChangeListener = object : SubscriptionChangeListener<CounselingPreferences> {
        override fun onChange(item: CounselingPreferences) {
            isCounselingPlanActive = item.activeCounselingPlan != null
            if (item.activeCounselingPlan == null) {
                showTrialView.set(item.isTrial)
                // trialEndDate must be non-null whenever there is no active plan, or the !!
                // throws.
                trialsDaysLeft.set(item.trialEndDate!!)
            }
        }

        override fun onError(networkException: Exception) {
            // Any error that is not a ServerErrorException makes this cast throw.
            callback.onServerError(networkException as ServerErrorException)
        }
    }

    /**
     * This does nothing until the conversation has loaded. After that, it asks the callback for
     * the prompt that flips the current setting.
     */
    fun onNotificationItemClicked() {
        conversation?.let {
            if (ConversationUtils.getNotificationEnabled(it)) {
                callback.onShowDisableNotifications()
            } else {
                callback.onShowEnableNotifications()
            }
        }
    }

    init {
        counselingPreferencesRepository.getCounselingPreferences(counselingPreferencesSubscriptionChangeListener)
    }

    interface CounselorChatSettingsCallback : ViewModelCallbacks {
        fun onShowDisableNotifications()
        fun onShowEnableNotifications()
    }
}

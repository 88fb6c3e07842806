/*
 * Supplies the observable text and colors for one row of the archived counselor list. Its init
 * block injects the service generator, then starts a request for the profile of each participant
 * flagged as a counselor. When a response arrives, it uses a BaseCounselorProfileViewModel to
 * derive the name and badge, sets the avatar URL, and fills the last-message text, date and colors
 * from the conversation. That is placeholder text when there is no real last message; otherwise it
 * is a date, read or unread colors, and a text chosen by message type. The fields stay empty until
 * a request returns, and failures leave them unset.
 */
package org.mellero.mellero.ui.counseling.archived

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import javax.inject.Inject

import org.mellero.mellero.R
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.counseling.CounselingServices
import org.mellero.mellero.ui.DataBoundAdapter
import org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation
import org.mellero.mellero.util.toFormattedDate

import retrofit2.Response

class ArchivedCounselorItemViewModel(
        context: Context,
        var adapterPosition: Int,
        conversation: SendBirdChatConversation,
        var adapterItemClickListener: DataBoundAdapter.AdapterItemClickListener
) {
    /**
     * lateinit, so it can only be used after the inject call at the start of init.
     */
    @Inject
    lateinit var serviceGenerator: ServiceGenerator

    var avatarUrl = ObservableField<String>()
    var name = ObservableField<String>()
    var title = ObservableField<String>()
    var lastMessageDate = ObservableField<String>()
    var lastMessage = ObservableField<String>()

    var lastMessageDateColor = ObservableField<Int>()
    var lastMessageColor = ObservableField<Int>()

    init{
        MelleRoApplication.getUserComponent().inject(this)

            // Each counselor participant gets its own request; if there are several, whichever
            // response arrives last sets the shared fields.
            for (participant in conversation.participants) {
                if (participant.isCounselor) {
                    // For example, coach-7 becomes 7 before toLong parses it.
                    val id = participant.id.replace("coach-", "")

                    val counselingService = serviceGenerator.createService(CounselingServices::class.java)
                    val call = counselingService.getCounselor(id.toLong())

                    call.enqueue(object : RequestCallback<Counselor>() {

                        override fun onResponse(response: Response<Counselor>) {
                            // Created for each response only to derive fullName and badge from the
                            // fetched counselor.
                            val viewModel = BaseCounselorProfileViewModel(context)

                            viewModel.counselor.set(response.body())
                            viewModel.avatarUrl = response.body()?.profileImageUrl.toString()


                            avatarUrl.set(response.body()?.profileImageUrl.toString())

                            name.set(viewModel.fullName)
                            title.set(viewModel.badge)

                            // A missing last message and the placeholder message type both show
                            // the same localized placeholder; this branch sets no date or date
                            // color.
                            if (conversation.lastMessage == null || conversation.lastMessage?.messageType == "counselorPlaceholderMessage") {
                                lastMessage.set(context.getString(R.string.chat_counselor_last_message_placeholder))

                                lastMessageColor.set(Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(context, R.color.light_text))))
                            } else {

                                // A receivedAt of 0 gives an empty date string instead of a
                                // formatted date.
                                val date = if (conversation.lastMessage!!.receivedAt == 0L) "" else
                                    conversation.lastMessage!!.receivedAt.toFormattedDate()

                                lastMessageDate.set(date)

                                // set dark text if unread
                                if (conversation.unreadMessageCount() == 0) {
                                    lastMessageDateColor.set(Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(context, R.color.light_subtitle))))
                                    lastMessageColor.set(Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(context, R.color.light_text))))
                                } else {
                                    // unread
                                    lastMessageDateColor.set(Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(context, R.color.accent_select))))
                                    lastMessageColor.set(Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(context, R.color.primary))))
                                }

                                // different system message types require custom handling
                                val lastMessageContent = when (conversation.lastMessage!!.messageType) {
                                    "confirmMeeting" -> context.getString(R.string.chat_system_message_confirm_video)
                                    "joinMeeting" -> context.getString(R.string.chat_system_message_your_counselor_invited_you)
                                    else -> conversation.lastMessage!!.data
                                }

                                // Any type other than confirmMeeting or joinMeeting shows the
                                // message's raw data.
                                lastMessage.set(lastMessageContent)
                            }

                        }

                        override fun onFailure(errorException: ServerErrorException, retryCount: Int) {

                        }
                    })
                }
            }

    }
}

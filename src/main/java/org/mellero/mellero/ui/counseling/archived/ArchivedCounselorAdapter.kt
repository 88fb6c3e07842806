/*
 * Recycler adapter that lists archived counselor conversations and can look up the counselor
 * behind a row. setItems replaces the whole list and redraws every row. bindItem gives each row a
 * new ArchivedCounselorItemViewModel built from its SendBird conversation and the adapter's click
 * listener. getCounselorAt fetches a counselor asynchronously and publishes it through the
 * counselor LiveData instead of returning it, so callers must observe that field.
 */
package org.mellero.mellero.ui.counseling.archived

import androidx.lifecycle.MutableLiveData

import org.mellero.mellero.PreviousCounselorItemBinding
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.networking.RequestCallback
import org.mellero.mellero.networking.ServerErrorException
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.networking.counseling.CounselingServices
import org.mellero.mellero.ui.DataBoundAdapter
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatUser
import org.mellero.mellero.ui.main.messages.shared.ChatConversation

import retrofit2.Response

class ArchivedCounselorAdapter(
    val serviceGenerator: ServiceGenerator
): DataBoundAdapter<PreviousCounselorItemBinding>() {

    private val items = mutableListOf<ChatConversation>()
    val counselor = MutableLiveData<Counselor>()

    fun setItems(items: List<ChatConversation>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun getItemAt(pos: Int) = items.get(pos)

    fun getCounselorAt(pos: Int) {
        val item = getItemAt(pos)
        // These casts assume the item is a SendBird conversation whose first other participant is
        // a SendBird user; any other type throws ClassCastException.
        val convo = item as SendBirdChatConversation
        val participant = convo.otherParticipants()[0] as SendBirdChatUser
        // Removing the coach- prefix leaves the numeric part, e.g. coach-42 becomes 42; a
        // non-numeric remainder makes toLong below throw.
        val counselorId = participant.id.replace("coach-", "")

        val counselingService = serviceGenerator.createService(CounselingServices::class.java)

        val call = counselingService.getCounselor(counselorId.toLong())

        call.enqueue(object : RequestCallback<Counselor>() {

            override fun onResponse(response: Response<Counselor>) {
                // A response with no body posts null to observers.
                counselor.value = response.body()
            }

            override fun onFailure(errorException: ServerErrorException, retryCount: Int) {

            }
        })
    }

    override fun bindItem(holder: DataBoundViewHolder<PreviousCounselorItemBinding>, position: Int, payloads: List<Any>) {
        val binding = holder.viewBinding as PreviousCounselorItemBinding

        val conversation = items[position] as SendBirdChatConversation
        binding.viewModel = ArchivedCounselorItemViewModel(holder.itemView.context, position, conversation, adapterItemClickListener)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return R.layout.archived_counselor_item
    }
}

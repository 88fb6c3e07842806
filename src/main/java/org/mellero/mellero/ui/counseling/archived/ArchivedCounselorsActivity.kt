/*
 * Shows the user's archived counseling conversations in a list and opens a counselor chat when a
 * row is tapped. The repository's archived list LiveData feeds the adapter. A tap reads the row's
 * conversation and derives a counselor id from its first other participant. It then watches the
 * adapter's counselor LiveData until a counselor with that id arrives, and replaces this screen
 * with the chat. The counselor observer is registered again on each tap.
 */
package org.mellero.mellero.ui.counseling.archived

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import javax.inject.Inject
import org.mellero.mellero.PreviousCounselorsBinding
import org.mellero.mellero.R
import org.mellero.mellero.data.repositiories.ConversationRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.networking.ServiceGenerator
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.DataBoundAdapter
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation
import org.mellero.mellero.ui.main.messages.chat.provider.CounselorChatActivity

class ArchivedCounselorsActivity : BaseActivity() {
    /**
     * Nullable, but it is assigned early in onCreate, before the list or the click listener uses
     * it.
     */
    internal var adapter: ArchivedCounselorAdapter? =null

    @Inject
    lateinit var conversationRepository: ConversationRepository
    @Inject
    lateinit var serviceGenerator: ServiceGenerator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the adapter is built, because the adapter takes the injected
        // serviceGenerator, and a lateinit field throws if it is read before injection.
        MelleRoApplication.getUserComponent().inject(this)

        adapter = ArchivedCounselorAdapter(serviceGenerator)
        val binding = DataBindingUtil.setContentView<PreviousCounselorsBinding>(
            this,
            R.layout.archived_counselors_activity
        )
        val recyclerView = binding.recyclerView

        recyclerView.adapter = adapter

        initActionBar(R.id.toolbar, true)
        setTitle(R.string.conversation_provider_history)

        // Tied to this activity's lifecycle, so updates stop when it is destroyed. A null list is
        // skipped and leaves the current rows in place.
        conversationRepository.archivedConversationsList.observe(this,
            Observer { conversations ->
                if (conversations != null) {
                    adapter?.setItems(conversations)
                }
            })
        adapter?.setOnAdapterItemClickListener(object : DataBoundAdapter.AdapterItemClickListener {
            override fun onItemClicked(pos: Int) {
                adapter?.getCounselorAt(pos)
                // counselorId strips the coach- prefix from the first other participant's id, so
                // coach-42 becomes 42. A row that is not a SendBirdChatConversation, or has no
                // other participant, gives null, which no counselor id equals.
                val conversation = adapter?.getItemAt(pos)
                // A lookup started by an earlier tap may still answer; only this row's counselor
                // opens this row's chat.
                val counselorId = (conversation as? SendBirdChatConversation)?.otherParticipants()?.firstOrNull()?.id?.replace("coach-", "")
                // Removing the observers left by earlier taps means only the observer from the
                // latest tap can open a chat.
                adapter?.counselor?.removeObservers(this@ArchivedCounselorsActivity)
                adapter?.counselor?.observe(this@ArchivedCounselorsActivity,
                    Observer { counselor ->
                        if (counselor != null && counselor.id.toString() == counselorId) {
                            if (adapter?.counselor?.value != null) {
                                // The ids are compared as text, so a counselor id of 42 matches
                                // "42". The screen finishes before the chat starts, so Back from
                                // the chat does not return here.
                                finish()
                                startActivity(
                                    CounselorChatActivity.getStartIntent(
                                        this@ArchivedCounselorsActivity,
                                        adapter?.counselor?.value!!, conversation?.id
                                    )
                                )
                            }
                        }
                    })
            }
        })
    }
    /**
     * Closes the screen instead of navigating to a parent activity, and returns true to mark the
     * up action as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /**
         * Explicit intent with no extras.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, ArchivedCounselorsActivity::class.java)
        }
    }
}

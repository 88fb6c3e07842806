/*
 * Keeps a copy of the latest conversation list from ConversationRepository. On construction it
 * registers an observer first, then asks the repository to load conversations.
 */
package org.mellero.mellero.ui.main.messages.search

import javax.inject.Inject
import org.mellero.mellero.data.repositiories.ConversationRepository
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.shared.ChatConversation

class SearchConversationViewModel {

    @Inject
    lateinit var conversationRepository: ConversationRepository

    var conversationList = emptyList<ChatConversation>()

    init {
        MelleRoApplication.getUserComponent().inject(this)
        // observeForever needs no lifecycle owner. Results other than Success leave
        // conversationList at its previous value, which starts empty.
        conversationRepository.conversationList
            .observeForever { conversationListResult: Result<List<ChatConversation>> ->
                if (conversationListResult is Result.Success) {
                    conversationList = conversationListResult.data
                }
            }

        conversationRepository.getConversations()
    }

}

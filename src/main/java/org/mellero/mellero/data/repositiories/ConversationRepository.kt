/*
 * Keeps the user's chat conversations and the group avatar color metadata in memory, and publishes
 * the list through LiveData. getConversations returns the cached list, or calls fetchConversations
 * when the cache is empty. fetchConversations replaces the list with data from the chat manager.
 * For group conversations it first loads each uncached "groupColor" entry and publishes only after
 * that. removeConversationFromCache and conversationColorChanged remove single entries, and clear
 * empties both caches so the next getConversations fetches again.
 */
package org.mellero.mellero.data.repositiories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager
import org.mellero.mellero.ui.main.messages.shared.ChatConversation

class ConversationRepository @Inject constructor(
    private val chatManager: SendBirdChatManager
) {
    private var conversations = mutableListOf<ChatConversation>()
    private val groupAvatarColorMetaData = mutableMapOf<String, String?>()
    private val _conversationList = MutableLiveData<Result<List<ChatConversation>>>()
    val conversationList: LiveData<Result<List<ChatConversation>>> = _conversationList

    /**
     * Archived chats
     */
    var archivedConversationsList: MutableLiveData<List<ChatConversation>> = MutableLiveData()

    /**
     * Only a successful result updates archivedConversationsList, so failures leave the previous
     * value in place and notify no one.
     */
    fun getArchivedCounselorConversations() {
        chatManager.getArchivedCounselorConversations {
            if (it is Result.Success) {
                archivedConversationsList.value = it.data
            }
        }
    }


    fun getConversations() {
        // An empty list counts as never loaded, so a user with no conversations triggers a fetch
        // on every call.
        if (conversations.isEmpty())
            fetchConversations()
        else
            _conversationList.value = Result.Success(conversations)
    }

    fun fetchConversations() {
        chatManager.getCurrentUserConversations {
            if (it is Result.Success) {
                conversations.clear()
                conversations.addAll(it.data)
                val groupSendBirdConversations = it.data
                        .asSequence()
                        .filter { it.type == ChatConversation.ChatType.GROUP }
                        .mapNotNull { it as SendBirdChatConversation }
                        .toList()
                // all group colors are already cached, publish right away
                if (groupSendBirdConversations.all { groupAvatarColorMetaData.containsKey(it.id) })
                    _conversationList.value = it
                else
                    groupSendBirdConversations.forEach { conversation ->
                        if (!groupAvatarColorMetaData.containsKey(conversation.id))
                            conversation.channel.getMetaData(listOf("groupColor")) { mutableMap, _ ->
                                groupAvatarColorMetaData[conversation.id] = mutableMap?.get("groupColor")
                                // For example, with 4 group conversations of which 2 are already
                                // cached, only the second metadata callback brings the key count
                                // to 4 and publishes. The first callback publishes nothing.
                                if (groupAvatarColorMetaData.keys.size >= groupSendBirdConversations.size) // we've reached desired count of saved colors
                                    _conversationList.value = it
                            }
                    }

            } else {
                // Failure results are forwarded unchanged, and the cached list stays as it was.
                _conversationList.value = it
            }

        }
    }

    /**
     * Drops both the conversation and its cached color, then republishes the remaining list as a
     * success.
     */
    fun removeConversationFromCache(conversationId: String) {
        conversations.removeAll { it.id == conversationId }
        groupAvatarColorMetaData.remove(conversationId)
        _conversationList.value = Result.Success(conversations)
    }

    /**
     * Callers receive the cache's own mutable list, so any change they make alters what later
     * publications contain.
     */
    fun getLocalConversations() = conversations

    val cachedGroupColorMetadata get() = groupAvatarColorMetaData

    fun clear() {
        conversations.clear()
        groupAvatarColorMetaData.clear()
    }

    /**
     * Removing the key makes the next fetchConversations request this group's color again instead
     * of publishing right away.
     */
    fun conversationColorChanged(conversationId: String) {
        groupAvatarColorMetaData.remove(conversationId)
    }
}

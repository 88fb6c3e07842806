/*
 * Keeps an in-memory cache of one conversation's chat messages and publishes it through LiveData
 * wrapped in a Result. fetchMessages replaces the cache with a fresh batch, loadMore puts an older
 * batch in front, and addMessageToLocalCache appends a single message. Each of these publishes a
 * copy of the cache, so observers never hold the mutable list. clear empties the cache without
 * emitting anything, so observers keep the last published value until the next load or add.
 */
package org.mellero.mellero.data.repositiories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.main.messages.shared.ChatMessage

class MessageRepository @Inject constructor(private val chatManager: SendBirdChatManager) {

    /**
     * Batches from loadMore go in at the front and single messages at the end, so the list keeps
     * the order in which they arrive.
     */
    private val messageList = mutableListOf<ChatMessage>()

    private val _messages = MutableLiveData<Result<List<ChatMessage>>>()
    val messages: LiveData<Result<List<ChatMessage>>> = _messages

    fun fetchMessages(
        chatConversation: ChatConversation,
        numOfMessages: Int = NUM_OF_INITIAL_MESSAGES
    ) {
        // The callback sets _messages.value, which LiveData only allows on the main thread, so the
        // callback must run there.
        chatManager.loadMessages(chatConversation, numOfMessages) { result ->
            _messages.value = result.let {
                if (it is Result.Success) {
                    // list is the cache itself, so the emitted Success holds a copy of the cache
                    // taken after its contents are replaced.
                    val list = messageList
                    messageList.clear()
                    messageList.addAll(it.data)
                    Result.Success(list.toList())
                } else {
                    it
                }
            }
        }
    }

    fun loadMore(chatConversation: ChatConversation) {
        chatManager.loadMoreMessages(chatConversation, NUM_OF_LOAD_MORE_MESSAGES) { result ->
            _messages.value = result.let {
                if (it is Result.Success) {
                    val list = messageList
                    // For example, a cache of 30 and a batch of 30 gives 60 messages, with the new
                    // batch at indices 0 to 29.
                    list.addAll(0, it.data)
                    Result.Success(list.toList())
                } else if (it is Result.Error) {
                    // A query already running is not an error: keep showing the cached messages
                    if (it.exception is SendBirdChatManager.SendbirdChatException.QueryInProgress) {
                        Result.Success(messageList.toList())
                    } else {
                        it
                    }
                } else {
                    it
                }
            }
        }
    }

    /**
     * Only the local cache changes: nothing is sent, and a later fetchMessages replaces this
     * message with the fetched batch.
     */
    fun addMessageToLocalCache(message: ChatMessage) {
        messageList.add(message)
        _messages.value = Result.Success(messageList.toList())
    }

    fun clear() {
        messageList.clear()
    }

    companion object {
        const val NUM_OF_INITIAL_MESSAGES = 30
        const val NUM_OF_LOAD_MORE_MESSAGES = 30
    }
}

/*
 * Sends "one", "two" and "three" through a real SendBirdChatManager in a new 1:1 chat, then reads
 * them back through MessageRepository. Each published list is recorded as its message texts. With
 * 2 passed to fetchMessages, the first publication holds the two newest messages. A loadMore then
 * puts the older page ahead of them, oldest first. A further loadMore with nothing older left
 * still ends on the full list.
 */
package org.mellero.mellero.data.repositiories

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.sendbird.android.SendBird
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.mellero.mellero.ui.main.messages.shared.ChatMessage
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A chat's history: the newest page first, older pages put ahead of it, oldest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageRepositoryTest {

    /**
     * Drains the paused main looper so the chat callbacks have run before their results are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> success(result: Result<T>?): T {
        assertTrue("$result", result is Result.Success)
        return (result as Result.Success).data
    }

    @Test
    fun olderPagesGoAheadOfTheNewestOne() {
        SendBird.init("app", RuntimeEnvironment.getApplication(), false, null)
        val chatManager = SendBirdChatManager(Gson())
        var initialized: Result<*>? = null
        // The chat manager must be initialized before a conversation can be created.
        chatManager.initialize("history-1", "") { initialized = it }
        idle()
        success(initialized)
        var created: Result<ChatConversation>? = null
        chatManager.createConversation(0, "", "Bo", "history-2") { created = it }
        idle()
        val conversation = success(created)
        // Each send is awaited before the next, so the server's order is one, two, three.
        for (text in listOf("one", "two", "three")) {
            var sent: Result<ChatMessage>? = null
            chatManager.sendMessage(text, "", conversation) { sent = it }
            idle()
            success(sent)
        }

        val repository = MessageRepository(chatManager)
        val shown = mutableListOf<List<String>>()
        // Calling success inside the observer fails the test if any publication is an error.
        repository.messages.observeForever { shown.add(success(it).map { message -> message.data }) }
        // With 2 as the second argument, the first page is ["two", "three"].
        repository.fetchMessages(conversation, 2)
        idle()
        repository.loadMore(conversation)
        idle()
        // Nothing older remains here; only the last publication is checked, not how many were
        // made.
        repository.loadMore(conversation)
        idle()

        assertEquals(listOf("two", "three"), shown[0])
        assertEquals(listOf("one", "two", "three"), shown[1])
        assertEquals(listOf("one", "two", "three"), shown.last())
    }
}

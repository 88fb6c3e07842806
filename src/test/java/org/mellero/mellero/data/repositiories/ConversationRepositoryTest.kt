/*
 * Drives a real SendBirdChatManager on Robolectric's main looper to set up three chats for user
 * list-1. They are a 1:1 chat with list-2, a group chat carrying colour metadata, and a 1:1 chat
 * with list-3 that is hidden on both sides. The test then checks what ConversationRepository
 * publishes. Each async call reports through a callback into a local variable, and idle() drains
 * the looper so the callback has run before success() unwraps it. Reading the group colour from
 * inside the observer shows that the list is published only after colours have loaded.
 */
package org.mellero.mellero.data.repositiories

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.sendbird.android.SendBird
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.ui.main.messages.Result
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatConversation
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager
import org.mellero.mellero.ui.main.messages.shared.ChatConversation
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The conversations tab's list: 1:1 and group chats, group colours, chats hidden on both sides. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationRepositoryTest {

    /**
     * Runs every task queued on the paused main looper, which is where these callbacks are
     * delivered.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The failure message is the result's toString, so a null result or an error result shows up
     * in the report.
     */
    private fun <T> success(result: Result<T>?): T {
        assertTrue("$result", result is Result.Success)
        return (result as Result.Success).data
    }

    @Test
    fun listWaitsForGroupColoursAndLeavesOutChatsHiddenOnBothSides() {
        val context = RuntimeEnvironment.getApplication()
        // Must run before saving the user id, since the shared instance is used on the next line.
        SharedPreferencesManager.initialize(context)
        SharedPreferencesManager.getSharedInstance().saveCurrentUserId("list-1")
        SendBird.init("app", context, false, null)
        val chatManager = SendBirdChatManager(Gson())
        var initialized: Result<*>? = null
        // Chats can only be created after this succeeds, so it is checked before going on.
        chatManager.initialize("list-1", "") { initialized = it }
        idle()
        success(initialized)

        var single: Result<ChatConversation>? = null
        chatManager.createConversation(0, "", "Bo", "list-2") { single = it }
        var group: Result<ChatConversation>? = null
        chatManager.createGroupConversation(listOf("list-2", "list-3"), "Team", 0) { group = it }
        var hidden: Result<ChatConversation>? = null
        chatManager.createConversation(0, "", "Cy", "list-3") { hidden = it }
        idle()
        val groupChat = success(group) as SendBirdChatConversation
        // The metadata callback is ignored; the idle at the next drain lets the write complete
        // before the repository reads it.
        groupChat.channel.createMetaData(mapOf("groupColor" to "#336699")) { _, _ -> }
        var hiddenResult: Result<Unit>? = null
        // Hides the list-3 chat on both sides; the list must leave it out.
        success(hidden).hideBothSides { hiddenResult = it }
        idle()
        success(hiddenResult)

        val repository = ConversationRepository(chatManager)
        val published = mutableListOf<Result<List<ChatConversation>>>()
        var colourWhenPublished: String? = null
        repository.conversationList.observeForever {
            published.add(it)
            // Reads the cache at the moment of publication, so a colour that arrives later would
            // leave this null.
            colourWhenPublished = repository.cachedGroupColorMetadata[groupChat.id]
        }
        repository.fetchConversations()
        idle()

        // Exactly one publication, so no earlier list went out before the colours were in.
        assertEquals(1, published.size)
        val listed = success(published[0])
        assertEquals(setOf(success(single).id, groupChat.id), listed.map { it.id }.toSet())
        assertTrue(listed.first { it.id == groupChat.id }.isGroupConversation)
        assertEquals("#336699", colourWhenPublished)
        // A 1:1 chat gets no colour entry.
        assertNull(repository.cachedGroupColorMetadata[success(single).id])
    }
}

/*
 * Tests ChatRepositoryImpl's streaming against the local ChatCompletionsServer, and
 * MessageRepositoryImpl's conversation rules against the SQLite store, without going through the
 * UI.
 */
package com.prilevik.chataimaster

import com.prilevik.chataimaster.data.local.ChatDatabase
import com.prilevik.chataimaster.data.model.MessageModel
import com.prilevik.chataimaster.data.model.TextCompletionsParam
import com.prilevik.chataimaster.data.repository.ChatRepositoryImpl
import com.prilevik.chataimaster.data.repository.MessageRepositoryImpl
import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The stream parsing against the stand-in server, and the SQLite store's rules. */
class ChatRepositoryTest : AppTest() {

    /**
     * Builds a fresh repository on each call, so the base URL is read from preferences at that
     * moment. runBlocking waits while the whole flow is collected into a list.
     */
    private fun reply(text: String): List<String> = runBlocking {
        ChatRepositoryImpl(context, OkHttpClient())
            .textCompletionsWithStream(this, TextCompletionsParam(listOf(MessageModel("c", "user", text))))
            .toList()
    }

    @Test
    fun chunksArriveInOrderAndStopAtDone() {
        // The server echoes the text as "You said: " split into word chunks, each chunk after the
        // first carrying its leading space. The quotes around two survive the JSON round trip.
        assertEquals(listOf("You", " said:", " one", " \"two\"", " three"), reply("one \"two\" three"))
    }

    @Test
    fun anErrorStatusEndsTheFlowWithAnError() {
        // The extra path makes the server answer with an error, which the flow surfaces as an
        // IOException rather than an empty list.
        prefs.edit().putString(ChatRepositoryImpl.BASE_URL_KEY, server.baseUrl() + "/missing").commit()
        assertThrows(IOException::class.java) { reply("hello") }
    }

    @Test
    fun theFirstUserMessageNamesTheConversationAndDeletingOneKeepsTheOther() = runBlocking {
        val repository = MessageRepositoryImpl(ChatDatabase(context))
        // The fourth argument orders the messages: conversation a gets 1 to 4 and b gets 5.
        repository.addMessage(MessageModel("a", "system", "role", 1))
        repository.addMessage(MessageModel("a", "user", "first question", 2))
        repository.addMessage(MessageModel("a", "assistant", "answer", 3))
        repository.addMessage(MessageModel("a", "user", "second question", 4))
        repository.addMessage(MessageModel("b", "user", "other chat", 5))

        // Titles come from each conversation's first user message, not from the system message. b,
        // with the newer timestamp 5, is listed before a.
        assertEquals(listOf("other chat", "first question"), repository.getConversations().map { it.title })
        assertEquals(
            listOf("system", "user", "assistant", "user"),
            repository.getMessages("a").map { it.role }
        )
        // Deleting a removes its messages and leaves b untouched.
        repository.deleteConversation("a")
        assertEquals(listOf("b"), repository.getConversations().map { it.id })
        assertEquals(emptyList<MessageModel>(), repository.getMessages("a"))
        repository.deleteAllConversations()
        assertEquals(0, repository.getConversations().size)
    }
}

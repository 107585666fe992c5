/*
 * Drives the history screen over two conversations written straight into the database before each
 * test. It covers listing with dates, searching, swipe deletion, and deleting everything through a
 * confirmation sheet. The tests check both what the screen shows and what MessageRepositoryImpl
 * returns afterwards.
 */
package com.prilevik.chataimaster

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.prilevik.chataimaster.common.toFormattedDate
import com.prilevik.chataimaster.data.local.ChatDatabase
import com.prilevik.chataimaster.data.model.MessageModel
import com.prilevik.chataimaster.data.repository.MessageRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class HistoryTest : AppTest() {

    /**
     * lazy defers building the database until first use, which is after the test's application
     * context exists.
     */
    private val repository by lazy { MessageRepositoryImpl(ChatDatabase(context)) }

    @Before
    fun twoChats() = runBlocking {
        // Conversation two gets the later timestamp.
        repository.addMessage(MessageModel("one", "user", "Plan a trip", 1_700_000_000_000))
        repository.addMessage(MessageModel("two", "user", "Write a poem", 1_700_100_000_000))
    }

    private fun openHistory() {
        launch()
        click(string(R.string.history))
        waitFor("Plan a trip")
    }

    /** The app bar's actions: the search icon, then the delete icon (after the bar's own icon). */
    private fun clickAction(index: Int) {
        // Relies on the order of clickable nodes: index 0 is the bar's own icon, 1 is search and 2
        // is delete.
        compose.onAllNodes(hasClickAction())[index].performClick()
        compose.mainClock.advanceTimeBy(1000)
    }

    @Test
    fun listsTheChatsWithDatesAndSearchKeepsTheMatchingOne() {
        openHistory()
        snapshot("history")
        assertTrue(has("Write a poem"))
        // The expected date comes from the same toFormattedDate the app uses, so the check does
        // not depend on locale or time zone.
        assertTrue(has(1_700_000_000_000.toFormattedDate()))
        clickAction(1)
        // The query is upper case while the title is lower case, so the search is expected to
        // ignore case.
        compose.onNode(hasSetTextAction()).performTextInput("POEM")
        compose.waitForIdle()
        assertTrue(has("Write a poem"))
        assertFalse(has("Plan a trip"))
    }

    @Test
    fun swipingARowDeletesThatChat() {
        openHistory()
        text("Plan a trip").performTouchInput { swipeLeft() }
        // Moves the test clock 2000 ms so the swipe animation and the deletion can finish before
        // the wait.
        compose.mainClock.advanceTimeBy(2000)
        compose.waitUntil(5000) { !has("Plan a trip") }
        assertTrue(has("Write a poem"))
        // The database confirms that only conversation two remains.
        assertEquals(listOf("two"), runBlocking { repository.getConversations() }.map { it.id })
    }

    @Test
    fun deleteAllThroughTheSheetAndCancelKeepsThem() {
        openHistory()
        clickAction(2)
        waitFor(string(R.string.are_you_sure_delete_all_history))
        snapshot("history-sheet")
        // Cancel must close the sheet and keep both chats.
        click(string(R.string.cancel))
        compose.mainClock.advanceTimeBy(1000)
        assertTrue(has("Plan a trip") && has("Write a poem"))

        clickAction(2)
        waitFor(string(R.string.yes_clear_all))
        click(string(R.string.yes_clear_all))
        compose.mainClock.advanceTimeBy(1000)
        waitFor(string(R.string.no_history))
        snapshot("history-empty")
        assertFalse(has("Plan a trip"))
        assertEquals(0, runBlocking { repository.getConversations() }.size)
    }
}

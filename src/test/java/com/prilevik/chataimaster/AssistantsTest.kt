/*
 * Drives the assistants screen in two ways. One test filters the list with group chips. The other
 * opens an assistant and checks that its chat shows the name and examples, and that the request
 * sent to the server begins with the assistant's system role.
 */
package com.prilevik.chataimaster

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AssistantsTest : AppTest() {

    private fun openAssistants() {
        launch()
        click(string(R.string.ai_assistants))
        waitFor(string(R.string.write_article))
    }

    /** The chip is the first node with the group's title; the column shows the title again. */
    private fun clickChip(title: String) {
        compose.onAllNodesWithText(title, useUnmergedTree = true)[0].performClick()
        compose.waitForIdle()
    }

    @Test
    fun aGroupChipShowsOnlyItsAssistantsAndAllBringsBackEveryGroup() {
        openAssistants()
        // With All selected, the Writing title appears twice: once on its chip and once over its
        // column.
        assertEquals(2, count(string(R.string.writing)))
        snapshot("assistants")

        clickChip(string(R.string.creative))
        snapshot("assistants-creative")
        // After Creative is picked, its title is found only once and a Writing entry is gone, so
        // other groups are hidden.
        assertEquals(1, count(string(R.string.creative)))
        assertTrue(has(string(R.string.song_lyrics)))
        assertTrue(has(string(R.string.movie_script)))
        assertFalse(has(string(R.string.write_article)))

        clickChip(string(R.string.all))
        assertEquals(2, count(string(R.string.writing)))
        assertTrue(has(string(R.string.write_article)))
    }

    @Test
    fun anAssistantOpensChatWithItsNameExamplesAndRole() {
        openAssistants()
        clickChip(string(R.string.writing))
        click(string(R.string.write_article))
        waitFor(string(R.string.write_article_example1))
        snapshot("assistant-chat")
        assertTrue(has(string(R.string.write_article)))

        // Tapping an example and then send should produce the server's echo, "You said: " followed
        // by the example.
        click(string(R.string.write_article_example1))
        tapSend()
        waitFor("You said: " + string(R.string.write_article_example1))

        // lastRequestBody holds the JSON sent to the chat server. messages[0] is the system role
        // and messages[1] is the user's text, so the role comes before the user's words.
        val messages = JSONObject(server.lastRequestBody).getJSONArray("messages")
        assertEquals("system", messages.getJSONObject(0).getString("role"))
        assertTrue(messages.getJSONObject(0).getString("content").startsWith("You are an expert article writer"))
        assertEquals(string(R.string.write_article_example1), messages.getJSONObject(1).getString("content"))
    }
}

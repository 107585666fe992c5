/*
 * Drives the chat screen end to end. It covers streamed replies, reopening from history, the
 * free-message counter and its limit, pro users, no network, a failing server, voice input when
 * the field is empty, and stopping a reply midway. Each test sets preferences before openChat so
 * the app reads them at start. It then checks the UI, the preferences, the clipboard or the
 * request the server saw.
 */
package com.prilevik.chataimaster

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.content.Context
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import android.net.ConnectivityManager
import com.prilevik.chataimaster.common.ProVersionTypeEnum
import com.prilevik.chataimaster.data.repository.ChatRepositoryImpl
import com.prilevik.chataimaster.utils.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ChatTest : AppTest() {

    @Test
    fun repliesStreamAndTheConversationReopensFromHistory() {
        openChat()
        send("Hello & bye? 100%")
        waitFor("You said: Hello & bye? 100%")
        send("How are you")
        waitFor("You said: How are you")
        snapshot("chat")
        // Two sent messages leave the counter at 3, so each send uses one free message.
        assertEquals(3, prefs.getInt("free_message_count", -1))
        // Index 0 is the copy button of the first reply.
        compose.onAllNodesWithText(string(R.string.copy), useUnmergedTree = true)[0].performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        assertEquals("You said: Hello & bye? 100%", clipboard!!.primaryClip!!.getItemAt(0).text.toString())

        back()
        click(string(R.string.history))
        waitFor("Hello & bye? 100%")
        // Opening the chat from history should restore both exchanges, and a further send
        // continues the same chat.
        click("Hello & bye? 100%")
        waitFor("You said: How are you")
        snapshot("chat-reopened")
        // The title (the first message) arrives whole, "&", "?" and "%" included.
        assertEquals(2, count("Hello & bye? 100%"))
        listOf("You said: Hello & bye? 100%", "How are you").forEach { assertTrue(has(it)) }
        send("Again")
        waitFor("You said: Again")
    }

    @Test
    fun withNoFreeMessagesTheUpgradePromptShowsAndNothingIsSent() {
        prefs.edit().putInt("free_message_count", 0).commit()
        openChat()
        send("Hello")
        waitFor(string(R.string.you_reach_free_message_limit))
        snapshot("chat-limit")
        // An empty lastRequestBody shows that the server received no request at all.
        assertEquals("", server.lastRequestBody)
        click(string(R.string.upgrade_to_pro))
        waitFor(string(R.string.unlimited_messages))
    }

    @Test
    fun proUsersAreNotCounted() {
        // The test relies on activatePurchase leaving a purchase time that StartChatViewModel's
        // expiry check accepts. The counter then stays at 0 because pro sends are not counted.
        prefs.edit().putInt("free_message_count", 0).putBoolean("is_pro_version", true).commit()
        SharedPrefsHelper.activatePurchase(ProVersionTypeEnum.MONTHLY)
        openChat()
        send("Hello")
        waitFor("You said: Hello")
        assertEquals(0, prefs.getInt("free_message_count", -1))
    }

    @Test
    fun offlineShowsTheDialogAndSpendsNoMessage() {
        prefs.edit().putInt("free_message_count", 2).commit()
        openChat()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network makes the app see no connection. The counter staying at 2
        // shows the check runs before a message is spent.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        send("Hello")
        waitFor(string(R.string.no_conection_try_again))
        assertEquals(2, prefs.getInt("free_message_count", -1))
        click(string(R.string.cancel))
        assertFalse(has(string(R.string.no_conection_try_again)))
    }

    @Test
    fun aFailedRequestEndsGeneratingWithTheNetworkError() {
        prefs.edit().putString(ChatRepositoryImpl.BASE_URL_KEY, server.baseUrl() + "/missing").commit()
        openChat()
        send("Hello")
        waitFor(string(R.string.network_error))
        // Once the error shows, the stop-generating label is gone, so the request ended rather
        // than hanging.
        assertFalse(has(string(R.string.stop_generating)))
    }

    @Test
    fun anEmptyFieldAsksForVoiceAndWhatWasSaidFillsTheField() {
        openChat()
        // With an empty field, the send button starts voice input. With no recognition service
        // registered, it only shows a toast.
        tapSend()
        assertEquals("Speech not Available", ShadowToast.getTextOfLatestToast())

        // Registering a service for RecognitionService.SERVICE_INTERFACE makes speech recognition
        // count as available, so the next tap starts the recognizer activity.
        val recognizer = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech"; name = "Recognizer" } }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), recognizer)
        tapSend()
        val activity = shadowOf(activity())
        val started = activity.nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)
        // Of the returned results, only the first one, "spoken words", is expected to appear in
        // the field.
        val said = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("spoken words", "other"))
        activity.receiveResult(started.intent, Activity.RESULT_OK, said)
        compose.waitForIdle()
        assertTrue(has("spoken words"))
    }

    @Test
    fun stopGeneratingKeepsThePartOfTheReplyThatArrived() {
        openChat()
        // 150 words make the reply long enough to stop while it is still arriving.
        val words = (1..150).joinToString(" ") { "word$it" }
        send(words)
        waitFor("You said:", substring = true)
        click(string(R.string.stop_generating))
        compose.waitUntil(5000) { !has(string(R.string.stop_generating)) }
        assertTrue(has("You said:", substring = true))
        // The full echo is missing, so streaming stopped partway, yet the part already shown stays
        // on screen.
        assertFalse(has("You said: $words"))
        send("Next")
        waitFor("You said: Next")
    }
}

package com.prilevik.chataimaster

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartChatTest : AppTest() {

    @Test
    fun startChatOpensChat() {
        launch()
        waitFor(string(R.string.start_chat))
        snapshot("start-chat")
        click(string(R.string.start_chat))
        compose.mainClock.advanceTimeBy(1000)
        snapshot("chat-new")
        waitFor(string(R.string.app_name))
        assertFalse(has(string(R.string.start_chat)))
    }

    @Test
    fun firstLaunchOpensUpgradeOnce() {
        prefs.edit().putBoolean("is_first_time", true).commit()
        launch()
        waitFor(string(R.string.unlimited_messages))
        launch()
        waitFor(string(R.string.start_chat))
        assertFalse(has(string(R.string.unlimited_messages)))
    }
}

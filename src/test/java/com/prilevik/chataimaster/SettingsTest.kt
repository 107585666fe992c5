/*
 * UI tests of the settings screen: each test opens it through openSettings, then checks the
 * background pixel for dark theme, Turkish labels after picking a language, and the logout sheet's
 * cancel and confirm paths. A check that a choice lasts launches the app again and looks at the
 * same screen.
 */
package com.prilevik.chataimaster

import android.graphics.Color
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsTest : AppTest() {

    /**
     * Other tests tap literal English labels such as "Cancel", so the default locale must be US
     * again, whatever a test left behind.
     */
    @After
    fun englishAgain() = Locale.setDefault(Locale.US)

    private fun openSettings() {
        launch()
        click(string(R.string.settings))
        waitFor(string(R.string.dark_theme))
    }

    /** A point of the page's background, below the rows. */
    private fun backgroundIsDark(name: String): Boolean = Color.red(snapshot(name).getPixel(200, 600)) < 80

    @Test
    fun darkModeChangesTheThemeAtOnceAndStaysAfterARestart() {
        openSettings()
        assertFalse(backgroundIsDark("settings"))
        // Assumes the dark theme switch is the page's only toggleable node; onNode fails if it
        // matches none or several.
        compose.onNode(isToggleable()).performClick()
        compose.waitForIdle()
        assertTrue(backgroundIsDark("settings-dark"))

        openSettings()
        assertTrue(backgroundIsDark("settings-dark-restart"))
    }

    @Test
    fun turkishShowsOnSettingsAndStaysAfterARestart() {
        openSettings()
        click(string(R.string.language))
        waitFor("Türkçe")
        snapshot("languages")
        click("Türkçe")
        compose.mainClock.advanceTimeBy(1000)
        // Checked as literal Turkish text (dark theme here; settings and language below), so the
        // test fails if English remains.
        waitFor("Koyu Tema")
        snapshot("settings-tr")

        launch()
        click("Ayarlar")
        waitFor("Koyu Tema")
        assertTrue(has("Dil"))
    }

    @Test
    fun logoutConfirmReturnsToSplashThenStartChatAndCancelStays() {
        openSettings()
        click(string(R.string.logout))
        waitFor(string(R.string.are_you_sure_logout))
        snapshot("logout-sheet")
        click("Cancel")
        compose.mainClock.advanceTimeBy(1000)
        assertFalse(has(string(R.string.are_you_sure_logout)))
        assertTrue(has(string(R.string.dark_theme)))

        click(string(R.string.logout))
        waitFor(string(R.string.are_you_sure_logout))
        click("Confirm")
        // After 300 ms the app name must show with settings gone; start chat is then awaited after
        // two more seconds.
        compose.mainClock.advanceTimeBy(300)
        assertTrue(has(string(R.string.app_name)))
        assertFalse(has(string(R.string.dark_theme)))
        compose.mainClock.advanceTimeBy(2000)
        waitFor(string(R.string.start_chat))
    }
}

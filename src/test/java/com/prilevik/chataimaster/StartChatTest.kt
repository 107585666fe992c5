/*
 * Tests of the start chat screen and its view model. One test taps start chat and expects that
 * label gone. One sets the first-time flag and expects the upgrade screen on the first launch
 * only. Two build StartChatViewModel directly through StartChatViewModel_Factory to check pro
 * expiry and the update dialog. These share the app's prefs, plus the separate SharedPreferences
 * that SharedPrefsHelper holds, which one test reaches by reflection.
 */
package com.prilevik.chataimaster

import android.content.SharedPreferences
import android.os.Looper
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.prilevik.chataimaster.common.ProVersionTypeEnum
import com.prilevik.chataimaster.data.repository.PreferenceRepositoryImpl
import com.prilevik.chataimaster.domain.use_case.app.IsThereUpdateUseCase
import com.prilevik.chataimaster.domain.use_case.language.GetCurrentLanguageCodeUseCase
import com.prilevik.chataimaster.domain.use_case.upgrade.IsFirstTimeUseCase
import com.prilevik.chataimaster.domain.use_case.upgrade.IsProVersionUseCase
import com.prilevik.chataimaster.domain.use_case.upgrade.SetFirstTimeUseCase
import com.prilevik.chataimaster.domain.use_case.upgrade.SetProVersionUseCase
import com.prilevik.chataimaster.ui.startchat.StartChatViewModel
import com.prilevik.chataimaster.ui.startchat.StartChatViewModel_Factory
import com.prilevik.chataimaster.utils.SharedPrefsHelper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartChatTest : AppTest() {

    @Test
    fun startChatOpensChat() {
        launch()
        waitFor(string(R.string.start_chat))
        snapshot("start-chat")
        click(string(R.string.start_chat))
        compose.mainClock.advanceTimeBy(1000)
        snapshot("chat-new")
        // The chat screen is recognised by the app name showing and the start chat label no longer
        // showing.
        waitFor(string(R.string.app_name))
        assertFalse(has(string(R.string.start_chat)))
    }

    @Test
    fun firstLaunchOpensUpgradeOnce() {
        // Sets the first-time flag; the second launch must skip upgrade, so the first launch has
        // to clear the flag.
        prefs.edit().putBoolean("is_first_time", true).commit()
        launch()
        waitFor(string(R.string.unlimited_messages))
        launch()
        waitFor(string(R.string.start_chat))
        assertFalse(has(string(R.string.unlimited_messages)))
    }

    /**
     * Builds a new view model from use cases over the real preferences, so each call sees the
     * stored state as it is now. Callers read its flows right after this returns, so the view
     * model must settle them during construction. A test can pass its own FakeAppUpdateManager to
     * control what the update check finds.
     */
    private fun startChatViewModel(updates: FakeAppUpdateManager = FakeAppUpdateManager(context)): StartChatViewModel {
        val preferences = PreferenceRepositoryImpl(context)
        return StartChatViewModel_Factory.newInstance(
            IsProVersionUseCase(preferences), SetProVersionUseCase(preferences),
            IsFirstTimeUseCase(preferences), SetFirstTimeUseCase(preferences),
            IsThereUpdateUseCase(updates), GetCurrentLanguageCodeUseCase(preferences)
        )
    }

    @Test
    fun anExpiredPurchaseEndsProAndAnUnexpiredOneKeepsIt() {
        // Pro flag plus a weekly purchase, whose expiry UpgradeTest shows lies a week ahead, so
        // the first model stays pro.
        prefs.edit().putBoolean("is_pro_version", true).commit()
        SharedPrefsHelper.activatePurchase(ProVersionTypeEnum.WEEKLY)
        assertTrue(startChatViewModel().isProVersion.value)

        // SharedPrefsHelper keeps its own preferences; write an expiry in the past there.
        val field = SharedPrefsHelper::class.java.getDeclaredField("sharedPrefs").apply { isAccessible = true }
        (field.get(null) as SharedPreferences).edit()
            .putLong(SharedPrefsHelper.PURCHASE_TIME, System.currentTimeMillis() - 1000).commit()
        // With the purchase time a second in the past, a new model must report not pro and clear
        // the stored flag. The default true in getBoolean makes a removed key fail as well, so the
        // app must write false.
        assertFalse(startChatViewModel().isProVersion.value)
        assertFalse(prefs.getBoolean("is_pro_version", true))
    }

    @Test
    fun theUpdateDialogFollowsTheStoresAnswer() {
        val updates = FakeAppUpdateManager(context)
        val noUpdate = startChatViewModel(updates)
        // Drains the main looper so that any work the update check posted there has run before the
        // dialog flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(noUpdate.showUpdateDialog.value)

        // setUpdateAvailable(2) makes the fake report an update with version code 2; only models
        // built after this see it.
        updates.setUpdateAvailable(2)
        val update = startChatViewModel(updates)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(update.showUpdateDialog.value)
    }
}

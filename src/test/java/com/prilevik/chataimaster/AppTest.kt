/*
 * Base class for the Robolectric UI tests. Each test runs the real application on a fixed 400 by
 * 800 dp screen with native graphics, so layouts and snapshots are actually drawn. Before each
 * test, shared preferences point the chat client at a local ChatCompletionsServer and mark the
 * first launch as done; after it, the activity and the server are closed. Subclasses call launch
 * or openChat and then drive the UI through helpers that find nodes by text or content description
 * in the unmerged semantics tree.
 */
package com.prilevik.chataimaster

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.prilevik.chataimaster.data.repository.ChatRepositoryImpl
import com.prilevik.chataimaster.data.repository.PreferenceRepositoryImpl
import com.prilevik.chataimaster.stubs.ChatCompletionsServer
import com.prilevik.chataimaster.ui.activity.MainActivity
import com.stripe.Stripe
import java.io.File
import java.io.FileOutputStream
import java.net.ServerSocket
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the real app (ConversAIApp, MainActivity) as a user would, with the chat service pointed
 * at the stand-in server on this machine and Stripe at a loopback port where nothing answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ConversAIApp::class, qualifiers = "w400dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    /**
     * An empty rule starts no activity. launch starts MainActivity through ActivityScenario, and
     * the rule then finds its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Port 0 lets the system pick a free port, and baseUrl reports the port that was chosen.
     */
    val server = ChatCompletionsServer(0)
    lateinit var scenario: ActivityScenario<MainActivity>

    val context: Context get() = ApplicationProvider.getApplicationContext()
    val prefs: SharedPreferences
        get() = context.getSharedPreferences(PreferenceRepositoryImpl.PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * commit writes synchronously, so the values are stored before launch creates the app's view
     * models. With is_first_time false, StartChatScreen does not jump to the upgrade screen.
     */
    @Before
    fun pointAtThisMachine() {
        prefs.edit()
            .putString(ChatRepositoryImpl.BASE_URL_KEY, server.baseUrl())
            .putBoolean("is_first_time", false)
            .commit()
        // Binding port 0 gets a free port, and use closes the socket at once, so Stripe calls go
        // to a port with no listener.
        Stripe.overrideApiBase("http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
    }

    @After
    fun stop() {
        // Tests that never call launch, such as the repository tests, leave scenario
        // uninitialized, so it is checked first.
        if (::scenario.isInitialized) scenario.close()
        server.close()
    }

    /** Starts (or restarts) the app and waits until Splash has made way for the first screen. */
    fun launch() {
        if (::scenario.isInitialized) scenario.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // Moves the Compose test clock 2000 ms forward so that timed splash work completes without
        // real waiting.
        compose.mainClock.advanceTimeBy(2000)
        compose.waitForIdle()
    }

    /**
     * onActivity runs the block on the main thread before returning, so found is assigned by the
     * time it is read.
     */
    fun activity(): MainActivity {
        lateinit var found: MainActivity
        scenario.onActivity { found = it }
        return found
    }

    fun string(id: Int): String = context.getString(id)

    /** Opens a new chat from StartChat. */
    fun openChat() {
        launch()
        click(string(R.string.start_chat))
        // The send button's content description appears only on the chat screen, so asserting it
        // confirms that navigation happened.
        compose.onNodeWithContentDescription("sendMessage").assertExists()
    }

    /** Types the message and taps send, once the reply before it has ended. */
    fun send(message: String) {
        // Waits up to 10 s for the stop-generating label to disappear, which marks the end of the
        // previous streamed reply. onNode then requires exactly one text field on screen.
        compose.waitUntil(10_000) { !has(string(R.string.stop_generating)) }
        compose.onNode(hasSetTextAction()).performTextInput(message)
        tapSend()
    }

    fun tapSend() {
        compose.onNodeWithContentDescription("sendMessage").performClick()
        compose.waitForIdle()
    }

    fun back() {
        compose.onNodeWithContentDescription(string(R.string.back_icon)).performClick()
        // Advances the test clock 1000 ms so the navigation transition completes.
        compose.mainClock.advanceTimeBy(1000)
    }

    /**
     * useUnmergedTree finds a Text even inside a clickable node that merges its children's
     * semantics.
     */
    fun text(text: String): SemanticsNodeInteraction = compose.onNodeWithText(text, useUnmergedTree = true)

    fun click(text: String) {
        text(text).performClick()
        compose.waitForIdle()
    }

    fun count(text: String): Int =
        compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().size

    fun has(text: String, substring: Boolean = false): Boolean =
        compose.onAllNodesWithText(text, substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * waitUntil throws after 10 s if the text never appears.
     */
    fun waitFor(text: String, substring: Boolean = false) {
        compose.waitUntil(10_000) { has(text, substring) }
    }

    /** Writes what the window shows to target/NAME.png. */
    fun snapshot(name: String): Bitmap {
        // The decorView is drawn at its current size into an ARGB_8888 bitmap and saved as a
        // lossless PNG, so the quality value has no effect. The target directory is resolved from
        // the working directory and must already exist.
        compose.waitForIdle()
        lateinit var bitmap: Bitmap
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            FileOutputStream(File("target/$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return bitmap
    }
}

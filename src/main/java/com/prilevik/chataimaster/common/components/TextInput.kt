/*
 * Renders the chat input bar: a growing text field and one round button that either sends the
 * typed text or starts the system speech recognizer. The characters live in the caller's
 * inputText, and the local TextFieldValue adds selection and composition, so every edit, speech
 * result and clear has to pass through inputText. A send checks connectivity, any reply already in
 * progress and, for non-pro users, the free-message quota on ChatViewModel before it calls
 * sendMessage. The voice path returns its transcript through an activity-result launcher, and a
 * local flag shows NoConnectionDialog.
 */
package com.prilevik.chataimaster.common.components

import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.ui.activity.isOnline
import com.prilevik.chataimaster.ui.chat.ChatViewModel
import com.prilevik.chataimaster.ui.theme.green
import com.prilevik.chataimaster.ui.theme.greenShadow
import com.prilevik.chataimaster.ui.theme.urbanist
import com.prilevik.chataimaster.ui.theme.white
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The caller owns inputText, so text written here stays there after this composable leaves, and
 * the caller can prefill or clear it. The model defaults to the Hilt-scoped ChatViewModel.
 */
@Composable
fun TextInput(model: ChatViewModel = hiltViewModel(), inputText: MutableState<String>) {
    // Used for the connectivity check, the speech availability check and the toast.
    val context = LocalContext.current
    // Set only when a send is tried offline, and reset by the dialog's dismiss callback.
    var isDialogVisible by remember { mutableStateOf(false) }
    if (isDialogVisible) {
        NoConnectionDialog(
            onDismiss = { isDialogVisible = false }
        )
    }
    // Both flows are read as values captured at the last recomposition, and the click handler uses
    // those captured values.
    val isGenerating by model.isGenerating.collectAsState()
    val freeMessageCount by model.freeMessageCount.collectAsState()
    // The click logic runs in a coroutine bound to this composable, so it is cancelled if the bar
    // leaves composition.
    val scope = rememberCoroutineScope()

    // Holds selection and composition, while inputText holds the characters. The sync below
    // overwrites only the text part on every recomposition.
    var text by remember { mutableStateOf(TextFieldValue("")) }
    // Drives both the green border and the greenShadow background of the field.
    var hasFocus by remember { mutableStateOf(false) }

    // Keep the field in sync with the externally held input text
    text = text.copy(text = inputText.value)
    // Speech results replace the whole input. The sync above then copies them into the field on the
    // next recomposition.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Cancelled or failed recognition leaves the current input untouched.
        if (it.resultCode == android.app.Activity.RESULT_OK) {
            // EXTRA_RESULTS holds candidate transcripts, and only the first one is kept.
            val result = it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            inputText.value = result?.get(0).toString()
        }
    }

    // The navigation-bar and IME paddings keep the bar above the system bar and the on-screen
    // keyboard.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .imePadding()
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            Divider(
                color = MaterialTheme.colors.secondary,
                thickness = 1.dp
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .padding(top = 10.dp, bottom = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Bottom alignment keeps the button level with the last line as the field grows.
                Row(modifier = Modifier.padding(5.dp), verticalAlignment = Alignment.Bottom) {
                    // The field uses the theme's surface colour for its text, matching textColor
                    // in the field colours below.
                    val textStyle = TextStyle(
                        color = MaterialTheme.colors.surface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = urbanist
                    )
                    // Writes both states so the sync with inputText does not revert the edit.
                    OutlinedTextField(
                        value = text,
                        onValueChange = {
                            inputText.value = it.text
                            text = it
                        },
                        placeholder = {},
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 50.dp)
                            .heightIn(max = 120.dp)
                            .padding(end = 18.dp)
                            .weight(1f)
                            .border(1.dp, if (hasFocus) green else Color.Transparent, RoundedCornerShape(16.dp))
                            .onFocusChanged { hasFocus = it.hasFocus },
                        textStyle = textStyle,
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = MaterialTheme.colors.surface,
                            backgroundColor = if (hasFocus) greenShadow else MaterialTheme.colors.secondary,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent
                        ),
                        shape = RoundedCornerShape(16.dp)
                    )
                    // The button is 50dp, and the field's weight(1f) gives it the rest of the row.
                    // The field grows from 50dp to 120dp, and past that its content scrolls.
                    IconButton(
                        onClick = {
                            scope.launch {
                                // Empty text means voice mode. The button's icon uses the same
                                // test, so the button always does what its icon shows.
                                if (text.text.isNotEmpty()) {
                                    // This runs before the generating check, so an offline tap
                                    // shows the dialog even while a reply is being generated.
                                    if (!isOnline(context)) {
                                        isDialogVisible = true
                                        return@launch
                                    }
                                    // A tap during generation does nothing, and the typed text is
                                    // kept for a later send.
                                    if (isGenerating) {
                                        return@launch
                                    }
                                    // Whitespace-only text passes the emptiness test, so the send
                                    // icon shows, but nothing is sent and the text stays.
                                    if (text.text.isNotBlank()) {
                                        // Pro users skip the quota. Otherwise, with
                                        // freeMessageCount at 1, the count is decreased and the
                                        // message is sent. At 0, the ads/pro prompt is raised and
                                        // the text is kept.
                                        if (!model.isProVersion.value) {
                                            if (freeMessageCount > 0) {
                                                model.decreaseFreeMessageCount()
                                            } else {
                                                model.showAdsAndProVersion.value = true
                                                return@launch
                                            }
                                        }
                                        // The text goes through untrimmed, with any leading or
                                        // trailing whitespace.
                                        model.sendMessage(text.text)
                                        // Both states must be cleared. Clearing only the field
                                        // would let the sync restore the old text from inputText.
                                        text = TextFieldValue("")
                                        inputText.value = ""
                                    }
                                } else {
                                    // Checks whether the device has a speech recognition service
                                    // before any intent is built.
                                    val isSupported =
                                        SpeechRecognizer.isRecognitionAvailable(context)

                                    if (isSupported) {
                                        val intent =
                                            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                                        // Asks for the web-search language model, which suits
                                        // short free-form phrases.
                                        intent.putExtra(
                                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                                            RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
                                        )
                                        // Passes the device's default locale as a language tag
                                        // such as "en-US".
                                        intent.putExtra(
                                            RecognizerIntent.EXTRA_LANGUAGE,
                                            Locale.getDefault().toLanguageTag()
                                        )
                                        // This prompt text is shown in the recognizer's UI while
                                        // it listens.
                                        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Talk")
                                        // The transcript comes back in the launcher callback
                                        // above, not here.
                                        launcher.launch(intent)
                                    } else Toast.makeText(
                                        context,
                                        "Speech not Available",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }, modifier = Modifier
                            .size(50.dp)
                            .background(green, RoundedCornerShape(90.dp))
                    ) {
                        // The icon uses the same emptiness test as the click handler, so it
                        // switches from voice to send as soon as any character, even a space, is
                        // typed.
                        Icon(
                            painter = painterResource(
                                id = if (text.text.isNotEmpty()) {
                                    R.drawable.send
                                } else R.drawable.voice
                            ),
                            contentDescription = "sendMessage",
                            modifier = Modifier.size(25.dp),
                            tint = white
                        )
                    }

                }
            }
        }
    }
}

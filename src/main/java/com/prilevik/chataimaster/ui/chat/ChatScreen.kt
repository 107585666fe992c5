/*
 * Draws one conversation from ChatViewModel: the message list, example prompts for an empty chat,
 * a stop button while a reply streams, a network error line, the upgrade prompt and the input
 * field. The screen reads viewModel.messages directly and hides the system message. The view model
 * rewrites the last message as reply pieces stream in, and that growth drives the auto-scroll.
 * Example chips only set the shared inputText state, which TextInput receives together with the
 * view model. The pro flag is read again each time the screen enters composition, so a purchase
 * made elsewhere shows on return.
 */
package com.prilevik.chataimaster.ui.chat

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.common.bounceClick
import com.prilevik.chataimaster.common.click
import com.prilevik.chataimaster.common.components.AppBar
import com.prilevik.chataimaster.common.components.ChipItem
import com.prilevik.chataimaster.common.components.TextInput
import com.prilevik.chataimaster.data.model.MessageModel
import com.prilevik.chataimaster.ui.theme.green
import com.prilevik.chataimaster.ui.theme.urbanist
import com.prilevik.chataimaster.ui.theme.white

/**
 * A null chatName falls back to the localized Chat title, and blank example prompts are dropped
 * before they become chips.
 */
@Composable
fun ChatScreen(
    onBackClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    chatName: String?,
    examplePrompts: List<String>,
    viewModel: ChatViewModel = hiltViewModel()
) {
    // Holds the draft text here so that example chips and TextInput share one state.
    val inputText = remember { mutableStateOf("") }
    // Drives the stop button; it stays true until the view model's send job has finished saving or
    // dropping the reply.
    val isGenerating by viewModel.isGenerating.collectAsState()
    // Recomputed on every recomposition from the snapshot list, so each streamed piece that
    // changes the last message yields a fresh filtered list.
    val shown = viewModel.messages.filter { it.role != "system" }
    val listState = rememberLazyListState()

    // Keyed on a constant, so it runs once per entry into composition and picks up a changed pro
    // flag or free count.
    LaunchedEffect(true) { viewModel.refreshProVersion() }
    // Keyed on both the count and the last message's length: a new message changes the first, and
    // each streamed piece grows the second, e.g. a reply going from 40 to 55 characters scrolls
    // again while the count stays the same.
    LaunchedEffect(shown.size, shown.lastOrNull()?.content?.length) {
        // The guard is needed because lastIndex is -1 for an empty list.
        if (shown.isNotEmpty()) listState.scrollToItem(shown.lastIndex)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Falls back to the localized Chat title when no name came through the route.
        AppBar(
            onBackClick,
            R.drawable.arrow_left,
            chatName ?: stringResource(R.string.chat),
            MaterialTheme.colors.surface
        )
        // Weight gives the list only the space the other rows leave, so chips, banners and input
        // keep their own height at the bottom.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            items(shown) { message -> MessageItem(message) }
        }
        // Examples appear only before the first visible message; a stored system message on its
        // own still counts as empty here, since it is filtered out.
        if (shown.isEmpty()) {
            // Blank prompts are dropped, e.g. a list of one blank prompt and "Write a poem" leaves
            // one chip.
            val examples = examplePrompts.filter { it.isNotBlank() }
            // The hint line is skipped when no prompt is left, though the row below is still laid
            // out with no items.
            if (examples.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.type_something_like),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W600, fontFamily = urbanist)
                )
            }
            LazyRow(modifier = Modifier.padding(horizontal = 10.dp)) {
                // A chip click only fills the draft; sending is left to the input.
                items(examples) { example ->
                    ChipItem(text = example) { inputText.value = example }
                }
            }
        }
        // Shown only while isGenerating is true, which the view model clears after saving or
        // dropping the reply.
        if (isGenerating) {
            // The first padding sits outside the click area and the background; the second pads
            // the icon and text inside the pill.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(8.dp)
                    .bounceClick { viewModel.stopGenerating() }
                    .background(MaterialTheme.colors.secondary, RoundedCornerShape(90.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No content description, so the text beside it is what accessibility services
                // read.
                Icon(
                    painter = painterResource(R.drawable.square),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colors.surface
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.stop_generating),
                    color = MaterialTheme.colors.surface,
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W600, fontFamily = urbanist)
                )
            }
        }
        // Set by the view model when the stream fails with anything other than cancellation, and
        // cleared at the start of the next send.
        if (viewModel.showNetworkError.value) {
            Text(
                text = stringResource(R.string.network_error),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(8.dp),
                color = MaterialTheme.colors.error,
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W600, fontFamily = urbanist)
            )
        }
        if (viewModel.showAdsAndProVersion.value) {
            // The prompt is hidden before navigating, so it is gone when the user comes back.
            UpgradePrompt {
                viewModel.showAdsAndProVersion.value = false
                onUpgradeClick()
            }
        }
        // Gets the view model and the shared draft state.
        TextInput(model = viewModel, inputText = inputText)
    }
}

/**
 * Draws one bubble: user messages at the end in green, all others at the start in the secondary
 * colour, with a copy action under non-empty replies.
 */
@Composable
private fun MessageItem(message: MessageModel) {
    // Only the user role counts as mine; assistant messages take the other style, and system ones
    // never reach here because the screen filters them out.
    val mine = message.role == "user"
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // The same string labels the copy action and is the toast text.
    val copied = stringResource(R.string.copy)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        horizontalAlignment = if (mine) Alignment.End else Alignment.Start
    ) {
        // Bubbles stop at 300dp wide and wrap longer text.
        Text(
            text = message.content,
            modifier = Modifier
                .widthIn(max = 300.dp)
                .background(
                    if (mine) green else MaterialTheme.colors.secondary,
                    RoundedCornerShape(16.dp)
                )
                .padding(12.dp),
            color = if (mine) white else MaterialTheme.colors.surface,
            style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.W500, fontFamily = urbanist, lineHeight = 22.sp)
        )
        // The empty placeholder a streaming reply starts with gets no copy action until its first
        // piece arrives.
        if (!mine && message.content.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .click {
                        // Puts the whole message text on the clipboard, then confirms with a short
                        // toast.
                        clipboard.setText(AnnotatedString(message.content))
                        Toast.makeText(context, copied, Toast.LENGTH_SHORT).show()
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.copy),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colors.onSurface
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = copied,
                    color = MaterialTheme.colors.onSurface,
                    style = TextStyle(fontSize = 12.sp, fontFamily = urbanist)
                )
            }
        }
    }
}

/**
 * A panel saying the free message limit is reached, with a green pill button that runs
 * onUpgradeClick.
 */
@Composable
private fun UpgradePrompt(onUpgradeClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(MaterialTheme.colors.onSecondary, RoundedCornerShape(16.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.you_reach_free_message_limit),
            color = MaterialTheme.colors.surface,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W700, fontFamily = urbanist)
        )
        Spacer(Modifier.height(12.dp))
        // The bounce click is on the Card itself, so the whole 50dp pill reacts to taps.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .bounceClick(onUpgradeClick),
            shape = RoundedCornerShape(90.dp),
            backgroundColor = green,
            elevation = 0.dp
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(R.string.upgrade_to_pro),
                    color = white,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = urbanist)
                )
            }
        }
    }
}

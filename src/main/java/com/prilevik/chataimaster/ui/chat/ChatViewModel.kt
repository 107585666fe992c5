/*
 * Holds one conversation in memory, loads its stored messages, and streams the reply to each sent
 * message into that list. sendMessage stores the optional system message and the user message,
 * snapshots the list as the request, appends an empty assistant message and rewrites it as pieces
 * arrive; stopGenerating cancels that job. However the stream ends, the finally block saves a
 * reply that got any text or removes an empty one, then clears isGenerating. The free message
 * count and pro flag are read from their use cases at creation and again on refreshProVersion.
 */
package com.prilevik.chataimaster.ui.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilevik.chataimaster.data.model.MessageModel
import com.prilevik.chataimaster.data.model.TextCompletionsParam
import com.prilevik.chataimaster.domain.use_case.message.CreateMessagesUseCase
import com.prilevik.chataimaster.domain.use_case.message.GetFreeMessageCountUseCase
import com.prilevik.chataimaster.domain.use_case.message.GetMessagesUseCase
import com.prilevik.chataimaster.domain.use_case.message.SetFreeMessageCountUseCase
import com.prilevik.chataimaster.domain.use_case.message.TextCompletionsWithStreamUseCase
import com.prilevik.chataimaster.domain.use_case.upgrade.IsProVersionUseCase
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One conversation. The route's `role` (an assistant's system message) is sent first; the route's
 * `id` reopens a stored conversation, and without it a new one starts.
 */
class ChatViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getMessagesUseCase: GetMessagesUseCase,
    private val createMessagesUseCase: CreateMessagesUseCase,
    private val textCompletionsWithStreamUseCase: TextCompletionsWithStreamUseCase,
    private val getFreeMessageCountUseCase: GetFreeMessageCountUseCase,
    private val setFreeMessageCountUseCase: SetFreeMessageCountUseCase,
    private val isProVersionUseCase: IsProVersionUseCase
) : ViewModel() {

    /**
     * A missing role reads as empty, which later means no system message is sent.
     */
    private val role: String = savedStateHandle.get<String>("role").orEmpty()
    /**
     * A blank id counts as missing, so it too starts a fresh conversation under a random UUID.
     */
    private val conversationId: String =
        savedStateHandle.get<String>("id")?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()

    /** The whole conversation, system message included; the screen hides that one. */
    val messages: SnapshotStateList<MessageModel> = mutableStateListOf()

    /**
     * Only sendMessage sets this true, and its finally block sets it back.
     */
    private val _isGenerating = MutableStateFlow(false)
    val isGenerating: StateFlow<Boolean> = _isGenerating.asStateFlow()

    /**
     * Taken once at creation; refreshProVersion and decreaseFreeMessageCount update it.
     */
    private val _freeMessageCount = MutableStateFlow(getFreeMessageCountUseCase())
    val freeMessageCount: StateFlow<Int> = _freeMessageCount.asStateFlow()

    private val _isProVersion = MutableStateFlow(isProVersionUseCase())
    val isProVersion: StateFlow<Boolean> = _isProVersion.asStateFlow()

    val showAdsAndProVersion: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Cleared at the start of each send and set when the stream fails.
     */
    val showNetworkError: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The latest send job; each send replaces it, so stopGenerating cancels only the newest one.
     */
    private var generation: Job? = null

    init {
        viewModelScope.launch {
            // The stored messages are inserted at index 0 so they go before anything added while
            // the load was still running.
            messages.addAll(0, getMessagesUseCase(conversationId))
        }
    }

    /** Reads the pro flag again, e.g. after a purchase on the Upgrade screen. */
    fun refreshProVersion() {
        _isProVersion.value = isProVersionUseCase()
        // The free count is re-read as well, so both flows match storage after the user returns.
        _freeMessageCount.value = getFreeMessageCountUseCase()
    }

    fun decreaseFreeMessageCount() {
        // Reads the stored count rather than the flow and writes one less, e.g. 5 becomes 4 in
        // storage and in the flow; a count of 0 becomes -1.
        val count = getFreeMessageCountUseCase() - 1
        setFreeMessageCountUseCase(count)
        _freeMessageCount.value = count
    }

    fun sendMessage(text: String) {
        // Set before launching so the stop button shows at once.
        _isGenerating.value = true
        showNetworkError.value = false
        generation = viewModelScope.launch {
            // The system message goes in only when the list is empty and a role was given, so it
            // leads a new conversation exactly once.
            if (messages.isEmpty() && role.isNotBlank()) {
                store(MessageModel(conversationId, "system", role))
            }
            store(MessageModel(conversationId, "user", text))
            // Copied before the placeholder is added, so the request holds the history and the new
            // user message but not the empty reply.
            val request = TextCompletionsParam(messages = messages.toList())
            messages.add(MessageModel(conversationId, "assistant", ""))
            // The placeholder's index is kept so each piece replaces that slot; setting a copy,
            // not editing in place, is the change the snapshot list notices.
            val index = messages.lastIndex
            val reply = StringBuilder()
            try {
                textCompletionsWithStreamUseCase(viewModelScope, request).collect { piece ->
                    reply.append(piece)
                    // Each piece rebuilds the whole text, e.g. pieces "Hel" and "lo" give "Hel"
                    // and then "Hello".
                    messages[index] = messages[index].copy(content = reply.toString())
                }
            } catch (e: CancellationException) {
                // Cancellation from stopGenerating or the scope is rethrown so that it is not
                // shown as a network error.
                throw e
            } catch (e: Exception) {
                // Any other failure shows the network error; a partial reply is still kept by the
                // finally block.
                showNetworkError.value = true
            } finally {
                // NonCancellable lets the save and the flag reset run even after stopGenerating
                // cancelled the job.
                withContext(NonCancellable) {
                    // A stopped reply keeps what had arrived; an empty one is dropped.
                    if (reply.isEmpty()) messages.removeAt(index) else createMessagesUseCase(messages[index])
                    _isGenerating.value = false
                }
            }
        }
    }

    fun stopGenerating() {
        // Cancelling makes the collect throw CancellationException, which runs the finally block;
        // with no send yet this does nothing.
        generation?.cancel()
    }

    private suspend fun store(message: MessageModel) {
        // Added to the list before saving, so the message shows while storage is written.
        messages.add(message)
        createMessagesUseCase(message)
    }
}

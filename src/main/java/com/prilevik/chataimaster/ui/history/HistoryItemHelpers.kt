/*
 * Turns a history row's state into the call that reopens Chat.
 */
package com.prilevik.chataimaster.ui.history

import androidx.compose.runtime.State
import com.prilevik.chataimaster.data.model.ConversationModel

/**
 * Reopens the conversation in Chat: its title as the name and its id; the stored messages bring
 * back its role, so none is passed.
 */
fun openConversation(
    navigateToChat: (String, String, List<String>, String) -> Unit,
    currentItem: State<ConversationModel>
) {
    // Reads the state's current value, so a row updated since it was composed opens with its
    // latest title and id.
    val conversation = conversationOf(currentItem)
    navigateToChat(conversation.title, "", listOf(), conversation.id)
}

fun conversationOf(item: State<ConversationModel>): ConversationModel = item.value

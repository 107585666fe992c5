/*
 * Draws one stored conversation as a history row.
 */
package com.prilevik.chataimaster.ui.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.prilevik.chataimaster.data.model.ConversationModel

/**
 * One history row, drawn by HistoryItemContent.
 */
@Composable
fun LazyItemScope.ConversationItem(
    conversation: ConversationModel,
    model: HistoryViewModel,
    navigateToChat: (String, String, List<String>, String) -> Unit
) {
    // Builds the list content for a one-element list and calls it with this item scope at index 0.
    HistoryItemContent(listOf(conversation), model, navigateToChat, dirty = 0)(this, 0)
}

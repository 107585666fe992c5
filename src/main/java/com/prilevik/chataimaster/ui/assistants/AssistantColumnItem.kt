/*
 * Draws one assistant group in the column by reusing AiAssistantItemContent, the item content
 * built for a list of groups.
 */
package com.prilevik.chataimaster.ui.assistants

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.prilevik.chataimaster.data.model.AiAssistantsModel

/**
 * One group in the column: its title row with the arrow and a row of its assistants.
 */
@Composable
fun LazyItemScope.AssistantColumnItem(
    assistants: AiAssistantsModel,
    viewModel: AiAssistantsViewModel,
    navigateToChat: (String, String, List<String>) -> Unit
) {
    // A one-element list makes index 0 this group.
    with(AiAssistantItemContent(listOf(assistants), viewModel, navigateToChat)) { invoke(0) }
}

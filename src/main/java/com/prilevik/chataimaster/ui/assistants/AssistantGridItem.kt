/*
 * Draws one assistant as a card in the grid of a selected group.
 */
package com.prilevik.chataimaster.ui.assistants

import androidx.compose.runtime.Composable
import com.prilevik.chataimaster.common.components.AssistantCard
import com.prilevik.chataimaster.data.model.AiAssistantModel

@Composable
fun AssistantGridItem(assistant: AiAssistantModel, navigateToChat: (String, String, List<String>) -> Unit) {
    // Clicking the card opens Chat through assistantClick with the assistant's heading, message
    // and examples.
    AssistantCard(
        assistant.image,
        assistant.backgroundColor,
        assistant.heading,
        assistant.description,
        assistantClick(navigateToChat, assistant)
    )
}

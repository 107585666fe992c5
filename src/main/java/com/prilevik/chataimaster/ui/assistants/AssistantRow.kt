/*
 * Draws one group's chip in the header row above the assistants.
 */
package com.prilevik.chataimaster.ui.assistants

import androidx.compose.runtime.Composable
import com.prilevik.chataimaster.common.components.ChipItem
import com.prilevik.chataimaster.data.model.AiAssistantsModel

/**
 * A group's chip in the header row; it does what the group's arrow does.
 */
@Composable
fun AssistantRow(assistants: AiAssistantsModel, viewModel: AiAssistantsViewModel) {
    // Lit only while the grid is showing and this group's title is the selected one; two groups
    // with the same title would both light.
    ChipItem(
        text = assistants.title,
        selected = viewModel.showVertical.value && viewModel.selectedValue.value == assistants.title,
        onClick = onArrowClick(viewModel, assistants)
    )
}

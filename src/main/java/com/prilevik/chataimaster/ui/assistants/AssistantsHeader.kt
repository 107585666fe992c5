/*
 * Draws the chip that leaves a group's grid and returns to the column of all groups.
 */
package com.prilevik.chataimaster.ui.assistants

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.common.components.ChipItem

/**
 * The `all` chip: back to the column of every group.
 */
@Composable
fun AssistantsHeader(viewModel: AiAssistantsViewModel) {
    val all = stringResource(R.string.all)
    // Lit whenever the grid is hidden, which is also the state its own click restores.
    ChipItem(text = all, selected = !viewModel.showVertical.value) {
        viewModel.selectedValue.value = all
        viewModel.verticalShowList.clear()
        viewModel.showVertical.value = false
    }
}

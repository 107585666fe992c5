package com.prilevik.chataimaster.ui.assistants

import com.prilevik.chataimaster.data.model.AiAssistantModel
import com.prilevik.chataimaster.data.model.AiAssistantsModel

/**
 * Shows one group's assistants in the grid and marks its chip.
 */
fun onArrowClick(viewModel: AiAssistantsViewModel, model: AiAssistantsModel): () -> Unit = {
    viewModel.selectedValue.value = model.title
    viewModel.verticalShowList.clear()
    viewModel.verticalShowList.addAll(model.assistant)
    viewModel.showVertical.value = true
}

/**
 * Opens Chat with the assistant's heading as its name, its message as the role and its examples.
 */
fun assistantClick(
    navigateToChat: (String, String, List<String>) -> Unit,
    assistant: AiAssistantModel
): () -> Unit = {
    navigateToChat(assistant.heading, assistant.message, assistant.examples)
}

package com.prilevik.chataimaster.data.model

/**
 * A group of assistants under one title.
 */
data class AiAssistantsModel(
    val title: String,
    val assistant: List<AiAssistantModel>
)

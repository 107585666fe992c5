package com.prilevik.chataimaster.data.model

import androidx.compose.ui.graphics.Color

/**
 * One assistant template: its card (image, colour, heading, description), the system message it
 * sends first (message) and three example prompts.
 */
data class AiAssistantModel(
    val image: Int,
    val backgroundColor: Color,
    val heading: String,
    val description: String,
    val message: String,
    val examples: List<String>
)

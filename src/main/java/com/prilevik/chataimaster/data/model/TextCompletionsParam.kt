package com.prilevik.chataimaster.data.model

/**
 * The body of a chat-completions request: the model and the conversation so far, oldest first.
 */
data class TextCompletionsParam(
    val messages: List<MessageModel>,
    val model: String = "gpt-4o-mini"
)

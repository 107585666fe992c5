package com.prilevik.chataimaster.data.model

/**
 * One message of a conversation; role is "system", "user" or "assistant", as the chat-completions
 * service names them.
 */
data class MessageModel(
    val conversationId: String,
    val role: String,
    val content: String,
    val createdAt: Long = System.currentTimeMillis()
)

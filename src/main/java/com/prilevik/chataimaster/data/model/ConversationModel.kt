package com.prilevik.chataimaster.data.model

/**
 * A stored chat; createdAt is in epoch milliseconds.
 */
data class ConversationModel(
    val id: String,
    val title: String,
    val createdAt: Long
)

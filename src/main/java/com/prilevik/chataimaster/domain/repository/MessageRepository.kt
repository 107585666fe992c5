/*
 * Storage contract for conversations and messages, bound to MessageRepositoryImpl in AppModule.
 */
package com.prilevik.chataimaster.domain.repository

import com.prilevik.chataimaster.data.model.ConversationModel
import com.prilevik.chataimaster.data.model.MessageModel

interface MessageRepository {
    /** Stores the message; a user message also starts its conversation if it is new. */
    suspend fun addMessage(message: MessageModel)

    /**
     * Messages in the order they were stored; an unknown id gives an empty list.
     */
    suspend fun getMessages(conversationId: String): List<MessageModel>

    /** Newest first. */
    suspend fun getConversations(): List<ConversationModel>

    suspend fun deleteConversation(conversationId: String)

    suspend fun deleteAllConversations()
}

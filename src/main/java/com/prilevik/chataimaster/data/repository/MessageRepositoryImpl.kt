/*
 * SQLite access for chat history, with each call on the IO dispatcher. The first user message
 * creates the conversation row, reads turn cursor rows into models in SELECT column order, and
 * deletes remove the messages before their conversation.
 */
package com.prilevik.chataimaster.data.repository

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.prilevik.chataimaster.data.local.ChatDatabase
import com.prilevik.chataimaster.data.model.ConversationModel
import com.prilevik.chataimaster.data.model.MessageModel
import com.prilevik.chataimaster.domain.repository.MessageRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageRepositoryImpl @Inject constructor(
    private val database: ChatDatabase
) : MessageRepository {

    override suspend fun addMessage(message: MessageModel) = withContext(Dispatchers.IO) {
        val db = database.writableDatabase
        if (message.role == "user") {
            // The first user message names the conversation; later ones leave it as it is.
            val conversation = ContentValues().apply {
                put("id", message.conversationId)
                // The title is the first 100 characters of the message, e.g. a 250-character
                // prompt keeps characters 0 to 99.
                put("title", message.content.take(100))
                put("created_at", message.createdAt)
            }
            // Insert-or-ignore on the id primary key means created_at also stays that of the first
            // user message. Messages stored before any user message have no conversation row, so
            // getConversations does not list them yet.
            db.insertWithOnConflict("conversations", null, conversation, SQLiteDatabase.CONFLICT_IGNORE)
        }
        val values = ContentValues().apply {
            put("conversation_id", message.conversationId)
            put("role", message.role)
            put("content", message.content)
            put("created_at", message.createdAt)
        }
        db.insert("messages", null, values)
        // Makes the block return Unit instead of the row id that insert gives back.
        Unit
    }

    override suspend fun getMessages(conversationId: String): List<MessageModel> = withContext(Dispatchers.IO) {
        database.readableDatabase.rawQuery(
            "SELECT role, content, created_at FROM messages WHERE conversation_id = ? ORDER BY id",
            arrayOf(conversationId)
        ).use { cursor ->
            List(cursor.count) {
                cursor.moveToNext()
                MessageModel(conversationId, cursor.getString(0), cursor.getString(1), cursor.getLong(2))
            }
        }
    }

    override suspend fun getConversations(): List<ConversationModel> = withContext(Dispatchers.IO) {
        // created_at is the time of the first user message, so this lists conversations by when
        // they were started.
        database.readableDatabase.rawQuery(
            "SELECT id, title, created_at FROM conversations ORDER BY created_at DESC",
            null
        ).use { cursor ->
            List(cursor.count) {
                cursor.moveToNext()
                ConversationModel(cursor.getString(0), cursor.getString(1), cursor.getLong(2))
            }
        }
    }

    override suspend fun deleteConversation(conversationId: String) = withContext(Dispatchers.IO) {
        val db = database.writableDatabase
        db.delete("messages", "conversation_id = ?", arrayOf(conversationId))
        db.delete("conversations", "id = ?", arrayOf(conversationId))
        Unit
    }

    override suspend fun deleteAllConversations() = withContext(Dispatchers.IO) {
        val db = database.writableDatabase
        db.delete("messages", null, null)
        db.delete("conversations", null, null)
        Unit
    }
}

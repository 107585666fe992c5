/*
 * Creates the conversations and messages tables that MessageRepositoryImpl reads and writes; a
 * message points to its conversation only through the conversation_id text, with no foreign key.
 */
package com.prilevik.chataimaster.data.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * SQLite store of conversations and their messages.
 */
class ChatDatabase(context: Context) : SQLiteOpenHelper(context, "chat.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE conversations (id TEXT PRIMARY KEY, title TEXT NOT NULL, created_at INTEGER NOT NULL)"
        )
        // The AUTOINCREMENT id grows with each insert, which is the order getMessages returns.
        db.execSQL(
            "CREATE TABLE messages (id INTEGER PRIMARY KEY AUTOINCREMENT, conversation_id TEXT NOT NULL, " +
                "role TEXT NOT NULL, content TEXT NOT NULL, created_at INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}

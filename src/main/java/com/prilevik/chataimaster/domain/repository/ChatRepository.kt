/*
 * Contract for streaming chat replies, bound to ChatRepositoryImpl in AppModule; the returned flow
 * does nothing until it is collected.
 */
package com.prilevik.chataimaster.domain.repository

import com.prilevik.chataimaster.data.model.TextCompletionsParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface ChatRepository {
    /** Emits the reply piece by piece as the service streams it; the request runs in scope. */
    fun textCompletionsWithStream(scope: CoroutineScope, params: TextCompletionsParam): Flow<String>
}

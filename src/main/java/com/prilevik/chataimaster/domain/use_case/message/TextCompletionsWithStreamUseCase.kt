/*
 * Starts a streamed text completion by forwarding the caller's coroutine scope and parameters to
 * the chat repository and returning its Flow of strings.
 */
package com.prilevik.chataimaster.domain.use_case.message

import com.prilevik.chataimaster.data.model.TextCompletionsParam
import com.prilevik.chataimaster.domain.repository.ChatRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class TextCompletionsWithStreamUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) {
    /**
     * Not itself suspending; it only returns the repository's Flow for the caller to collect.
     */
    operator fun invoke(
        scope: CoroutineScope,
        params: TextCompletionsParam
    ): Flow<String> {
        return chatRepository.textCompletionsWithStream(
            scope = scope,
            params = params
        )
    }
}

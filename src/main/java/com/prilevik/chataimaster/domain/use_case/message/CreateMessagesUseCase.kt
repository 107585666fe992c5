/*
 * Suspending pass-through that hands one message to the message repository for storage, so it must
 * be called from a coroutine.
 */
package com.prilevik.chataimaster.domain.use_case.message

import com.prilevik.chataimaster.data.model.MessageModel
import com.prilevik.chataimaster.domain.repository.MessageRepository
import javax.inject.Inject

class CreateMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository
) {
    suspend operator fun invoke(message: MessageModel) {
        messageRepository.addMessage(message)
    }
}

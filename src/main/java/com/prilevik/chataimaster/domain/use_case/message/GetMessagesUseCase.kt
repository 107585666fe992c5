/*
 * Loads, in a suspending call, the list of messages the message repository holds for one
 * conversation id and returns it as given.
 */
package com.prilevik.chataimaster.domain.use_case.message

import com.prilevik.chataimaster.data.model.MessageModel
import com.prilevik.chataimaster.domain.repository.MessageRepository
import javax.inject.Inject

class GetMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository
) {

    suspend operator fun invoke(conversationId: String): List<MessageModel> {
        return messageRepository.getMessages(conversationId)
    }
}

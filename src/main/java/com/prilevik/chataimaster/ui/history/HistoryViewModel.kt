/*
 * Keeps the list of stored conversations for the history screen and deletes them. Each delete
 * changes the list flow first and then runs the repository call in viewModelScope, so a row
 * vanishes without waiting on storage. getConversations suspends and must be called from a
 * coroutine; isFetching is true while it loads.
 */
package com.prilevik.chataimaster.ui.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilevik.chataimaster.data.model.ConversationModel
import com.prilevik.chataimaster.domain.repository.MessageRepository
import com.prilevik.chataimaster.domain.use_case.profile.GetDarkModeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HistoryViewModel @Inject constructor(
    private val messageRepository: MessageRepository,
    private val getDarkModeUseCase: GetDarkModeUseCase
) : ViewModel() {

    private val _conversationsState = MutableStateFlow<List<ConversationModel>>(emptyList())
    val conversationsState: StateFlow<List<ConversationModel>> = _conversationsState.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching: StateFlow<Boolean> = _isFetching.asStateFlow()

    private val _darkMode = MutableStateFlow(false)
    val darkMode: StateFlow<Boolean> = _darkMode.asStateFlow()

    suspend fun getConversations() {
        _isFetching.value = true
        _conversationsState.value = messageRepository.getConversations()
        _isFetching.value = false
    }

    fun getDarkMode() {
        // darkMode starts false and is filled only when the screen calls this.
        _darkMode.value = getDarkModeUseCase()
    }

    fun deleteConversation(id: String) {
        // An id not in the list returns early, so nothing is deleted from storage either.
        if (_conversationsState.value.none { it.id == id }) return
        _conversationsState.value = _conversationsState.value.filterNot { it.id == id }
        viewModelScope.launch { messageRepository.deleteConversation(id) }
    }

    fun deleteAllConversation() {
        _conversationsState.value = emptyList()
        viewModelScope.launch { messageRepository.deleteAllConversations() }
    }
}

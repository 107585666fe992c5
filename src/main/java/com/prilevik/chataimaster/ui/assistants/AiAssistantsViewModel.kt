/*
 * Holds Compose-observable state for the assistants screen: a flag starting false, an empty
 * assistant list and an empty selected string, so composables reading them recompose when they
 * change.
 */
package com.prilevik.chataimaster.ui.assistants

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.prilevik.chataimaster.data.model.AiAssistantModel

class AiAssistantsViewModel : ViewModel() {
    val showVertical: MutableState<Boolean> = mutableStateOf(false)
    val verticalShowList: SnapshotStateList<AiAssistantModel> = mutableStateListOf<AiAssistantModel>()
    val selectedValue: MutableState<String> = mutableStateOf("")
}

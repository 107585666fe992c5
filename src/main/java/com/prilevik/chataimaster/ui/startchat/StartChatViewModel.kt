/*
 * Holds the start screen's state. At creation it clears an expired pro flag, publishes the
 * resulting pro state, and starts an update check whose result opens the update dialog. All
 * persistence goes through the injected use cases. The screen reads the two MutableState fields
 * during composition and calls takeFirstTime once per entry.
 */
package com.prilevik.chataimaster.ui.startchat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilevik.chataimaster.domain.use_case.app.IsThereUpdateUseCase
import com.prilevik.chataimaster.domain.use_case.language.GetCurrentLanguageCodeUseCase
import com.prilevik.chataimaster.domain.use_case.upgrade.IsFirstTimeUseCase
import com.prilevik.chataimaster.domain.use_case.upgrade.IsProVersionUseCase
import com.prilevik.chataimaster.domain.use_case.upgrade.SetFirstTimeUseCase
import com.prilevik.chataimaster.domain.use_case.upgrade.SetProVersionUseCase
import com.prilevik.chataimaster.utils.SharedPrefsHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class StartChatViewModel @Inject constructor(
    private val isProVersionUseCase: IsProVersionUseCase,
    private val setProVersionUseCase: SetProVersionUseCase,
    private val isFirstTimeUseCase: IsFirstTimeUseCase,
    private val setFirstTimeUseCase: SetFirstTimeUseCase,
    private val isThereUpdateUseCase: IsThereUpdateUseCase,
    private val getCurrentLanguageCodeUseCase: GetCurrentLanguageCodeUseCase
) : ViewModel() {

    /**
     * These are Compose state, so the screen recomposes when they change. Both start false until
     * init fills them.
     */
    val isProVersion: MutableState<Boolean> = mutableStateOf(false)
    val showUpdateDialog: MutableState<Boolean> = mutableStateOf(false)

    init {
        // Pro lasts until the stored purchase time; after it the pro flag is cleared.
        if (isProVersionUseCase() && SharedPrefsHelper.getPurchaseTimestamp() < System.currentTimeMillis()) {
            setProVersionUseCase(false)
        }
        // Read after the expiry check, so an expired purchase shows as not pro.
        isProVersion.value = isProVersionUseCase()
        // The update check runs in viewModelScope, so it is cancelled with the ViewModel. The
        // dialog stays hidden until a true result arrives.
        viewModelScope.launch {
            showUpdateDialog.value = isThereUpdateUseCase()
        }
    }

    /**
     * A getter rather than a stored value: each read asks the use case again.
     */
    val currentLanguageCode: String
        get() = getCurrentLanguageCodeUseCase()

    /** True only on the very first call of the app's life: the flag is cleared as it is read. */
    fun takeFirstTime(): Boolean {
        val firstTime = isFirstTimeUseCase()
        if (firstTime) setFirstTimeUseCase(false)
        return firstTime
    }
}

/*
 * Reads and saves the chosen app language for the language list.
 */
package com.prilevik.chataimaster.ui.language

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.prilevik.chataimaster.domain.use_case.language.GetCurrentLanguageCodeUseCase
import com.prilevik.chataimaster.domain.use_case.language.SetCurrentLanguageCodeUseCase
import com.prilevik.chataimaster.domain.use_case.language.SetCurrentLanguageUseCase
import javax.inject.Inject

class LanguageViewModel @Inject constructor(
    private val getCurrentLanguageCodeUseCase: GetCurrentLanguageCodeUseCase,
    private val setCurrentLanguageCodeUseCase: SetCurrentLanguageCodeUseCase,
    private val setCurrentLanguageUseCase: SetCurrentLanguageUseCase
) : ViewModel() {

    /** The code of the language with the check mark. */
    val selectedValue: MutableState<String> = mutableStateOf("")

    fun getCurrentLanguage() {
        // Copies the stored code into selectedValue; until this is called it stays empty.
        selectedValue.value = getCurrentLanguageCodeUseCase()
    }

    /**
     * Saves the code and the display name separately; selectedValue is not changed here, so the
     * check mark moves only when the caller sets it or getCurrentLanguage runs again.
     */
    fun setCurrentLanguage(code: String, name: String) {
        setCurrentLanguageCodeUseCase(code)
        setCurrentLanguageUseCase(name)
    }
}

/*
 * Passes SettingsScreen's calls straight to the dark mode, pro flag and current language use
 * cases. Nothing is cached: each call reads or writes storage again, so values follow the latest
 * stored state on each recomposition.
 */
package com.prilevik.chataimaster.ui.settings

import androidx.lifecycle.ViewModel
import com.prilevik.chataimaster.domain.use_case.language.GetCurrentLanguageUseCase
import com.prilevik.chataimaster.domain.use_case.profile.SetDarkModeUseCase
import com.prilevik.chataimaster.domain.use_case.upgrade.IsProVersionUseCase
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val setDarkModeUseCase: SetDarkModeUseCase,
    private val isProVersionUseCase: IsProVersionUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) : ViewModel() {

    fun setDarkMode(isDarkMode: Boolean) = setDarkModeUseCase(isDarkMode)

    fun isProVersion(): Boolean = isProVersionUseCase()

    fun currentLanguage(): String = getCurrentLanguageUseCase()
}

/*
 * Hands the activity the stored dark-mode flag, read through GetDarkModeUseCase again on every
 * call of isDarkMode.
 */
package com.prilevik.chataimaster.ui.activity

import androidx.lifecycle.ViewModel
import com.prilevik.chataimaster.domain.use_case.profile.GetDarkModeUseCase
import javax.inject.Inject

class MainActivityViewModel @Inject constructor(
    private val getDarkModeUseCase: GetDarkModeUseCase
) : ViewModel() {
    /** The stored dark-mode flag, read once at start. */
    fun isDarkMode(): Boolean = getDarkModeUseCase()
}

/*
 * Saves the given flag as the repository's dark mode preference, replacing whatever value was
 * stored there before.
 */
package com.prilevik.chataimaster.domain.use_case.profile

import com.prilevik.chataimaster.domain.repository.PreferenceRepository
import javax.inject.Inject

class SetDarkModeUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {

    operator fun invoke(isDarkMode: Boolean) {
        preferenceRepository.darkMode = isDarkMode
    }
}

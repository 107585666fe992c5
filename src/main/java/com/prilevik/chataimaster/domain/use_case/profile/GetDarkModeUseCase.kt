/*
 * Reads the dark mode flag from the preference repository and returns it as stored, without any
 * default applied here.
 */
package com.prilevik.chataimaster.domain.use_case.profile

import com.prilevik.chataimaster.domain.repository.PreferenceRepository
import javax.inject.Inject

class GetDarkModeUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(): Boolean {
        return preferenceRepository.darkMode
    }
}

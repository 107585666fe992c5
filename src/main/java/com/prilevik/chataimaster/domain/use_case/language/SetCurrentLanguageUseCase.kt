/*
 * Stores the given string as the repository's current language, overwriting the previous value
 * without checking it in any way.
 */
package com.prilevik.chataimaster.domain.use_case.language

import com.prilevik.chataimaster.domain.repository.PreferenceRepository
import javax.inject.Inject

class SetCurrentLanguageUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(language: String) {
        preferenceRepository.currentLanguage = language
    }
}

/*
 * Stores the given string as the repository's current language code, replacing any earlier value
 * without any check on its format.
 */
package com.prilevik.chataimaster.domain.use_case.language

import com.prilevik.chataimaster.domain.repository.PreferenceRepository
import javax.inject.Inject

class SetCurrentLanguageCodeUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(language: String) {
        preferenceRepository.currentLanguageCode = language
    }
}

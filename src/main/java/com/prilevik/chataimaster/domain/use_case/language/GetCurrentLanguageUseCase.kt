/*
 * Returns the current language value held by the preference repository, passing it through exactly
 * as read with no fallback.
 */
package com.prilevik.chataimaster.domain.use_case.language

import com.prilevik.chataimaster.domain.repository.PreferenceRepository
import javax.inject.Inject

class GetCurrentLanguageUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(): String {
        return preferenceRepository.currentLanguage
    }
}

/*
 * Reads the stored language code from the preference repository and returns it unchanged, with no
 * default or check applied here.
 */
package com.prilevik.chataimaster.domain.use_case.language

import com.prilevik.chataimaster.domain.repository.PreferenceRepository
import javax.inject.Inject

class GetCurrentLanguageCodeUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(): String {
        return preferenceRepository.currentLanguageCode
    }
}

/*
 * Returns the preference repository's first-time flag as stored; this class only reads the flag
 * and never changes it.
 */
package com.prilevik.chataimaster.domain.use_case.upgrade

import com.prilevik.chataimaster.domain.repository.PreferenceRepository
import javax.inject.Inject

class IsFirstTimeUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(): Boolean {
        return preferenceRepository.isFirstTime
    }
}

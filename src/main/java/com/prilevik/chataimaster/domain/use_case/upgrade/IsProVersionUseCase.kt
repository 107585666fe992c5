/*
 * Returns the pro version flag held by the preference repository, doing nothing beyond reading and
 * returning it.
 */
package com.prilevik.chataimaster.domain.use_case.upgrade

import com.prilevik.chataimaster.domain.repository.PreferenceRepository
import javax.inject.Inject

class IsProVersionUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(): Boolean {
        return preferenceRepository.isProVersion
    }
}

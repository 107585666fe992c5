/*
 * Sets the repository's pro version flag to the given value, which later reads of that flag will
 * return.
 */
package com.prilevik.chataimaster.domain.use_case.upgrade

import com.prilevik.chataimaster.domain.repository.PreferenceRepository
import javax.inject.Inject

class SetProVersionUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(isProVersion: Boolean) {
        preferenceRepository.isProVersion = isProVersion
    }
}

/*
 * Writes the given value to the repository's first-time flag, so later reads of that flag return
 * this value.
 */
package com.prilevik.chataimaster.domain.use_case.upgrade

import com.prilevik.chataimaster.domain.repository.PreferenceRepository
import javax.inject.Inject

class SetFirstTimeUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(isFirstTime: Boolean) {
        preferenceRepository.isFirstTime = isFirstTime
    }
}

/*
 * Returns the free message count as currently kept by the preference repository, without changing
 * or checking the number.
 */
package com.prilevik.chataimaster.domain.use_case.message

import com.prilevik.chataimaster.domain.repository.PreferenceRepository
import javax.inject.Inject

class GetFreeMessageCountUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(): Int {
        return preferenceRepository.freeMessageCount
    }
}

/*
 * Overwrites the stored free message count with the given number; no lower or upper bound is
 * enforced here.
 */
package com.prilevik.chataimaster.domain.use_case.message

import com.prilevik.chataimaster.domain.repository.PreferenceRepository
import javax.inject.Inject

class SetFreeMessageCountUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {

    operator fun invoke(count: Int) {
        preferenceRepository.freeMessageCount = count
    }
}

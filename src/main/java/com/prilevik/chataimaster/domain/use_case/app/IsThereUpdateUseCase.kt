/*
 * Turns the Play Core update-info task into a suspend call that resumes once, from whichever
 * listener fires.
 */
package com.prilevik.chataimaster.domain.use_case.app

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class IsThereUpdateUseCase @Inject constructor(
    private val appUpdateManager: AppUpdateManager
) {
    /**
     * Asks the store whether a newer version is available; a store that cannot be reached answers
     * no.
     */
    suspend operator fun invoke(): Boolean = suspendCancellableCoroutine { continuation ->
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener {
                // Only UPDATE_AVAILABLE counts; an update already in progress or an unknown state
                // also gives false.
                continuation.resume(it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
            }
            .addOnFailureListener { continuation.resume(false) }
    }
}

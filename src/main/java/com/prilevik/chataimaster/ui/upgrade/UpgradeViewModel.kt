/*
 * A ViewModel that hands a pro-version flag to an injected use case, passing the boolean straight
 * to its invoke on each call.
 */
package com.prilevik.chataimaster.ui.upgrade

import androidx.lifecycle.ViewModel

import com.prilevik.chataimaster.domain.use_case.upgrade.SetProVersionUseCase

import javax.inject.Inject

class UpgradeViewModel @Inject constructor(
    private val setProVersionUseCase: SetProVersionUseCase
): ViewModel() {
    fun setProVersion(isProVersion: Boolean) {
        setProVersionUseCase.invoke(isProVersion)
    }
}

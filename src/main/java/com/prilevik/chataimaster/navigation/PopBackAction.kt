/*
 * Wraps popBackStack as a no-argument back callback; its Boolean result is discarded.
 */
package com.prilevik.chataimaster.navigation

import androidx.navigation.NavHostController

internal class PopBackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        popBack()
    }

    private fun popBack() {
        navController.popBackStack()
    }
}

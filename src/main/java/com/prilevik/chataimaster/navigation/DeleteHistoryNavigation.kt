/*
 * Exposes navigation to the DeleteHistory route as a no-argument function that a screen can invoke
 * directly.
 */
package com.prilevik.chataimaster.navigation

import androidx.navigation.NavHostController

internal class DeleteHistoryNavigation(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navigateToDeleteHistory()
    }

    private fun navigateToDeleteHistory() {
        navController.navigate(route = Screen.DeleteHistory.route)
    }
}

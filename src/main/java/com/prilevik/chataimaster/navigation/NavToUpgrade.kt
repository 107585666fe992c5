/*
 * Wraps navigation to the Upgrade route as a no-argument function that ChatDestination hands to
 * the chat screen.
 */
package com.prilevik.chataimaster.navigation

import androidx.navigation.NavHostController

internal class NavToUpgrade(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navigateToUpgrade()
    }

    private fun navigateToUpgrade() {
        navController.navigate(Screen.Upgrade.route)
    }
}

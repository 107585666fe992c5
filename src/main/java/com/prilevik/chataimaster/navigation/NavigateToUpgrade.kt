/*
 * Click action that pushes the Upgrade route onto the back stack, so Back returns to the caller.
 */
package com.prilevik.chataimaster.navigation

import androidx.navigation.NavHostController

internal class NavigateToUpgrade(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = Screen.Upgrade.route)
    }
}

/*
 * Callback that pushes the upgrade route onto the back stack.
 */
package com.prilevik.chataimaster.navigation

import androidx.navigation.NavHostController

class NavUpgradeNavigate(private val navController: NavHostController) : () -> Unit {
    override fun invoke() { navController.navigate(Screen.Upgrade.route) }
}

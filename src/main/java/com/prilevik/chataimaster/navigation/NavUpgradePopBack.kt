/*
 * Callback that pops the top entry off the back stack.
 */
package com.prilevik.chataimaster.navigation

import androidx.navigation.NavHostController

class NavUpgradePopBack(private val navController: NavHostController) : () -> Unit {
    override fun invoke() { navController.popBackStack() }
}

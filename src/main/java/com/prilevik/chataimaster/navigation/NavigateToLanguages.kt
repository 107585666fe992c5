/*
 * Click action that pushes the Languages route onto the back stack, so Back returns to the caller.
 */
package com.prilevik.chataimaster.navigation

import androidx.navigation.NavHostController

internal class NavigateToLanguages(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = Screen.Languages.route)
    }
}

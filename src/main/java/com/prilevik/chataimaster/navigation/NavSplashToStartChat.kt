/*
 * Callback that opens start chat and drops splash from the back stack.
 */
package com.prilevik.chataimaster.navigation

import androidx.navigation.NavHostController

class NavSplashToStartChat(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // With splash removed, pressing back from start chat cannot return to it.
        navController.navigate(Screen.StartChat.route, NavSplashNavigateOptions)
    }
}

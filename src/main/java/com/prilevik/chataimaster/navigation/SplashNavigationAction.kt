/*
 * Opens Splash after popping the old Splash entry and everything stacked above it.
 */
package com.prilevik.chataimaster.navigation

import androidx.navigation.NavHostController

internal class SplashNavigationAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = Screen.Splash.route, builder = NavigateToSplash)
    }
}

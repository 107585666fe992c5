/*
 * Navigation destination content that shows the splash screen and gives it a callback which moves
 * on to start chat.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.prilevik.chataimaster.ui.splash.SplashScreen

class NavSplashComposable(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // Each composition builds a fresh callback wrapping the same controller.
        SplashScreen(NavSplashToStartChat(navController))
    }
}

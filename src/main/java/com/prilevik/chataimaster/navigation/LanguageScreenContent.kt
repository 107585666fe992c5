package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.prilevik.chataimaster.ui.language.LanguageScreen

/**
 * Composable representing the content of the Languages screen navigation destination.
 *
 * Displays the language selection screen with navigation back capability.
 *
 * @param navController NavHostController used for navigating back.
 */
internal class LanguageScreenContent(private val navController: NavHostController) {

    /**
     * Back pops only the Languages entry and returns to the screen that pushed it.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        LanguageScreen(navigateToBack = NavigateBack(navController))
    }
}

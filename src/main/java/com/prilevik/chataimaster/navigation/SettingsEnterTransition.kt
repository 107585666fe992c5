/*
 * Enter transition chosen by origin: only when leaving Settings does the arriving screen slide in
 * over 400 ms. The slide starts one full width to the right (1080 px wide starts at x 1080). Any
 * other origin gets null.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object SettingsEnterTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =
        if (scope.initialState.destination.route == Screen.Settings.route) {
            slideInHorizontally(animationSpec = tween(400), KeepEnterOffset)
        } else {
            null
        }
}

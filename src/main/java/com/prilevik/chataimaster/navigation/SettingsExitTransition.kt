/*
 * Exit transition applied only when the target is Settings: the current screen slides left over
 * 400 ms. Its end offset is the negated width (1080 px ends at x -1080). Other targets get null.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object SettingsExitTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =
        if (scope.targetState.destination.route == Screen.Settings.route) {
            slideOutHorizontally(animationSpec = tween(400), NegateExitOffset)
        } else {
            null
        }
}

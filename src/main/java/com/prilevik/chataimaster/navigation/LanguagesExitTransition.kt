/*
 * Picks the exit animation for the current screen when the destination being opened is the
 * Languages route: a 400 ms slide out to the left via LanguagesExitOffset. For any other target it
 * returns null.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

internal object LanguagesExitTransition :
    (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): ExitTransition? {
        return if (scope.targetState.destination.route == Screen.Languages.route) {
            // Width 1080 moves the content from x = 0 to -1080.
            slideOutHorizontally(
                animationSpec = tween(400),
                targetOffsetX = LanguagesExitOffset
            )
        } else {
            null
        }
    }
}

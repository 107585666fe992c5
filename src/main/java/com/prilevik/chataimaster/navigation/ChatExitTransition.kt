/*
 * Picks the exit animation for the current screen when navigating to Chat. It checks targetState,
 * the destination being opened, against the Chat route pattern and slides out to the left over 400
 * ms; otherwise it returns null.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

internal object ChatExitTransition :
    (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): ExitTransition? {
        return if (scope.targetState.destination.route == Screen.Chat.route + "?name={name}&role={role}&examples={examples}&id={id}") {
            // Width 1080 moves the content from x = 0 to -1080, fully past the left edge.
            slideOutHorizontally(
                animationSpec = tween(400),
                targetOffsetX = ChatExitOffset
            )
        } else {
            null
        }
    }
}

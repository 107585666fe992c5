/*
 * Picks the enter animation for a screen opened from Chat. When the screen being left matches the
 * Chat route pattern, the new screen slides in from the right over 400 ms via ChatEnterOffset;
 * otherwise this returns null.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

internal object ChatEnterTransition :
    (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition? {
        return if (scope.initialState.destination.route == Screen.Chat.route + "?name={name}&role={role}&examples={examples}&id={id}") {
            // With a 1080 px wide screen, the content starts at x = 1080 and moves to 0.
            slideInHorizontally(
                animationSpec = tween(400),
                initialOffsetX = ChatEnterOffset
            )
        } else {
            null
        }
    }
}

/*
 * Picks the enter animation for a screen revealed after Chat. When the screen being left is the
 * Chat route, the new screen slides in from the left over 400 ms using ChatBackEnterOffset; from
 * any other route this returns null.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

internal object ChatBackEnterTransition :
    (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition? {
        // destination.route holds the declared pattern with its placeholders, so the comparison is
        // against that pattern rather than filled-in argument values.
        return if (scope.initialState.destination.route == Screen.Chat.route + "?name={name}&role={role}&examples={examples}&id={id}") {
            slideInHorizontally(
                animationSpec = tween(400),
                initialOffsetX = ChatBackEnterOffset
            )
        } else {
            null
        }
    }
}

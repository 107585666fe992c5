/*
 * Supplies enter animations for screens shown after leaving the Languages route. The outer object
 * slides in from the right over 400 ms with LanguagesEnterOffset. The nested FromLeft keeps the
 * same route check and timing but takes its start offset from NegateOffset. Both return null for
 * other origins.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

internal object LanguagesEnterTransition :
    (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition? {
        return if (scope.initialState.destination.route == Screen.Languages.route) {
            slideInHorizontally(
                animationSpec = tween(400),
                initialOffsetX = LanguagesEnterOffset
            )
        } else {
            null
        }
    }

    internal object FromLeft :
        (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
        override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =
            if (scope.initialState.destination.route == Screen.Languages.route) {
                // NegateOffset is passed positionally as slideInHorizontally's initialOffsetX
                // parameter.
                slideInHorizontally(animationSpec = tween(400), NegateOffset)
            } else {
                null
            }
    }
}

package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Enter animation used only when arriving from Languages. Other origins get null and fall back to
 * the NavHost transition.
 */
internal object LanguagesEnterTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(composable: AnimatedContentTransitionScope<NavBackStackEntry>) =
        if (composable.initialState.destination.route == Screen.Languages.route) {
            // Slides in from the left over 400 ms.
            slideInHorizontally(animationSpec = tween(400), NegateOffset)
        } else {
            null
        }
}

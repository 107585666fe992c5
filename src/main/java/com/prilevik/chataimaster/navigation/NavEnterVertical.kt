/*
 * Enter transition picked by the route being left: coming back from settings, start chat or chat,
 * the new screen rises from below over 400 ms.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

val NavEnterVertical: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = {
    when (initialState.destination.route) {
        Screen.Settings.route -> {
            // A full-height offset starts the screen just below the bottom edge, e.g. height 2400
            // starts at y 2400.
            slideInVertically(animationSpec = tween(400), initialOffsetY = NavExitVerticalSettings)
        }
        Screen.StartChat.route -> {
            slideInVertically(animationSpec = tween(400), initialOffsetY = NavExitVerticalStartChat)
        }
        Screen.Chat.route + "?name={name}&role={role}&examples={examples}&id={id}" -> {
            slideInVertically(animationSpec = tween(400), initialOffsetY = NavExitVerticalChat)
        }
        else -> {
            // Any other origin route gets no transition from here.
            null
        }
    }
}

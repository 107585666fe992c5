/*
 * Exit transition picked by the route being opened: heading to settings, start chat or chat, the
 * current screen sinks downward over 400 ms.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

val NavExitVertical: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = {
    when (targetState.destination.route) {
        Screen.Settings.route -> {
            // A positive full-height offset ends the screen below the bottom edge.
            slideOutVertically(tween(400), NavExitVerticalSettings)
        }
        Screen.StartChat.route -> {
            slideOutVertically(tween(400), NavExitVerticalStartChat)
        }
        Screen.Chat.route + "?name={name}&role={role}&examples={examples}&id={id}" -> {
            slideOutVertically(tween(400), NavExitVerticalChat)
        }
        else -> {
            // Other target routes yield null.
            null
        }
    }
}

/*
 * Exit transition that slides the current screen out over 400 ms only when the chat destination is
 * the one being opened; other targets yield null.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

val NavChatExitHorizontal: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = {
    if (targetState.destination.route == Screen.Chat.route + "?name={name}&role={role}&examples={examples}&id={id}") {
        // With a negative offset the leaving screen moves off to the left.
        slideOutHorizontally(tween(durationMillis = 400), NavChatExitHorizontalOffset)
    } else {
        null
    }
}

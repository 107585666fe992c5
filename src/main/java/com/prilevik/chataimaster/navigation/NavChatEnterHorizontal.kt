/*
 * Enter transition that slides a screen in from the right over 400 ms, but only when the screen
 * being left is the chat destination; any other origin yields null.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

val NavChatEnterHorizontal: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = {
    if (initialState.destination.route == Screen.Chat.route + "?name={name}&role={role}&examples={examples}&id={id}") {
        slideInHorizontally(tween(durationMillis = 400), NavChatEnterHorizontalOffset)
    } else {
        null
    }
}

/*
 * Enter transition like the plain horizontal one, but sliding in from the left over 400 ms when
 * leaving the chat route.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

val NavChatEnterHorizontalNegative: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = {
    if (initialState.destination.route == Screen.Chat.route + "?name={name}&role={role}&examples={examples}&id={id}") {
        // The negated offset puts the incoming screen one full width to the left.
        slideInHorizontally(tween(400), NavChatEnterHorizontalNegativeOffset)
    } else {
        null
    }
}
